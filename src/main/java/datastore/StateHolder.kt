/*
 * Holds the store's current state in a StateFlow starting from NoState and applies updates
 * atomically, with rules about which state may replace which.
 */
package datastore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class StateHolder<T> {
    private val state = MutableStateFlow<State<T>>(NoState)

    fun getState(): State<T> = state.value

    fun updateState(newState: State<T>) {
        // ErrorState and NoState accept any new state; a ReadingState keeps itself, and a
        // ClosedState throws.
        state.update { currentState ->
            when (currentState) {
                is ErrorState, NoState -> newState
                // Cached data is only replaced by a state with a higher version.
                is FileAttachment -> if (newState.version <= currentState.version) {
                    // Example: cached version 3 stays against a new version 3 but yields to
                    // version 4.
                    currentState
                } else {
                    newState
                }
                is ReadingState -> currentState
                is ClosedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
