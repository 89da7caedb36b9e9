/*
 * Continuation for AnimatedImageDecoder's suspending wrapDrawable. It keeps the decoder, a
 * Drawable in s and the latest resumed result in t, and its label bits sit in v. Each resume calls
 * wrapDrawable again with itself.
 */
package m6;

import android.graphics.drawable.Drawable;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "coil3.gif.AnimatedImageDecoder", f = "AnimatedImageDecoder.kt", l = {136}, m = "wrapDrawable")
final class d_2 extends ContinuationImpl {
    public Drawable s;
    public Object t;
    public int v;
    public final AnimatedImageDecoder u;

    public d_2(AnimatedImageDecoder decoder, ContinuationImpl continuation) {
        super(continuation);
        this.u = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.t = result;
        // Flags the continuation as resumed and re-enters wrapDrawable with it.
        this.v |= Integer.MIN_VALUE;
        return this.u.wrapDrawable(null, this);
    }
}
