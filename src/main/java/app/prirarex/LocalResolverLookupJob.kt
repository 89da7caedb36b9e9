/*
 * Resolves a host name on the default network and reports the addresses or an error code to the
 * exchange context. Below Android Q it uses the blocking Network.getAllByName. From Q on, it
 * queries the platform resolver asynchronously and suspends until the callback resumes the
 * coroutine.
 */
package app.prirarex

import android.net.DnsResolver
import android.os.Build
import android.os.CancellationSignal
import io.nekohasekai.libbox.ExchangeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.net.UnknownHostException
import kotlin.coroutines.suspendCoroutine

internal class LocalResolverLookupJob(
    private val host: String,
    private val exchangeContext: ExchangeContext,
    private val queryType: String,
) {
    suspend fun run() {
        val network = DefaultNetworkMonitor.defaultNetwork
            ?: DefaultNetworkListener.awaitNetwork()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val addresses = try {
                network.getAllByName(host)
            } catch (_: UnknownHostException) {
                // An unresolvable host is reported as error code 3 instead of being thrown.
                exchangeContext.errorCode(3)
                return
            }
            exchangeContext.success(addresses.mapNotNull { it.hostAddress }.joinToString("\n"))
            return
        }
        suspendCoroutine<Unit> { continuation ->
            val signal = CancellationSignal()
            exchangeContext.onCancel(signal::cancel)
            val callback = LocalResolverLookupCallback(exchangeContext, continuation)
            // The type is picked by substring, with "4" checked first. A queryType holding both
            // digits gets TYPE_A, and one holding neither gets no type.
            val dnsType = when {
                queryType.contains("4") -> DnsResolver.TYPE_A
                queryType.contains("6") -> DnsResolver.TYPE_AAAA
                else -> null
            }
            val executor = Dispatchers.IO.asExecutor()
            if (dnsType != null) {
                DnsResolverCompat.query(
                    DnsResolver.getInstance(),
                    network,
                    host,
                    dnsType,
                    executor,
                    signal,
                    callback,
                )
            } else {
                // With no type chosen, the overload without a type argument is used.
                DnsResolverCompat.query(
                    DnsResolver.getInstance(),
                    network,
                    host,
                    executor,
                    signal,
                    callback,
                )
            }
        }
    }
}
