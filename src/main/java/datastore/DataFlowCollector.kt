/*
 * Adapts a stream of store states to plain values: cached data is forwarded downstream, an error
 * state is rethrown to the collector, and any other state aborts with IllegalStateException.
 */
package datastore

import kotlinx.coroutines.flow.FlowCollector

internal class DataFlowCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<State<T>> {
    override suspend fun emit(value: State<T>) {
        when (value) {
            is ErrorState -> throw value.error
            is FileAttachment -> {
                val data = value.value
                downstream.emit(data)
            }

            is ReadingState, is NoState, is ClosedState -> {
                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
