/*
 * Coroutine body that registers an animation callback, built from an onStart and an onEnd action,
 * on an AnimatedImageDrawable. create copies the captured drawable and actions into a fresh
 * instance bound to the given continuation. invoke runs that instance's body once and returns
 * Unit.
 */
package m6;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import ff.ResultKt;
import ff.Unit;

import gg.CoroutineScope;

import kf.Continuation;

import lf.CoroutineSingletons;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;

import vf.Function0;
import vf.Function2;

@DebugMetadata(c = "coil3.gif.AnimatedImageDecoder$wrapDrawable$2", f = "AnimatedImageDecoder.kt", l = {}, m = "invokeSuspend")
final class e_2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Drawable s;
    public final Function0 t;
    public final Function0 u;

    public e_2(Drawable drawable, Function0 onStart, Function0 onEnd, Continuation continuation) {
        super(2, continuation);
        this.s = drawable;
        this.t = onStart;
        this.u = onEnd;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function0 onStart = this.t;
        Function0 onEnd = this.u;
        return new e_2(this.s, onStart, onEnd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        e_2 action = (e_2) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result is a failure. s must be an AnimatedImageDrawable, or the cast
        // below throws ClassCastException.
        ResultKt.throwOnFailure(result);
        ((AnimatedImageDrawable) this.s).registerAnimationCallback(new n6.d_2(this.t, this.u));
        return Unit.INSTANCE;
    }
}
