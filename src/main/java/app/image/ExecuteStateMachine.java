/*
 * Holds the suspended state of the image loader's execute call. While execute is paused, request,
 * context, fetcher and image stay in fields, and result receives the value it resumes with. On
 * resume it marks the label and calls execute again, passing itself as the continuation.
 */
package app.image;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

import app.imagerequest.ImageRequest;
import app.imagerequest.RequestDelegate;

@DebugMetadata(c = "coil3.RealImageLoader", f = "RealImageLoader.kt", l = {117, 129, 133}, m = "execute")
final class ExecuteStateMachine extends Continuation {
    public RequestDelegate request;
    public ImageRequest context;
    public ImageDefaults fetcher;
    public ImageContent image;
    public Object result;
    public int label;
    public final RealImageLoader owner;

    public ExecuteStateMachine(RealImageLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        label |= 0x80000000;
        int flags = RealImageLoader.flags;
        return owner.execute(null, 0, this);
    }
}
