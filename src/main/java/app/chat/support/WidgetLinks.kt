/*
 * Derives the channel list and outbound channel links from a WidgetInfo. getEnabledChannels orders
 * the enabled channels by channel_sort or by channelKeys. getChannelLink maps a channel key to its
 * configured URL, hands WhatsApp to getWhatsappLink and falls back to the custom entries.
 */
package app.chat.support

import java.net.URLEncoder

/** Default channel order used when the widget has no channel sort of its own. */
internal val channelKeys =
    listOf(
        "custom_3",
        "custom_2",
        "custom_1",
        "zalo",
        "tiktok",
        "vkontakte",
        "weixin",
        "instagram",
        "telegram",
        "whatsapp",
        "messenger",
        "email",
        "lineApp",
        "line",
    )

/**
 * Image file extensions in lower case, without the leading dot.
 */
internal val imageExtensions =
    listOf(
        "png",
        "jpg",
        "jpeg",
        "tiff",
        "avif",
    )

/**
 * A single email field, marked required as "1", with no select choices.
 */
internal val defaultFieldOptions =
    listOf(
        CollectionFieldOption(
            id = "email",
            name = "email",
            field_type = "0",
            required = "1",
            key = "email",
            field_name = "",
            select_type = "0",
            select_content = emptyList(),
        ),
    )

/**
 * Enabled channels with "chat" first, the rest in the configured order or in [channelKeys].
 */
fun getEnabledChannels(widgetInfo: WidgetInfo): ArrayList<String> {
    val sort = widgetInfo.channel_sort
    val enabledChannels = ArrayList<String>()
    val rawChannels = widgetInfo.channel
    // "chat" goes first whatever its place in the sort, but only when it is enabled.
    if (rawChannels.contains("chat")) {
        enabledChannels.add("chat")
    }
    // A non-empty channel_sort replaces channelKeys entirely, so enabled channels it omits are
    // dropped: channel [chat, email, line] with sort [line] gives [chat, line].
    val order = sort.ifEmpty { channelKeys }
    for (key in order) {
        // Skipped because "chat" was already handled above, so it cannot be added twice.
        if (key == "chat") continue
        // Sorted keys that are not enabled are skipped, and a key listed twice in the sort is
        // added twice.
        if (rawChannels.contains(key)) {
            enabledChannels.add(key)
        }
    }
    return enabledChannels
}

/**
 * Link for the given channel; custom entries only give a link when their type is "3".
 */
fun getChannelLink(widgetInfo: WidgetInfo, channel: String): String? {
    val lineConfig = widgetInfo.show_line_config
    // Built-in keys return here, so a custom entry whose id equals one of them never reaches the
    // loop below; messenger links are rewritten to the short m.me form.
    when (channel) {
        "messenger" -> return widgetInfo.show_messenger_config.link.replace("www.facebook.com/messages/t/", "m.me/")
        "telegram" -> {
            val telegramConfig = widgetInfo.show_telegram_config
            val redirectUrl = telegramConfig.redirect_url
            val linkParams = telegramConfig.link_params
            // Parameters are appended unencoded: redirect "R" with params "p" gives "R?start=p".
            val link = if (linkParams.isEmpty()) redirectUrl
                else "${redirectUrl}?start=$linkParams"
            return link
        }
        "tiktok" -> return widgetInfo.show_tiktok_config.link
        "weixin" -> return widgetInfo.show_work_weixin_config.kf_url
        "line" -> {
            // Type "1" uses link; any other type uses fallbackLink.
            val link = if (lineConfig.type == "1") lineConfig.link else lineConfig.fallbackLink
            return link
        }
        "zalo" -> return widgetInfo.show_zalo_config.link
        "instagram" -> return widgetInfo.show_instagram_config.link
        "email" -> return "mailto:${widgetInfo.show_email_config.address}"
        "lineApp" -> return widgetInfo.show_line_app_config.link
        "whatsapp" -> return getWhatsappLink(widgetInfo)
        "vkontakte" -> return widgetInfo.show_vkontakte_config.link
    }
    // Only keys not matched above reach this loop; the first entry with the same id and type "3"
    // wins.
    for (entry in widgetInfo.show_custom_config) {
        if (entry.id == channel && entry.type == "3") {
            return entry.input_value
        }
    }
    // An unknown key, or a custom entry of another type, gives null.
    return null
}

/**
 * Resized entry image of the custom entry with the given id, or "" when there is none.
 */
fun getCustomEntryText(widgetInfo: WidgetInfo, key: String): String {
    val entry = widgetInfo.show_custom_config.firstOrNull { it.id == key } ?: return ""
    val entryUrl = entry.entry_url
    if (entryUrl.isEmpty()) {
        return ""
    }
    // The non-empty URL is passed to AssetUrls.resizeImageUrl with 100 as both size arguments.
    return AssetUrls.resizeImageUrl(100, entryUrl, 100)
}

/**
 * Helpdesk text, trimmed and without backticks and quotes.
 */
fun getSanitizedHelpdeskText(widgetInfo: WidgetInfo): String {
    val text = widgetInfo.show_helpdesk_config.text.trim()
    // Trimming comes first, so spaces inside removed quotes remain: "' hi '" becomes " hi ".
    val sanitized = text.replace("`", "").replace("'", "").replace("\"", "")
    return sanitized
}

/**
 * WhatsApp link with the configured greeting text appended, if any.
 */
fun getWhatsappLink(widgetInfo: WidgetInfo): String {
    val prolusion = widgetInfo.show_whatsapp_config.prolusion
    val whatsappConfig = widgetInfo.show_whatsapp_config
    // With no greeting, the redirect URL is returned unchanged.
    if (prolusion.isEmpty()) {
        return whatsappConfig.redirect_url
    }
    // URLEncoder writes spaces as "+", which becomes %20 here; a literal "+" is already %2B and
    // stays intact.
    val encodedProlusion = URLEncoder.encode(prolusion, "UTF-8").replace("+", "%20")
    // Type "3" starts the query with "?", while other types join with "&", expecting redirect_url
    // to carry a query already.
    if (whatsappConfig.type == "3") {
        return whatsappConfig.redirect_url + "?text=" + encodedProlusion
    }
    return whatsappConfig.redirect_url + "&text=" + encodedProlusion
}
