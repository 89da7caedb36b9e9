/*
 * Supplies the content block for several buttons and picks what to show by the variant number
 * given at construction. Variants 0 to 5 treat the captured object as a language code and pass a
 * translated string key as the first argument of b8_2.b. Any other variant treats it as a
 * BottomBarState and passes its brandText untranslated. Every branch reads the changed flags the
 * same way and calls V when S returns false.
 */
package app.chat.ui2;

import ff.Unit;
import vf.Function3;
import app.draw.b8_2;

public final class ButtonContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 5 need a String as the captured value and any
     * other value needs a BottomBarState, or the cast in invoke throws ClassCastException.
     */
    public final int variant;
    public final Object captured;

    /**
     * The constructor takes the captured value first and the variant second, the reverse of the
     * field order, so positional calls must follow it.
     */
    public ButtonContentLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (variant) {
            case 0: {
                String language = (String) captured;
                y.a2_2 scope = (y.a2_2) scopeArg;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                int stable = ChatFooterKt.$stable;
                // Only bits 0 and 4 of changed count, and shouldRender is false only when bit 4 is
                // set and bit 0 is clear. For example, changed = 16 gives 16 & 17 = 16, so false,
                // while changed = 17 or 0 gives 17 or 0, so true.
                boolean shouldRender = (changed & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                // Draws the label unless this group can be skipped.
                if (composerImpl.S(changed & 1, shouldRender)) {
                    // This is the same key as variant 4, so both variants show identical text.
                    b8_2.b(LocalStringsKt.translate(language, "btn.close"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                String language = (String) captured;
                y.a2_2 scope = (y.a2_2) scopeArg;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                int stable = ChatFooterKt.$stable;
                boolean shouldRender = (changed & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, shouldRender)) {
                    // Unlike variant 0, this passes ChatFooterKt.brandColor as the third argument,
                    // with 384 in place of 0 and 262138 in place of 262142. The default branch
                    // uses the same three values.
                    b8_2.b(LocalStringsKt.translate(language, "verifyLangInfo.aboutAccount"), null, ChatFooterKt.brandColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                String language = (String) captured;
                y.a2_2 scope = (y.a2_2) scopeArg;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, shouldRender)) {
                    b8_2.b(LocalStringsKt.translate(language, "tips.disableReply"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                String language = (String) captured;
                y.a2_2 scope = (y.a2_2) scopeArg;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, shouldRender)) {
                    b8_2.b(LocalStringsKt.translate(language, "btn.collectionBtn"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 4: {
                String language = (String) captured;
                y.a2_2 scope = (y.a2_2) scopeArg;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, shouldRender)) {
                    b8_2.b(LocalStringsKt.translate(language, "btn.close"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 5: {
                String language = (String) captured;
                y.a2_2 scope = (y.a2_2) scopeArg;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                boolean shouldRender = (changed & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, shouldRender)) {
                    // Only this variant calls translateWithMap, with the map from gf.l0_2.b(). It
                    // also passes e3.n_2.x as the fifth argument, with 1572864 and 262078 in place
                    // of 0 and 262142.
                    b8_2.b(LocalStringsKt.translateWithMap(language, "btn.post", gf.l0_2.b()), null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Any variant outside 0 to 5 lands here, negative numbers included.
            default: {
                BottomBarState bottomBarState = (BottomBarState) captured;
                y.a2_2 scope = (y.a2_2) scopeArg;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                int stable = ChatFooterKt.$stable;
                boolean shouldRender = (changed & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, shouldRender)) {
                    // The text is taken straight from the state, so no language lookup happens and
                    // the string must already be in its final form.
                    b8_2.b(bottomBarState.brandText, null, ChatFooterKt.brandColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
