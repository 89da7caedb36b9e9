/*
 * Composable functions that build a chat widget's home screen from a CymeraUiState.
 * renderChatContent picks the newest message that is not revoked and turns it into a
 * MessagePreviewState. It then decides which channel is the primary entry and which extra channels
 * to list, and lays out the brand row, welcome text, entry card, optional link button, footer and
 * close button. renderChatButton and renderLargeCard are the two forms the primary entry takes,
 * and renderMessageText draws the brand image beside the brand name. All data comes from uiState
 * and the swatch, language and URI-handler composition locals, and clicks go back through
 * ChatController methods, openChannel or openLinkButton.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.chat.ui.ChatController
import app.chat.ui.CymeraUiState
import app.chat.support.DEFAULT_CHANNEL_ORDER
import app.chat.support.WidgetInfo
import app.chat.support.channelIconUrl
import app.chat.support.channelKeys
import widget.theme.LocalSwatchStyle

/**
 * 渲染品牌Logo
 */
@Composable
fun renderMessageText(uiState: CymeraUiState) {
    val widgetInfo = uiState.widgetInfo

    // A non-empty logoUrl is shown as an image, and an empty one falls back to the built-in icon.
    // Both are drawn at 38 so the brand row keeps the same height either way.
    if (widgetInfo.logoUrl.isNotEmpty()) {
        // 显示品牌Logo
        ImageMessage(widgetInfo.logoUrl, null, 38)
    } else {
        // 默认品牌图标
        showDefaultLogoIcon(38, 6)
    }
}

/**
 * 渲染聊天按钮
 */
@Composable
fun renderChatButton(
    messageTitle: String,
    messagePreview: MessagePreviewState?,
    onContinueChat: () -> Unit,
) {
    val s = LocalSwatchStyle.current

    // 失败消息只显示提示文字，其余拼接类型与详情
    val linkPreviewText = if (messagePreview != null) {
        // For a preview that has not failed and has a label, the label and detail are joined with
        // one space and empty parts are dropped. For example, label "File" and detail "a.pdf" give
        // "File a.pdf", and a label alone stays as it is. Failed previews and previews with an
        // empty label show their text field instead. A null preview leaves linkPreviewText null,
        // so the second Text falls back to the "btn.message" translation.
        if (!messagePreview.isFailed && messagePreview.label.isNotEmpty()) {
            listOf(messagePreview.label, messagePreview.detail)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        } else {
            messagePreview.text
        }
    } else {
        null
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White, RectangleShape)
            .border(1.dp, Color(0xFFE5E6EB), RoundedCornerShape(6.dp))
            .padding(14.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ChannelIcon("chat", ChannelIconSize.Small, tint = s.primary)
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the title and preview column all the width left after the icon and
            // the 10dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                // 显示标题
                Text(
                    text = messageTitle,
                    color = Color(0xFF1D2129),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium
                )

                // 显示消息预览，没有预览时显示默认文字
                Text(
                    text = linkPreviewText ?: translate(LocalLanguage.current, "btn.message"),
                    color = Color(0xFF4E5969),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        // The full-width pill button and the card both belong to the same chat entry, and the
        // button is what actually calls onContinueChat. The card itself has no click handler.
        Button(
            onClick = onContinueChat,
            modifier = Modifier.fillMaxWidth().height(38.dp),
            shape = RoundedCornerShape(100),
            colors = ButtonDefaults.buttonColors(containerColor = s.primary)
        ) {
            Text(text = translate(LocalLanguage.current, "btn.message"))
        }
    }
}

/**
 * 渲染大卡片
 */
@Composable
fun renderLargeCard(
    title: String,
    widgetInfo: WidgetInfo,
    onOpenChat: () -> Unit,
) {
    val s = LocalSwatchStyle.current

    // The title is also used as the channel key. channelIconUrl looks up the icon with it, and
    // both the icon click and the button run the same onOpenChat action.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White, RectangleShape)
            .border(1.dp, Color(0xFFE5E6EB), RoundedCornerShape(6.dp))
            .padding(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 渠道图标
        ChannelIcon(
            title,
            ChannelIconSize.Large,
            iconUrl = channelIconUrl(widgetInfo, title),
            onClick = onOpenChat
        )
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = onOpenChat,
            modifier = Modifier.fillMaxWidth().height(38.dp),
            shape = RoundedCornerShape(100),
            colors = ButtonDefaults.buttonColors(containerColor = s.primary)
        ) {
            Text(text = translate(LocalLanguage.current, "btn.message"))
        }
    }
}

/**
 * 渲染聊天内容区域
 * 包含品牌logo、欢迎语、聊天入口和渠道入口
 */
@Composable
fun renderChatContent(
    controller: ChatController,
    uiState: CymeraUiState,
) {
    val config = uiState.config
    val widgetInfo = uiState.widgetInfo
    val uriHandler = LocalUriHandler.current

    val s = LocalSwatchStyle.current
    val language = LocalLanguage.current

    // 获取最新消息作为预览，时间相同时取靠后的消息
    val candidates = uiState.messages.filter { it.revoked != "1" }
    // Revoked messages (revoked == "1") were already filtered out. The empty check is needed
    // because reduce throws on an empty list. Using >= lets a later item win a tie: timestamps [5,
    // 7, 7] pick the third message.
    val latestMessage = if (candidates.isEmpty()) {
        null
    } else {
        candidates.reduce { latest, item -> if (item.timestamp >= latest.timestamp) item else latest }
    }
    // 生成消息预览
    val messagePreview = latestMessage?.let { messageItem ->
        val content = messageItem.content
        val contentType = messageItem.msgType
        // A message counts as failed only when it was sent with senderType "1" and either of its
        // ids carries the "fail_" prefix. The result then fills only text with the failed-send tip
        // and sets isFailed, which renderChatButton shows as is.
        val isFailedMessage = (messageItem.localId.startsWith("fail_") || messageItem.msgId.startsWith("fail_")) &&
            messageItem.senderType == "1"

        if (isFailedMessage) {
            MessagePreviewState(
                label = "",
                detail = "",
                text = translate(language, "tips.failSend", emptyMap()),
                isFailed = true
            )
        } else {
            // 根据特定条件生成预览文本
            val previewText = when (contentType) {
                "46" -> translate(language, "tips.searchSameCommodity", emptyMap())
                "45" -> formatMessageType("2", language) + translate(language, "btn.searchSame", emptyMap())
                "21" -> {
                    // This branch starts from the translated guess-question prompt and appends
                    // each button's text, using label when text is missing. Each entry is
                    // HTML-stripped, empty ones are skipped, and each goes on its own line. For
                    // example, buttons [{text:"A"}, {label:"B"}, {text:""}] give the prompt
                    // followed by "\nA\nB". If the content does not parse, the bare prompt is
                    // used.
                    var guessText = translate(language, "tips.guessQuestion", emptyMap())
                    val json = parseJsonObject(content)
                    if (json != null) {
                        val payload = json["payload"]
                        val buttons = payload?.jsonObject?.get("buttons")
                        val questions = if (payload != null && buttons != null) {
                            buttons.jsonArray.mapNotNull { button ->
                                val buttonObject = button.jsonObject
                                (buttonObject["text"]?.jsonPrimitive?.content
                                    ?: buttonObject["label"]?.jsonPrimitive?.content)
                                    ?.let { stripHtml(it) }
                            }.filter { it.isNotEmpty() }
                        } else {
                            emptyList()
                        }
                        if (questions.isNotEmpty()) {
                            guessText += questions.joinToString("") { "\n$it" }
                        }
                    }
                    guessText
                }
                "19" -> translate(language, "title.collectionSuccess", emptyMap())
                "7" -> translate(language, "tips.newEmail", emptyMap())
                else -> null
            }

            // Previews from the fixed-code table above go into label with an empty detail, so the
            // chat button shows just that phrase.
            if (previewText != null) {
                MessagePreviewState(
                    label = previewText,
                    detail = "",
                    text = "",
                    isFailed = false
                )
            } else if (contentType == "3") {
                // The card label depends on the parsed JSON. A payload with promotional_card wins
                // first, then a type of "invite_evalution", and everything else, including content
                // that does not parse, uses the "3" label.
                val json = parseJsonObject(content)
                val cardLabel = if (json == null) {
                    formatMessageType("3", language)
                } else {
                    val payload = json["payload"]?.jsonObject
                    if (payload?.get("promotional_card") != null) {
                        formatMessageType("promotional_card", language)
                    } else if (json["type"]?.jsonPrimitive?.content == "invite_evalution") {
                        formatMessageType("invite_evalution", language)
                    } else {
                        formatMessageType("3", language)
                    }
                }
                MessagePreviewState(
                    label = cardLabel,
                    detail = "",
                    text = "",
                    isFailed = false
                )
            } else if (contentType == "4") {
                // The detail is the last path segment of content with any query removed, then
                // URL-decoded. For example, ".../docs/My%20File.pdf?x=1" gives "My File.pdf". If
                // decoding throws, the raw segment is kept instead.
                MessagePreviewState(
                    label = formatMessageType("4", language),
                    detail = runCatching { URLDecoder.decode(
                        content.substringAfterLast('/').substringBefore('?'),
                        StandardCharsets.UTF_8.name()
                    ) }.getOrDefault(content.substringAfterLast('/').substringBefore('?')),
                    text = "",
                    isFailed = false
                )
            } else if (contentType == "40") {
                // file_type selects the label key: "document" uses "4" with the file name and
                // caption, "image" uses "2", "video" uses "6", and any other value uses "40" with
                // the caption. Content that does not parse gives a "40" label with an empty
                // detail, through the elvis fallback below.
                val json = parseJsonObject(content)
                val filePreview = if (json == null) {
                    null
                } else {
                    val caption = stripHtml(json["caption"]?.jsonPrimitive?.contentOrNull ?: "")
                    when (json["file_type"]?.jsonPrimitive?.content ?: "") {
                        "document" -> {
                            // 没有文件名时从文件地址中取
                            val fileName = json["file_name"]?.jsonPrimitive?.contentOrNull ?: run {
                                // When file_name is absent, the name comes from file_url by the
                                // same segment-and-decode rule as for code "4". A missing URL
                                // gives "", which the isNotEmpty filter then drops from the
                                // detail.
                                val fileUrl = json["file_url"]?.jsonPrimitive?.contentOrNull ?: ""
                                runCatching { URLDecoder.decode(
                                    fileUrl.substringAfterLast('/').substringBefore('?'),
                                    StandardCharsets.UTF_8.name()
                                ) }.getOrDefault(fileUrl.substringAfterLast('/').substringBefore('?'))
                            }
                            MessagePreviewState(
                                label = formatMessageType("4", language),
                                detail = listOf(stripHtml(fileName), caption)
                                    .filter { it.isNotEmpty() }
                                    .joinToString(" "),
                                text = "",
                                isFailed = false
                            )
                        }
                        "image" -> MessagePreviewState(
                            label = formatMessageType("2", language),
                            detail = caption,
                            text = "",
                            isFailed = false
                        )
                        "video" -> MessagePreviewState(
                            label = formatMessageType("6", language),
                            detail = caption,
                            text = "",
                            isFailed = false
                        )
                        else -> MessagePreviewState(
                            label = formatMessageType("40", language),
                            detail = caption,
                            text = "",
                            isFailed = false
                        )
                    }
                }
                // filePreview is null only when the JSON failed to parse. Every parsed file_type
                // already returns a preview from the when block.
                filePreview ?: MessagePreviewState(
                    label = formatMessageType("40", language),
                    detail = "",
                    text = "",
                    isFailed = false
                )
            } else if (contentType == "12") {
                MessagePreviewState(
                    label = formatMessageType("12", language),
                    detail = "",
                    text = "",
                    isFailed = false
                )
            } else if (contentType == "5") {
                // The mail text is HTML-stripped and placed in text rather than label, so the chat
                // button shows it directly. Content that does not parse gives an empty string, and
                // that empty text is still shown instead of the default button wording.
                val json = parseJsonObject(content)
                val mailText = if (json == null) {
                    ""
                } else {
                    stripHtml(json["text"]?.jsonPrimitive?.content ?: "")
                }
                MessagePreviewState(
                    label = "",
                    detail = "",
                    text = mailText,
                    isFailed = false
                )
            } else if (setOf("2", "6", "14").contains(contentType)) {
                // These three codes need no content parsing; the message type itself is used as
                // the formatMessageType key.
                MessagePreviewState(
                    label = formatMessageType(contentType, language),
                    detail = "",
                    text = "",
                    isFailed = false
                )
            } else {
                // Any other message type shows its raw content with HTML stripped, so plain text
                // messages land here.
                MessagePreviewState(
                    label = "",
                    detail = "",
                    text = stripHtml(content),
                    isFailed = false
                )
            }
        }
    }

    // The order of linkTypes matters. Its first key becomes the primary entry, and the remainder
    // may become the extra channel list.
    val linkTypes = channelKeys(widgetInfo)

    val floatEntry = widgetInfo.floatEntry
    val layoutType = widgetInfo.layout
    val enabledEntries = widgetInfo.enabledEntries
    val linkType = linkTypes.firstOrNull()
    // The primary entry can only show when chat is enabled or the layout is "chat", and at least
    // one channel key exists.
    val canJump = (enabledEntries.contains("chat") || layoutType == "chat") && linkType != null

    // 是否还有聊天以外的入口（悬浮入口或分栏入口）
    val hasOtherEntries = if (floatEntry.enabled &&
        (floatEntry.style == "sidebar" || floatEntry.style == "single_icon") &&
        enabledEntries.any { it != "chat" }
    ) {
        true
    } else {
        // This branch is reached only when the floating entry does not already provide a non-chat
        // entry. Only the "column" layout can still add entries here, and only when the entry mode
        // works out to None while hasSideEntries is true. Its order is the de-duplicated
        // columnOrder, or DEFAULT_CHANNEL_ORDER when that is empty, filtered to enabled entries.
        // For example, columnOrder ["mail", "mail", "chat"] with enabled ["chat"] gives ["chat"],
        // so hasOtherEntries becomes true.
        val columnEntries = if (layoutType == "column") {
            val stateFloatEntry = uiState.widgetInfo.floatEntry
            val entryMode = if (!stateFloatEntry.enabled) {
                EntryMode.None
            } else if (!hasSideEntries(uiState)) {
                EntryMode.None
            } else if (stateFloatEntry.style == "sidebar") {
                EntryMode.Sidebar
            } else if (stateFloatEntry.style == "single_icon") {
                EntryMode.SingleIcon
            } else {
                EntryMode.None
            }
            if (entryMode == EntryMode.None && hasSideEntries(uiState)) {
                val order = if (widgetInfo.columnOrder.isNotEmpty()) {
                    widgetInfo.columnOrder.distinct()
                } else {
                    DEFAULT_CHANNEL_ORDER
                }
                order.filter { enabledEntries.contains(it) }
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
        columnEntries.isNotEmpty()
    }
    // Extra channels are listed in the content area only for the "chat" layout with no other entry
    // point. In that case they are every key but the first: ["chat", "mail", "sms"] gives ["mail",
    // "sms"].
    val otherLinks = if (layoutType == "chat" && !hasOtherEntries) linkTypes.drop(1) else emptyList()
    // isChatLink decides between the chat button with a message preview and the large channel
    // card.
    val isChatLink = linkType == "chat" && enabledEntries.contains("chat")
    val chatEntry = ChatEntryState(linkType, otherLinks, canJump, isChatLink)

    // The white background is drawn first, and the three-stop gradient is painted over it. The
    // close button is placed after the Column so that it overlays the top-end corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            .background(Brush.verticalGradient(listOf(s.backgroundStart, s.backgroundEnd, Color.White)))
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp)
        ) {
            // 品牌标识与名称
            Row(
                modifier = Modifier.padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                renderMessageText(uiState = uiState)
                Spacer(Modifier.width(10.dp))
                Text(
                    text = widgetInfo.brandName,
                    color = Color(0xFF1D2129),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(Modifier.height(26.dp))

            // 欢迎语，未配置时使用默认欢迎语
            val welcomeText = widgetInfo.welcome.text
            // A welcome text that is empty or only whitespace falls back to defaultWelcome before
            // it is resolved for the current language.
            Text(
                text = resolveText(if (welcomeText.isBlank()) widgetInfo.defaultWelcome else welcomeText, language),
                style = MaterialTheme.typography.headlineSmall.copy(
                    brush = Brush.verticalGradient(listOf(s.titleGradientStart, s.titleGradientEnd)),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 34.sp
                )
            )
            Spacer(Modifier.height(28.dp))

            // 中心内容区
            val primaryLink = chatEntry.primaryLink
            // Nothing is drawn in the centre unless the entry is allowed and a primary link
            // exists. In the chat form, a blank agent name is replaced by the brand name as the
            // title.
            if (chatEntry.showPrimary && primaryLink != null) {
                if (chatEntry.isChat) {
                    val agentName = uiState.agent.name
                    renderChatButton(
                        messageTitle = if (agentName.isBlank()) widgetInfo.brandName else agentName,
                        messagePreview = messagePreview,
                        onContinueChat = controller::enterChatPage
                    )
                } else {
                    // For a non-chat primary channel, the captured primaryLink is passed to
                    // openChannel together with the URI handler, so the click opens that channel.
                    renderLargeCard(
                        title = primaryLink,
                        widgetInfo = widgetInfo,
                        onOpenChat = { openChannel(controller, uiState, primaryLink, uriHandler) }
                    )
                }
            }

            // 其余渠道入口
            val extraLinks = chatEntry.otherLinks
            // The extra channel list and its spacer appear only when otherLinks is non-empty,
            // which happens only in the "chat" layout case above.
            if (extraLinks.isNotEmpty()) {
                Spacer(Modifier.height(18.dp))
                renderChannelList(controller, extraLinks, widgetInfo)
            }

            // 自定义链接按钮
            if (widgetInfo.linkButton.enabled.toDoubleOrNull() == 1.0) {
                // linkButton.enabled is a string that must parse to the number 1. Values such as
                // "1" or "1.0" show the button, while "", "true" or "0" hide it.
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = { openLinkButton(uiState, uriHandler) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(100),
                    colors = ButtonDefaults.buttonColors(containerColor = s.primary)
                ) {
                    Text(text = translate(language, "btn.message"))
                }
            }

            // The weighted spacer takes up all remaining height, which pins the footer to the
            // bottom of the column.
            Spacer(Modifier.weight(1f))
            renderFooter(
                widgetInfo,
                config.setting,
                config.license,
                uiState.footerInfo,
                uiState.footerLinks,
                Modifier.fillMaxWidth()
            )
        }

        // 关闭按钮
        if (shouldShowCloseButton(uiState)) {
            // The close button appears only when shouldShowCloseButton allows it. It calls
            // controller.closeChat through a 44dp tap area inset from the top-end corner.
            renderCloseButton(
                onMinimize = controller::closeChat,
                size = 44,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 27.dp, end = 6.dp)
            )
        }
    }
}

/**
 * 渲染关闭按钮
 */
@Composable
fun renderCloseButton(
    onMinimize: () -> Unit,
    size: Int,
    modifier: Modifier,
) {
    // The caller's modifier (here the alignment and padding) is applied before size and clickable.
    // As a result the whole sized box is the tap target, and the 18-size icon is centred inside
    // it.
    Box(
        modifier = modifier
            .size(size.dp)
            .clickable(onClick = onMinimize),
        contentAlignment = Alignment.Center
    ) {
        showIcon(IconSpec(IconType.ClosureCircle, 18), defaultIconTint, null)
    }
}
