/*
 * Provides a three-argument callback whose kind selects one of five bodies over two captured
 * values. Kind 0 delegates to SectionContent. Kind 1 wraps content in a node with a placeholder
 * shown for an empty title. Kind 2 draws a read-only field row showing the value or its label and
 * a "v" mark. Kind 3 draws a coupon button caption, and any other kind updates scale and offset
 * holders from a zoom and a pan. Kinds 0 to 3 pass dirty bits to composerImpl.S and call V when it
 * returns false.
 */
package app.chat.ui2;

import app.chat.support.CollectionFieldState;
import app.draw.b8_2;

public final class ScreenLambda implements vf.q_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        // defaultColor is read only by kind 2, for the text color of an empty value. unchangedFlag
        // is the bit ORed into changed when the content or scope check returns false.
        long defaultColor = 4283324777L;
        int unchangedFlag = 2;
        boolean fallback = false;
        ff.i0_2 unit = ff.i0_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    SectionState sectionState = (SectionState) first;
                    vf.l_2 onEvent = (vf.l_2) second;
                    b1.p_2 composer = (b1.p_2) arg1;
                    int changed = (Integer) arg2;
                    boolean dirty = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, dirty)) {
                        SectionContentKt.SectionContent(sectionState, onEvent, composerImpl, 0);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    String title = (String) first;
                    String placeholder = (String) second;
                    vf.p_2 content = (vf.p_2) arg0;
                    b1.p_2 composer = (b1.p_2) arg1;
                    int changed = (Integer) arg2;
                    // Kind 1 checks content with h rather than f. Then changed = 0 with h false
                    // becomes 2, and 2 & 0x13 is not 18, so dirty is true. changed = 18 already
                    // has bit 1 set, stays 18 and gives dirty false.
                    if ((changed & 6) == 0) {
                        changed |= ((b1.s_2) composer).h(content) ? 4 : unchangedFlag;
                    }
                    boolean dirty = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, dirty)) {
                        // The node uses a measure policy from y.i.d and the bare modifier
                        // companion; p(true) after content.invoke closes it, so the placeholder
                        // and the content are both emitted inside it.
                        n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.d, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 materializedModifier = p1.k_2.c(composerImpl, p1.l_2.a_2.b);
                        vf.a_2 factory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                        b1.y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                        // The placeholder is shown only while the title is empty
                        if (title.length() == 0) {
                            composerImpl.a0(243790027);
                            long textColor = w1.g0_2.c(4283324777L);
                            long fontSize = m3.w_2.d(14);
                            long lineHeight = m3.w_2.d(20);
                            b8_2.b(placeholder, null, textColor, fontSize, null, null, m3.w_2.d(0), null, null, lineHeight, 2, false, 1, 0, null, composerImpl,
                                    100688256, 25008, 239338);
                            composerImpl.p(false);
                        } else {
                            // The non-empty title still opens and closes a group with its own key,
                            // so each pass emits exactly one group at this point.
                            composerImpl.a0(244144233);
                            composerImpl.p(false);
                        }
                        // Masking with 0xe keeps only bits 1 to 3, which clears the low bit before
                        // the flags reach content; for example 0x15 becomes 0x4.
                        content.invoke(composerImpl, changed & 0xe);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 2:
                {
                    String value = (String) first;
                    CollectionFieldState collectionFieldState = (CollectionFieldState) second;
                    y.a2_2 scope = (y.a2_2) arg0;
                    b1.p_2 composer = (b1.p_2) arg1;
                    int changed = (Integer) arg2;
                    if ((changed & 6) == 0) {
                        changed |= ((b1.s_2) composer).f(scope) ? 4 : unchangedFlag;
                    }
                    boolean dirty = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, dirty)) {
                        // The marker here is always "*", and the 6 passed after the composer is a
                        // fixed constant.
                        ContactFormKt.CaptionText("*", composerImpl, 6);
                        // An empty value falls back to the field's label drawn in defaultColor,
                        // while a non-empty value is drawn itself in the other color. For example,
                        // value "" shows collectionFieldState.label.
                        String shownText = value.length() == 0 ? collectionFieldState.label : value;
                        long textColor = w1.g0_2.c(value.length() != 0 ? 4280099113L : defaultColor);
                        long fontSize = m3.w_2.d(14);
                        long lineHeight = m3.w_2.d(20);
                        long letterSpacing = m3.w_2.d(0);
                        b8_2.b(shownText, scope.a(1.0F, true), textColor, fontSize, null, null, letterSpacing, null, null, lineHeight, 2, false, 1, 0, null, composerImpl,
                                100687872, 25008, 239336);
                        long arrowColor = w1.g0_2.c(4287008924L);
                        long arrowFontSize = m3.w_2.d(12);
                        long arrowLineHeight = m3.w_2.d(16);
                        b8_2.b("v", null, arrowColor, arrowFontSize, null, null, m3.w_2.d(0), null, null, arrowLineHeight, 0, false, 0, 0, null, composerImpl,
                                100688262, 48, 259818);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 3:
                {
                    CouponState couponState = (CouponState) first;
                    String locale = (String) second;
                    b1.p_2 composer = (b1.p_2) arg1;
                    int changed = (Integer) arg2;
                    b1.v4_2 localAppState = AppStateHolder.LocalAppState;
                    // With fallback false this ternary equals the plain (changed & 0x11) != 16
                    // test used by the other kinds.
                    boolean dirty = (changed & 0x11) != 16 ? true : fallback;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, dirty)) {
                        String buttonText = couponState.buttonText;
                        // Only a zero-length buttonText is replaced, by the translation of key
                        // btn.receiveCoupon for the captured locale. A text made only of spaces is
                        // non-empty and is drawn as it is.
                        b8_2.b(buttonText.length() == 0 ? Translations.translate(locale, "btn.receiveCoupon", gf.l0_2.b()) : buttonText, null, 0L, 0L,
                                e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    // Applies a zoom gesture to the scale (kept within 0.5..3) and adds the pan to the offset
                    b1.r1_2 scaleState = (b1.r1_2) first;
                    b1.u1_2 offsetState = (b1.u1_2) second;
                    float zoom = (Float) arg0;
                    v1.d_2 pan = (v1.d_2) arg1;
                    b1.c4_2 scale = (b1.c4_2) scaleState;
                    // The new scale is the current value times zoom, passed to ag.g_2.b with 0.5
                    // and 3.0. For example, scale 2.5 with zoom 1.5 gives 3.75 before those bounds
                    // are applied.
                    scale.i(ag.g_2.b(scale.h() * zoom, 0.5F, 3.0F));
                    // The stored offset's a field and pan.a are combined by v1.d_2.f. The result
                    // is wrapped in a new v1.d_2, so setValue always receives a fresh object.
                    long offset = v1.d_2.f(((v1.d_2) offsetState.getValue()).a, pan.a);
                    offsetState.setValue(new v1.d_2(offset));
                    return unit;
                }
        }
    }
}
