package app.prirarex

import android.net.DnsResolver
import android.net.Network
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import java.net.InetAddress
import java.util.concurrent.Executor

/**
 * DnsResolver calls, which exist from Android 10.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal object DnsResolverCompat {
    fun exchange(
        resolver: DnsResolver,
        network: Network,
        query: ByteArray,
        executor: Executor,
        signal: CancellationSignal,
        callback: DnsResolver.Callback<ByteArray>,
    ) = resolver.rawQuery(network, query, DnsResolver.FLAG_NO_RETRY, executor, signal, callback)

    fun query(
        resolver: DnsResolver,
        network: Network,
        host: String,
        type: Int,
        executor: Executor,
        signal: CancellationSignal,
        callback: DnsResolver.Callback<List<InetAddress>>,
    ) = resolver.query(network, host, type, DnsResolver.FLAG_NO_RETRY, executor, signal, callback)

    fun query(
        resolver: DnsResolver,
        network: Network,
        host: String,
        executor: Executor,
        signal: CancellationSignal,
        callback: DnsResolver.Callback<List<InetAddress>>,
    ) = resolver.query(network, host, DnsResolver.FLAG_NO_RETRY, executor, signal, callback)
}
