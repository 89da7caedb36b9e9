/*
 * Builds the account form on the composer: an email field whose trailing content is the submit
 * row, a tip text, id, password and confirm-password fields, a reset-password switch card,
 * optional email and id errors, and, in dark style with a navigation callback, a back-to-sign-in
 * link. Each parameter has a 3-bit slot in one of three int masks, holding 2·8^k when its check
 * returned false and 4·8^k when it returned true. These masks decide whether the body runs at all.
 * They are also shifted so each child receives the slots of the arguments passed to it. The
 * function ends by storing a lambda holding all arguments and the original masks so it can be
 * invoked again.
 */
package app.ui2;

import com.galsalin.aox.R;

import app.draw.b8_2;

public abstract class AuthFormKt {
    public static final void authForm(
        boolean enabled, boolean loading, boolean isResetting,
        String emailError, String idError, String email, String id, String password, String confirmPassword,
        boolean passwordVisible, boolean confirmPasswordVisible,
        vf.l_2 onEmailChange, vf.l_2 onIdChange, vf.l_2 onPasswordChange,
        vf.l_2 onConfirmPasswordChange, vf.a_2 onTogglePasswordVisibility,
        vf.a_2 onToggleConfirmPasswordVisibility, vf.a_2 onSubmit, vf.a_2 onToggleResetPassword,
        vf.a_2 onNavigateToLogin, AuthStyle authStyle, boolean isDark, b1.p_2 composer,
        int changedMask, int changedMask1, int changedMask2
    ) {
        // Only the non-nullable parameters are null-checked; emailError, idError,
        // onNavigateToLogin and authStyle may be null.
        email.getClass(); id.getClass(); password.getClass(); confirmPassword.getClass();
        onEmailChange.getClass(); onIdChange.getClass(); onPasswordChange.getClass();
        onConfirmPasswordChange.getClass(); onTogglePasswordVisibility.getClass();
        onToggleConfirmPasswordVisibility.getClass(); onSubmit.getClass(); onToggleResetPassword.getClass();
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(1407672330);
        // When the caller left the enabled slot (bits 1–2) at 0, it is filled from impl.g: 4 if
        // that returns true, else 2; a non-zero caller value is kept as is.
        int completeMask = (changedMask & 6) == 0 ? changedMask | (impl.g(enabled) ? 4 : 2) : changedMask;
        if ((changedMask & 48) == 0) {
            completeMask |= impl.g(loading) ? 32 : 16;
        }
        if ((changedMask & 384) == 0) {
            completeMask |= impl.g(isResetting) ? 256 : 128;
        }
        if ((changedMask & 3072) == 0) {
            completeMask |= impl.f(emailError) ? 2048 : 1024;
        }
        if ((changedMask & 24576) == 0) {
            completeMask |= impl.f(idError) ? 16384 : 8192;
        }
        if ((196608 & changedMask) == 0) {
            completeMask |= impl.f(email) ? 131072 : 65536;
        }
        if ((changedMask & 1572864) == 0) {
            completeMask |= impl.f(id) ? 1048576 : 524288;
        }
        if ((changedMask & 12582912) == 0) {
            completeMask |= impl.f(password) ? 8388608 : 4194304;
        }
        if ((changedMask & 100663296) == 0) {
            completeMask |= impl.f(confirmPassword) ? 67108864 : 33554432;
        }
        if ((changedMask & 805306368) == 0) {
            completeMask |= impl.g(passwordVisible) ? 536870912 : 268435456;
        }
        // The second group of slots is always filled from impl.g and impl.h, without consulting
        // any caller bits. The onPasswordChange term is written inverted but still yields 2048 on
        // true and 1024 on false.
        int dirtyMask = (impl.g(confirmPasswordVisible) ? 4 : 2) | (impl.h(onEmailChange) ? 32 : 16) | (impl.h(onIdChange) ? 256 : 128) | (!impl.h(onPasswordChange) ? 1024 : 2048) | (impl.h(onConfirmPasswordChange) ? 16384 : 8192) | (impl.h(onTogglePasswordVisibility) ? 131072 : 65536) | (impl.h(onToggleConfirmPasswordVisibility) ? 1048576 : 524288) | (impl.h(onSubmit) ? 8388608 : 4194304) | (impl.h(onToggleResetPassword) ? 67108864 : 33554432);
        
        int computedMask;
        // Bit 524288 of changedMask2 marks onNavigateToLogin as defaulted, so its slot gets both
        // bits (805306368) instead of a checked value.
        if ((changedMask2 & 524288) != 0) {
            computedMask = dirtyMask | 805306368;
        } else {
            computedMask = dirtyMask | (impl.h(onNavigateToLogin) ? 536870912 : 268435456);
        }
        
        int dirtyMask1;
        if ((changedMask2 & 1048576) != 0) {
            dirtyMask1 = changedMask1 | 6;
        } else {
            dirtyMask1 = changedMask1 | (impl.f(authStyle) ? 4 : 2);
        }
        
        int dirtyMask2;
        if ((changedMask2 & 2097152) != 0) {
            dirtyMask2 = dirtyMask1 | 48;
        } else {
            dirtyMask2 = (changedMask1 & 48) == 0 ? dirtyMask1 | (impl.g(isDark) ? 32 : 16) : dirtyMask1;
        }
        
        vf.a_2 onNavigateToLoginArg = onNavigateToLogin;
        AuthStyle finalAuthStyle = authStyle;
        boolean finalIsDark = isDark;
        // Skip when nothing changed and the composer allows skipping
        if (impl.S(completeMask & 1, (completeMask & 306783379) != 306783378 || (computedMask & 306783379) != 306783378 || (dirtyMask2 & 19) != 18)) {
            // Defaults are applied only inside the running branch: a missing callback becomes
            // null, the style becomes DARK and isDark becomes false.
            onNavigateToLoginArg = (changedMask2 & 524288) != 0 ? null : onNavigateToLoginArg;
            finalAuthStyle = (changedMask2 & 1048576) != 0 ? AuthStyle.DARK : finalAuthStyle;
            finalIsDark = (changedMask2 & 2097152) != 0 ? false : finalIsDark;
            
            String stringResource = v2.e_2.a(R.string.auth_placeholder_email, impl);
            c2.e_2 emailIcon = t0.q_2.a();
            // The submit row receives enabled, loading, style and onSubmit and is passed as the
            // email field's fifth argument.
            j1.g_2 restartableCompose = j1.h_2.b(1197762995, new ButtonRowLambda(enabled, loading, finalIsDark, finalAuthStyle, onSubmit), impl);
            
            // The authStyle slot (bits 1–3 of dirtyMask2) moves to bits 22–24, the slot of
            // ButtonWithIcon's eighth argument, which is where each field passes the style.
            int extraMask = (dirtyMask2 << 21) & 29360128;
            VpnScreensKt.ButtonWithIcon(
                email, onEmailChange, stringResource, emailIcon,
                restartableCompose, null, null, finalAuthStyle, finalIsDark ? 58 : 64, 0,
                impl, (completeMask >> 15 & 14) | 24576 | (computedMask & 112) | extraMask, 608
            );
            
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            
            // Both branches call a0 with adjacent distinct keys and end with p(false), so the call
            // sequence stays matched whether or not an error text is drawn.
            if (emailError == null) {
                impl.a0(-91618108);
                impl.p(false);
            } else {
                impl.a0(-91618107);
                b8_2.b(
                    emailError,
                    y.n1_2.g(y.d2_2.d(modifier, 1.0F), 8, 0.0F, 2),
                    finalAuthStyle.infoText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, 
                    x0.n2_2.b(impl).l,
                    impl, 48, 0, 131064
                );
                impl.p(false);
            }
            
            b8_2.b(
                v2.e_2.a(R.string.auth_check_email_tip, impl),
                y.d2_2.d(modifier, 1.0F),
                finalAuthStyle.subText, 0L, null, null, 0L, null, new l3.h_2(3), 0L, 0, false, 0, 0, 
                x0.n2_2.b(impl).k,
                impl, 48, 0, 130040
            );
            
            VpnScreensKt.ButtonWithIcon(
                id, onIdChange, v2.e_2.a(R.string.auth_placeholder_id, impl),
                t0.b_2.a(), null, null, null, finalAuthStyle, finalIsDark ? 58 : 64, 0,
                impl, (completeMask >> 18 & 14) | (computedMask >> 3 & 112) | extraMask, 624
            );
            
            // Slots are shifted into place: password (bits 22–24) goes to bits 1–3 and
            // onPasswordChange (bits 10–12) to bits 4–6, along with passwordVisible and the
            // visibility toggle.
            VpnScreensKt.ButtonWithIcon(
                password, onPasswordChange, v2.e_2.a(R.string.auth_placeholder_password, impl),
                t0.z_2.a(), null, passwordVisible, onTogglePasswordVisibility,
                finalAuthStyle, finalIsDark ? 58 : 64, 0, impl,
                ((completeMask >> 21) & 14) | ((computedMask >> 6) & 112) | ((completeMask >> 12) & 458752) | ((computedMask << 3) & 3670016) | extraMask, 528
            );
            
            VpnScreensKt.ButtonWithIcon(
                confirmPassword, onConfirmPasswordChange, v2.e_2.a(R.string.auth_placeholder_confirm_password, impl),
                t0.z_2.a(), null, confirmPasswordVisible, onToggleConfirmPasswordVisibility,
                finalAuthStyle, finalIsDark ? 58 : 64, 0, impl,
                ((completeMask >> 24) & 14) | ((computedMask >> 9) & 112) | ((computedMask << 15) & 458752) | (computedMask & 3670016) | extraMask, 528
            );
            
            y.f2_2.a(impl, y.d2_2.f(modifier, 8));
            
            int resetGroupKey;
            int resetTextRes;
            // The switch label and its key both follow isResetting, so the two labels are kept
            // under separate keys.
            if (isResetting) {
                resetGroupKey = -89878480;
                resetTextRes = R.string.auth_resetting_password;
            } else {
                resetGroupKey = -89801228;
                resetTextRes = R.string.auth_reset_password;
            }
                
            // enabled is passed inverted. The mask keeps isResetting in bits 7–9, moves isDark
            // from bits 4–6 to 10–12 and authStyle from bits 1–3 to 13–15, and shifts
            // onToggleResetPassword from bits 25–27 down to 19–21, matching the argument order.
            VpnScreensKt.SwitchCard(
                f3.a0_2.i(impl, resetGroupKey, resetTextRes, impl, false),
                !enabled, isResetting, finalIsDark, finalAuthStyle, finalIsDark ? 56 : 58,
                onToggleResetPassword, impl,
                (completeMask & 896) | ((dirtyMask2 << 6) & 7168) | ((dirtyMask2 << 12) & 57344) | ((computedMask >> 6) & 3670016), 0
            );
            
            if (idError == null) {
                impl.a0(-89483014);
                impl.p(false);
            } else {
                impl.a0(-89483013);
                b8_2.b(
                    idError,
                    y.n1_2.i(modifier, 8, 0.0F, 0.0F, 0.0F, 14),
                    finalAuthStyle.infoText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, 
                    x0.n2_2.b(impl).l,
                    impl, 48, 0, 131064
                );
                impl.p(false);
            }
            
            // The back link appears only in dark style with a non-null callback; a defaulted
            // callback is already null here, so the link is hidden.
            if (finalIsDark && onNavigateToLoginArg != null) {
                impl.a0(-89197720);
                p1.l_2 fillMaxWidthModifier = y.d2_2.d(modifier, 1.0F);
                y.z1_2 measurePolicy = y.x1_2.a(y.c_2.d, p1.c_2.a_2.j, impl, 6);
                
                int compositeKeyHash = Long.hashCode(impl.T);
                b1.o2_2 currentScope = impl.l();
                
                p1.l_2 composed = p1.k_2.c(impl, fillMaxWidthModifier);
                
                p2.f_2.q.getClass();
                vf.a_2 inflater = p2.f_2.a_2.b_4;
                
                impl.d0();
                if (impl.S) {
                    impl.k(inflater);
                } else {
                    impl.n0();
                }
                
                b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
                b1.y4_2.c(impl, currentScope, p2.f_2.a_2.e_4);
                b1.y4_2.a(impl, compositeKeyHash, p2.f_2.a_2.g);
                b1.y4_2.b(impl, p2.f_2.a_2.h);
                b1.y4_2.c(impl, composed, p2.f_2.a_2.d_4);
                
                String backStr = v2.e_2.a(R.string.auth_back_to, impl);
                b8_2.b(
                    backStr, null, finalAuthStyle.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, 
                    x0.n2_2.b(impl).k, impl, 0, 0, 131066
                );
                
                y.f2_2.a(impl, y.d2_2.p(modifier, 6));
                
                String signInText = v2.e_2.a(R.string.auth_sign_in, impl);
                // This is true only when bits 28–30 read 536870912, the value picked when
                // impl.h(onNavigateToLogin) returned true.
                boolean navigateChanged = (computedMask & 1879048192) == 536870912;
                Object requestedState = impl.P();
                
                // The click action is rebuilt and stored through k0 only on that change or when P
                // returns the b1.p_2.a_2.a sentinel; otherwise the stored action is reused.
                if (navigateChanged || requestedState == b1.p_2.a_2.a) {
                    requestedState = new DelegatingAction(0, onNavigateToLoginArg);
                    impl.k0(requestedState);
                }
                
                p1.l_2 clickableLogic = s.r0_2.c(modifier, false, null, null, (vf.a_2) requestedState, 15);
                b8_2.b(
                    signInText, clickableLogic, finalAuthStyle.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, 
                    x0.n2_2.b(impl).k,
                    impl, 0, 0, 131064
                );
                
                impl.p(true);
                impl.p(false);
            } else {
                impl.a0(-88567304);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        
        b1.y2_2 endRestartGroup = impl.t();
        if (endRestartGroup != null) {
            // The lambda captures the values after defaults were applied together with the
            // caller's original masks.
            endRestartGroup.d = new LegalDocumentLambda(
                enabled, loading, isResetting,
                emailError, idError, email, id, password, confirmPassword,
                passwordVisible, confirmPasswordVisible,
                onEmailChange, onIdChange, onPasswordChange, onConfirmPasswordChange,
                onTogglePasswordVisibility, onToggleConfirmPasswordVisibility,
                onSubmit, onToggleResetPassword, onNavigateToLoginArg, finalAuthStyle, finalIsDark,
                changedMask, changedMask1, changedMask2
            );
        }
    }
}
