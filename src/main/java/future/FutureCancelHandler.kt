package future

import gg.k0_2
import r3.CompletionState
import java.util.concurrent.CancellationException

/**
 * Invoked with the deferred's completion cause: null means normal completion, a
 * CancellationException means cancellation, anything else means failure.
 */
internal class FutureCancelHandler(
    val state: CompletionState,
    val deferred: k0_2,
) : Function1<Throwable?, Unit> {
    @Suppress("FunctionWithLambdaExpressionBody")
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cause is CancellationException) {
                // The deferred was cancelled.
                // Cancel the Future as well. This is a no-op if the Future is already complete.
                state.isDone = true
                // State is cleared only when this call completed the Future; if it was already
                // done, the fields are left as they are.
                if (state.waiter != null) if (state.waiter!!.future.cancel(true)) {
                    state.result = null
                    state.waiter = null
                    state.handler = null
                }
            } else {
                // The deferred failed with an exception.
                // Complete the Future as well. This is a no-op if the Future is already complete.
                state.isDone = true
                if (state.waiter != null) if (state.waiter!!.future.completeExceptionally(cause)) {
                    state.result = null
                    state.waiter = null
                    state.handler = null
                }
            }
        } else {
            // This is a normal completion of the deferred.
            val result: Any? = deferred.k()
            // isDone is set before completing, even when no waiter is registered.
            state.isDone = true
            if (state.waiter != null) if (state.waiter!!.future.complete(result)) {
                state.result = null
                state.waiter = null
                state.handler = null
            }
        }
    }
}
