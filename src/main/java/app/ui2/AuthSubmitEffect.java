/*
 * A coroutine body that syncs several shared MutableState holders from a submitted email. invoke
 * builds a fresh copy through create and runs invokeSuspend on it directly, and that completes
 * without suspending. When the email is null or matched by StringsKt.u, it clears the email,
 * screen, mode and last-submitted states. Otherwise it copies in the email and the current step,
 * may carry over the initial mode on the forgot-password step, and raises a device-limit error at
 * most once per distinct email.
 */
package app.ui2;

import app.flow.MutableState;
import dg.StringsKt;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.ui.AuthScreenKt$AuthScreen$3$1", f = "AuthScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class AuthSubmitEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState<AuthError> $errorState;
    // Email for which the device-limit error was last raised. Comparing against it keeps the error
    // from being set again for the same email.
    public final MutableState<String> $lastSubmittedEmail;
    public final String $email;
    public final AuthMode $initialMode;
    public final MutableState<String> $emailState;
    public final MutableState<AuthStep> $screenState;
    public final MutableState<AuthMode> $modeState;
    public final MutableState<AuthStep> $stepState;

    // The MutableState holders are shared with the caller, so every setValue here is seen by any
    // other code that reads them.
    public AuthSubmitEffect(String email, AuthMode initialMode, MutableState<String> lastSubmittedEmail, MutableState<String> emailState, MutableState<AuthStep> screenState, MutableState<AuthMode> modeState, MutableState<AuthStep> stepState, MutableState<AuthError> errorState, Continuation continuation) {
        super(2, continuation);
        this.$email = email;
        this.$initialMode = initialMode;
        this.$lastSubmittedEmail = lastSubmittedEmail;
        this.$emailState = emailState;
        this.$screenState = screenState;
        this.$modeState = modeState;
        this.$stepState = stepState;
        this.$errorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance bound to the given continuation, carrying over the captured email,
        // mode and the same state holders. The scope argument is not kept.
        return new AuthSubmitEffect(this.$email, this.$initialMode, this.$lastSubmittedEmail, this.$emailState, this.$screenState, this.$modeState, this.$stepState, this.$errorState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AuthSubmitEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        String str = this.$email;
        if (str == null || StringsKt.u(str)) {
            // Only these four holders are reset on this path; errorState keeps whatever it held.
            this.$lastSubmittedEmail.setValue(null);
            this.$emailState.setValue(null);
            this.$screenState.setValue(null);
            this.$modeState.setValue(null);
        } else {
            this.$emailState.setValue(str);
            // The screen state takes the step value read at this moment, not any later change to
            // it.
            this.$screenState.setValue(this.$stepState.getValue());
            if (this.$stepState.getValue() == AuthStep.FORGOT_PASSWORD) {
                AuthMode initialMode = this.$initialMode;
                // Only the modes at ordinals 2 and 3 carry over; any other keeps the current mode.
                int ordinal = initialMode == null ? -1 : initialMode.ordinal();
                this.$modeState.setValue(ordinal == 2 || ordinal == 3 ? initialMode : this.$modeState.getValue());
            }
            // Example: submitting the same email twice raises the error on the first run only,
            // because the second run finds that email already stored. A null stored value never
            // equals str, so a first email is always checked.
            if (!str.equals(this.$lastSubmittedEmail.getValue()) && VpnScreensKt.isDeviceLimitError(str)) {
                this.$errorState.setValue(AuthError.MAX_DEVICE_REACHED);
                this.$lastSubmittedEmail.setValue(str);
            }
        }
        return Unit.INSTANCE;
    }
}
