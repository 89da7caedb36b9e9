package com.galsalin.ui.developer

import com.galsalin.corevpn.log.VpnLogEntry

/**
 * Every index maps to null, so all log rows report one content type.
 */
class DeveloperNetworkLogsContentType(private val items: List<VpnLogEntry>) :
    Function1<Int, Any?> {
    // No content type: the lookup only checks that the index is in range.
    public override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
