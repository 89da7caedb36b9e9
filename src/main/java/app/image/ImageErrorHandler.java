/*
 * A coroutine exception handler element whose i method has an empty body, so an exception that
 * reaches it is neither logged nor rethrown.
 */
package app.image;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void i(Throwable exception, CoroutineContext context) {}

    public ImageErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
