/*
 * A two-argument composable body whose behavior depends on kind, which is fixed by the constructor
 * that ran. Kind 0 draws a HomeComponents.TwoLineLabel from two strings, a long and a flag. Kind 1
 * calls q0.g_2.c with a click callback remembered in the composer, wrapping it in a laid-out row
 * unless the long equals one fixed constant. The fields titleOrRule, subtitleOrHandler, startTime
 * and enabled hold different types for each kind, so each branch casts them back to what its
 * constructor stored.
 */
package app.home;

import app.flow.o2_2;
import app.flow.y4_2;
import app.flow.z2_2;
import ff.Unit;
import vf.Function0;
import vf.Function2;
import y.d2_2;
import y.x1_2;
import y.z1_2;

public final class RoutingOptionContent implements Function2 {
    /**
     * kind is 0 for the string constructor and 1 for the modifier and handler constructor;
     * invoke's default branch handles every value other than 0.
     */
    public final int kind;
    public final Object titleOrRule;
    public final Object subtitleOrHandler;
    public final long startTime;
    public final boolean enabled;

    /**
     * The index argument is not stored. The long parameter named title becomes startTime, and
     * subtitle and description become the label's first and second strings.
     */
    public RoutingOptionContent(int index, long title, String subtitle, String description, boolean clickable) {
        this.kind = 0;
        this.titleOrRule = subtitle;
        this.subtitleOrHandler = description;
        this.startTime = title;
        this.enabled = clickable;
    }

    /**
     * The modifier and handler are kept in the Object fields and cast back in invoke;
     * trialEndMillis goes to startTime and isLoading to enabled.
     */
    public RoutingOptionContent(long trialEndMillis, boolean isLoading, p1.l_2 onClick, q0.p_2 optionHandler) {
        this.kind = 1;
        this.startTime = trialEndMillis;
        this.enabled = isLoading;
        this.titleOrRule = onClick;
        this.subtitleOrHandler = optionHandler;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        b1.p_2 composer = (b1.p_2) composerObj;
        switch (this.kind) {
            case 0: {
                String title = (String) this.titleOrRule;
                String description = (String) this.subtitleOrHandler;
                // The caller's change flags are unboxed but not passed on; the label receives
                // z2_2.a(1) as its own flags instead.
                Integer num = (Integer) changedObj;
                num.intValue();
                int i = z2_2.a(1);
                HomeComponents.TwoLineLabel(title, description, this.startTime, this.enabled, composer, i);

                return Unit.a;
            }
            default: {
                p1.l_2 modifier = (p1.l_2) this.titleOrRule;
                q0.p_2 onClick = (q0.p_2) this.subtitleOrHandler;
                Integer num = (Integer) changedObj;
                int i = num;

                // b is false only when the low two bits of the flags equal 2. For example, i = 6
                // gives false and i = 5 gives true. When S returns false, the branch calls V()
                // instead of emitting anything.
                boolean b = (i & 3) != 2;
                if (((b1.s_2) composer).S((i & 1), b)) {
                    long trialEndMillis = this.startTime;
                    boolean isLoading = this.enabled;

                    Object companionComposer = b1.p_2.a_2.a;

                    // the sized row is only laid out when a size is specified
                    if (trialEndMillis != 9205357640488583168L) {
                        ((b1.s_2) composer).a0(3458246);
                        // The enabled flag chooses which of two y.c_2.a_2 values x1_2.a uses for
                        // the row's policy.
                        y.c_2.e_2 selectedColor = isLoading ? y.c_2.a_2.b : y.c_2.a_2.a;
                        // The packed long is split into two floats, which become the first two
                        // spacing arguments of d2_2.k; mask 12 leaves the remaining two arguments
                        // at their defaults.
                        float align = m3.k_2.b(trialEndMillis);
                        float paddingDp = m3.k_2.a(trialEndMillis);
                        p1.l_2 modifier2 = d2_2.k(modifier, align, paddingDp, 0.0F, 0.0F, 12);

                        z1_2 internalLayoutPolicy = x1_2.a(selectedColor, p1.c_2.a_2.j, composer, 0);

                        int slotKey = Long.hashCode(((b1.s_2) composer).T);
                        o2_2 compositionScopeLocal = ((b1.s_2) composer).l();
                        p1.l_2 parentModifier = p1.k_2.c(composer, modifier2);

                        p2.f_2.q.getClass();
                        Function0 constructor = p2.f_2.a_2.b_4;

                        ((b1.s_2) composer).d0();
                        boolean isInsertingNode = ((b1.s_2) composer).S;

                        if (isInsertingNode) {
                            ((b1.s_2) composer).k(constructor);
                        } else {
                            ((b1.s_2) composer).n0();
                        }

                        y4_2.c(composer, internalLayoutPolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composer, compositionScopeLocal, p2.f_2.a_2.e_4);
                        y4_2.a(composer, (Integer) slotKey, p2.f_2.a_2.g);
                        y4_2.b(composer, p2.f_2.a_2.h);
                        y4_2.c(composer, parentModifier, p2.f_2.a_2.d_4);

                        // The wrapper is rebuilt and stored with k0 only when h reports a changed
                        // onClick or the slot still holds the companion marker; otherwise the
                        // instance read by P() is reused across recompositions.
                        boolean shouldUpdateValue = ((b1.s_2) composer).h(onClick);

                        Object viewModelInstance = ((b1.s_2) composer).P();
                        if (shouldUpdateValue || viewModelInstance == companionComposer) {
                            // Variant 0 here and variant 1 in the other branch create two
                            // different q0.e_2 wrappers around the same onClick.
                            viewModelInstance = new q0.e_2(onClick, 0);
                            ((b1.s_2) composer).k0(viewModelInstance);
                        }

                        Function0 painterResId = (Function0) viewModelInstance;

                        q0.g_2.c(p1.l_2.a_2.b, painterResId, isLoading, composer, 6);

                        ((b1.s_2) composer).p(true);
                        ((b1.s_2) composer).p(false);
                    } else {
                        ((b1.s_2) composer).a0(4389176);
                        boolean shouldUpdateValue2 = ((b1.s_2) composer).h(onClick);
                        Object rememberedValue = ((b1.s_2) composer).P();
                        if (shouldUpdateValue2 || rememberedValue == companionComposer) {
                            rememberedValue = new q0.e_2(onClick, 1);
                            ((b1.s_2) composer).k0(rememberedValue);
                        }

                        Function0 painterResId = (Function0) rememberedValue;

                        // This branch passes the caller's modifier unchanged with flags 0, whereas
                        // the row branch passes the companion modifier with flags 6.
                        q0.g_2.c(modifier, painterResId, isLoading, composer, 0);

                        ((b1.s_2) composer).p(false);
                    }
                } else {
                    ((b1.s_2) composer).V();
                }

                return Unit.a;
            }
        }
    }
}
