/*
 * Exposes a fixed coroutine context as a CoroutineScope that ends its work when closed.
 */
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope over the given context; closing it cancels that context.
 */
public final class ClosableCoroutineScope implements AutoCloseable, CoroutineScope {
	public final CoroutineContext context;

	public ClosableCoroutineScope(CoroutineContext context) {
		if (context == null) throw new NullPointerException("context");
		this.context = context;
	}

	@Override public final void close() {
		// Cancels the Job in the context, and with it every coroutine launched from this scope; a
		// context without a Job makes this do nothing.
		JobKt.cancel(context, null);
	}

	@Override public final CoroutineContext getCoroutineContext() {
		return context;
	}
}
