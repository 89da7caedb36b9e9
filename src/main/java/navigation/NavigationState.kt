package navigation

/**
 * Represents the current traversal status of the global navigation history.
 */
sealed class NavigationState {
    /**
     * No traversal is in progress.
     */
    object Idle : NavigationState() {
        /**
         * Matches the data-class style of InProgress in logs.
         */
        override fun toString(): String = "Idle()"
    }

    /**
     * A traversal is actively in progress, driven by a specific [latestEvent].
     *
     * @param latestEvent The most recent event of this traversal.
     * @param direction The requested traversal movement.
     */
    data class InProgress(
        val latestEvent: NavigationEvent,
        val direction: Int
    ) : NavigationState() {
        /**
         * Both fields feed the hash, as they do the generated equals. For example, direction 1
         * adds 31 to the event's hash.
         */
        override fun hashCode(): Int = direction * 31 + latestEvent.hashCode()
    }
}
