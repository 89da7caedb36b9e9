/*
 * Calls the onLoaded callback with false and suspends until it returns.
 */
package app.vpn

private suspend fun invokeFalseCoroutine(onLoaded: suspend (Boolean) -> Unit) {
    onLoaded(false)
}
