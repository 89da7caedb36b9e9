/*
 * Renders an authentication screen that switches between a login form, a sign-up form and a
 * forgot-password form according to a mode state, plus a small clickable surface used as a badge.
 * AuthContent creates its form, message and dialog state holders from cached factories and hands
 * three effect lambdas to b1.x0_2.e, paired with the mode, pendingPassword and pendingEmail. It
 * then derives the visible messages from those states and picks a layout: the branded style lays
 * out background, badge, title and the current form in place, while the other style hands every
 * state and callback to AuthScreenLayout. After either layout it adds the info dialog, the legal
 * document view and the error banner when their states ask for them. Cached objects are fetched
 * with composerImpl.P(), which takes no key, so the order of these reads is what ties each read to
 * its object.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galsalin.aox.R;

import app.functions.AuthVariant;

import app.draw.b8_2;
import app.draw.e7_2;

/**
 * Holds only static members: two rendering functions, which take the composer and a changed bit
 * set as their last two arguments, and one-line getters that unwrap b1.u1_2 values by cast.
 */
public abstract class AuthScreenKt {
    /**
     * Draws a clickable surface through e7_2.a whose content is a f0.q0_2 lambda built from
     * variant and selected; AuthContent uses it as the badge at the top of the branded column,
     * with onClick bound to the info dialog flag. changed carries one bit field per parameter from
     * the caller: a nonzero field is taken as it is and no query is made for that parameter.
     */
    public static final void showLoadingOverlay(AuthVariant variant, vf.a_2 onClick, p1.l_2 modifier, boolean selected,
            b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-791258914);
        int dirty;
        // The variant field sits in bits 1-2 (mask 6); when the caller leaves it zero, the ordinal
        // is passed to composerImpl.d and the result sets 4 for true or 2 for false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(variant.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for the other fields: onClick in bits 4-5 (32 on true, 16 on false),
        // modifier in bits 7-8 (256/128) and selected in bits 10-11 (2048/1024), each queried only
        // when its field in changed is zero.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(selected) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 0x492, so the test picks bit 0 plus the low bit of each field.
        // It is false only when bit 0 is clear and every field holds its false value (2, 16, 128,
        // 1024); a true result such as 4 for variant clears bit 1 and makes the body run.
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The caller's modifier is used only here, wrapped together with onClick; the surface
            // receives no other modifier.
            p1.l_2 clickableModifier = s.r0_2.c(modifier, false, null, null, onClick, 15);
            e0.f_2 shape = e0.g_2.a(999);
            // selected changes two things: the color is derived from w1.e0_2.c with the 0.82
            // factor, and elevation drops to 0. Unselected uses w1.e0_2.c directly with elevation
            // 1. The only call in AuthContent passes true.
            long color = selected ? w1.e0_2.b(0.82F, w1.e0_2.c) : w1.e0_2.c;
            float elevation = selected ? (float) 0 : 1;
            float shadowElevation = 0;
            // The content lambda is wrapped through j1.h_2.b with its own integer key and this
            // composerImpl; the shadow elevation stays 0 in both states.
            e7_2.a(clickableModifier, shape, color, 0L, elevation, shadowElevation, null,
                    j1.h_2.b(210536739, new f0.q0_2(variant, selected, 1), composerImpl), composerImpl, 12779520, 72);
        } else {
            // When no field reports a change, only composerImpl.V() runs and e7_2.a is not called
            // in this pass.
            composerImpl.V();
        }
        // The restart object keeps the original arguments and the caller's changed, not dirty, so
        // a restart recomputes every field from scratch. It is installed only when t() returns a
        // scope.
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ShowLoadingOverlayRestart(variant, onClick, modifier, selected, changed);
        }
    }

    /**
     * Top-level auth composable. loading together with intentToConfirm tells which request is in
     * progress. pendingEmail and pendingPassword drive effects and seed states. The callbacks are
     * only handed to the submit actions, the info dialog body and AuthScreenLayout. The modifier
     * parameter is not applied in the running branch, where every layout starts from the modifier
     * companion.
     */
    public static final void AuthContent(AuthVariant variant, boolean loading, AuthIntent intentToConfirm,
            boolean extraOptionEnabled, String pendingEmail, String pendingPassword, vf.l_2 onInfoDialogAction,
            vf.p_2 onLogin, vf.q_2 onSignUp, vf.p_2 onSendResetEmail, vf.q_2 onResetPassword, p1.l_2 modifier,
            b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(582144495);
        // Changed-flags of the parameters, as Compose encodes them
        int dirty = changed | (composerImpl.d(variant.ordinal()) ? 256 : 128) | (composerImpl.g(loading) ? 2048 : 1024)
                | (composerImpl.d(intentToConfirm == null ? -1 : intentToConfirm.ordinal()) ? 16384 : 8192)
                | (composerImpl.g(extraOptionEnabled) ? 131072 : 65536)
                | (composerImpl.f(pendingEmail) ? 1048576 : 524288) | (composerImpl.f(pendingPassword) ? 8388608 : 4194304)
                | (composerImpl.h(onInfoDialogAction) ? 67108864 : 33554432)
                | (composerImpl.h(onLogin) ? 536870912 : 268435456);
        // A second flag word covers the remaining parameters: onSignUp in bits 1-2 (4/2),
        // onSendResetEmail in bits 4-5 (32/16) and onResetPassword in bits 7-8 (256/128). 0xc00
        // fills the modifier field unconditionally, so the modifier is never queried.
        int dirty1 = (composerImpl.h(onSignUp) ? 4 : 2) | (composerImpl.h(onSendResetEmail) ? 32 : 16)
                | (composerImpl.h(onResetPassword) ? 256 : 128) | 0xc00;
        p1.l_2 restartModifier;
        // dirty holds these fields: variant in bits 7-8, loading in 10-11, and intentToConfirm in
        // 13-14, where a null intent is queried as -1. It also holds extraOptionEnabled in 16-17,
        // pendingEmail in 19-20, pendingPassword in 22-23, onInfoDialogAction in 25-26 and onLogin
        // in 28-29. Each is queried on every call, whatever changed says. Comparing with
        // 0x12492492 (306783378) tests bit 0 and the low bit of each field, so the body runs if
        // either word has any true query result.
        if (composerImpl.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // appName is used only as the brand name in the branded style.
            String appName = v2.e_2.a(R.string.app_name, composerImpl);
            // Each state holder below follows one pattern. A factory is read from the next slot
            // with P(), and only when the slot holds the empty sentinel is a new one created and
            // written back with k0. The factory then goes with an empty key array to m1.c_2.c,
            // whose result is cast to b1.u1_2. The integers given to AuthStateInit, a0.t0_2 and
            // z0.l_2 are passed through as they stand.
            Object[] modeKeys = new Object[0];
            Object modeFactory = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (modeFactory == empty) {
                modeFactory = new a0.t0_2(25);
                composerImpl.k0(modeFactory);
            }
            // modeState drives the title, the form choice, the status filter and the reset effect.
            // It is also held by the forgot-password, sign-up, login and back-to-login actions,
            // the reset submit action, PendingEmailEffect and the error banner action.
            b1.u1_2 modeState = (b1.u1_2) m1.c_2.c(modeKeys, (vf.a_2) modeFactory, composerImpl, 48);
            Object[] formErrorKeys = new Object[0];
            Object formErrorFactory = composerImpl.P();
            if (formErrorFactory == empty) {
                formErrorFactory = new a0.t0_2(27);
                composerImpl.k0(formErrorFactory);
            }
            // formErrorState is shared with LoginAction, the sign-up AuthSubmitAction and the
            // reset effect; the login and sign-up forms read it ahead of the status message.
            b1.u1_2 formErrorState = (b1.u1_2) m1.c_2.c(formErrorKeys, (vf.a_2) formErrorFactory, composerImpl, 48);
            Object[] sendResetMessageKeys = new Object[0];
            Object sendResetMessageFactory = composerImpl.P();
            if (sendResetMessageFactory == empty) {
                sendResetMessageFactory = new AuthStateInit(5);
                composerImpl.k0(sendResetMessageFactory);
            }
            b1.u1_2 sendResetMessageState = (b1.u1_2) m1.c_2.c(sendResetMessageKeys, (vf.a_2) sendResetMessageFactory,
                    composerImpl, 48);
            Object[] resetMessageKeys = new Object[0];
            Object resetMessageFactory = composerImpl.P();
            if (resetMessageFactory == empty) {
                resetMessageFactory = new AuthStateInit(6);
                composerImpl.k0(resetMessageFactory);
            }
            b1.u1_2 resetMessageState = (b1.u1_2) m1.c_2.c(resetMessageKeys, (vf.a_2) resetMessageFactory, composerImpl,
                    48);
            Object[] statusMessageKeys = new Object[0];
            Object statusMessageFactory = composerImpl.P();
            if (statusMessageFactory == empty) {
                statusMessageFactory = new AuthStateInit(8);
                composerImpl.k0(statusMessageFactory);
            }
            // statusMessageState and statusModeState form a pair: the message is shown only while
            // statusModeState equals the current mode. Both are also held by the reset effect and
            // by PendingEmailEffect.
            b1.u1_2 statusMessageState = (b1.u1_2) m1.c_2.c(statusMessageKeys, (vf.a_2) statusMessageFactory,
                    composerImpl, 48);
            Object[] statusModeKeys = new Object[0];
            Object statusModeFactory = composerImpl.P();
            if (statusModeFactory == empty) {
                statusModeFactory = new AuthStateInit(10);
                composerImpl.k0(statusModeFactory);
            }
            b1.u1_2 statusModeState = (b1.u1_2) m1.c_2.c(statusModeKeys, (vf.a_2) statusModeFactory, composerImpl, 48);
            Object[] runningIntentKeys = new Object[0];
            Object runningIntentFactory = composerImpl.P();
            if (runningIntentFactory == empty) {
                runningIntentFactory = new AuthStateInit(12);
                composerImpl.k0(runningIntentFactory);
            }
            // runningIntentState is compared with SEND_RESET_EMAIL and RESET_PASSWORD to decide
            // whether the status message replaces the stored reset messages. The send and reset
            // actions and the forgot-email change handler share it.
            b1.u1_2 runningIntentState = (b1.u1_2) m1.c_2.c(runningIntentKeys, (vf.a_2) runningIntentFactory,
                    composerImpl, 48);
            Object[] errorKeys = new Object[0];
            Object errorFactory = composerImpl.P();
            if (errorFactory == empty) {
                errorFactory = new AuthStateInit(13);
                composerImpl.k0(errorFactory);
            }
            // A non-null value in errorState shows MessageBanner after the layout;
            // PendingEmailEffect and the reset effect's neighbours do not read it, but
            // PendingEmailEffect holds it.
            b1.u1_2 errorState = (b1.u1_2) m1.c_2.c(errorKeys, (vf.a_2) errorFactory, composerImpl, 48);
            Object[] dialogKeys = new Object[0];
            Object dialogFactory = composerImpl.P();
            if (dialogFactory == empty) {
                dialogFactory = new AuthStateInit(14);
                composerImpl.k0(dialogFactory);
            }
            // A non-null AuthDialog in dialogState shows LegalDocumentView; the two document
            // actions of each form hold this state.
            b1.u1_2 dialogState = (b1.u1_2) m1.c_2.c(dialogKeys, (vf.a_2) dialogFactory, composerImpl, 48);
            Object[] pendingHandledKeys = new Object[0];
            Object pendingHandledFactory = composerImpl.P();
            if (pendingHandledFactory == empty) {
                pendingHandledFactory = new AuthStateInit(15);
                composerImpl.k0(pendingHandledFactory);
            }
            // pendingHandledState is handed only to PendingEmailEffect; nothing else in this
            // method reads it.
            b1.u1_2 pendingHandledState = (b1.u1_2) m1.c_2.c(pendingHandledKeys, (vf.a_2) pendingHandledFactory,
                    composerImpl, 48);
            // The info dialog flag skips m1.c_2.c: b1.h4_2.f(Boolean.FALSE) is cached directly in
            // its slot and created only when that slot is empty.
            Object infoDialogCached = composerImpl.P();
            if (infoDialogCached == empty) {
                infoDialogCached = b1.h4_2.f(Boolean.FALSE);
                composerImpl.k0(infoDialogCached);
            }
            b1.u1_2 infoDialogVisibleState = (b1.u1_2) infoDialogCached;
            Object[] loginEmailKeys = new Object[0];
            // dirty & 0x1c00000 isolates bits 22-24, the pendingPassword field; equality with
            // 8388608 (bit 23) means the query for pendingPassword returned true. Example: a new
            // pendingPassword gives 8388608, so both factories below are rebuilt around the new
            // string; an unchanged one gives 4194304, and the cached factories stay.
            int pendingPasswordBits = dirty & 0x1c00000;
            int loginEmailKeyChanged = pendingPasswordBits == 8388608 ? 1 : 0;
            Object loginEmailFactory = composerImpl.P();
            if (loginEmailKeyChanged != 0 || loginEmailFactory == empty) {
                // loginEmailState is seeded through PendingStateInit from pendingPassword with
                // selector 0, and pendingTokenState from the same string with selector 1.
                loginEmailFactory = new PendingStateInit(pendingPassword, 0);
                composerImpl.k0(loginEmailFactory);
            }
            b1.u1_2 loginEmailState = (b1.u1_2) m1.c_2.c(loginEmailKeys, (vf.a_2) loginEmailFactory, composerImpl, 0);
            Object[] pendingTokenKeys = new Object[0];
            int pendingTokenKeyChanged = pendingPasswordBits == 8388608 ? 1 : 0;
            Object pendingTokenFactory = composerImpl.P();
            if (pendingTokenKeyChanged != 0 || pendingTokenFactory == empty) {
                pendingTokenFactory = new PendingStateInit(pendingPassword, 1);
                composerImpl.k0(pendingTokenFactory);
            }
            // pendingTokenState and loginEmailState are both held by PendingTokenEffect, which is
            // paired with pendingPassword further down.
            b1.u1_2 pendingTokenState = (b1.u1_2) m1.c_2.c(pendingTokenKeys, (vf.a_2) pendingTokenFactory, composerImpl,
                    0);
            Object[] loginPasswordKeys = new Object[0];
            Object loginPasswordFactory = composerImpl.P();
            if (loginPasswordFactory == empty) {
                loginPasswordFactory = new AuthStateInit(7);
                composerImpl.k0(loginPasswordFactory);
            }
            b1.u1_2 loginPasswordState = (b1.u1_2) m1.c_2.c(loginPasswordKeys, (vf.a_2) loginPasswordFactory,
                    composerImpl, 48);
            Object[] loginPasswordVisibleKeys = new Object[0];
            Object loginPasswordVisibleFactory = composerImpl.P();
            if (loginPasswordVisibleFactory == empty) {
                loginPasswordVisibleFactory = new AuthStateInit(9);
                composerImpl.k0(loginPasswordVisibleFactory);
            }
            b1.u1_2 loginPasswordVisibleState = (b1.u1_2) m1.c_2.c(loginPasswordVisibleKeys,
                    (vf.a_2) loginPasswordVisibleFactory, composerImpl, 48);
            Object[] signUpEmailKeys = new Object[0];
            Object signUpEmailFactory = composerImpl.P();
            if (signUpEmailFactory == empty) {
                signUpEmailFactory = new AuthStateInit(11);
                composerImpl.k0(signUpEmailFactory);
            }
            b1.u1_2 signUpEmailState = (b1.u1_2) m1.c_2.c(signUpEmailKeys, (vf.a_2) signUpEmailFactory, composerImpl,
                    48);
            Object[] signUpPasswordKeys = new Object[0];
            Object signUpPasswordFactory = composerImpl.P();
            if (signUpPasswordFactory == empty) {
                signUpPasswordFactory = new AuthStateInit(16);
                composerImpl.k0(signUpPasswordFactory);
            }
            b1.u1_2 signUpPasswordState = (b1.u1_2) m1.c_2.c(signUpPasswordKeys, (vf.a_2) signUpPasswordFactory,
                    composerImpl, 48);
            Object[] signUpConfirmPasswordKeys = new Object[0];
            Object signUpConfirmPasswordFactory = composerImpl.P();
            if (signUpConfirmPasswordFactory == empty) {
                signUpConfirmPasswordFactory = new AuthStateInit(17);
                composerImpl.k0(signUpConfirmPasswordFactory);
            }
            b1.u1_2 signUpConfirmPasswordState = (b1.u1_2) m1.c_2.c(signUpConfirmPasswordKeys,
                    (vf.a_2) signUpConfirmPasswordFactory, composerImpl, 48);
            // launchState comes from b7.e_2.a rather than from a cached factory. The sign-up
            // submit action holds it, and SignUpForm receives its negation as its last flag.
            b1.u1_2 launchState = b7.e_2.a(composerImpl);
            Object[] signUpCodeKeys = new Object[0];
            Object signUpCodeFactory = composerImpl.P();
            if (signUpCodeFactory == empty) {
                signUpCodeFactory = new AuthStateInit(18);
                composerImpl.k0(signUpCodeFactory);
            }
            b1.u1_2 signUpCodeState = (b1.u1_2) m1.c_2.c(signUpCodeKeys, (vf.a_2) signUpCodeFactory, composerImpl, 48);
            Object[] signUpPasswordVisibleKeys = new Object[0];
            Object signUpPasswordVisibleFactory = composerImpl.P();
            if (signUpPasswordVisibleFactory == empty) {
                signUpPasswordVisibleFactory = new AuthStateInit(19);
                composerImpl.k0(signUpPasswordVisibleFactory);
            }
            b1.u1_2 signUpPasswordVisibleState = (b1.u1_2) m1.c_2.c(signUpPasswordVisibleKeys,
                    (vf.a_2) signUpPasswordVisibleFactory, composerImpl, 48);
            Object[] signUpConfirmVisibleKeys = new Object[0];
            Object signUpConfirmVisibleFactory = composerImpl.P();
            if (signUpConfirmVisibleFactory == empty) {
                signUpConfirmVisibleFactory = new a0.t0_2(26);
                composerImpl.k0(signUpConfirmVisibleFactory);
            }
            b1.u1_2 signUpConfirmVisibleState = (b1.u1_2) m1.c_2.c(signUpConfirmVisibleKeys,
                    (vf.a_2) signUpConfirmVisibleFactory, composerImpl, 48);
            Object[] dialogTextKeys = new Object[0];
            Object dialogTextFactory = composerImpl.P();
            if (dialogTextFactory == empty) {
                dialogTextFactory = new a0.t0_2(28);
                composerImpl.k0(dialogTextFactory);
            }
            b1.u1_2 dialogTextState = (b1.u1_2) m1.c_2.c(dialogTextKeys, (vf.a_2) dialogTextFactory, composerImpl, 48);
            Object[] forgotEmailKeys = new Object[0];
            Object forgotEmailFactory = composerImpl.P();
            if (forgotEmailFactory == empty) {
                forgotEmailFactory = new z0.l_2(1);
                composerImpl.k0(forgotEmailFactory);
            }
            b1.u1_2 forgotEmailState = (b1.u1_2) m1.c_2.c(forgotEmailKeys, (vf.a_2) forgotEmailFactory, composerImpl,
                    48);
            Object[] resetCodeKeys = new Object[0];
            Object resetCodeFactory = composerImpl.P();
            if (resetCodeFactory == empty) {
                resetCodeFactory = new AuthStateInit(0);
                composerImpl.k0(resetCodeFactory);
            }
            b1.u1_2 resetCodeState = (b1.u1_2) m1.c_2.c(resetCodeKeys, (vf.a_2) resetCodeFactory, composerImpl, 48);
            Object[] newPasswordKeys = new Object[0];
            Object newPasswordFactory = composerImpl.P();
            if (newPasswordFactory == empty) {
                newPasswordFactory = new AuthStateInit(1);
                composerImpl.k0(newPasswordFactory);
            }
            b1.u1_2 newPasswordState = (b1.u1_2) m1.c_2.c(newPasswordKeys, (vf.a_2) newPasswordFactory, composerImpl,
                    48);
            Object[] confirmNewPasswordKeys = new Object[0];
            Object confirmNewPasswordFactory = composerImpl.P();
            if (confirmNewPasswordFactory == empty) {
                confirmNewPasswordFactory = new AuthStateInit(2);
                composerImpl.k0(confirmNewPasswordFactory);
            }
            b1.u1_2 confirmNewPasswordState = (b1.u1_2) m1.c_2.c(confirmNewPasswordKeys,
                    (vf.a_2) confirmNewPasswordFactory, composerImpl, 48);
            Object[] newPasswordVisibleKeys = new Object[0];
            Object newPasswordVisibleFactory = composerImpl.P();
            if (newPasswordVisibleFactory == empty) {
                newPasswordVisibleFactory = new AuthStateInit(3);
                composerImpl.k0(newPasswordVisibleFactory);
            }
            b1.u1_2 newPasswordVisibleState = (b1.u1_2) m1.c_2.c(newPasswordVisibleKeys,
                    (vf.a_2) newPasswordVisibleFactory, composerImpl, 48);
            Object[] confirmNewPasswordVisibleKeys = new Object[0];
            Object confirmNewPasswordVisibleFactory = composerImpl.P();
            if (confirmNewPasswordVisibleFactory == empty) {
                confirmNewPasswordVisibleFactory = new AuthStateInit(4);
                composerImpl.k0(confirmNewPasswordVisibleFactory);
            }
            b1.u1_2 confirmNewPasswordVisibleState = (b1.u1_2) m1.c_2.c(confirmNewPasswordVisibleKeys,
                    (vf.a_2) confirmNewPasswordVisibleFactory, composerImpl, 48);
            // mode is the value handed over with the reset effect; each later decision reads
            // modeState again through getMode.
            AuthMode mode = getMode(modeState);
            // Every f() on a state object feeds the rebuild decision. The results are joined with
            // | rather than ||, so every f() call runs even after one returns true.
            boolean resetKeysChanged = composerImpl.f(formErrorState) | composerImpl.f(sendResetMessageState)
                    | composerImpl.f(resetMessageState) | composerImpl.f(statusMessageState)
                    | composerImpl.f(statusModeState) | composerImpl.f(runningIntentState);
            Object resetEffect = composerImpl.P();
            if (resetKeysChanged || resetEffect == empty) {
                resetEffect = new AuthStateResetCoroutine(formErrorState, sendResetMessageState, resetMessageState,
                        statusMessageState, statusModeState, runningIntentState, null);
                composerImpl.k0(resetEffect);
            }
            // The reset effect lambda, holding the six message and intent states, goes to
            // b1.x0_2.e together with mode.
            b1.x0_2.e(composerImpl, mode, (vf.p_2) resetEffect);
            // The pendingPassword test is reused here: a new pendingPassword rebuilds
            // PendingTokenEffect, which captures the string itself as well as the two states.
            boolean tokenKeysChanged = pendingPasswordBits == 8388608 | composerImpl.f(pendingTokenState)
                    | composerImpl.f(loginEmailState);
            Object tokenEffect = composerImpl.P();
            if (tokenKeysChanged || tokenEffect == empty) {
                tokenEffect = new PendingTokenEffect(pendingPassword, pendingTokenState, loginEmailState, null);
                composerImpl.k0(tokenEffect);
            }
            // Paired with pendingPassword; a null pendingPassword is passed as it is.
            b1.x0_2.e(composerImpl, pendingPassword, (vf.p_2) tokenEffect);
            // (dirty & 0x380000) == 1048576 tests bit 20, a true query for pendingEmail. (dirty &
            // 0xe000) == 16384 tests bit 14, a true query for intentToConfirm. Either of these, or
            // any state reporting a change, rebuilds PendingEmailEffect so it captures the current
            // email and intent.
            boolean emailKeysChanged = (dirty & 0x380000) == 1048576 | composerImpl.f(pendingHandledState)
                    | composerImpl.f(statusMessageState) | composerImpl.f(statusModeState)
                    | composerImpl.f(runningIntentState) | composerImpl.f(modeState) | (dirty & 0xe000) == 16384
                    | composerImpl.f(errorState);
            Object emailEffect = composerImpl.P();
            if (emailKeysChanged || emailEffect == empty) {
                emailEffect = new PendingEmailEffect(pendingEmail, intentToConfirm, pendingHandledState,
                        statusMessageState, statusModeState, runningIntentState, modeState, errorState, null);
                composerImpl.k0(emailEffect);
            }
            // Paired with pendingEmail. PendingEmailEffect holds the handled, status, mode, intent
            // and error states.
            b1.x0_2.e(composerImpl, pendingEmail, (vf.p_2) emailEffect);
            // A status message is only shown in the mode it was produced for
            String statusMessage;
            // Example: a status stored with statusMode SIGN_UP while the mode is now LOGIN gives
            // statusMessage null. After switching back to SIGN_UP the same message shows again,
            // since nothing in this branch clears either state.
            if (getStatusMode(statusModeState) == getMode(modeState)) {
                statusMessage = getStatusMessage(statusMessageState);
            } else {
                statusMessage = null;
            }
            // Outside FORGOT_PASSWORD, sendResetMessage is null. Inside it, a status tied to
            // SEND_RESET_EMAIL wins over the stored message. Example: mode FORGOT_PASSWORD,
            // running intent SEND_RESET_EMAIL and a non-null status give that status; with intent
            // RESET_PASSWORD the value falls back to sendResetMessageState.
            AuthMode currentMode = getMode(modeState);
            AuthMode forgotPasswordMode = AuthMode.FORGOT_PASSWORD;
            String sendResetMessage;
            if (currentMode != forgotPasswordMode) {
                sendResetMessage = null;
            } else if ((AuthIntent) runningIntentState.getValue() == AuthIntent.SEND_RESET_EMAIL
                    && statusMessage != null) {
                sendResetMessage = statusMessage;
            } else {
                sendResetMessage = getSendResetMessage(sendResetMessageState);
            }
            // Same rule for RESET_PASSWORD: the status replaces resetMessageState only for that
            // intent, and only in FORGOT_PASSWORD mode.
            String resetMessage;
            if (getMode(modeState) != forgotPasswordMode) {
                resetMessage = null;
            } else if ((AuthIntent) runningIntentState.getValue() == AuthIntent.RESET_PASSWORD && statusMessage != null) {
                resetMessage = statusMessage;
            } else {
                resetMessage = getResetMessage(resetMessageState);
            }
            // The in-progress flags need both loading and a matching intentToConfirm; loading with
            // a null intent sets none of them.
            boolean sendingResetEmail;
            if (loading && intentToConfirm == AuthIntent.SEND_RESET_EMAIL) {
                sendingResetEmail = true;
            } else {
                sendingResetEmail = false;
            }
            boolean resettingPassword;
            if (loading && intentToConfirm == AuthIntent.RESET_PASSWORD) {
                resettingPassword = true;
            } else {
                resettingPassword = false;
            }
            // infoMessage is false for a null status. It only changes which message the login form
            // shows, and it is forwarded to AuthScreenLayout.
            boolean infoMessage;
            if (statusMessage != null && MessageBanner.isInfoMessage(statusMessage)) {
                infoMessage = true;
            } else {
                infoMessage = false;
            }
            // branded decides the AuthStyle, the brand name used in the titles and version label,
            // and whether the layout is drawn here or by AuthScreenLayout.
            boolean branded = dg.n_2.r("aox", "aox");
            AuthStyle style;
            if (branded) {
                style = AuthStyle.BRANDED;
            } else {
                style = AuthStyle.DEFAULT;
            }
            // Only the branded style uses appName; the other style uses a fixed literal.
            String brandName = !branded ? "PrideTra" : appName;
            // context is read from a composition local of AndroidCompositionLocals_androidKt and
            // cast to Context. The send, reset and sign-up actions and AuthScreenLayout hold it.
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            // Title by mode ordinal: 0 uses auth_sign_in_title and 1 uses auth_sign_up_title, both
            // formatted with brandName; 2 uses auth_forgot_password_title unformatted. Any other
            // ordinal closes its branch and throws ff.q_2, so a new mode constant needs a case
            // here.
            int modeOrdinal = getMode(modeState).ordinal();
            String title;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        // Each branch, the throwing one included, is bracketed by a0 with its own
                        // key and a closing s(), so a0 and s stay paired on every path.
                        composerImpl.a0(1095292460);
                        composerImpl.s();
                        throw new ff.q_2();
                    }
                    composerImpl.a0(1095299522);
                    title = v2.e_2.a(R.string.auth_forgot_password_title, composerImpl);
                    composerImpl.s();
                } else {
                    composerImpl.a0(1095296396);
                    title = v2.e_2.b(R.string.auth_sign_up_title, new Object[]{brandName}, composerImpl);
                    composerImpl.s();
                }
            } else {
                composerImpl.a0(1095293516);
                title = v2.e_2.b(R.string.auth_sign_in_title, new Object[]{brandName}, composerImpl);
                composerImpl.s();
            }
            // Every layout modifier below starts from this companion, not from the caller's
            // modifier.
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            // The branded path builds three nested nodes by hand: a full-size box with the style
            // background, a column inside it, and a content column. Each opens with d0, calls k
            // with the factory when D() is true and n0() otherwise, then passes policy, locals,
            // hash and modifier to b1.y4_2.
            if (branded) {
                composerImpl.a0(-404943978);
                p1.l_2 fillModifier = y.d2_2.c(modifierCompanion);
                p1.l_2 boxModifier = s.b0_2.c(style.backgroundColor, fillModifier);
                n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
                int boxHash = Long.hashCode(b1.k_2.b(composerImpl));
                b1.o2_2 boxLocals = composerImpl.z();
                p1.l_2 boxMaterialized = p1.k_2.c(composerImpl, boxModifier);
                vf.a_2 boxFactory = p2.f_2.a_2.b();
                composerImpl.d0();
                if (composerImpl.D()) {
                    composerImpl.k(boxFactory);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.d());
                b1.y4_2.c(composerImpl, boxLocals, p2.f_2.a_2.f());
                b1.y4_2.a(composerImpl, boxHash, p2.f_2.a_2.c());
                b1.y4_2.b(composerImpl, p2.f_2.a_2.a());
                b1.y4_2.c(composerImpl, boxMaterialized, p2.f_2.a_2.e());
                // The auth_bg_lines drawable is emitted inside the box before the column, with the
                // 0.35 factor.
                s.d2_2.a(v2.b_2.a(R.drawable.auth_bg_lines, composerImpl), null, y.d2_2.c(modifierCompanion), null,
                        n2.f_2.a_2.a, 0.35F, composerImpl, 221624, 72);
                p1.l_2 columnBase = y.v2_2.c(y.v2_2.a(y.v2_2.d(y.d2_2.c(modifierCompanion))));
                float spacing = 12;
                // The outer column uses 22 and spacing (12) in y.n1_2.f; spacing is reused for the
                // content column and the version label.
                p1.l_2 columnModifier = y.n1_2.f(columnBase, 22, spacing);
                y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
                int columnHash = Long.hashCode(b1.k_2.b(composerImpl));
                b1.o2_2 columnLocals = composerImpl.z();
                p1.l_2 columnMaterialized = p1.k_2.c(composerImpl, columnModifier);
                vf.a_2 columnFactory = p2.f_2.a_2.b();
                composerImpl.d0();
                if (composerImpl.D()) {
                    composerImpl.k(columnFactory);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.d());
                b1.y4_2.c(composerImpl, columnLocals, p2.f_2.a_2.f());
                b1.y4_2.a(composerImpl, columnHash, p2.f_2.a_2.c());
                b1.y4_2.b(composerImpl, p2.f_2.a_2.a());
                b1.y4_2.c(composerImpl, columnMaterialized, p2.f_2.a_2.e());
                // Only the empty sentinel triggers a rebuild here, because infoDialogVisibleState
                // is itself created only when its own slot is empty.
                Object showInfoCached = composerImpl.P();
                if (showInfoCached == empty) {
                    showInfoCached = new AuthStateAction(infoDialogVisibleState, 0);
                    composerImpl.k0(showInfoCached);
                }
                vf.a_2 onBadgeClick = (vf.a_2) showInfoCached;
                p1.e_2.a_2 badgeAlignment = p1.c_2.a_2.o;
                y.x_2 columnScope = y.x_2.a;
                p1.l_2 badgeModifier = columnScope.b(modifierCompanion, badgeAlignment);
                // dirty >> 6 moves the variant field from bits 7-8 to bits 1-2, where
                // showLoadingOverlay expects it, and & 0xe keeps only that field. 0xc30 fills the
                // onClick (0x30) and selected (0xc00) fields so the callee skips those queries,
                // while its modifier field stays zero and is queried. Example: variant queried
                // true gives 256, shifted to 4, so the flags are 0xc34.
                int shiftedDirty = dirty >> 6;
                showLoadingOverlay(variant, onBadgeClick, badgeModifier, true, composerImpl, shiftedDirty & 0xe | 0xc30);
                p1.l_2 scrollModifier = s.h3_2.d(y.w_2.a(modifierCompanion), s.h3_2.b(composerImpl));
                y.c_2.i spacedBy = y.c_2.g(spacing);
                p1.e_2.a_2 centerAlignment = p1.c_2.a_2.n;
                // The content column spaces its children by spacing and aligns them with
                // p1.c_2.a_2.n; the same alignment places the version label.
                y.v_2 contentPolicy = y.t_2.a(spacedBy, centerAlignment, composerImpl, 54);
                int contentHash = Long.hashCode(b1.k_2.b(composerImpl));
                b1.o2_2 contentLocals = composerImpl.z();
                p1.l_2 contentMaterialized = p1.k_2.c(composerImpl, scrollModifier);
                vf.a_2 contentFactory = p2.f_2.a_2.b();
                composerImpl.d0();
                if (composerImpl.D()) {
                    composerImpl.k(contentFactory);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, contentPolicy, p2.f_2.a_2.d());
                b1.y4_2.c(composerImpl, contentLocals, p2.f_2.a_2.f());
                b1.y4_2.a(composerImpl, contentHash, p2.f_2.a_2.c());
                b1.y4_2.b(composerImpl, p2.f_2.a_2.a());
                b1.y4_2.c(composerImpl, contentMaterialized, p2.f_2.a_2.e());
                // The logo is sized 68, with its tint taken from w1.e0_2.a_2.a().
                b2.c_2 logo = v2.b_2.a(R.drawable.aox_logo, composerImpl);
                int colorConstant = w1.e0_2.h;
                long logoTint = w1.e0_2.a_2.a();
                x0.d2_2.a(logo, null, y.d2_2.l(modifierCompanion, 68), logoTint, composerImpl, 3512);
                a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).g;
                // The title uses style.titleColor() and the g text style from x0.n2_2.b.
                b8_2.b(title, null, style.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                        composerImpl, 0, 0, 131066);
                // Only LOGIN adds the sign-in hint, in the secondary text color, and only SIGN_UP
                // adds the y.f2_2.a element with a modifier of 2. Other modes run an empty a0/s
                // pair in each place.
                if (getMode(modeState) == AuthMode.LOGIN) {
                    composerImpl.a0(1388295132);
                    String signInHint = v2.e_2.a(R.string.auth_sign_in_hint, composerImpl);
                    a3.p0_2 hintStyle = x0.n2_2.b(composerImpl).k;
                    b8_2.b(signInHint, null, style.secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, hintStyle, composerImpl, 0, 0, 131066);
                    composerImpl.s();
                } else {
                    composerImpl.a0(1388541830);
                    composerImpl.s();
                }
                if (getMode(modeState) == AuthMode.SIGN_UP) {
                    composerImpl.a0(1388595150);
                    y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 2));
                    composerImpl.s();
                } else {
                    composerImpl.a0(1388679718);
                    composerImpl.s();
                }
                // The form is chosen by the same ordinal mapping as the title, and an unknown
                // ordinal throws ff.q_2 after closing its branch.
                int formOrdinal = getMode(modeState).ordinal();
                if (formOrdinal != 0) {
                    if (formOrdinal != 1) {
                        if (formOrdinal != 2) {
                            composerImpl.a0(183354400);
                            composerImpl.s();
                            throw new ff.q_2();
                        }
                        // Forgot-password form. Each field handler holds its own state plus the
                        // message state it belongs to: the email handler holds
                        // sendResetMessageState and runningIntentState, while the code and
                        // password handlers hold resetMessageState.
                        composerImpl.a0(183518864);
                        String forgotEmail = getForgotEmail(forgotEmailState);
                        String resetCode = getResetCode(resetCodeState);
                        String newPassword = getNewPassword(newPasswordState);
                        String confirmNewPassword = getConfirmNewPassword(confirmNewPasswordState);
                        boolean newPasswordVisible = (Boolean) newPasswordVisibleState.getValue();
                        boolean confirmNewPasswordVisible = (Boolean) confirmNewPasswordVisibleState.getValue();
                        // Each handler is rebuilt when any state it captures reports a change
                        // through f(); otherwise the cached lambda is reused.
                        boolean forgotEmailKeysChanged = composerImpl.f(forgotEmailState)
                                | composerImpl.f(sendResetMessageState) | composerImpl.f(runningIntentState);
                        Object forgotEmailCached = composerImpl.P();
                        if (forgotEmailKeysChanged || forgotEmailCached == empty) {
                            forgotEmailCached = new ForgotEmailChange(forgotEmailState, sendResetMessageState,
                                    runningIntentState, 0);
                            composerImpl.k0(forgotEmailCached);
                        }
                        vf.l_2 onForgotEmailChange = (vf.l_2) forgotEmailCached;
                        boolean resetCodeKeysChanged = composerImpl.f(resetCodeState) | composerImpl.f(resetMessageState);
                        Object resetCodeCached = composerImpl.P();
                        if (resetCodeKeysChanged || resetCodeCached == empty) {
                            // ResetFieldChange selectors 0, 1 and 2 pair resetMessageState with
                            // the code, new password and confirm fields.
                            resetCodeCached = new ResetFieldChange(resetCodeState, resetMessageState, 0);
                            composerImpl.k0(resetCodeCached);
                        }
                        vf.l_2 onResetCodeChange = (vf.l_2) resetCodeCached;
                        boolean newPasswordKeysChanged = composerImpl.f(newPasswordState)
                                | composerImpl.f(resetMessageState);
                        Object newPasswordCached = composerImpl.P();
                        if (newPasswordKeysChanged || newPasswordCached == empty) {
                            newPasswordCached = new ResetFieldChange(newPasswordState, resetMessageState, 1);
                            composerImpl.k0(newPasswordCached);
                        }
                        vf.l_2 onNewPasswordChange = (vf.l_2) newPasswordCached;
                        boolean confirmNewPasswordKeysChanged = composerImpl.f(confirmNewPasswordState)
                                | composerImpl.f(resetMessageState);
                        Object confirmNewPasswordCached = composerImpl.P();
                        if (confirmNewPasswordKeysChanged || confirmNewPasswordCached == empty) {
                            confirmNewPasswordCached = new ResetFieldChange(confirmNewPasswordState, resetMessageState,
                                    2);
                            composerImpl.k0(confirmNewPasswordCached);
                        }
                        vf.l_2 onConfirmNewPasswordChange = (vf.l_2) confirmNewPasswordCached;
                        boolean newPasswordVisibleChanged = composerImpl.f(newPasswordVisibleState);
                        Object newPasswordToggleCached = composerImpl.P();
                        if (newPasswordVisibleChanged || newPasswordToggleCached == empty) {
                            // AuthStateAction selectors 11 and 12 are bound to the two visibility
                            // flags of the reset passwords.
                            newPasswordToggleCached = new AuthStateAction(newPasswordVisibleState, 11);
                            composerImpl.k0(newPasswordToggleCached);
                        }
                        vf.a_2 onToggleNewPassword = (vf.a_2) newPasswordToggleCached;
                        boolean confirmNewPasswordVisibleChanged = composerImpl.f(confirmNewPasswordVisibleState);
                        Object confirmNewPasswordToggleCached = composerImpl.P();
                        if (confirmNewPasswordVisibleChanged || confirmNewPasswordToggleCached == empty) {
                            confirmNewPasswordToggleCached = new AuthStateAction(confirmNewPasswordVisibleState, 12);
                            composerImpl.k0(confirmNewPasswordToggleCached);
                        }
                        vf.a_2 onToggleConfirmNewPassword = (vf.a_2) confirmNewPasswordToggleCached;
                        // (dirty1 & 0x70) == 32 is a true query for onSendResetEmail, so a new
                        // callback rebuilds SendResetEmailAction around it. context is queried
                        // with h() rather than f().
                        boolean sendResetKeysChanged = (dirty1 & 0x70) == 32 | (composerImpl.f(forgotEmailState)
                                | composerImpl.f(sendResetMessageState) | composerImpl.h(context)
                                | composerImpl.f(runningIntentState));
                        Object sendResetCached = composerImpl.P();
                        if (sendResetKeysChanged || sendResetCached == empty) {
                            SendResetEmailAction sendResetAction = new SendResetEmailAction(context, onSendResetEmail,
                                    forgotEmailState, sendResetMessageState, runningIntentState, 0);
                            composerImpl.k0(sendResetAction);
                            sendResetCached = sendResetAction;
                        }
                        vf.a_2 onSendReset = (vf.a_2) sendResetCached;
                        // (dirty1 & 0x380) == 256 is a true query for onResetPassword. The reset
                        // action holds the code, both password fields, the message, intent and
                        // mode states, and the context.
                        boolean resetKeysChanged2 = composerImpl.f(resetCodeState) | composerImpl.f(resetMessageState)
                                | composerImpl.h(context) | composerImpl.f(runningIntentState)
                                | composerImpl.f(newPasswordState) | composerImpl.f(confirmNewPasswordState)
                                | (dirty1 & 0x380) == 256 | composerImpl.f(modeState);
                        Object resetCached = composerImpl.P();
                        if (resetKeysChanged2 || resetCached == empty) {
                            resetCached = new AuthSubmitAction(context, onResetPassword, resetCodeState,
                                    resetMessageState, runningIntentState, newPasswordState, confirmNewPasswordState,
                                    modeState, 0);
                            composerImpl.k0(resetCached);
                        }
                        vf.a_2 onReset = (vf.a_2) resetCached;
                        boolean modeChanged = composerImpl.f(modeState);
                        Object backToLoginCached = composerImpl.P();
                        if (modeChanged || backToLoginCached == empty) {
                            // Action 13 on modeState is passed as the form's back-to-login
                            // callback.
                            backToLoginCached = new AuthStateAction(modeState, 13);
                            composerImpl.k0(backToLoginCached);
                        }
                        // dirty >> 9 & 0xe moves the loading field from bits 10-11 to bits 1-2,
                        // the first parameter of ForgotPasswordForm.Content. Example: loading
                        // queried false gives 1024, shifted to 2.
                        ForgotPasswordForm.Content(loading, sendingResetEmail, resettingPassword, sendResetMessage,
                                resetMessage, forgotEmail, resetCode, newPassword, confirmNewPassword,
                                newPasswordVisible, confirmNewPasswordVisible, onForgotEmailChange, onResetCodeChange,
                                onNewPasswordChange, onConfirmNewPasswordChange, onToggleNewPassword,
                                onToggleConfirmNewPassword, onSendReset, onReset, (vf.a_2) backToLoginCached, style, true,
                                composerImpl, dirty >> 9 & 0xe, 48, 0);
                        composerImpl.s();
                    } else {
                        composerImpl.a0(183411098);
                        // signingUp requires loading and a SIGN_UP intent. A non-null form error
                        // replaces statusMessage for this form only; the reassigned local is not
                        // read after this branch.
                        boolean signingUp = loading && intentToConfirm == AuthIntent.SIGN_UP;
                        String formError = (String) formErrorState.getValue();
                        if (formError != null) {
                            statusMessage = formError;
                        }
                        String signUpEmail = getSignUpEmail(signUpEmailState);
                        String signUpPassword = getSignUpPassword(signUpPasswordState);
                        String signUpConfirmPassword = getSignUpConfirmPassword(signUpConfirmPasswordState);
                        // signUpCode is read without a getter; the error banner later reads the
                        // same state as its code value.
                        String signUpCode = (String) signUpCodeState.getValue();
                        boolean signUpPasswordVisible = (Boolean) signUpPasswordVisibleState.getValue();
                        boolean signUpConfirmVisible = (Boolean) signUpConfirmVisibleState.getValue();
                        boolean signUpEmailChanged = composerImpl.f(signUpEmailState);
                        Object signUpEmailCached = composerImpl.P();
                        if (signUpEmailChanged || signUpEmailCached == empty) {
                            // AuthTextChange selectors 2 to 5 bind the email, password, confirm
                            // and code states; the login form uses 0 and 1.
                            signUpEmailCached = new AuthTextChange(signUpEmailState, 2);
                            composerImpl.k0(signUpEmailCached);
                        }
                        vf.l_2 onSignUpEmailChange = (vf.l_2) signUpEmailCached;
                        boolean signUpPasswordChanged = composerImpl.f(signUpPasswordState);
                        Object signUpPasswordCached = composerImpl.P();
                        if (signUpPasswordChanged || signUpPasswordCached == empty) {
                            signUpPasswordCached = new AuthTextChange(signUpPasswordState, 3);
                            composerImpl.k0(signUpPasswordCached);
                        }
                        vf.l_2 onSignUpPasswordChange = (vf.l_2) signUpPasswordCached;
                        boolean signUpConfirmPasswordChanged = composerImpl.f(signUpConfirmPasswordState);
                        Object signUpConfirmPasswordCached = composerImpl.P();
                        if (signUpConfirmPasswordChanged || signUpConfirmPasswordCached == empty) {
                            signUpConfirmPasswordCached = new AuthTextChange(signUpConfirmPasswordState, 4);
                            composerImpl.k0(signUpConfirmPasswordCached);
                        }
                        vf.l_2 onSignUpConfirmPasswordChange = (vf.l_2) signUpConfirmPasswordCached;
                        boolean signUpCodeChanged = composerImpl.f(signUpCodeState);
                        Object signUpCodeCached = composerImpl.P();
                        if (signUpCodeChanged || signUpCodeCached == empty) {
                            signUpCodeCached = new AuthTextChange(signUpCodeState, 5);
                            composerImpl.k0(signUpCodeCached);
                        }
                        vf.l_2 onSignUpCodeChange = (vf.l_2) signUpCodeCached;
                        boolean signUpPasswordVisibleChanged = composerImpl.f(signUpPasswordVisibleState);
                        Object signUpPasswordToggleCached = composerImpl.P();
                        if (signUpPasswordVisibleChanged || signUpPasswordToggleCached == empty) {
                            signUpPasswordToggleCached = new AuthStateAction(signUpPasswordVisibleState, 6);
                            composerImpl.k0(signUpPasswordToggleCached);
                        }
                        vf.a_2 onToggleSignUpPassword = (vf.a_2) signUpPasswordToggleCached;
                        boolean signUpConfirmVisibleChanged = composerImpl.f(signUpConfirmVisibleState);
                        Object signUpConfirmToggleCached = composerImpl.P();
                        if (signUpConfirmVisibleChanged || signUpConfirmToggleCached == empty) {
                            signUpConfirmToggleCached = new AuthStateAction(signUpConfirmVisibleState, 7);
                            composerImpl.k0(signUpConfirmToggleCached);
                        }
                        vf.a_2 onToggleSignUpConfirm = (vf.a_2) signUpConfirmToggleCached;
                        // Both document actions hold dialogState, with selectors 8 and 9 here and
                        // 3 and 4 in the login form. Each is cached in its own slot, though both
                        // check the same f() result.
                        boolean dialogChanged = composerImpl.f(dialogState);
                        Object firstDialogCached = composerImpl.P();
                        if (dialogChanged || firstDialogCached == empty) {
                            firstDialogCached = new AuthStateAction(dialogState, 8);
                            composerImpl.k0(firstDialogCached);
                        }
                        vf.a_2 onShowFirstDocument = (vf.a_2) firstDialogCached;
                        boolean dialogChanged1 = composerImpl.f(dialogState);
                        Object secondDialogCached = composerImpl.P();
                        if (dialogChanged1 || secondDialogCached == empty) {
                            secondDialogCached = new AuthStateAction(dialogState, 9);
                            composerImpl.k0(secondDialogCached);
                        }
                        vf.a_2 onShowSecondDocument = (vf.a_2) secondDialogCached;
                        // (dirty1 & 0xe) == 4 is a true query for onSignUp. The sign-up action
                        // holds the email, password, confirm and code states with formErrorState
                        // and launchState, so a change to any of them rebuilds it.
                        boolean signUpKeysChanged = (dirty1 & 0xe) == 4 | (composerImpl.f(signUpEmailState)
                                | composerImpl.f(formErrorState) | composerImpl.h(context)
                                | composerImpl.f(signUpPasswordState)) | composerImpl.f(signUpCodeState)
                                | composerImpl.f(launchState) | composerImpl.f(signUpConfirmPasswordState);
                        Object signUpCached = composerImpl.P();
                        if (signUpKeysChanged || signUpCached == empty) {
                            AuthSubmitAction signUpAction = new AuthSubmitAction(context, onSignUp, signUpEmailState,
                                    formErrorState, signUpPasswordState, signUpCodeState, launchState,
                                    signUpConfirmPasswordState);
                            composerImpl.k0(signUpAction);
                            signUpCached = signUpAction;
                        }
                        vf.a_2 onSignUpSubmit = (vf.a_2) signUpCached;
                        boolean modeChanged = composerImpl.f(modeState);
                        Object toLoginCached = composerImpl.P();
                        if (modeChanged || toLoginCached == empty) {
                            toLoginCached = new AuthStateAction(modeState, 10);
                            composerImpl.k0(toLoginCached);
                        }
                        // shiftedDirty & 0x1c70 forwards two fields of dirty >> 6. Loading moves
                        // from bits 10-11 into 0x70, and extraOptionEnabled moves from bits 16-17
                        // into 0x1c00. These match SignUpForm's second and fourth parameters,
                        // while signingUp in third place is left for the callee to query.
                        SignUpForm.Content(brandName, loading, signingUp, extraOptionEnabled, statusMessage, signUpEmail,
                                signUpPassword, signUpConfirmPassword, signUpCode, signUpPasswordVisible,
                                signUpConfirmVisible, onSignUpEmailChange, onSignUpPasswordChange,
                                onSignUpConfirmPasswordChange, onSignUpCodeChange, onToggleSignUpPassword,
                                onToggleSignUpConfirm, onShowFirstDocument, onShowSecondDocument, onSignUpSubmit,
                                (vf.a_2) toLoginCached, style, true, !(Boolean) launchState.getValue(), composerImpl,
                                shiftedDirty & 0x1c70, 384, 0);
                        composerImpl.s();
                    }
                } else {
                    composerImpl.a0(183347836);
                    String loginMessage;
                    // When the status is an info message, the login form shows only a form error.
                    // Otherwise the form error comes first and the status second.
                    if (infoMessage) {
                        // Example: with no form error, a status marked as info gives loginMessage
                        // null, while the same status not marked as info is shown.
                        loginMessage = (String) formErrorState.getValue();
                    } else {
                        loginMessage = (String) formErrorState.getValue();
                        if (loginMessage == null) {
                            loginMessage = statusMessage;
                        }
                    }
                    // loginEmailState was seeded from pendingPassword and is also held by
                    // PendingTokenEffect.
                    String loginEmail = getLoginEmail(loginEmailState);
                    String loginPassword = getLoginPassword(loginPasswordState);
                    boolean loginPasswordVisible = (Boolean) loginPasswordVisibleState.getValue();
                    boolean loginEmailChanged = composerImpl.f(loginEmailState);
                    Object loginEmailCached = composerImpl.P();
                    if (loginEmailChanged || loginEmailCached == empty) {
                        loginEmailCached = new AuthTextChange(loginEmailState, 0);
                        composerImpl.k0(loginEmailCached);
                    }
                    vf.l_2 onLoginEmailChange = (vf.l_2) loginEmailCached;
                    boolean loginPasswordChanged = composerImpl.f(loginPasswordState);
                    Object loginPasswordCached = composerImpl.P();
                    if (loginPasswordChanged || loginPasswordCached == empty) {
                        loginPasswordCached = new AuthTextChange(loginPasswordState, 1);
                        composerImpl.k0(loginPasswordCached);
                    }
                    vf.l_2 onLoginPasswordChange = (vf.l_2) loginPasswordCached;
                    boolean loginPasswordVisibleChanged = composerImpl.f(loginPasswordVisibleState);
                    Object loginPasswordToggleCached = composerImpl.P();
                    if (loginPasswordVisibleChanged || loginPasswordToggleCached == empty) {
                        loginPasswordToggleCached = new AuthStateAction(loginPasswordVisibleState, 1);
                        composerImpl.k0(loginPasswordToggleCached);
                    }
                    vf.a_2 onToggleLoginPassword = (vf.a_2) loginPasswordToggleCached;
                    boolean modeChanged = composerImpl.f(modeState);
                    Object forgotPasswordCached = composerImpl.P();
                    if (modeChanged || forgotPasswordCached == empty) {
                        // Action 2 on modeState backs onForgotPassword, and action 5 further down
                        // backs the switch to sign-up.
                        forgotPasswordCached = new AuthStateAction(modeState, 2);
                        composerImpl.k0(forgotPasswordCached);
                    }
                    vf.a_2 onForgotPassword = (vf.a_2) forgotPasswordCached;
                    boolean dialogChanged = composerImpl.f(dialogState);
                    Object firstDialogCached = composerImpl.P();
                    if (dialogChanged || firstDialogCached == empty) {
                        firstDialogCached = new AuthStateAction(dialogState, 3);
                        composerImpl.k0(firstDialogCached);
                    }
                    vf.a_2 onShowFirstDocument = (vf.a_2) firstDialogCached;
                    boolean dialogChanged1 = composerImpl.f(dialogState);
                    Object secondDialogCached = composerImpl.P();
                    if (dialogChanged1 || secondDialogCached == empty) {
                        secondDialogCached = new AuthStateAction(dialogState, 4);
                        composerImpl.k0(secondDialogCached);
                    }
                    vf.a_2 onShowSecondDocument = (vf.a_2) secondDialogCached;
                    // (dirty & 0x70000000) == 536870912 tests bit 29, a true query for onLogin.
                    // LoginAction holds the callback with the email, password and form error
                    // states.
                    boolean loginKeysChanged = composerImpl.f(loginPasswordState) | composerImpl.f(formErrorState)
                            | (dirty & 0x70000000) == 536870912 | composerImpl.f(loginEmailState);
                    Object loginCached = composerImpl.P();
                    if (loginKeysChanged || loginCached == empty) {
                        LoginAction loginAction = new LoginAction(onLogin, loginPasswordState, formErrorState,
                                loginEmailState, 0);
                        composerImpl.k0(loginAction);
                        loginCached = loginAction;
                    }
                    vf.a_2 onLoginSubmit = (vf.a_2) loginCached;
                    boolean modeChanged1 = composerImpl.f(modeState);
                    Object toSignUpCached = composerImpl.P();
                    if (modeChanged1 || toSignUpCached == empty) {
                        toSignUpCached = new AuthStateAction(modeState, 5);
                        composerImpl.k0(toSignUpCached);
                    }
                    // shiftedDirty & 0x1ff0 forwards three fields: loading (bits 4-6),
                    // intentToConfirm (bits 7-9, moved from 13-14) and extraOptionEnabled (bits
                    // 10-12). These match LoginForm.Content's second to fourth parameters in
                    // order.
                    LoginForm.Content(brandName, loading, intentToConfirm, extraOptionEnabled, loginMessage, loginEmail,
                            loginPassword, loginPasswordVisible, onLoginEmailChange, onLoginPasswordChange,
                            onToggleLoginPassword, onForgotPassword, onShowFirstDocument, onShowSecondDocument,
                            onLoginSubmit, (vf.a_2) toSignUpCached, style, true, composerImpl, shiftedDirty & 0x1ff0,
                            113246208, 0);
                    composerImpl.s();
                }
                // This r() closes the content column opened after the badge, so the version label
                // that follows is a child of the outer column; the next two r() calls close that
                // column and then the box.
                composerImpl.r();
                // The version label is the brand name plus a fixed suffix, aligned with
                // centerAlignment and padded with spacing as the second value.
                String versionLabel = brandName + " v10.3.8";
                a3.p0_2 versionStyle = x0.n2_2.b(composerImpl).k;
                long versionColor = style.secondaryTextColor;
                b8_2.b(versionLabel, y.n1_2.i(columnScope.b(modifierCompanion, centerAlignment), 0.0F, spacing, 0.0F,
                        0.0F, 13), versionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle,
                        composerImpl, 0, 0, 131064);
                composerImpl.r();
                composerImpl.r();
                composerImpl.s();
            } else {
                // The non-branded path does no layout of its own. AuthScreenLayout receives the
                // title, the derived messages and flags, every form state, the context and the
                // login, sign-up, send-reset and reset callbacks. e7_2.a wraps it with the style
                // background. statusMessage is passed as computed, without the sign-up override.
                composerImpl.a0(-391146684);
                p1.l_2 layoutModifier = y.v2_2.c(y.v2_2.a(y.v2_2.d(y.d2_2.c(modifierCompanion))));
                long backgroundColor = style.backgroundColor;
                AuthScreenLayout layout = new AuthScreenLayout(variant, title, modeState, brandName,
                        infoDialogVisibleState, loading, intentToConfirm, extraOptionEnabled, infoMessage, statusMessage,
                        loginEmailState, loginPasswordState, loginPasswordVisibleState, dialogState, formErrorState,
                        onLogin, signUpEmailState, signUpPasswordState, signUpConfirmPasswordState, signUpCodeState,
                        signUpPasswordVisibleState, signUpConfirmVisibleState, onSignUp, launchState, sendingResetEmail,
                        resettingPassword, sendResetMessage, resetMessage, forgotEmailState, sendResetMessageState,
                        runningIntentState, resetCodeState, resetMessageState, newPasswordState, confirmNewPasswordState,
                        newPasswordVisibleState, confirmNewPasswordVisibleState, context, onSendResetEmail,
                        onResetPassword);
                e7_2.a(layoutModifier, null, backgroundColor, 0L, 0.0F, 0.0F, null,
                        j1.h_2.b(-1040863570, layout, composerImpl), composerImpl, 12582912, 122);
                composerImpl.s();
            }
            // The info dialog is added after either layout, so it exists in both styles. Action 14
            // on the flag backs dismissal, and the body receives onInfoDialogAction with the flag.
            if (isInfoDialogVisible(infoDialogVisibleState)) {
                composerImpl.a0(-380058852);
                Object hideInfoCached = composerImpl.P();
                // Like the show action, this is cached without a key check, because the flag
                // object comes from an unkeyed slot.
                if (hideInfoCached == empty) {
                    hideInfoCached = new AuthStateAction(infoDialogVisibleState, 14);
                    composerImpl.k0(hideInfoCached);
                }
                vf.a_2 onInfoDismiss = (vf.a_2) hideInfoCached;
                j1.g_2 dismissContent = j1.h_2.b(-1587464905, new InfoDialogDismiss(infoDialogVisibleState, 0),
                        composerImpl);
                j1.g_2 bodyContent = j1.h_2.b(474720724,
                        new InfoDialogBody(0, infoDialogVisibleState, onInfoDialogAction), composerImpl);
                // AuthComposables supplies the header and title content; the dismiss and body
                // lambdas are wrapped with their own keys.
                x0.n_2.a(onInfoDismiss, AuthComposables.infoDialogHeader, null, dismissContent,
                        AuthComposables.infoDialogTitle, bodyContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                        1772598, 16276);
                composerImpl.s();
            } else {
                composerImpl.a0(-378991181);
                composerImpl.s();
            }
            // LegalDocumentView shows only while dialogState is non-null. Actions 15 and 16 on
            // dialogState are its two callbacks, branded is passed through, and its next flag is
            // false in both styles.
            AuthDialog dialog = getDialog(dialogState);
            if (dialog == null) {
                composerImpl.a0(-378956059);
                composerImpl.s();
            } else {
                composerImpl.a0(-378956058);
                boolean dialogChanged = composerImpl.f(dialogState);
                Object dialogDismissCached = composerImpl.P();
                if (dialogChanged || dialogDismissCached == empty) {
                    dialogDismissCached = new AuthStateAction(dialogState, 15);
                    composerImpl.k0(dialogDismissCached);
                }
                vf.a_2 onDialogDismiss = (vf.a_2) dialogDismissCached;
                boolean dialogChanged1 = composerImpl.f(dialogState);
                Object dialogConfirmCached = composerImpl.P();
                if (dialogChanged1 || dialogConfirmCached == empty) {
                    dialogConfirmCached = new AuthStateAction(dialogState, 16);
                    composerImpl.k0(dialogConfirmCached);
                }
                LegalDocumentView.Content(dialog, onDialogDismiss, (vf.a_2) dialogConfirmCached, style, branded, false,
                        composerImpl, 0, 32);
                composerImpl.s();
            }
            // MessageBanner appears only for a non-null error. It receives brandName, the text in
            // dialogTextState and the raw sign-up code, and its action is a b1.q_2 holding the
            // error, errorState and modeState with selector 5.
            AuthError error = getError(errorState);
            if (error == null) {
                composerImpl.a0(-378657808);
                composerImpl.s();
            } else {
                composerImpl.a0(-378657807);
                String dialogText = getDialogText(dialogTextState);
                String codeValue = (String) signUpCodeState.getValue();
                boolean errorChanged = composerImpl.f(errorState);
                Object errorDismissCached = composerImpl.P();
                if (errorChanged || errorDismissCached == empty) {
                    errorDismissCached = new AuthStateAction(errorState, 17);
                    composerImpl.k0(errorDismissCached);
                }
                vf.a_2 onErrorDismiss = (vf.a_2) errorDismissCached;
                // The error's ordinal is queried with d() alongside the two states, so a different
                // error rebuilds the action even when errorState is the same object.
                boolean errorKeysChanged = composerImpl.d(error.ordinal()) | composerImpl.f(errorState)
                        | composerImpl.f(modeState);
                Object errorActionCached = composerImpl.P();
                if (errorKeysChanged || errorActionCached == empty) {
                    errorActionCached = new b1.q_2(error, errorState, modeState, 5);
                    composerImpl.k0(errorActionCached);
                }
                MessageBanner.Content(error, brandName, dialogText, codeValue, onErrorDismiss,
                        (vf.a_2) errorActionCached, composerImpl, 0);
                composerImpl.s();
            }
            // After a full pass the restart gets the modifier companion; after a skipped pass it
            // gets the caller's modifier.
            restartModifier = modifierCompanion;
        } else {
            composerImpl.V();
            restartModifier = modifier;
        }
        // The restart object is registered here through scope.f, while showLoadingOverlay assigns
        // scope.d; both keep the caller's original changed.
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.f(new AuthContentRestart(variant, loading, intentToConfirm, extraOptionEnabled, pendingEmail,
                    pendingPassword, onInfoDialogAction, onLogin, onSignUp, onSendResetEmail, onResetPassword,
                    restartModifier, changed));
        }
    }

    /**
     * Casts the state value, so a value of another type throws ClassCastException. A null passes
     * through, and the ordinal switches in AuthContent would then throw NullPointerException.
     */
    public static final AuthMode getMode(b1.u1_2 state) {
        return (AuthMode) state.getValue();
    }

    /**
     * Null means no reset message; the forgot-password form receives the stored value only when
     * the status does not override it.
     */
    public static final String getResetMessage(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Null means no status; AuthContent still filters the value by statusMode before use.
     */
    public static final String getStatusMessage(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Compared by reference with the current mode to decide whether the status message is shown.
     */
    public static final AuthMode getStatusMode(b1.u1_2 state) {
        return (AuthMode) state.getValue();
    }

    /**
     * Null hides MessageBanner; any other value is passed to it, and its ordinal feeds the rebuild
     * of the banner action.
     */
    public static final AuthError getError(b1.u1_2 state) {
        return (AuthError) state.getValue();
    }

    /**
     * Null hides LegalDocumentView; a non-null dialog is passed to it unchanged.
     */
    public static final AuthDialog getDialog(b1.u1_2 state) {
        return (AuthDialog) state.getValue();
    }

    /**
     * Unboxes the flag, so a null value would throw NullPointerException; the flag is created from
     * Boolean.FALSE.
     */
    public static final boolean isInfoDialogVisible(b1.u1_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the state that PendingStateInit seeded from pendingPassword.
     */
    public static final String getLoginEmail(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the login form, and held together with the email by LoginAction.
     */
    public static final String getLoginPassword(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the sign-up form; the sign-up submit action holds the same state.
     */
    public static final String getSignUpEmail(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the sign-up form alongside its visibility flag.
     */
    public static final String getSignUpPassword(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the sign-up form; the submit action holds this state next to the password.
     */
    public static final String getSignUpConfirmPassword(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Supplies the text MessageBanner shows with an error.
     */
    public static final String getDialogText(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the forgot-password form; SendResetEmailAction holds the same state.
     */
    public static final String getForgotEmail(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Used only when the status does not belong to SEND_RESET_EMAIL.
     */
    public static final String getSendResetMessage(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the forgot-password form; the reset action holds the same state.
     */
    public static final String getResetCode(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the forgot-password form together with its own visibility flag.
     */
    public static final String getNewPassword(b1.u1_2 state) {
        return (String) state.getValue();
    }

    /**
     * Read for the forgot-password form; the reset action holds it next to the new password.
     */
    public static final String getConfirmNewPassword(b1.u1_2 state) {
        return (String) state.getValue();
    }
}
