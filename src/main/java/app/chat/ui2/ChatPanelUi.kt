/*
 * Draws chat channels in two ways: ChannelList shows a vertical list of bordered, labelled rows,
 * and GroupHeaders shows a row of header icons. Both send every click to openChannel, with the
 * current LocalUriHandler's openUri as the callback. openChannel decides what a click does. In
 * demo mode it ignores every key except "chat", and "chat" opens home. The keys custom_1 to
 * custom_3 go through the controller's custom-click hook. Any other key emits a named event built
 * from WidgetInfo. After that, a non-null link from ChannelLinks.resolveLink is passed to the
 * callback.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatController
import com.cymera.chatwidget.api.ChatMode
import java.util.Locale
import widget.ChannelLinks
import app.chat.support.WidgetInfo

@Composable
fun ChannelList(receiver: ChatController, channels: List<String>, config: WidgetInfo) {
    // Read during composition, because a CompositionLocal can't be read inside the click lambdas,
    // which run outside composition.
    val callback = LocalUriHandler.current
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        // One row per key, in list order; duplicate keys give duplicate rows.
        channels.forEach { channelKey ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .border(1.dp, Color(0xFFE5E6EB), RoundedCornerShape(8.dp))
                    .clickable { openChannel(receiver, config, channelKey, callback::openUri) }
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ChannelIcons.renderChannelIcon(
                    channelKey = channelKey,
                    channelStyle = IconStyle.Small,
                    iconUrl = ChannelLinks.resolveIconUrl(config, channelKey),
                )
                Spacer(Modifier.width(12.dp))
                // Known keys map to display names, e.g. "lineApp" shows as "Line App"; any other
                // key, such as a custom entry id, is shown as it is.
                Text(
                    text = when (channelKey) {
                        "whatsapp" -> "Whatsapp"
                        "messenger" -> "Messenger"
                        "vkontakte" -> "VKontakte"
                        "chat" -> "Chat"
                        "tiktok" -> "TikTok"
                        "zalo" -> "Zalo"
                        "instagram" -> "Instagram"
                        "telegram" -> "Telegram"
                        "weixin" -> "Weixin"
                        "line" -> "Line"
                        "email" -> "Email"
                        "lineApp" -> "Line App"
                        else -> channelKey
                    },
                    color = Color(0xFF1D2129),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This weighted spacer takes the leftover width, which pushes the go-to icon to
                // the row's trailing edge.
                Spacer(Modifier.weight(1f, fill = true))
                WidgetIcons.showGoToCircleIcon()
            }
        }
    }
}

@Composable
fun GroupHeaders(
    receiver: ChatController,
    channels: ArrayList<String>,
    config: WidgetInfo,
    isMinimized: Boolean,
) {
    val callback = LocalUriHandler.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        channels.forEach { channelKey ->
            val channelStyle = if (isMinimized) IconStyle.HeaderCollapsed else IconStyle.HeaderExpanded
            // An icon URL is resolved only for keys that match a customEntries entryId; for every
            // other key, orEmpty passes an empty string.
            val domValue = config.customEntries.find { it.entryId == channelKey }
                ?.let { ChannelLinks.resolveIconUrl(config, channelKey) }.orEmpty()
            ChannelIcons.renderChannelIcon(
                channelKey,
                channelStyle,
                iconUrl = domValue,
                onClick = { openChannel(receiver, config, channelKey, callback::openUri) },
            )
        }
    }
}

/**
 * Opens the target channel based on [channelKey].
 *
 * @param receiver The chat controller used to access runtime services and state.
 * @param config The widget configuration containing channel-specific settings.
 * @param channelKey The channel identifier, such as `messenger`, `email`, or a custom key.
 * @param onResult Callback that receives the resolved link of the channel, when there is one.
 */
fun openChannel(receiver: ChatController, config: WidgetInfo, channelKey: String, onResult: (String) -> Unit) {
    val lineConfig = config.line
    // Demo mode: channel clicks are blocked except for home
    if (receiver.options.setting.mode == ChatMode.Demo.value && channelKey != "chat") return
    // Home opens chat screen
    if (channelKey == "chat") {
        receiver.openHome("openHomeBySideBar")
        return
    }
    // Custom channels are special - they have their own handling
    if (channelKey in listOf("custom_1", "custom_2", "custom_3")) {
        receiver.onCustomChannelClick(channelKey)
        // No event is emitted for these keys; only the hook runs, and a link is opened if
        // resolveLink returns one.
        val home = ChannelLinks.resolveLink(config, channelKey)
        if (home != null) onResult(home)
        return
    }

    // Trigger callback and get link/email
    val lineUrl = lineConfig.type == "1"
    val callbackRegistry = receiver.callbackRegistry
    // The default name capitalizes the first character with Locale.ROOT, so the result doesn't
    // depend on the device locale, e.g. "zalo" gives "onOpenZalo". The keys listed above need
    // other casing, such as "onOpenTikTok".
    val eventName = when (channelKey) {
        "tiktok" -> "onOpenTikTok"
        "weixin" -> "onOpenWeixin"
        "custom_1", "custom_2", "custom_3" -> "onOpenCustom"
        "whatsapp" -> "onOpenWhatsapp"
        "vkontakte" -> "onOpenVKontakte"
        else -> "onOpen" + channelKey.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
    // Payload keys differ by case: "linkUrl" for link channels, "email" for email, "id" and
    // "content" for a matching custom entry, and "channel" for anything else.
    val customChannelResult = when (channelKey) {
        "messenger" -> mapOf("linkUrl" to config.messenger.link.replace("www.facebook.com/messages/t/", "m.me/"))
        "telegram" -> {
            val baseUrl = config.telegram.link
            val channelName = config.telegram.startParam
            mapOf("linkUrl" to if (channelName.isNotEmpty()) "$baseUrl?start=$channelName" else baseUrl)
        }
        "tiktok" -> mapOf("linkUrl" to config.tiktok.link)
        "weixin" -> mapOf("linkUrl" to config.weixin.url)
        "line" -> mapOf("linkUrl" to if (lineUrl) lineConfig.link else lineConfig.alternateLink)
        "zalo" -> mapOf("linkUrl" to config.zalo.link)
        "instagram" -> mapOf("linkUrl" to config.instagram.link)
        "email" -> mapOf("email" to config.email.link)
        "lineApp" -> mapOf("linkUrl" to config.lineApp.url)
        "whatsapp" -> mapOf("linkUrl" to ChannelLinks.getWhatsAppDeepLink(config))
        "vkontakte" -> mapOf("linkUrl" to config.vkontakte.link)
        else -> {
            // Look up the matching custom channel entry when the key belongs to the custom menu.
            val entry = config.customEntries.find { it.entryId == channelKey }
            if (entry != null) {
                mapOf("id" to entry.entryId, "content" to entry.inputValue)
            } else {
                // If the key is unknown, still emit the generic channel identifier for host apps.
                mapOf("channel" to channelKey)
            }
        }
    }
    callbackRegistry.emit(eventName, customChannelResult)
    // The link that gets opened comes from resolveLink, not from the emitted payload; a null
    // result means nothing is opened.
    val customLinkUrl = ChannelLinks.resolveLink(config, channelKey)

    if (customLinkUrl != null) {
        onResult(customLinkUrl)
    }
}
