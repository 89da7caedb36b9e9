/*
 * Draws the support UI pieces: a close button, a loading strip, loading and error states for live
 * support, a sheet hosting live support content, a tappable icon row and a help or community
 * channel sheet. It also has a helper that launches an intent or falls back to copying an address.
 * Each drawing method opens with a fixed key passed to b0 and builds a dirty mask from its
 * arguments. It draws only when composerImpl.S returns true and calls V otherwise, then stores a
 * lambda holding the same arguments in the d field of the object returned by t(), when that object
 * is non-null. Layout nodes are emitted by a repeated sequence that ends with one p(true) per node
 * opened, so changes must keep opens and closes balanced.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.functions.ComposeLambda;

import app.ui2.DelayedResetCallback;
import app.ui2.FlowListener;
import app.ui2.VoucherText;

import app.flow.y4_2;

import com.google.android.gms.internal.measurement.tb_2;

import text.HashUtils;

import app.draw.b8_2;
import app.draw.d6_2;
import app.draw.e7_2;
import app.draw.p4_2;

public abstract class SupportScreens {
    /**
     * Colours are packed as long values and converted by w1.g0_2.c. ACCENT_COLOR is shared by the
     * close button, the d6_2.a call in liveSupportLoading and the retry button background.
     */
    public static final long ACCENT_COLOR = w1.g0_2.c(4294275872L);
    public static final long SURFACE_COLOR = w1.g0_2.c(4293454060L);
    public static final long BORDER_COLOR = w1.g0_2.c(4281249516L);
    public static final long ERROR_COLOR = w1.g0_2.c(4294935040L);
    public static final int dummy = 0;

    /**
     * Draws an e7_2.b control that runs function0, tinted with ACCENT_COLOR and using the
     * ReferralTextLambdas.lambdaTwo content.
     */
    public static final void closeButton(vf.a_2 function0, p1.l_2 modifier, b1.p_2 composer, int i) {
        // getClass makes a null action fail here, before any group is opened.
        function0.getClass();
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1747923799);
        int dirty = i | 0x30;
        p1.l_2 usedModifier;
        // Bits 0x30 are forced on, so only bits 0 and 1 of i decide the second S argument. For
        // example, i = 2 gives dirty 0x32, masked to 18, which yields false, while i = 0 gives 16,
        // which yields true.
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            e7_2.b(function0, y.d2_2.l(companion, 48), false, e0.g_2.a, ACCENT_COLOR, 0L, 4, null, null, ReferralTextLambdas.lambdaTwo, composerImpl, 12607494, 868);
            // The caller's modifier is not applied when drawing. The drawn branch hands the plain
            // companion on, and only the skipped branch carries the caller's modifier into the
            // lambda.
            usedModifier = companion;
        } else {
            composerImpl.V();
            usedModifier = modifier;
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            // The lambda receives the raw i, not dirty.
            scope.d = new ModifierComposeLambda(i, 0, usedModifier, function0);
        }
    }

    public static final void loadingIndicator(int i, b1.p_2 composer) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(547378056);
        // The second S argument is false only when i is 0.
        if (composerImpl.S(i & 1, i != 0)) {
            y.i.a(s.b0_2.b(y.d2_2.f(y.n1_2.i(y.d2_2.d(p1.l_2.a_2.b, 1.0F), 40, 0.0F, 0.0F, 0.0F, 14), 1), SURFACE_COLOR, w1.d1_2.a), composerImpl, 6);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            // The same ComposeLambda class serves liveSupportLoading with selector 26.
            scope.d = new ComposeLambda(i, 25);
        }
    }

    /**
     * Shows a centred message with a retry control. The layout is an outer box padded by 32, a
     * column with the title, an 8 spacer, the message and a 20 spacer, and then a clickable box
     * that calls function0.
     */
    public static final void liveSupportError(vf.a_2 function0, b1.p_2 composer, int i) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1638458269);
        if (composerImpl.S(i & 1, (i & 3) != 2)) {
            y.a0_2 fillMaxSize = y.d2_2.c;
            long backgroundColor = w1.e0_2.c;
            p1.l_2 background = s.b0_2.b(fillMaxSize, backgroundColor, w1.d1_2.a);
            // horizontalPadding is also the retry box's first padding argument, so changing it
            // moves both.
            float horizontalPadding = 32;
            p1.l_2 padded = y.n1_2.g(background, horizontalPadding, 0.0F, 2);
            n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 boxLocals = composerImpl.l();
            p1.l_2 boxModifier = p1.k_2.c(composerImpl, padded);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            // Every node follows the same order: d0, then k(constructor) when the composer's S
            // field is true and n0 otherwise, then measure policy, locals, key hash and modifier.
            // The column and retry box repeat this, with pd.d_2.t folding the key-hash pair into
            // one call.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, boxLocals, setLocals);
            Integer boxHash = boxKeyHash;
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, boxHash, setKeyHash);
            vf.l_2 applyKeyHash = p2.f_2.a_2.h;
            y4_2.b(composerImpl, applyKeyHash);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, boxModifier, setModifier);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 columnLocals = composerImpl.l();
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, companion);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, columnLocals, setLocals);
            pd.d_2.t(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            y4_2.c(composerImpl, columnModifier, setModifier);
            // Every visible string goes through VoucherText.pickByLanguage with an English and a
            // Chinese variant, so new text needs both.
            String title = VoucherText.pickByLanguage("Couldn't load live support", "无法加载在线客服");
            a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).h;
            e3.n_2 titleWeight = e3.n_2.x;
            b8_2.b(title, null, w1.g0_2.c(4280098077L), 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1573248, 0, 131002);
            y.f2_2.a(composerImpl, y.d2_2.f(companion, 8));
            String message = VoucherText.pickByLanguage("Please check your connection and try again.", "请检查网络连接后重试。");
            a3.p0_2 messageStyle = x0.n2_2.b(composerImpl).k;
            // Only the message passes new l3.h_2(3) and the flag 384; the title and button instead
            // pass an e3.n_2 weight and 1573248.
            b8_2.b(message, null, w1.g0_2.c(4287468705L), 0L, null, null, 0L, null, new l3.h_2(3), 0L, 0, false, 0, 0, messageStyle, composerImpl, 384, 0, 130042);
            y.f2_2.a(composerImpl, y.d2_2.f(companion, 20));
            e0.f_2 shape = e0.g_2.a(24);
            // Built inside out: an ACCENT_COLOR background with shape e0.g_2.a(24), then s.r0_2.c
            // wiring function0, then y.n1_2.f with 32 and 12.
            p1.l_2 retryModifier = y.n1_2.f(s.r0_2.c(s.b0_2.b(companion, ACCENT_COLOR, shape), false, null, null, function0, 15), horizontalPadding, 12);
            n2.y0_2 retryPolicy = y.i.d(p1.c_2.a_2.a, false);
            int retryKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 retryLocals = composerImpl.l();
            p1.l_2 retryNodeModifier = p1.k_2.c(composerImpl, retryModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, retryPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, retryLocals, setLocals);
            pd.d_2.t(retryKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            y4_2.c(composerImpl, retryNodeModifier, setModifier);
            String retry = VoucherText.pickByLanguage("Retry", "重试");
            a3.p0_2 retryStyle = x0.n2_2.b(composerImpl).j;
            // The retry label reuses backgroundColor, the same colour as the outer box behind it.
            b8_2.b(retry, null, backgroundColor, 0L, e3.n_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, retryStyle, composerImpl, 1573248, 0, 131002);
            // The three closes must match the three d0 calls above: retry box, column, then outer
            // box.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            // ThreeWayComposeLambda with selector 1; showSupportSheet uses the same class with 2.
            scope.d = new ThreeWayComposeLambda(function0, i, 1);
        }
    }

    /**
     * Uses the same box-then-column structure as liveSupportError, without padding or a retry
     * control. It shows d6_2.a in ACCENT_COLOR, a 12 spacer, and the loading message in w1.e0_2.b.
     * The second S argument is false only when i is 0.
     */
    public static final void liveSupportLoading(int i, b1.p_2 composer) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(997259310);
        if (composerImpl.S(i & 1, i != 0)) {
            p1.l_2 background = s.b0_2.b(y.d2_2.c, w1.e0_2.c, w1.d1_2.a);
            n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 boxLocals = composerImpl.l();
            p1.l_2 boxModifier = p1.k_2.c(composerImpl, background);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, boxLocals, setLocals);
            Integer boxHash = boxKeyHash;
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, boxHash, setKeyHash);
            vf.l_2 applyKeyHash = p2.f_2.a_2.h;
            y4_2.b(composerImpl, applyKeyHash);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, boxModifier, setModifier);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 columnLocals = composerImpl.l();
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, companion);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, columnLocals, setLocals);
            pd.d_2.t(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            y4_2.c(composerImpl, columnModifier, setModifier);
            d6_2.a(null, ACCENT_COLOR, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
            y.f2_2.a(composerImpl, y.d2_2.f(companion, 12));
            String message = VoucherText.pickByLanguage("Loading live support...", "正在加载在线客服…");
            a3.p0_2 messageStyle = x0.n2_2.b(composerImpl).k;
            b8_2.b(message, null, w1.e0_2.b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 384, 0, 131066);
            // Two closes for the two nodes opened above.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeLambda(i, 26);
        }
    }

    /**
     * Any Throwable from startActivity, not only a missing handler, leads to the fallback. The try
     * result is held as Boolean.TRUE or as an ff.t_2.a_2 wrapping the failure, and the wrapper
     * maps to false. Only a launch without an exception returns early.
     */
    public static final void openEmailOrCopy(Context context, Intent intent, String str) {
        Object result;
        try {
            context.startActivity(intent);
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = new ff.t_2.a_2(th);
        }
        if (((Boolean) (result instanceof ff.t_2.a_2 ? Boolean.FALSE : result)).booleanValue()) {
            return;
        }
        // Without an app to handle the intent, fall back to copying the address
        if (str != null) {
            // If the service is missing or of another type, the clipboard step is skipped but the
            // toast still runs. The clip's label and its text are both the address.
            Object systemService = context.getSystemService("clipboard");
            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str));
            }
            // Duration 1 is Toast.LENGTH_LONG, and both language variants append the address.
            Toast.makeText(context, VoucherText.pickByLanguage("No email app found. Address copied: ".concat(str), "未找到邮件应用，已复制邮箱：".concat(str)), 1).show();
            return;
        }
        // A null str leaves nothing to copy, so only a short message with duration 0 is shown.
        HashUtils.showToast(context, "No app found to open this link", "未找到可打开此链接的应用", 0);
    }

    /**
     * Hosts LiveSupportSheetContent inside an e7_2.a container, passing it function0 and three
     * shared holders. Each remembered value is read with P() and is built and stored with k0()
     * only when the read returns the empty marker b1.p_2.a_2.a. The four lookups therefore run in
     * a fixed order on every drawn pass.
     */
    public static final void showSupportSheet(vf.a_2 function0, b1.p_2 composer, int i) {
        function0.getClass();
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1790064417);
        if (composerImpl.S(i & 1, (i & 3) != 2)) {
            Object remembered = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (remembered == empty) {
                // supportState starts at CymeraIdentityPusher.DEFAULT and flagState at false. Both
                // go to DelayedResetCallback and to the content.
                remembered = b1.h4_2.f(CymeraIdentityPusher.DEFAULT);
                composerImpl.k0(remembered);
            }
            b1.u1_2 supportState = (b1.u1_2) remembered;
            Object rememberedFlag = composerImpl.P();
            if (rememberedFlag == empty) {
                rememberedFlag = b1.h4_2.f(Boolean.FALSE);
                composerImpl.k0(rememberedFlag);
            }
            b1.u1_2 flagState = (b1.u1_2) rememberedFlag;
            Object rememberedKey = composerImpl.P();
            if (rememberedKey == empty) {
                rememberedKey = b1.h4_2.f(0);
                composerImpl.k0(rememberedKey);
            }
            b1.u1_2 reloadKeyState = (b1.u1_2) rememberedKey;
            // The current reload key is passed with the callback to b1.x0_2.c. The content holds
            // reloadKeyState itself, so it can change the value that this call receives on a later
            // pass.
            Integer reloadKey = ((Number) reloadKeyState.getValue()).intValue();
            Object rememberedEffect = composerImpl.P();
            if (rememberedEffect == empty) {
                rememberedEffect = new DelayedResetCallback(supportState, flagState, 9);
                composerImpl.k0(rememberedEffect);
            }
            b1.x0_2.c(reloadKey, (vf.l_2) rememberedEffect, composerImpl);
            c.l_2.a(false, function0, composerImpl, 48, 1);
            e7_2.a(y.v2_2.b(y.v2_2.c(y.v2_2.d(y.d2_2.c))), null, w1.e0_2.c, 0L, 0.0F, 0.0F, null, j1.h_2.b(-2126553434, new LiveSupportSheetContent(function0, supportState, flagState, reloadKeyState), composerImpl), composerImpl, 12583296, 122);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ThreeWayComposeLambda(function0, i, 2);
        }
    }

    /**
     * Emits one row node whose modifier wires function0 through s.r0_2.c. The icon is drawn with
     * x0.d2_2.b at y.d2_2.l(companion, 24), followed by a 16 spacer and then the label through
     * b8_2.b.
     */
    public static final void supportItemRow(c2.e_2 icon, String label, long j, vf.a_2 function0, b1.p_2 composer, int i) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1108666403);
        int dirty = i | (composerImpl.f(icon) ? 4 : 2);
        // The dirty bits are: icon 4 or 2, label 32 or 16 (only when i has no 0x30 bits), and
        // function0 2048 or 1024; j never contributes. With i = 0, dirty & 0x493 is at most 0x412
        // and never 1170, since 1170 needs bit 0x80 from i, so the second S argument is true.
        dirty = ((i & 0x30) == 0 ? dirty | (composerImpl.f(label) ? 32 : 16) : dirty) | (composerImpl.h(function0) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 rowModifier = y.n1_2.g(s.r0_2.c(y.d2_2.d(companion, 1.0F), false, null, null, function0, 15), 0.0F, 14, 1);
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 locals = composerImpl.l();
            p1.l_2 nodeModifier = p1.k_2.c(composerImpl, rowModifier);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, locals, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, nodeModifier, p2.f_2.a_2.d_4);
            // Icon bits (0xe) and label bits (0x70) pass through in place, with 0x180 and 0xc00
            // added.
            x0.d2_2.b(icon, label, y.d2_2.l(companion, 24), j, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70 | 0xc00, 0);
            y.f2_2.a(composerImpl, y.d2_2.p(companion, 16));
            a3.p0_2 labelStyle = x0.n2_2.b(composerImpl).j;
            long labelColor = w1.g0_2.c(4280098077L);
            // dirty >> 3 & 0xe shifts the label bits into the first slot, where b8_2.b takes its
            // text; for example, 32 becomes 4.
            b8_2.b(label, y.b2_2.a.a(1.0F, true), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty >> 3 & 0xe | 0x180, 0, 131064);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            // The lambda gets the raw i, not dirty.
            scope.d = new IconLabelRowLambda(icon, label, j, function0, i);
        }
    }

    /**
     * Shows a p4_2.a sheet titled by the chosen channel, with SupportChannelsContent receiving the
     * resolved links, the context and both actions. In i5, bit 8 marks supportChannel as
     * defaulted, 0x10 marks helpSupportChannelUrl and 0x20 marks communicationGroupUrl. The
     * getClass calls make a null tier or action fail before any group opens.
     */
    public static final void helpSupportButton(FlowListener tier, vf.a_2 function0, vf.a_2 function02, TextReply supportChannel, String helpSupportChannelUrl, String communicationGroupUrl, b1.p_2 composer, int i, int i5) {
        tier.getClass();
        function0.getClass();
        function02.getClass();
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-115996145);
        int dirty;
        // Each slot of i is checked first, and when the caller already supplied those bits the
        // composer comparison is skipped. tier and the channel are compared by ordinal, with a
        // null channel counting as -1.
        if ((i & 6) == 0) {
            dirty = (composerImpl.d(tier.ordinal()) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.h(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.h(function02) ? 256 : 128;
        }
        int channelDefault = i5 & 8;
        if (channelDefault != 0) {
            // A defaulted slot gets both of its bits, such as 0xc00 here.
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composerImpl.d(supportChannel == null ? -1 : supportChannel.ordinal()) ? 2048 : 1024;
        }
        int helpUrlDefault = i5 & 0x10;
        String helpUrl;
        if (helpUrlDefault != 0) {
            dirty |= 0x6000;
            helpUrl = helpSupportChannelUrl;
        } else if ((i & 0x6000) == 0) {
            helpUrl = helpSupportChannelUrl;
            dirty |= composerImpl.f(helpSupportChannelUrl) ? 16384 : 8192;
        } else {
            helpUrl = helpSupportChannelUrl;
        }
        int groupUrlDefault = i5 & 0x20;
        String groupUrlArgument;
        if (groupUrlDefault != 0) {
            dirty |= 0x30000;
            groupUrlArgument = communicationGroupUrl;
        } else if ((0x30000 & i) == 0) {
            groupUrlArgument = communicationGroupUrl;
            dirty |= composerImpl.f(communicationGroupUrl) ? 131072 : 65536;
        } else {
            groupUrlArgument = communicationGroupUrl;
        }
        TextReply channel;
        String groupUrl;
        // Take i = 0 and i5 = 0x38, with tier and both actions reported unchanged. dirty & 0x12493
        // is then exactly 74898, so the second S argument is false. Any argument reported as
        // changed sets its upper bit instead of its lower one, which makes the argument true.
        if (composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (channelDefault != 0) {
                channel = TextReply.HELP_SUPPORT;
            } else {
                channel = supportChannel;
            }
            // groupUrl takes the argument only when not defaulted. helpUrl already holds the
            // argument and is cleared only when defaulted.
            groupUrl = "";
            if (helpUrlDefault != 0) {
                helpUrl = "";
            }
            if (groupUrlDefault == 0) {
                groupUrl = groupUrlArgument;
            }
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            // When dg.n_2.u returns true for a URL, a fixed link replaces it. The support link
            // depends only on tier, with VIP and SVIP sharing a separate link.
            String helpSupportUrl = dg.n_2.u(helpUrl) ? "https://t.me/example_news" : helpUrl;
            String communityUrl = dg.n_2.u(groupUrl) ? "https://t.me/example_group" : groupUrl;
            String supportUrl = tier != FlowListener.VIP && tier != FlowListener.SVIP ? "https://t.me/example_help" : "https://t.me/example_premium";
            // channel must be non-null here, which holds whenever bit 8 of i5 is set. Ordinal 0
            // gives the help title and 1 the community title. Any other ordinal calls tb_2.r() and
            // returns before a lambda is stored.
            int ordinal = channel.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    tb_2.r();
                    return;
                }
                title = VoucherText.pickByLanguage("Community Group", "社群");
            } else {
                title = VoucherText.pickByLanguage("Help & Support", "帮助与支持");
            }
            long containerColor = w1.e0_2.c;
            j1.g_2 content = j1.h_2.b(-515297423, new SupportChannelsContent(title, channel, context, supportUrl, function0, function02, helpSupportUrl, communityUrl), composerImpl);
            // dirty >> 3 & 0xe moves function0's bits from 0x30 into the first slot, matching its
            // position as p4_2.a's first argument.
            p4_2.a(function0, null, null, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, ReferralTextLambdas.lambdaOne, null, null, content, composerImpl, dirty >> 3 & 0xe | 0x180000, 3078, 7102);
        } else {
            composerImpl.V();
            // The skipped branch carries the raw arguments into ScreenSectionWrapper, and i5 goes
            // with them unchanged.
            channel = supportChannel;
            groupUrl = groupUrlArgument;
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ScreenSectionWrapper(tier, function0, function02, channel, helpUrl, groupUrl, i, i5);
        }
    }
}
