package app.ui2

import kotlinx.coroutines.CoroutineScope

internal class AoxTagIconsCoroutine(private val enabled: Boolean,
    private val tagState: s.m3_2) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // While enabled the row keeps its position; the negated g() moves it back to zero.
        if (!enabled) {
            // Scroll the tag row back to its start.
            u.g3_2.b(tagState, 0 - tagState.g())
        }
    }
}
