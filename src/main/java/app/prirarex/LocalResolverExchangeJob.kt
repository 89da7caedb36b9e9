/*
 * Sends a raw DNS query on the default network through the platform resolver and suspends until
 * the callback resumes the coroutine. If no default network is known yet, it first waits for one
 * from DefaultNetworkListener. Cancelling the exchange context cancels the platform query through
 * its signal.
 */
package app.prirarex

import android.net.DnsResolver
import android.os.CancellationSignal
import io.nekohasekai.libbox.ExchangeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlin.coroutines.suspendCoroutine

internal class LocalResolverExchangeJob(
    private val context: ExchangeContext,
    private val query: ByteArray,
) {
    suspend fun run() {
        val network = DefaultNetworkMonitor.defaultNetwork
            ?: DefaultNetworkListener.awaitNetwork()
        suspendCoroutine<Unit> { continuation ->
            val signal = CancellationSignal()
            context.onCancel(signal::cancel)
            val callback = LocalResolverExchangeCallback(context, continuation)
            DnsResolverCompat.exchange(
                DnsResolver.getInstance(),
                network,
                query,
                Dispatchers.IO.asExecutor(),
                signal,
                callback,
            )
        }
    }
}
