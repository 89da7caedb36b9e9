/*
 * Adapts a UriHandler into a (String) -> Unit function value that opens each string it is given as
 * a URI.
 */
package app.chat.ui2

import androidx.compose.ui.platform.UriHandler

@Suppress("EXPERIMENTAL_API_USAGE")
private class ChannelSelectRef(
    private val receiver: UriHandler,
) : (String) -> Unit {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun invoke(channel: String) {
        receiver.openUri(channel)
    }
}
