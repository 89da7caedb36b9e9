/*
 * Runs a suspend block for a scope coroutine on the calling thread without dispatching, then turns
 * the outcome into a suspension marker, a returned value or a thrown exception.
 */
package app.coroutines.start

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

internal fun <R, T> startUndispatched(
    coroutine: ScopeCoroutine<T>,
    propagateCancellation: Boolean,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: DispatchException) {
        val original = e.cause
        coroutine.makeCompleting(CompletedExceptionally(original))
        throw original
    } catch (e: Throwable) {
        // Any other exception is treated as a failed result and goes through the same completion
        // path as a normal return.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // The coroutine still has children running, so the caller sees a suspension rather than a
    // value.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    coroutine.afterCompletionUndispatched()
    if (state is CompletedExceptionally) {
        // A timeout raised for this very coroutine is handed back instead of thrown.
        if (!propagateCancellation) {
            val cause = state.cause
            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                // The block's own result is returned, but if the block itself failed, that failure
                // is thrown instead of the timeout.
                if (result is CompletedExceptionally) throw result.cause
                return result
            }
        }
        throw state.cause
    }
    return state.unboxState()
}
