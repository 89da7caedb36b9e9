/*
 * Loads a config from a script URL in a coroutine on the given scope, then hands it to the
 * initializer callback.
 */
package com.cymera.chatwidget.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProjectScriptInitializer(
    private val loadConfig: suspend (String) -> CymeraConfig?,
    private val initializeConfig: (CymeraConfig) -> Unit,
    private val scope: CoroutineScope
) {
    fun initialize(scriptUrl: String) {
        scope.launch {
            // Any throwable from the loader is swallowed and treated like a null result.
            val config = try {
                loadConfig(scriptUrl)
            } catch (e: Throwable) {
                // Ignore config bootstrap errors.
                null
            }
            // Initialization runs only when a non-null config was obtained.
            config?.let(initializeConfig)
        }
    }
}
