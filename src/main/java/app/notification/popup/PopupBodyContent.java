/*
 * Draws the inside of the banner popup card: the banner image at full width, then a text column
 * whose height and g1_2.b offset are derived from the banner's scaled height. The column holds an
 * optional title, an optional scrolling subtitle and an action button. showImagePopup builds it
 * from the banner painter, the localized title and content, and the button label, and passes the
 * card scope as the first argument of b. The button's click is a remembered
 * OpenUrlAndDismissLambda with index 1.
 */
package app.notification.popup;

import app.flow.o2_2;
import app.flow.y4_2;

import com.galsalin.domain.model.Notification;

import ff.i0_2;

import s.h3_2;

import w1.e0_2;

import app.draw.a0_2;
import app.draw.b8_2;
import app.draw.j0_2;

import y.d2_2;
import y.f2_2;
import y.g1_2;
import y.n1_2;
import y.r1_2;

public final class PopupBodyContent implements vf.q_2 {
    public final b2.c_2 icon;
    public final String title;
    public final vf.l_2 onOpenUrl;
    public final Notification notification;
    public final vf.a_2 onDismiss;
    /**
     * Holds the contentFor text from showImagePopup, shown under the title inside the scroll
     * column.
     */
    public final String subtitle;
    public final String buttonLabel;

    public PopupBodyContent(b2.c_2 icon, String title, vf.l_2 onOpenUrl, Notification notification, vf.a_2 onDismiss, String subtitle, String buttonLabel) {
        this.icon = icon;
        this.title = title;
        this.onOpenUrl = onOpenUrl;
        this.notification = notification;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        y.r_2 boxWithConstraints = (y.r_2) scopeArg;
        b1.p_2 composer = (b1.p_2) composerArg;
        int intValue = (Integer) changedArg;
        int i = NotificationPopups.defaultKey;
        // When the caller left the scope slot (bits 1-2) empty, it is filled from f(scope): 4 if a
        // change is reported, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= ((b1.s_2) composer).f(boxWithConstraints) ? 4 : 2;
        }
        b1.s_2 composerImpl = (b1.s_2) composer;
        // Masked with 0x13, the value 18 (scope unchanged, bit 4 set, bit 0 clear) makes S get
        // false; V() then runs in place of the body.
        if (composerImpl.S(intValue & 1, (intValue & 0x13) != 18)) {
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 fillMaxWidth = d2_2.d(modifierCompanion, 1.0F);
            b2.c_2 painter = this.icon;
            // Full-width banner drawn with the n2.f_2.a_2.c scale, emitted before the text column.
            s.d2_2.a(painter, null, fillMaxWidth, null, n2.f_2.a_2.c, 0.0F, composerImpl, 25016, 104);
            // Text area is laid out relative to the banner's scaled height.
            float aspectRatio = Float.intBitsToFloat((int) (painter.h() >> 32)) / Float.intBitsToFloat((int) (painter.h() & 0xffffffffL));
            // painter.h() packs two floats, and the upper 32 bits divided by the lower 32 bits
            // give the ratio; bannerHeight is the scope's a() divided by that ratio. For example,
            // 1000 and 1250 give 0.8, and an a() of 320 gives 400.
            float bannerHeight = boxWithConstraints.a() / aspectRatio;
            // The text area is 0.581 of bannerHeight tall, and g1_2.b gets 0.411 of it as its
            // second value. With 400, that is 232.4 and 164.4, before padding of 20 is added.
            p1.l_2 textAreaModifier = n1_2.g(g1_2.b(d2_2.f(d2_2.d(modifierCompanion, 1.0F), bannerHeight * 0.581F), 0, 0.411F * bannerHeight), 20, 0.0F, 2);
            float bottomPadding = 28;
            // n1_2.i adds 18 and 28, and the 28 (bottomPadding) is reused as the button's padding.
            p1.l_2 paddedModifier = n1_2.i(textAreaModifier, 0.0F, 18, 0.0F, bottomPadding, 5);
            y.c_2.l_2 arrangementTop = y.c_2.c;
            y.v_2 columnPolicy = y.t_2.a(arrangementTop, p1.c_2.a_2.n, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            o2_2 compositionScope = composerImpl.l();
            p1.l_2 composed = p1.k_2.c(composerImpl, paddedModifier);
            p2.f_2.q.getClass();
            vf.a_2 createNode = p2.f_2.a_2.b_4;
            // First of two nodes, the text column. The second is the scroll column, and the two
            // p(true) calls close them in reverse order.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setCompositionLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, compositionScope, setCompositionLocals);
            Integer compositeKeyHash = hashCode;
            vf.p_2 setCompositeKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, compositeKeyHash, setCompositeKeyHash);
            vf.l_2 setUpdate = p2.f_2.a_2.h;
            y4_2.b(composerImpl, setUpdate);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, composed, setModifier);
            String str = this.title;
            // An empty title skips the text but still opens and closes a group under its own key,
            // so both branches leave one group.
            if (str.length() > 0) {
                composerImpl.a0(-1398547317);
                long fontSize = m3.w_2.d(22);
                e3.n_2 fontWeight = e3.n_2.y;
                long textColor = e0_2.c;
                // Title in white (e0_2.c) at size 22 with weight e3.n_2.y, filling the width.
                b8_2.b(str, d2_2.d(modifierCompanion, 1.0F), textColor, fontSize, fontWeight, null, 0L, null, new l3.h_2(3), 0L, 0, false, 0, 0, null, composerImpl,
                        1597872, 0, 261032);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1398214253);
                composerImpl.p(false);
            }
            // The subtitle gets its own scrollable column, closed before the button, so only the
            // subtitle scrolls.
            p1.l_2 verticalScroll = h3_2.c(y.w_2.a(modifierCompanion), h3_2.b(composerImpl), true, true);
            y.v_2 scrollColumnPolicy = y.t_2.a(arrangementTop, p1.c_2.a_2.m, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.T);
            o2_2 compositionScope2 = composerImpl.l();
            p1.l_2 composed2 = p1.k_2.c(composerImpl, verticalScroll);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, scrollColumnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, compositionScope2, setCompositionLocals);
            pd.d_2.t(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, setUpdate);
            y4_2.c(composerImpl, composed2, setModifier);
            String str2 = this.subtitle;
            // An empty subtitle drops the 10 spacer along with the text.
            if (str2.length() > 0) {
                composerImpl.a0(-1122543417);
                f2_2.a(composerImpl, d2_2.f(modifierCompanion, 10));
                long fontSize = m3.w_2.d(16);
                long textColor = e0_2.b(0.92F, e0_2.c);
                long lineHeight = m3.w_2.d(22);
                b8_2.b(str2, d2_2.d(modifierCompanion, 1.0F), textColor, fontSize, null, null, 0L, null, new l3.h_2(3), lineHeight, 0, false, 0, 0, null, composerImpl,
                        25008, 48, 259048);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1122080215);
                composerImpl.p(false);
            }
            // Closes the scroll column; the spacer and button below belong to the text column.
            composerImpl.p(true);
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, 12));
            vf.l_2 openUrl = this.onOpenUrl;
            boolean changed = composerImpl.f(openUrl);
            Notification currentNotification = this.notification;
            boolean changedInstance = changed | composerImpl.h(currentNotification);
            vf.a_2 dismiss = this.onDismiss;
            // The handler is rebuilt when onOpenUrl, the notification or onDismiss changed, or
            // when P() returns the empty sentinel on first use.
            boolean changed2 = changedInstance | composerImpl.f(dismiss);
            Object rememberedValue = composerImpl.P();
            if (changed2 || rememberedValue == b1.p_2.a_2.a) {
                rememberedValue = new OpenUrlAndDismissLambda(openUrl, currentNotification, dismiss, 1);
                composerImpl.k0(rememberedValue);
            }
            vf.a_2 onClick = (vf.a_2) rememberedValue;
            p1.l_2 buttonModifier = n1_2.g(d2_2.f(d2_2.d(modifierCompanion, 1.0F), 48), bottomPadding, 0.0F, 2);
            e0.f_2 rounded = e0.g_2.a(24);
            r1_2 defaultPadding = a0_2.a;
            // Full-width, 48-high button with a 24 rounded shape and colours built from white and
            // accentColor. Its label content is a DownloadResourceContinuation with index 0.
            j0_2.a(onClick, buttonModifier, false, rounded, a0_2.a(e0_2.c, NotificationPopups.accentColor, 0L, 0L, composerImpl, 12), null, null, null,
                    j1.h_2.b(378703167, new DownloadResourceContinuation(this.buttonLabel, 0), composerImpl), composerImpl, 805306416, 484);
            // Closes the text column.
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        // Returns i0_2.a whether the body ran or was skipped.
        return i0_2.a;
    }
}
