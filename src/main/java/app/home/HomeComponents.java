/*
 * Builds the home screen of a VPN client as Jetpack Compose composables that all run through one
 * `b1.s_2` composer. `ConnectionPanel` is the entry point. It turns a `HomeDashboardState` into a
 * connection status, a click action and status and notice texts. It then lays out, in order: a
 * background, the account card, a promo card or membership banner, the round connect button with
 * its shortcuts and notices, a bottom card, an ad banner and the bottom bar, followed by the
 * routing sheet. It creates two holders once, `frameTime` and `showRoutingSheet`, and hands them
 * down to the composables that read or toggle them. Every composable works the same way: it builds
 * a dirty bitmask from its arguments, runs or skips its body on that mask, and finally stores a
 * restart object holding its own arguments.
 */
package app.home;

import app.functions.l0_2;

import nortavik.p0_2;

import ads.BannerAdKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.flow.b4_2;
import app.flow.c3_2;
import app.flow.h4_2;
import app.flow.o2_2;
import app.flow.t1_2;
import app.flow.u1_2;
import app.flow.u4_2;
import app.flow.v4_2;
import app.flow.x0_2;
import app.flow.y2_2;
import app.flow.y4_2;

import com.galsalin.aox.R;
import com.galsalin.domain.model.AdPosition;
import com.google.android.gms.internal.measurement.tb_2;

import common.BottomBarStyle;
import common.BottomNavigationKt;
import common.ClickModifiers;
import app.ui2.FlowListener;
import app.ui2.FlowState;
import common.MainTab;
import common.MembershipLambda;

import app.account.ComposeStepWrapper;
import app.account.ProxyItemContent;
import app.account.StatusLambda;
import app.account.SwitchLambda;

import app.compose.j3_2;
import app.compose.n3_2;

import java.util.ArrayList;
import java.util.List;

import app.diagnostics.DurationLabelContent;

import n2.i0_2;
import n2.y0_2;

import p.k0_2;
import p.o1_2;

import q2.c1_2;

import s.n0_2;
import s.r0_2;

import app.vpn2.VpnState;

import w1.b1_2;
import w1.d1_2;
import w1.e0_2;
import w1.g0_2;
import w1.h1_2;
import w1.m0_2;

import app.draw.b8_2;
import app.draw.e7_2;
import app.draw.n2_2;

import y.b2_2;
import y.d2_2;
import y.f2_2;
import y.g1_2;
import y.n1_2;
import y.v2_2;
import y.x1_2;
import y.z1_2;

/**
 * Holds the home screen's palette, size constants and composables as static members only, so it is
 * used through `HomeComponents.X` and never instantiated.
 */
public abstract class HomeComponents {
    /**
     * Each colour is a packed long literal passed to `g0_2.c`. `ConnectionPanel` uses `ColorAmber`
     * as the root fill for free roles and `ColorWarning` for VIP and SVIP. `SelectableRow` uses
     * `ColorSuccess` for its title, `ColorMuted` for its subtitle and `ColorError` for its
     * selected-state icon.
     */
    public static final long ColorWarning = g0_2.c(4294307246L);
    public static final long ColorAmber = g0_2.c(4294965479L);
    public static final long ColorSuccess = g0_2.c(4280953386L);
    public static final long ColorMuted = g0_2.c(4287335307L);
    public static final long ColorError = g0_2.c(4294937088L);

    static {
        g0_2.c(4291546059L);
    }

    /**
     * Palette read by `ConnectionStatusCard`'s ordinal switches. For display-state ordinals 0, 1
     * and 2, the button fill is `ColorDisconnectedSoft`, `ColorConnectingAccent` and
     * `ColorIdleAccent`, and the accent is `ColorConnectingSoft`, `ColorIdleSoft` and
     * `ColorVipGold`. When recolouring a state, go by those switches rather than by these names.
     */
    public static final long ColorDisconnectedSoft = g0_2.c(4293945688L);
    public static final long ColorConnectingSoft = g0_2.c(4291316534L);
    public static final long ColorConnectingAccent = g0_2.c(4294099023L);
    public static final long ColorIdleSoft = g0_2.c(4293700141L);
    public static final long ColorIdleAccent = g0_2.c(4288143192L);
    public static final long ColorVipGold = g0_2.c(4285120073L);
    /**
     * `ColorOnlineBlue` fills the surfaces of `SubtitleText` and `TitledChoice`. `ColorOfflineRed`
     * tints the connectivity line when the state is `Online`, and `ColorVoucherOrange` tints it
     * for every other visible state. `ColorPromoGreen` fills the pill in `VipPromoCard`.
     */
    public static final long ColorOnlineBlue = g0_2.c(3089771826L);
    public static final long ColorOfflineRed = g0_2.c(4283879787L);
    public static final long ColorVoucherOrange = g0_2.c(4294929259L);
    public static final long ColorPromoGreen = g0_2.c(4294961664L);
    public static final long ColorBreathingGlow = g0_2.c(4281019179L);
    /**
     * Three colour lists, each wrapping three packed colours in `e0_2`, one list per membership
     * tier name.
     */
    public static final List GradientSvip = gf.r_2.z(new e0_2[]{new e0_2(g0_2.c(4294944367L)), new e0_2(g0_2.c(4294933849L)), new e0_2(g0_2.c(4294921289L))});
    public static final List GradientVip = gf.r_2.z(new e0_2[]{new e0_2(g0_2.c(4294433135L)), new e0_2(g0_2.c(4294491204L)), new e0_2(g0_2.c(4293827375L))});
    public static final List GradientFree = gf.r_2.z(new e0_2[]{new e0_2(g0_2.c(4290310502L)), new e0_2(g0_2.c(4287359051L)), new e0_2(g0_2.c(4284733768L))});
    /**
     * Plain float sizes. `IconSize24` sizes the circle in `StatusBadge`, and `Padding14` is reused
     * as the corner argument of `VipPromoCard`'s clip shape, so changing it changes that card's
     * rounding too.
     */
    public static final float ConnectDiameter = 126;
    public static final float OffsetMinusOne = -1;
    public static final float OffsetMinusFour = -4;
    public static final float IconSize24 = 24;
    public static final float ShieldSize54 = 54;
    public static final float ToggleHeight61 = 61;
    public static final float ImageHeight154 = 154;
    public static final float Padding14 = 14;
    public static final float MaxWidth319 = 319;
    public static final float Gap15 = 15;
    public static final float Spacing8 = 8;

    /**
     * Draws the round connect button: a glow ring behind it, a white inner surface with state icon
     * and node details, a press overlay, and the status text below. `frameTime` drives the ring
     * drawing, and `displayState` selects the fill, accent and icon. `onClick` serves two
     * purposes: it is the tap handler, and its being null disables the button, which is how
     * `ConnectionPanel` shows that no action applies.
     */
    public static final void ConnectionStatusCard(u4_2 frameTime, ConnectionDisplayState displayState, String statusText,
            String nodeName, String nodeIcon, vf.a_2 onClick, p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(832347096);
        // Each argument owns a three-bit slot starting at bit 1. For the slot of argument n, `f`,
        // `d`, `e` or `h` returning true selects the high code (4, 32, 256, 2048, 16384, 131072,
        // 1048576), and false selects the low code (2, 16, 128, 1024, 8192, 65536, 524288). For
        // example, if only `statusText` reports true, its slot holds 256 and every other slot
        // holds its low code.
        int dirty = changed | (composerImpl.f(frameTime) ? 4 : 2) | (composerImpl.d(displayState.ordinal()) ? 32 : 16)
                | (composerImpl.f(statusText) ? 256 : 128) | (composerImpl.f(nodeName) ? 2048 : 1024)
                | (composerImpl.f(nodeIcon) ? 16384 : 8192) | (composerImpl.h(onClick) ? 131072 : 65536)
                | (composerImpl.f(modifier) ? 1048576 : 524288);
        // The mask `0x92493` keeps bit 0 plus the low-code bit of all seven slots. The sum
        // 2+16+128+1024+8192+65536+524288 is 599186, so the second argument to `S` is false only
        // when bit 0 is clear and every slot holds its low code. In that case the else branch
        // calls `V` instead of rebuilding.
        if (composerImpl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            // This pattern repeats through the file: a value is read with `P`, and a new object is
            // built and handed to `k0` only when the value equals the `empty` marker or a listed
            // input reports a change. Here there is no input, so `w.m.a()` runs only on the first
            // pass. The same `interactionSource` then reaches both the clickable and the press
            // animation.
            Object sourceSlot = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (sourceSlot == empty) {
                sourceSlot = w.m.a();
                composerImpl.k0(sourceSlot);
            }
            w.n_2 interactionSource = (w.n_2) sourceSlot;
            // Darkening overlay while the button is pressed
            u4_2 pressAlpha = q.i.a(((Boolean) w.s_2.a(interactionSource, composerImpl).getValue()).booleanValue() ? 0.1F : 0.0F,
                    q.o_2.d(120, 0, null, 6), composerImpl, 3120, 20);
            // The fill colour follows the ordinal: 0 gives `ColorDisconnectedSoft`, 1 gives
            // `ColorConnectingAccent` and 2 gives `ColorIdleAccent`. Any other ordinal calls
            // `tb_2.r` and leaves the method before any layout is emitted.
            int backgroundOrdinal = displayState.ordinal();
            long background;
            if (backgroundOrdinal != 0) {
                if (backgroundOrdinal != 1) {
                    if (backgroundOrdinal != 2) {
                        tb_2.r();
                        return;
                    }
                    background = HomeComponents.ColorIdleAccent;
                } else {
                    background = HomeComponents.ColorConnectingAccent;
                }
            } else {
                background = ColorDisconnectedSoft;
            }
            // The accent goes only to `StatusCardContent`: ordinal 0 gives `ColorConnectingSoft`,
            // 1 gives `ColorIdleSoft` and 2 gives `ColorVipGold`.
            int accentOrdinal = displayState.ordinal();
            long accent;
            if (accentOrdinal != 0) {
                if (accentOrdinal != 1) {
                    if (accentOrdinal != 2) {
                        tb_2.r();
                        return;
                    }
                    accent = ColorVipGold;
                } else {
                    accent = ColorIdleSoft;
                }
            } else {
                accent = ColorConnectingSoft;
            }
            int checkOrdinal = displayState.ordinal();
            if (checkOrdinal != 0 && checkOrdinal != 1 && checkOrdinal != 2) {
                tb_2.r();
                return;
            }
            // The inner icon follows the same ordinals: 0 shows `state_disconnected`, 1 shows
            // `state_connecting` and 2 shows `state_connected`.
            int iconOrdinal = displayState.ordinal();
            int stateIcon;
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        tb_2.r();
                        return;
                    }
                    stateIcon = R.drawable.state_connected;
                } else {
                    stateIcon = R.drawable.state_connecting;
                }
            } else {
                stateIcon = R.drawable.state_disconnected;
            }
            // The glow brush depends only on the fill colour, so it is rebuilt only when
            // `e(background)` reports true or on the first pass. Switching between two display
            // states therefore rebuilds it, while a change to the status text alone does not.
            boolean backgroundChanged = composerImpl.e(background);
            Object brushSlot = composerImpl.P();
            if (backgroundChanged || brushSlot == empty) {
                // Five radial stops describe a ring. It is transparent up to 0.48, rises through
                // the fill colour passed to `e0_2.b` with 0.066 at 0.66, peaks at 0.36 at 0.79,
                // falls back to 0.12 at 0.91, and is transparent again at 1.0. Moving the 0.48
                // stop inward would let the glow reach under the 170 button.
                ff.s_2[] stops = new ff.s_2[5];
                Float stop0 = 0.48F;
                long transparent = e0_2.f;
                stops[0] = new ff.s_2<>(stop0, new e0_2(transparent));
                Float stop1 = 0.66F;
                stops[1] = new ff.s_2<>(stop1, new e0_2(e0_2.b(0.066F, background)));
                Float stop2 = 0.79F;
                stops[2] = new ff.s_2<>(stop2, new e0_2(e0_2.b(0.36F, background)));
                Float stop3 = 0.91F;
                stops[3] = new ff.s_2<>(stop3, new e0_2(e0_2.b(0.12F, background)));
                Float stop4 = 1.0F;
                stops[4] = new ff.s_2<>(stop4, new e0_2(transparent));
                // The pairs are split into two parallel lists of five, `colors` and `positions`,
                // kept in stop order. Entry i of one list belongs with entry i of the other, so
                // adding a stop means adding to the array and changing both loop bounds.
                ArrayList colors = new ArrayList<>(5);
                for (int index = 0; index < 5; index++) {
                    long color = ((e0_2) stops[index].t).a;
                    colors.add(new e0_2(color));
                }
                ArrayList positions = new ArrayList<>(5);
                for (int index = 0; index < 5; index++) {
                    positions.add(Float.valueOf(((Number) stops[index].s).floatValue()));
                }
                brushSlot = new b1_2(colors, positions);
                composerImpl.k0(brushSlot);
            }
            w1.y_2 glowBrush = (w1.y_2) brushSlot;
            // Opens a column centred horizontally that holds the whole card. The same node
            // sequence recurs for every layout in this file: `d0`, then `k(nodeFactory)` or `n0`
            // depending on `S`, then the measure policy, local map, composite key, update hook and
            // modifier, set through `y4_2` in that fixed order. The node is later closed by a
            // matching `p(true)`.
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, centerHorizontally, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.T);
            o2_2 localMap = composerImpl.l();
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, modifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            vf.p_2 setCompositeKey = p2.f_2.a_2.g;
            y4_2.a(composerImpl, boxedKey, setCompositeKey);
            vf.l_2 updateNode = p2.f_2.a_2.h;
            y4_2.b(composerImpl, updateNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, columnModifier, setModifier);
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            // The 208 outer box centres its children. The ring layer is drawn first and the button
            // box second, so the rings appear behind the button.
            p1.l_2 outerBoxModifier = d2_2.l(companion, 208);
            p1.e_2 center = p1.c_2.a_2.e;
            y0_2 outerBoxPolicy = y.i.d(center, false);
            int outerBoxKey = Long.hashCode(composerImpl.T);
            o2_2 outerBoxLocals = composerImpl.l();
            p1.l_2 outerBoxMaterialized = p1.k_2.c(composerImpl, outerBoxModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, outerBoxPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, outerBoxLocals, setLocalMap);
            pd.d_2.t(outerBoxKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, outerBoxMaterialized, setModifier);
            // The ring layer fills the 208 box. Two draw lambdas are chained on it:
            // `l0_2(frameTime, 16)` and `l0_2(glowBrush, 17)`.
            p1.l_2 fillModifier = y.n_2.a.d();
            // `dirty & 0xe` isolates `frameTime`'s slot. A value of 4 means `f(frameTime)` was
            // true, so the ring lambda is rebuilt around the new holder. A value of 2 reuses the
            // stored one.
            int frameTimeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object ringsSlot = composerImpl.P();
            if (frameTimeChanged != 0 || ringsSlot == empty) {
                ringsSlot = new l0_2(frameTime, 16);
                composerImpl.k0(ringsSlot);
            }
            p1.l_2 ringsModifier = m0_2.a(fillModifier, (vf.l_2) ringsSlot);
            boolean brushChanged = composerImpl.f(glowBrush);
            Object glowSlot = composerImpl.P();
            if (brushChanged || glowSlot == empty) {
                glowSlot = new l0_2(glowBrush, 17);
                composerImpl.k0(glowSlot);
            }
            y.i.a(t1.k_2.b(ringsModifier, (vf.l_2) glowSlot), composerImpl, 0);
            // The 170 button is clipped to the circle `e0.g_2.a` and filled with the state's
            // colour using the rectangle shape `d1_2.a`. Because the clip comes first, the
            // rectangular fill only shows inside the circle.
            p1.l_2 buttonSize = d2_2.l(companion, 170);
            e0.f_2 circle = e0.g_2.a;
            p1.l_2 buttonClip = t1.g_2.a(buttonSize, circle);
            h1_2 rectangle = d1_2.a;
            p1.l_2 buttonBackground = s.b0_2.b(buttonClip, background, rectangle);
            // A null `onClick` passes `enabled = false` to `r0_2.c`. `ConnectionPanel` relies on
            // this when neither connect, disconnect nor node selection applies.
            boolean enabled = onClick != null;
            // `dirty & 0x70000` isolates `onClick`'s slot, where 131072 is the high code.
            // `ClickLambda(0, onClick)` is rebuilt only then, so a new action reaches the
            // clickable without allocating a wrapper on every pass.
            int onClickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object clickSlot = composerImpl.P();
            if (onClickChanged != 0 || clickSlot == empty) {
                clickSlot = new ClickLambda(0, onClick);
                composerImpl.k0(clickSlot);
            }
            // The clickable shares `interactionSource` with the press animation above, which is
            // what lets a press on this button drive `pressAlpha`.
            p1.l_2 buttonModifier = r0_2.c(buttonBackground, enabled, null, interactionSource, (vf.a_2) clickSlot, 6);
            y0_2 buttonPolicy = y.i.d(center, false);
            int buttonKey = Long.hashCode(composerImpl.T);
            o2_2 buttonLocals = composerImpl.l();
            p1.l_2 buttonMaterialized = p1.k_2.c(composerImpl, buttonModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, buttonPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, buttonLocals, setLocalMap);
            pd.d_2.t(buttonKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, buttonMaterialized, setModifier);
            // The 156 white surface sits inside the 170 button, leaving a 7 margin on each side
            // where the fill colour shows. Its content, `StatusCardContent`, receives the icon,
            // display state, accent, node name and node icon.
            p1.l_2 surfaceModifier = d2_2.l(companion, 156);
            long white = e0_2.c;
            e7_2.a(surfaceModifier, circle, white, 0L, 0.0F, 0, s.m0_2.a(4, white),
                    j1.h_2.b(-1961028436, new StatusCardContent(stateIcon, displayState, accent, nodeName, nodeIcon), composerImpl),
                    composerImpl, 14352774, 24);
            // The overlay is emitted whenever the animated value is above zero. It therefore stays
            // on screen while fading back after release, and disappears only once the animation
            // reaches 0. Both branches open with their own key and close with `p(false)`.
            if (((Number) pressAlpha.getValue()).floatValue() > 0.0F) {
                composerImpl.a0(2113248832);
                y.a0_2 fillMaxSize = d2_2.c;
                long black = e0_2.b;
                y.i.a(s.b0_2.b(fillMaxSize, e0_2.b(((Number) pressAlpha.getValue()).floatValue(), black), rectangle),
                        composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.a0(2113480433);
                composerImpl.p(false);
            }
            // These two `p(true)` calls close the button box and then the 208 outer box, in
            // reverse order of opening. The final `p(true)` after the status text closes the
            // column.
            composerImpl.p(true);
            composerImpl.p(true);
            // Leaves a 12 gap under the button, then draws the status text at size 16. `dirty >> 6
            // & 0xe` moves `statusText`'s slot (bits 7–9) into the text's first slot. For example,
            // 256 >> 6 gives 4, so a changed string is reported as changed.
            f2_2.a(composerImpl, d2_2.f(companion, 12));
            p0_2 statusStyle = n2_2.b(composerImpl).h;
            long statusColor = g0_2.c(4282268226L);
            e3.n_2 statusWeight = e3.n_2.v;
            b8_2.b(statusText, null, statusColor, m3.w_2.d(16), statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    statusStyle, composerImpl, dirty >> 6 & 0xe | 0x186180, 0, 130986);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        // When `t` returns a scope, its `d` field gets a `HomeScreenLambda` holding all eight
        // arguments. It holds the caller's `changed`, not `dirty`, so a restart recomputes the
        // mask from scratch.
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new HomeScreenLambda(frameTime, displayState, statusText, nodeName, nodeIcon, onClick, modifier, changed);
        }
    }

    /**
     * Shows `message` on a `ColorOnlineBlue` surface with corner argument 18, with
     * `DurationLabelContent` drawing the text in `color`. The skip test keeps bits 0, 1 and 4 and
     * compares them with 18, which is 2+16, the two low codes.
     */
    public static final void SubtitleText(String message, long color, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(619021758);
        int dirty = (composerImpl.f(message) ? 4 : 2) | changed | (composerImpl.e(color) ? 32 : 16);
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            e0.f_2 shape = e0.g_2.a(18);
            j1.g_2 content = j1.h_2.b(1250231107, new DurationLabelContent(color, message), composerImpl);
            e7_2.a(null, shape, ColorOnlineBlue, 0L, 0.0F, 4, null, content, composerImpl, 12779904, 89);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // `DurationLabelContent` serves both as the surface content and as the restart object.
            // The two uses go through different constructors, with the argument order `(changed,
            // message, color)` for the restart.
            scope.d = new DurationLabelContent(changed, message, color);
        }
    }

    /**
     * Draws the looping world-map bitmap that fills the background for VIP and SVIP users. The
     * bitmap is read from resources, and the layout is driven by the shared `frameTime` holder
     * together with the bitmap's width and height.
     */
    public static final void WorldMapBackground(u4_2 frameTime, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-826745817);
        int dirty = (composerImpl.f(frameTime) ? 4 : 2) | changed;
        boolean changedFlag = true;
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            // `Resources` comes from the composition local. The `TypedValue` is built once and
            // refilled by `getValue` on every pass, with `resolveRefs` set to true so that aliases
            // resolve to the final file entry.
            Resources resources = (Resources) composerImpl.j(AndroidCompositionLocals_androidKt.c_4);
            Object valueSlot = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (valueSlot == empty) {
                valueSlot = new TypedValue();
                composerImpl.k0(valueSlot);
            }
            TypedValue value = (TypedValue) valueSlot;
            resources.getValue(R.drawable.world_map_loop, value, true);
            CharSequence resourcePath = value.string;
            // `getClass()` works as a null check: if the resource resolves to no string, this
            // throws `NullPointerException` before any decoding happens.
            resourcePath.getClass();
            // The bitmap is decoded again only when the resolved resource path changes
            boolean pathChanged = composerImpl.f(resourcePath.toString());
            Object imageSlot = composerImpl.P();
            if (pathChanged || imageSlot == empty) {
                // `getDrawable` is called with a null theme. The cast requires `world_map_loop` to
                // be a bitmap resource; a vector or shape drawable would throw
                // `ClassCastException` here.
                Drawable drawable = resources.getDrawable(R.drawable.world_map_loop, null);
                drawable.getClass();
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                imageSlot = new w1.i(bitmap);
                composerImpl.k0(imageSlot);
            }
            w1.p0_2 image = (w1.p0_2) imageSlot;
            w1.i androidImage = (w1.i) image;
            // Both dimensions come from the wrapped bitmap, and both feed the layout and draw
            // lambdas as floats.
            float width = androidImage.a.getWidth();
            float height = androidImage.a.getHeight();
            y.a0_2 fillMaxSize = d2_2.c;
            // `changedFlag` is always true here, so the result is true only when `frameTime`'s
            // slot holds the high code 4.
            boolean frameTimeChanged = (dirty & 0xe) != 4 ? false : changedFlag;
            // The bitwise `|` runs both `c` calls on every pass, so the number and order of these
            // calls never depends on an earlier result; `||` would skip the later calls. The
            // layout lambda is rebuilt when the width, height or `frameTime` holder changes.
            boolean layoutChanged = composerImpl.c(width) | frameTimeChanged | composerImpl.c(height);
            Object layoutSlot = composerImpl.P();
            if (layoutChanged || layoutSlot == empty) {
                layoutSlot = new WorldMapLambda(frameTime, width, height);
                composerImpl.k0(layoutSlot);
            }
            p1.l_2 layoutModifier = m0_2.a(fillMaxSize, (vf.l_2) layoutSlot);
            // The draw lambda uses another `WorldMapLambda` constructor (height, width, image). It
            // is keyed on the image rather than on `frameTime`, so a new bitmap rebuilds it even
            // when the size is the same.
            boolean drawChanged = composerImpl.c(height) | composerImpl.c(width) | composerImpl.h(image);
            Object drawSlot = composerImpl.P();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new WorldMapLambda(height, width, image);
                composerImpl.k0(drawSlot);
            }
            n0_2.a(layoutModifier, (vf.l_2) drawSlot, composerImpl, 0);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart object `a3.a_2(frameTime, changed, 10)` keeps only the holder and the
            // caller's mask.
            scope.d = new a3.a_2(frameTime, changed, 10);
        }
    }

    /**
     * Draws the promo card shown to free roles. It is a clickable clipped box with the
     * `home_vip_promo` image behind a column that holds a title, a subtitle and a green pill. The
     * column is anchored at `centerEnd`, takes 0.66 of the width, and gets the padding arguments
     * 0, 0, 14, 0, so the text sits over the right part of the image.
     */
    public static final void VipPromoCard(vf.a_2 onClick, p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1712966644);
        // Only `onClick` is tested here; the bits for `modifier` come from `changed` alone. With
        // three parameters, the mask `0x13` against 18 again means "bit 0 clear and both low codes
        // set".
        int dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            p1.l_2 cardModifier = ClickModifiers.clickable(3,
                    t1.g_2.a(y.e_2.a(d2_2.d(modifier, 1.0F), 3.1181817F), e0.g_2.a(Padding14)), onClick, false);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            o2_2 localMap = composerImpl.l();
            p1.l_2 boxModifier = p1.k_2.c(composerImpl, cardModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            vf.p_2 setCompositeKey = p2.f_2.a_2.g;
            y4_2.a(composerImpl, boxedKey, setCompositeKey);
            vf.l_2 updateNode = p2.f_2.a_2.h;
            y4_2.b(composerImpl, updateNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, boxModifier, setModifier);
            b2.c_2 promoPainter = v2.b_2.a(R.drawable.home_vip_promo, composerImpl);
            y.n_2 boxScope = y.n_2.a;
            s.d2_2.a(promoPainter, null, boxScope.d(), null, n2.f_2.a_2.f, 0.0F, composerImpl, 24632, 104);
            // One `textStyle` is derived from the current text style with an `l3.f_2` argument and
            // a fresh `a3.x_2`. It is shared by the title, the subtitle and the pill content so
            // all three use the same settings.
            p0_2 currentStyle = (p0_2) composerImpl.j(b8_2.a);
            a3.x_2 platformStyle = new a3.x_2();
            p0_2 textStyle = p0_2.e(currentStyle, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new l3.f_2(l3.f_2.a_2.b, 17, 0), platformStyle, 12058623);
            p1.e_2 centerEnd = p1.c_2.a_2.f;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 textColumnModifier = n1_2.i(d2_2.d(boxScope.b(companion, centerEnd), 0.66F), 0.0F, 0.0F, 14, 0.0F, 11);
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, centerHorizontally, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.T);
            o2_2 columnLocals = composerImpl.l();
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, textColumnModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, columnLocals, setLocalMap);
            pd.d_2.t(columnKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, columnModifier, setModifier);
            String title = v2.e_2.a(R.string.home_vip_promo_title, composerImpl);
            long white = e0_2.c;
            // The title is white at size 17 with weight `e3.n_2.y`. The subtitle below it is size
            // 11, using white passed through `e0_2.b` with 0.92. The gaps are 0 and then 8 before
            // the pill.
            b8_2.b(title, null, white, m3.w_2.d(17), e3.n_2.y, null, 0L, null, new l3.h_2(3), 0L, 0, false, 1, 0,
                    textStyle, composerImpl, 1597824, 24576, 113578);
            f2_2.a(composerImpl, d2_2.f(companion, 0));
            b8_2.b(v2.e_2.a(R.string.home_vip_promo_subtitle, composerImpl), null, e0_2.b(0.92F, white),
                    m3.w_2.d(11), null, null, 0L, null, new l3.h_2(3), 0L, 0, false, 1, 0, textStyle, composerImpl,
                    24960, 24576, 113642);
            f2_2.a(composerImpl, d2_2.f(companion, 8));
            // The pill shape is built from four identical `e0.c_2.a(50)` corners.
            // `a3.a_2(textStyle, 11)` fills it with content that uses the shared style.
            e0.b_2 corner = e0.c_2.a(50);
            e0.f_2 pillShape = new e0.f_2(corner, corner, corner, corner);
            j1.g_2 buttonContent = j1.h_2.b(2065107157, new a3.a_2(textStyle, 11), composerImpl);
            e7_2.a(null, pillShape, ColorPromoGreen, 0L, 0.0F, 0.0F, null, buttonContent, composerImpl, 12583296, 121);
            // Closes the text column and then the card box, matching the two node openings above.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // `ComposeStepWrapper(changed, 1, modifier, onClick)` is the restart object. Its
            // argument order differs from this method's signature.
            scope.d = new ComposeStepWrapper(changed, 1, modifier, onClick);
        }
    }

    /**
     * Top-level home screen. It first derives a connection status, an action, the texts and the
     * role tier from the state. Then it builds the root box (background, main column, routing
     * sheet). All later decisions come from these derived values, not from `vpnState` directly, so
     * a new `VpnState` type must be handled in the status and action chains. Only
     * `homeDashboardState` and `homeDashboardActions` enter the dirty mask.
     */
    public static final void ConnectionPanel(HomeDashboardState homeDashboardState, HomeDashboardActions homeDashboardActions,
            b1.p_2 composer, int changed) {
        FlowState membership = homeDashboardState.membership;
        RoutingMode routingMode = homeDashboardState.routingMode;
        vf.a_2 onMembershipClick = homeDashboardActions.onMembershipClick;
        String nodeIcon = homeDashboardState.nodeIcon;
        HomeReconnectUiState reconnect = homeDashboardState.reconnect;
        boolean retrying = reconnect.retrying;
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-276738316);
        int dirty = changed | (composerImpl.h(homeDashboardState) ? 4 : 2) | (composerImpl.f(homeDashboardActions) ? 32 : 16);
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            // The `frameTime` holder is created once with 0L and never replaced. The same object
            // goes to both `WorldMapBackground` and `ConnectionStatusCard`, so both read one
            // shared clock.
            Object frameTimeSlot = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (frameTimeSlot == empty) {
                frameTimeSlot = b4_2.a(0L);
                composerImpl.k0(frameTimeSlot);
            }
            t1_2 frameTime = (t1_2) frameTimeSlot;
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The effect is keyed on the constant 66L and on `lifecycleOwner`. `FrameClockEffect`
            // receives the owner and the `frameTime` holder, and a new owner yields a new effect
            // object and a new `x0_2.g` key pair.
            Long effectKey = 66L;
            boolean ownerChanged = composerImpl.h(lifecycleOwner);
            Object effectSlot = composerImpl.P();
            if (ownerChanged || effectSlot == empty) {
                effectSlot = new FrameClockEffect(lifecycleOwner, frameTime, null);
                composerImpl.k0(effectSlot);
            }
            x0_2.g(effectKey, lifecycleOwner, (vf.p_2) effectSlot, composerImpl);
            // `context.getClass()` acts as a null check before the context is used for the routing
            // label and the status strings.
            context.getClass();
            String routingLabel = RoutingModeKt.routingLabel(routingMode, context);
            // `showRoutingSheet` starts false and is built only once. `onRoutingClick`,
            // `onDismiss` and the select lambda all wrap this same holder. `MembershipDialog`
            // reads its value for visibility.
            Object sheetSlot = composerImpl.P();
            if (sheetSlot == empty) {
                sheetSlot = h4_2.f(Boolean.FALSE);
                composerImpl.k0(sheetSlot);
            }
            u1_2 showRoutingSheet = (u1_2) sheetSlot;
            boolean active = homeDashboardState.active;
            VpnState vpnState = homeDashboardState.vpnState;
            // `busy` is 1 for `Preparing`, `Starting` or `Disconnecting`, and whenever a retry is
            // running. For example, a `Starting` state with no retry gives busy 1, and an idle
            // state with no retry gives 0.
            boolean running = vpnState instanceof VpnState.Running;
            boolean preparing;
            int busy = !(preparing = vpnState instanceof VpnState.Preparing) && !(vpnState instanceof VpnState.Starting)
                    && !(vpnState instanceof VpnState.Disconnecting) && !retrying ? 0 : 1;
            // The checks run in priority order. A running retry wins over everything, so `Running`
            // plus retrying shows `Reconnecting`. `Disconnecting` comes before `Running`.
            // `Connecting` only catches the remaining busy states, which are `Preparing` and
            // `Starting`.
            ConnectionStatus connectionStatus;
            if (retrying) {
                connectionStatus = ConnectionStatus.Reconnecting;
            } else if (vpnState instanceof VpnState.Disconnecting) {
                connectionStatus = ConnectionStatus.Disconnecting;
            } else if (running) {
                connectionStatus = ConnectionStatus.Connected;
            } else if (busy != 0) {
                connectionStatus = ConnectionStatus.Connecting;
            } else {
                connectionStatus = ConnectionStatus.Idle;
            }
            // `Stop` is returned while retrying, `Preparing` or `Starting`, and `Disconnecting`
            // gives null. Otherwise: with no node selected and not active, `OpenNodePage`; if
            // ready, `Start`; if still active, `Stop`; else null. For example, a selected node
            // that is not ready and not active gives null, which disables the button.
            ConnectionAction connectionAction;
            if (retrying) {
                connectionAction = ConnectionAction.Stop;
            } else if (preparing) {
                connectionAction = ConnectionAction.Stop;
            } else if (vpnState instanceof VpnState.Starting) {
                connectionAction = ConnectionAction.Stop;
            } else if (!(vpnState instanceof VpnState.Disconnecting)) {
                if (!homeDashboardState.nodeSelected && !active) {
                    connectionAction = ConnectionAction.OpenNodePage;
                } else if (homeDashboardState.readyToConnect) {
                    connectionAction = ConnectionAction.Start;
                } else if (active) {
                    connectionAction = ConnectionAction.Stop;
                } else {
                    connectionAction = null;
                }
            } else {
                connectionAction = null;
            }
            int statusOrdinal = connectionStatus.ordinal();
            // Status ordinal 0 becomes `ConnectionDisplayState.Connected` and ordinal 4 becomes
            // `Disconnected`. Ordinals 1, 2 and 3 all become `Connecting`, so reconnecting and
            // disconnecting share the connecting look.
            ConnectionDisplayState displayState = statusOrdinal != 0
                    ? statusOrdinal != 4 ? ConnectionDisplayState.Connecting : ConnectionDisplayState.Disconnected
                    : ConnectionDisplayState.Connected;
            // `tap_to_connect` is the default, kept only for ordinal 4. Ordinals 0–3 replace it
            // with `status_connected`, `status_connecting`, `status_reconnecting` and
            // `status_disconnecting` in that order, each checked non-null with `getClass()`.
            String statusText = v2.e_2.a(R.string.tap_to_connect, composerImpl);
            statusText.getClass();
            int textOrdinal = connectionStatus.ordinal();
            if (textOrdinal != 0) {
                if (textOrdinal != 1) {
                    if (textOrdinal != 2) {
                        if (textOrdinal != 3) {
                            if (textOrdinal != 4) {
                                tb_2.r();
                                return;
                            }
                        } else {
                            statusText = context.getString(R.string.status_disconnecting);
                            statusText.getClass();
                        }
                    } else {
                        statusText = context.getString(R.string.status_reconnecting);
                        statusText.getClass();
                    }
                } else {
                    statusText = context.getString(R.string.status_connecting);
                    statusText.getClass();
                }
            } else {
                statusText = context.getString(R.string.status_connected);
                statusText.getClass();
            }
            // The node icon name is resolved to a drawable id only when `f(nodeIcon)` is true or
            // on the first pass. `getIdentifier` returns 0 for an unknown name, and that is stored
            // as null. So both a missing name and a null name leave `nodeIconRes` null.
            boolean iconChanged = composerImpl.f(nodeIcon);
            Object iconSlot = composerImpl.P();
            if (iconChanged || iconSlot == empty) {
                if (nodeIcon != null) {
                    int identifier = context.getResources().getIdentifier(nodeIcon, "drawable", context.getPackageName());
                    Integer boxedIdentifier = identifier;
                    if (identifier != 0) {
                        iconSlot = boxedIdentifier;
                    } else {
                        iconSlot = null;
                    }
                } else {
                    iconSlot = null;
                }
                composerImpl.k0(iconSlot);
            }
            Integer nodeIconRes = (Integer) iconSlot;
            boolean groupIcon;
            // `groupIcon` is true only for a non-null `nodeIcon` that `dg.n_2.J` accepts with the
            // `"ic_group_"` argument. It is computed on every pass and does not depend on the
            // resolved id.
            if (nodeIcon != null && dg.n_2.J(nodeIcon, "ic_group_", false)) {
                groupIcon = true;
            } else {
                groupIcon = false;
            }
            // A null action maps to -1. Otherwise the action's ordinal is looked up in
            // `WhenMappings`: ordinal 0 gives 1 (`onConnect`), 1 gives 2 (`onDisconnect`) and 2
            // gives 3 (`onOpenNodePage`). An ordinal the table does not set gives 0 and reaches
            // `tb_2.r`.
            int actionIndex;
            if (connectionAction == null) {
                actionIndex = -1;
            } else {
                actionIndex = WhenMappings.$SwitchMap$app$home$ConnectionAction[connectionAction.ordinal()];
            }
            vf.a_2 onStatusClick;
            if (actionIndex != -1) {
                if (actionIndex != 1) {
                    if (actionIndex != 2) {
                        if (actionIndex != 3) {
                            tb_2.r();
                            return;
                        }
                        onStatusClick = homeDashboardActions.onOpenNodePage;
                    } else {
                        onStatusClick = homeDashboardActions.onDisconnect;
                    }
                } else {
                    onStatusClick = homeDashboardActions.onConnect;
                }
            } else {
                onStatusClick = null;
            }
            String reconnectMessage;
            // Three or more attempts switch the prompt to `connectivity_switch_node_message`. For
            // example, 2 attempts show `connectivity_unstable_message` and 3 show the switch-node
            // text. Each branch passes its own integer key together with the resource id.
            if (reconnect.attempts >= 3) {
                reconnectMessage = f3.a0_2.i(composerImpl, 2027505797, R.string.connectivity_switch_node_message, composerImpl, false);
            } else {
                reconnectMessage = f3.a0_2.i(composerImpl, 2027584072, R.string.connectivity_unstable_message, composerImpl, false);
            }
            // The button label is `retrying` while `reconnect.retrying` is true and `retry`
            // otherwise. It is passed to `TitledChoice` together with the same flag.
            String retryLabel = retrying ? f3.a0_2.i(composerImpl, 2027713373, R.string.retrying, composerImpl, false)
                    : f3.a0_2.i(composerImpl, 2027767840, R.string.retry, composerImpl, false);
            // Connectivity ordinal 0 yields an empty text without a resource lookup, 1 yields
            // `connectivity_offline_message` and 2 yields `connectivity_online_message`. Any other
            // ordinal closes its group and calls `tb_2.r`.
            ConnectionState connectivity = homeDashboardState.connectivity.state;
            int connectivityOrdinal = connectivity.ordinal();
            String connectivityText;
            if (connectivityOrdinal != 0) {
                if (connectivityOrdinal != 1) {
                    if (connectivityOrdinal != 2) {
                        composerImpl.a0(342511391);
                        composerImpl.p(false);
                        tb_2.r();
                        return;
                    }
                    connectivityText = f3.a0_2.i(composerImpl, 342516456, R.string.connectivity_online_message, composerImpl, false);
                } else {
                    connectivityText = f3.a0_2.i(composerImpl, 342513417, R.string.connectivity_offline_message, composerImpl, false);
                }
            } else {
                composerImpl.a0(2028167242);
                composerImpl.p(false);
                connectivityText = "";
            }
            // The connectivity line is shown for every state except `Hidden`, and it takes
            // priority over the reconnect prompt further down.
            int showConnectivity = connectivity != ConnectionState.Hidden ? 1 : 0;
            // Any role other than `VIP` and `SVIP` counts as free. That choice sets the root
            // colour, the background layer and whether the promo card or the membership banner is
            // shown.
            FlowListener role = membership.role;
            int freeUser;
            if (role != FlowListener.VIP && role != FlowListener.SVIP) {
                freeUser = 1;
            } else {
                freeUser = 0;
            }
            y.a0_2 fillMaxSize = d2_2.c;
            // The root box fills the screen with `ColorAmber` for free roles and `ColorWarning`
            // for paid ones, and stacks its children from the top start.
            p1.l_2 backgroundModifier = s.b0_2.b(fillMaxSize, freeUser != 0 ? ColorAmber : ColorWarning, d1_2.a);
            p1.e_2 topStart = p1.c_2.a_2.a;
            y0_2 rootPolicy = y.i.d(topStart, false);
            int rootKey = Long.hashCode(composerImpl.T);
            o2_2 rootLocals = composerImpl.l();
            p1.l_2 rootModifier = p1.k_2.c(composerImpl, backgroundModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, rootPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, rootLocals, setLocalMap);
            Integer boxedRootKey = rootKey;
            vf.p_2 setCompositeKey = p2.f_2.a_2.g;
            y4_2.a(composerImpl, boxedRootKey, setCompositeKey);
            vf.l_2 updateNode = p2.f_2.a_2.h;
            y4_2.b(composerImpl, updateNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, rootModifier, setModifier);
            // Free roles get the static `free_bg_lines` image, and paid roles get the animated
            // `WorldMapBackground` that reads the shared `frameTime`. Each branch opens its own
            // key and closes with `p(false)`.
            if (freeUser != 0) {
                composerImpl.a0(-1780066421);
                s.d2_2.a(v2.b_2.a(R.drawable.free_bg_lines, composerImpl), null, fillMaxSize, null, n2.f_2.a_2.a, 0.0F,
                        composerImpl, 25016, 104);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1779824280);
                WorldMapBackground(frameTime, composerImpl, 0);
                composerImpl.p(false);
            }
            // The main column stacks, from the top: the account card, the promo card or banner, a
            // content box, the bottom card, a 20 gap, the ad banner and the bottom bar. The
            // content box is the child given `y.w_2.a`, and it holds the connect button.
            p1.l_2 columnModifier = v2_2.a(v2_2.d(fillMaxSize));
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.T);
            o2_2 columnLocals = composerImpl.l();
            p1.l_2 columnMaterialized = p1.k_2.c(composerImpl, columnModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, columnLocals, setLocalMap);
            pd.d_2.t(columnKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, columnMaterialized, setModifier);
            String userName = homeDashboardState.userName;
            FlowState userMembership = homeDashboardState.membership;
            String userId = homeDashboardState.userId;
            vf.a_2 onAccountClick = homeDashboardActions.onAccountClick;
            // `a0.s_2(showRoutingSheet, 6)` is built once and becomes `onRoutingClick` on the
            // account card. Its sibling with tag 7 becomes `onDismiss` for the sheet.
            Object openSheetSlot = composerImpl.P();
            if (openSheetSlot == empty) {
                openSheetSlot = new a0.s_2(showRoutingSheet, 6);
                composerImpl.k0(openSheetSlot);
            }
            vf.a_2 onRoutingClick = (vf.a_2) openSheetSlot;
            float horizontalPadding = 16;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            UserRoleCard(userName, userMembership, userId, routingLabel, onAccountClick, onRoutingClick,
                    n1_2.f(companion, horizontalPadding, 8), composerImpl, 1769472);
            // Paid roles see `MembershipBanner` and free roles see `VipPromoCard`. Both receive
            // `onMembershipClick` and a horizontal padding of 16.
            if (freeUser != 0) {
                composerImpl.a0(-1886008059);
                VipPromoCard(onMembershipClick, n1_2.g(companion, horizontalPadding, 0.0F, 2), composerImpl, 48);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1885805226);
                MembershipBanner(membership, onMembershipClick, n1_2.g(companion, horizontalPadding, 0.0F, 2), composerImpl, 384);
                composerImpl.p(false);
            }
            // The content box layers three children: `ConnectionStatusCard` centred, `ShortcutRow`
            // at `centerEnd` with end padding 20, and the notice column placed by a layout lambda.
            p1.l_2 contentModifier = y.w_2.a(d2_2.d(companion, 1.0F));
            y0_2 contentPolicy = y.i.d(topStart, false);
            int contentKey = Long.hashCode(composerImpl.T);
            o2_2 contentLocals = composerImpl.l();
            p1.l_2 contentMaterialized = p1.k_2.c(composerImpl, contentModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, contentPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, contentLocals, setLocalMap);
            pd.d_2.t(contentKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, contentMaterialized, setModifier);
            String nodeName = homeDashboardState.nodeName;
            String nodeIconName = homeDashboardState.nodeIcon;
            p1.e_2 center = p1.c_2.a_2.e;
            y.n_2 boxScope = y.n_2.a;
            ConnectionStatusCard(frameTime, displayState, statusText, nodeName, nodeIconName, onStatusClick,
                    boxScope.b(companion, center), composerImpl, 0);
            String language = homeDashboardState.language;
            int voucherCount = homeDashboardState.voucherCount;
            vf.a_2 onShareClick = homeDashboardActions.onShareClick;
            vf.a_2 onVoucherClick = homeDashboardActions.onVoucherClick;
            p1.l_2 shortcutAlign = boxScope.b(companion, p1.c_2.a_2.f);
            float edgePadding = 20;
            ShortcutRow(language, voucherCount, onShareClick, onVoucherClick, n1_2.i(shortcutAlign, 0.0F, 0.0F, edgePadding, 0.0F, 11),
                    composerImpl, 0);
            // `SwitchLambda(10)` is built once and passed to `i0_2.a`, which positions the notice
            // column. That column spaces its children by 12 and has a horizontal padding of 20.
            Object bottomLayoutSlot = composerImpl.P();
            if (bottomLayoutSlot == empty) {
                bottomLayoutSlot = new SwitchLambda(10);
                composerImpl.k0(bottomLayoutSlot);
            }
            p1.l_2 noticeModifier = n1_2.g(i0_2.a(companion, (vf.q_2) bottomLayoutSlot), edgePadding, 0.0F, 2);
            y.v_2 noticePolicy = y.t_2.a(y.c_2.g(12), p1.c_2.a_2.n, composerImpl, 54);
            int noticeKey = Long.hashCode(composerImpl.T);
            o2_2 noticeLocals = composerImpl.l();
            p1.l_2 noticeMaterialized = p1.k_2.c(composerImpl, noticeModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, noticePolicy, setMeasurePolicy);
            y4_2.c(composerImpl, noticeLocals, setLocalMap);
            pd.d_2.t(noticeKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, noticeMaterialized, setModifier);
            // The notice surface (white, corner argument 14, fixed content from
            // `HomeComposableSingletons`) appears only while `showNotice` is true.
            if (homeDashboardState.showNotice) {
                composerImpl.a0(373214481);
                e7_2.a(null, e0.g_2.a(14), e0_2.c, 0L, 0.0F, 0, null, HomeComposableSingletons.noticeContent, composerImpl,
                        12779904, 89);
                composerImpl.p(false);
            } else {
                composerImpl.a0(374372486);
                composerImpl.p(false);
            }
            // A visible connectivity state hides the reconnect prompt. For example, with an
            // offline state and `reconnect.visible` true, only the offline line shows. The prompt
            // appears only once connectivity is `Hidden`.
            if (showConnectivity != 0) {
                composerImpl.a0(374440004);
                SubtitleText(connectivityText, connectivity == ConnectionState.Online ? ColorOfflineRed : ColorVoucherOrange,
                        composerImpl, 0);
                composerImpl.p(false);
            } else if (reconnect.visible) {
                composerImpl.a0(374901904);
                TitledChoice(reconnectMessage, retryLabel, reconnect.retrying, homeDashboardActions.onRetry, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.a0(375230566);
                composerImpl.p(false);
            }
            // These two `p(true)` calls close the notice column and then the content box.
            composerImpl.p(true);
            composerImpl.p(true);
            // The bottom card spans the width minus 16 padding and is a white surface with corner
            // argument 28. `StatusLambda` receives the actions, the state, the resolved icon id
            // (null when unknown) and the `groupIcon` flag.
            e7_2.a(n1_2.g(d2_2.d(companion, 1.0F), horizontalPadding, 0.0F, 2), e0.g_2.a(28), e0_2.c, 0L, 0.0F, 0, null,
                    j1.h_2.b(546076413, new StatusLambda(homeDashboardActions, homeDashboardState, nodeIconRes, groupIcon), composerImpl),
                    composerImpl, 12779910, 88);
            f2_2.a(composerImpl, d2_2.f(companion, edgePadding));
            BannerAdKt.BannerAd(AdPosition.HOME, n1_2.g(companion, horizontalPadding, 0.0F, 2), 0.0F, composerImpl, 54, 4);
            MainTab selectedTab = MainTab.Home;
            // `dirty & 0x70` is the actions slot, where 32 is its high code. The tab callback
            // `l0_2(actions, 18)` is rebuilt only when the actions object changes, and
            // `MainTab.Home` is always passed as selected.
            int actionsBits = dirty & 0x70;
            int actionsChanged = actionsBits == 32 ? 1 : 0;
            Object tabSelectedSlot = composerImpl.P();
            if (actionsChanged != 0 || tabSelectedSlot == empty) {
                tabSelectedSlot = new l0_2(homeDashboardActions, 18);
                composerImpl.k0(tabSelectedSlot);
            }
            BottomNavigationKt.BottomNavigationBar(selectedTab, (vf.l_2) tabSelectedSlot, new BottomBarStyle(), null, composerImpl, 6);
            // These close the main column and then the root box. `MembershipDialog` is emitted
            // after both, as a sibling that follows the root box.
            composerImpl.p(true);
            composerImpl.p(true);
            boolean sheetVisible = (Boolean) showRoutingSheet.getValue();
            boolean routingModeEditable = homeDashboardState.routingModeEditable;
            Object dismissSlot = composerImpl.P();
            if (dismissSlot == empty) {
                dismissSlot = new a0.s_2(showRoutingSheet, 7);
                composerImpl.k0(dismissSlot);
            }
            vf.a_2 onDismiss = (vf.a_2) dismissSlot;
            // This repeats the actions-slot test, so `c3_2(9, actions, showRoutingSheet)` is
            // rebuilt under the same condition as the tab callback. It hands `MembershipDialog`
            // the select callback, which has access to both the actions and the sheet holder.
            int actionsChangedAgain = actionsBits == 32 ? 1 : 0;
            Object selectSlot = composerImpl.P();
            if (actionsChangedAgain != 0 || selectSlot == empty) {
                selectSlot = new c3_2(9, homeDashboardActions, showRoutingSheet);
                composerImpl.k0(selectSlot);
            }
            MembershipDialog(sheetVisible, routingMode, routingModeEditable, onDismiss, (vf.l_2) selectSlot, composerImpl, 3072);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart object `b1.v_2(state, changed, 7, actions)` holds both inputs and the
            // caller's mask.
            scope.d = new b1.v_2(homeDashboardState, changed, 7, homeDashboardActions);
        }
    }

    /**
     * Stacks `ShareButton` above `VoucherBadge` in a column with spacing 8. The five-slot skip
     * mask `0x2493` against 9362 sums the low codes 2+16+128+1024+8192.
     */
    public static final void ShortcutRow(String language, int voucherCount, vf.a_2 onShareClick, vf.a_2 onVoucherClick,
            p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1557887968);
        int dirty = (composerImpl.f(language) ? 4 : 2) | changed | (composerImpl.d(voucherCount) ? 32 : 16)
                | (composerImpl.h(onShareClick) ? 256 : 128) | (composerImpl.h(onVoucherClick) ? 2048 : 1024)
                | (composerImpl.f(modifier) ? 16384 : 8192);
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            y.v_2 columnPolicy = y.t_2.a(y.c_2.g(8), p1.c_2.a_2.o, composerImpl, 54);
            int compositeKey = Long.hashCode(composerImpl.T);
            o2_2 localMap = composerImpl.l();
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, modifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, compositeKey, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, columnModifier, p2.f_2.a_2.d_4);
            // The children's masks are built from this one by moving slots. `ShareButton` takes
            // the language slot as is, and takes `onShareClick`'s slot (bits 7–9) shifted down by
            // 3 into its second slot. For example, if `onVoucherClick` is changed, this mask holds
            // 2048; shifted it gives 256, which lands in `VoucherBadge`'s third slot. Because that
            // slot is now non-zero, the badge skips its own comparison.
            int shifted = dirty >> 3;
            ShareButton(language, onShareClick, composerImpl, dirty & 0xe | shifted & 0x70);
            // `VoucherBadge` takes its mask second and the composer third, unlike the other
            // composables here, so the argument order at this call must follow its signature.
            VoucherBadge(voucherCount, dirty & 0x7e | shifted & 0x380, composerImpl, language, onVoucherClick);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new j1.c_2(language, voucherCount, onShareClick, onVoucherClick, modifier, changed);
        }
    }

    /**
     * Draws a 24 white circle whose content, `NodeIconContent`, shows the node's drawable or a
     * fallback based on `displayState`, `name` and `color`. The icon name is resolved to an id the
     * same way as in `ConnectionPanel`.
     */
    public static final void StatusBadge(ConnectionDisplayState displayState, long color, String name, String iconName,
            p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1491923881);
        int dirty = changed | (composerImpl.d(displayState.ordinal()) ? 4 : 2) | (composerImpl.e(color) ? 32 : 16)
                | (composerImpl.f(name) ? 256 : 128) | (composerImpl.f(iconName) ? 2048 : 1024)
                | (composerImpl.f(modifier) ? 16384 : 8192);
        int changedFlag = 1;
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            boolean groupIcon = iconName != null && dg.n_2.J(iconName, "ic_group_", false);
            // `dirty & 0x1c00` is the `iconName` slot, where 2048 is its high code. A lookup runs
            // only then or on the first pass, so a change of `context` alone does not trigger a
            // fresh `getIdentifier`.
            int iconNameChanged = (dirty & 0x1c00) != 2048 ? 0 : changedFlag;
            Object iconSlot = composerImpl.P();
            // An unresolved name (`getIdentifier` returns 0) or a null name stores null, so
            // `NodeIconContent` receives no id and must draw its fallback.
            if (iconNameChanged != 0 || iconSlot == b1.p_2.a_2.a) {
                iconSlot = null;
                if (iconName != null) {
                    int identifier = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                    Integer boxedIdentifier = identifier;
                    if (identifier != 0) {
                        iconSlot = boxedIdentifier;
                    }
                }
                composerImpl.k0(iconSlot);
            }
            Integer iconRes = (Integer) iconSlot;
            p1.l_2 sizeModifier = d2_2.l(modifier, IconSize24);
            e0.f_2 circle = e0.g_2.a;
            e7_2.a(t1.g_2.a(sizeModifier, circle), circle, e0_2.c, 0L, 0.0F, 0, null,
                    j1.h_2.b(-1320763300, new NodeIconContent(displayState, iconRes, groupIcon, name, color), composerImpl),
                    composerImpl, 12779904, 88);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // `PriceLabelContent` is the restart object here, holding all six arguments and the
            // caller's mask.
            scope.d = new PriceLabelContent(displayState, color, name, iconName, modifier, changed);
        }
    }

    /**
     * Shows the reconnect prompt on the same surface as `SubtitleText`: `ColorOnlineBlue`, corner
     * argument 18. `ProxyItemContent` lays out the message and a retry action that receives
     * `retrying`, `onRetry` and `actionLabel`.
     */
    public static final void TitledChoice(String message, String actionLabel, boolean retrying, vf.a_2 onRetry,
            b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(868545202);
        int dirty = changed | (composerImpl.f(message) ? 4 : 2) | (composerImpl.f(actionLabel) ? 32 : 16)
                | (composerImpl.g(retrying) ? 256 : 128) | (composerImpl.h(onRetry) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            e0.f_2 shape = e0.g_2.a(18);
            j1.g_2 content = j1.h_2.b(616369655, new ProxyItemContent(message, retrying, onRetry, actionLabel), composerImpl);
            e7_2.a(null, shape, ColorOnlineBlue, 0L, 0.0F, 4, null, content, composerImpl, 12779904, 89);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // `ProxyItemContent` also serves as the restart object, selected by the trailing 3.
            // `SelectableRow` uses the same class with 1.
            scope.d = new ProxyItemContent(message, actionLabel, retrying, onRetry, changed, 3);
        }
    }

    /**
     * A full-width clickable row with vertical padding argument 14. A column weighted 1.0 holds
     * the title and subtitle, and an icon appears after it when `selected`, so the text takes
     * whatever width the icon leaves.
     */
    public static final void SelectableRow(String title, String subtitle, boolean selected, vf.a_2 onClick,
            b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-691557928);
        int dirty = changed | (composerImpl.f(title) ? 4 : 2) | (composerImpl.f(subtitle) ? 32 : 16)
                | (composerImpl.g(selected) ? 256 : 128) | (composerImpl.h(onClick) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 rowModifier = n1_2.g(ClickModifiers.clickable(3, d2_2.d(companion, 1.0F), onClick, false), 0.0F, 14, 1);
            z1_2 rowPolicy = x1_2.a(y.c_2.f, p1.c_2.a_2.k, composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.T);
            o2_2 rowLocals = composerImpl.l();
            p1.l_2 rowMaterialized = p1.k_2.c(composerImpl, rowModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, rowLocals, setLocalMap);
            Integer boxedRowKey = rowKey;
            vf.p_2 setCompositeKey = p2.f_2.a_2.g;
            y4_2.a(composerImpl, boxedRowKey, setCompositeKey);
            vf.l_2 updateNode = p2.f_2.a_2.h;
            y4_2.b(composerImpl, updateNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, rowMaterialized, setModifier);
            p1.l_2 weightModifier = b2_2.a.a(1.0F, true);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.T);
            o2_2 columnLocals = composerImpl.l();
            p1.l_2 columnMaterialized = p1.k_2.c(composerImpl, weightModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, columnLocals, setLocalMap);
            pd.d_2.t(columnKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, columnMaterialized, setModifier);
            p0_2 titleStyle = n2_2.b(composerImpl).h;
            e3.n_2 titleWeight = e3.n_2.x;
            // The title is drawn in `ColorSuccess` with weight `e3.n_2.x`, and `dirty & 0xe`
            // passes its slot unchanged. The subtitle below it, after a 2 gap, uses `dirty >> 3 &
            // 0xe`: with `subtitle` reported changed, 32 >> 3 gives 4.
            b8_2.b(title, null, ColorSuccess, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, dirty & 0xe | 0x180180, 0, 131002);
            f2_2.a(composerImpl, d2_2.f(companion, 2));
            p0_2 subtitleStyle = n2_2.b(composerImpl).k;
            b8_2.b(subtitle, null, ColorMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                    composerImpl, dirty >> 3 & 0xe | 0x180, 0, 131066);
            composerImpl.p(true);
            // The selected icon is 24 in `ColorError` and is given the `R.string.selected` text.
            // An unselected row opens and closes an empty group under a different key.
            if (selected) {
                composerImpl.a0(2136864870);
                x0.d2_2.b(t0.k_2.a(), v2.e_2.a(R.string.selected, composerImpl), d2_2.l(companion, 24), ColorError,
                        composerImpl, 3456, 0);
                composerImpl.p(false);
            } else {
                composerImpl.a0(2137090054);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ProxyItemContent(title, subtitle, selected, onClick, changed, 1);
        }
    }

    /**
     * The routing sheet shown from `ConnectionPanel`, made of two animated layers both keyed on
     * `visible`. The scrim fades in over 150 and out over 120. The sheet at `topCenter` enters
     * over 240 with the `n3_2(23)` offset and a 180 fade, and leaves over 180 with `n3_2(24)` and
     * a 120 fade. `j3_2` builds the sheet body from `routingMode`, `onSelect` and `editable`.
     */
    public static final void MembershipDialog(boolean visible, RoutingMode routingMode, boolean editable, vf.a_2 onDismiss,
            vf.l_2 onSelect, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1434122116);
        int dirty = changed | (composerImpl.g(visible) ? 4 : 2) | (composerImpl.d(routingMode.ordinal()) ? 32 : 16)
                | (composerImpl.g(editable) ? 256 : 128) | (composerImpl.h(onSelect) ? 16384 : 8192);
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // `visibleBits` is the `visible` slot. Both animated layers and `c.l_2.a` receive it
            // in their first slot, so a change of `visible` reaches all three.
            int visibleBits = dirty & 0xe;
            c.l_2.a(visible, onDismiss, composerImpl, visibleBits | 0x30, 0);
            y.a0_2 fillMaxSize = d2_2.c;
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            o2_2 localMap = composerImpl.l();
            p1.l_2 boxModifier = p1.k_2.c(composerImpl, fillMaxSize);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, compositeKey, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, boxModifier, p2.f_2.a_2.d_4);
            // Scrim
            p.p_2.b(visible, null, k0_2.d(q.o_2.d(150, 0, null, 6), 2), k0_2.e(q.o_2.d(120, 0, null, 6), 2), null,
                    j1.h_2.b(-77823262, new gg.k_2(onDismiss, 1), composerImpl), composerImpl, 0x30d80 | visibleBits, 18);
            p1.e_2 topCenter = p1.c_2.a_2.b;
            p1.l_2 sheetModifier = y.n_2.a.b(p1.l_2.a_2.b, topCenter);
            q.f2_2 enterSpec = q.o_2.d(240, 0, null, 6);
            Object enterOffsetSlot = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            // The two offset lambdas are built only once because they take no inputs. The enter
            // transition combines the offset with a fade through `.a(...)`.
            if (enterOffsetSlot == empty) {
                enterOffsetSlot = new n3_2(23);
                composerImpl.k0(enterOffsetSlot);
            }
            o1_2 enterTransition = k0_2.k(enterSpec, (vf.l_2) enterOffsetSlot).a(k0_2.d(q.o_2.d(180, 0, null, 6), 2));
            q.f2_2 exitSpec = q.o_2.d(180, 0, null, 6);
            Object exitOffsetSlot = composerImpl.P();
            if (exitOffsetSlot == empty) {
                exitOffsetSlot = new n3_2(24);
                composerImpl.k0(exitOffsetSlot);
            }
            // Sheet
            p.p_2.b(visible, sheetModifier, enterTransition,
                    k0_2.l(exitSpec, (vf.l_2) exitOffsetSlot).a(k0_2.e(q.o_2.d(120, 0, null, 6), 2)), null,
                    j1.h_2.b(1850826009, new j3_2(routingMode, onSelect, editable), composerImpl), composerImpl,
                    visibleBits | 0x30000, 16);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RoutingSheetLambda(visible, routingMode, editable, onDismiss, onSelect, changed);
        }
    }

    /**
     * Shows a 52 circular image button whose artwork depends on `language`. When
     * `dg.n_2.J(language, "zh", true)` is true it shows `share_home_btn_cn`, otherwise
     * `share_home_btn_en`.
     */
    public static final void ShareButton(String language, vf.a_2 onClick, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-17298704);
        int dirty;
        // A slot is compared here only when the caller left it at 0. `ShortcutRow` fills both
        // slots itself, so these comparisons are skipped there; a direct caller passing 0 gets
        // both evaluated.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(language) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            s.d2_2.a(v2.b_2.a(dg.n_2.J(language, "zh", true) ? R.drawable.share_home_btn_cn : R.drawable.share_home_btn_en,
                    composerImpl), null, r0_2.c(t1.g_2.a(d2_2.l(p1.l_2.a_2.b, 52), e0.g_2.a), false, null, null, onClick, 15),
                    null, null, 0.0F, composerImpl, 56, 120);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SectionContent(language, onClick, changed, 0, (byte) 0);
        }
    }

    /**
     * Draws two centred lines: a white title at `fontSize`, and a subtitle in white passed through
     * `e0_2.b` with 0.95. The subtitle size is 11 when `compact` is true and `m3.v_2.c` otherwise.
     */
    public static final void TwoLineLabel(String title, String subtitle, long fontSize, boolean compact, b1.p_2 composer,
            int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1354933639);
        int dirty = changed | (composerImpl.f(title) ? 4 : 2) | (composerImpl.f(subtitle) ? 32 : 16)
                | (composerImpl.e(fontSize) ? 256 : 128) | (composerImpl.g(compact) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.T);
            o2_2 localMap = composerImpl.l();
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, p1.l_2.a_2.b);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, compositeKey, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, columnModifier, p2.f_2.a_2.d_4);
            p0_2 titleStyle = n2_2.b(composerImpl).e;
            long white = e0_2.c;
            // `0xe000 & dirty << 6` moves the `fontSize` slot (bits 7–9) to bits 13–15 of the text
            // call. For example, 256 << 6 gives 16384, so a new size is reported as changed to the
            // text.
            b8_2.b(title, null, white, fontSize, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composerImpl,
                    dirty & 0xe | 0x180180 | 0xe000 & dirty << 6, 27648, 106410);
            p0_2 subtitleStyle = n2_2.b(composerImpl).l;
            long subtitleSize = compact ? m3.w_2.d(11) : m3.v_2.c;
            b8_2.b(subtitle, null, e0_2.b(0.95F, white), subtitleSize, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    subtitleStyle, composerImpl, dirty >> 3 & 0xe | 0x180, 27648, 106474);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new NotificationCategory(changed, fontSize, title, subtitle, compact);
        }
    }

    /**
     * Wraps the account card in `ScaledContent`, so the card uses the capped font scale.
     * `HomeScreenLambda` is built with the user, membership, routing label, both callbacks and
     * `modifier`. `onRoutingClick` and `modifier` do not enter this mask.
     */
    public static final void UserRoleCard(String userName, FlowState membership, String userId, String routingLabel,
            vf.a_2 onAccountClick, vf.a_2 onRoutingClick, p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(307770908);
        int dirty = changed | (composerImpl.f(userName) ? 4 : 2) | (composerImpl.f(membership) ? 32 : 16)
                | (composerImpl.f(userId) ? 256 : 128) | (composerImpl.f(routingLabel) ? 2048 : 1024)
                | (composerImpl.h(onAccountClick) ? 16384 : 8192);
        if (composerImpl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            ScaledContent(j1.h_2.b(751490608,
                    new HomeScreenLambda(membership, modifier, userName, onAccountClick, onRoutingClick, userId, routingLabel),
                    composerImpl), composerImpl, 54);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // This `HomeScreenLambda` constructor takes the arguments in signature order plus
            // `changed`, which differs from the content constructor above.
            scope.d = new HomeScreenLambda(userName, membership, userId, routingLabel, onAccountClick, onRoutingClick, modifier, changed);
        }
    }

    /**
     * Shows a paid user's membership strip. A background image is chosen by role and expiry, and
     * `MembershipBannerContent` shows the days text, hours, minutes, role label and click target.
     */
    public static final void MembershipBanner(FlowState membership, vf.a_2 onClick, p1.l_2 modifier, b1.p_2 composer,
            int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1575046383);
        int dirty = changed | (composerImpl.f(membership) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16);
        int expiring = 1;
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Negative days, hours and minutes are each clamped to 0 before use. For example, -1
            // hours displays as 0. The days count then goes through `dg.n_2.x(3, …)`.
            int rawDays = membership.days;
            FlowListener role = membership.role;
            int days = rawDays < 0 ? 0 : rawDays;
            int rawHours = membership.hours;
            int hours = rawHours < 0 ? 0 : rawHours;
            int rawMinutes = membership.minutes;
            int minutes = rawMinutes < 0 ? 0 : rawMinutes;
            String daysText = dg.n_2.x(3, String.valueOf(days));
            int groupKey;
            int roleLabel;
            // In `WhenMappings`, only role ordinal 3 maps to 1 and gets `user_role_svip_short`.
            // Every other role, including ordinals 0–2, takes the default `user_role_vip_short`,
            // each under its own group key.
            switch (WhenMappings.$SwitchMap$common$FlowListener[role.ordinal()]) {
                case 1:
                    groupKey = -1791068258;
                    roleLabel = R.string.user_role_svip_short;
                    break;
                default:
                    groupKey = -1791066275;
                    roleLabel = R.string.user_role_vip_short;
                    break;
            }
            String roleText = f3.a0_2.i(composerImpl, groupKey, roleLabel, composerImpl, false);
            FlowListener vip = FlowListener.VIP;
            // A paid membership with no days left uses the expiring banner
            if (role == vip || role == FlowListener.SVIP) {
                int remainingDays = membership.days;
                if ((remainingDays < 0 ? 0 : remainingDays) != 0) {
                    expiring = 0;
                }
            } else {
                expiring = 0;
            }
            int bannerRes = expiring != 0 ? R.drawable.membership_banner_expiring
                    : role == FlowListener.SVIP ? R.drawable.membership_banner_svip
                    : role == vip ? R.drawable.membership_banner_vip : R.drawable.membership_banner_free;
            e7_2.a(d2_2.d(modifier, 1.0F), e0.g_2.a(14), e0_2.f, 0L, 0.0F, 0, null,
                    j1.h_2.b(-1827221930, new MembershipBannerContent(daysText, bannerRes, onClick, roleText, hours, minutes), composerImpl),
                    composerImpl, 12779904, 88);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MembershipLambda(changed, 5, membership, onClick, modifier);
        }
    }

    /**
     * Draws a clickable column with the voucher image, a count badge at its top end, and a label.
     * The mask comes second and the composer third. The slots are: `language` in 6, `count` in
     * `0x30` and `onClick` in `0x180`.
     */
    public static final void VoucherBadge(int count, int changed, b1.p_2 composer, String language, vf.a_2 onClick) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(2018755364);
        int dirty;
        // Each slot is compared only when the caller left it at 0. `ShortcutRow` usually pre-fills
        // all three, so these calls are then skipped.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 clickableModifier = r0_2.c(companion, false, null, null, onClick, 15);
            float spacing = 4;
            y.v_2 columnPolicy = y.t_2.a(y.c_2.g(spacing), p1.c_2.a_2.n, composerImpl, 54);
            int columnKey = Long.hashCode(composerImpl.T);
            o2_2 columnLocals = composerImpl.l();
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, clickableModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, columnLocals, setLocalMap);
            Integer boxedColumnKey = columnKey;
            vf.p_2 setCompositeKey = p2.f_2.a_2.g;
            y4_2.a(composerImpl, boxedColumnKey, setCompositeKey);
            vf.l_2 updateNode = p2.f_2.a_2.h;
            y4_2.b(composerImpl, updateNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, columnModifier, setModifier);
            y0_2 iconBoxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int iconBoxKey = Long.hashCode(composerImpl.T);
            o2_2 iconBoxLocals = composerImpl.l();
            p1.l_2 iconBoxModifier = p1.k_2.c(composerImpl, companion);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, iconBoxPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, iconBoxLocals, setLocalMap);
            pd.d_2.t(iconBoxKey, composerImpl, setCompositeKey, composerImpl, updateNode);
            y4_2.c(composerImpl, iconBoxModifier, setModifier);
            s.d2_2.a(v2.b_2.a(R.drawable.ic_home_voucher, composerImpl), null, d2_2.p(companion, 52), null, null, 0.0F,
                    composerImpl, 440, 120);
            // The badge appears only for a positive count, so 0 and negatives show the image
            // alone. The text is capped: 3 shows "3", and 12 shows "9+".
            if (count > 0) {
                composerImpl.a0(1270706774);
                String countText = count > 9 ? "9+" : String.valueOf(count);
                p1.e_2 topEnd = p1.c_2.a_2.c;
                // The badge is anchored at the top end, moved by `g1_2.b` with 4 and -4 so it
                // overlaps the corner, filled with a packed colour in the circle shape, and given
                // padding arguments 6 and 2.
                p1.l_2 badgeModifier = n1_2.f(s.b0_2.b(g1_2.b(y.n_2.a.b(companion, topEnd), spacing, -4),
                        g0_2.c(4293212469L), e0.g_2.a), 6, 2);
                y0_2 badgePolicy = y.i.d(p1.c_2.a_2.a, false);
                int badgeKey = Long.hashCode(composerImpl.T);
                o2_2 badgeLocals = composerImpl.l();
                p1.l_2 badgeMaterialized = p1.k_2.c(composerImpl, badgeModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                y4_2.c(composerImpl, badgePolicy, setMeasurePolicy);
                y4_2.c(composerImpl, badgeLocals, setLocalMap);
                pd.d_2.t(badgeKey, composerImpl, setCompositeKey, composerImpl, updateNode);
                y4_2.c(composerImpl, badgeMaterialized, setModifier);
                b8_2.b(countText, null, e0_2.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, n2_2.b(composerImpl).o,
                        composerImpl, 384, 0, 131066);
                // `p(true)` closes the badge box, and `p(false)` ends the badge group. The later
                // `p(true)` closes the icon box, so the label is placed under it in the outer
                // column.
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1271333346);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // The label uses the same `"zh"` test as `ShareButton`, choosing between two fixed
            // strings. It is black at size 13, with a style derived like `VipPromoCard`'s.
            String label = dg.n_2.J(language, "zh", true) ? "\u4f18\u60e0\u5238" : "Voucher";
            long labelSize = m3.w_2.d(13);
            long black = e0_2.b;
            p0_2 currentStyle = (p0_2) composerImpl.j(b8_2.a);
            a3.x_2 platformStyle = new a3.x_2();
            b8_2.b(label, null, black, labelSize, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    p0_2.e(currentStyle, 0L, 0L, null, null, 0L, null, 0, 0L, new l3.f_2(l3.f_2.a_2.b, 17, 0), platformStyle,
                            12058623),
                    composerImpl, 24960, 24576, 114666);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new VoucherBadgeLambda(language, count, onClick, changed, 0);
        }
    }

    /**
     * Provides `content` with a density copy that keeps the density value but caps the font scale.
     * For example, a system scale of 1.5 becomes 1.3, while 1.0 or 1.2 pass unchanged.
     */
    public static final void ScaledContent(j1.g_2 content, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-2131502244);
        if (composerImpl.S(changed & 1, (changed & 0x13) != 18)) {
            v4_2 localDensity = c1_2.h_3;
            m3.d_2 density = (m3.d_2) composerImpl.j(localDensity);
            float densityValue = density.getDensity();
            float fontScale = density.g0();
            // Both values are compared with `c` on every pass, and the copy is rebuilt only when
            // either one moves, so text inside `content` keeps one density object between frames.
            boolean densityChanged = composerImpl.c(densityValue) | composerImpl.c(fontScale);
            Object scaledSlot = composerImpl.P();
            if (densityChanged || scaledSlot == b1.p_2.a_2.a) {
                // Font scale is capped at 1.3
                scaledSlot = m3.f_2.a(density.getDensity(), Math.min(density.g0(), 1.3F));
                composerImpl.k0(scaledSlot);
            }
            b1.g0_2.a(localDensity.b((m3.d_2) scaledSlot), j1.h_2.b(1314779164, new ScaledContentLambda(content, 0), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ScaledContentLambda(content, changed, 1);
        }
    }

    /**
     * Ordinal lookup tables. `$SwitchMap$app$home$ConnectionAction` and
     * `$SwitchMap$common$FlowListener` are the two fields read: by `ConnectionPanel` and
     * `MembershipBanner`. Any ordinal not set below keeps the default 0.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$app$home$ConnectionAction;
        public static final int[] $SwitchMap$common$FlowListener;

        static {
            int[] statusMap = new int[ConnectionStatus.values().length];
            try {
                statusMap[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                statusMap[4] = 2;
            } catch (NoSuchFieldError ignored) {}
            // Action ordinals 0, 1 and 2 map to 1, 2 and 3, which `ConnectionPanel` turns into
            // `onConnect`, `onDisconnect` and `onOpenNodePage`. An action with a fourth ordinal
            // would map to 0.
            int[] actionMap = new int[ConnectionAction.values().length];
            try {
                actionMap[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                actionMap[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                actionMap[2] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$app$home$ConnectionAction = actionMap;
            int[] connectivityMap = new int[ConnectionState.values().length];
            try {
                connectivityMap[1] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                connectivityMap[2] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                connectivityMap[0] = 3;
            } catch (NoSuchFieldError ignored) {}
            // Role ordinals 3, 2, 1 and 0 map to 1, 2, 3 and 4. `MembershipBanner` tests only for
            // 1, so ordinal 3 alone receives the SVIP short label.
            int[] roleMap = new int[FlowListener.values().length];
            try {
                roleMap[3] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                roleMap[2] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                roleMap[1] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                roleMap[0] = 4;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$common$FlowListener = roleMap;
            int[] displayMap = new int[ConnectionDisplayState.values().length];
            try {
                displayMap[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                displayMap[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                displayMap[2] = 3;
            } catch (NoSuchFieldError ignored) {}
        }
    }
}
