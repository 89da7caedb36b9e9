/*
 * Lays out a sign-up form: password and confirm fields, an email field in the regular layout only,
 * an optional referral field, an optional message, a footer row, the sign-up button, and in
 * compact mode a sign-in prompt with a link. It first folds the caller's changed masks and
 * per-argument checks into dirty, dirty1 and dirty2, three bits per argument. It then shifts
 * slices of those masks into each child call's argument positions. Bits 20 to 22 of defaults
 * choose null, AuthStyle.DEFAULT and false for onSignIn, style and compact.
 */
package app.ui2;

import com.galsalin.aox.R;

import vf.Function0;
import vf.Function1;
import app.draw.b8_2;

public abstract class SignUpFormKt {
    public static final void SignUpForm(String footerText, boolean disabled, boolean isLoading, boolean isFindingHost,
            String message, String password, String confirmPassword, String referralCode, String email,
            boolean passwordVisible, boolean confirmPasswordVisible, Function1 onPasswordChange,
            Function1 onConfirmPasswordChange, Function1 onReferralCodeChange, Function1 onEmailChange,
            Function0 onTogglePasswordVisibility, Function0 onToggleConfirmPasswordVisibility,
            Function0 onFooterPrimaryClick, Function0 onFooterSecondaryClick, Function0 onSignUp,
            Function0 onSignIn, AuthStyle style, boolean compact, boolean showReferralCode, b1.p_2 composer,
            int changed, int changed1, int defaults) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1356253910);
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        // Each argument owns a three-bit slot starting at bit 1, e.g. footerText uses bits 1 to 3
        // and disabled bits 4 to 6. A slot that is already non-zero in changed is kept. Otherwise
        // the per-argument check adds the slot's 4-bit when it returns true and its 2-bit when it
        // returns false, e.g. disabled adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(footerText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(disabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(isFindingHost) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(message) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.f(password) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.f(confirmPassword) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.f(referralCode) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.f(email) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.g(passwordVisible) ? 536870912 : 268435456;
        }
        // dirty1 takes no bits from changed1; its ten slots, confirmPasswordVisible through
        // onSignUp, always come from fresh checks.
        int dirty1 = (composerImpl.g(confirmPasswordVisible) ? 4 : 2)
                | (composerImpl.h(onPasswordChange) ? 32 : 16)
                | (composerImpl.h(onConfirmPasswordChange) ? 256 : 128)
                | (composerImpl.h(onReferralCodeChange) ? 2048 : 1024)
                | (composerImpl.h(onEmailChange) ? 16384 : 8192)
                | (composerImpl.h(onTogglePasswordVisibility) ? 131072 : 65536)
                | (composerImpl.h(onToggleConfirmPasswordVisibility) ? 1048576 : 524288)
                | (composerImpl.h(onFooterPrimaryClick) ? 8388608 : 4194304)
                | (composerImpl.h(onFooterSecondaryClick) ? 67108864 : 33554432)
                | (composerImpl.h(onSignUp) ? 536870912 : 268435456);
        // Bit i of defaults stands for parameter i: bit 20 onSignIn, bit 21 style, bit 22 compact.
        // A set bit fills that slot of dirty2 with 6 and skips the check, e.g. defaults 0x200000
        // gives style's slot the value 0x30.
        int signInDefault = defaults & 0x100000;
        int dirty2;
        if (signInDefault != 0) {
            dirty2 = changed1 | 6;
        } else {
            dirty2 = changed1 | (composerImpl.h(onSignIn) ? 4 : 2);
        }
        int styleDefault = defaults & 0x200000;
        if (styleDefault != 0) {
            dirty2 |= 0x30;
        } else {
            dirty2 |= composerImpl.f(style) ? 32 : 16;
        }
        int compactDefault = defaults & 0x400000;
        if (compactDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty2 |= composerImpl.g(compact) ? 256 : 128;
        }
        dirty2 |= composerImpl.g(showReferralCode) ? 2048 : 1024;
        // 0x12492493 keeps bit 0 and the 2-bit of each of the ten slots, and 306783378 is
        // 0x12492492, the same bits without bit 0. The second argument to S is false only when
        // every slot of dirty and dirty1 holds its 2-bit, bit 0 of dirty is clear, and the first
        // four slots of dirty2 match likewise (0x493 against 1170).
        if (composerImpl.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            // Defaults are applied only on this path and after the flags were computed, so a
            // passed value is replaced whenever its defaults bit is set.
            if (signInDefault != 0) {
                onSignIn = null;
            }
            if (styleDefault != 0) {
                style = AuthStyle.DEFAULT;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            String passwordPlaceholder = v2.e_2.a(R.string.auth_placeholder_password, composerImpl);
            c2.e_2 passwordIcon = t0.z_2.a();
            Boolean visible = passwordVisible;
            float fieldHeight;
            // The compact layout uses 58 for every text field and 56 for the button; the regular
            // layout uses 64 and 58.
            if (compact) {
                fieldHeight = 58;
            } else {
                fieldHeight = 64;
            }
            // Moves style's slot from dirty2 bits 4 to 6 to bits 22 to 24, the slot of style as
            // the eighth argument of AuthTextField; all three text field calls reuse it.
            int styleBits = dirty2 << 18 & 0x1c00000;
            // Each term moves one slot into the callee's position: password from dirty bits 16 to
            // 18 to 1 to 3, onPasswordChange stays at 4 to 6, passwordVisible from 28 to 30 to 16
            // to 18, and onTogglePasswordVisibility from dirty1 16 to 18 to 19 to 21.
            AuthComponents.AuthTextField(password, onPasswordChange, passwordPlaceholder, passwordIcon, null, visible,
                    onTogglePasswordVisibility, style, fieldHeight, 0, composerImpl,
                    dirty >> 15 & 0xe | dirty1 & 0x70 | dirty >> 12 & 0x70000 | dirty1 << 3 & 0x380000 | styleBits, 528);
            // Same pattern: confirmPassword from dirty 19 to 21, onConfirmPasswordChange from
            // dirty1 7 to 9, confirmPasswordVisible from dirty1 1 to 3 to 16 to 18, and
            // onToggleConfirmPasswordVisibility stays at 19 to 21.
            AuthComponents.AuthTextField(confirmPassword, onConfirmPasswordChange,
                    v2.e_2.a(R.string.auth_placeholder_confirm_password, composerImpl), t0.z_2.a(), null,
                    confirmPasswordVisible, onToggleConfirmPasswordVisibility, style, compact ? (float) 58 : 64, 0,
                    composerImpl,
                    dirty >> 18 & 0xe | dirty1 >> 3 & 0x70 | dirty1 << 15 & 0x70000 | dirty1 & 0x380000 | styleBits, 528);
            // Email appears only when compact is false, so the height expression inside this
            // branch always yields 64.
            if (!compact) {
                composerImpl.a0(1404795357);
                AuthComponents.AuthTextField(email, onEmailChange,
                        v2.e_2.a(R.string.auth_placeholder_email_optional, composerImpl), t0.q_2.a(), null, null, null,
                        style, compact ? (float) 58 : 64, 0, composerImpl,
                        dirty >> 24 & 0xe | dirty1 >> 9 & 0x70 | styleBits, 624);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1405117292);
                composerImpl.p(false);
            }
            if (showReferralCode) {
                composerImpl.a0(1405162490);
                // This placeholder comes from LocalizedText.of with an English and a
                // second-language string rather than from a string resource.
                String referralPlaceholder = LocalizedText.of("Referral Code (Optional)",
                        "\u63a8\u8350\u7801\uff08\u53ef\u9009\uff09");
                // Builds the gift card icon once and caches it
                c2.e_2 giftIcon = t0.i.a;
                // t0.i.a is a static slot: the first call fills it with a 24 by 24 icon, and later
                // calls reuse that instance.
                if (giftIcon == null) {
                    c2.e_2.a_2 iconBuilder = new c2.e_2.a_2("Filled.CardGiftcard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = c2.s_2.a;
                    w1.l1_2 fill = new w1.l1_2(w1.e0_2.b);
                    c2.f_2 path = new c2.f_2();
                    path.h(20.0F, 6.0F);
                    path.e(-2.18F);
                    path.c(0.11F, -0.31F, 0.18F, -0.65F, 0.18F, -1.0F);
                    path.c(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                    path.c(-1.05F, 0.0F, -1.96F, 0.54F, -2.5F, 1.35F);
                    path.g(-0.5F, 0.67F);
                    path.g(-0.5F, -0.68F);
                    path.b(10.96F, 2.54F, 10.05F, 2.0F, 9.0F, 2.0F);
                    path.b(7.34F, 2.0F, 6.0F, 3.34F, 6.0F, 5.0F);
                    path.c(0.0F, 0.35F, 0.07F, 0.69F, 0.18F, 1.0F);
                    path.f(4.0F, 6.0F);
                    path.c(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                    path.f(2.0F, 19.0F);
                    path.c(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.e(16.0F);
                    path.c(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                    path.f(22.0F, 8.0F);
                    path.c(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                    path.a();
                    path.h(15.0F, 4.0F);
                    path.c(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.j(-0.45F, 1.0F, -1.0F, 1.0F);
                    path.j(-1.0F, -0.45F, -1.0F, -1.0F);
                    path.j(0.45F, -1.0F, 1.0F, -1.0F);
                    path.a();
                    path.h(9.0F, 4.0F);
                    path.c(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.j(-0.45F, 1.0F, -1.0F, 1.0F);
                    path.j(-1.0F, -0.45F, -1.0F, -1.0F);
                    path.j(0.45F, -1.0F, 1.0F, -1.0F);
                    path.a();
                    path.h(20.0F, 19.0F);
                    path.f(4.0F, 19.0F);
                    path.l(-2.0F);
                    path.e(16.0F);
                    path.l(2.0F);
                    path.a();
                    path.h(20.0F, 14.0F);
                    path.f(4.0F, 14.0F);
                    path.f(4.0F, 8.0F);
                    path.e(5.08F);
                    path.f(7.0F, 10.83F);
                    path.f(8.62F, 12.0F);
                    path.f(11.0F, 8.76F);
                    path.g(1.0F, -1.36F);
                    path.g(1.0F, 1.36F);
                    path.f(15.38F, 12.0F);
                    path.f(17.0F, 10.83F);
                    path.f(14.92F, 8.0F);
                    path.f(20.0F, 8.0F);
                    path.l(6.0F);
                    path.a();
                    c2.e_2.a_2.c(iconBuilder, path.a, fill, 1.0F, 2, 1.0F);
                    giftIcon = iconBuilder.d();
                    t0.i.a = giftIcon;
                }
                // referralCode moves from dirty bits 22 to 24 to 1 to 3 and onReferralCodeChange
                // from dirty1 10 to 12 to 4 to 6; 0x30000000 fills slot 9, where the literal 2
                // sits, with 6.
                AuthComponents.AuthTextField(referralCode, onReferralCodeChange, referralPlaceholder, giftIcon, null,
                        null, null, style, compact ? (float) 58 : 64, 2, composerImpl,
                        dirty >> 21 & 0xe | 0x30000000 | dirty1 >> 6 & 0x70 | styleBits, 112);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1405548812);
                composerImpl.p(false);
            }
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            // A null message skips the text entirely.
            if (message == null) {
                composerImpl.a0(1405578137);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1405578138);
                a3.p0_2 messageStyle = x0.n2_2.b(composerImpl).l;
                long messageColor;
                // The message colour is style.messageColor in compact mode and x0.n2_2.a(...).w in
                // the regular layout.
                if (compact) {
                    composerImpl.a0(1433917696);
                    composerImpl.p(false);
                    messageColor = style.messageColor;
                } else {
                    composerImpl.a0(1433918973);
                    messageColor = x0.n2_2.a(composerImpl).w;
                    composerImpl.p(false);
                }
                b8_2.b(message, y.n1_2.i(modifier, 8, 0.0F, 0.0F, 0.0F, 14), messageColor, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 48, 0, 131064);
                composerImpl.p(false);
            }
            // Shifting dirty1 right by 18 puts onFooterPrimaryClick (bits 22 to 24) at 4 to 6 and
            // onFooterSecondaryClick (25 to 27) at 7 to 9; footerText keeps bits 1 to 3 and style
            // moves to 10 to 12.
            int footerBits = dirty1 >> 18;
            FooterRowKt.FooterRow(footerText, onFooterPrimaryClick, onFooterSecondaryClick, style, composerImpl,
                    dirty & 0xe | footerBits & 0x70 | footerBits & 0x380 | dirty2 << 6 & 0x1c00);
            y.f2_2.a(composerImpl, y.d2_2.f(modifier, 8));
            String buttonText;
            // There are three labels: finding_best_host while loading with isFindingHost,
            // auth_signing_up while loading otherwise, and auth_sign_up when not loading.
            if (isLoading) {
                composerImpl.a0(1406151173);
                int groupKey;
                int textRes;
                if (isFindingHost) {
                    groupKey = 1406184002;
                    textRes = R.string.finding_best_host;
                } else {
                    groupKey = 1406263300;
                    textRes = R.string.auth_signing_up;
                }
                buttonText = f3.a0_2.i(composerImpl, groupKey, textRes, composerImpl, false);
                composerImpl.p(false);
            } else {
                buttonText = f3.a0_2.i(composerImpl, 1406350255, R.string.auth_sign_up, composerImpl, false);
            }
            // The button is enabled exactly when disabled is false. isLoading keeps bits 7 to 9,
            // compact moves from dirty2 7 to 9 to 10 to 12, style from 4 to 6 to 13 to 15, and
            // onSignUp from dirty1 28 to 30 to 19 to 21.
            AuthComponents.AuthButton(buttonText, !disabled, isLoading, compact, style, compact ? 56 : 58, onSignUp,
                    composerImpl, dirty & 0x380 | dirty2 << 3 & 0x1c00 | dirty2 << 9 & 0xe000 | dirty1 >> 9 & 0x380000,
                    0);
            // The sign-in row needs both compact mode and a non-null onSignIn, so a defaulted
            // onSignIn never shows it.
            if (compact && onSignIn != null) {
                composerImpl.a0(1406687101);
                p1.l_2 rowModifier = y.d2_2.d(modifier, 1.0F);
                y.z1_2 measurePolicy = y.x1_2.a(y.c_2.d, p1.c_2.a_2.j, composerImpl, 6);
                int hashCode = Long.hashCode(composerImpl.T);
                b1.o2_2 localMap = composerImpl.l();
                p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
                Function0 nodeFactory = p2.f_2.a_2.b_4;
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                String prompt = v2.e_2.a(R.string.auth_have_account, composerImpl);
                a3.p0_2 promptStyle = x0.n2_2.b(composerImpl).k;
                b8_2.b(prompt, null, style.promptColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        promptStyle, composerImpl, 0, 0, 131066);
                y.f2_2.a(composerImpl, y.d2_2.p(modifier, 6));
                String signInText = v2.e_2.a(R.string.auth_sign_in, composerImpl);
                a3.p0_2 linkStyle = x0.n2_2.b(composerImpl).k;
                long linkColor = style.linkColor;
                // The click wrapper is rebuilt only when onSignIn's slot is exactly 4 or when P()
                // returns b1.p_2.a_2.a; otherwise the stored ActionLambda is reused.
                boolean signInChanged = (dirty2 & 0xe) == 4;
                Object onSignInClick = composerImpl.P();
                if (signInChanged || onSignInClick == b1.p_2.a_2.a) {
                    onSignInClick = new ActionLambda(4, onSignIn);
                    composerImpl.k0(onSignInClick);
                }
                b8_2.b(signInText, s.r0_2.c(modifier, false, null, null, (Function0) onSignInClick, 15), linkColor,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, linkStyle, composerImpl, 0, 0, 131064);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1407316556);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        // When a scope exists, it receives SignUpFormRestart with every argument plus the original
        // changed, changed1 and defaults, so a repeat call applies the same defaults again.
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SignUpFormRestart(footerText, disabled, isLoading, isFindingHost, message, password,
                    confirmPassword, referralCode, email, passwordVisible, confirmPasswordVisible, onPasswordChange,
                    onConfirmPasswordChange, onReferralCodeChange, onEmailChange, onTogglePasswordVisibility,
                    onToggleConfirmPasswordVisibility, onFooterPrimaryClick, onFooterSecondaryClick, onSignUp, onSignIn,
                    style, compact, showReferralCode, changed, changed1, defaults);
        }
    }
}
