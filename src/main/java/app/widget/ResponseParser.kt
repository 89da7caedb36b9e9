/*
 * Turns raw JSON response strings from the chat widget's server into typed results: message lists,
 * upload storage credentials, the widget's display configuration, a Base64-packed object list and
 * a login session. Each parser first reads the top-level "data" object and then the fields inside
 * it. A missing required key throws from getValue, while optional fields fall back to literal or
 * default-instance values. parseWidgetConfig is the longest path: it reads flat scalars, builds
 * one sub-config per channel, resolves the sidebar against the chat mode and folds everything into
 * a single WidgetInfo with a success flag. The object holds no mutable state, only two constant
 * alphabets.
 */
package app.widget

import app.chat.support.BrandInfo
import app.chat.support.BulletinBoard
import app.chat.support.ChatLinks
import app.chat.support.CollectionConfig
import app.chat.support.EmailConfig
import app.chat.support.HelpdeskConfig
import app.chat.support.HomePageConfig
import app.chat.support.LineAppConfig
import app.chat.support.MessengerConfig
import app.chat.support.SidebarConfig
import app.chat.support.TelegramConfig
import app.chat.support.WeixinConfig
import app.chat.support.WhatsappConfig
import app.chat.support.WidgetInfo
import app.json.JsonHolder
import com.cymera.chatwidget.api.ChatMode
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl
import java.util.Base64
import java.util.LinkedHashMap

object ResponseParser {

    /**
     * Splits one response holding many messages into per-message results, keeping the order of the
     * server array.
     */
    fun parseMessages(json: String): ArrayList<MessageParser> {
        // getValue throws NoSuchElementException when "data" or "messages" is absent, and
        // jsonObject or jsonArray throws when the element has another shape, so a malformed
        // response fails rather than giving an empty list.
        val array = JsonHolder.json.parseToJsonElement(json).jsonObject.getValue("data").jsonObject
            .getValue("messages").jsonArray
        // mapTo into a list presized to the array length avoids regrowing the list; an empty array
        // gives an empty list.
        return array.mapTo(ArrayList(array.size)) {
            // Each element is wrapped back into a {"data": element} envelope, the same shape as
            // the response itself, and serialized to text, because parseMessage takes a string
            // rather than a JSON element.
            MessageParser.parseMessage(buildJsonObject { put("data", it) }.toString())
        }
    }

    /**
     * Extracts the upload path, access mode and temporary credentials from one response; all of
     * these keys are required.
     */
    fun parseOssConfig(json: String): OssConfig {
        val array = JsonHolder.json.parseToJsonElement(json).jsonObject.getValue("data").jsonObject
        val sts = array.getValue("sts_config").jsonObject
        val path = array.getValue("path").jsonPrimitive.content
        // The numeric "dews" code selects an access-mode name below; for example "3" becomes
        // "public-read".
        val dewsMode = array.getValue("dews").jsonPrimitive.content
        // Any code outside 1 to 4, including an empty one, also maps to "default", so an unknown
        // code never fails.
        val uploadMode = when (dewsMode) {
            "1" -> "default"
            "2" -> "public-read-write"
            "3" -> "public-read"
            "4" -> "private"
            else -> "default"
        }
        // Arguments are positional, so their order must match the OssCredentials constructor: key
        // id, secret, expiration, security token.
        val credentials = OssCredentials(
            sts.getValue("access_key_id").jsonPrimitive.content,
            sts.getValue("access_key_secret").jsonPrimitive.content,
            sts.getValue("expiration").jsonPrimitive.content,
            sts.getValue("security_token").jsonPrimitive.content
        )
        return OssConfig(path, uploadMode, credentials)
    }

    /**
     * Reads the widget configuration response and decides which channels and panels to show for
     * the given chatMode string; the result pairs the built WidgetInfo with a success flag.
     */
    fun parseWidgetConfig(json: String, chatMode: String): PluginInfoResult {
        val root = JsonHolder.json.parseToJsonElement(json).jsonObject
        val data = root.getValue("data").jsonObject
        // "code" is optional here and is only checked at the end, when the success flag is
        // computed.
        val codeElement = root["code"]?.jsonPrimitive

        val isSandbox = chatMode == ChatMode.Sandbox.value
        val isDemo = chatMode == ChatMode.Demo.value
        // The three mode flags compare against ChatMode values. Sandbox limits the channels to
        // chat only, while the other two only affect the sidebar decision.
        val isEphemeral = chatMode == ChatMode.ExclusiveLink.value

        val brand = BrandInfo()
        // A default WidgetInfo supplies fallbacks for several fields below, so changing its
        // defaults changes how absent keys are parsed.
        val defaults = WidgetInfo()

        // sdk_message_notice is a JSON document nested inside a string field, so it is parsed a
        // second time; when it is null or empty, both notices are off.
        val remoteNoticeJson = data.getStringField("sdk_message_notice")
        val notice = if (remoteNoticeJson.isNullOrEmpty()) {
            RemoteMessageNoticeConfig(flashTitle = false, soundNotice = false)
        } else {
            val noticeObj = JsonHolder.json.parseToJsonElement(remoteNoticeJson).jsonObject
            // Comparing as a Double lets both "1" and "1.0" turn the flag on; "0", text or an
            // absent key leaves it off.
            val flashTitle = noticeObj.getStringField("browser_tab_tips")
                ?.toDoubleOrNull() == 1.0
            val sound = noticeObj.getStringField("sound_notice")
                ?.toDoubleOrNull() == 1.0
            RemoteMessageNoticeConfig(flashTitle, sound)
        }

        val backgroundColor = data.getStringField("background_color") ?: "#1762F6"
        val avatarUrl = data.getStringField("avatar_url") ?: ""
        val windowName = data.getStringField("window_name") ?: defaults.windowName
        val pluginName = data.getStringField("plugin_name") ?: ""
        val language = data.getStringField("language") ?: "zh-CN"
        val sseSwitch = data.getStringField("sse_switch") ?: "0"
        val supportRetry = data.getBooleanField("support_retry")
        val isPolling = data.getBooleanField("is_polling")
        val pollingGap = data.getStringField("polling_gap")
        // A gap of "0", a non-numeric gap or an absent gap falls back to 10. For example, "15"
        // gives 15 and "0" gives 10.
        val pollingRate = pollingGap?.toIntOrNull()?.takeIf { it != 0 } ?: 10

        val autoFrame = data.getJsonObject("auto_frame")
        // With no auto_frame object, the icon popup defaults to on with type "0".
        val iconPopup = autoFrame?.getBooleanField("icon_popup") ?: true
        val iconPopupType = autoFrame?.getStringField("icon_popup_type") ?: "0"

        val position = data.getStringField("position") ?: "right"
        val welcome = data.getStringField("welcome") ?: ""
        // Unlike the polling gap, "0" is kept here; only non-numeric or absent values become 30.
        val bottomOffset = data.getStringField("margin_bottom")?.toIntOrNull() ?: 30
        val pcBottomOffset = data.getStringField("margin_bottom_pc")?.toIntOrNull() ?: 30
        val checkLocation = data.getBooleanField("location_config_divisive")

        // The order of the add calls fixes the channel order in showPlugin. Built-in channels come
        // first, then custom entries in the order the server lists them, each keyed by its
        // entryId.
        val channelList = if (isSandbox) {
            listOf("chat")
        } else {
            buildList {
                // Some channels are gated by getSwitchValue on a *_config key and others by a
                // plain "1" string field, so each flag must be read with the helper that matches
                // its key.
                if (data.getSwitchValue("show_line_app_config") == "1") add("lineApp")
                if (data.getStringField("show_line") == "1") add("line")
                if (data.getStringField("show_plugin") == "1") add("chat")
                if (data.getStringField("show_messenger") == "1") add("messenger")
                if (data.getStringField("show_whatsapp") == "1") add("whatsapp")
                if (data.getSwitchValue("show_email_config") == "1") add("email")
                if (data.getSwitchValue("show_telegram_config") == "1") add("telegram")
                if (data.getSwitchValue("show_instagram_config") == "1") add("instagram")
                if (data.getSwitchValue("show_tiktok_config") == "1") add("tiktok")
                if (data.getSwitchValue("show_zalo_config") == "1") add("zalo")
                if (data.getSwitchValue("show_vkontakte_config") == "1") add("vkontakte")
                if (data.getSwitchValue("show_work_weixin_config") == "1") add("weixin")
                for (item in data.getStringField("show_custom_config").parseSwitchItems()) {
                    if (item.switchValue == "1") add(item.entryId)
                }
            }
        }

        // channel_sort is a JSON array encoded as a string. "chat" is removed, so the sort list
        // never contains it even when the server lists it; an empty or absent value gives an empty
        // list.
        val channelSort = data.getStringField("channel_sort")
            ?.takeIf { it.isNotEmpty() }
            ?.let { JsonHolder.json.parseToJsonElement(it).jsonArray }
            ?.map { it.jsonPrimitive.content }
            ?.filter { it != "chat" }
            ?: emptyList()

        val lineConfigObj = data.getJsonObject("show_line_config")
        // Each channel object falls back to its config class's no-argument instance when absent,
        // and individual missing fields inside a present object get the literal defaults shown.
        val lineConfig = if (lineConfigObj != null) {
            ChatLinks(
                liffUrl = lineConfigObj.getStringField("liff_url") ?: "",
                botUrl = lineConfigObj.getStringField("bot_url") ?: "",
                qrCode = lineConfigObj.getStringField("qr_code") ?: "",
                linkType = lineConfigObj.getStringField("type") ?: "1",
                jumpUrl = lineConfigObj.getStringField("redirect_url") ?: "",
                forceBrowser = lineConfigObj.getStringField("enable_browse_url") ?: "0"
            )
        } else {
            ChatLinks()
        }

        val lineAppObj = data.getJsonObject("show_line_app_config")
        val lineApp = if (lineAppObj != null) {
            LineAppConfig(
                account = lineAppObj.getStringField("input_value") ?: "",
                redirectUrl = lineAppObj.getStringField("redirect_url") ?: "",
                enableToggle = lineAppObj.getStringField("switch") ?: "0",
                configType = lineAppObj.getStringField("type") ?: "1"
            )
        } else {
            LineAppConfig()
        }

        val messengerObj = data.getJsonObject("show_messenger_config")
        val messenger = if (messengerObj != null) {
            MessengerConfig(
                configType = messengerObj.getStringField("type") ?: "1",
                account = messengerObj.getStringField("input_value") ?: "",
                redirectUrl = messengerObj.getStringField("redirect_url") ?: ""
            )
        } else {
            MessengerConfig()
        }

        val whatsappObj = data.getJsonObject("show_whatsapp_config")
        val whatsapp = if (whatsappObj != null) {
            WhatsappConfig(
                configType = whatsappObj.getStringField("type") ?: "1",
                account = whatsappObj.getStringField("input_value") ?: "",
                redirectUrl = whatsappObj.getStringField("redirect_url") ?: "",
                prefill = whatsappObj.getStringField("send_page_link") ?: "0",
                prolusion = whatsappObj.getStringField("prolusion") ?: ""
            )
        } else {
            WhatsappConfig()
        }

        val emailObj = data.getJsonObject("show_email_config")
        val email = if (emailObj != null) {
            EmailConfig(
                configType = emailObj.getStringField("type") ?: "1",
                account = emailObj.getStringField("input_value") ?: "",
                email = emailObj.getStringField("email") ?: ""
            )
        } else {
            EmailConfig()
        }

        val telegramObj = data.getJsonObject("show_telegram_config")
        val telegram = if (telegramObj != null) {
            TelegramConfig(
                configType = telegramObj.getStringField("type") ?: "1",
                account = telegramObj.getStringField("input_value") ?: "",
                redirectUrl = telegramObj.getStringField("redirect_url") ?: "",
                linkParams = telegramObj.getStringField("link_params") ?: ""
            )
        } else {
            TelegramConfig()
        }

        // Instagram, TikTok, Zalo and VKontakte share one redirect-style shape, so a single helper
        // builds all four from their respective objects.
        val instagramConfig = parseRedirectConfig(data.getJsonObject("show_instagram_config"))
        val tiktokConfig = parseRedirectConfig(data.getJsonObject("show_tiktok_config"))
        val zaloConfig = parseRedirectConfig(data.getJsonObject("show_zalo_config"))
        val vkontakteConfig = parseRedirectConfig(data.getJsonObject("show_vkontakte_config"))

        val weixinObj = data.getJsonObject("show_work_weixin_config")
        val weixinConfig = if (weixinObj != null) {
            WeixinConfig(
                account = weixinObj.getStringField("input_value") ?: "",
                kfUrl = weixinObj.getStringField("kf_url") ?: ""
            )
        } else {
            WeixinConfig()
        }

        // The same show_custom_config string read for the channel list is parsed again here. When
        // it yields no items, the default WidgetInfo's custom list is used instead.
        val customConfigList = data.getStringField("show_custom_config")
            .parseSwitchItems()
            .ifEmpty { defaults.showCustomConfig }

        val boardObj = data.getJsonObject("bulletin_board")
        val board = if (boardObj != null) {
            // The textColor flag is taken from enable_link, not a color field: "1" gives true, any
            // other number gives false, and an absent or non-numeric value gives true.
            BulletinBoard(
                enabled = boardObj.getBooleanField("enabled"),
                content = boardObj.getStringField("content") ?: "",
                link = boardObj.getStringField("link") ?: "",
                bgColor = boardObj.getStringField("background_color") ?: "#F3C141",
                textColor = boardObj.getStringField("enable_link")?.toDoubleOrNull()?.let { it == 1.0 } ?: true,
                mode = boardObj.getStringField("board_mode") ?: "1"
            )
        } else {
            BulletinBoard()
        }

        // Both forms use the same parsing helper, each starting from a fresh CollectionConfig that
        // serves as its base.
        val collectConfig = data.getJsonObject("collect_information").parseCollectConfig(CollectionConfig())
        val collectConfig2 = data.getJsonObject("offline_survey").parseCollectConfig(CollectionConfig())

        val homePageObj = data.getJsonObject("home_page")
        val homePage = if (homePageObj != null) {
            HomePageConfig(
                enabled = homePageObj.getStringField("enabled") == "1",
                title = homePageObj.getStringField("title")?.replace("\\n", "\n") ?: ""
            )
        } else {
            HomePageConfig(false, "")
        }

        val defaultHelpdesk = HelpdeskConfig()
        // When the helpdesk object is present but has no title, the name still comes from the
        // default HelpdeskConfig.
        val helpdeskConfig = data.getJsonObject("show_helpdesk_config")?.let {
            HelpdeskConfig(
                enabled = it.getStringField("switch") ?: "0",
                schoolId = it.getStringField("id") ?: "",
                name = it.getStringField("title") ?: defaultHelpdesk.name,
                helpUrl = it.getStringField("url") ?: ""
            )
        } ?: defaultHelpdesk

        // The side config may arrive either as a nested object or as a JSON-encoded string.
        val sideElement = data["show_side_config"]
        val sideJson = when {
            sideElement is JsonObject -> sideElement.toString()
            sideElement is JsonPrimitive -> sideElement.contentOrNull
            else -> null
        }
        // A present side config requires both "type" and "switch", and getValue throws if either
        // is missing. An empty string or absent field yields the default SidebarConfig.
        val sidebarConfig = sideJson
            ?.takeIf { it.isNotEmpty() }
            ?.let { JsonHolder.json.parseToJsonElement(it).jsonObject }
            ?.let { sideObj ->
                val displayMode = when (sideObj.getValue("type").jsonPrimitive.content) {
                    "1" -> "all"
                    "2" -> "mobile"
                    "3" -> "desktop"
                    else -> ""
                }
                // An absent shrinkMode counts as "1", the sidebar style.
                val shrinkMode = sideObj["shrinkMode"]?.jsonPrimitive?.content ?: "1"
                val widgetStyle = when (shrinkMode) {
                    "1" -> "sidebar"
                    "2" -> "single_icon"
                    else -> ""
                }
                var enabledState = sideObj.getValue("switch").jsonPrimitive.content.toDoubleOrNull() == 1.0
                // Exclusive links never show the sidebar; demo mode keeps the server value as is.
                if (!isEphemeral) {
                    if (!isDemo) {
                        // In normal modes the server switch is also filtered by layout. For
                        // example, switch "1", type "2" and shrinkMode "1" give sidebar on mobile,
                        // so it stays enabled, while type "3" (desktop) with the sidebar style
                        // disables it. The single-icon style keeps the server switch for any
                        // display mode.
                        enabledState = enabledState && run {
                            if (widgetStyle == "single_icon") true
                            else widgetStyle == "sidebar" && listOf("all", "mobile").contains(displayMode)
                        }
                    }
                } else {
                    enabledState = false
                }
                SidebarConfig(
                    displayMode = displayMode,
                    customIcon = sideObj["text"]?.jsonPrimitive?.content ?: "",
                    widgetStyle = widgetStyle,
                    enabled = enabledState
                )
            } ?: SidebarConfig()

        val powerByObj = data.getJsonObject("power_by")
        val brandConfig = if (powerByObj != null) {
            // Empty strings count as missing, so a blank url or brand keeps the default BrandInfo
            // values instead of clearing them.
            BrandInfo(
                logoUrl = powerByObj.getStringField("url")?.ifEmpty { null } ?: brand.logoUrl,
                brandText = powerByObj.getStringField("brand")?.ifEmpty { null } ?: brand.brandText
            )
        } else {
            brand
        }

        // Named arguments map each parsed value to its WidgetInfo field; several field names
        // differ from their JSON keys, so the key used for each field is the one read above.
        val widgetInfo = WidgetInfo(
            bgColor = backgroundColor,
            silentAvatar = avatarUrl,
            name = windowName,
            custom = pluginName,
            lang = language,
            isRemote = notice.flashTitle,
            isVoice = notice.soundNotice,
            sse = sseSwitch,
            reconnectFlag = supportRetry,
            pollChat = isPolling,
            checkIntervalTime = pollingRate,
            googleAutoPop = iconPopup,
            googleAutoPopType = iconPopupType,
            align = position,
            hello = welcome,
            bottom = bottomOffset,
            mContainBottom = pcBottomOffset,
            checkLocation = checkLocation,
            showPlugin = channelList,
            channelSort = channelSort,
            showLineConfig = lineConfig,
            showLineAppConfig = lineApp,
            showMessengerConfig = messenger,
            showWhatsappConfig = whatsapp,
            showEmailConfig = email,
            showTelegramConfig = telegram,
            showInstagramConfig = instagramConfig,
            showTiktokConfig = tiktokConfig,
            showZaloConfig = zaloConfig,
            showVkontakteConfig = vkontakteConfig,
            showWorkWeixinConfig = weixinConfig,
            showCustomConfig = customConfigList,
            bulletinBoard = board,
            collectInformation = collectConfig,
            offlineSurvey = collectConfig2,
            homePage = homePage,
            helpCenterConfig = helpdeskConfig,
            powerBy = brandConfig,
            sideConfig = sidebarConfig,
            pluginRemoveLogo = data.getBooleanField("plugin_remove_logo"),
            reportSwitch = data.getBooleanField("report_switch"),
            projectId = data.getStringField("project_id") ?: defaults.projectId,
            ipAddress = data.getStringField("ip_address") ?: defaults.ipAddress,
            isCompany = data.getBooleanField("is_company"),
            isShowIp = data.getBooleanField("is_company") && data.getBooleanField("is_show_ip"),
            showReceptionInfo = data.getStringField("show_reception_info") != "0",
            searchProductSwitch = data.getBooleanField("is_search_product"),
            onlineStatus = defaults.onlineStatus,
            widgetRefresh = data.getStringField("is_limit") == "1",
            widgetDisableReply = data.getBooleanField("is_disable_reply"),
            showTransferVisitor = data.getJsonObject("turn_to_manual_button")
                ?.getStringField("type") != "0",
            pluginTip = data.getJsonObject("withdraw_notice")
                ?.getStringField("type") != "0",
            showAdminRealName = data.getJsonObject("show_customer_service_name")
                ?.getStringField("type") != "0",
            queueSwitch = data.getStringField("queue_switch") ?: defaults.queueSwitch,
            queuePollingInterval = data.getStringField("queue_polling_interval")
                ?.toIntOrNull() ?: defaults.queuePollingInterval,
            pluginTextStyle = data.getStringField("window_subhead_switch") ?: "1",
            showEffect = run {
                // show_effect has the same object-or-string duality as the side config and is
                // normalized to text before parsing.
                val effectEl = data["show_effect"]
                when {
                    effectEl is JsonObject -> effectEl.toString()
                    effectEl is JsonPrimitive -> effectEl.contentOrNull
                    else -> null
                }
            }
                ?.let { str ->
                    if (str.isEmpty()) "column"
                    else {
                        val effectType = JsonHolder.json.parseToJsonElement(str).jsonObject["type"]
                            ?.jsonPrimitive?.content
                        // Only type "2" selects "chat"; any other type, an empty string or an
                        // absent field gives "column".
                        if (effectType == "2") "chat" else "column"
                    }
                } ?: "column"
        )

        // Valid only with a numeric code of 0 and a non-empty data object.
        val isSuccess = codeElement != null && !codeElement.isString && codeElement.intOrNull == 0 &&
                data.isNotEmpty()
        return PluginInfoResult(widgetInfo, isSuccess)
    }

    /**
     * Decodes a list of stored-object records that the server packs as a Base64 string holding a
     * JSON array.
     */
    fun parseMessageList(json: String): List<SwapObjectResultItem> {
        val data = JsonHolder.json.parseToJsonElement(json).jsonObject.getValue("data").jsonObject
        // An absent "result" returns an empty list before any decoding is tried.
        val encoded = data["result"]?.jsonPrimitive?.content ?: return emptyList()
        val serverTimestamp = data["server_timestamp"]?.jsonPrimitive?.content ?: ""
        // Base64.getDecoder throws IllegalArgumentException on input that is not valid standard
        // Base64, and the decoded bytes are read as UTF-8.
        val decoded = Base64.getDecoder().decode(encoded).toString(Charsets.UTF_8)
        return JsonHolder.json.parseToJsonElement(decoded).jsonArray.map { item ->
            val obj = item.jsonObject
            SwapObjectResultItem(
                id = obj["id"]?.jsonPrimitive?.content ?: "",
                objectName = obj["object"]?.jsonPrimitive?.content ?: "",
                url = obj["url"]?.jsonPrimitive?.content ?: "",
                processType = obj["process"]?.jsonPrimitive?.content ?: "",
                sendUrl = obj["send_url"]?.jsonPrimitive?.content ?: "",
                serverTimestamp = obj["server_timestamp"]?.jsonPrimitive?.content ?: serverTimestamp
            )
        }
    }

    /**
     * All three session fields are required, so a login response lacking any of them throws
     * instead of returning a partial session.
     */
    fun parseLoginResult(json: String): UserSession {
        val data = JsonHolder.json.parseToJsonElement(json).jsonObject.getValue("data").jsonObject
        return UserSession(
            token = data.getValue("token").jsonPrimitive.content,
            isNew = data.getValue("is_new_user").jsonPrimitive.content,
            userId = data.getValue("chat_user_id").jsonPrimitive.content
        )
    }

    /**
     * Both alphabets are 64 characters long, and encodeCustomBase64 depends on character positions
     * matching between them.
     */
    private val base64Standard = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
    private val base64Custom = "6YdeOu3TyHxBlIMUocC2DXnNsr1Pft0bR+hAvVQGKEJZpw/W8jq54a9SkmigFzL7"

    // Standard Base64, then each alphabet character is swapped for its counterpart in the custom alphabet.
    fun String.encodeCustomBase64(): String {
        return Base64.getEncoder().encodeToString(toByteArray(Charsets.UTF_8))
            .map { char ->
                val idx = base64Standard.indexOf(char)
                // Characters outside the standard alphabet, which means only the "=" padding, are
                // passed through unchanged, so the output keeps the length of ordinary Base64.
                if (idx >= 0) base64Custom[idx] else char
            }
            .joinToString("")
    }

    /**
     * Parameters are appended in the map's insertion order; addQueryParameter adds rather than
     * replaces, so a name already on the builder ends up repeated.
     */
    fun HttpUrl.Builder.addQueryParams(params: LinkedHashMap<String, String>) {
        params.forEach { addQueryParameter(it.key, it.value) }
    }
}
