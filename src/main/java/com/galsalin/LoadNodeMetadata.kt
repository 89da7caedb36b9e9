/*
 * Returns a suspend coroutine-scope block that loads metadata for the node view model's node list.
 */
package com.galsalin

import com.galsalin.ui.NodeMetadataViewModel
import kotlinx.coroutines.CoroutineScope

private fun loadNodeMetadata(nodeVm: NodeMetadataViewModel): suspend CoroutineScope.() -> Unit = {
    nodeVm.loadMetadataForNodeList()
}
