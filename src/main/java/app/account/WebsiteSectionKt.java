/*
 * Renders the list of official website links. showLinks turns raw strings into http or https URLs,
 * runs onLoad through an effect, and hosts a ReadVersionStep inside a p4_2.a container that closes
 * with onDismiss. renderLinkList draws a heading, then either renderEmptyState with a retry
 * control, or one renderLinkItem per link, with dividers between them and a copy hint below. Each
 * function builds a dirty mask from its changed argument and per-argument checks, lets
 * composerImpl.S decide whether to draw, and finally gives scopeUpdate.d an object built from its
 * own arguments and the original changed value.
 */
package app.account;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.flow.y4_2;

import com.galsalin.aox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.draw.b8_2;
import app.draw.p4_2;

/**
 * The color constants are shared by every function below. titleColor is used for the heading and
 * row labels, hintColor for host text, the copy hint and the empty message, accentColor for the
 * retry and visit backgrounds, and dividerColor for the row separators.
 */
public abstract class WebsiteSectionKt {
    public static final long accentColor;
    public static final long titleColor;
    public static final int defaultFlags;
    public static final long hintColor;
    public static final long dividerColor;

    static {
        defaultFlags = 0;
        accentColor = w1.g0_2.c(4294275872L);
        titleColor = w1.g0_2.c(4280098077L);
        hintColor = w1.g0_2.c(4287468705L);
        dividerColor = w1.g0_2.c(4293454060L);
    }

    /**
     * links and the three callbacks must be non-null, because getClass on a null throws before
     * anything is drawn.
     */
    public static final void renderLinkList(ArrayList links, vf.l_2 onOpenLink, vf.l_2 onCopyLink, vf.a_2 onRetry, b1.p_2 composer, int changed) {
        links.getClass();
        onOpenLink.getClass();
        onCopyLink.getClass();
        onRetry.getClass();
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(581463060);
        // Each argument gets its own bit pair: links 4/2, onOpenLink 32/16, onCopyLink 256/128,
        // onRetry 2048/1024. If all four checks come back false and changed is 0, dirty is 1170,
        // and 1170 & 0x493 equals 1170, so drawing is skipped. If only links reports a change,
        // dirty is 1172, the masked value is 1168, and the body runs.
        int dirty = changed | (composerImpl.h(links) ? 4 : 2) | (composerImpl.h(onOpenLink) ? 32 : 16) | (composerImpl.h(onCopyLink) ? 256 : 128) | (composerImpl.h(onRetry) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 baseModifier = y.v2_2.c(y.d2_2.d(modifierCompanion, 1.0F));
            float horizontalPadding = 24;
            p1.l_2 padding = y.n1_2.i(baseModifier, horizontalPadding, 0.0F, horizontalPadding, 30, 2);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 modifier = p1.k_2.c(composerImpl, padding);
            p2.f_2.q.getClass();
            vf.a_2 setContent = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setContent);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, modifier, p2.f_2.a_2.d_4);
            String resource = v2.e_2.a(R.string.official_website, composerImpl);
            a3.p0_2 textStyle = x0.n2_2.b(composerImpl).h;
            e3.n_2 fontWeight = e3.n_2.x;
            p1.e_2.a_2 horizontalAlignment = p1.c_2.a_2.n;
            b8_2.b(resource, y.x_2.a.b(modifierCompanion, horizontalAlignment), WebsiteSectionKt.titleColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1573248, 0,
                    131000);
            y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 20));
            // An empty list shows renderEmptyState in place of the rows. In that case the copy
            // hint below is never drawn.
            if (links.isEmpty()) {
                composerImpl.a0(748290920);
                // The shift moves onRetry's bits down to where renderEmptyState expects them. For
                // example, 2048 >> 9 is 4, and 4 & 0xe is 4, so renderEmptyState finds changed & 6
                // non-zero and skips its own check.
                WebsiteSectionKt.renderEmptyState(onRetry, composerImpl, dirty >> 9 & 0xe);
                composerImpl.p(false);
            } else {
                composerImpl.a0(748385129);
                composerImpl.a0(1409614838);
                int size = links.size();
                int index = 0;
                int position = 0;
                // The loop walks by position. index trails one step behind, so lineNumber is the
                // 1-based row number.
                while (position < size) {
                    Object element = links.get(position);
                    position++;
                    int lineNumber = index + 1;
                    if (index < 0) {
                        gf.r_2.Q();
                        throw null;
                    }
                    String link = (String) element;
                    // A divider is drawn only before rows after the first, so three links give two
                    // dividers.
                    if (index > 0) {
                        composerImpl.a0(255327522);
                        y.i.a(s.b0_2.b(y.d2_2.f(y.d2_2.d(modifierCompanion, 1.0F), 1), WebsiteSectionKt.dividerColor, w1.d1_2.a), composerImpl, 6);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(255431310);
                        composerImpl.p(false);
                    }
                    // lineNumber fills the official_website_line format, so the first link is
                    // labelled with 1.
                    String string = v2.e_2.b(R.string.official_website_line, new Object[]{lineNumber}, composerImpl);
                    // The open wrapper is rebuilt when onOpenLink's bits read 32, when this row's
                    // link is reported changed, or when the slot is empty. This keeps a cached
                    // wrapper from pairing an old callback with a new URL.
                    boolean openChanged = (dirty & 0x70) == 32 | composerImpl.f(link);
                    Object openAction = composerImpl.P();
                    Object empty = b1.p_2.a_2.a;
                    if (openChanged || openAction == empty) {
                        openAction = new StringCallbackLambda(onOpenLink, link, 1);
                        composerImpl.k0(openAction);
                    }
                    vf.a_2 onOpen = (vf.a_2) openAction;
                    // The same rule applies to the copy wrapper, but it is keyed on onCopyLink's
                    // bits 0x380 equalling 256.
                    boolean copyChanged = (dirty & 0x380) == 256 | composerImpl.f(link);
                    Object copyAction = composerImpl.P();
                    if (copyChanged || copyAction == empty) {
                        // The trailing 1 and 2 are the only difference between the open and copy
                        // wrappers built from the same link.
                        copyAction = new StringCallbackLambda(onCopyLink, link, 2);
                        composerImpl.k0(copyAction);
                    }
                    WebsiteSectionKt.renderLinkItem(string, link, onOpen, (vf.a_2) copyAction, composerImpl, 0);
                    index = lineNumber;
                }
                composerImpl.p(false);
                // The spacer and copy hint follow the rows only in the non-empty branch.
                y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 14));
                String resource2 = v2.e_2.a(R.string.official_website_copy_hint, composerImpl);
                a3.p0_2 text2 = x0.n2_2.b(composerImpl).l;
                p1.l_2 fillMaxWidth = y.d2_2.d(modifierCompanion, 1.0F);
                l3.h_2 textAlign = new l3.h_2(3);
                b8_2.b(resource2, fillMaxWidth, WebsiteSectionKt.hintColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, text2, composerImpl, 432, 0, 130040);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        // The object given to scopeUpdate.d carries the caller's changed value, not dirty,
        // together with the same four arguments.
        b1.y2_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SupportChatContent(links, onOpenLink, onCopyLink, onRetry, changed);
        }
    }

    /**
     * list and both callbacks must be non-null, because getClass on a null throws.
     */
    public static final void showLinks(List list, vf.a_2 onDismiss, vf.a_2 onLoad, b1.p_2 composer, int changed) {
        list.getClass();
        onDismiss.getClass();
        onLoad.getClass();
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1116153504);
        int dirty;
        // Each argument is checked only when the caller left its bits at zero. For example,
        // changed = 4 keeps list's bit and never calls h(list).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onLoad) ? 256 : 128;
        }
        // Bits 0, 1, 4 and 7 are tested. A dirty of 146 (2 | 16 | 128) with bit 0 clear is the
        // only value of those bits that skips the body.
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The current Android Context is read here and passed to ReadVersionStep together with
            // the filtered links.
            Context current = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String url = (String) iterator.next();
                List hosts = ApiHosts.hosts;
                url.getClass();
                String visibleUrl = dg.n_2.W(url).toString();
                String normalizedUrl = null;
                // Keep http(s) links as they are; a bare host without spaces or ':' gets an https:// prefix
                check: {
                    // Entries that fail this first test leave normalizedUrl null and are dropped.
                    if (!dg.n_2.u(visibleUrl)) {
                        int schemeEnd = dg.n_2.t(visibleUrl, "://", 0, false, 6);
                        if (schemeEnd < 0) {
                            for (int i = 0; i < visibleUrl.length(); i++) {
                                // Any character accepted by dg.a_2.c rejects the whole entry, not
                                // just that character.
                                if (dg.a_2.c(visibleUrl.charAt(i))) {
                                    break check;
                                }
                            }
                            if (!dg.n_2.m(visibleUrl, ':')) {
                                normalizedUrl = "https://".concat(visibleUrl);
                            }
                        } else {
                            String scheme = visibleUrl.substring(0, schemeEnd).toLowerCase(Locale.ROOT);
                            scheme.getClass();
                            if (scheme.equals("https") || scheme.equals("http")) {
                                int length = visibleUrl.length();
                                schemeEnd += 3;
                                if (length != schemeEnd) {
                                    normalizedUrl = visibleUrl;
                                }
                            }
                        }
                    }
                }
                // Because rejected entries are not added, arrayList can be shorter than list, or
                // empty.
                if (normalizedUrl != null) {
                    arrayList.add(normalizedUrl);
                }
            }
            // The launch action is rebuilt only when onLoad's bits in 0x380 read 256, or when the
            // slot is empty.
            boolean loadChanged = (dirty & 0x380) == 256;
            Object inputData = composerImpl.P();
            if (loadChanged || inputData == b1.p_2.a_2.a) {
                inputData = new OfficialWebsiteLaunchAction(onLoad, null);
                composerImpl.k0(inputData);
            }
            vf.p_2 effect = (vf.p_2) inputData;
            // The effect is keyed on the constant ff.i0_2.a, so the key never changes between
            // passes.
            b1.x0_2.e(composerImpl, ff.i0_2.a, effect);
            long containerColor = w1.e0_2.c;
            // The content lambda captures arrayList, the Context and both callbacks under a fixed
            // key.
            j1.g_2 fragment = j1.h_2.b(-1027460030, new ReadVersionStep(arrayList, current, onDismiss, onLoad), composerImpl);
            p4_2.a(onDismiss, null, null, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, ComposableHolder.composableLambda, null, null, fragment, composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 3078, 7102);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            // The trailing int 2 and the original changed value are passed along with the three
            // arguments.
            scopeUpdate.d = new j1.e_2(changed, 2, list, onDismiss, onLoad);
        }
    }

    /**
     * Draws a centred message and a rounded retry control with the accent background that calls
     * onRetry when clicked.
     */
    public static final void renderEmptyState(vf.a_2 onRetry, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(531398126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onRetry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When onRetry's bits read 2 and bit 0 is clear, 2 & 3 equals 2 and drawing is skipped.
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 paddedModifier = y.n1_2.g(y.d2_2.d(modifierCompanion, 1.0F), 0.0F, 12, 1);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 modifier = p1.k_2.c(composerImpl, paddedModifier);
            p2.f_2.q.getClass();
            vf.a_2 setContent = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setContent);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, hashKey, setHash);
            vf.l_2 reusePolicy = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reusePolicy);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, modifier, setModifier);
            String resource = v2.e_2.a(R.string.official_website_empty, composerImpl);
            a3.p0_2 textStyle = x0.n2_2.b(composerImpl).k;
            l3.h_2 textAlign = new l3.h_2(3);
            b8_2.b(resource, null, WebsiteSectionKt.hintColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, textStyle, composerImpl, 384, 0, 130042);
            y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 16));
            e0.f_2 roundedCornerShape = e0.g_2.a(24);
            // The accent background and shape come before the clickable and padding, so the click
            // area covers the whole colored box.
            p1.l_2 modifier2 = y.n1_2.f(s.r0_2.c(s.b0_2.b(modifierCompanion, WebsiteSectionKt.accentColor, roundedCornerShape), false, null, null, onRetry, 15), 32, 10);
            n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int buttonHashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 buttonLocalMap = composerImpl.l();
            p1.l_2 modifier3 = p1.k_2.c(composerImpl, modifier2);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setContent);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, buttonLocalMap, setLocalMap);
            // The nested box reuses the setter lambdas taken for the outer column. The same
            // pattern appears in renderLinkItem.
            pd.d_2.t(buttonHashCode, composerImpl, setHash, composerImpl, reusePolicy);
            y4_2.c(composerImpl, modifier3, setModifier);
            String resource2 = v2.e_2.a(R.string.official_website_retry, composerImpl);
            a3.p0_2 textStyle2 = x0.n2_2.b(composerImpl).j;
            e3.n_2 fontWeight = e3.n_2.w;
            b8_2.b(resource2, null, w1.e0_2.c, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 1573248, 0, 131002);
            // Two closing calls follow, one for the inner box and one for the outer column.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ActionLambda(onRetry, changed, 1);
        }
    }

    /**
     * Draws one row: a weighted column holding the label and shortened host, then a visit control.
     * label and url are checked with f, while the callbacks are checked with h.
     */
    public static final void renderLinkItem(String label, String url, vf.a_2 onOpen, vf.a_2 onCopy, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1250934282);
        // The bit pairs are label 4/2, url 32/16, onOpen 256/128 and onCopy 2048/1024. These are
        // tested with the same 0x493 and 1170 rule as renderLinkList.
        int dirty = changed | (composerImpl.f(label) ? 4 : 2) | (composerImpl.f(url) ? 32 : 16) | (composerImpl.h(onOpen) ? 256 : 128) | (composerImpl.h(onCopy) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            // The whole row is wired to both onCopy and onOpen. The visit control below is wired
            // to onOpen alone.
            p1.l_2 clickableRow = s.r0_2.e(y.d2_2.d(modifierCompanion, 1.0F), onCopy, onOpen);
            p1.l_2 rowModifier = y.n1_2.g(clickableRow, 0.0F, 14, 1);
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 modifier = p1.k_2.c(composerImpl, rowModifier);
            p2.f_2.q.getClass();
            vf.a_2 setContent = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setContent);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, hashKey, setHash);
            vf.l_2 reusePolicy = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reusePolicy);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, modifier, setModifier);
            // Weight 1 with true lets the text column take the space left over by the visit
            // control.
            p1.l_2 weight = y.b2_2.a.a(1.0F, true);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.d, p1.c_2.a_2.m, composerImpl, 6);
            int columnHashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 columnLocalMap = composerImpl.l();
            p1.l_2 middleText = p1.k_2.c(composerImpl, weight);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setContent);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, columnLocalMap, setLocalMap);
            pd.d_2.t(columnHashCode, composerImpl, setHash, composerImpl, reusePolicy);
            y4_2.c(composerImpl, middleText, setModifier);
            a3.p0_2 textStyle2 = x0.n2_2.b(composerImpl).j;
            // dirty & 0xe passes label's own change bits to the text call, ORed with 0x180.
            b8_2.b(label, null, WebsiteSectionKt.titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, dirty & 0xe | 0x180, 0, 131066);
            y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 2));
            List hosts = ApiHosts.hosts;
            url.getClass();
            // Show the host part only: no scheme, no path and no leading "www."
            String withoutSlashes = dg.n_2.A(dg.n_2.N(dg.n_2.L(url, "://", url), '/'), "www.");
            // If the dg.n_2.u test holds for the stripped text, the full url is shown instead.
            // This is the same test showLinks uses to reject entries.
            if (dg.n_2.u(withoutSlashes)) {
                withoutSlashes = url;
            }
            a3.p0_2 hostStyle = x0.n2_2.b(composerImpl).l;
            b8_2.b(withoutSlashes, null, WebsiteSectionKt.hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hostStyle, composerImpl, 384, 0, 131066);
            composerImpl.p(true);
            y.f2_2.a(composerImpl, y.d2_2.p(modifierCompanion, 12));
            e0.f_2 roundedCornerShape = e0.g_2.a(999);
            // The visit control gets its own clickable bound to onOpen, placed inside the padding
            // with the accent background behind it.
            p1.l_2 clickable2 = y.n1_2.f(s.r0_2.c(s.b0_2.b(modifierCompanion, WebsiteSectionKt.accentColor, roundedCornerShape), false, null, null, onOpen, 15), 18, 8);
            n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int buttonHashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 buttonLocalMap = composerImpl.l();
            p1.l_2 modifier3 = p1.k_2.c(composerImpl, clickable2);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setContent);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, buttonLocalMap, setLocalMap);
            pd.d_2.t(buttonHashCode, composerImpl, setHash, composerImpl, reusePolicy);
            y4_2.c(composerImpl, modifier3, setModifier);
            String visitText = v2.e_2.a(R.string.official_website_visit, composerImpl);
            long size = m3.w_2.d(14);
            e3.n_2 fontWeight = e3.n_2.w;
            b8_2.b(visitText, null, w1.e0_2.c, size, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            // The same scope update is used, storing an object built from the row's four arguments
            // and the caller's changed value.
            scopeUpdate.d = new SupportChatContent(label, url, onOpen, onCopy, changed);
        }
    }
}
