package app.chat.ui

import kotlinx.coroutines.withContext

internal suspend fun resolveDownloadFileUrl(runtime: CymeraRuntime, onSuccess: (String) -> Unit, onComplete: () -> Unit, url: String, key: String) {
    val swap = withContext(runtime.dispatcher) { resolveDownloadUrlCoroutine(runtime, url, key) }
    swap?.url?.replace("http://", "https://").orEmpty().takeIf { it.isNotEmpty() }?.let(onSuccess)
    onComplete()
}
