package app.prirarex

import android.net.DnsResolver
import android.os.Build
import androidx.annotation.RequiresApi
import io.nekohasekai.libbox.ExchangeContext
import java.net.InetAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands a raw DNS answer, or the failure, back to the core, then resumes the waiting job.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class LocalResolverExchangeCallback(
    private val context: ExchangeContext,
    private val continuation: Continuation<Unit>,
) : DnsResolver.Callback<ByteArray> {
    override fun onAnswer(answer: ByteArray, rcode: Int) {
        if (rcode == 0) context.rawSuccess(answer) else context.errorCode(rcode)
        continuation.resume(Unit)
    }

    override fun onError(error: DnsResolver.DnsException) {
        context.errnoCode(error.code)
        continuation.resume(Unit)
    }
}

/**
 * Hands the resolved addresses, one per line, or the failure, back to the core, then resumes the
 * waiting job.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class LocalResolverLookupCallback(
    private val context: ExchangeContext,
    private val continuation: Continuation<Unit>,
) : DnsResolver.Callback<List<InetAddress>> {
    override fun onAnswer(answer: List<InetAddress>, rcode: Int) {
        if (rcode == 0) {
            context.success(answer.mapNotNull { it.hostAddress }.joinToString("\n"))
        } else {
            context.errorCode(rcode)
        }
        continuation.resume(Unit)
    }

    override fun onError(error: DnsResolver.DnsException) {
        context.errnoCode(error.code)
        continuation.resume(Unit)
    }
}
