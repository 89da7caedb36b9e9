/*
 * Adapts a Compose UriHandler into a string callback that opens the given URI.
 */
package app.chat.ui2

import androidx.compose.ui.platform.UriHandler

private class OpenUriAction2(private val uriHandler: UriHandler) : (String) -> Unit {
    override fun invoke(uri: String) {
        uriHandler.openUri(uri)
    }
}
