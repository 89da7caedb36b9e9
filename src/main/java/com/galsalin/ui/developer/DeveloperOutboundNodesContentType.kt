package com.galsalin.ui.developer

import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot

/**
 * Every index maps to null, so all group rows share one content type.
 */
class DeveloperOutboundNodesContentType(private val items: List<RalsaVoOutboundGroupSnapshot>) :
    Function1<Int, Any?> {
    // No content type: the lookup only checks that the index is in range.
    public override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
