/*
 * Color constants plus composable UI pieces: an action row, a button with optional slots, a choice
 * dialog, a status icon, a switch card, and a keyword test on error messages. Each composable
 * follows the same sequence. It null-checks its required arguments and folds per-parameter change
 * bits into the caller's flags. It runs its content only when impl.S accepts the flag test, and
 * otherwise calls impl.V(). Finally, when impl.t() returns non-null, it stores on that result an
 * object built from its own arguments.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.tb_2;

import java.util.Locale;

import app.draw.b8_2;
import app.draw.m5_2;
import app.draw.n7_2;
import app.draw.t5_2;

public abstract class VpnScreensKt {

    /**
     * The literals exceed Integer.MAX_VALUE, so they must stay long literals with the L suffix;
     * written as int they would not compile.
     */
    public static final long surfaceTint = w1.g0_2.c(4294309365L);
    public static final long surfaceVariant = w1.g0_2.c(4294572537L);
    public static final long errorContainer = w1.g0_2.c(4293388263L);
    public static final long onSurfaceMuted = w1.g0_2.c(4287333608L);
    public static final long primaryAccent = w1.g0_2.c(4280885386L);
    public static final long successGreen = w1.g0_2.c(4283048374L);
    public static final long warningAmber = w1.g0_2.c(4280361249L);
    public static final long borderGray = w1.g0_2.c(4286216826L);
    public static final long backgroundDark = w1.g0_2.c(4284899535L);

    /**
     * Draws a full-width box holding str in warningAmber and, only when z is true, a button bound
     * to function0.
     */
    public static final void ActionItem(
            String str,
            boolean z,
            vf.a_2 function0,
            b1.p_2 composer,
            int i) {
        // getClass() on each required argument throws NullPointerException at entry when it is
        // null.
        str.getClass();
        function0.getClass();
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1454974581);
        // Each parameter gets two bits: 4, 32 or 256 when impl reports it changed, and 2, 16 or
        // 128 when not. With i = 0 and nothing changed, i2 = 146, and 146 & 147 == 146 passes
        // false. If only str changed, i2 = 148, 148 & 147 = 144, and the test passes true.
        int i2 = i | (impl.f(str) ? 4 : 2) | (impl.g(z) ? 32 : 16) | (impl.h(function0) ? 256 : 128);
        if (impl.S(i2 & 1, (i2 & 147) != 146)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 boxModifier = y.d2_2.f(y.d2_2.d(companion, 1.0F), 52);
            n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.a, false);
            int hashCode = Long.hashCode(impl.T);
            b1.o2_2 localMap = impl.l();
            p1.l_2 composedModifier = p1.k_2.c(impl, boxModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.n0();
            }
            b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(impl, localMap, p2.f_2.a_2.e_4);
            b1.y4_2.a(impl, hashCode, p2.f_2.a_2.g);
            b1.y4_2.b(impl, p2.f_2.a_2.h);
            b1.y4_2.c(impl, composedModifier, p2.f_2.a_2.d_4);
            y.n_2 boxScope = y.n_2.a;
            // Both branches pair impl.a0 with a distinct key and impl.p(false), so the call
            // sequence keeps the same shape whether or not the button is emitted.
            if (z) {
                impl.a0(-1103314861);
                // (i2 >> 6) & 14 moves function0's bits into the first slot: 256 becomes 4 and 128
                // becomes 2.
                x0.b2_2.a(function0, boxScope.b(companion, p1.c_2.a_2.d), false, null, null,
                        ScreenSingletons.iconButtonContent, impl, (i2 >> 6) & 14 | 1572864, 60);
                impl.p(false);
            } else {
                impl.a0(-1102936227);
                impl.p(false);
            }
            a3.p0_2 textStyle = x0.n2_2.b(impl).g;
            // (i2 & 14) forwards str's own change bits unchanged in the first slot.
            b8_2.b(str, boxScope.b(companion, p1.c_2.a_2.e), warningAmber, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, textStyle, impl, (i2 & 14) | 384, 0, 131064);
            impl.p(true);
        } else {
            impl.V();
        }
        // The stored object captures the caller's original flags i, not the computed i2.
        b1.y2_2 endRestartGroup = impl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RoutingSettingsSection(str, z, function0, i);
        }
    }

    /**
     * Builds a full-height-by-shape row around title and onClick, with an optional trailing icon
     * and a content slot. Its colors are taken from fieldColors.
     */
    public static final void ButtonWithIcon(
            final String title,
            final vf.l_2 onClick,
            final String contentDescription,
            final c2.e_2 trailingIcon,
            final vf.p_2 titleContent,
            final Boolean enabled,
            final vf.a_2 onLongClick,
            final AuthStyle fieldColors,
            final float shape,
            int maxLines,
            b1.p_2 composer,
            final int updatedChangedFlags,
            final int changed1) {
        title.getClass();
        onClick.getClass();
        contentDescription.getClass();
        final b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1082148607);
        int i;
        // A slot is only computed when the caller left it zero; otherwise the caller's bits for
        // that parameter are kept as given.
        if ((updatedChangedFlags & 6) == 0) {
            i = (impl.f(title) ? 4 : 2) | updatedChangedFlags;
        } else {
            i = updatedChangedFlags;
        }
        if ((updatedChangedFlags & 48) == 0) {
            i |= (impl.h(onClick) ? 32 : 16);
        }
        if ((updatedChangedFlags & 384) == 0) {
            i |= (impl.f(contentDescription) ? 256 : 128);
        }
        if ((updatedChangedFlags & 3072) == 0) {
            i |= (impl.f(trailingIcon) ? 2048 : 1024);
        }
        // Bits 16, 32, 64 and 512 of changed1 mark titleContent, enabled, onLongClick and maxLines
        // as defaulted. For these, both bits of the slot are set, for example 24576 = 16384 +
        // 8192, instead of asking impl about the value.
        int contentDefault = changed1 & 16;
        vf.p_2 textContent = titleContent;
        if (contentDefault != 0) {
            i |= 24576;
        } else if ((updatedChangedFlags & 24576) == 0) {
            i |= (impl.h(titleContent) ? 16384 : 8192);
        }
        int enabledDefault = changed1 & 32;
        Boolean textStartToTitle = enabled;
        if (enabledDefault != 0) {
            i |= 196608;
        } else if ((updatedChangedFlags & 196608) == 0) {
            i |= (impl.f(enabled) ? 131072 : 65536);
        }
        int longClickDefault = changed1 & 64;
        if (longClickDefault != 0) {
            i |= 1572864;
        } else if ((updatedChangedFlags & 1572864) == 0) {
            i |= (impl.h(onLongClick) ? 1048576 : 524288);
        }
        if ((updatedChangedFlags & 12582912) == 0) {
            i |= (impl.f(fieldColors) ? 8388608 : 4194304);
        }
        if ((updatedChangedFlags & 100663296) == 0) {
            i |= (impl.c(shape) ? 67108864 : 33554432);
        }
        int maxLinesDefault = changed1 & 512;
        if (maxLinesDefault != 0) {
            i |= 805306368;
        } else if ((updatedChangedFlags & 805306368) == 0) {
            i |= (impl.d(maxLines) ? 536870912 : 268435456);
        }
        boolean expanded = true;
        vf.p_2 stableSlot;
        vf.a_2 stableOnLongClick;
        // 306783379 covers bit 0 and the lower bit of all ten parameter slots; the test is false
        // only when every slot reads unchanged and bit 0 is clear.
        if (impl.S(i & 1, (i & 306783379) != 306783378)) {
            if (contentDefault != 0) {
                textContent = null;
            }
            if (enabledDefault != 0) {
                textStartToTitle = null;
            }
            vf.a_2 containerColorState;
            if (longClickDefault != 0) {
                containerColorState = null;
            } else {
                containerColorState = onLongClick;
            }
            // A defaulted maxLines resolves to 1 before it is used in maxLines2.
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            // The toggle slot is only shown when both its state and its action are given.
            if (textStartToTitle == null || containerColorState == null) {
                expanded = false;
            }
            // expanded is false whenever textStartToTitle is null, so the && short-circuit keeps
            // booleanValue() from being called on null.
            f3.a1_2 isVariationButton = expanded && !textStartToTitle.booleanValue()
                    ? new f3.f0_2()
                    : f3.a1_2.a_2.a;
            // An expanded row always gets 7 here, whatever maxLines holds; otherwise the resolved
            // maxLines is used.
            f0.x1_2 maxLines2 = expanded ? new f0.x1_2(7) : new f0.x1_2(maxLines);
            p1.l_2 modifier = y.d2_2.f(y.d2_2.d(p1.l_2.a_2.b, 1.0F), shape);
            // The radius is half the shape value, e.g. 52 gives 26.
            e0.f_2 shape2 = e0.g_2.a(shape / 2);
            j1.g_2 composable2;
            // With no trailingIcon, no composable is built and null is passed in its place; both
            // branches still pair a0 with p(false).
            if (trailingIcon == null) {
                impl.a0(-263282332);
                impl.p(false);
                composable2 = null;
            } else {
                impl.a0(-263282331);
                composable2 = j1.h_2.b(1508043384, new b1.v_2(2, trailingIcon, fieldColors), impl);
                impl.p(false);
            }
            m5_2 textFieldDefaults = m5_2.a;
            // Only outlineColor, containerColor and textColor from fieldColors reach the color
            // builder, each at two adjacent positions. Every other position gets w1.e0_2.g, except
            // one null argument.
            long borderGray1 = fieldColors.outlineColor;
            long vipGradientEnd = fieldColors.containerColor;
            long borderError = fieldColors.textColor;
            long colorTransparent = w1.e0_2.g;
            n7_2 textFieldColors2 = m5_2.c(x0.n2_2.a(impl), impl).a(
                    borderError, borderError, colorTransparent, colorTransparent, vipGradientEnd, vipGradientEnd,
                    colorTransparent, colorTransparent, colorTransparent, colorTransparent, null,
                    borderGray1, borderGray1,
                    colorTransparent, colorTransparent, colorTransparent, colorTransparent, colorTransparent,
                    colorTransparent, colorTransparent, colorTransparent, colorTransparent, colorTransparent,
                    colorTransparent, colorTransparent, colorTransparent, colorTransparent, colorTransparent,
                    colorTransparent, colorTransparent, colorTransparent, colorTransparent, colorTransparent,
                    colorTransparent, colorTransparent, colorTransparent, colorTransparent, colorTransparent,
                    colorTransparent, colorTransparent, colorTransparent, colorTransparent, colorTransparent);

            // Both branches set stableSlot and stableOnLongClick, so the restart object below
            // receives the resolved defaults when content ran and the raw arguments when it was
            // skipped.
            stableSlot = textContent;
            stableOnLongClick = containerColorState;

            // (i & 14) and (i & 112) forward title's and onClick's change bits in their own slots
            // alongside the fixed bits.
            t5_2.a(
                    title,
                    onClick,
                    modifier,
                    false,
                    null,
                    null,
                    j1.h_2.b(-1500296262, new b1.v_2(3, contentDescription, fieldColors), impl),
                    composable2,
                    j1.h_2.b(-1973531912,
                            new ContentLambda2(stableSlot, expanded, stableOnLongClick, textStartToTitle, fieldColors),
                            impl),
                    null,
                    null,
                    false,
                    isVariationButton,
                    maxLines2,
                    null,
                    true,
                    0,
                    0,
                    shape2,
                    textFieldColors2,
                    impl,
                    (i & 14) | 817889280 | (i & 112),
                    12582912,
                    1916024);
        } else {
            impl.V();
            stableSlot = textContent;
            stableOnLongClick = onLongClick;
        }
        b1.y2_2 endRestartGroup = impl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeWrapperLambda(title, onClick, contentDescription, trailingIcon, stableSlot,
                    textStartToTitle, stableOnLongClick, fieldColors, shape, maxLines, updatedChangedFlags, changed1);
        }
    }

    /**
     * Wraps a dialog built by q3.k_2.a around a ResultScreen content object; function0 is passed
     * to the dialog directly.
     */
    public static final void ChoiceDialog(
            final AuthError num,
            final String str,
            final String str2,
            final String str3,
            final vf.a_2 function0,
            final vf.a_2 function02,
            b1.p_2 composer,
            final int i) {
        // num is not checked here, but num.ordinal() below throws NullPointerException on null
        // anyway.
        str.getClass();
        str2.getClass();
        str3.getClass();
        function0.getClass();
        function02.getClass();
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1370649618);
        // num is compared by its ordinal, so only a different enum position counts as a change.
        // 74899 covers bit 0 plus the lower bit of each of the six slots.
        int i2 = i | (impl.d(num.ordinal()) ? 4 : 2) | (impl.f(str) ? 32 : 16) | (impl.f(str2) ? 256 : 128)
                | (impl.f(str3) ? 2048 : 1024) | (impl.h(function0) ? 16384 : 8192)
                | (impl.h(function02) ? 131072 : 65536);
        if (impl.S(i2 & 1, (i2 & 74899) != 74898)) {
            // (i2 >> 12) & 14 moves function0's bits to the first slot: 16384 becomes 4 and 8192
            // becomes 2.
            q3.k_2.a(function0, null,
                    j1.h_2.b(-1110398587,
                            new ResultScreen(num, str, str2, str3, function02, function0, 0, (byte) 0), impl),
                    impl, (i2 >> 12) & 14 | 384, 2);
        } else {
            impl.V();
        }
        b1.y2_2 endRestartGroup = impl.t();
        if (endRestartGroup != null) {
            // ResultScreen is built in two ways: as dialog content with two extra zero arguments,
            // and here with the caller's flags i.
            endRestartGroup.d =
                    new ResultScreen(
                            num, str, str2, str3, function0, function02, i);
        }
    }

    /**
     * Draws a 56-unit colored box with a 30-unit icon centered in it, with background, icon and
     * tint picked by authStage's ordinal.
     */
    public static final void StatusIcon(
            final AuthError authStage, b1.p_2 composer, final int changed) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(682478888);
        int flags = (impl.d(authStage.ordinal()) ? 4 : 2) | changed;
        if (impl.S(flags & 1, (flags & 3) != 2)) {
            // Ordinals 0 and 2 use successGreen as the icon tint; ordinal 1 uses primaryAccent.
            long tint = successGreen;
            ff.x_2 triple;
            switch (authStage.ordinal()) {
                case 0:
                    triple =
                            new ff.x_2<>(
                                    new w1.e0_2(w1.g0_2.c(4293716479L)),
                                    t0.b_2.a(),
                                    new w1.e0_2(tint));
                    break;
                case 1:
                    triple =
                            new ff.x_2<>(
                                    new w1.e0_2(w1.g0_2.c(4293914111L)),
                                    t0.j0_2.a(),
                                    new w1.e0_2(primaryAccent));
                    break;
                case 2:
                    w1.e0_2 checkBackground = new w1.e0_2(w1.g0_2.c(4293519103L));
                    c2.e_2 checkCircle = t0.j_2.a;
                    if (checkCircle == null) {
                        // Built once and cached.
                        c2.e_2.a_2 builder = new c2.e_2.a_2("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int fillType = c2.s_2.a;
                        long black = w1.e0_2.b;
                        w1.l1_2 fill = new w1.l1_2(black);
                        c2.f_2 path = new c2.f_2();
                        path.h(12.0F, 2.0F);
                        path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.j(4.48F, 10.0F, 10.0F, 10.0F);
                        path.j(10.0F, -4.48F, 10.0F, -10.0F);
                        path.i(17.52F, 2.0F, 12.0F, 2.0F);
                        path.a();
                        path.h(10.0F, 17.0F);
                        path.g(-5.0F, -5.0F);
                        path.g(1.41F, -1.41F);
                        path.f(10.0F, 14.17F);
                        path.g(7.59F, -7.59F);
                        path.f(19.0F, 8.0F);
                        path.g(-9.0F, 9.0F);
                        path.a();
                        c2.e_2.a_2.c(builder, path.a, fill, 1.0F, 2, 1.0F);
                        checkCircle = builder.d();
                        t0.j_2.a = checkCircle;
                    }
                    triple =
                            new ff.x_2<>(
                                    checkBackground,
                                    checkCircle,
                                    new w1.e0_2(tint));
                    break;
                // Any other ordinal calls tb_2.r() and returns at once, so nothing after the
                // switch runs, including impl.p(true) and the restart hook.
                default:
                    tb_2.r();
                    return;
            }
            // The triple is unpacked in the order it was packed: background color, icon vector,
            // tint.
            long backgroundColor = ((w1.e0_2) triple.s).a;
            c2.e_2 imageVector = (c2.e_2) triple.t;
            long iconTint = ((w1.e0_2) triple.u).a;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            // The box gets size 56 and the icon below gets 30, each passed to y.d2_2.l.
            p1.l_2 backgroundModifier =
                    s.b0_2.b(y.d2_2.l(companion, 56), backgroundColor, e0.g_2.a);
            n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.e, false);
            int hashCode = Long.hashCode(impl.T);
            b1.o2_2 localMap = impl.l();
            p1.l_2 composedModifier = p1.k_2.c(impl, backgroundModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.n0();
            }
            b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(impl, localMap, p2.f_2.a_2.e_4);
            b1.y4_2.a(impl, hashCode, p2.f_2.a_2.g);
            b1.y4_2.b(impl, p2.f_2.a_2.h);
            b1.y4_2.c(impl, composedModifier, p2.f_2.a_2.d_4);

            x0.d2_2.b(
                    imageVector,
                    null,
                    y.d2_2.l(companion, 30),
                    iconTint,
                    impl,
                    432,
                    0);

            impl.p(true);
        } else {
            impl.V();
        }
        b1.y2_2 endRestartGroup = impl.t();
        if (endRestartGroup != null) {
            // Captures the original changed flags, not the computed flags.
            endRestartGroup.d = new ContentLambda(authStage, changed, 1);
        }
    }

    /**
     * Draws a full-width card of height fontSize running function0, whose colors and border depend
     * on z3 and whose content is built from z2, z3, the theme and str.
     */
    public static final void SwitchCard(
            final String str,
            final boolean z,
            boolean z2,
            boolean z3,
            final AuthStyle authStyle,
            float fontSize,
            final vf.a_2 function0,
            b1.p_2 composer,
            final int i,
            final int i2) {
        str.getClass();
        function0.getClass();
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(121899569);
        int flags;
        if ((i & 6) == 0) {
            flags = (impl.f(str) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= impl.g(z) ? 32 : 16;
        }
        // Bits 4, 8, 16 and 32 of i2 mark z2, z3, authStyle and fontSize as defaulted. In the
        // content branch they resolve to false, false, AuthStyle.DARK and 58.
        int z2Default = i2 & 4;
        if (z2Default != 0) {
            flags |= 384;
        } else if ((i & 384) == 0) {
            flags |= impl.g(z2) ? 256 : 128;
        }
        int z3Default = i2 & 8;
        if (z3Default != 0) {
            flags |= 3072;
        } else if ((i & 3072) == 0) {
            flags |= impl.g(z3) ? 2048 : 1024;
        }
        int styleDefault = i2 & 16;
        AuthStyle finalTheme = authStyle;
        if (styleDefault != 0) {
            flags |= 24576;
        } else if ((i & 24576) == 0) {
            flags |= impl.f(authStyle) ? 16384 : 8192;
        }
        int sizeDefault = i2 & 32;
        if (sizeDefault != 0) {
            flags |= 196608;
        } else if ((i & 196608) == 0) {
            flags |= impl.c(fontSize) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            flags |= impl.h(function0) ? 1048576 : 524288;
        }
        // 599187 covers bit 0 plus the lower bit of all seven slots.
        if (impl.S(flags & 1, (flags & 599187) != 599186)) {
            if (z2Default != 0) {
                z2 = false;
            }
            if (z3Default != 0) {
                z3 = false;
            }
            if (styleDefault != 0) {
                finalTheme = AuthStyle.DARK;
            }
            if (sizeDefault != 0) {
                fontSize = 58.0f;
            }
            p1.l_2 modifier =
                    y.d2_2.f(
                            y.d2_2.d(p1.l_2.a_2.b, 1.0F), fontSize);
            // The corner radius is half of fontSize, so the default 58 gives 29.
            e0.f_2 roundedShape = e0.g_2.a(fontSize / 2);
            // When z3 is true, the card gets a 1.5 border in accentColor and the accent moves to
            // the second color. The first and third colors become w1.e0_2.f, while mutedColor is
            // always fourth.
            s.l0_2 borderStroke = z3
                    ? s.m0_2.a(1.5F, finalTheme.accentColor)
                    : null;
            y.r1_2 cardDefaults = x0.a0_2.a;
            long principal = z3
                    ? w1.e0_2.f
                    : finalTheme.accentColor;
            long second = z3
                    ? finalTheme.accentColor
                    : finalTheme.onAccentColor;
            long third = z3
                    ? w1.e0_2.f
                    : finalTheme.outlineColor;
            // (flags << 3) & 896 moves z's bits into the third slot (32 becomes 256, 16 becomes
            // 128). (flags >> 18) & 14 moves function0's bits into the first (1048576 becomes 4).
            x0.j0_2.a(function0, modifier, z, roundedShape,
                    x0.a0_2.a(principal, second, third, finalTheme.mutedColor, impl, 0),
                    null, borderStroke, null,
                    j1.h_2.b(1571569729, new CardContent(z2, z3, finalTheme, str), impl),
                    impl, (flags << 3) & 896 | ((flags >> 18) & 14 | 805306368), 416);

        } else {
            impl.V();
        }
        b1.y2_2 endRestartGroup = impl.t();
        if (endRestartGroup != null) {
            // z2, z3, finalTheme and fontSize hold resolved defaults when content ran and raw
            // arguments when it was skipped, while i and i2 are passed unchanged.
            endRestartGroup.d =
                    new StatusLabelContent(
                            str,
                            z,
                            z2,
                            z3,
                            finalTheme,
                            fontSize,
                            function0,
                            i,
                            i2);
        }
    }

    // True when the message mentions a device together with a limit keyword.
    public static final boolean isDeviceLimitError(String msg) {
        // Locale.ROOT keeps the lowercasing independent of the device locale, such as Turkish
        // dotted and dotless i, so the keyword checks behave the same everywhere; a null msg
        // throws here.
        String lower2 = msg.toLowerCase(Locale.ROOT);
        lower2.getClass();
        boolean device = dg.n_2.l(lower2, "device", false);
        // The four limit keywords are tried in order and evaluation stops at the first that
        // returns true; the result needs both this and the device check.
        boolean limit = dg.n_2.l(lower2, "max", false)
                || dg.n_2.l(lower2, "limit", false)
                || dg.n_2.l(lower2, "reached", false)
                || dg.n_2.l(lower2, "reach", false);
        return device && limit;
    }
}
