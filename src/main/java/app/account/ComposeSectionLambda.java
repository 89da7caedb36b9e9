/*
 * Runs one of many small bodies chosen by caseId, through a single two-argument invoke. Most cases
 * treat the first argument as a composer and the second as boxed change flags. They run the same
 * skip test, then emit text, icons, dividers or a small layout, or forward to a named composable.
 * A few cases instead log, join strings, combine keyed values or increment a count. Cases that
 * compute a value return it at once; all the others fall through to return the shared unit object.
 */
package app.account;

import android.util.Log;

import ads.fullscreen.AdBannerKt;

import app.home.HomeComponents;
import app.notification.popup.InboxScreenKt;
import app.notification.popup.NotificationPopups;
import app.ui2.VoucherText;

import app.flow.y4_2;

import com.galsalin.domain.model.NavigationLink;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.pricing.PricingComposables;

import java.util.List;

import app.draw.b8_2;
import app.draw.d6_2;

/**
 * Each instance is fixed to one branch when it is built, so callers choose the behaviour by the
 * integer they pass rather than by subclass.
 */
public final class ComposeSectionLambda implements vf.p_2 {

    /**
     * Read once per invoke. Values 0 to 28 have their own cases, and every other value goes to the
     * default branch.
     */
    public final int caseId;

    /**
     * Only caseId is stored, so both constructors build instances that behave the same for the
     * same caseId.
     */
    public ComposeSectionLambda(@SuppressWarnings("unused") int constructorFlag, int caseId) {
        this.caseId = caseId;
    }

    public ComposeSectionLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * What the arguments mean depends on caseId. Most cases take a composer and Integer flags.
     * Case 12 takes a String and a Throwable, case 13 a String and an element, case 14 two keyed
     * values, case 15 an Integer, and case 21 a NavigationLink as the second argument. An argument
     * of the wrong type throws ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int c = caseId;
        p1.e_2 CenterVertically = p1.c_2.a_2.e;
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        // Always false, so the ternary form used in many cases reduces to the bare comparison used
        // in the others, and both forms give the same result.
        boolean defaultCompose = false;
        // Returned by every case that ends with break instead of returning its own value.
        ff.i0_2 unit = ff.i0_2.a;
        switch (c) {
            case 0: {
                int changedFlags = (Integer) $changed;
                // shouldCompose is false only when the low two bits of the flags equal 2. For
                // example, flags 2 give false with forceBit 0, while flags 3 give true with
                // forceBit 1. Both values go to composerImpl.S, and when it refuses, the else
                // branch calls V instead of emitting anything.
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // The title text is resolved from a string resource through the composer. It
                    // then goes to b8_2.b with every other option left at zero, null or false, and
                    // the final mask 262142.
                    String text = v2.e_2.a(com.galsalin.aox.R.string.background_access_still_restricted_title, composerImpl);
                    b8_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 1: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // Same shape as case 0; only the string resource differs.
                    String text = v2.e_2.a(com.galsalin.aox.R.string.auto_start_settings_unavailable_title, composerImpl);
                    b8_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 2: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // Same as case 1 but with the message resource instead of the title.
                    String text = v2.e_2.a(com.galsalin.aox.R.string.auto_start_settings_unavailable_message, composerImpl);
                    b8_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 3: {
                int changedFlags = (Integer) $changed;
                // Cases 3 and 4 have identical bodies, and each emits only the divider spacer.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    RalsavoScreens.DividerSpacer(0, composerImpl);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 4: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    RalsavoScreens.DividerSpacer(0, composerImpl);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 5: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // Unlike cases 0 to 2, the text is a literal passed directly, and the flag
                    // argument to b8_2.b is 6 instead of 0.
                    b8_2.b("s", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 6: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // Cases 6, 8 and 11 all draw the icon from t0.v_2.a() at size 32. Case 6 uses
                    // a string resource as the description, case 8 passes null, and case 11 picks
                    // between two literals by language.
                    c2.e_2 arrowBack = t0.v_2.a();
                    String stringResource = v2.e_2.a(com.galsalin.aox.R.string.back, composerImpl);
                    long tint = w1.g0_2.c(4287468705L);
                    // Sends the description and a color built from the long literal with flag
                    // 3456. Case 8 sends 3504 with a null description and the w1.e0_2.c tint.
                    x0.d2_2.b(arrowBack, stringResource, y.d2_2.l(modifier, 32), tint, composerImpl, 3456, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 7: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = 1 & changedFlags;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // The same 8 is passed as both the second and the fourth float argument of
                    // y.n1_2.i, with 5 last. That result goes through y.d2_2.p with 94 and
                    // y.d2_2.f with 6, then to s.b0_2.b with a color and e0.g_2.a(999). Case 9
                    // repeats this exactly.
                    float padding = 8;
                    y.i.a(s.b0_2.b(y.d2_2.f(y.d2_2.p(y.n1_2.i(modifier, 0.0F, padding, 0.0F, padding, 5), 94), 6),
                            w1.g0_2.c(4292138196L), e0.g_2.a(999)), composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 8: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    c2.e_2 arrowBack = t0.v_2.a();
                    long tint = w1.e0_2.c;
                    x0.d2_2.b(arrowBack, null, y.d2_2.l(modifier, 32), tint, composerImpl, 3504, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 9: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = 1 & changedFlags;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    float padding = 8;
                    y.i.a(s.b0_2.b(y.d2_2.f(y.d2_2.p(y.n1_2.i(modifier, 0.0F, padding, 0.0F, padding, 5), 94), 6),
                            w1.g0_2.c(4292138196L), e0.g_2.a(999)), composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 10: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // Cases 10, 19, 20 and 25 emit a layout node with the same fixed sequence.
                    // They first compute the measure policy, the key hash, the composition locals
                    // and the materialized modifier. Then they call d0, choose k(factory) or n0,
                    // apply the five y4_2 calls in this order, emit the child content, and finish
                    // with p(true).
                    n2.y0_2 measurePolicy = y.i.d(CenterVertically, false);
                    // Long.hashCode folds the composer's long field T into an int by XORing its
                    // high and low 32 bits.
                    int hashCompositeKey = Long.hashCode(composerImpl.T);
                    b1.o2_2 compositionLocals = composerImpl.l();
                    p1.l_2 materializedModifier = p1.k_2.c(composerImpl, modifier);
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    // This S is a boolean field, separate from the S(int, boolean) method used for
                    // the skip test. It decides between passing the factory to k and calling n0.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, compositionLocals, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, hashCompositeKey, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                    c2.e_2 support = t0.s_2.a();
                    // pickByLanguage gets an English literal and a second literal. The icon uses
                    // the chosen text as its description, at size 24.
                    String pickByLanguage = VoucherText.pickByLanguage("Support", "\u5ba2\u670d");
                    long tint = w1.e0_2.c;
                    x0.d2_2.b(support, pickByLanguage, y.d2_2.l(modifier, 24), tint, composerImpl, 3456, 0);
                    // Runs only on the composing branch, as the last step after the d0 call and
                    // the child icon.
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 11: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    c2.e_2 arrowBack = t0.v_2.a();
                    String pickByLanguage = VoucherText.pickByLanguage("Back", "\u8fd4\u56de");
                    long tint = w1.g0_2.c(4287468705L);
                    x0.d2_2.b(arrowBack, pickByLanguage, y.d2_2.l(modifier, 32), tint, composerImpl, 3456, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 12: {
                // Treats the arguments as a message and a throwable and logs them as a warning
                // under a fixed tag.
                String message = (String) $composer;
                Throwable error = (Throwable) $changed;
                Log.w("CymeraNative", message, error);
                break;
            }
            case 13: {
                // Joins context elements into a comma-separated description
                String description = (String) $composer;
                kf.f_2.a_2 element = (kf.f_2.a_2) $changed;
                // An empty description yields the element's own text; otherwise the element is
                // appended after a comma and a space. For example, folding A then B from an empty
                // string gives "A" and then "A, B".
                return description.length() == 0 ? element.toString() : description + ", " + element;
            }
            case 14: {
                // Adds an element to a context, keeping the interceptor element last
                kf.f_2 accumulated = (kf.f_2) $composer;
                kf.f_2.a_2 element = (kf.f_2.a_2) $changed;
                kf.f_2 result = element;
                // left is whatever accumulated.j returns for the new element's key, and every
                // branch below is chosen by comparing or querying it.
                kf.f_2 left = accumulated.j(element.getKey());
                kf.g_2 empty = kf.g_2.s;
                // When left is the shared empty instance, result stays as the element by itself.
                if (left != empty) {
                    kf.e_2.a_2 interceptorKey = kf.e_2.a_2.s;
                    kf.e_2 interceptor = (kf.e_2) left.r(interceptorKey);
                    // When left.r returns null for the interceptor key, the result is
                    // kf.c_2(element, left).
                    if (interceptor == null) {
                        result = new kf.c_2(element, left);
                    } else {
                        kf.f_2 remaining = left.j(interceptorKey);
                        // Either way, the interceptor becomes the first argument of the outer
                        // kf.c_2. It wraps the element alone when nothing remains after j, and
                        // otherwise wraps a kf.c_2 of the element and the remainder.
                        if (remaining == empty) {
                            result = new kf.c_2(interceptor, result);
                        } else {
                            result = new kf.c_2(interceptor, new kf.c_2(element, remaining));
                        }
                    }
                }
                return result;
            }
            case 15: {
                int count = (Integer) $composer;
                // Returns the count plus one instead of the unit object; for example, 4 gives 5.
                return count + 1;
            }
            case 16:
                // Cases 16 to 18 are identical: each passes the composer and b1.z2_2.a(1) to
                // showBanner.
                AdBannerKt.showBanner(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
            case 17:
                AdBannerKt.showBanner(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
            case 18:
                AdBannerKt.showBanner(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
            case 19: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    float spacing = 8;
                    // The same 8 goes to the padding call, alongside 12, and to y.c_2.g for the
                    // row arrangement.
                    p1.l_2 paddedModifier = y.n1_2.f(modifier, 12, spacing);
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(spacing), p1.c_2.a_2.k, composerImpl, 54);
                    int hashCompositeKey = Long.hashCode(composerImpl.T);
                    b1.o2_2 compositionLocals = composerImpl.l();
                    p1.l_2 materializedModifier = p1.k_2.c(composerImpl, paddedModifier);
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, compositionLocals, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, hashCompositeKey, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                    // Two children follow the node setup: an indicator built with size 14 and the
                    // error color, then the resource text in the muted color with the theme's l
                    // style.
                    d6_2.a(y.d2_2.l(modifier, 14), HomeComponents.ColorError, 2, 0L, 0, 0.0F, composerImpl, 438, 56);
                    String stringResource = v2.e_2.a(com.galsalin.aox.R.string.finding_best_host, composerImpl);
                    a3.p0_2 style = x0.n2_2.b(composerImpl).l;
                    b8_2.b(stringResource, null, HomeComponents.ColorMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 131066);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 20: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    p1.l_2 paddedModifier = y.n1_2.f(modifier, 12, 10);
                    n2.y0_2 measurePolicy = y.i.d(CenterVertically, false);
                    int hashCompositeKey = Long.hashCode(composerImpl.T);
                    b1.o2_2 compositionLocals = composerImpl.l();
                    p1.l_2 materializedModifier = p1.k_2.c(composerImpl, paddedModifier);
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, compositionLocals, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, hashCompositeKey, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                    String stringResource = v2.e_2.a(com.galsalin.aox.R.string.renew_now, composerImpl);
                    a3.p0_2 style = x0.n2_2.b(composerImpl).h;
                    // The text uses a font size from m3.w_2.d(14), a fixed color, e3.n_2.y and the
                    // theme's h style, with flags 1597824 and 27648 and mask 106410.
                    long fontSize = m3.w_2.d(14);
                    b8_2.b(stringResource, null, w1.g0_2.c(4281019179L), fontSize, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 1, 0, style, composerImpl, 1597824, 27648, 106410);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 21: {
                NavigationLink link = (NavigationLink) $changed;
                List links = NavigationScreens.navigationLinks;
                // Returns the link's id as the result.
                return link.getId();
            }
            case 22:
                // Cases 22 and 23 forward the composer with b1.z2_2.a(1) to a named composable.
                NavigationScreens.SearchBar(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
            case 23:
                InboxScreenKt.EmptyInboxMessage(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
            case 24: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    // Cases 24, 25 and 26 draw the icon from t0.l_2.a() with the description
                    // "Close". Their sizes are 20, 17 and 28, and their tints differ. Only case 25
                    // wraps the icon in a layout node.
                    c2.e_2 close = t0.l_2.a();
                    long tint = NotificationPopups.mutedColor;
                    x0.d2_2.b(close, "Close", y.d2_2.l(modifier, 20), tint, composerImpl, 3504, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 25: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    n2.y0_2 measurePolicy = y.i.d(CenterVertically, false);
                    int hashCompositeKey = Long.hashCode(composerImpl.T);
                    b1.o2_2 compositionLocals = composerImpl.l();
                    p1.l_2 materializedModifier = p1.k_2.c(composerImpl, modifier);
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, compositionLocals, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, hashCompositeKey, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                    c2.e_2 close = t0.l_2.a();
                    long tint = w1.e0_2.c;
                    x0.d2_2.b(close, "Close", y.d2_2.l(modifier, 17), tint, composerImpl, 3504, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 26: {
                int changedFlags = (Integer) $changed;
                boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultCompose;
                int forceBit = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) $composer;
                if (composerImpl.S(forceBit, shouldCompose)) {
                    c2.e_2 close = t0.l_2.a();
                    long tint = PricingComposables.colorSubtle;
                    x0.d2_2.b(close, "Close", y.d2_2.l(modifier, 28), tint, composerImpl, 3504, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 27:
                // Cases 27 and 28 and the default forward to pricing composables in the same way.
                PricingComposables.VoucherNotApplicable(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
            case 28:
                PricingComposables.PrivilegeList(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
            default:
                // Reached by any caseId not matched above, including negative values and values
                // above 28.
                PricingComposables.TimeSeparator(b1.z2_2.a(1), (b1.p_2) $composer);
                break;
        }
        // Reached by every case except 13, 14, 15 and 21, which return their own values.
        return unit;
    }
}
