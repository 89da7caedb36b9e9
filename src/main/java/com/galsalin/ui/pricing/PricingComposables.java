/*
 * Draws the pricing and checkout screen and its parts, and holds a few plain helpers for
 * promotions, billing periods and currency symbols. PricingScreen is the entry point. It passes
 * PricingViewModel fields through h4_2.a and caches values derived from them: the sorted products,
 * the best-deal id, the latest active promotion end and a promotion key string. It then starts
 * effects keyed on those values and lays out the product list, CheckoutSection, the bottom nav
 * bar, an error toast, the OrderStatusContent overlay and, when toggled, the voucher picker. Each
 * UI method packs test results for its arguments into a dirty bit mask, runs its body only when
 * impl.S returns true, and hands the scope from impl.t a lambda holding its arguments. The color
 * constants and privilegeItems are static state shared by many methods, and the time in seconds
 * flows from PricingScreen's nowState into ProductCard and resolvePromotion.
 */
package com.galsalin.ui.pricing;

import nortavik.p0_2;

import account.ActionRestartLambda;
import app.account.ComposeCallAdapter;
import app.account.ComposeSectionLambda;
import account.MessageActionsLambda;

import app.flow.h4_2;
import app.flow.o2_2;
import app.flow.u1_2;
import app.flow.u4_2;
import app.flow.x0_2;
import app.flow.y2_2;
import app.flow.y4_2;

import com.galsalin.aox.R;
import com.galsalin.domain.model.AppVoucher;
import com.galsalin.domain.model.PayMethod;
import com.galsalin.domain.model.PaymentMethodOption;
import com.galsalin.domain.model.PeriodUnit;
import com.galsalin.domain.model.Product;
import com.galsalin.domain.model.ProductPrice;
import com.google.android.gms.internal.measurement.tb_2;

import app.compose.m2_2;
import app.compose.q0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import n2.y0_2;

import overlays.MethodListLambda;
import overlays.ProcessingViewLambda;

import app.pricing.ActionButtonContent;
import pricing.ActionWrapper;
import pricing.CheckoutSectionLambda;
import pricing.ComparatorAdapter;
import pricing.CountdownClockLambda;
import pricing.PriceTagContent;
import app.pricing.PricingActionInvoker;
import app.pricing.PricingActions;
import pricing.PricingCallback;
import app.pricing.PricingClickAction;
import app.pricing.PricingScreenLambda;
import com.galsalin.ui.pricing.PricingSelectionEffect;
import app.pricing.PricingSnapshot;
import app.pricing.PricingState;
import pricing.ProductComparator;
import pricing.ProductListContent;
import pricing.ProductValueComparator;
import app.pricing.VoucherComposables2;
import pricing.VoucherPickerToggle;
import pricing.VoucherRowLambda;

import s.h3_2;
import s.l0_2;
import s.m0_2;
import s.r0_2;

import shared.BottomNavBar;
import app.ui2.ModifierHelpers;
import shared.NavBarStyle;
import shared.NavTab;
import app.ui2.ScreenActionHandler;
import app.ui2.VoucherText;

import timers.CountdownLambda;
import timers.IndexedAction;

import w1.d1_2;
import w1.h1_2;
import w1.l1_2;

import widgets.ActionLambda;

import app.draw.b8_2;
import app.draw.d6_2;
import app.draw.j0_2;

import y.b2_2;
import y.d2_2;
import y.f2_2;
import y.n1_2;
import y.r1_2;
import y.v2_2;
import y.x1_2;
import y.z1_2;

/**
 * Holds only static fields and static methods, so nothing is instantiated and every caller shares
 * the same color constants and privilegeItems list.
 */
public abstract class PricingComposables {
    /**
     * Colors shared across the UI methods, each produced once by w1.g0_2.c from a fixed long and
     * passed wherever a long color argument is expected. colorAccent serves the selected payment
     * tile, the pay, retry and success buttons, the progress indicator, the Processing cancel
     * label and the selected product card border.
     */
    public static final long colorHeaderBackground = w1.g0_2.c(4294638064L);
    public static final long colorAccent = w1.g0_2.c(4294937088L);
    /**
     * Border of unselected product cards and border of the cancel button in PaymentFailedView.
     */
    public static final long colorSecondary = w1.g0_2.c(4292269796L);
    /**
     * Background of a selected ProductCard; unselected cards use w1.e0_2.c instead.
     */
    public static final long colorHighlight = w1.g0_2.c(4294966261L);
    /**
     * Body text color: payment method title, refund note, failed-payment message, success message
     * and voucher hints; the voucher chevron uses it at 0.6 through w1.e0_2.b.
     */
    public static final long colorText = w1.g0_2.c(4287269524L);
    /**
     * Used for the period label, voucher title, processing message, success title and privilege
     * labels, as the unselected tint of the letter and vector payment icons, and as the container
     * color of the failed-view cancel button.
     */
    public static final long colorSubtle = w1.g0_2.c(4280098077L);
    /**
     * Used for the failed-payment title, the " *" mark after the payment method title and the
     * minimum-amount notice.
     */
    public static final long colorDanger = w1.g0_2.c(4293212469L);
    /**
     * Full-screen background of PurchaseSuccessView.
     */
    public static final long colorPanel = w1.g0_2.c(4294963916L);
    /**
     * Despite its name, ProductCard uses this as the price color while a promotion is active; the
     * selected card border uses colorAccent.
     */
    public static final long colorSelectedBorder = w1.g0_2.c(4294665268L);
    /**
     * Border and label color of the tag drawn at the right edge of a ProductCard.
     */
    public static final long colorTagText = w1.g0_2.c(4294926648L);
    /**
     * Fill of the thin vertical divider between a ProductCard's period column and its price area.
     */
    public static final long colorDivider = w1.g0_2.c(4292664540L);
    /**
     * Background of each PrivilegeList tile.
     */
    public static final long colorMuted = w1.g0_2.c(4294570710L);
    /**
     * Background of the VoucherNotApplicable box; colorWarning on the next line is its message
     * color.
     */
    public static final long colorWarningBackground = w1.g0_2.c(4294833396L);
    public static final long colorWarning = w1.g0_2.c(4289687386L);
    /**
     * Six fixed entries that PrivilegeList draws in this order, one tile each. Each entry pairs an
     * English label, a drawable and an escaped alternative label, and PrivilegeList gives the two
     * labels to VoucherText.pickByLanguage. The \n inside several English labels splits them over
     * two lines.
     */
    public static final List<VipPrivilege> privilegeItems = gf.r_2.z(new VipPrivilege[]{
            new VipPrivilege("Ad-Free", R.drawable.ic_vip_privilege_ad_free, "\u7eaf\u51c0\u65e0\u5e7f\u544a"),
            new VipPrivilege("Global\nServer", R.drawable.ic_vip_privilege_global_server, "\u8986\u76d6\u5168\u7403"),
            new VipPrivilege("High\nSpeed", R.drawable.ic_vip_privilege_high_speed, "\u5feb\u901f\u6d41\u7545"),
            new VipPrivilege("5\nDevices", R.drawable.ic_vip_privilege_devices, "5\u4e2a\u8bbe\u5907"),
            new VipPrivilege("Unlimited\nBandwidth", R.drawable.ic_vip_privilege_unlimited_bandwidth,
                    "\u65e0\u9650\u6d41\u91cf"),
            new VipPrivilege("VIP\nService", R.drawable.ic_vip_privilege_vip_service, "VIP\u670d\u52a1")});

    /**
     * Draws an annotated string in a base style built from color, fontSize, weight and decoration,
     * and hands f0.v_2.a a range from minFontSize up to fontSize. Bits 0x10 and 0x20 of defaults
     * mark fontWeight and decoration as defaulted. Their dirty groups are then forced high, and
     * the body replaces them with null. ProductCard passes defaults 48 for the main price, which
     * nulls both. It passes 0 for the original amount and 32 for the per-day line, which nulls
     * only the decoration.
     */
    public static final void renderPriceText(a3.c_2 text, long color, long fontSize, long minFontSize,
            e3.n_2 fontWeight, l3.i decoration, b1.p_2 composer, int changed, int defaults) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(1736750190);
        // The text group is always tested, while color is tested only when bits 0x30 of changed
        // are clear. fontSize and minFontSize are never tested here, so their bits come only from
        // changed.
        int dirty = (impl.f(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= impl.e(color) ? 32 : 16;
        }
        int weightDefault = defaults & 0x10;
        e3.n_2 weight;
        if (weightDefault != 0) {
            dirty |= 0x6000;
            weight = fontWeight;
        } else if ((changed & 0x6000) == 0) {
            weight = fontWeight;
            dirty |= impl.f(fontWeight) ? 16384 : 8192;
        } else {
            weight = fontWeight;
        }
        int decorationDefault = defaults & 0x20;
        l3.i textDecoration;
        if (decorationDefault != 0) {
            dirty |= 0x30000;
            textDecoration = decoration;
        } else if ((0x30000 & changed) == 0) {
            textDecoration = decoration;
            dirty |= impl.f(decoration) ? 131072 : 65536;
        } else {
            textDecoration = decoration;
        }
        // 0x12493 keeps bit 0 plus the low flag bit of the text, color, fontSize, minFontSize,
        // weight and decoration groups, and 74898 (0x12492) is that set without bit 0. The second
        // argument is therefore false only when bit 0 is clear and every group holds its low
        // value.
        if (impl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaulted parameters become null only inside the body, after their flags were
            // computed from the values actually passed.
            if (weightDefault != 0) {
                weight = null;
            }
            if (decorationDefault != 0) {
                textDecoration = null;
            }
            // Auto-sized text shrinking from fontSize down to minFontSize.
            f0.v_2.a(text, null, ((p0_2) impl.j(b8_2.a)).d(new p0_2(color, fontSize, weight, 0L, textDecoration, 0, 0L,
                    16773112)), null, 2, false, 1, 0, null, m2_2.a_2.a(minFontSize, fontSize, m3.w_2.c(0.5)), impl,
                    dirty & 0xe | 0x186000, 0, 938);
        } else {
            // impl.V runs instead of the whole body whenever impl.S returns false; the same split
            // appears in every UI method here.
            impl.V();
        }
        // When impl.t returns a scope, its d field gets a lambda built from the same arguments and
        // the original changed and defaults values, not the computed dirty bits. Weight and
        // decoration are passed as they stand after the body, which may have nulled them.
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new PricingSelectionEffect(text, color, fontSize, minFontSize, weight, textDecoration, changed,
                    defaults);
        }
    }

    /**
     * Builds the bottom checkout card as one column: an optional not-applicable warning, the
     * voucher row with a divider, the payment method header and selector, a refund note, the pay
     * button and an optional minimum-amount notice. Each optional part sits between an a0 call
     * with its own key and a matching p(false). The empty branch still calls a0 with a different
     * key and then p(false), so both branches make the same sequence of calls.
     */
    public static final void CheckoutSection(List vouchers, AppVoucher voucher, PricingSnapshot snapshot,
            List paymentMethods, int selectedMethod, boolean busy, PaymentState paymentState, Product product,
            vf.a_2 onVoucherClick, vf.l_2 onMethodSelected, vf.a_2 onPay, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-2029462662);
        // Argument groups sit three bits apart: vouchers at bits 1-3, voucher 4-6, snapshot 7-9,
        // paymentMethods 10-12, selectedMethod 13-15, busy 16-18, paymentState 19-21 and
        // onMethodSelected 28-30. The groups at bits 22-24 and 25-27 are not tested here, so they
        // hold whatever changed carries.
        int dirty = changed | (impl.h(vouchers) ? 4 : 2) | (impl.h(voucher) ? 32 : 16) | (impl.f(snapshot) ? 256 : 128)
                | (impl.h(paymentMethods) ? 2048 : 1024) | (impl.d(selectedMethod) ? 16384 : 8192)
                | (impl.g(busy) ? 131072 : 65536) | (impl.f(paymentState) ? 1048576 : 524288)
                | (impl.h(onMethodSelected) ? 536870912 : 268435456);
        // A group for the eleventh argument would start at bit 31 and not fit in an int, so
        // onPay's test result goes to a second int: 4 when impl.h(onPay) returns true, 2
        // otherwise.
        int dirtyPay;
        if (impl.h(onPay)) {
            dirtyPay = 4;
        } else {
            dirtyPay = 2;
        }
        // 0x12092493 checks bit 0 and the low bit of the groups at 1, 4, 7, 10, 13, 16, 19, 25 and
        // 28, and the body also runs when dirtyPay's low bits are not 2. Bit 25 is never set here,
        // so the compare with 302589074 can match only when changed sets it. PricingScreen passes
        // 100663296, which is bits 25 and 26.
        if (impl.S(dirty & 1, (0x12092493 & dirty) != 302589074 || (dirtyPay & 3) != 2)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 fillWidth = d2_2.d(companion, 1.0F);
            float size16 = 16;
            p1.l_2 clipped = t1.g_2.a(t1.x_2.a(fillWidth, 12, e0.g_2.c(size16, size16, 0.0F, 0.0F, 12), false, 24),
                    e0.g_2.c(size16, size16, 0.0F, 0.0F, 12));
            long white = w1.e0_2.c;
            h1_2 rectangle = d1_2.a;
            p1.l_2 background = s.b0_2.b(clipped, white, rectangle);
            float size10 = 10;
            float size4 = 4;
            p1.l_2 padded = n1_2.h(background, size16, size10, size16, size4);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, padded);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            // Node setup repeated throughout this class: impl.d0, then impl.k(factory) when the
            // impl.S field is true or impl.n0 otherwise. Next the policy, the locals from impl.l,
            // the boxed key hash and the materialized modifier are each written through y4_2 with
            // their p2.f_2.a_2 setter. Nested rows, columns and boxes later use pd.d_2.t to pass
            // the hash and reuse setters in one call, and each node opened this way pairs with a
            // later impl.p(true).
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, columnPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            // The warning needs a non-empty vouchers list, a selected voucher, a snapshot, and
            // voucherApplicable false on that snapshot. With no snapshot yet, nothing is shown
            // even if the voucher would not apply.
            if (!vouchers.isEmpty() && voucher != null && snapshot != null && !snapshot.voucherApplicable) {
                impl.a0(321995962);
                VoucherNotApplicable(0, impl);
                f2_2.a(impl, d2_2.f(companion, 8));
                impl.p(false);
            } else {
                impl.a0(322080530);
                impl.p(false);
            }
            if (!vouchers.isEmpty()) {
                impl.a0(322127123);
                // voucherName is null when no voucher is selected, which VoucherRow turns into its
                // default title and the Select Voucher hint. With a null snapshot, applicable is
                // false and both discount and currency are null.
                String voucherName = voucher != null ? VoucherText.displayName(voucher) : null;
                boolean applicable;
                if (snapshot != null && snapshot.voucherApplicable) {
                    applicable = true;
                } else {
                    applicable = false;
                }
                // The changed value 24576 is 0x6000, which fills VoucherRow's onClick group, so
                // VoucherRow skips impl.h on onVoucherClick and tests its other four arguments
                // itself.
                VoucherRow(voucherName, applicable, snapshot != null ? Double.valueOf(snapshot.voucherDiscount) : null,
                        snapshot != null ? snapshot.currency : null, onVoucherClick, impl, 24576);
                y.i.a(s.b0_2.b(d2_2.f(n1_2.g(d2_2.d(companion, 1.0F), 0.0F, size10, 1), 1), w1.g0_2.c(4293848814L),
                        rectangle), impl, 6);
                impl.p(false);
            } else {
                impl.a0(322433682);
                impl.p(false);
            }
            // The header row and selector appear only when at least one payment method exists.
            // selectedMethod is not checked against the list size here; an index outside the list
            // simply marks no tile as selected.
            if (!paymentMethods.isEmpty()) {
                impl.a0(322500146);
                p1.l_2 rowModifier = d2_2.d(companion, 1.0F);
                p1.e_2.b_2 centerVertically = p1.c_2.a_2.k;
                z1_2 rowPolicy = x1_2.a(y.c_2.a, centerVertically, impl, 48);
                int rowHash = Long.hashCode(impl.T);
                o2_2 rowLocals = impl.l();
                p1.l_2 rowMaterialized = p1.k_2.c(impl, rowModifier);
                impl.d0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.n0();
                }
                y4_2.c(impl, rowPolicy, setPolicy);
                y4_2.c(impl, rowLocals, setLocals);
                pd.d_2.t(rowHash, impl, setHash, impl, reuse);
                y4_2.c(impl, rowMaterialized, setModifier);
                String title = VoucherText.pickByLanguage("Select payment method",
                        "\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
                long titleSize = m3.w_2.d(14);
                e3.n_2 titleWeight = e3.n_2.w;
                long textColor = colorText;
                // The title and the " *" mark are two separate texts with their own size, weight
                // and color, followed by a spacer from f2_2.a with a rowScope weight of 1 and then
                // the icon from s0.b_2.a.
                b8_2.b(title, null, textColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        impl, 1597824, 0, 262058);
                long markSize = m3.w_2.d(15);
                e3.n_2 markWeight = e3.n_2.x;
                b8_2.b(" *", null, colorDanger, markSize, markWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        impl, 1597830, 0, 262058);
                f2_2.a(impl, b2_2.a.a(1.0F, true));
                x0.d2_2.b(s0.b_2.a(), null, d2_2.l(companion, 20), textColor, impl, 3504, 0);
                impl.p(true);
                f2_2.a(impl, d2_2.f(companion, 8));
                // Shifts realign the flags to PaymentMethodSelector's groups. dirty >> 9 & 0x7e
                // moves paymentMethods (bits 10-12) to bits 1-3 and selectedMethod (13-15) to 4-6.
                // dirty >> 21 & 0x380 moves onMethodSelected (28-30) to 7-9.
                PaymentMethodSelector(paymentMethods, selectedMethod, onMethodSelected, impl,
                        dirty >> 9 & 0x7e | dirty >> 21 & 0x380);
                f2_2.a(impl, d2_2.f(companion, size10));
                impl.p(false);
            } else {
                impl.a0(323238194);
                impl.p(false);
            }
            // The refund note is drawn whenever the body runs, whatever the voucher or payment
            // method state.
            String refundNote = VoucherText.pickByLanguage(
                    "Please take note that no refund will be given during subscription period.",
                    "\u8bf7\u6ce8\u610f\uff0c\u8ba2\u9605\u671f\u95f4\u4e0d\u63d0\u4f9b\u9000\u6b3e\u3002");
            long noteSize = m3.w_2.d(12);
            p1.l_2 noteModifier = n1_2.i(d2_2.d(companion, 1.0F), 0.0F, 2, 0.0F, 8, 5);
            l3.h_2 noteAlignment = new l3.h_2(3);
            b8_2.b(refundNote, noteModifier, colorText, noteSize, null, null, 0L, null, noteAlignment, 0L, 0, false, 0,
                    0, null, impl, 25008, 0, 261096);
            // The button is enabled only with a snapshot that meets the minimum, while nothing is
            // loading, and while paymentState is Idle. During Creating or Polling, for example,
            // the button is disabled even with a valid snapshot.
            boolean payEnabled = snapshot != null && snapshot.meetsMinimum && !busy
                    && paymentState instanceof PaymentState.Idle;
            // (dirtyPay & 0xe) == 4 means impl.h(onPay) returned true; in that case, or when the
            // slot is still empty, a new ActionWrapper around onPay is stored, and otherwise the
            // cached one is reused.
            int payChanged = (dirtyPay & 0xe) == 4 ? 1 : 0;
            Object paySlot = impl.P();
            if (payChanged != 0 || paySlot == b1.p_2.a_2.a) {
                paySlot = new ActionWrapper(0, onPay);
                impl.k0(paySlot);
            }
            // dirty >> 6 & 0xe moves snapshot's flags from bits 7-9 into PayButton's first group.
            // enabled and onClick are left for PayButton to test.
            PayButton(snapshot, payEnabled, (vf.a_2) paySlot, impl, dirty >> 6 & 0xe);
            if (snapshot != null) {
                String currency = snapshot.currency;
                // The notice text is the localized label, ": ", the symbol from currencySymbol,
                // the minimum with two decimals and the currency code. Currency USD with
                // minimumAmount 5 gives "…: $5.00 USD". String.format here uses the default
                // locale, so the decimal separator follows the device.
                if (!snapshot.meetsMinimum) {
                    impl.a0(323856241);
                    String minimumText = VoucherText.pickByLanguage("Minimum order amount",
                            "\u6700\u4f4e\u652f\u4ed8\u91d1\u989d") + ": " + currencySymbol(currency)
                            + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(snapshot.minimumAmount)}, 1))
                            + " " + currency;
                    long minimumSize = m3.w_2.d(12);
                    e3.n_2 minimumWeight = e3.n_2.x;
                    p1.l_2 minimumModifier = n1_2.i(d2_2.d(companion, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
                    l3.h_2 minimumAlignment = new l3.h_2(3);
                    b8_2.b(minimumText, minimumModifier, colorDanger, minimumSize, minimumWeight, null, 0L, null,
                            minimumAlignment, 0L, 0, false, 0, 0, null, impl, 1597872, 0, 261032);
                    impl.p(false);
                } else {
                    impl.a0(324297650);
                    impl.p(false);
                }
            } else {
                impl.a0(324297650);
                impl.p(false);
            }
            f2_2.a(impl, d2_2.f(companion, size4));
            // Closes the outer column; the row opened for the payment header was already closed
            // with its own p(true).
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new CheckoutSectionLambda(vouchers, voucher, snapshot, paymentMethods, selectedMethod, busy,
                    paymentState, product, onVoucherClick, onMethodSelected, onPay, changed);
        }
    }

    /**
     * Lays out a countdown as one column holding a full-width row. The row holds four
     * CountdownUnit calls for days, hours, minutes and seconds, with a TimeSeparator between each
     * pair. The strings arrive already formatted; CountdownClock builds them.
     */
    public static final void CountdownRow(String days, String hours, String minutes, String seconds,
            p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1188411923);
        // Five groups for days, hours, minutes, seconds and modifier at bits 1-3 through 13-15.
        // 0x2493 against 9362 is the same all-low test as in renderPriceText: the body runs when
        // bit 0 is set or any test was true.
        int dirty = changed | (impl.f(days) ? 4 : 2) | (impl.f(hours) ? 32 : 16) | (impl.f(minutes) ? 256 : 128)
                | (impl.f(seconds) ? 2048 : 1024) | (impl.f(modifier) ? 16384 : 8192);
        if (impl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, modifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, columnPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            p1.l_2 rowModifier = d2_2.d(p1.l_2.a_2.b, 1.0F);
            // Each unit receives the same rowScope.a(1.0F, true) modifier, while each separator
            // sizes itself through its own d2_2.p call.
            z1_2 rowPolicy = x1_2.a(y.c_2.g(2), p1.c_2.a_2.j, impl, 54);
            int rowHash = Long.hashCode(impl.T);
            o2_2 rowLocals = impl.l();
            p1.l_2 rowMaterialized = p1.k_2.c(impl, rowModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, rowPolicy, setPolicy);
            y4_2.c(impl, rowLocals, setLocals);
            pd.d_2.t(rowHash, impl, setHash, impl, reuse);
            y4_2.c(impl, rowMaterialized, setModifier);
            String dayLabel = VoucherText.pickByLanguage("DAY", "\u5929");
            b2_2 rowScope = b2_2.a;
            // Each value's flags move into the callee's first group: dirty & 0xe for days, >> 3
            // for hours, >> 6 for minutes and >> 9 for seconds. The minutes flags at bits 7-9, for
            // instance, land on bits 1-3.
            CountdownUnit(days, dayLabel, rowScope.a(1.0F, true), impl, dirty & 0xe);
            TimeSeparator(0, impl);
            CountdownUnit(hours, VoucherText.pickByLanguage("HR", "\u65f6"), rowScope.a(1.0F, true), impl,
                    dirty >> 3 & 0xe);
            TimeSeparator(0, impl);
            CountdownUnit(minutes, VoucherText.pickByLanguage("MIN", "\u5206"), rowScope.a(1.0F, true), impl,
                    dirty >> 6 & 0xe);
            TimeSeparator(0, impl);
            CountdownUnit(seconds, VoucherText.pickByLanguage("SEC", "\u79d2"), rowScope.a(1.0F, true), impl,
                    dirty >> 9 & 0xe);
            // The first p(true) closes the inner row and the second closes the outer column.
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new k0.v_2(days, hours, minutes, seconds, modifier, changed);
        }
    }

    /**
     * Draws the unit label under a countdown value. The label is tested with impl.f only when bits
     * 6 of changed are clear; otherwise changed's bits are used as given. The skip test reduces to
     * (dirty & 3) != 2, so the body runs when bit 0 is set or the label tested true.
     */
    public static final void CountdownCaption(String label, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(1126491637);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = m3.w_2.d(8);
            e3.n_2 fontWeight = e3.n_2.w;
            long color = w1.e0_2.b(0.9F, w1.e0_2.c);
            long lineHeight = m3.w_2.d(8);
            b8_2.b(label, null, color, fontSize, fontWeight, null, 0L, null, new l3.h_2(3), lineHeight, 0, false, 1, 0,
                    null, impl, dirty & 0xe | 0x186180, 27696, 234410);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new ActionLambda(label, changed, 2);
        }
    }

    public static final void TimeSeparator(int changed, b1.p_2 composer) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-599824934);
        // With no arguments of its own, changed is the only input to the skip test. Every caller
        // in this class passes 0, so the decision rests on impl.S alone.
        if (impl.S(changed & 1, changed != 0)) {
            long fontSize = m3.w_2.d(13);
            e3.n_2 fontWeight = e3.n_2.y;
            long white = w1.e0_2.c;
            b8_2.b(":", n1_2.i(d2_2.p(p1.l_2.a_2.b, 5), 0.0F, 2, 0.0F, 0.0F, 13), white, fontSize, fontWeight, null,
                    0L, null, new l3.h_2(3), 0L, 0, false, 1, 0, null, impl, 1597878, 27648, 236456);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new ComposeSectionLambda(changed, 29);
        }
    }

    /**
     * Puts CountdownValue and then CountdownCaption in one column built on the caller's modifier.
     * value, label and modifier are each tested only when their group in changed is zero.
     * CountdownRow passes only the value's shifted bits, so label and modifier are always tested
     * on that path.
     */
    public static final void CountdownUnit(String value, String label, p1.l_2 modifier, b1.p_2 composer,
            int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1248774470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(modifier) ? 256 : 128;
        }
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, modifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(impl, locals, p2.f_2.a_2.e_4);
            y4_2.a(impl, keyHash, p2.f_2.a_2.g);
            y4_2.b(impl, p2.f_2.a_2.h);
            y4_2.c(impl, materialized, p2.f_2.a_2.d_4);
            // value keeps bits 1-3, and dirty >> 3 & 0xe moves label's bits 4-6 down into
            // CountdownCaption's first group.
            CountdownValue(value, impl, dirty & 0xe);
            CountdownCaption(label, impl, dirty >> 3 & 0xe);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new j1.e_2(changed, 8, value, label, modifier);
        }
    }

    /**
     * Draws the two-digit number of one countdown unit, with size and line height of 17 against
     * the caption's 8. Only value is tested, and only when bits 6 of changed are clear.
     */
    public static final void CountdownValue(String value, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-2079484776);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.f(value) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = m3.w_2.d(17);
            e3.n_2 fontWeight = e3.n_2.y;
            long white = w1.e0_2.c;
            long letterSpacing = m3.w_2.d(0);
            long lineHeight = m3.w_2.d(17);
            b8_2.b(value, null, white, fontSize, fontWeight, null, letterSpacing, null, new l3.h_2(3), lineHeight, 1,
                    false, 1, 0, null, impl, dirty & 0xe | 0x6186180, 28080, 230058);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            // Shares ActionLambda with CountdownCaption; the last argument tells them apart, 1
            // here and 2 there.
            scope.d = new ActionLambda(value, changed, 1);
        }
    }

    /**
     * Draws a full-screen overlay with a card holding the failure title, the message and two equal
     * buttons. Cancel runs onCancel and Retry runs onRetry. OrderStatusContent shows it for
     * PaymentState.Failed and passes that state's message.
     */
    public static final void PaymentFailedView(String message, vf.a_2 onCancel, vf.a_2 onRetry, b1.p_2 composer,
            int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(696637593);
        int dirty = changed | (impl.f(message) ? 4 : 2) | (impl.h(onCancel) ? 32 : 16) | (impl.h(onRetry) ? 256 : 128);
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            p1.l_2 scrim = s.b0_2.b(d2_2.c, w1.g0_2.c(2566914048L), d1_2.a);
            // The click lambda has no keys, so a single IndexedAction(11) is made when the slot is
            // empty and kept for as long as that slot lives.
            Object consumeSlot = impl.P();
            if (consumeSlot == b1.p_2.a_2.a) {
                consumeSlot = new IndexedAction(11);
                impl.k0(consumeSlot);
            }
            // Swallows clicks so they do not reach the screen behind the overlay.
            p1.l_2 scrimModifier = r0_2.c(scrim, false, null, null, (vf.a_2) consumeSlot, 14);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, scrimModifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, boxPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            // The card gets horizontal padding of 40 from n1_2.g, is clipped and filled with the
            // e0.g_2.a(16) shape, and then gets inner padding 24 from n1_2.e.
            p1.l_2 cardPadding = n1_2.g(companion, 40, 0.0F, 2);
            float size16 = 16;
            p1.l_2 cardModifier = n1_2.e(s.b0_2.b(t1.g_2.a(cardPadding, e0.g_2.a(size16)), w1.e0_2.c,
                    e0.g_2.a(size16)), 24);
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, centerHorizontally, impl, 48);
            int columnHash = Long.hashCode(impl.T);
            o2_2 columnLocals = impl.l();
            p1.l_2 columnMaterialized = p1.k_2.c(impl, cardModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, columnPolicy, setPolicy);
            y4_2.c(impl, columnLocals, setLocals);
            pd.d_2.t(columnHash, impl, setHash, impl, reuse);
            y4_2.c(impl, columnMaterialized, setModifier);
            String title = VoucherText.pickByLanguage("Payment Failed", "\u652f\u4ed8\u5931\u8d25");
            long titleSize = m3.w_2.d(17);
            e3.n_2 titleWeight = e3.n_2.y;
            b8_2.b(title, null, colorDanger, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    impl, 1597824, 0, 262058);
            f2_2.a(impl, d2_2.f(companion, 8));
            long messageSize = m3.w_2.d(14);
            l3.h_2 messageAlignment = new l3.h_2(3);
            b8_2.b(message, null, colorText, messageSize, null, null, 0L, null, messageAlignment, 0L, 0, false, 0, 0,
                    null, impl, dirty & 0xe | 0x6180, 0, 261098);
            f2_2.a(impl, d2_2.f(companion, 20));
            p1.l_2 buttonsModifier = d2_2.d(companion, 1.0F);
            // The button row fills the width with spacing from y.c_2.g(12), and each button
            // receives rowScope.a(1.0F, true).
            z1_2 rowPolicy = x1_2.a(y.c_2.g(12), p1.c_2.a_2.j, impl, 6);
            int rowHash = Long.hashCode(impl.T);
            o2_2 rowLocals = impl.l();
            p1.l_2 rowMaterialized = p1.k_2.c(impl, buttonsModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, rowPolicy, setPolicy);
            y4_2.c(impl, rowLocals, setLocals);
            pd.d_2.t(rowHash, impl, setHash, impl, reuse);
            y4_2.c(impl, rowMaterialized, setModifier);
            float buttonCorner = 25;
            e0.f_2 cancelShape = e0.g_2.a(buttonCorner);
            b2_2 rowScope = b2_2.a;
            p1.l_2 cancelWeight = rowScope.a(1.0F, true);
            l0_2 cancelBorder = m0_2.a(1, colorSecondary);
            r1_2 contentPadding = x0.a0_2.a;
            // dirty >> 3 & 0xe moves onCancel's flags from bits 4-6 to the button's first group,
            // combined with the constant 0x30180000. The cancel border has width 1 in
            // colorSecondary, while retry below uses width 2 in colorAccent.
            j0_2.b(onCancel, cancelWeight, false, cancelShape, x0.a0_2.d(colorSubtle, 0L, impl, 13), cancelBorder, null,
                    ActionButtonContent.failedDismissButton, impl, dirty >> 3 & 0xe | 0x30180000, 420);
            e0.f_2 retryShape = e0.g_2.a(buttonCorner);
            p1.l_2 retryWeight = rowScope.a(1.0F, true);
            long accent = colorAccent;
            l0_2 retryBorder = m0_2.a(2, accent);
            // dirty >> 6 & 0xe moves onRetry's flags from bits 7-9 to the button's first group.
            j0_2.b(onRetry, retryWeight, false, retryShape, x0.a0_2.d(accent, 0L, impl, 13), retryBorder, null,
                    ActionButtonContent.failedRetryButton, impl, dirty >> 6 & 0xe | 0x30180000, 420);
            // The three p(true) calls close the button row, the card column and the scrim box, in
            // that order.
            impl.p(true);
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new MessageActionsLambda(message, onCancel, onRetry, changed, 1);
        }
    }

    /**
     * Parameters come in an unusual order: changed and defaults first, then the composer, message
     * and onCancel. Bit 2 of defaults marks onCancel as defaulted. OrderStatusContent passes
     * defaults 2 with null for Creating and LaunchIap, and 0 with onCancel for Polling.
     */
    public static final void ProcessingView(int changed, int defaults, b1.p_2 composer, String message,
            vf.a_2 onCancel) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(1367880240);
        // message is always tested. A defaulted onCancel forces its group to 0x30 without calling
        // impl.h, and the body later turns it into null.
        int dirtyMessage = changed | (impl.f(message) ? 4 : 2);
        int cancelDefault = defaults & 2;
        int dirty;
        vf.a_2 cancel;
        if (cancelDefault != 0) {
            dirty = dirtyMessage | 0x30;
            cancel = onCancel;
        } else {
            cancel = onCancel;
            dirty = dirtyMessage | (impl.h(onCancel) ? 32 : 16);
        }
        // 0x13 against 18: the body runs when bit 0 is set or when either message or onCancel
        // tested true.
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (cancelDefault != 0) {
                cancel = null;
            }
            p1.l_2 scrim = s.b0_2.b(d2_2.c, w1.g0_2.c(2566914048L), d1_2.a);
            Object consumeSlot = impl.P();
            if (consumeSlot == b1.p_2.a_2.a) {
                consumeSlot = new IndexedAction(11);
                impl.k0(consumeSlot);
            }
            // Swallows clicks so they do not reach the screen behind the overlay.
            p1.l_2 scrimModifier = r0_2.c(scrim, false, null, null, (vf.a_2) consumeSlot, 14);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, scrimModifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, boxPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            // This card has a fixed width of 180 from d2_2.r, whereas the failed-payment card is
            // sized by padding; both use the same e0.g_2.a(16) shape and inner padding 24.
            p1.l_2 cardWidth = d2_2.r(companion, 180, 0.0F, 2);
            float size16 = 16;
            p1.l_2 cardModifier = n1_2.e(s.b0_2.b(t1.g_2.a(cardWidth, e0.g_2.a(size16)), w1.e0_2.c,
                    e0.g_2.a(size16)), 24);
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, centerHorizontally, impl, 48);
            int columnHash = Long.hashCode(impl.T);
            o2_2 columnLocals = impl.l();
            p1.l_2 columnMaterialized = p1.k_2.c(impl, cardModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, columnPolicy, setPolicy);
            y4_2.c(impl, columnLocals, setLocals);
            pd.d_2.t(columnHash, impl, setHash, impl, reuse);
            y4_2.c(impl, columnMaterialized, setModifier);
            p1.l_2 indicatorModifier = d2_2.l(companion, 40);
            long accent = colorAccent;
            // The indicator uses colorAccent, followed by a spacer of 16 and the message in
            // colorSubtle.
            d6_2.a(indicatorModifier, accent, 3, 0L, 0, 0.0F, impl, 438, 56);
            f2_2.a(impl, d2_2.f(companion, size16));
            long messageSize = m3.w_2.d(15);
            b8_2.b(message, null, colorSubtle, messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0x6180, 0, 262122);
            // The cancel label appears only when a cancel action is left after defaults are
            // applied, which in this class happens only for the Polling state.
            if (cancel != null) {
                impl.a0(1288681530);
                f2_2.a(impl, d2_2.f(companion, size16));
                String cancelLabel = VoucherText.pickByLanguage("Cancel", "\u53d6\u6d88");
                long cancelSize = m3.w_2.d(14);
                e3.n_2 cancelWeight = e3.n_2.w;
                // cancel is attached to the label's own modifier through r0_2.c, the same call the
                // scrim uses with its cached IndexedAction.
                b8_2.b(cancelLabel, r0_2.c(companion, false, null, null, cancel, 15), accent, cancelSize, cancelWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0, 262056);
                impl.p(false);
            } else {
                impl.a0(1288954454);
                impl.p(false);
            }
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            // ProcessingViewLambda receives cancel after any nulling, together with the original
            // changed and defaults.
            scope.d = new ProcessingViewLambda(message, cancel, changed, defaults);
        }
    }

    /**
     * Draws the full-width checkout button. Its content is PriceTagContent, built from the
     * snapshot, whether any discount applies, and the payable amount. The button is taller when a
     * discount shows: 56 instead of 48. Its border fades to 0.4 of colorAccent when disabled.
     */
    public static final void PayButton(PricingSnapshot snapshot, boolean enabled, vf.a_2 onClick, b1.p_2 composer,
            int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(302387587);
        int dirtyHead;
        if ((changed & 6) == 0) {
            dirtyHead = (impl.f(snapshot) ? 4 : 2) | changed;
        } else {
            dirtyHead = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyHead |= impl.g(enabled) ? 32 : 16;
        }
        // Each of snapshot, enabled and onClick is tested only when its group in changed is zero;
        // CheckoutSection fills only snapshot's group, so enabled and onClick are tested here.
        int dirty = (changed & 0x180) == 0 ? dirtyHead | (impl.h(onClick) ? 256 : 128) : dirtyHead;
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            double zero = 0.0;
            boolean hasDiscount;
            // A discount counts when either planDiscount or voucherDiscount is above zero;
            // totalDiscount is not consulted for this flag.
            if (snapshot != null && (snapshot.planDiscount > 0.0 || snapshot.voucherDiscount > 0.0)) {
                hasDiscount = true;
            } else {
                hasDiscount = false;
            }
            // payable is originalAmount minus totalDiscount, or 0.0 with no snapshot;
            // originalAmount 10.0 with totalDiscount 2.5 gives 7.5.
            double payable = snapshot != null ? snapshot.originalAmount - snapshot.totalDiscount : zero;
            p1.l_2 buttonModifier = d2_2.f(d2_2.d(p1.l_2.a_2.b, 1.0F), hasDiscount ? 56 : 48);
            e0.f_2 shape = e0.g_2.a(24);
            long borderColor = colorAccent;
            l0_2 border = m0_2.a((float) 1.5, !enabled ? w1.e0_2.b(0.4F, borderColor) : borderColor);
            r1_2 contentPadding = x0.a0_2.a;
            long containerColor = colorAccent;
            // Flags for the button call: dirty >> 6 & 0xe moves onClick (bits 7-9) into its first
            // group, and dirty << 3 & 0x380 moves enabled (bits 4-6) to bits 7-9, on top of the
            // constant 0x30000000.
            j0_2.b(onClick, buttonModifier, enabled, shape, x0.a0_2.d(containerColor, w1.e0_2.b(0.5F, containerColor),
                    impl, 5), border, null,
                    j1.h_2.b(-1671688715, new PriceTagContent(snapshot, hasDiscount, payable), impl), impl,
                    dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x380, 416);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new ComposeCallAdapter(snapshot, enabled, onClick, changed, 4);
        }
    }

    /**
     * Draws the small icon for one PayMethod. Six enum values map to a drawable, with IAPGOOGLE
     * and GOOGLE sharing one. PAYPAL gets a bold "P" text, and every other value gets a vector
     * icon built once and cached in a static field. selected changes only the tint of the text and
     * vector fallbacks.
     */
    public static final void PayMethodIcon(PayMethod method, boolean selected, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(1555585371);
        // method is tested through impl.d on its ordinal, so only its enum position feeds the
        // flag.
        int dirty = (impl.d(method.ordinal()) ? 4 : 2) | changed | (impl.g(selected) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            Integer iconRes;
            switch (method) {
                case ALI:
                    iconRes = R.drawable.ic_payment_method_alipay;
                    break;
                case WECHAT:
                    iconRes = R.drawable.ic_payment_method_wechat_pay;
                    break;
                case CARD:
                    iconRes = R.drawable.ic_payment_method_card;
                    break;
                case CRYPTO:
                    iconRes = R.drawable.ic_payment_method_usdt;
                    break;
                case IAPGOOGLE:
                case GOOGLE:
                    iconRes = R.drawable.ic_payment_method_google_play;
                    break;
                default:
                    iconRes = null;
                    break;
            }
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            // For drawable icons selected is ignored: the same image shows in both states. Only
            // the fallbacks below read the tint chosen from selected.
            if (iconRes != null) {
                impl.a0(-252853924);
                s.d2_2.a(v2.b_2.a(iconRes, impl), null, d2_2.l(companion, 21), null, null, 0.0F, impl, 440, 120);
                impl.p(false);
            } else {
                impl.a0(-252735690);
                long tint;
                // Selected fallbacks use w1.e0_2.c and unselected ones colorSubtle; a selected
                // tile's background is colorAccent, as PaymentMethodSelector sets it.
                if (selected) {
                    tint = w1.e0_2.c;
                } else {
                    tint = colorSubtle;
                }
                switch (method) {
                    case PAYPAL:
                        impl.a0(-252629825);
                        b8_2.b("P", null, tint, m3.w_2.d(16), e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                impl, 1597446, 0, 262058);
                        impl.p(false);
                        break;
                    default:
                        {
                            impl.a0(-252537259);
                            c2.e_2 cardIcon = t0.p_2.a;
                            // The vector is built from path commands on the first call that
                            // reaches this branch and stored in t0.p_2.a, so later calls skip the
                            // building and reuse the same object.
                            if (cardIcon == null) {
                                c2.e_2.a_2 iconBuilder = new c2.e_2.a_2("Filled.CreditCard", 24.0F, 24.0F, 24.0F, 24.0F,
                                        0L, 0, false, 96);
                                int defaultFillType = c2.s_2.a;
                                l1_2 fill = new l1_2(w1.e0_2.b);
                                c2.f_2 path = new c2.f_2();
                                path.h(20.0F, 4.0F);
                                path.f(4.0F, 4.0F);
                                path.c(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                                path.f(2.0F, 18.0F);
                                path.c(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.e(16.0F);
                                path.c(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                                path.f(22.0F, 6.0F);
                                path.c(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                                path.a();
                                path.h(20.0F, 18.0F);
                                path.f(4.0F, 18.0F);
                                path.l(-6.0F);
                                path.e(16.0F);
                                path.l(6.0F);
                                path.a();
                                path.h(20.0F, 8.0F);
                                path.f(4.0F, 8.0F);
                                path.f(4.0F, 6.0F);
                                path.e(16.0F);
                                path.l(2.0F);
                                path.a();
                                c2.e_2.a_2.c(iconBuilder, path.a, fill, 1.0F, 2, 1.0F);
                                cardIcon = iconBuilder.d();
                                t0.p_2.a = cardIcon;
                            }
                            x0.d2_2.b(cardIcon, null, d2_2.l(companion, 18), tint, impl, 432, 0);
                            impl.p(false);
                            break;
                        }
                }
                impl.p(false);
            }
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new q0_2(method, selected, changed, 4);
        }
    }

    /**
     * Draws one tile per PaymentMethodOption in a row, each holding the method's icon above a
     * short label. The tile whose position equals selectedIndex gets colorAccent and a light
     * label. Tapping a tile calls onSelect through a cached q0.h0_2 built from onSelect and that
     * tile's index.
     */
    public static final void PaymentMethodSelector(List options, int selectedIndex, vf.l_2 onSelect,
            b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(758192181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(onSelect) ? 256 : 128;
        }
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 scrollModifier = h3_2.a(d2_2.d(companion, 1.0F), h3_2.b(impl), false, 14);
            float size10 = 10;
            z1_2 rowPolicy = x1_2.a(y.c_2.g(size10), p1.c_2.a_2.j, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, scrollModifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(impl, locals, p2.f_2.a_2.e_4);
            y4_2.a(impl, keyHash, p2.f_2.a_2.g);
            y4_2.b(impl, p2.f_2.a_2.h);
            y4_2.c(impl, materialized, p2.f_2.a_2.d_4);
            impl.a0(953764040);
            Iterator iterator = options.iterator();
            int index = 0;
            // Tiles are walked with an explicit iterator and counter, so index always matches the
            // option's position in the list.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only be negative after the counter overflows past Integer.MAX_VALUE
                // elements; that branch calls gf.r_2.Q and throws.
                if (index < 0) {
                    gf.r_2.Q();
                    throw null;
                }
                PaymentMethodOption option = (PaymentMethodOption) next;
                boolean isSelected;
                // selectedIndex is compared to each position, so -1 or any value past the list's
                // end leaves every tile unselected.
                if (index == selectedIndex) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                p1.l_2 itemBackground = s.b0_2.b(t1.g_2.a(d2_2.f(d2_2.p(companion, 78), 54), e0.g_2.a(size10)),
                        isSelected ? colorAccent : w1.g0_2.c(4293651698L), e0.g_2.a(size10));
                // The cached click lambda is rebuilt when onSelect's group reads 256 or
                // impl.d(index) returns true, or when the slot is empty; otherwise the earlier
                // instance for this position is reused.
                boolean clickChanged = (dirty & 0x380) == 256 | impl.d(index);
                Object clickSlot = impl.P();
                if (clickChanged || clickSlot == b1.p_2.a_2.a) {
                    clickSlot = new q0.h0_2(onSelect, index, 1);
                    impl.k0(clickSlot);
                }
                p1.l_2 itemModifier = r0_2.c(itemBackground, false, null, null, (vf.a_2) clickSlot, 15);
                p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
                y.v_2 columnPolicy = y.t_2.a(y.c_2.d, centerHorizontally, impl, 54);
                int itemHash = Long.hashCode(impl.T);
                o2_2 itemLocals = impl.l();
                p1.l_2 itemMaterialized = p1.k_2.c(impl, itemModifier);
                vf.a_2 itemFactory = p2.f_2.a_2.b_4;
                impl.d0();
                if (impl.S) {
                    impl.k(itemFactory);
                } else {
                    impl.n0();
                }
                y4_2.c(impl, columnPolicy, p2.f_2.a_2.f_4);
                y4_2.c(impl, itemLocals, p2.f_2.a_2.e_4);
                y4_2.a(impl, itemHash, p2.f_2.a_2.g);
                y4_2.b(impl, p2.f_2.a_2.h);
                y4_2.c(impl, itemMaterialized, p2.f_2.a_2.d_4);
                PayMethodIcon(option.getPayMethod(), isSelected, impl, 0);
                f2_2.a(impl, d2_2.f(companion, 4));
                PayMethod payMethod = option.getPayMethod();
                String label;
                // Labels come from fixed English strings, some through VoucherText.pickByLanguage
                // with an escaped alternative; CRYPTO, PAYPAL, APPLE and IAPAPPLE use one fixed
                // string each.
                switch (payMethod) {
                    case ALI:
                        label = VoucherText.pickByLanguage("Alipay", "\u652f\u4ed8\u5b9d");
                        break;
                    case WECHAT:
                        label = VoucherText.pickByLanguage("WeChat Pay", "\u5fae\u4fe1\u652f\u4ed8");
                        break;
                    case CARD:
                        label = VoucherText.pickByLanguage("Card", "\u4fe1\u7528\u5361");
                        break;
                    case CRYPTO:
                        label = "USDT";
                        break;
                    case IAPGOOGLE:
                        label = VoucherText.pickByLanguage("Google Play", "\u8c37\u6b4c\u5546\u5e97");
                        break;
                    case GOOGLE:
                        label = VoucherText.pickByLanguage("Google Pay", "Google \u652f\u4ed8");
                        break;
                    case PAYPAL:
                        label = "PayPal";
                        break;
                    case APPLE:
                        label = "Apple Pay";
                        break;
                    case IAPAPPLE:
                        label = "App Store";
                        break;
                    default:
                        tb_2.r();
                        return;
                }
                long labelSize = m3.w_2.d(9);
                e3.n_2 labelWeight = e3.n_2.w;
                long labelColor = isSelected ? w1.e0_2.c : w1.g0_2.c(4282335039L);
                long lineHeight = m3.w_2.d(10);
                b8_2.b(label, null, labelColor, labelSize, labelWeight, null, 0L, null, new l3.h_2(3), lineHeight, 0,
                        false, 1, 0, null, impl, 1597440, 24624, 242602);
                impl.p(true);
                index = nextIndex;
            }
            // p(false) closes the group opened with a0(953764040) before the loop, and p(true)
            // closes the row node.
            impl.p(false);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new MethodListLambda(options, selectedIndex, onSelect, changed, 1);
        }
    }

    /**
     * Entry point of the screen. Most values are read through state objects built from model
     * fields, while pricingSnapshot and selectedProduct are called on the model directly on each
     * pass. onPay, onRetry, onRemove and onExtraAction reach only the bottom nav bar's
     * ScreenActionHandler. The checkout pay button runs PricingActions(model, 4), onApply reaches
     * only PurchaseStepEffect, and onClose reaches only the done action of the order overlay.
     */
    public static final void PricingScreen(PricingViewModel model, vf.a_2 onClose, vf.l_2 onApply, vf.a_2 onPay,
            vf.a_2 onRetry, vf.a_2 onRemove, vf.a_2 onExtraAction, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1520281736);
        // Seven groups, one per argument from model to onExtraAction, at bits 1-3 through 19-21.
        // 0x92493 against 599186 is the usual all-low test.
        int dirty = changed | (impl.h(model) ? 4 : 2) | (impl.h(onClose) ? 32 : 16) | (impl.h(onApply) ? 256 : 128)
                | (impl.h(onPay) ? 2048 : 1024) | (impl.h(onRetry) ? 16384 : 8192)
                | (impl.h(onRemove) ? 131072 : 65536) | (impl.h(onExtraAction) ? 1048576 : 524288);
        if (impl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Each model field goes through h4_2.a with impl. The results are read with getValue
            // below, several more than once in one pass, and some are passed whole to
            // ProductListContent and to the effects.
            u1_2 productsState = h4_2.a(model.products, impl);
            u1_2 versionState = h4_2.a(model.productsVersion, impl);
            u1_2 selectedProductState = h4_2.a(model.selectedProductId, impl);
            u4_2 paymentMethodsState = h4_2.a(model.paymentMethods, impl);
            u4_2 selectedMethodState = h4_2.a(model.selectedPayMethodIndex, impl);
            u4_2 selectedVoucherState = h4_2.a(model.selectedVoucher, impl);
            u4_2 userVouchersState = h4_2.a(model.userVouchers, impl);
            u1_2 loadingState = h4_2.a(model.loading, impl);
            u4_2 payTypesLoadingState = h4_2.a(model.loadingPayTypes, impl);
            u4_2 refreshingState = h4_2.a(model.refreshing, impl);
            // nowState is created only when the slot is empty, holding the current epoch time in
            // whole seconds (5123 ms gives 5). It then goes to the clock coroutine, the refresh
            // action and ProductListContent, and its value keys the promotion caches below.
            Object nowSlot = impl.P();
            Object empty = b1.p_2.a_2.a;
            if (nowSlot == empty) {
                nowSlot = h4_2.f(System.currentTimeMillis() / 1000);
                impl.k0(nowSlot);
            }
            u1_2 nowState = (u1_2) nowSlot;
            u1_2 purchaseStepState = h4_2.a(model.purchaseStep, impl);
            u1_2 lastErrorState = h4_2.a(model.lastError, impl);
            // voucherPickerState starts false and lives in this slot. In this class it is handed
            // only to the two VoucherPickerToggle instances and the picked callback further down.
            Object pickerSlot = impl.P();
            if (pickerSlot == empty) {
                pickerSlot = h4_2.f(Boolean.FALSE);
                impl.k0(pickerSlot);
            }
            u1_2 voucherPickerState = (u1_2) pickerSlot;
            // PricingScreenClockCoroutine is rebuilt when model tests true and is passed to x0_2.e
            // under the fixed key ff.i0_2.a rather than under a per-pass value.
            boolean clockKeys = impl.h(model);
            Object clockSlot = impl.P();
            if (clockKeys || clockSlot == empty) {
                clockSlot = new PricingScreenClockCoroutine(model, nowState, null);
                impl.k0(clockSlot);
            }
            vf.p_2 clockBlock = (vf.p_2) clockSlot;
            x0_2.e(impl, ff.i0_2.a, clockBlock);
            // PricingCallback(model, 0) is given to x0_2.c together with model itself, and is
            // rebuilt only when model tests true.
            boolean disposeKeys = impl.h(model);
            Object disposeSlot = impl.P();
            if (disposeKeys || disposeSlot == empty) {
                disposeSlot = new PricingCallback(model, 0);
                impl.k0(disposeSlot);
            }
            x0_2.c(model, (vf.l_2) disposeSlot, impl);
            // The current PaymentState is the key handed to x0_2.e. The block is rebuilt when the
            // state object, the onApply group (bits 7-9 reading 256) or model tests true.
            PaymentState step = (PaymentState) purchaseStepState.getValue();
            boolean stepStateChanged = impl.f(purchaseStepState);
            int modelBits = dirty & 0xe;
            boolean stepKeys = stepStateChanged | (dirty & 0x380) == 256 | impl.h(model);
            Object stepSlot = impl.P();
            if (stepKeys || stepSlot == empty) {
                stepSlot = new PurchaseStepEffect(onApply, model, purchaseStepState, null);
                impl.k0(stepSlot);
            }
            x0_2.e(impl, step, (vf.p_2) stepSlot);
            // LastErrorEffect gets the current error string as its key, null included, and is
            // rebuilt when lastErrorState or model tests true.
            String lastError = (String) lastErrorState.getValue();
            boolean errorKeys = impl.f(lastErrorState) | impl.h(model);
            Object errorSlot = impl.P();
            if (errorKeys || errorSlot == empty) {
                errorSlot = new LastErrorEffect(model, lastErrorState, null);
                impl.k0(errorSlot);
            }
            x0_2.e(impl, lastError, (vf.p_2) errorSlot);
            // pricingSnapshot is called on every pass of the body and is not kept in a slot,
            // unlike the product-derived values that follow.
            PricingSnapshot snapshot = model.pricingSnapshot();
            boolean busy;
            // busy is true while either loading or loadingPayTypes is true; CheckoutSection folds
            // it into the pay button's enabled flag.
            if (!(Boolean) loadingState.getValue() && !(Boolean) payTypesLoadingState.getValue()) {
                busy = false;
            } else {
                busy = true;
            }
            List products = (List) productsState.getValue();
            int version = ((Number) versionState.getValue()).intValue();
            // The sorted copy from gf.r_2.M with ProductComparator is cached and rebuilt only when
            // impl.f on the products list or impl.d on productsVersion returns true.
            boolean sortKeys = impl.f(products) | impl.d(version);
            Object sortedSlot = impl.P();
            if (sortKeys || sortedSlot == empty) {
                sortedSlot = gf.r_2.M((List) productsState.getValue(), new ProductComparator<>());
                impl.k0(sortedSlot);
            }
            List sortedProducts = (List) sortedSlot;
            List bestProducts = (List) productsState.getValue();
            int bestVersion = ((Number) versionState.getValue()).intValue();
            // The best-deal id is the id of the product that gf.r_2.B picks through a
            // ComparatorAdapter around ProductValueComparator, or null when it returns null. The
            // same list and version tests decide when it is recomputed.
            boolean bestProductsChanged = impl.f(bestProducts);
            boolean bestKeys = impl.d(bestVersion) | bestProductsChanged;
            Object bestSlot = impl.P();
            if (bestKeys || bestSlot == empty) {
                List candidates = (List) productsState.getValue();
                ProductValueComparator valueComparator = new ProductValueComparator<>();
                Product best = (Product) gf.r_2.B(candidates, new ComparatorAdapter<>(valueComparator));
                Integer bestId;
                if (best != null) {
                    bestId = best.getId();
                } else {
                    bestId = null;
                }
                impl.k0(bestId);
                bestSlot = bestId;
            }
            Integer bestDealId = (Integer) bestSlot;
            List endProducts = (List) productsState.getValue();
            int endVersion = ((Number) versionState.getValue()).intValue();
            Number nowValue = (Number) nowState.getValue();
            long now = nowValue.longValue();
            // latestEnd is recomputed when the products, their version or the current second tests
            // true. Each product is passed to resolvePromotion with that second, and only active
            // promotions contribute their end epoch.
            boolean endKeys = impl.f(endProducts) | impl.d(endVersion) | impl.e(now);
            Object endSlot = impl.P();
            if (endKeys || endSlot == empty) {
                Iterable allProducts = (List) productsState.getValue();
                ArrayList endEpochs = new ArrayList<>();
                for (Product item : (Iterable<Product>) allProducts) {
                    PlanPromotion promotion = resolvePromotion(item, ((Number) nowState.getValue()).longValue());
                    if (!promotion.active) {
                        promotion = null;
                    }
                    Long endEpoch;
                    if (promotion != null) {
                        endEpoch = promotion.endEpoch;
                    } else {
                        endEpoch = null;
                    }
                    if (endEpoch != null) {
                        endEpochs.add(endEpoch);
                    }
                }
                // The loop keeps the largest end epoch by compareTo: for end epochs 1800, 2400 and
                // 2100 it ends with 2400, and with no active promotion latest stays null.
                Iterator iterator = endEpochs.iterator();
                Comparable latest;
                if (!iterator.hasNext()) {
                    latest = null;
                } else {
                    latest = (Comparable) iterator.next();
                    while (iterator.hasNext()) {
                        Comparable candidate = (Comparable) iterator.next();
                        if (latest.compareTo(candidate) < 0) {
                            latest = candidate;
                        }
                    }
                }
                endSlot = (Long) latest;
                impl.k0(endSlot);
            }
            Long latestEnd = (Long) endSlot;
            List keyProducts = (List) productsState.getValue();
            int keyVersion = ((Number) versionState.getValue()).intValue();
            long keyNow = ((Number) nowState.getValue()).longValue();
            boolean promotionKeys = impl.f(keyProducts) | impl.d(keyVersion) | impl.e(keyNow);
            Object promotionKeySlot = impl.P();
            if (promotionKeys || promotionKeySlot == empty) {
                List currentProducts = (List) productsState.getValue();
                long currentNow = ((Number) nowState.getValue()).longValue();
                // promotionKey is built by gf.r_2.v from the products, the "|" string and a
                // ProductPromotionKey for the current second, and is cached under the same three
                // tests as latestEnd.
                promotionKeySlot = gf.r_2.v(currentProducts, "|", null, null, new ProductPromotionKey(currentNow), 30);
                impl.k0(promotionKeySlot);
            }
            String promotionKey = (String) promotionKeySlot;
            // The string becomes the key of the PromotionKeyEffect launched through x0_2.e; the
            // block itself is rebuilt only when productsState or model tests true.
            boolean promotionEffectKeys = impl.f(productsState) | impl.h(model);
            Object promotionEffectSlot = impl.P();
            if (promotionEffectKeys || promotionEffectSlot == empty) {
                promotionEffectSlot = new PromotionKeyEffect(model, productsState, null);
                impl.k0(promotionEffectSlot);
            }
            x0_2.e(impl, promotionKey, (vf.p_2) promotionEffectSlot);
            // The root box fills the screen and holds, in order, the main column (list, checkout
            // card, nav bar), the optional error toast and the order status overlay.
            y.a0_2 fillMaxSize = d2_2.c;
            y0_2 rootPolicy = y.i.d(p1.c_2.a_2.a, false);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, fillMaxSize);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, rootPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            p1.l_2 columnModifier = v2_2.d(s.b0_2.b(fillMaxSize, colorHeaderBackground, d1_2.a));
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            o2_2 columnLocals = impl.l();
            p1.l_2 columnMaterialized = p1.k_2.c(impl, columnModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, columnPolicy, setPolicy);
            y4_2.c(impl, columnLocals, setLocals);
            pd.d_2.t(columnHash, impl, setHash, impl, reuse);
            y4_2.c(impl, columnMaterialized, setModifier);
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 listModifier = y.w_2.a(companion);
            boolean refreshing = (Boolean) refreshingState.getValue();
            boolean refreshKeys = impl.h(model);
            Object refreshSlot = impl.P();
            if (refreshKeys || refreshSlot == empty) {
                refreshSlot = new PricingClickAction(model, nowState, 0);
                impl.k0(refreshSlot);
            }
            // z0.o_2.b receives the refreshing flag, the cached PricingClickAction(model,
            // nowState, 0) and a ProductListContent. That content holds latestEnd, the model, the
            // sorted products, bestDealId, nowState and several state objects, and reads them
            // itself.
            z0.o_2.b(refreshing, (vf.a_2) refreshSlot, listModifier, null, null, null,
                    j1.h_2.b(-1442685214, new ProductListContent(latestEnd, model, sortedProducts, loadingState,
                            productsState, bestDealId, versionState, selectedProductState, nowState), impl), impl,
                    1572864);
            List userVouchers = (List) userVouchersState.getValue();
            AppVoucher selectedVoucher = (AppVoucher) selectedVoucherState.getValue();
            List paymentMethods = (List) paymentMethodsState.getValue();
            int selectedMethod = ((Number) selectedMethodState.getValue()).intValue();
            PaymentState currentStep = (PaymentState) purchaseStepState.getValue();
            Product selectedProduct = model.selectedProduct();
            // openPicker has no keys and is made once; it holds voucherPickerState, which the
            // check before the picker reads.
            Object openPickerSlot = impl.P();
            if (openPickerSlot == empty) {
                openPickerSlot = new VoucherPickerToggle(voucherPickerState, 1);
                impl.k0(openPickerSlot);
            }
            vf.a_2 openPicker = (vf.a_2) openPickerSlot;
            boolean methodKeys = impl.h(model);
            Object methodSlot = impl.P();
            if (methodKeys || methodSlot == empty) {
                methodSlot = new PricingCallback(model, 1);
                impl.k0(methodSlot);
            }
            vf.l_2 onMethodSelected = (vf.l_2) methodSlot;
            boolean payKeys = impl.h(model);
            Object paySlot = impl.P();
            if (payKeys || paySlot == empty) {
                paySlot = new PricingActions(model, 4);
                impl.k0(paySlot);
            }
            // changed is 100663296, bits 25 and 26. Without bit 25, CheckoutSection's all-low
            // comparison could never match and its body would run on every pass.
            CheckoutSection(userVouchers, selectedVoucher, snapshot, paymentMethods, selectedMethod, busy, currentStep,
                    selectedProduct, openPicker, onMethodSelected, (vf.a_2) paySlot, impl, 100663296);
            x0.u1_2.a(null, 0.0F, w1.g0_2.c(4292927712L), impl, 384, 3);
            NavTab tab = NavTab.Pricing;
            // navChanged is 1 when any of onPay (bits 10-12 reading 2048), onRetry (16384),
            // onRemove (131072) or onExtraAction (1048576) tested true. Only then, or with an
            // empty slot, is a new ScreenActionHandler stored.
            int navChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object navSlot = impl.P();
            if (navChanged != 0 || navSlot == empty) {
                ScreenActionHandler navHandler = new ScreenActionHandler(onPay, onRetry, onRemove, onExtraAction, 1);
                impl.k0(navHandler);
                navSlot = navHandler;
            }
            // The nav bar is told the current tab is NavTab.Pricing and gets the cached handler as
            // its callback.
            BottomNavBar.render(tab, (vf.l_2) navSlot, new NavBarStyle(), null, impl, 6);
            impl.p(true);
            // The toast appears only while an error string is present. It sits in its own box with
            // top padding 60, inside the root box, so it is drawn above the main column.
            if ((String) lastErrorState.getValue() != null) {
                impl.a0(-1708793930);
                p1.l_2 toastArea = n1_2.i(v2_2.d(d2_2.d(companion, 1.0F)), 0.0F, 60, 0.0F, 0.0F, 13);
                y0_2 toastPolicy = y.i.d(p1.c_2.a_2.b, false);
                int toastHash = Long.hashCode(impl.T);
                o2_2 toastLocals = impl.l();
                p1.l_2 toastMaterialized = p1.k_2.c(impl, toastArea);
                impl.d0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.n0();
                }
                y4_2.c(impl, toastPolicy, setPolicy);
                y4_2.c(impl, toastLocals, setLocals);
                pd.d_2.t(toastHash, impl, setHash, impl, reuse);
                y4_2.c(impl, toastMaterialized, setModifier);
                String errorValue = (String) lastErrorState.getValue();
                // The state is read again here, so the empty-string fallback covers a value that
                // went null after the check above.
                String errorText = errorValue == null ? "" : errorValue;
                long white = w1.e0_2.c;
                long errorSize = m3.w_2.d(14);
                b8_2.b(errorText, n1_2.f(s.b0_2.b(companion, w1.g0_2.c(3425907507L), e0.g_2.a(8)), 16, 10), white,
                        errorSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262120);
                impl.p(true);
                impl.p(false);
            } else {
                impl.a0(-1708430672);
                impl.p(false);
            }
            // The order overlay gets the current PaymentState and three cached actions:
            // PricingActions(model, 1) for cancel, PricingActions(model, 2) for retry, and
            // PricingClickAction(model, onClose, 1) for done.
            PaymentState overlayStep = (PaymentState) purchaseStepState.getValue();
            boolean cancelKeys = impl.h(model);
            Object cancelSlot = impl.P();
            if (cancelKeys || cancelSlot == empty) {
                cancelSlot = new PricingActions(model, 1);
                impl.k0(cancelSlot);
            }
            vf.a_2 onCancel = (vf.a_2) cancelSlot;
            boolean retryKeys = impl.h(model);
            Object retrySlot = impl.P();
            if (retryKeys || retrySlot == empty) {
                retrySlot = new PricingActions(model, 2);
                impl.k0(retrySlot);
            }
            vf.a_2 onRetryPayment = (vf.a_2) retrySlot;
            // The done action is rebuilt when model tests true or onClose's group (bits 4-6) reads
            // 32.
            boolean doneKeys = impl.h(model) | (dirty & 0x70) == 32;
            Object doneSlot = impl.P();
            if (doneKeys || doneSlot == empty) {
                doneSlot = new PricingClickAction(model, onClose, 1);
                impl.k0(doneSlot);
            }
            OrderStatusContent(overlayStep, onCancel, onRetryPayment, (vf.a_2) doneSlot, impl, 0);
            // Closes the root box. The voucher picker below is emitted after it, as a sibling that
            // follows the box rather than a child inside it.
            impl.p(true);
            // VoucherScreen shows in SELECT_FOR_CHECKOUT mode. Its close action sets the picker
            // flag through VoucherPickerToggle(state, 0), and its pick callback is
            // PricingCallback(voucherPickerState, 2). modelBits carries model's bits 1-3 into its
            // first group.
            if ((Boolean) voucherPickerState.getValue()) {
                impl.a0(-276009470);
                PricingState mode = PricingState.SELECT_FOR_CHECKOUT;
                Object closePickerSlot = impl.P();
                if (closePickerSlot == empty) {
                    closePickerSlot = new VoucherPickerToggle(voucherPickerState, 0);
                    impl.k0(closePickerSlot);
                }
                vf.a_2 closePicker = (vf.a_2) closePickerSlot;
                Object pickedSlot = impl.P();
                if (pickedSlot == empty) {
                    pickedSlot = new PricingCallback(voucherPickerState, 2);
                    impl.k0(pickedSlot);
                }
                VoucherComposables2.VoucherScreen(model, mode, closePicker, (vf.l_2) pickedSlot, null, null, null, null,
                        null, impl, modelBits | 0xdb0, 496);
                impl.p(false);
            } else {
                impl.a0(-275786518);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new PricingScreenLambda(model, onClose, onApply, onPay, onRetry, onRemove, onExtraAction, changed);
        }
    }

    /**
     * Draws one selectable plan card: the period label and an optional badge on the left, a
     * divider, the price lines, and an optional tag at the right. Price, period label, per-day
     * amount, discounted amount, badge and tag are all worked out from product and now each time
     * the body runs. onClick is attached to the whole card's modifier.
     */
    public static final void ProductCard(Product product, boolean selected, Integer bestDealId, long now,
            vf.a_2 onClick, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(1887670922);
        // Groups for product, selected, bestDealId, now and onClick at bits 1-3 through 13-15, all
        // tested here regardless of changed.
        int dirty = changed | (impl.h(product) ? 4 : 2) | (impl.g(selected) ? 32 : 16) | (impl.f(bestDealId) ? 256 : 128)
                | (impl.e(now) ? 2048 : 1024) | (impl.h(onClick) ? 16384 : 8192);
        if (impl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The preferred currency code is RMB or USD, chosen by dg.n_2.r on the default
            // locale's language and "zh". The loop then stops at the first price whose currency
            // passes dg.n_2.r against that code.
            String preferredCurrency = dg.n_2.r(Locale.getDefault().getLanguage(), "zh") ? "RMB" : "USD";
            Iterator<ProductPrice> priceIterator = product.getPrices().iterator();
            Object candidate;
            do {
                if (!priceIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = priceIterator.next();
            } while (!dg.n_2.r(((ProductPrice) candidate).getCurrency(), preferredCurrency));
            ProductPrice matchingPrice = (ProductPrice) candidate;
            // With no matching price the card uses gf.r_2.r of the price list instead, and price
            // may still be null, so every later use of price checks for null first.
            ProductPrice price = matchingPrice == null ? (ProductPrice) gf.r_2.r(product.getPrices()) : matchingPrice;
            int normalPeriodCount = product.getNormalPeriodCount();
            PeriodUnit normalPeriodUnit = product.getNormalPeriodUnit();
            String periodLabel;
            // A count of zero or less gives an empty label. Otherwise the English string adds "s"
            // only above one: 1 YEAR gives "1 Year" and 3 MONTH gives "3 Months".
            if (normalPeriodCount <= 0) {
                periodLabel = "";
            } else {
                switch (normalPeriodUnit) {
                    case YEAR:
                        periodLabel = VoucherText.pickByLanguage(
                                normalPeriodCount + " Year" + (normalPeriodCount > 1 ? "s" : ""),
                                normalPeriodCount + "\u5e74");
                        break;
                    case MONTH:
                        periodLabel = VoucherText.pickByLanguage(
                                normalPeriodCount + " Month" + (normalPeriodCount > 1 ? "s" : ""),
                                normalPeriodCount + "\u4e2a\u6708");
                        break;
                    case WEEK:
                        periodLabel = VoucherText.pickByLanguage(
                                normalPeriodCount + " Week" + (normalPeriodCount > 1 ? "s" : ""),
                                normalPeriodCount + "\u5468");
                        break;
                    case DAY:
                        periodLabel = VoucherText.pickByLanguage(
                                normalPeriodCount + " Day" + (normalPeriodCount > 1 ? "s" : ""),
                                normalPeriodCount + "\u5929");
                        break;
                    case HOUR:
                        periodLabel = VoucherText.pickByLanguage(
                                normalPeriodCount + " Hour" + (normalPeriodCount > 1 ? "s" : ""),
                                normalPeriodCount + "\u5c0f\u65f6");
                        break;
                    case MINUTES:
                        periodLabel = VoucherText.pickByLanguage(
                                normalPeriodCount + " Min" + (normalPeriodCount > 1 ? "s" : ""),
                                normalPeriodCount + "\u5206\u949f");
                        break;
                    default:
                        tb_2.r();
                        return;
                }
            }
            // resolvePromotion zeroes the percent and free count whenever the promotion is not
            // active, so a nonzero discountPercent here already implies an active window.
            PlanPromotion promotion = resolvePromotion(product, now);
            double discountPercent = promotion.discountPercent;
            boolean active = promotion.active;
            int days;
            Double perDay;
            // totalDays is never below 1, so the > 0 test passes whenever price exists. A price of
            // 30.0 on a 1 MONTH plan with no presenter period gives 30 days and 1.0 per day.
            if (price != null && (days = totalDays(product)) > 0) {
                perDay = price.getAmount() / days;
            } else {
                perDay = null;
            }
            Double finalAmount;
            // The discounted amount is (100 - percent) * amount / 100, so 20.0 at 25 percent gives
            // 15.0. Without an active discount it is the plain amount.
            if (active && discountPercent > 0.0 && price != null) {
                finalAmount = (100.0 - discountPercent) * price.getAmount() / 100.0;
            } else if (price != null) {
                finalAmount = price.getAmount();
            } else {
                finalAmount = null;
            }
            String originalAmount;
            // The original amount is kept as text only when a discount applies, formatted with two
            // decimals in the default locale, for example "20.00".
            if (active && discountPercent > 0.0 && price != null) {
                originalAmount = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(price.getAmount())}, 1));
            } else {
                originalAmount = null;
            }
            int freeCount = promotion.freeCount;
            String badge;
            if (!active) {
                badge = null;
            } else if (discountPercent > 0.0) {
                // A whole percent prints without decimals, so 25.0 gives "25" and the English
                // badge "25% OFF". A fractional one such as 12.5 is first formatted with Locale.US
                // as "12.50" and then passed to dg.n_2.Y with '0'.
                long wholePercent = (long) discountPercent;
                String percentText;
                if (discountPercent == wholePercent) {
                    percentText = String.valueOf(wholePercent);
                } else {
                    percentText = dg.n_2.Y(String.format(Locale.US, "%.2f",
                            Arrays.copyOf(new Object[]{Double.valueOf(discountPercent)}, 1)), '0');
                }
                badge = VoucherText.pickByLanguage(pd.d_2.n(percentText, "% OFF"), percentText + "% \u4f18\u60e0");
            } else if (freeCount > 0) {
                Integer freeUnit = promotion.freeUnit;
                String unitLabel;
                if (freeUnit == null || freeUnit.intValue() != 1) {
                    if (freeUnit == null || freeUnit.intValue() != 2) {
                        unitLabel = VoucherText.pickByLanguage("D", "\u5929");
                    } else {
                        unitLabel = VoucherText.pickByLanguage("M", "\u4e2a\u6708");
                    }
                } else {
                    unitLabel = VoucherText.pickByLanguage("W", "\u5468");
                }
                // The English badge adds "s" when freeCount is above one and dg.n_2.r on the
                // language and "zh" is false: freeCount 3 with unit 1 gives "FREE 3 Ws".
                badge = VoucherText.pickByLanguage("FREE " + freeCount + " " + unitLabel
                        + (freeCount > 1 && !dg.n_2.r(Locale.getDefault().getLanguage(), "zh") ? "s" : ""),
                        "\u9001 " + freeCount + unitLabel);
            } else {
                badge = null;
            }
            boolean isDefault = product.isDefault();
            int id = product.getId();
            // A default product always gets the Popular tag, even when it is also the best deal.
            // Otherwise Best Deal is shown only when bestDealId equals this product's id, and with
            // a null bestDealId no tag appears.
            ProductTag tag = bestDealId == null || id != bestDealId.intValue() || isDefault
                    ? isDefault ? new ProductTag("Popular!", R.drawable.ic_product_tag_most_popular,
                            "\u6700\u53d7\u6b22\u8fce") : null
                    : new ProductTag("Best Deal!", R.drawable.ic_product_tag_best_choice, "\u6700\u4f73\u9009\u62e9");
            // The price turns colorSelectedBorder only while a promotion is active. Selection
            // changes border width (2 against 1), border color and background.
            long priceColor = active ? colorSelectedBorder : colorSubtle;
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor = selected ? colorAccent : colorSecondary;
            long backgroundColor = selected ? colorHighlight : w1.e0_2.c;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 fillWidth = d2_2.d(companion, 1.0F);
            float corner = 12;
            p1.l_2 cardModifier = n1_2.f(r0_2.c(s.b0_2.b(s.g0_2.a(t1.g_2.a(fillWidth, e0.g_2.a(corner)), borderWidth,
                    borderColor, e0.g_2.a(corner)), backgroundColor, e0.g_2.a(corner)), false, null, null, onClick, 15),
                    16, 10);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, cardModifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, boxPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            p1.l_2 rowModifier = d2_2.d(companion, 1.0F);
            y.c_2.e_2 startArrangement = y.c_2.a;
            p1.e_2.b_2 centerVertically = p1.c_2.a_2.k;
            z1_2 rowPolicy = x1_2.a(startArrangement, centerVertically, impl, 48);
            int rowHash = Long.hashCode(impl.T);
            o2_2 rowLocals = impl.l();
            p1.l_2 rowMaterialized = p1.k_2.c(impl, rowModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, rowPolicy, setPolicy);
            y4_2.c(impl, rowLocals, setLocals);
            pd.d_2.t(rowHash, impl, setHash, impl, reuse);
            y4_2.c(impl, rowMaterialized, setModifier);
            b2_2 rowScope = b2_2.a;
            // rowScope.a gets 0.34 for this column and 0.66 for the price row below, and the
            // column has a fixed height of 50.
            p1.l_2 periodWeight = rowScope.a(0.34F, true);
            float rowHeight = 50;
            p1.l_2 periodModifier = d2_2.f(periodWeight, rowHeight);
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.m;
            y.v_2 periodPolicy = y.t_2.a(y.c_2.d, centerHorizontally, impl, 54);
            int periodHash = Long.hashCode(impl.T);
            o2_2 periodLocals = impl.l();
            p1.l_2 periodMaterialized = p1.k_2.c(impl, periodModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, periodPolicy, setPolicy);
            y4_2.c(impl, periodLocals, setLocals);
            pd.d_2.t(periodHash, impl, setHash, impl, reuse);
            y4_2.c(impl, periodMaterialized, setModifier);
            long periodSize = m3.w_2.d(15);
            e3.n_2 semiBold = e3.n_2.x;
            long titleColor = colorSubtle;
            b8_2.b(periodLabel, null, titleColor, periodSize, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    impl, 1597824, 24960, 241578);
            // The badge background is built from a two-entry color array passed through gf.r_2.z
            // to w1.y_2.a_2.a, with corner 7 from e0.g_2.a.
            if (badge != null) {
                impl.a0(1046127939);
                f2_2.a(impl, d2_2.f(companion, 3));
                long badgeSize = m3.w_2.d(8);
                e3.n_2 bold = e3.n_2.y;
                int colorKey = w1.e0_2.h;
                long white = w1.e0_2.c;
                long badgeLineHeight = m3.w_2.d(8);
                p1.l_2 badgeBase = d2_2.f(d2_2.u(), 20);
                w1.e0_2[] gradientColors = new w1.e0_2[2];
                long gradientStart = w1.g0_2.c(4294669898L);
                gradientColors[0] = new w1.e0_2(gradientStart);
                long gradientEnd = w1.g0_2.c(4294925110L);
                gradientColors[1] = new w1.e0_2(gradientEnd);
                b8_2.b(badge, n1_2.g(d2_2.s(s.b0_2.a(badgeBase, w1.y_2.a_2.a(gf.r_2.z(gradientColors)), e0.g_2.a(7), 4),
                        2), 5, 0.0F, 2), white, badgeSize, bold, null, 0L, null, new l3.h_2(3), badgeLineHeight, 2,
                        false, 1, 0, null, impl, 1597824, 25008, 238504);
                impl.p(false);
            } else {
                impl.a0(1047162936);
                impl.p(false);
            }
            impl.p(true);
            float size14 = 14;
            p1.l_2 dividerPadding = n1_2.g(companion, size14, 0.0F, 2);
            float thin = 1;
            // rowHeight 50 is reused so the divider and the period column get the same height
            // value.
            y.i.a(s.b0_2.b(d2_2.f(d2_2.p(dividerPadding, thin), rowHeight), colorDivider, d1_2.a), impl, 6);
            p1.l_2 priceWeight = rowScope.a(0.66F, true);
            z1_2 priceRowPolicy = x1_2.a(startArrangement, centerVertically, impl, 48);
            int priceRowHash = Long.hashCode(impl.T);
            o2_2 priceRowLocals = impl.l();
            p1.l_2 priceRowMaterialized = p1.k_2.c(impl, priceWeight);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, priceRowPolicy, setPolicy);
            y4_2.c(impl, priceRowLocals, setLocals);
            pd.d_2.t(priceRowHash, impl, setHash, impl, reuse);
            y4_2.c(impl, priceRowMaterialized, setModifier);
            p1.l_2 priceColumnWeight = rowScope.a(1.0F, true);
            y.v_2 priceColumnPolicy = y.t_2.a(y.c_2.c, centerHorizontally, impl, 0);
            int priceColumnHash = Long.hashCode(impl.T);
            o2_2 priceColumnLocals = impl.l();
            p1.l_2 priceColumnMaterialized = p1.k_2.c(impl, priceColumnWeight);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, priceColumnPolicy, setPolicy);
            y4_2.c(impl, priceColumnLocals, setLocals);
            pd.d_2.t(priceColumnHash, impl, setHash, impl, reuse);
            y4_2.c(impl, priceColumnMaterialized, setModifier);
            // The main price is an annotated string: the currency code and a space in one style,
            // then the amount with two decimals in a bold style. Each style index from g is handed
            // back to e in a finally block, so a failure inside c still pairs the calls.
            if (price != null && finalAmount != null) {
                impl.a0(986326623);
                a3.c_2.b_2 builder = new a3.c_2.b_2();
                int currencyStyle = builder.g(new a3.f0_2(0L, m3.w_2.e((float) 0.58, 8589934592L), semiBold, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, 65529));
                try {
                    builder.c(price.getCurrency());
                    builder.c(" ");
                } finally {
                    builder.e(currencyStyle);
                }
                int amountStyle = builder.g(new a3.f0_2(0L, 0L, e3.n_2.y, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65531));
                try {
                    builder.c(String.format("%.2f", Arrays.copyOf(new Object[]{finalAmount}, 1)));
                } finally {
                    builder.e(amountStyle);
                }
                // Size 19 with a floor of 11 for the main price, whose weight and decoration are
                // nulled through defaults 48.
                renderPriceText(builder.h(), priceColor, m3.w_2.d(19), m3.w_2.d(11), null, null, impl, 3456, 48);
                // The second line shows the struck original amount (decoration l3.i.d) while a
                // discount applies, otherwise the per-day price such as "USD 1.00/day", and
                // nothing when neither exists.
                if (originalAmount != null) {
                    impl.a0(987259382);
                    renderPriceText(new a3.c_2(pd.d_2.o(price.getCurrency(), " ", originalAmount)), titleColor,
                            m3.w_2.d(11), m3.w_2.d(8), e3.n_2.w, l3.i.d, impl, 224688, 0);
                    impl.p(false);
                } else if (perDay != null) {
                    impl.a0(987768402);
                    renderPriceText(new a3.c_2(price.getCurrency() + " "
                            + String.format("%.2f", Arrays.copyOf(new Object[]{perDay}, 1)) + "/"
                            + VoucherText.pickByLanguage("day", "\u5929")), titleColor, m3.w_2.d(11), m3.w_2.d(8),
                            e3.n_2.w, null, impl, 28080, 32);
                    impl.p(false);
                } else {
                    impl.a0(988270044);
                    impl.p(false);
                }
                impl.p(false);
            } else {
                impl.a0(988291868);
                impl.p(false);
            }
            impl.p(true);
            // The tag row holds the tag's drawable and the label that VoucherText.pickByLanguage
            // picks from the tag's two strings, inside a bordered box in colorTagText.
            if (tag != null) {
                impl.a0(-1793158676);
                float tagPadding = 6;
                f2_2.a(impl, d2_2.p(companion, tagPadding));
                float tagCorner = 8;
                e0.f_2 tagShape = e0.g_2.a(tagCorner);
                long tagColor = colorTagText;
                p1.l_2 tagBorder = s.g0_2.a(companion, thin, tagColor, tagShape);
                int tagColorKey = w1.e0_2.h;
                p1.l_2 tagModifier = n1_2.f(s.b0_2.b(tagBorder, w1.e0_2.c, e0.g_2.a(tagCorner)), tagPadding, 4);
                z1_2 tagPolicy = x1_2.a(y.c_2.g(3), centerVertically, impl, 54);
                int tagHash = Long.hashCode(impl.T);
                o2_2 tagLocals = impl.l();
                p1.l_2 tagMaterialized = p1.k_2.c(impl, tagModifier);
                impl.d0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.n0();
                }
                y4_2.c(impl, tagPolicy, setPolicy);
                y4_2.c(impl, tagLocals, setLocals);
                pd.d_2.t(tagHash, impl, setHash, impl, reuse);
                y4_2.c(impl, tagMaterialized, setModifier);
                s.d2_2.a(v2.b_2.a(tag.iconRes, impl), null, d2_2.l(companion, size14), null, null, 0.0F, impl, 440, 120);
                b8_2.b(VoucherText.pickByLanguage(tag.label, tag.labelCn), null, tagColor, m3.w_2.d(10), semiBold, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, impl, 1597824, 24576, 245674);
                impl.p(true);
                impl.p(false);
            } else {
                impl.a0(-1792395642);
                impl.p(false);
            }
            // These three p(true) calls close the price row, the main row and the card box; the
            // period column and price column were closed earlier.
            impl.p(true);
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new q0.c_2(product, selected, bestDealId, now, onClick, changed);
        }
    }

    /**
     * Shows a days/hours/minutes/seconds countdown to endEpoch, in seconds, inside a box of height
     * 72. Once the remaining time is zero or less it draws nothing. The remaining-seconds state is
     * handed to PromotionCountdownCoroutine together with onFinished.
     */
    public static final void CountdownClock(long endEpoch, vf.a_2 onFinished, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(498612700);
        int dirty = changed | (impl.e(endEpoch) ? 4 : 2) | (impl.h(onFinished) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object remainingSlot = impl.P();
            Object empty = b1.p_2.a_2.a;
            if (remainingSlot == empty) {
                // The first value is endEpoch minus the current epoch seconds, clamped at zero.
                // The slot has no keys, so a later endEpoch does not reset it here; only the
                // coroutine, rebuilt for a new endEpoch, receives the state.
                long remaining = endEpoch - System.currentTimeMillis() / 1000;
                remainingSlot = h4_2.f(remaining < 0L ? 0L : remaining);
                impl.k0(remainingSlot);
            }
            u1_2 remainingState = (u1_2) remainingSlot;
            Long effectKey = endEpoch;
            // The coroutine is rebuilt when endEpoch's group reads 4 or onFinished's group reads
            // 32, or the slot is empty; x0_2.e gets endEpoch as its key.
            int tickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object tickSlot = impl.P();
            if (tickChanged != 0 || tickSlot == empty) {
                PromotionCountdownCoroutine tick = new PromotionCountdownCoroutine(endEpoch, onFinished, remainingState,
                        null);
                impl.k0(tick);
                tickSlot = tick;
            }
            x0_2.e(impl, effectKey, (vf.p_2) tickSlot);
            // At zero or below the method installs CountdownClockLambda with tag 0 and returns
            // before any layout call, so no countdown text is drawn.
            if (((Number) remainingState.getValue()).longValue() <= 0L) {
                y2_2 finishedScope = impl.t();
                if (finishedScope != null) {
                    finishedScope.d = new CountdownClockLambda(endEpoch, onFinished, changed, 0);
                }
                return;
            }
            // The remaining seconds are split with "%02d": 93784 gives 1 day (93784 / 86400), 2
            // hours (7384 / 3600), 3 minutes (184 / 60) and 4 seconds, shown as 01, 02, 03, 04.
            // More than 99 days print three digits.
            long secondsPerDay = 86400;
            String days = String.format("%02d", Arrays.copyOf(new Object[]{
                    Integer.valueOf((int) (((Number) remainingState.getValue()).longValue() / secondsPerDay))}, 1));
            long withinDay = ((Number) remainingState.getValue()).longValue() % secondsPerDay;
            long secondsPerHour = 3600;
            String hours = String.format("%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf((int) (withinDay / secondsPerHour))}, 1));
            long withinHour = ((Number) remainingState.getValue()).longValue() % secondsPerHour;
            long secondsPerMinute = 60;
            String minutes = String.format("%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf((int) (withinHour / secondsPerMinute))}, 1));
            String seconds = String.format("%02d", Arrays.copyOf(new Object[]{
                    Integer.valueOf((int) (((Number) remainingState.getValue()).longValue() % secondsPerMinute))}, 1));
            y.q_2.a(d2_2.f(d2_2.d(p1.l_2.a_2.b, 1.0F), 72), null,
                    j1.h_2.b(1389078470, new CountdownLambda(days, hours, minutes, seconds, 4), impl), impl, 3078, 6);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope == null) {
            return;
        }
        scope.d = new CountdownClockLambda(endEpoch, onFinished, changed, 1);
    }

    /**
     * Chooses the overlay for the current PaymentState: nothing for Idle and Paying,
     * PurchaseSuccessView for Success, ProcessingView for Creating, Polling and LaunchIap, and
     * PaymentFailedView for Failed. Any other state draws an empty group.
     */
    public static final void OrderStatusContent(PaymentState state, vf.a_2 onCancel, vf.a_2 onRetry, vf.a_2 onDone,
            b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-352908057);
        int dirty = (impl.f(state) ? 4 : 2) | changed | (impl.h(onCancel) ? 32 : 16) | (impl.h(onRetry) ? 256 : 128)
                | (impl.h(onDone) ? 2048 : 1024);
        if (impl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // For Idle and Paying the method only hands the scope a PricingActionInvoker with tag
            // 0 and returns, without running either branch of the impl.S check below.
            if (state instanceof PaymentState.Idle || state instanceof PaymentState.Paying) {
                y2_2 idleScope = impl.t();
                if (idleScope != null) {
                    idleScope.d = new PricingActionInvoker(state, onCancel, onRetry, onDone, changed, 0);
                }
                return;
            }
            if (state instanceof PaymentState.Success) {
                impl.a0(157781792);
                // dirty >> 9 & 0xe moves onDone's flags from bits 10-12 into PurchaseSuccessView's
                // first group.
                PurchaseSuccessView(onDone, impl, dirty >> 9 & 0xe);
                impl.p(false);
            } else if (state instanceof PaymentState.Creating) {
                impl.a0(157783892);
                // Creating and LaunchIap pass defaults 2 and a null cancel, so those spinners
                // offer no cancel label.
                ProcessingView(0, 2, impl, VoucherText.pickByLanguage("Creating order...",
                        "\u6b63\u5728\u521b\u5efa\u8ba2\u5355..."), null);
                impl.p(false);
            } else if (state instanceof PaymentState.Polling) {
                impl.a0(157788585);
                // Polling passes dirty & 0x70, which keeps onCancel's bits 4-6 in place because
                // ProcessingView uses the same position for its onCancel group.
                ProcessingView(dirty & 0x70, 0, impl, VoucherText.pickByLanguage("Waiting for payment...",
                        "\u7b49\u5f85\u652f\u4ed8\u4e2d..."), onCancel);
                impl.p(false);
            } else if (state instanceof PaymentState.LaunchIap) {
                impl.a0(157796766);
                ProcessingView(0, 2, impl, VoucherText.pickByLanguage("Processing...", "\u5904\u7406\u4e2d..."), null);
                impl.p(false);
            } else if (state instanceof PaymentState.Failed) {
                impl.a0(157800663);
                // dirty & 0x3f0 keeps onCancel at bits 4-6 and onRetry at 7-9, matching
                // PaymentFailedView's layout; the message group is left clear, so it is tested
                // there.
                PaymentFailedView(((PaymentState.Failed) state).message, onCancel, onRetry, impl, dirty & 0x3f0);
                impl.p(false);
            } else {
                impl.a0(596916313);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new PricingActionInvoker(state, onCancel, onRetry, onDone, changed, 1);
        }
    }

    /**
     * Full-screen success panel: a close control at the top end, a centered column with the
     * success image, a thank-you title and a message, and a wide button at the bottom. Both the
     * close control and the button run onDone.
     */
    public static final void PurchaseSuccessView(vf.a_2 onDone, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1064178376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.h(onDone) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            p1.l_2 background = s.b0_2.b(d2_2.c, colorPanel, d1_2.a);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, background);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, boxPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            p1.e_2 topEnd = p1.c_2.a_2.c;
            y.n_2 boxScope = y.n_2.a;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            float size8 = 8;
            p1.l_2 closeModifier = n1_2.i(v2_2.d(boxScope.b(companion, topEnd)), 0.0F, size8, size8, 0.0F, 9);
            // actionBits carries onDone's flags in the first group for both calls that take
            // onDone, each combined with its own constant bits.
            int actionBits = dirty & 0xe;
            x0.b2_2.a(onDone, closeModifier, false, null, null, ActionButtonContent.closeButton, impl,
                    actionBits | 0x180000, 60);
            p1.l_2 centered = boxScope.b(d2_2.d(companion, 1.0F), p1.c_2.a_2.e);
            float size40 = 40;
            p1.l_2 contentModifier = n1_2.g(centered, size40, 0.0F, 2);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, impl, 48);
            int columnHash = Long.hashCode(impl.T);
            o2_2 columnLocals = impl.l();
            p1.l_2 columnMaterialized = p1.k_2.c(impl, contentModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, columnPolicy, setPolicy);
            y4_2.c(impl, columnLocals, setLocals);
            pd.d_2.t(columnHash, impl, setHash, impl, reuse);
            y4_2.c(impl, columnMaterialized, setModifier);
            s.d2_2.a(v2.b_2.a(R.drawable.ic_purchase_success, impl), null, d2_2.l(companion, 160), null, n2.f_2.a_2.b,
                    0.0F, impl, 25016, 104);
            float size24 = 24;
            f2_2.a(impl, d2_2.f(companion, size24));
            String title = VoucherText.pickByLanguage("Thank you!", "\u611f\u8c22\u60a8\uff01");
            long titleSize = m3.w_2.d(26);
            e3.n_2 titleWeight = e3.n_2.y;
            b8_2.b(title, null, colorSubtle, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    impl, 1597824, 0, 262058);
            f2_2.a(impl, d2_2.f(companion, 12));
            String message = VoucherText.pickByLanguage("You have successfully purchased ShieldLink VIP plan.",
                    "\u60a8\u5df2\u6210\u529f\u8d2d\u4e70 ShieldLink VIP \u5957\u9910\u3002");
            long messageSize = m3.w_2.d(15);
            l3.h_2 messageAlignment = new l3.h_2(3);
            b8_2.b(message, null, colorText, messageSize, null, null, 0L, null, messageAlignment, 0L, 0, false, 0, 0,
                    null, impl, 24960, 0, 261098);
            impl.p(true);
            // The bottom button is placed in the box with p1.c_2.a_2.h, fills the width, and has
            // padding 40 by 24 and height 50.
            p1.l_2 buttonModifier = d2_2.f(n1_2.f(v2_2.c(d2_2.d(boxScope.b(companion, p1.c_2.a_2.h), 1.0F)), size40,
                    size24), 50);
            e0.f_2 shape = e0.g_2.a(25);
            long accent = colorAccent;
            l0_2 border = m0_2.a(2, accent);
            j0_2.b(onDone, buttonModifier, false, shape, x0.a0_2.d(accent, 0L, impl, 13), border, null,
                    ActionButtonContent.successButton, impl, actionBits | 0x30180000, 420);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new ActionRestartLambda(onDone, changed, 2);
        }
    }

    /**
     * Draws privilegeItems as a row of fixed-width tiles, each holding the icon and the label
     * picked by VoucherText.pickByLanguage from the entry's two strings. It takes no data
     * arguments and reads only the static list.
     */
    public static final void PrivilegeList(int changed, b1.p_2 composer) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(267037708);
        if (impl.S(changed & 1, changed != 0)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 scrollModifier = h3_2.a(d2_2.d(companion, 1.0F), h3_2.b(impl), false, 14);
            float size10 = 10;
            z1_2 rowPolicy = x1_2.a(y.c_2.g(size10), p1.c_2.a_2.j, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, scrollModifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(impl, locals, p2.f_2.a_2.e_4);
            y4_2.a(impl, keyHash, p2.f_2.a_2.g);
            y4_2.b(impl, p2.f_2.a_2.h);
            y4_2.c(impl, materialized, p2.f_2.a_2.d_4);
            impl.a0(1256742935);
            // The loop has no per-item key, so each tile is told apart only by its position in
            // privilegeItems.
            for (VipPrivilege privilege : privilegeItems) {
                p1.l_2 itemModifier = s.b0_2.b(t1.g_2.a(d2_2.p(companion, 80), e0.g_2.a(size10)), colorMuted,
                        e0.g_2.a(size10));
                y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, impl, 48);
                int itemHash = Long.hashCode(impl.T);
                o2_2 itemLocals = impl.l();
                p1.l_2 itemMaterialized = p1.k_2.c(impl, itemModifier);
                vf.a_2 itemFactory = p2.f_2.a_2.b_4;
                impl.d0();
                if (impl.S) {
                    impl.k(itemFactory);
                } else {
                    impl.n0();
                }
                y4_2.c(impl, columnPolicy, p2.f_2.a_2.f_4);
                y4_2.c(impl, itemLocals, p2.f_2.a_2.e_4);
                y4_2.a(impl, itemHash, p2.f_2.a_2.g);
                y4_2.b(impl, p2.f_2.a_2.h);
                y4_2.c(impl, itemMaterialized, p2.f_2.a_2.d_4);
                float size6 = 6;
                f2_2.a(impl, d2_2.f(companion, size6));
                s.d2_2.a(v2.b_2.a(privilege.iconRes, impl), null, d2_2.l(companion, 32), null, null, 0.0F, impl, 440,
                        120);
                f2_2.a(impl, d2_2.f(companion, size6));
                String label = VoucherText.pickByLanguage(privilege.label, privilege.labelCn);
                long labelSize = m3.w_2.d(11);
                e3.n_2 labelWeight = e3.n_2.w;
                long lineHeight = m3.w_2.d(14);
                p1.l_2 labelModifier = n1_2.g(companion, 4, 0.0F, 2);
                l3.h_2 labelAlignment = new l3.h_2(3);
                b8_2.b(label, labelModifier, colorSubtle, labelSize, labelWeight, null, 0L, null, labelAlignment,
                        lineHeight, 2, false, 2, 2, null, impl, 1597872, 221616, 205736);
                f2_2.a(impl, d2_2.f(companion, 2));
                impl.p(true);
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new ComposeSectionLambda(changed, 28);
        }
    }

    /**
     * Draws the tappable voucher line in CheckoutSection: an offer icon in a bordered box, a
     * title, a right-side discount or hint, and a chevron. The whole row runs onClick through
     * ModifierHelpers.clickableOrEnabled.
     */
    public static final void VoucherRow(String voucherName, boolean applicable, Double discount, String currency,
            vf.a_2 onClick, b1.p_2 composer, int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-196408044);
        int dirty;
        // Each of the five arguments is tested only when its group in changed is zero.
        // CheckoutSection fills onClick's group with 0x6000, so onClick is not tested on that
        // path.
        if ((changed & 6) == 0) {
            dirty = (impl.f(voucherName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.g(applicable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(discount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(currency) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.h(onClick) ? 16384 : 8192;
        }
        if (impl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 rowModifier = n1_2.g(ModifierHelpers.clickableOrEnabled(3, d2_2.d(companion, 1.0F), onClick, false),
                    0.0F, 4, 1);
            p1.e_2.b_2 centerVertically = p1.c_2.a_2.k;
            z1_2 rowPolicy = x1_2.a(y.c_2.a, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, rowModifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, rowPolicy, setPolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(impl, locals, setLocals);
            Integer boxedHash = keyHash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            y4_2.a(impl, boxedHash, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(impl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            p1.l_2 iconBox = d2_2.m(companion, 24, 18);
            long iconBorderColor = w1.g0_2.c(4291838253L);
            float size6 = 6;
            p1.l_2 iconBorder = s.g0_2.a(iconBox, (float) 1.6, iconBorderColor, e0.g_2.a(size6));
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int boxHash = Long.hashCode(impl.T);
            o2_2 boxLocals = impl.l();
            p1.l_2 boxMaterialized = p1.k_2.c(impl, iconBorder);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, boxPolicy, setPolicy);
            y4_2.c(impl, boxLocals, setLocals);
            pd.d_2.t(boxHash, impl, setHash, impl, reuse);
            y4_2.c(impl, boxMaterialized, setModifier);
            // The offer vector is built from path commands on first use and cached in t0.y_2.a,
            // like the card icon in PayMethodIcon.
            c2.e_2 offerIcon = t0.y_2.a;
            if (offerIcon == null) {
                c2.e_2.a_2 iconBuilder = new c2.e_2.a_2("Filled.LocalOffer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int defaultFillType = c2.s_2.a;
                l1_2 fill = new l1_2(w1.e0_2.b);
                c2.f_2 path = new c2.f_2();
                path.h(21.41F, 11.58F);
                path.g(-9.0F, -9.0F);
                path.b(12.05F, 2.22F, 11.55F, 2.0F, 11.0F, 2.0F);
                path.d(4.0F);
                path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.l(7.0F);
                path.c(0.0F, 0.55F, 0.22F, 1.05F, 0.59F, 1.42F);
                path.g(9.0F, 9.0F);
                path.c(0.36F, 0.36F, 0.86F, 0.58F, 1.41F, 0.58F);
                path.c(0.55F, 0.0F, 1.05F, -0.22F, 1.41F, -0.59F);
                path.g(7.0F, -7.0F);
                path.c(0.37F, -0.36F, 0.59F, -0.86F, 0.59F, -1.41F);
                path.c(0.0F, -0.55F, -0.23F, -1.06F, -0.59F, -1.42F);
                path.a();
                path.h(5.5F, 7.0F);
                path.b(4.67F, 7.0F, 4.0F, 6.33F, 4.0F, 5.5F);
                path.i(4.67F, 4.0F, 5.5F, 4.0F);
                path.i(7.0F, 4.67F, 7.0F, 5.5F);
                path.i(6.33F, 7.0F, 5.5F, 7.0F);
                path.a();
                c2.e_2.a_2.c(iconBuilder, path.a, fill, 1.0F, 2, 1.0F);
                offerIcon = iconBuilder.d();
                t0.y_2.a = offerIcon;
            }
            long iconTint = w1.g0_2.c(4291838253L);
            x0.d2_2.b(offerIcon, null, d2_2.l(companion, 11), iconTint, impl, 3504, 0);
            impl.p(true);
            f2_2.a(impl, d2_2.p(companion, 12));
            String title;
            // A null or empty voucherName falls back to the Platform Voucher title; only a
            // non-empty name is shown as the title.
            if (voucherName != null) {
                if (voucherName.length() > 0) {
                    title = voucherName;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = VoucherText.pickByLanguage("Platform Voucher", "\u5e73\u53f0\u4f18\u60e0\u5238");
                }
            } else {
                title = VoucherText.pickByLanguage("Platform Voucher", "\u5e73\u53f0\u4f18\u60e0\u5238");
            }
            long titleSize = m3.w_2.d(13);
            e3.n_2 titleWeight = e3.n_2.w;
            b8_2.b(title, null, colorSubtle, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    impl, 1597824, 24576, 245674);
            f2_2.a(impl, b2_2.a.a(1.0F, true));
            // The discount shows only for a named, applicable voucher with a discount above zero.
            // A named voucher that is not applicable, or has zero discount, shows View Vouchers
            // instead, and no voucher shows Select Voucher.
            if (voucherName != null && applicable && discount != null && discount > 0.0) {
                impl.a0(-523671257);
                // The text is built by pd.d_2.p from "-", the symbol, the two-decimal amount, a
                // space and the Off label. A null currency is treated as USD, so discount 3.5
                // gives "-$3.50 " followed by the label.
                String discountText = pd.d_2.p("-", currencySymbol(currency == null ? "USD" : currency),
                        String.format("%.2f", Arrays.copyOf(new Object[]{discount}, 1)), " ",
                        VoucherText.pickByLanguage("Off", "\u62b5\u6263"));
                long discountSize = m3.w_2.d(13);
                b8_2.b(discountText, null, w1.g0_2.c(4291594061L), discountSize, titleWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, impl, 1597824, 0, 262058);
                impl.p(false);
            } else if (voucherName == null) {
                impl.a0(-523431503);
                String hint = VoucherText.pickByLanguage("Select Voucher", "\u9009\u62e9\u4f18\u60e0\u5238");
                long hintSize = m3.w_2.d(12);
                b8_2.b(hint, null, colorText, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                        24960, 0, 262122);
                impl.p(false);
            } else {
                impl.a0(-523281742);
                String hint = VoucherText.pickByLanguage("View Vouchers", "\u67e5\u770b\u4f18\u60e0\u5238");
                long hintSize = m3.w_2.d(12);
                b8_2.b(hint, null, colorText, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                        24960, 0, 262122);
                impl.p(false);
            }
            f2_2.a(impl, d2_2.p(companion, size6));
            c2.e_2 chevron = s0.b_2.a();
            long chevronTint = w1.e0_2.b(0.6F, colorText);
            x0.d2_2.b(chevron, null, d2_2.l(companion, 16), chevronTint, impl, 3504, 0);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new VoucherRowLambda(voucherName, applicable, discount, currency, onClick, changed);
        }
    }

    /**
     * Warning box shown by CheckoutSection when the selected voucher does not apply: an info icon
     * tinted with a fixed color, then the localized message in colorWarning on
     * colorWarningBackground.
     */
    public static final void VoucherNotApplicable(int changed, b1.p_2 composer) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-196317235);
        if (impl.S(changed & 1, changed != 0)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 fillWidth = d2_2.d(companion, 1.0F);
            float corner = 12;
            p1.l_2 boxModifier = n1_2.f(s.b0_2.b(t1.g_2.a(fillWidth, e0.g_2.a(corner)), colorWarningBackground,
                    e0.g_2.a(corner)), 14, 10);
            z1_2 rowPolicy = x1_2.a(y.c_2.g(8), p1.c_2.a_2.j, impl, 54);
            int keyHash = Long.hashCode(impl.T);
            o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, boxModifier);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(impl, locals, p2.f_2.a_2.e_4);
            y4_2.a(impl, keyHash, p2.f_2.a_2.g);
            y4_2.b(impl, p2.f_2.a_2.h);
            y4_2.c(impl, materialized, p2.f_2.a_2.d_4);
            c2.e_2 infoIcon = t0.j0_2.a();
            long iconTint = w1.g0_2.c(4291594086L);
            x0.d2_2.b(infoIcon, null, n1_2.i(d2_2.l(companion, 16), 0.0F, 2, 0.0F, 0.0F, 13), iconTint, impl, 3504, 0);
            String message = VoucherText.pickByLanguage(
                    "The voucher does not apply to selected VIP Plan, try to select another plan or voucher.",
                    "\u8be5\u4f18\u60e0\u5238\u4e0d\u9002\u7528\u4e8e\u5f53\u524d VIP \u5957\u9910\uff0c\u8bf7\u5c1d\u8bd5\u9009\u62e9\u5176\u4ed6\u5957\u9910\u6216\u4f18\u60e0\u5238\u3002");
            long messageSize = m3.w_2.d(12);
            e3.n_2 messageWeight = e3.n_2.w;
            long lineHeight = m3.w_2.d(16);
            b8_2.b(message, null, colorWarning, messageSize, messageWeight, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, impl, 1597824, 48, 260010);
            impl.p(true);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new ComposeSectionLambda(changed, 27);
        }
    }

    // Approximate length of a billing period in days.
    public static final int periodToDays(int count, PeriodUnit unit) {
        // Zero or negative counts give 0 whatever the unit, so a missing period adds nothing to
        // totalDays.
        if (count <= 0) {
            return 0;
        }
        // Years count as 365 days, months as 30 and weeks as 7, so 2 YEAR gives 730 and 3 MONTH
        // gives 90.
        switch (unit) {
            case YEAR:
                return count * 365;
            case MONTH:
                return count * 30;
            case WEEK:
                return count * 7;
            case DAY:
                // DAY breaks out of the switch and returns count unchanged at the end.
                break;
            case HOUR:
                // Hours are divided by 24 but never drop below 1: 12 and 36 give 1, and 48 gives
                // 2. The result then flows to the final return.
                count = Math.max(count / 24, 1);
                break;
            case MINUTES:
                // Minutes are divided by 1440 with the same floor of 1, so 90 gives 1 and 2880
                // gives 2.
                return Math.max(count / 1440, 1);
            default:
                tb_2.r();
                return 0;
        }
        return count;
    }

    // The promotion counts only while now lies between its start and end epoch.
    public static final PlanPromotion resolvePromotion(Product product, long now) {
        // A missing discount percent counts as 0.0.
        Double discountPercent = product.getDiscountPercent();
        double percent;
        if (discountPercent != null) {
            percent = discountPercent;
        } else {
            percent = 0.0;
        }
        String freeTimeDisplay = product.getFreeTimeDisplay();
        Integer parsedFreeCount;
        int freeCount;
        // The free count comes from dg.n_2.T(10, text); a null text or a null result from that
        // call counts as 0.
        if (freeTimeDisplay != null && (parsedFreeCount = dg.n_2.T(10, freeTimeDisplay)) != null) {
            freeCount = parsedFreeCount;
        } else {
            freeCount = 0;
        }
        String freeUnitDisplay = product.getFreeUnitDisplay();
        // freeUnit stays null when the text is missing or dg.n_2.T returns null; ProductCard then
        // falls back to its D label.
        Integer freeUnit = freeUnitDisplay != null ? dg.n_2.T(10, freeUnitDisplay) : null;
        Long discountStartEpoch = product.getDiscountStartEpoch();
        Long discountEndEpoch = product.getDiscountEndEpoch();
        // Without both epochs the product never has an active promotion, whatever its percent or
        // free count.
        if (discountStartEpoch != null && discountEndEpoch != null) {
            boolean active;
            // A window with neither a positive percent nor a positive free count is inactive, even
            // while now falls inside it.
            if (percent > 0.0 || freeCount > 0) {
                long start = discountStartEpoch;
                // Both ends are inclusive: with start 1000 and end 2000, now 1000 and now 2000 are
                // active, while 999 and 2001 are not.
                if (now <= discountEndEpoch && start <= now) {
                    active = true;
                } else {
                    active = false;
                }
            } else {
                active = false;
            }
            // Inactive results carry no end epoch, a 0.0 percent, a 0 free count and a null unit,
            // so callers can read those fields without checking active first.
            return new PlanPromotion(active, active ? discountEndEpoch : null, active ? percent : 0.0,
                    active ? freeCount : 0, active ? freeUnit : null);
        }
        return new PlanPromotion(false, null, 0.0, 0, null);
    }

    public static final String currencySymbol(String currency) {
        // The upper-cased copy is used only for the switch; CNY and RMB return the same escaped
        // symbol, EUR and GBP have their own, and USD returns "$".
        String code = currency.toUpperCase(Locale.ROOT);
        switch (code) {
            case "CNY":
                return "\u00a5";
            case "EUR":
                return "\u20ac";
            case "GBP":
                return "\u00a3";
            case "RMB":
                return "\u00a5";
            case "USD":
                return "$";
            default:
                break;
        }
        // Unknown codes come back in their original case with a space added, so "jpy" gives "jpy
        // ", which keeps the amount that follows separated.
        return currency.concat(" ");
    }

    public static final int totalDays(Product product) {
        // The presenter and normal periods are each converted by periodToDays and added, with a
        // floor of 1. A 1 MONTH normal period plus a 7 DAY presenter period gives 37, and two
        // empty periods give 1, never 0.
        int normalDays = periodToDays(product.getNormalPeriodCount(), product.getNormalPeriodUnit());
        return Math.max(periodToDays(product.getPresenterPeriodCount(), product.getPresenterPeriodUnit()) + normalDays, 1);
    }
}
