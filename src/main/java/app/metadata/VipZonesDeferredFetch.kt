/*
 * Suspends while the repository's API client loads VIP zones for the given request profile,
 * returning that call's response directly.
 */
package app.metadata

import pridetra.services.nodes.v2.ApiOuterClass
import com.galsalin.brisanix.nodes.NodesRequestProfile
import kotlinx.coroutines.CoroutineScope

private suspend fun NodesVpnMetadataRepository.fetchVipZonesDeferred(
    scope: CoroutineScope,
    request: NodesRequestProfile
): ApiOuterClass.GetVipZones.Response = apiClient.getVipZones(request)
