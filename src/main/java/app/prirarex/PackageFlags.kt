package app.prirarex

import android.net.IpPrefix
import android.net.VpnService
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Route calls that take an IpPrefix, which VpnService.Builder has from Android 13.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal object PackageFlags {
    fun addRoute(builder: VpnService.Builder, prefix: IpPrefix) {
        builder.addRoute(prefix)
    }

    fun excludeRoute(builder: VpnService.Builder, prefix: IpPrefix) {
        builder.excludeRoute(prefix)
    }
}
