/*
 * Renders a notification as a popup in one of two layouts. showPopupIfNotNull keeps the latest
 * non-null notification in a remembered holder and hands that holder, with the language and
 * callbacks, to content that is shown only while a notification is passed in. showImagePopup picks
 * a banner drawable from the notification URL; when none matches, it delegates to showNotifyPopup,
 * a plain card with an icon, a title, a scrolling body and one action button. Both layouts resolve
 * their text through titleFor and contentFor for the given language. Their action buttons call
 * onOpenUrl with the notification URL and then onDismiss. Each function ends by registering a
 * PopupReplayLambda with its own case index, so the same function can be called again with the
 * same arguments.
 */
package app.notification.popup;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.navigation.NavigationLambda;

import app.flow.h4_2;
import app.flow.o2_2;
import app.flow.u1_2;
import app.flow.y2_2;
import app.flow.y4_2;

import com.galsalin.aox.R;
import com.galsalin.domain.model.Notification;
import com.galsalin.domain.model.NotificationLanguageKt;

import text.a0_2;

import n2.y0_2;

import p.k0_2;

import s.b0_2;
import s.h3_2;
import s.l0_2;
import s.m0_2;

import w1.d1_2;
import w1.e0_2;
import w1.g0_2;

import app.draw.b2_2;
import app.draw.b8_2;
import app.draw.e7_2;
import app.draw.j0_2;
import app.draw.z_2;

import y.d2_2;
import y.f2_2;
import y.n1_2;

public abstract class NotificationPopups {
    public static final int defaultKey = 0;
    /**
     * Passed to the notify button's border and colour builder, and as the second colour to the
     * banner button's colour builder in PopupBodyContent.
     */
    public static final long accentColor = g0_2.c(4294275872L);
    /**
     * Background of the notify card, applied after the card is clipped to a 28 rounded shape.
     */
    public static final long gradientColor = g0_2.c(4294965744L);
    /**
     * titleColor and bodyColor colour only the notify popup's texts; the banner popup builds its
     * text colours from white instead.
     */
    public static final long titleColor = g0_2.c(4281150765L);
    public static final long bodyColor = g0_2.c(4285229931L);
    public static final long mutedColor = g0_2.c(4286216826L);
    public static final long overlayColor = g0_2.c(2231369728L);

    /**
     * Draws the banner popup: an outer column padded by 24 that holds the full-width banner card,
     * an 18 spacer and a 38-size close button that calls onDismiss. When no banner matches the
     * URL, it draws showNotifyPopup instead.
     */
    public static final void showImagePopup(Notification notification, String language, vf.a_2 onDismiss, vf.l_2 onOpenUrl, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1172215985);
        // Each parameter gets a three-bit slot in dirty, ORed over the caller's flags:
        // notification uses bits 1-3 (4 if h reports a change, else 2), language uses 4-6 (32/16),
        // onDismiss uses 7-9 (256/128) and onOpenUrl uses 10-12 (2048/1024).
        int dirty = changed | (composerImpl.h(notification) ? 4 : 2) | (composerImpl.f(language) ? 32 : 16) | (composerImpl.h(onDismiss) ? 256 : 128)
                | (composerImpl.h(onOpenUrl) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 plus the low bit of each slot. It equals 1170 (2|16|128|1024)
        // when all four parameters read unchanged and bit 0 is clear; S then gets false, and if S
        // returns false, V() runs in place of the body.
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // Pick a banner from the link; without one the plain popup is shown instead.
            String url = notification.getUrl();
            Integer banner;
            // The checks run in order, so a URL that already passes the /vip check never reaches
            // the /referral or /voucher checks.
            if (dg.n_2.o(url, "/vip", false)) {
                banner = R.drawable.popup_vip_banner;
            } else if (dg.n_2.o(url, "/referral", false)) {
                banner = R.drawable.popup_referral_banner;
            } else if (dg.n_2.o(url, "/voucher", false)) {
                banner = R.drawable.popup_voucher_banner;
            } else {
                banner = null;
            }
            if (banner == null) {
                composerImpl.a0(-892214909);
                // dirty & 0x1ffe forwards the four parameter slots (bits 1-12) and drops bit 0.
                showNotifyPopup(notification, language, onDismiss, onOpenUrl, composerImpl, dirty & 0x1ffe);
                composerImpl.p(false);
                y2_2 endRestartGroup = composerImpl.t();
                if (endRestartGroup == null) {
                    return;
                }
                // Index 2 makes a restart rerun showImagePopup, which checks the URL again. The
                // return that follows keeps the shared ending below from calling t() a second
                // time.
                endRestartGroup.d = new PopupReplayLambda(notification, language, onDismiss, onOpenUrl, changed, 2);
                return;
            }
            // The banner branch opens and closes a group with a key different from the fallback's
            // before emitting anything, so the two branches leave distinct group markers.
            composerImpl.a0(-892016943);
            composerImpl.p(false);
            String titleFor = NotificationLanguageKt.titleFor(notification, language);
            String contentFor = NotificationLanguageKt.contentFor(notification, language);
            // Label order: the /referral check first, then the J check against "http", otherwise
            // claim_now. For example, a /voucher link that fails the J check gets claim_now.
            String buttonLabel = dg.n_2.o(notification.getUrl(), "/referral", false)
                    ? a0_2.i(composerImpl, 1218159955, R.string.refer_now, composerImpl, false)
                    : dg.n_2.J(notification.getUrl(), "http", false)
                    ? a0_2.i(composerImpl, 1218162578, R.string.open_now, composerImpl, false)
                    : a0_2.i(composerImpl, 1218164179, R.string.claim_now, composerImpl, false);
            // The painter is handed to PopupBodyContent, which derives an aspect ratio from its
            // h() value to size the text area.
            b2.c_2 painterResource = v2.b_2.a(banner, composerImpl);
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 horizontalPadding = n1_2.g(modifierCompanion, 24, 0.0F, 2);
            p1.e_2.a_2 startAlignment = p1.c_2.a_2.n;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, startAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            o2_2 compositionScope = composerImpl.l();
            p1.l_2 composed = p1.k_2.c(composerImpl, horizontalPadding);
            p2.f_2.q.getClass();
            vf.a_2 createNode = p2.f_2.a_2.b_4;
            // Opens the outer column node. The S flag chooses between creating it through
            // createNode and calling n0, and the p(true) at the end of this branch closes it.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.n0();
            }
            // The node receives, in this order: the column policy, the scope from l(), the key
            // hash of T, the h update and the composed modifier.
            y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, compositionScope, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, composed, p2.f_2.a_2.d_4);
            // The card fills the width, and PopupBodyContent draws the banner, the texts and the
            // action button inside it, receiving the card scope as its first argument.
            y.q_2.a(d2_2.d(modifierCompanion, 1.0F), null,
                    j1.h_2.b(1135499621, new PopupBodyContent(painterResource, titleFor, onOpenUrl, notification, onDismiss, contentFor, buttonLabel), composerImpl),
                    composerImpl, 3078, 6);
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, 18));
            // Close button below the card, 38 in size, on the e0.g_2.a shape, with a fill and a
            // 1-wide border derived from white with 0.18 and 0.32.
            p1.l_2 closeButtonSize = d2_2.l(modifierCompanion, 38);
            e0.f_2 closeButtonShape = e0.g_2.a;
            long white = e0_2.c;
            // dirty >> 6 & 0xe moves onDismiss's slot (bits 7-9) into the first slot, because
            // onDismiss is the first argument here. For example, a changed onDismiss (256) becomes
            // 4.
            e7_2.b(onDismiss, closeButtonSize, false, closeButtonShape, e0_2.b(0.18F, white), 0L, 0.0F, m0_2.a(1, e0_2.b(0.32F, white)), null,
                    ComposableSingletons.lambda2, composerImpl, dirty >> 6 & 0xe | 0x6006030, 740);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup2 = composerImpl.t();
        if (endRestartGroup2 == null) {
            return;
        }
        // Index 3 reruns showImagePopup, just like index 2.
        endRestartGroup2.d = new PopupReplayLambda(notification, language, onDismiss, onOpenUrl, changed, 3);
    }

    /**
     * Draws the plain popup. It opens three nodes in order (an outer box padded by 24, the card
     * column, the scrolling body column) and closes them in reverse with three p(true) calls. The
     * close button is added to the box after the card closes.
     */
    public static final void showNotifyPopup(Notification notification, String language, vf.a_2 onDismiss, vf.l_2 onOpenUrl, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1765970665);
        int dirty = changed | (composerImpl.h(notification) ? 4 : 2) | (composerImpl.f(language) ? 32 : 16) | (composerImpl.h(onDismiss) ? 256 : 128)
                | (composerImpl.h(onOpenUrl) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // screenHeightDp from the Configuration local bounds the card height; for example, 800
            // gives a cap of 720.
            float screenHeight = ((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a_5)).screenHeightDp;
            String titleFor = NotificationLanguageKt.titleFor(notification, language);
            String contentFor = NotificationLanguageKt.contentFor(notification, language);
            float horizontalPadding = 24;
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 paddedModifier = n1_2.g(modifierCompanion, horizontalPadding, 0.0F, 2);
            y0_2 boxMeasurePolicy = y.i.d(p1.c_2.a_2.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            o2_2 compositionScope = composerImpl.l();
            p1.l_2 composed = p1.k_2.c(composerImpl, paddedModifier);
            p2.f_2.q.getClass();
            vf.a_2 createNode = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            vf.p_2 setCompositionLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, compositionScope, setCompositionLocals);
            Integer compositeKeyHash = hashCode;
            vf.p_2 setCompositeKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, compositeKeyHash, setCompositeKeyHash);
            vf.l_2 setUpdate = p2.f_2.a_2.h;
            y4_2.b(composerImpl, setUpdate);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, composed, setModifier);
            // Card is capped at the screen height minus a margin.
            p1.l_2 cardModifier = n1_2.i(b0_2.b(t1.g_2.a(d2_2.h(d2_2.d(modifierCompanion, 1.0F), 0.0F, screenHeight - 80, 1), e0.g_2.a(28)), gradientColor, d1_2.a),
                    0.0F, 0.0F, 0.0F, horizontalPadding, 7);
            y.c_2.l_2 arrangementTop = y.c_2.c;
            y.v_2 columnPolicy = y.t_2.a(arrangementTop, p1.c_2.a_2.n, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.T);
            o2_2 compositionScope2 = composerImpl.l();
            p1.l_2 composed2 = p1.k_2.c(composerImpl, cardModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, compositionScope2, setCompositionLocals);
            // pd.d_2.t receives the key hash together with the key-hash and update setters,
            // replacing the two separate calls used for the outer box.
            pd.d_2.t(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, setUpdate);
            y4_2.c(composerImpl, composed2, setModifier);
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, 22));
            // An 86-size icon followed by a 14 spacer; that same 14 (iconSpacing) is reused later
            // as the close button's padding.
            s.d2_2.a(v2.b_2.a(R.drawable.popup_notify_icon, composerImpl), null, d2_2.l(modifierCompanion, 86), null, null, 0.0F, composerImpl, 440, 120);
            float iconSpacing = 14;
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, iconSpacing));
            long titleSize = m3.w_2.d(23);
            e3.n_2 fontWeight = e3.n_2.y;
            float textPadding = 20;
            p1.l_2 titleModifier = n1_2.g(modifierCompanion, textPadding, 0.0F, 2);
            l3.h_2 textAlign = new l3.h_2(3);
            // Title at size 23 in titleColor, padded by 20 and aligned with l3.h_2(3), the same
            // alignment the banner popup uses.
            b8_2.b(titleFor, titleModifier, titleColor, titleSize, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, composerImpl, 1597872, 0, 261032);
            float textSpacing = 10;
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, textSpacing));
            // The body gets its own scrollable column, which closes before the button is added, so
            // only the body text scrolls and the button stays below it in the card.
            p1.l_2 verticalScroll = h3_2.c(y.x_2.a.c(modifierCompanion, false), h3_2.b(composerImpl), true, true);
            y.v_2 scrollColumnPolicy = y.t_2.a(arrangementTop, p1.c_2.a_2.m, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.T);
            o2_2 compositionScope3 = composerImpl.l();
            p1.l_2 composed3 = p1.k_2.c(composerImpl, verticalScroll);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, scrollColumnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, compositionScope3, setCompositionLocals);
            pd.d_2.t(hashCode3, composerImpl, setCompositeKeyHash, composerImpl, setUpdate);
            y4_2.c(composerImpl, composed3, setModifier);
            long bodySize = m3.w_2.d(15);
            long lineHeight = m3.w_2.d(22);
            // The body fills the width, is padded by 20 and 10, and uses bodyColor, size 15 and
            // line height 22.
            b8_2.b(contentFor, n1_2.f(d2_2.d(modifierCompanion, 1.0F), textPadding, textSpacing), bodyColor, bodySize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                    composerImpl, 25008, 48, 260072);
            // Closes the scrolling body column.
            composerImpl.p(true);
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, 8));
            // Only two labels exist here: open_now when the J check against "http" passes, confirm
            // otherwise. Unlike the banner popup, there is no /referral case.
            String buttonLabel = dg.n_2.J(notification.getUrl(), "http", false)
                    ? a0_2.i(composerImpl, -613043098, R.string.open_now, composerImpl, false)
                    : a0_2.i(composerImpl, -612972697, R.string.confirm, composerImpl, false);
            // Full-width button, 48 high and padded by 12, with a 24 rounded shape and a 1.5
            // border in accentColor.
            p1.l_2 buttonModifier = n1_2.g(d2_2.f(d2_2.d(modifierCompanion, 1.0F), 48), 12, 0.0F, 2);
            e0.f_2 rounded = e0.g_2.a(horizontalPadding);
            long accent = accentColor;
            l0_2 border = m0_2.a((float) 1.5, accent);
            z_2 buttonColors = x0.a0_2.d(accent, 0L, composerImpl, 13);
            // onOpenUrl's slot (mask 0x1c00) equals 2048 only when it reported a change, and
            // onDismiss gets the same test with 0x380 and 256. notification is checked again with
            // h() directly.
            boolean onOpenUrlChanged = (dirty & 0x1c00) == 2048;
            boolean invalid = composerImpl.h(notification) | onOpenUrlChanged | (dirty & 0x380) == 256;
            Object rememberedValue = composerImpl.P();
            // The click handler is rebuilt when any of the three inputs changed, or when P()
            // returns the b1.p_2.a_2.a sentinel because nothing has been stored yet, so a new
            // notification or callback replaces the stored one.
            if (invalid || rememberedValue == b1.p_2.a_2.a) {
                rememberedValue = new OpenUrlAndDismissLambda(onOpenUrl, notification, onDismiss, 0);
                composerImpl.k0(rememberedValue);
            }
            j0_2.b((vf.a_2) rememberedValue, buttonModifier, false, rounded, buttonColors, border, null,
                    j1.h_2.b(-2144837143, new DownloadResourceContinuation(buttonLabel, 1), composerImpl), composerImpl, 806879280, 420);
            // Closes the card column, which makes the close button below a child of the outer box.
            composerImpl.p(true);
            p1.e_2 closeAlignment = p1.c_2.a_2.c;
            // Calls onDismiss directly and is placed in the box with alignment p1.c_2.a_2.c and
            // padding 14. dirty >> 6 & 0xe forwards onDismiss's changed flags.
            b2_2.a(onDismiss, n1_2.e(y.n_2.a.b(modifierCompanion, closeAlignment), iconSpacing), false, null, null, ComposableSingletons.lambda1, composerImpl,
                    dirty >> 6 & 0xe | 0x180000, 60);
            // Closes the outer box.
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup == null) {
            return;
        }
        // Index 1 reruns showNotifyPopup directly.
        endRestartGroup.d = new PopupReplayLambda(notification, language, onDismiss, onOpenUrl, changed, 1);
    }

    /**
     * Shows the popup content only while notification is non-null. A null hides it, but the holder
     * still supplies the last notification to the content.
     */
    public static final void showPopupIfNotNull(Notification notification, String language, vf.a_2 onDismiss, vf.l_2 onOpenUrl, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-2072608387);
        int dirty = (composerImpl.h(notification) ? 4 : 2) | changed | (composerImpl.f(language) ? 32 : 16) | (composerImpl.h(onDismiss) ? 256 : 128)
                | (composerImpl.h(onOpenUrl) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // Keeps the last shown notification so the exit animation still has content.
            Object rememberedValue = composerImpl.P();
            // The holder is created once from the first notification, which may be null, and
            // reused on every later call.
            if (rememberedValue == b1.p_2.a_2.a) {
                rememberedValue = h4_2.f(notification);
                composerImpl.k0(rememberedValue);
            }
            u1_2 lastNotification = (u1_2) rememberedValue;
            // Null is never written. For example, after A and then null, the holder still reads A
            // while the flag passed below is false.
            if (notification != null) {
                lastNotification.setValue(notification);
            }
            // The first argument is the notification != null flag. NavigationLambda gets the
            // holder rather than the parameter, so it still has a notification when the flag is
            // false.
            p.p_2.b(notification != null, null, k0_2.d(null, 3).a(k0_2.f()), k0_2.e(null, 3).a(k0_2.g()), null,
                    j1.h_2.b(71720357, new NavigationLambda(lastNotification, language, onDismiss, onOpenUrl), composerImpl), composerImpl, 200064, 18);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup == null) {
            return;
        }
        // Index 0 reruns this function.
        endRestartGroup.d = new PopupReplayLambda(notification, language, onDismiss, onOpenUrl, changed, 0);
    }
}
