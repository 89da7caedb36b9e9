/*
 * On a caught flow error, tells the store its data flow finished.
 */
package datastore

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> DataStoreImpl<T>.handleDataCatch(
    collector: FlowCollector<T>,
    error: Throwable
) {
    onDataFlowFinished()
}
