package app.prirarex

import android.os.Build
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.LocalDNSTransport
import kotlinx.coroutines.runBlocking

/**
 * The system resolver of the default network, offered to the core as its local DNS transport.
 */
internal object LocalDnsTransports {
    val instance: LocalDNSTransport = object : LocalDNSTransport {
        // Raw DNS messages go through DnsResolver, which exists from Android 10.
        override fun raw(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        override fun exchange(ctx: ExchangeContext, message: ByteArray) = runBlocking {
            LocalResolverExchangeJob(ctx, message).run()
        }

        override fun lookup(ctx: ExchangeContext, network: String, domain: String) = runBlocking {
            LocalResolverLookupJob(domain, ctx, network).run()
        }
    }
}
