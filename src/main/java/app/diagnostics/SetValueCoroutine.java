/*
 * Coroutine body that pretty-prints a token with ConfigScreensKt.prettyJson and stores the result
 * in a mutable state, leaving the state untouched for null or blank tokens. create makes a fresh
 * copy that captures the same token and state, invoke builds such a copy and runs it at once, and
 * invokeSuspend never suspends.
 */
package app.diagnostics;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.flow.MutableState2;
import continuations.Continuation;
import core.ResultKt;
import core.Unit;
import intrinsics.CoroutineSingletons;
import lambdas.Function2;
import scopes.CoroutineScope;
import strings.StringUtils;

@DebugMetadata(c = "com.galsalin.ui.developer.DeveloperModeScreenKt$DeveloperModeScreen$5$1", f = "DeveloperModeScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class SetValueCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String token;
    public final MutableState2 state;

    public SetValueCoroutine(String str, MutableState2 state2, Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.state = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetValueCoroutine(this.token, this.state, continuation);
    }

    @Override // lambdas.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The work runs synchronously inside invoke, and invoke then returns Unit.
        SetValueCoroutine coroutine = (SetValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        String str = this.token;
        // Null or blank tokens leave the state unchanged.
        if (str != null && !StringUtils.isBlank(str)) {
            this.state.setValue(ConfigScreensKt.prettyJson(str));
        }
        return Unit.INSTANCE;
    }
}
