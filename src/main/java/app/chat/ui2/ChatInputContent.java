/*
 * Renders one of six text labels, chosen by variant, using the stored text. Every case casts the
 * two arguments to a composer and an int flag word, then asks composerImpl.S whether to draw; when
 * S returns false the case calls V instead. Variants 0 to 2 draw the result of a LocalStrings
 * lookup with a fixed key. Variants 3 and up draw the raw text with fixed color, size, line height
 * and padding. Every path returns the shared ff.i0_2.a value.
 */
package app.chat.ui2;

import app.draw.b8_2;

public final class ChatInputContent implements vf.p_2 {
    public final int variant;
    public final String text;

    /**
     * The parameters are ordered text then variant, the reverse of the field order, so callers
     * must pass the string first.
     */
    public ChatInputContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        int v0 = this.variant;
        String text = this.text;
        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
        ff.i0_2 u = ff.i0_2.a;
        // Any variant outside 0 to 5, negatives included, falls to the default branch.
        switch(v0) {
            case 0: {
                b1.p_2 composer = (b1.p_2)object;
                int v2 = (int)(((Integer)object1));
                int defaultSize = ChatDefaults.defaultSize;
                // shouldRun is false only when the two low bits of v2 are exactly binary 10. For
                // example, v2 = 2 gives false, while v2 = 3 or 0 gives true. changedBit is bit 0
                // alone.
                boolean shouldRun = (v2 & 3) != 2;
                int changedBit = v2 & 1;
                b1.s_2 composerImpl = (b1.s_2)composer;
                // Both the bit and the flag go to S. When S returns false, no text is emitted and
                // V runs instead.
                if(composerImpl.S(changedBit, shouldRun)) {
                    // Variant 0 uses LocalStrings.translate with the stored text and a fixed key,
                    // with every styling argument null or zero.
                    b8_2.b(LocalStrings.translate(text, "verifyLangInfo.aboutAccount"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
                }
                else {
                    composerImpl.V();
                }
                return u;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2)object;
                int v2 = (int)(((Integer)object1));
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                boolean shouldRun = (v2 & 3) != 2;
                int changedBit = v2 & 1;
                b1.s_2 composerImpl = (b1.s_2)composer;
                if(composerImpl.S(changedBit, shouldRun)) {
                    // Variants 1 and 2 differ only in the key passed to translateWithMap; both
                    // pass gf.l0_2.b() as the third argument.
                    b8_2.b(LocalStrings.translateWithMap(text, "placeholder.score", gf.l0_2.b()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
                }
                else {
                    composerImpl.V();
                }
                return u;
            }
            case 2: {
                b1.p_2 composer = (b1.p_2)object;
                int v2 = (int)(((Integer)object1));
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                boolean shouldRun = (v2 & 3) != 2;
                int changedBit = v2 & 1;
                b1.s_2 composerImpl = (b1.s_2)composer;
                if(composerImpl.S(changedBit, shouldRun)) {
                    b8_2.b(LocalStrings.translateWithMap(text, "placeholder.email", gf.l0_2.b()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
                }
                else {
                    composerImpl.V();
                }
                return u;
            }
            case 3: {
                b1.p_2 composer = (b1.p_2)object;
                int v2 = (int)(((Integer)object1));
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                boolean shouldRun = (v2 & 3) != 2;
                int changedBit = v2 & 1;
                b1.s_2 composerImpl = (b1.s_2)composer;
                if(composerImpl.S(changedBit, shouldRun)) {
                    // Variant 3 differs from variant 4 only in its color literal, its font size
                    // (14 against 12), its line height (20 against 16) and its padding (10,8
                    // against 12,10).
                    long color = w1.g0_2.c(0xFF252525L);
                    long fontSize = m3.w_2.d(14);
                    long lineHeight = m3.w_2.d(20);
                    long letterSpacing = m3.w_2.d(0);
                    // The padding values are applied to the bare modifier companion, so no outer
                    // modifier from the caller is involved.
                    p1.l_2 modifier = y.n1_2.f(modifierCompanion, 10, 8);
                    b8_2.b(text, modifier, color, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composerImpl, 0x60061B0, 48, 0x3F6E8);
                }
                else {
                    composerImpl.V();
                }
                return u;
            }
            case 4: {
                b1.p_2 composer = (b1.p_2)object;
                int v2 = (int)(((Integer)object1));
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                boolean shouldRun = (v2 & 3) != 2;
                int changedBit = v2 & 1;
                b1.s_2 composerImpl = (b1.s_2)composer;
                if(composerImpl.S(changedBit, shouldRun)) {
                    long color = w1.g0_2.c(0xFF4E5969L);
                    long fontSize = m3.w_2.d(12);
                    long lineHeight = m3.w_2.d(16);
                    long letterSpacing = m3.w_2.d(0);
                    p1.l_2 modifier1 = y.n1_2.f(modifierCompanion, 12, 10);
                    b8_2.b(text, modifier1, color, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composerImpl, 0x60061B0, 48, 0x3F6E8);
                }
                else {
                    composerImpl.V();
                }
                return u;
            }
            case 5: {
                b1.p_2 composer = (b1.p_2)object;
                int v2 = (int)(((Integer)object1));
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                boolean shouldRun = (v2 & 3) != 2;
                int changedBit = v2 & 1;
                b1.s_2 composerImpl = (b1.s_2)composer;
                if(composerImpl.S(changedBit, shouldRun)) {
                    long color = w1.g0_2.c(0xFF4E5969L);
                    long fontSize = m3.w_2.d(12);
                    long lineHeight = m3.w_2.d(16);
                    long letterSpacing = m3.w_2.d(0);
                    // Variant 5 and the default branch first wrap the companion with y.d2_2.d(…,
                    // 1.0f), then apply padding 8,4. Both also pass textAlign new l3.h_2(3).
                    p1.l_2 modifier = y.n1_2.f(y.d2_2.d(modifierCompanion, 1.0f), 8, 4);
                    l3.h_2 textAlign = new l3.h_2(3);
                    // This call is the only one that passes 2 and 1 in the two int slots where the
                    // default passes 0 and 0. Its trailing constants also differ from the
                    // default's, so the two branches are not interchangeable.
                    b8_2.b(text, modifier, color, fontSize, null, null, letterSpacing, null, textAlign, lineHeight, 2, false, 1, 0, null, composerImpl, 0x60061B0, 0x61B0, 0x3A2E8);
                }
                else {
                    composerImpl.V();
                }
                return u;
            }
            default: {
                b1.p_2 composer = (b1.p_2)object;
                int v2 = (int)(((Integer)object1));
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                boolean shouldRun = (v2 & 3) != 2;
                int changedBit = v2 & 1;
                b1.s_2 composerImpl = (b1.s_2)composer;
                if(composerImpl.S(changedBit, shouldRun)) {
                    long color = w1.g0_2.c(0xFF4E5969L);
                    long fontSize = m3.w_2.d(12);
                    long lineHeight = m3.w_2.d(16);
                    long letterSpacing = m3.w_2.d(0);
                    p1.l_2 modifier = y.n1_2.f(y.d2_2.d(modifierCompanion, 1.0f), 8, 4);
                    l3.h_2 textAlign = new l3.h_2(3);
                    b8_2.b(text, modifier, color, fontSize, null, null, letterSpacing, null, textAlign, lineHeight, 0, false, 0, 0, null, composerImpl, 0x60061B0, 48, 0x3F2E8);
                }
                else {
                    composerImpl.V();
                }
                return u;
            }
        }
    }
}
