/*
 * Small helpers that assign a Boolean or Int into a Compose MutableState.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState

internal object ChatComposables2 {
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setIntValue(state: MutableState<Int>, value: Int) {
        state.value = value
    }
}
