/*
 * Suspends while the repository's API client fetches node data for the given request profile,
 * returning that call's response directly.
 */
package app.metadata

import pridetra.services.nodes.v2.ApiOuterClass
import app.nodes2.NodesRequestProfile
import kotlinx.coroutines.CoroutineScope

private suspend fun NodesVpnMetadataRepository.fetchNodesDeferred(
    scope: CoroutineScope,
    request: NodesRequestProfile
): ApiOuterClass.GetNodeUsingSnapshot.Response = apiClient.fetchNodes(request)
