/*
 * One-argument callback whose behavior is picked by kind, with the three stored values cast back
 * to their real types on each call. Kinds 0 and 1 behave identically: the string argument goes
 * into the string state and, with the stored country id, to the two-string callback. Any other
 * kind, which the second constructor fixes at 2, treats the argument as an online flag, records it
 * and updates the connection state.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.home.ConnectionState

class StatusCallback(
    private val kind: Int,
    private val callback: Any?,
    private val arg: Any?,
    private val state: MutableState<*>,
) : (Any?) -> Unit {
    /**
     * Given kind 2 or more, this setup reaches the Boolean branch, whose casts then throw
     * ClassCastException.
     */
    constructor(callback: (String, String) -> Unit, arg: String, state: MutableState<String>, kind: Int) : this(kind, callback, arg, state)
    constructor(state: MutableState<Boolean?>, connectionState: MutableState<ConnectionState>, connectivityChanged: MutableState<Boolean>) : this(2, connectionState, connectivityChanged, state)

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onDirective = callback as (String, String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val countryId = arg as String
                @Suppress("UNCHECKED_CAST")
                val directiveState = state as MutableState<String>
                val directive = p as String
                directiveState.value = directive
                onDirective(directive, countryId)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onDirectiveWithCountry = callback as (String, String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val countryId = arg as String
                @Suppress("UNCHECKED_CAST")
                val directiveState = state as MutableState<String>
                val directive = p as String
                directiveState.value = directive
                onDirectiveWithCountry(directive, countryId)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val connectionState = callback as MutableState<ConnectionState>
                @Suppress("UNCHECKED_CAST")
                val connectivityChanged = arg as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val onlineState = state as MutableState<Boolean?>
                val connected = p as Boolean
                val wasConnected = onlineState.value
                onlineState.value = connected
                if (!connected) {
                    connectionState.value = ConnectionState.Offline
                    connectivityChanged.value = true
                } else if (wasConnected == false) {
                    connectionState.value = ConnectionState.Online
                    connectivityChanged.value = true
                }
            }
        }
    }
}
