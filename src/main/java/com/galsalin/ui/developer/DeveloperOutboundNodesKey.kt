/*
 * Builds the key for each outbound row by passing the index and the snapshot at that index to the
 * supplied key function.
 */
package com.galsalin.ui.developer

import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot

class DeveloperOutboundNodesKey(
    private val key: Function2<Int, RalsaVoOutboundGroupSnapshot, Any>,
    private val items: List<RalsaVoOutboundGroupSnapshot>,
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? = key.invoke(index, items[index])
}
