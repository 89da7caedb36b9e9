package app.gestures;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

import continuation.Continuation;

import input.GestureScope;

/**
 * Holds the state of awaitFirstPointer between suspensions, and label records the point to
 * resume from.
 */
@DebugMetadata(c = "androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt", f = "RightClickGestures.kt", l = {45}, m = "awaitFirstRightClickDown", v = 1)
final class AwaitRightClickDownContinuation extends ContinuationImpl {
    public GestureScope scope;
    public Object result;
    public int label;

    public AwaitRightClickDownContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Calls the suspending function again with this continuation so it can resume from the
        // saved label.
        return RightClickGesturesKt.awaitFirstPointer(null, this);
    }

}
