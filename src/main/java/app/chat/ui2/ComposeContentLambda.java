/*
 * Seven composable bodies share this class and are chosen by kind. Each casts the single captured
 * value to the type its branch expects and draws it with the composer passed as the first
 * argument. Branches 0, 2, 4 and 5 test the low bits of the int argument and call V instead when S
 * returns false. Branches 1, 3 and the default only null-check that int and forward to another
 * composable with b1.z2_2.a(1). A value of the wrong type for its kind fails with
 * ClassCastException at the cast.
 */
package app.chat.ui2;

import app.chat.ui.ToastItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.draw.b8_2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object value;

    /**
     * The middle int is ignored; only the last argument sets kind. For example, (x, 5, 2) gives
     * kind 2, the GuideList branch.
     */
    public ComposeContentLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.value = obj;
    }

    public ComposeContentLambda(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.value;
        switch (i) {
            case 0: {
                MediaType2 mediaType2 = (MediaType2) obj3;
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                // changed is true unless intValue & 3 equals 2. The ternary falls back to z, which
                // is always false here.
                boolean changed = (intValue & 3) != 2 ? true : z;
                int force = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, changed)) {
                    // Only the media type's text comes from the captured value. The 20, the color
                    // from w1.g0_2.c and the trailing arguments are fixed.
                    ChatScreens.VerticalSpacer(new SelectCategoryJob(mediaType2.text, 20), w1.g0_2.c(4283324777L), null, composerImpl, 48);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                ToastItem toastItem = (ToastItem) obj3;
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                EntryPanels.showEntryRow(toastItem, composer2, b1.z2_2.a(1));
                return unit;
            }
            case 2: {
                GuideList guideList = (GuideList) obj3;
                b1.p_2 composer3 = (b1.p_2) obj;
                int intValue2 = (Integer) obj2;
                b1.v4_2 compositionLocal = ChatComposables2.ContentColorLocal;
                boolean changed2 = (intValue2 & 3) != 2;
                int force2 = 1 & intValue2;
                b1.s_2 composerImpl3 = (b1.s_2) composer3;
                if (composerImpl3.S(force2, changed2)) {
                    String str = guideList.title;
                    long color = w1.g0_2.c(4280624421L);
                    long sp = m3.w_2.d(14);
                    long sp2 = m3.w_2.d(20);
                    long sp3 = m3.w_2.d(0);
                    // Only guideList.title depends on the captured value. The modifier from
                    // y.n1_2.f with 20 and 16, the color and the values built by m3.w_2.d from 14,
                    // 20 and 0 are fixed.
                    b8_2.b(str, y.n1_2.f(p1.l_2.a_2.b, 20, 16), color, sp, null, null, sp3, null, null, sp2, 0, false, 0, 0,
                            null, composerImpl3, 100688304, 48, 259816);
                } else {
                    composerImpl3.V();
                }
                return unit;
            }
            case 3: {
                MediaMessage mediaMessage = (MediaMessage) obj3;
                b1.p_2 composer4 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.MessageBody(mediaMessage, composer4, b1.z2_2.a(1));
                return unit;
            }
            case 4: {
                FileAttachment fileAttachment = (FileAttachment) obj3;
                b1.p_2 composer5 = (b1.p_2) obj;
                int intValue3 = (Integer) obj2;
                b1.v4_2 compositionLocal2 = ChatComposables2.ContentColorLocal;
                boolean changed3 = (intValue3 & 3) != 2;
                int force3 = intValue3 & 1;
                b1.s_2 composerImpl4 = (b1.s_2) composer5;
                if (composerImpl4.S(force3, changed3)) {
                    // Only the attachment varies. The null and the trailing 0 and 2 are passed
                    // through unchanged.
                    ChatComposables2.renderVoicePlayer(fileAttachment, null, composerImpl4, 0, 2);
                } else {
                    composerImpl4.V();
                }
                return unit;
            }
            case 5: {
                b1.u4_2 textState = (b1.u1_2) obj3;
                b1.p_2 composer6 = (b1.p_2) obj;
                int intValue4 = (Integer) obj2;
                b1.v4_2 compositionLocal3 = ChatComposables2.ContentColorLocal;
                boolean changed4 = (intValue4 & 3) != 2;
                int force4 = intValue4 & 1;
                b1.s_2 composerImpl5 = (b1.s_2) composer6;
                if (composerImpl5.S(force4, changed4)) {
                    // Text is drawn only for a non-empty string. An empty string still makes an a0
                    // and p(false) pair with a different key. A null value would throw on
                    // length().
                    if (((String) textState.getValue()).length() > 0) {
                        composerImpl5.a0(-360708212);
                        b8_2.b((String) textState.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composerImpl5, 0, 0, 262142);
                        composerImpl5.p(false);
                    } else {
                        composerImpl5.a0(-360639981);
                        composerImpl5.p(false);
                    }
                } else {
                    composerImpl5.V();
                }
                return unit;
            }
            // Kind 6 and any kind above 5 land here.
            default: {
                IntroductionFieldState introductionFieldState = (IntroductionFieldState) obj3;
                b1.p_2 composer7 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.FieldItem(introductionFieldState, composer7, b1.z2_2.a(1));
                return unit;
            }
        }
    }
}
