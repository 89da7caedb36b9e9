/*
 * Bundles several small drawing callbacks into one class: each instance carries a case number and
 * four untyped slots, and b() casts the slots back to the types that case expects before drawing.
 * Case 0 shows the navigation content from a link-list state, case 1 draws one banner item chosen
 * by index, case 2 draws a link's image or a fallback card with favicon, title, description and an
 * Open chip, case 3 overlays the active notification popup, case 4 draws the limited-time banner
 * with a countdown, and every other case draws a labelled button. Callbacks built inside a case
 * come from composer.P() and are rebuilt only when their inputs change or P() returns the empty
 * marker. Constructors must put each argument in the slot its case reads, because a mismatch only
 * shows up when b() casts.
 */
package app.navigation;

import android.content.Context;

import app.notification.popup.NotificationPopups;
import app.ui2.VoucherText;

import app.flow.o2_2;
import app.flow.u1_2;
import app.flow.u4_2;
import app.flow.y4_2;

import com.galsalin.domain.model.NavigationLink;
import com.galsalin.domain.model.Notification;
import com.galsalin.domain.model.NotifyTemplate;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.galsalin.ui.pricing.PricingComposables;
import com.google.android.gms.internal.measurement.tb_2;

import ff.i0_2;

import java.util.List;

import n2.y0_2;

import s.b0_2;
import s.d2_2;
import s.r0_2;

import w1.d1_2;
import w1.e0_2;
import w1.h1_2;
import w1.p0_2;

import app.draw.b8_2;

import y.b2_2;
import y.f2_2;
import y.n1_2;
import y.x1_2;
import y.z1_2;

public final class NavigationLambda implements vf.q_2 {
    /**
     * Selects the branch of b(): values 0 to 4 pick their own case, and any other value, including
     * 5, falls to the button branch.
     */
    public final int caseIndex;
    /**
     * The four slots hold different objects in each case, so their names say nothing about their
     * content; check that case's constructor before reading one.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds case 3: the popup state goes in fourth, the selected link name in first, and the two
     * popup callbacks in second and third, matching the casts in that branch.
     */
    public NavigationLambda(final u1_2 linkNamePopupState, final String selectedLinkName, final vf.a_2 pickRandomNotification, final vf.l_2 dismissNotifyPopup) {
        caseIndex = 3;
        this.fourth = linkNamePopupState;
        this.first = selectedLinkName;
        this.second = pickRandomNotification;
        this.third = dismissNotifyPopup;
    }

    /**
     * Builds case 1, which is invoked once per index of the list in third; viewModel and navigator
     * are passed unchanged to every banner item.
     */
    public NavigationLambda(final List item, final NavigationViewModel viewModel, final a7.h_2 navigator, final vf.l_2 onOpenFavicon) {
        caseIndex = 1;
        this.third = item;
        this.first = viewModel;
        this.second = navigator;
        this.fourth = onOpenFavicon;
    }

    /**
     * General form for callers that supply the case number, as cases 0 and 4 need because they
     * have no dedicated constructor; the slots are stored in argument order.
     */
    public NavigationLambda(final Object first, final Object second, final Object third, final Object fourth, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds case 2; a null imageUrl is allowed and selects the fallback card instead of the
     * image.
     */
    public NavigationLambda(final p0_2 imageUrl, final NavigationLink item, final NavigationViewModel viewModel, final a7.h_2 navigator) {
        caseIndex = 2;
        this.third = imageUrl;
        this.fourth = item;
        this.first = viewModel;
        this.second = navigator;
    }

    /**
     * Builds case 5, which b() reaches through its default branch.
     */
    public NavigationLambda(final vf.p_2 content, final t.f_2 scope, final vf.q_2 rowContent, final vf.a_2 onClick) {
        caseIndex = 5;
        this.first = content;
        this.second = scope;
        this.third = rowContent;
        this.fourth = onClick;
    }

    /**
     * Receiver, composer and change flags arrive untyped, and each case casts them itself; the
     * receiver means something different per case (ignored, an index, a modifier, a banner scope
     * or a button scope).
     */
    @Override
    public final Object b(Object receiver, Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        // Shared values are read once up front so every branch can reuse them; rectangleShape is
        // passed wherever a background is drawn.
        h1_2 rectangleShape = d1_2.a;
        b2_2 rowScope = b2_2.a;
        p1.e_2.b_2 rowAlignment = p1.c_2.a_2.k;
        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
        Object empty = b1.p_2.a_2.a;
        p1.e_2 centerAlignment = p1.c_2.a_2.e;
        // Every branch returns this value, except case 3 with an unhandled template, which returns
        // null.
        i0_2 unit = i0_2.a;
        switch (caseIndex) {
            case 0:
                {
                    NavigationViewModel viewModel = (NavigationViewModel) first;
                    a7.h_2 navigator = (a7.h_2) second;
                    Context context = (Context) third;
                    u4_2 linksState = (u1_2) fourth;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    // Bit 4 set with bit 0 clear, for example changed = 16, gives false; 17 or 0
                    // give true. The result and bit 0 go to composer.S, and when it returns false
                    // the branch calls V() instead of drawing.
                    boolean shouldRun = (changed & 0x11) != 16;
                    if (composer.S(changed & 1, shouldRun)) {
                        // The link list is read from the state on each run, so a new list value
                        // reaches NavigationContent on the next pass.
                        List links = (List) linksState.getValue();
                        boolean contextChanged = composer.h(context);
                        Object onOpenLink = composer.P();
                        // The link callback depends only on context: while composer.h(context)
                        // reports no change and P() returns an earlier object, that object is
                        // reused instead of allocating a new a_2 with variant 3.
                        if (contextChanged || onOpenLink == empty) {
                            onOpenLink = new com.cymera.chatwidget.api.a_2(context, 3);
                            composer.k0(onOpenLink);
                        }
                        NavigationScreens.NavigationContent(links, viewModel, navigator, (vf.l_2) onOpenLink, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) third;
                    NavigationViewModel viewModel = (NavigationViewModel) first;
                    a7.h_2 navigator = (a7.h_2) second;
                    vf.l_2 onOpenFavicon = (vf.l_2) fourth;
                    int index = (Integer) receiver;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    // When bits 1 and 2 are both clear, they are filled from composer.d(index): 4
                    // if it reports a change, 2 otherwise, so the skip test below takes the index
                    // into account.
                    if ((changed & 6) == 0) {
                        changed |= composer.d(index) ? 4 : 2;
                    }
                    // Example: changed = 18 (bits 1 and 4 set, bit 0 clear) gives 18 & 0x13 = 18
                    // and skips; 20 gives 16 and 19 gives 19, and both run.
                    boolean shouldRun = (changed & 0x13) != 18;
                    if (composer.S(changed & 1, shouldRun)) {
                        // The index must be valid for the list; List.get throws
                        // IndexOutOfBoundsException otherwise.
                        NavigationLink link = (NavigationLink) list.get(index);
                        // The non-short-circuit | makes both checks run every time; the click
                        // action is rebuilt when either the favicon callback or the link differs.
                        boolean inputsChanged = composer.f(onOpenFavicon) | composer.h(link);
                        Object onClick = composer.P();
                        if (inputsChanged || onClick == empty) {
                            // The action binds the callback to this particular link (variant 1),
                            // so each banner item's click refers to its own link.
                            onClick = new LinkAction(onOpenFavicon, link, 1);
                            composer.k0(onClick);
                        }
                        NavigationScreens.BannerItem(link, viewModel, navigator, (vf.a_2) onClick, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    p0_2 imageUrl = (p0_2) third;
                    NavigationLink item = (NavigationLink) fourth;
                    NavigationViewModel viewModel = (NavigationViewModel) first;
                    a7.h_2 navigator = (a7.h_2) second;
                    p1.l_2 modifier = (p1.l_2) receiver;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    if ((changed & 6) == 0) {
                        changed |= composer.f(modifier) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    if (composer.S(changed & 1, shouldRun)) {
                        if (imageUrl != null) {
                            // Each branch opens a group with a0 under its own key and ends it with
                            // p(false), which keeps the two alternatives apart.
                            composer.a0(577323432);
                            // The flags move bits 1 to 3 of changed into bits 7 to 9 and add
                            // 0x6000; for changed = 4 that is 256 | 24576 = 24832.
                            d2_2.b(imageUrl, item.getName(), modifier, n2.f_2.a_2.a, composer, changed << 6 & 0x380 | 0x6000);
                            composer.p(false);
                        } else {
                            composer.a0(577710095);
                            // accentColor fills the fallback card and is also the Open label
                            // colour, so changing it changes both.
                            long accentColor = NavigationScreens.colorBlue;
                            p1.l_2 background = b0_2.b(modifier, accentColor, rectangleShape);
                            // The same 12 is used for the row padding and for the spacer after the
                            // favicon tile.
                            float padding = 12;
                            p1.l_2 paddedModifier = n1_2.e(background, padding);
                            // Every node here is set up in the same sequence: read the key hash,
                            // locals and modifier, call d0, then k(createNode) when composer.S is
                            // true or n0() otherwise, then apply policy, locals, key hash, updates
                            // and modifier through y4_2 in that order.
                            z1_2 rowPolicy = x1_2.a(y.c_2.a, rowAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            o2_2 rowLocals = composer.l();
                            p1.l_2 rowModifier = p1.k_2.c(composer, paddedModifier);
                            vf.a_2 createNode = p2.f_2.a_2.b_4;
                            composer.d0();
                            if (composer.S) {
                                composer.k(createNode);
                            } else {
                                composer.n0();
                            }
                            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                            y4_2.c(composer, rowPolicy, setMeasurePolicy);
                            vf.p_2 setLocals = p2.f_2.a_2.e_4;
                            y4_2.c(composer, rowLocals, setLocals);
                            Integer rowKey = rowKeyHash;
                            vf.p_2 setKeyHash = p2.f_2.a_2.g;
                            y4_2.a(composer, rowKey, setKeyHash);
                            vf.l_2 applyUpdates = p2.f_2.a_2.h;
                            y4_2.b(composer, applyUpdates);
                            vf.p_2 setModifier = p2.f_2.a_2.d_4;
                            y4_2.c(composer, rowModifier, setModifier);
                            // When loadFavicon returns null, the tile and its spacer are left out
                            // and the text column starts right after the row padding.
                            p0_2 iconUrl = NavigationScreens.loadFavicon(item.getLogoResourceId(), viewModel, navigator, composer, 0);
                            if (iconUrl != null) {
                                // rounded tile holding the favicon
                                composer.a0(-823481260);
                                // The tile is built from modifierCompanion rather than from the
                                // row modifier, so it carries none of the card's padding or
                                // background.
                                p1.l_2 tileModifier = b0_2.b(t1.g_2.a(y.d2_2.l(modifierCompanion, 64), e0.g_2.a(14)), e0_2.c, rectangleShape);
                                y0_2 boxPolicy = y.i.d(centerAlignment, false);
                                int boxKeyHash = Long.hashCode(composer.T);
                                o2_2 boxLocals = composer.l();
                                p1.l_2 boxModifier = p1.k_2.c(composer, tileModifier);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(createNode);
                                } else {
                                    composer.n0();
                                }
                                y4_2.c(composer, boxPolicy, setMeasurePolicy);
                                y4_2.c(composer, boxLocals, setLocals);
                                // pd.d_2.t is passed the key hash, setKeyHash and applyUpdates,
                                // the same inputs the row handed separately to y4_2.a and y4_2.b.
                                pd.d_2.t(boxKeyHash, composer, setKeyHash, composer, applyUpdates);
                                y4_2.c(composer, boxModifier, setModifier);
                                d2_2.b(iconUrl, item.getName(), n1_2.e(y.d2_2.c, 8), n2.f_2.a_2.b, composer, 24960);
                                // p(true) pairs with the box's d0; the spacer after it reuses the
                                // shared 12, and p(false) ends group -823481260.
                                composer.p(true);
                                f2_2.a(composer, y.d2_2.p(modifierCompanion, padding));
                                composer.p(false);
                            } else {
                                composer.a0(-822891206);
                                composer.p(false);
                            }
                            // title and description column
                            p1.l_2 weightedModifier = rowScope.a(1.0F, true);
                            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.T);
                            o2_2 columnLocals = composer.l();
                            p1.l_2 columnModifier = p1.k_2.c(composer, weightedModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(createNode);
                            } else {
                                composer.n0();
                            }
                            y4_2.c(composer, columnPolicy, setMeasurePolicy);
                            y4_2.c(composer, columnLocals, setLocals);
                            pd.d_2.t(columnKeyHash, composer, setKeyHash, composer, applyUpdates);
                            y4_2.c(composer, columnModifier, setModifier);
                            String name = item.getName();
                            // When dg.n_2.u(name) is true, the title falls back to text chosen by
                            // VoucherText.pickByLanguage; otherwise the link name is shown as it
                            // is.
                            String text = dg.n_2.u(name)
                                    ? VoucherText.pickByLanguage("Don't Miss Out!", "\u7cbe\u5f69\u4e0d\u5bb9\u9519\u8fc7") : name;
                            long textColor = e0_2.c;
                            b8_2.b(text, null, textColor, m3.w_2.d(16), e3.n_2.y, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    composer, 1597824, 24960, 241578);
                            // The description and the 2-unit spacer before it appear only when
                            // dg.n_2.u is false for the description, so a card can show the title
                            // alone.
                            if (!dg.n_2.u(item.getDescription())) {
                                composer.a0(-1762641004);
                                f2_2.a(composer, y.d2_2.f(modifierCompanion, 2));
                                // The description colour is derived from textColor with 0.85
                                // through e0_2.b, which ties it to the title colour.
                                b8_2.b(item.getDescription(), null, e0_2.b(0.85F, textColor), m3.w_2.d(12), null, null, 0L,
                                        null, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
                                composer.p(false);
                            } else {
                                composer.a0(-1762256604);
                                composer.p(false);
                            }
                            // A 6-unit spacer separates the text block from the chip and is drawn
                            // whether or not a description exists.
                            f2_2.a(composer, y.d2_2.f(modifierCompanion, 6));
                            // "Open" chip
                            p1.l_2 chipModifier = n1_2.f(b0_2.b(t1.g_2.a(modifierCompanion, e0.g_2.a(20)), textColor, rectangleShape), 16, 5);
                            // The chip swaps the card colours: its background is textColor and its
                            // label uses accentColor.
                            y0_2 chipPolicy = y.i.d(p1.c_2.a_2.a, false);
                            int chipKeyHash = Long.hashCode(composer.T);
                            o2_2 chipLocals = composer.l();
                            p1.l_2 chipNodeModifier = p1.k_2.c(composer, chipModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(createNode);
                            } else {
                                composer.n0();
                            }
                            y4_2.c(composer, chipPolicy, setMeasurePolicy);
                            y4_2.c(composer, chipLocals, setLocals);
                            pd.d_2.t(chipKeyHash, composer, setKeyHash, composer, applyUpdates);
                            y4_2.c(composer, chipNodeModifier, setModifier);
                            String openLabel = VoucherText.pickByLanguage("Open", "\u67e5\u770b");
                            e3.n_2 fontWeight = e3.n_2.w;
                            b8_2.b(openLabel, null, accentColor, m3.w_2.d(13), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    1597824, 0, 262058);
                            // The three p(true) calls pair, innermost first, with the d0 calls for
                            // the chip, the column and the row, and p(false) then ends group
                            // 577710095; removing or reordering any of them breaks the nesting.
                            composer.p(true);
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    // The casts mirror the case 3 constructor: fourth holds the state, first the
                    // link name, and second and third the callbacks.
                    u4_2 linkNamePopupState = (u1_2) fourth;
                    String selectedLinkName = (String) first;
                    vf.a_2 pickRandomNotification = (vf.a_2) second;
                    vf.l_2 dismissNotifyPopup = (vf.l_2) third;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    Notification activeNotification = (Notification) linkNamePopupState.getValue();
                    // A null notification in the state means no popup: only an empty group is
                    // emitted and nothing is drawn.
                    if (activeNotification == null) {
                        composer.a0(2022475833);
                        composer.p(false);
                    } else {
                        composer.a0(2022475834);
                        // The overlay spans y.d2_2.c in NotificationPopups.overlayColor and is
                        // made clickable with SimpleAction variant 5, which is created only when
                        // P() returns the empty marker because it depends on no input.
                        p1.l_2 overlay = b0_2.b(y.d2_2.c, NotificationPopups.overlayColor, rectangleShape);
                        Object onOverlayClick = composer.P();
                        if (onOverlayClick == empty) {
                            onOverlayClick = new SimpleAction(5);
                            composer.k0(onOverlayClick);
                        }
                        p1.l_2 clickableOverlay = r0_2.c(overlay, false, null, null, (vf.a_2) onOverlayClick, 14);
                        y0_2 boxPolicy = y.i.d(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        o2_2 boxLocals = composer.l();
                        p1.l_2 boxModifier = p1.k_2.c(composer, clickableOverlay);
                        vf.a_2 createNode = p2.f_2.a_2.b_4;
                        composer.d0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.n0();
                        }
                        y4_2.c(composer, boxPolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composer, boxLocals, p2.f_2.a_2.e_4);
                        y4_2.a(composer, boxKeyHash, p2.f_2.a_2.g);
                        y4_2.b(composer, p2.f_2.a_2.h);
                        y4_2.c(composer, boxModifier, p2.f_2.a_2.d_4);
                        NotifyTemplate template = activeNotification.getTemplate();
                        // GOTO goes to showImagePopup and NOTIFY to showNotifyPopup; both get the
                        // same notification, name and callbacks.
                        switch (template) {
                            case GOTO:
                                composer.a0(1013951441);
                                NotificationPopups.showImagePopup(activeNotification, selectedLinkName, pickRandomNotification, dismissNotifyPopup, composer, 0);
                                composer.p(false);
                                break;
                            case NOTIFY:
                                composer.a0(1013960147);
                                NotificationPopups.showNotifyPopup(activeNotification, selectedLinkName, pickRandomNotification, dismissNotifyPopup, composer, 0);
                                composer.p(false);
                                break;
                            // Any other template ends its group, calls tb_2.r() and returns null
                            // from b() at once.
                            default:
                                composer.a0(1013949656);
                                composer.p(false);
                                tb_2.r();
                                return null;
                        }
                        // p(true) pairs with the overlay box's d0, and p(false) ends group
                        // 2022475834.
                        composer.p(true);
                        composer.p(false);
                    }
                    return unit;
                }
            case 4:
                {
                    // The four countdown strings go to PricingComposables.Countdown unchanged;
                    // this branch does no formatting.
                    String hours = (String) first;
                    String minutes = (String) second;
                    String seconds = (String) third;
                    String tenHundredths = (String) fourth;
                    y.r_2 bannerScope = (y.r_2) receiver;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    // Same fill of bits 1 and 2 as in cases 1 and 2, here from
                    // composer.f(bannerScope).
                    if ((changed & 6) == 0) {
                        changed |= composer.f(bannerScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    if (composer.S(changed & 1, shouldRun)) {
                        // paddings and label width scale with the banner width
                        float startPadding = bannerScope.a() * 0.235F;
                        float endPadding = bannerScope.a() * 0.055F;
                        float labelWidth = bannerScope.a() * 0.26F;
                        // The banner drawable is placed through bannerScope.b with
                        // centerAlignment, and the row after it through bannerScope.d().
                        d2_2.a(v2.b_2.a(com.galsalin.aox.R.drawable.promotion_lto_banner, composer), null,
                                bannerScope.b(y.d2_2.d(modifierCompanion, 1.0F), centerAlignment), null, n2.f_2.a_2.c, 0.0F, composer, 24632, 104);
                        p1.l_2 contentModifier = n1_2.i(bannerScope.d(), startPadding, 0.0F, endPadding, 0.0F, 10);
                        z1_2 rowPolicy = x1_2.a(y.c_2.a, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        o2_2 rowLocals = composer.l();
                        p1.l_2 rowModifier = p1.k_2.c(composer, contentModifier);
                        vf.a_2 createNode = p2.f_2.a_2.b_4;
                        composer.d0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.n0();
                        }
                        y4_2.c(composer, rowPolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composer, rowLocals, p2.f_2.a_2.e_4);
                        y4_2.a(composer, rowKeyHash, p2.f_2.a_2.g);
                        y4_2.b(composer, p2.f_2.a_2.h);
                        y4_2.c(composer, rowModifier, p2.f_2.a_2.d_4);
                        String label = VoucherText.pickByLanguage("Limited-Time\nOffer", "\u9650\u65f6\u4f18\u60e0");
                        long fontSize = m3.w_2.d(13);
                        e3.n_2 fontWeight = e3.n_2.y;
                        long textColor = e0_2.c;
                        long lineHeight = m3.w_2.d(16);
                        b8_2.b(label, y.d2_2.p(modifierCompanion, labelWidth), textColor, fontSize, fontWeight, null, 0L, null, null, lineHeight, 0, false, 2, 0, null, composer,
                                1597824, 24624, 243624);
                        f2_2.a(composer, y.d2_2.p(modifierCompanion, 6));
                        PricingComposables.Countdown(hours, minutes, seconds, tenHundredths, rowScope.a(1.0F, true), composer, 0);
                        // This single p(true) pairs with the row's d0; this branch opens no a0
                        // group.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch serves case 5 and any unmatched caseIndex.
                    vf.p_2 content = (vf.p_2) first;
                    vf.q_2 rowContent = (vf.q_2) third;
                    vf.a_2 onClick = (vf.a_2) fourth;
                    t.c_2 buttonScope = (t.c_2) receiver;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    if ((changed & 6) == 0) {
                        changed |= composer.f(buttonScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    if (composer.S(changed & 1, shouldRun)) {
                        // The label comes from invoking content with the composer and 0 on each
                        // run.
                        String label = (String) content.invoke(composer, 0);
                        // A label for which dg.n_2.u is true is reported through x.d_2.c with the
                        // message shown.
                        if (dg.n_2.u(label)) {
                            x.d_2.c("Label must not be blank");
                        }
                        Boolean enabled = Boolean.TRUE;
                        // Bits 1 to 3 of changed move to bits 10 to 12; for changed = 6 that gives
                        // 0xC00 (3072).
                        Integer flags = changed << 9 & 0x1c00;
                        t.b_2.a.h(label, enabled, buttonScope, rowContent, onClick, composer, flags);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
