/*
 * Builds a sign-in form: email and password fields, an optional error line, a forgot-password
 * link, a terms line with two tagged links, a main button whose label follows the mode, and then
 * either an "or" divider with a clickable surface or a compact sign-up row. Each function packs
 * per-argument change flags into int masks and skips its body when every slot reports no change.
 * Click handlers are stored through P/k0 and rebuilt only when their callback's slot is flagged.
 * LoginForm calls TermsText with a mask rebuilt from its own slots, and both functions register a
 * restart object that holds all their arguments.
 */
package app.ui2;

import app.lambdas.RestartLambda;

import com.galsalin.aox.R;
import com.google.android.gms.internal.measurement.tb_2;

import app.draw.b8_2;
import app.draw.e7_2;

public abstract class AuthComposables {
    /**
     * Lays out "prefix, privacy link, and, terms link, suffix" as one annotated string, with
     * appName formatted into the prefix and both links underlined in style.linkColor. Clicks go to
     * an ActionDispatcher built from that string and the two callbacks.
     */
    public static final void TermsText(final String appName, final vf.a_2 onFirstClick, final vf.a_2 onSecondClick, final AuthStyle style, b1.p_2 composer, final int changed) {

        // Each getClass call throws NullPointerException on a null argument before any composer
        // call is made.
        appName.getClass();
        onFirstClick.getClass();
        onSecondClick.getClass();
        style.getClass();
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-937018516);

        // Each argument owns a 3-bit slot: appName uses bits 1-3, onFirstClick bits 4-6,
        // onSecondClick bits 7-9 and style bits 10-12. A slot the caller left at zero is filled
        // from f or h, so appName gets 4 when f returns true and 2 otherwise.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(appName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onFirstClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onSecondClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.f(style) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low flag of every slot (2+16+128+1024). For example, with changed
        // = 0 and every query false, dirty is 1170, the second argument is false and the else
        // branch runs V instead of the body.
        if (composerImpl.S(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.a0(1468344636);

            // "prefix <privacy policy> and <terms of service> suffix", both links underlined and tagged
            a3.c_2.b_2 builder = new a3.c_2.b_2();
            builder.c(v2.e_2.b(R.string.auth_terms_prefix, new Object[]{appName}, composerImpl));
            // The link pattern is f, g, label text, then two d calls, and the terms link repeats
            // it. Keep that shape if a link is added so each opened f and g is closed before the
            // next plain text.
            builder.f("privacy", "privacy");
            l3.i underline = l3.i.c;
            builder.g(new a3.f0_2(style.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438));
            builder.c(v2.e_2.a(R.string.privacy_policy, composerImpl));
            builder.d();
            builder.d();
            builder.c(v2.e_2.a(R.string.auth_terms_and, composerImpl));
            builder.f("terms", "terms");
            builder.g(new a3.f0_2(style.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438));
            builder.c(v2.e_2.a(R.string.terms_of_service, composerImpl));
            builder.d();
            builder.d();
            builder.c(v2.e_2.a(R.string.auth_terms_suffix, composerImpl));
            a3.c_2 annotatedString = builder.h();
            composerImpl.p(false);
            // Starts from the l style of x0.n2_2.b(composerImpl) and replaces only its color with
            // style.textColor.
            a3.p0_2 textStyle = a3.p0_2.a(x0.n2_2.b(composerImpl).l, style.textColor, 0L, null, null, 0L, 0L, null, null, 16744446);
            p1.l_2 fillMaxWidth = y.d2_2.d(p1.l_2.a_2.b, 1.0F);
            // (dirty & 112) == 32 and (dirty & 896) == 256 test whether the onFirstClick and
            // onSecondClick slots hold their "changed" value. The stored dispatcher is rebuilt
            // when either callback or the annotated string changes, or when P returns the sentinel
            // b1.p_2.a_2.a.
            boolean invalid = (dirty & 112) == 32 | composerImpl.f(annotatedString) | (dirty & 896) == 256;
            Object rememberedValue = composerImpl.P();
            if (invalid || rememberedValue == b1.p_2.a_2.a) {
                rememberedValue = new ActionDispatcher(annotatedString, onFirstClick, onSecondClick, 0);
                composerImpl.k0(rememberedValue);
            }
            f0.b0_2.a(annotatedString, fillMaxWidth, textStyle, false, 0, 0, null, (vf.l_2) rememberedValue, composerImpl, 48);
        } else {
            // Body skipped; nothing is emitted or rebuilt in this pass.
            composerImpl.V();
        }
        // When t returns non-null, its d field receives a RestartLambda carrying the original
        // arguments and the caller's unmodified changed mask.
        final b1.y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartLambda(appName, onFirstClick, onSecondClick, style, changed, 1);
        }
    }

    /**
     * changed holds slots for the first ten arguments, and changed2 holds slots for the callbacks,
     * style and compact. In changed3, bit 0x10000 marks style as defaulted and bit 0x20000 marks
     * compact as defaulted.
     */
    public static final void LoginForm(final String appName, final boolean loading, final AuthMode mode, final boolean isFindingHost, final String errorMessage, final String emailInput, final String passwordInput, final boolean passwordVisible, final vf.l_2 onEmailChange, final vf.l_2 onPasswordChange, final vf.a_2 onPasswordVisibleToggle, final vf.a_2 onForgotPasswordClick, final vf.a_2 onPrivacyClick, final vf.a_2 onTermsClick, final vf.a_2 onLoginClick, final vf.a_2 onSwitchModeClick, AuthStyle style, boolean compact, b1.p_2 composer, final int changed, final int changed2, final int changed3) {
        appName.getClass();
        emailInput.getClass();
        passwordInput.getClass();
        onEmailChange.getClass();
        onPasswordChange.getClass();
        onPasswordVisibleToggle.getClass();
        onForgotPasswordClick.getClass();
        onPrivacyClick.getClass();
        onTermsClick.getClass();
        onLoginClick.getClass();
        onSwitchModeClick.getClass();
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1715679273);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(appName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.d(mode == null ? -1 : mode.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(isFindingHost) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.f(errorMessage) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.f(emailInput) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.f(passwordInput) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.g(passwordVisible) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.h(onEmailChange) ? 67108864 : 33554432;
        }
        // onPasswordChange's slot is bits 28-30 (0x30000000), the last slot that fits in dirty1.
        int dirty1 = (changed & 805306368) == 0 ? dirty | (composerImpl.h(onPasswordChange) ? 536870912 : 268435456) : dirty;
        // The six click callbacks are always queried through h, and their results are ORed over
        // whatever changed2 already held: toggle in bits 1-3, forgot in 4-6, privacy in 7-9, terms
        // in 10-12, login in 13-15 and switch-mode in 16-18.
        int dirty2Base = changed2 | (composerImpl.h(onPasswordVisibleToggle) ? 4 : 2) | (composerImpl.h(onForgotPasswordClick) ? 32 : 16)
                | (composerImpl.h(onPrivacyClick) ? 256 : 128) | (composerImpl.h(onTermsClick) ? 2048 : 1024)
                | (composerImpl.h(onLoginClick) ? 16384 : 8192) | (composerImpl.h(onSwitchModeClick) ? 131072 : 65536);
        int defaultStyle = changed3 & 0x10000;
        int dirty2;
        AuthStyle currentStyle;
        // A defaulted style marks its slot (bits 19-21) with both flag bits, 1572864. The real
        // default, AuthStyle.DEFAULT, is substituted only once the body runs.
        if (defaultStyle != 0) {
            dirty2 = dirty2Base | 1572864;
            currentStyle = style;
        } else {
            currentStyle = style;
            dirty2 = dirty2Base | (composerImpl.f(style) ? 1048576 : 524288);
        }
        int defaultCompact = changed3 & 0x20000;
        if (defaultCompact != 0) {
            dirty2 |= 12582912;
        } else if ((changed2 & 12582912) == 0) {
            dirty2 |= composerImpl.g(compact) ? 8388608 : 4194304;
        }

        // 306783378 is the sum of the low flags of all ten dirty1 slots (2+16+...+268435456), and
        // 38347922 is the same for the eight dirty2 slots. The body runs unless both masks show
        // every slot unchanged and bit 0 of dirty1 is clear.
        if (composerImpl.S(dirty1 & 1, (dirty1 & 306783379) != 306783378 || (dirty2 & 38347923) != 38347922)) {
            if (defaultStyle != 0) {
                currentStyle = AuthStyle.DEFAULT;
            }
            if (defaultCompact != 0) {
                compact = false;
            }
            String emailPlaceholder = v2.e_2.a(R.string.auth_placeholder_id_email, composerImpl);
            c2.e_2 emailIcon = t0.b_2.a();
            float fieldHeight;
            // Compact layouts use 58-high fields, otherwise 64. The password field repeats this
            // choice inline.
            if (compact) {
                fieldHeight = 58;
            } else {
                fieldHeight = 64;
            }
            // Moves the style slot from dirty2 bits 19-21 to bits 22-24, which is slot 7, where
            // authTextField keeps its eighth argument, currentStyle.
            int styleFlags = dirty2 << 3 & 0x1c00000;
            // dirty1 >> 15 & 0xe moves emailInput's slot (bits 16-18) to slot 0. dirty1 >> 21 &
            // 0x70 moves onEmailChange's slot (bits 25-27) to slot 1.
            AuthWidgets.authTextField(emailInput, onEmailChange, emailPlaceholder, emailIcon, null, null, null, currentStyle, fieldHeight, 0, composerImpl,
                    dirty1 >> 15 & 0xe | dirty1 >> 21 & 0x70 | styleFlags, 624);
            // passwordInput moves from bits 19-21 to slot 0, onPasswordChange from bits 28-30 to
            // slot 1, and passwordVisible from bits 22-24 to slot 5 (0x70000). The toggle's dirty2
            // slot (bits 1-3) shifted left by 18 lands in slot 6.
            AuthWidgets.authTextField(passwordInput, onPasswordChange, v2.e_2.a(R.string.auth_placeholder_password, composerImpl), t0.z_2.a(), null,
                    passwordVisible, onPasswordVisibleToggle, currentStyle, compact ? (float) 58 : 64, 0, composerImpl,
                    dirty1 >> 18 & 0xe | dirty1 >> 24 & 0x70 | dirty1 >> 6 & 0x70000 | dirty2 << 18 & 0x380000 | styleFlags, 528);
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            // Only null hides the error line; an empty string still produces a Text call.
            if (errorMessage == null) {
                composerImpl.a0(-1689028040);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1689028039);
                a3.p0_2 errorTextStyle = x0.n2_2.b(composerImpl).l;
                long errorColor;
                // Compact mode colors the error with currentStyle.errorColor; otherwise the color
                // is read from x0.n2_2.a(composerImpl).w.
                if (compact) {
                    composerImpl.a0(-782493955);
                    composerImpl.p(false);
                    errorColor = currentStyle.errorColor;
                } else {
                    composerImpl.a0(-782492678);
                    errorColor = x0.n2_2.a(composerImpl).w;
                    composerImpl.p(false);
                }
                b8_2.b(errorMessage, y.n1_2.i(modifier, 8, 0.0F, 0.0F, 0.0F, 14), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        errorTextStyle, composerImpl, 48, 0, 131064);
                composerImpl.p(false);
            }

            // Row holding the "forgot password" link
            composerImpl.a0(-1688717977);
            p1.l_2 rowModifier = y.d2_2.d(modifier, 1.0F);
            y.c_2.e_2 rowArrangement = y.c_2.b;
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.j;
            y.z1_2 rowMeasurePolicy = y.x1_2.a(rowArrangement, verticalAlignment, composerImpl, 6);
            // Node setup: d0 opens the node, then k creates it when composerImpl.S is true, or n0
            // reuses the existing one. After that, measure policy, local map, key hash, apply hook
            // and modifier are set in this order. The two rows below repeat the sequence and
            // should be changed with it.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 materializedModifier = p1.k_2.c(composerImpl, rowModifier);
            p2.f_2.a_2 nodeCompanion = p2.f_2.q;
            nodeCompanion.getClass();
            vf.a_2 nodeConstructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            b1.y4_2.c(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            vf.p_2 setCompositeKeyHash = p2.f_2.a_2.g;
            b1.y4_2.a(composerImpl, keyHash, setCompositeKeyHash);
            vf.l_2 applyHook = p2.f_2.a_2.h;
            b1.y4_2.b(composerImpl, applyHook);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composerImpl, materializedModifier, setModifier);
            String forgotPasswordText = v2.e_2.a(R.string.auth_forget_password, composerImpl);
            a3.p0_2 forgotPasswordStyle = x0.n2_2.b(composerImpl).k;
            long forgotPasswordColor = currentStyle.textColor;
            // (dirty2 & 112) == 32 means onForgotPasswordClick's slot (bits 4-6) is flagged as
            // changed, so a new ClickLambda replaces the stored one.
            int forgotPasswordChanged = (dirty2 & 112) == 32 ? 1 : 0;
            Object forgotPasswordAction = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (forgotPasswordChanged != 0 || forgotPasswordAction == empty) {
                forgotPasswordAction = new ClickLambda(1, onForgotPasswordClick);
                composerImpl.k0(forgotPasswordAction);
            }
            b8_2.b(forgotPasswordText, s.r0_2.c(modifier, false, null, null, (vf.a_2) forgotPasswordAction, 15), forgotPasswordColor, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, forgotPasswordStyle, composerImpl, 0, 0, 131064);
            // p(true) closes the row node opened by d0, and p(false) closes the a0 group started
            // before the row.
            composerImpl.p(true);
            composerImpl.p(false);
            // TermsText's mask is rebuilt: appName stays in slot 0, privacy moves from bits 7-9 to
            // slot 1, terms from bits 10-12 to slot 2, and style from bits 19-21 to slot 3 through
            // >> 9.
            int shiftedDirty = dirty2 >> 3;
            TermsText(appName, onPrivacyClick, onTermsClick, currentStyle, composerImpl,
                    dirty1 & 0xe | shiftedDirty & 0x70 | shiftedDirty & 0x380 | dirty2 >> 9 & 0x1c00);
            y.f2_2.a(composerImpl, y.d2_2.f(modifier, 8));
            String buttonText;
            // A null mode maps to -1 and shows auth_sign_in. Ordinal 0 shows finding_best_host
            // while isFindingHost is true, otherwise auth_signing_in. Ordinals 2, 3 and 5 also
            // show auth_sign_in, each under its own group key.
            switch (mode != null ? mode.ordinal() : -1) {
                case -1:
                    buttonText = f3.a0_2.i(composerImpl, 499756604, R.string.auth_sign_in, composerImpl, false);
                    break;
                case 0:
                    {
                        composerImpl.a0(499738790);
                        int groupKey;
                        int textRes;
                        if (isFindingHost) {
                            groupKey = -1687947007;
                            textRes = R.string.finding_best_host;
                        } else {
                            groupKey = -1687867709;
                            textRes = R.string.auth_signing_in;
                        }
                        buttonText = f3.a0_2.i(composerImpl, groupKey, textRes, composerImpl, false);
                        composerImpl.p(false);
                        break;
                    }
                case 1:
                    buttonText = f3.a0_2.i(composerImpl, 499745439, R.string.auth_signing_up, composerImpl, false);
                    break;
                case 2:
                case 3:
                    buttonText = f3.a0_2.i(composerImpl, 499749500, R.string.auth_sign_in, composerImpl, false);
                    break;
                case 4:
                    buttonText = f3.a0_2.i(composerImpl, 499752195, R.string.auth_fetching_nodes, composerImpl, false);
                    break;
                case 5:
                    buttonText = f3.a0_2.i(composerImpl, 499754748, R.string.auth_sign_in, composerImpl, false);
                    break;
                // Any other ordinal calls tb_2.r() and returns, so no restart object is registered
                // on that path.
                default:
                    composerImpl.a0(499737487);
                    composerImpl.p(false);
                    tb_2.r();
                    return;
            }
            // The button is enabled only while not loading, and its third flag is true only for
            // AuthMode.LOGIN while loading. The mask moves compact (bits 22-24) to slot 3, style
            // (bits 19-21) to slot 4 and onLoginClick (bits 13-15) to slot 6.
            AuthWidgets.authButton(buttonText, !loading, mode == AuthMode.LOGIN && loading, compact, currentStyle, compact ? 56 : 58, onLoginClick, composerImpl,
                    dirty2 >> 12 & 0x1c00 | dirty2 >> 6 & 0xe000 | dirty2 << 6 & 0x380000, 0);
            if (!compact) {
                // Divider "or" divider, followed by the alternative sign-in surface
                composerImpl.a0(-1687007025);
                p1.l_2 dividerRowModifier = y.d2_2.d(modifier, 1.0F);
                y.z1_2 dividerRowPolicy = y.x1_2.a(y.c_2.d, p1.c_2.a_2.k, composerImpl, 54);
                int dividerKeyHash = Long.hashCode(composerImpl.T);
                b1.o2_2 dividerLocalMap = composerImpl.l();
                p1.l_2 dividerMaterialized = p1.k_2.c(composerImpl, dividerRowModifier);
                nodeCompanion.getClass();
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, dividerRowPolicy, setMeasurePolicy);
                b1.y4_2.c(composerImpl, dividerLocalMap, setLocalMap);
                pd.d_2.t(dividerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyHook);
                b1.y4_2.c(composerImpl, dividerMaterialized, setModifier);
                // Each divider line is 1 high and 96 wide, drawn with dividerColor on both sides
                // of the "or" text.
                float lineHeight = 1;
                p1.l_2 lineModifier = y.d2_2.f(modifier, lineHeight);
                float lineWidth = 96;
                p1.l_2 sizedLine = y.d2_2.p(lineModifier, lineWidth);
                long lineColor = AuthWidgets.dividerColor;
                w1.h1_2 lineShape = w1.d1_2.a;
                y.i.a(s.b0_2.b(sizedLine, lineColor, lineShape), composerImpl, 6);
                String orText = v2.e_2.a(R.string.auth_or, composerImpl);
                long orColor = AuthWidgets.hintColor;
                a3.p0_2 orStyle = x0.n2_2.b(composerImpl).k;
                b8_2.b(orText, y.n1_2.g(modifier, 12, 0.0F, 2), orColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, orStyle, composerImpl,
                        432, 0, 131064);
                y.i.a(s.b0_2.b(y.d2_2.p(y.d2_2.f(modifier, lineHeight), lineWidth), lineColor, lineShape), composerImpl, 6);
                composerImpl.p(true);
                p1.l_2 surfaceModifier = y.d2_2.d(modifier, 1.0F);
                // 0x70000 is onSwitchModeClick's slot in dirty2; 131072 is its "changed" value,
                // which forces a new handler.
                int switchModeChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
                Object switchModeAction = composerImpl.P();
                if (switchModeChanged != 0 || switchModeAction == empty) {
                    // Tag 2 here and tag 3 in the compact branch give separate stored handlers for
                    // the two layouts.
                    switchModeAction = new ClickLambda(2, onSwitchModeClick);
                    composerImpl.k0(switchModeAction);
                }
                // The surface is filled by the shared AuthComposableSingletons.surfaceContent, so
                // its content does not depend on this call's arguments.
                e7_2.a(s.r0_2.c(surfaceModifier, false, null, null, (vf.a_2) switchModeAction, 15), e0.g_2.a(14), AuthWidgets.surfaceColor, 0L, 0.0F, 0.0F,
                        null, AuthComposableSingletons.surfaceContent, composerImpl, 12583296, 120);
                composerImpl.p(false);
            } else {
                // Compact layout: "no account?" text followed by a sign-up link
                composerImpl.a0(-1684093986);
                p1.l_2 signUpRowModifier = y.d2_2.d(modifier, 1.0F);
                // This row reuses the top row's verticalAlignment but arranges with y.c_2.d, as
                // the divider row does.
                y.z1_2 signUpRowPolicy = y.x1_2.a(y.c_2.d, verticalAlignment, composerImpl, 6);
                int signUpKeyHash = Long.hashCode(composerImpl.T);
                b1.o2_2 signUpLocalMap = composerImpl.l();
                p1.l_2 signUpMaterialized = p1.k_2.c(composerImpl, signUpRowModifier);
                nodeCompanion.getClass();
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, signUpRowPolicy, setMeasurePolicy);
                b1.y4_2.c(composerImpl, signUpLocalMap, setLocalMap);
                pd.d_2.t(signUpKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyHook);
                b1.y4_2.c(composerImpl, signUpMaterialized, setModifier);
                String noAccountText = v2.e_2.a(R.string.auth_no_account, composerImpl);
                a3.p0_2 noAccountStyle = x0.n2_2.b(composerImpl).k;
                b8_2.b(noAccountText, null, currentStyle.mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noAccountStyle, composerImpl,
                        0, 0, 131066);
                y.f2_2.a(composerImpl, y.d2_2.p(modifier, 6));
                String signUpText = v2.e_2.a(R.string.auth_sign_up, composerImpl);
                a3.p0_2 signUpStyle = x0.n2_2.b(composerImpl).k;
                long signUpColor = currentStyle.linkColor;
                int switchModeChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
                Object switchModeAction = composerImpl.P();
                if (switchModeChanged != 0 || switchModeAction == empty) {
                    switchModeAction = new ClickLambda(3, onSwitchModeClick);
                    composerImpl.k0(switchModeAction);
                }
                b8_2.b(signUpText, s.r0_2.c(modifier, false, null, null, (vf.a_2) switchModeAction, 15), signUpColor, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, signUpStyle, composerImpl, 0, 0, 131064);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        // The restart object receives currentStyle and compact after defaults are applied,
        // together with the original changed, changed2 and changed3 masks.
        b1.y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionInvoker(appName, loading, mode, isFindingHost, errorMessage, emailInput, passwordInput, passwordVisible, onEmailChange, onPasswordChange, onPasswordVisibleToggle, onForgotPasswordClick, onPrivacyClick, onTermsClick, onLoginClick, onSwitchModeClick, currentStyle, compact, changed, changed2, changed3);
        }
    }
}
