package navigation

/**
 * The merged history of navigation events.
 *
 * @param currentIndex The index of the current location in [mergedHistory], or -1 if empty.
 * @param mergedHistory The events in order.
 */
data class NavigationEventHistory(
    val currentIndex: Int = -1,
    val mergedHistory: List<NavigationEvent> = emptyList()
) {

    /**
     * Only two shapes are accepted: empty with index -1, or non-empty with the index inside it.
     * For example, three events allow 0..2, so -1 or 3 throws here.
     */
    init {
        val isValidEmpty = mergedHistory.isEmpty() && currentIndex == -1
        val isValidNonEmpty = mergedHistory.isNotEmpty() &&
            currentIndex in mergedHistory.indices

        if (!isValidEmpty && !isValidNonEmpty) {
            // Enforce our defensive programming boundary if somehow state is corrupted
            throw IllegalStateException(
                "Invalid 'NavigationEventHistory' state:  " +
                    "'currentIndex' must be within the bounds of 'mergedHistory' " +
                    "(or -1 if empty). Received: currentIndex = '$currentIndex', " +
                    "bounds = '${mergedHistory.indices}'."
            )
        }
    }
}
