/*
 * Probes a gateway by calling probeGetProducts and passing back its integer result.
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway

private class HostHealthProbe {

    suspend fun probe(gateway: BrisaNixMvpGateway): Int =
        gateway.probeGetProducts()
}
