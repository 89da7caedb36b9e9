/*
 * Draws the chat page from the controller's UI state: a header, the channel entries, the message
 * list, the contact form, status lines, the rating row and the input bar, with toasts and a custom
 * entry popup laid over them. Each message is sorted by its msg_type and its content, which the
 * helper functions below parse as JSON, and is drawn by the matching card composable. Sends,
 * retries, likes, ratings and form submits go to ChatController methods. The page redraws whenever
 * the controller publishes a new state.
 */
package ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatController
import app.chat.ui2.EmailCollectState
import app.chat.ui2.MessageListScroller
import app.chat.ui2.PromotionalCardState
import app.chat.ui2.ProductMessageState
import app.chat.ui2.AudioPlaybackEntry
import app.chat.ui2.AudioPlaybackRegistry
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.ui2.QuickReplyButtonState
import app.chat.ui2.QuickReplyState
import app.chat.ui2.ValidationAction
import app.chat.ui2.translate
import androidx.compose.foundation.layout.size
import app.ads.ImageLoaderProvider
import app.chat.support.getEnabledChannels
import coil3.compose.AsyncImage
import com.cymera.chatwidget.domain.model.MessageItem
import json.JsonHolder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import com.galsalin.aox.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.chat.support.AssetUrls
import app.chat.support.CustomEntryPopup
import app.chat.support.getCustomEntryText
import app.chat.ui2.MessageCopyInvoker
import app.chat.ui2.TemplateEvaluationStarState
import app.chat.ui2.TemplateEvalutionState

/** The chat page CymeraChat.attach shows: the conversation, the typing and queue state, and the input. */
@Composable
fun ChatHost(controller: ChatController, onClose: (() -> Unit)?) {
    // Every branch below reads this one snapshot; a new uiState value recomposes the page.
    val state by controller.uiState.collectAsState()
    var text by remember { mutableStateOf("") }
    val context = LocalContext.current
    // Used by the translate calls below; it falls back to the device locale when the chat user has
    // no language.
    val language = chatLanguage(state.loginInfo?.language)
    // A picked image is read whole and sent as an image message.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // openInputStream may return null, and then nothing is sent.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            // The name is the text after the last slash of the last path segment, so a segment
            // "primary:Pictures/a.jpg" gives "a.jpg"; a Uri with no path segment is sent as
            // "image".
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "image"
            if (bytes != null) controller.sendImage(bytes, name, context.contentResolver.getType(uri) ?: "image/*")
        }
    }
    // The page column is drawn first and the toast column and popup after it, so the overlays lie
    // on top of the page.
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(state.widgetInfo.windowName)
            // The close button shows only when the host passed onClose and the state holds a close
            // icon.
            if (onClose != null && state.closeIcon != null) TextButton(onClick = onClose) { Text(stringResource(R.string.chat_close)) }
        }
        // The channel entries (the first commit's channel list): each opens its channel.
        Row(Modifier.fillMaxWidth()) {
            // The "chat" key is filtered out. Each other enabled key becomes a button with its
            // badge and display name, and a tap opens that channel.
            for (key in getEnabledChannels(state.widgetInfo.channels).filter { it != "chat" }) {
                TextButton(onClick = { controller.openChannel(key) }) { ChannelIcon(key, getCustomEntryText(state.widgetInfo.channels, key)); Text(channelName(key)) }
            }
        }
        // A new message scrolls the list to the newest (the widget's MessageListScroller).
        val listState = rememberLazyListState()
        // These three states outlive recompositions and are shared by every MessageListScroller
        // the effect below launches.
        val lastCount = remember { mutableStateOf(0) }
        val scrolling = remember { mutableStateOf(false) }
        val atEnd = remember { mutableStateOf(true) }
        LaunchedEffect(state.messages.size) {
            // Relaunched each time the message count changes. The scroller gets the current list,
            // a copy of it and the shared states, and runs in the effect's coroutine scope; a new
            // mutableStateOf(true) is passed on each launch.
            MessageListScroller(state.messages, false, ArrayList(state.messages), listState, lastCount, mutableStateOf(true), scrolling, atEnd)(this)
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            // Rows are keyed by message id, so ids must be unique in state.messages; LazyColumn
            // throws on a duplicate key.
            items(state.messages, key = { it.id }) { message ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = if (message.sendType == "1") Arrangement.End else Arrangement.Start) {
                    // All four parsers run for every message each time its row composes, even when
                    // an earlier branch is taken; each returns null for a message of another kind.
                    val card = promotionalCard(message)
                    // Buttons show only while the message id is not in answeredReplies. After
                    // that, the title stays and the buttons hide.
                    val replies = quickReplies(message, message.id !in state.answeredReplies)
                    // A failed send is a message of the user's (sendType "1") whose id starts with
                    // "fail_".
                    val failed = message.id.startsWith("fail_") && message.sendType == "1"
                    val product = productCard(message)
                    val evaluation = evaluationCard(message)
                    // The branches are tried in order and the first match wins: a file ("2") that
                    // has not failed, the promotional card, the evaluation card, quick replies,
                    // video ("6"), audio ("12"), the product card, and last plain text with any
                    // quote preview. A failed file falls through to the later branches.
                    if (message.msgType == "2" && !failed) {
                        TextButton(onClick = { controller.openFile(message) }) { Text(stringResource(R.string.chat_open_file)) }
                    } else if (card != null) {
                        // The e-mail field of the card hides once submittedCards holds this
                        // message id.
                        ChatPromotionalCard(controller, message, card, message.id in state.submittedCards, language)
                    } else if (evaluation != null) {
                        ChatEvaluationCard(controller, evaluation, language)
                    } else if (replies != null) {
                        // The suggested questions (tips.guessQuestion): each button sends its text until one is picked.
                        Column {
                            Text(translate(language, "tips.guessQuestion", emptyMap()))
                            // Each button sends its text and postback, the message id and its
                            // position in the list.
                            if (replies.showButtons) (replies.buttons as List<QuickReplyButtonState>).forEachIndexed { index, button ->
                                TextButton(onClick = { controller.sendQuickReplyMessage(button.text, button.postback, message.id, index) }) { Text(button.text) }
                            }
                        }
                    } else if (message.msgType == "6") {
                        ChatVideo(controller, message, language)
                    } else if (message.msgType == "12") {
                        ChatAudio(message.message, language)
                    } else if (product != null) {
                        ChatProductCard(controller, message, product, language)
                    } else Column(Modifier.padding(4.dp)) {
                        quotePreview(message, language)?.let { Text(it, Modifier.padding(bottom = 2.dp), fontSize = 12.sp) }
                        Text(message.message)
                    }
                    // The stop button shows while the message is streaming (isStream "1") and not
                    // yet stopped (isStop "0").
                    if (message.isStream == "1" && message.isStop == "0") TextButton(onClick = { controller.stopStream(message.id) }) { Text(stringResource(R.string.chat_stop)) }
                    if (failed) {
                        Text(translate(language, "tips.failSend", emptyMap()), Modifier.padding(4.dp))
                        // Retry goes by tempId, not by the fail_ id.
                        TextButton(onClick = { controller.retryMessage(message.tempId) }) { Text(translate(language, "btn.retry", emptyMap())) }
                    }
                    // A like result replaces the buttons with the outcome. Messages the user sent
                    // (sendType "1") never get like buttons.
                    if (message.likeResult["result"] == "like") Text(stringResource(R.string.chat_liked), Modifier.padding(4.dp))
                    else if (message.likeResult["result"] == "unlike") Text(translate(language, "msg.unliked", emptyMap()), Modifier.padding(4.dp))
                    else if (message.sendType != "1") {
                        TextButton(onClick = { controller.likeMessage(message.id, "like") }) { Text(stringResource(R.string.chat_like)) }
                        TextButton(onClick = { controller.likeMessage(message.id, "unlike") }) { Text(translate(language, "btn.unlike", emptyMap())) }
                    }
                }
            }
        }
        val form = state.widgetInfo.collectInformation
        // The form shows when the state asks for it or the widget's config turns collection on,
        // and hides once formSubmitted is set.
        if ((state.showCollection || form.collect_switch) && !state.formSubmitted) {
            // The values and the picked dial code go to submitContactForm as the form hands them
            // over.
            ChatContactForm(form, chatLanguage(state.loginInfo?.language)) { values, dialCode -> controller.submitContactForm(values, dialCode) }
        }
        if (state.showRobotTyping || state.showServiceTyping) Text(stringResource(R.string.chat_typing))
        // The queue line shows from the human-service request until an agent is assigned, with
        // queueCount formatted into the string.
        if (state.isHumanServiceRequested && state.queueStatus != "assigned") Text(stringResource(R.string.chat_queue, state.queueCount))
        // The agent's name shows only once an agent is assigned and the name is non-empty.
        if (state.queueStatus == "assigned" && state.agentName.isNotEmpty()) Text(stringResource(R.string.chat_agent, state.agentName))
        if (state.sendFailed) Text(stringResource(R.string.chat_send_failed))
        Row(Modifier.fillMaxWidth()) {
            // The human-agent button hides once a request is made.
            if (!state.isHumanServiceRequested) TextButton(onClick = { controller.requestHumanService() }) { Text(stringResource(R.string.chat_human_agent)) }
            if (!state.evaluated && state.queueStatus == "assigned") Text(stringResource(R.string.chat_rate))
            if (state.evaluated) Text(stringResource(R.string.chat_rated))
        }
        // The rating: five stars, the chosen score sent.
        if (!state.evaluated && state.queueStatus == "assigned") Row(Modifier.fillMaxWidth()) {
            // Each star button sends its score, 1 to 5, with an empty comment; the whole row hides
            // once evaluated is set.
            for (score in 1..5) {
                TextButton(onClick = { controller.evaluate(score, "") }) { Text("$score\u2605") }
            }
        }
        Row(Modifier.fillMaxWidth()) {
            // The image button hides when hiddenUploadKinds lists "image"; it opens the system
            // picker limited to image MIME types.
            if ("image" !in state.hiddenUploadKinds) TextButton(onClick = { pickImage.launch("image/*") }) { Text(stringResource(R.string.chat_image)) }
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.chat_message_hint)) })
            // The field's text is sent as it stands, even when empty, and the field is cleared at
            // once; a failed send comes back as sendFailed in the state.
            Button(onClick = { controller.sendText(text); text = "" }) { Text(stringResource(R.string.chat_send)) }
        }
    }
    // The custom entry panel's overlays (EntryPanels.showCustomEntryPanel): the toasts at the top, the custom entry's popup.
    Column(Modifier.align(Alignment.TopCenter).padding(top = 25.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Toasts stack 25 dp below the top edge with 8 dp between them.
        for (toast in state.toasts) ChatToast(toast.text)
    }
    // The popup shows while the state holds one; closing it calls dismissCustomEntryPopup.
    state.customEntryPopup?.let { CustomEntryPopupView(it) { controller.dismissCustomEntryPopup() } }
    }
}

/** An evaluation invitation (msg_type 3 whose content's type is invite_evalution), null for any other message. */
fun evaluationCard(message: MessageItem): TemplateEvalutionState? {
    // Text that does not parse, a msg_type other than "3" or another content type gives null.
    // Missing fields become "". submitted is true only when its text is "1", which also holds for
    // a numeric 1.
    val c = jsonObject(message.message)?.takeIf { message.msgType == "3" && it.text("type") == "invite_evalution" } ?: return null
    return TemplateEvalutionState(message.id, c.text("session_id"), c.text("flow_id"), c.text("step_log_id"), c.text("invite_evaluation_id"),
        c.text("invite_evaluation_order_id"), c.text("submitted") == "1", c.text("comment"))
}

/** The evaluation card: five stars (TemplateEvaluationStarState) and a comment, sent through MessageCopyInvoker; once submitted, the comment. */
@Composable
fun ChatEvaluationCard(controller: ChatController, card: TemplateEvalutionState, language: String) {
    // Score and comment start over when the card's sequenceId changes; a score of 0 means no star
    // is picked.
    var score by remember(card.sequenceId) { mutableStateOf(0) }
    var comment by remember(card.sequenceId) { mutableStateOf("") }
    // SurveyEventHandler's evaluation case: the copy's fields and the status go to submitTemplateEvaluation.
    val submit: (Any?, Any?) -> Unit = { copy, status ->
        val s = copy as TemplateEvalutionState
        controller.submitTemplateEvaluation(status as Int, s.sequenceId, s.sessionId, s.flowId, s.stepLogId, s.comment, s.inviteEvaluationId, s.inviteEvaluationOrderId)
    }
    Column(Modifier.padding(12.dp)) {
        Text(translate(language, "msg.requiredScore", emptyMap()))
        Row {
            // Star n is filled when n <= score, so with a score of 3, stars 1 to 3 are filled and
            // 4 and 5 are empty.
            for (star in (1..5).map { TemplateEvaluationStarState(it, it <= score) }) {
                // Stars stop taking taps once the card is submitted.
                Text(if (star.selected) "\u2605" else "\u2606", Modifier.clickable(enabled = !card.submitted) { score = star.score }.padding(4.dp))
            }
        }
        if (card.submitted) {
            Text(stringResource(R.string.chat_rated))
            Text(card.comment)
        } else {
            OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(), placeholder = { Text(translate(language, "placeholder.score", emptyMap())) })
            // The typed comment and the chosen score reach MessageCopyInvoker, with submit and the
            // card, only on this tap.
            Button(onClick = { MessageCopyInvoker(submit, card, comment, score).invoke() }) { Text(translate(language, "btn.post", emptyMap())) }
        }
    }
}

/** A toast (EntryPanels.showEntryRow in its "error" style): "!" and the text in a 200 dp box. */
@Composable
fun ChatToast(text: String) {
    // Background and border share one shape, so both get the rounded corners. The padding is 16 dp
    // across and 12 dp down.
    val shape = RoundedCornerShape(4.dp)
    Row(Modifier.width(200.dp).background(Color(0xFFFEF0F0), shape).border(1.dp, Color(0xFFFDE2E2), shape).padding(16.dp, 12.dp)) {
        Text("!", color = Color(0xFFF56C6C))
        Spacer(Modifier.width(4.dp))
        Text(text, color = Color(0xFFF56C6C))
    }
}

/** The custom entry's popup (MessageImageSection.show): a dimmed layer that closes on a tap over a 200x300 card with the entry's image or text; a tapped image shows large. */
@Composable
fun CustomEntryPopupView(popup: CustomEntryPopup, onClose: () -> Unit) {
    // Holds the URL of the enlarged image, or null while none is shown; it starts over when the
    // popup changes.
    val preview = remember(popup) { mutableStateOf<String?>(null) }
    val loader = ImageLoaderProvider.instance.getImageLoader(LocalContext.current)
    // The same URL is shown in the card and in the enlarged view.
    val image = AssetUrls.`resizeThumbnail$default`(0, popup.content, 6)
    // A tap on the dimmed layer closes the popup.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
        // The empty clickable takes taps on the card, so they do not reach the dimmed layer behind
        // it and close the popup.
        Box(Modifier.size(200.dp, 300.dp).clip(RoundedCornerShape(16.dp)).background(Color.White).clickable {}.padding(12.dp)) {
            // Only type "image" shows an image; any other type shows the content as text.
            if (popup.type == "image") AsyncImage(image, null, loader, Modifier.fillMaxSize().clickable { preview.value = image }) else Text(popup.content)
        }
        // The enlarged view is drawn after the card and covers it; a tap anywhere on it goes back
        // to the card.
        preview.value?.let { url ->
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)).clickable { preview.value = null }.padding(24.dp), contentAlignment = Alignment.Center) {
                AsyncImage(url, null, loader, Modifier.size(300.dp))
            }
        }
    }
}

/** A channel's badge (ChannelIcons.renderChannelIcon): the channel's colour behind its drawable, or a custom entry's own icon. */
@Composable
fun ChannelIcon(key: String, icon: String) {
    // Unknown keys, custom entries among them, fall back to the chat drawable and the default
    // background colour below.
    val drawable = when (key) {
        "messenger" -> R.drawable.ic_ssc_channel_messenger; "telegram" -> R.drawable.ic_ssc_channel_telegram; "expand" -> R.drawable.ic_ssc_channel_expand
        "tiktok" -> R.drawable.ic_ssc_channel_tiktok; "weixin" -> R.drawable.ic_ssc_channel_weixin; "line" -> R.drawable.ic_ssc_channel_line
        "zalo" -> R.drawable.ic_ssc_channel_zalo; "instagram" -> R.drawable.ic_ssc_channel_instagram; "close" -> R.drawable.ic_ssc_channel_close
        "email" -> R.drawable.ic_ssc_channel_email; "lineApp" -> R.drawable.ic_ssc_channel_line_app; "whatsapp" -> R.drawable.ic_ssc_channel_whatsapp
        "vkontakte" -> R.drawable.ic_ssc_channel_vkontakte; else -> R.drawable.ic_ssc_channel_chat
    }
    val color = when (key) {
        "messenger" -> 0xFF0A7CFF; "telegram" -> 0xFF26A6E7; "expand", "chat", "close" -> 0xFF1762F6; "tiktok" -> 0xFF000000
        "weixin" -> 0xFF3CAF34; "line", "lineApp" -> 0xFF00C300; "zalo", "vkontakte" -> 0xFF1976D2; "instagram" -> 0xFFFF005E
        "email" -> 0xFFFF485F; "whatsapp" -> 0xFF4DC247; else -> 0xFF7F7F7F
    }
    Box(Modifier.size(28.dp).background(Color(color)), contentAlignment = Alignment.Center) {
        // Only custom_1 to custom_3 with a non-empty icon URL load that URL at 28 dp. Any other
        // key, or an empty icon, draws the 20 dp drawable.
        if (key in listOf("custom_1", "custom_2", "custom_3") && icon.isNotEmpty()) {
            AsyncImage(icon, key, ImageLoaderProvider.instance.getImageLoader(LocalContext.current), Modifier.size(28.dp))
        } else Image(painterResource(drawable), key, Modifier.size(20.dp))
    }
}

/** The quick replies of a suggested-questions message (msg_type 21: payload.buttons, each a text or label), null for any other. */
fun quickReplies(message: MessageItem, showButtons: Boolean): QuickReplyState? {
    // Text that does not parse, or a root that is not an object, gives null.
    val root = runCatching { JsonHolder.json.parseToJsonElement(message.message) as? JsonObject }.getOrNull()
    // The buttons array is looked up before msg_type is checked; a missing array or a type other
    // than "21" gives null.
    val buttons = ((root?.get("payload") as? JsonObject)?.get("buttons") as? JsonArray) ?: return null
    if (message.msgType != "21") return null
    // Elements that are not objects are dropped. Text falls back to label, then to "". A text key
    // holding "" does not fall back to label, and that button is then filtered out with the other
    // empty ones.
    val list = buttons.mapNotNull { it as? JsonObject }.map { b ->
        fun str(key: String) = (b[key] as? JsonPrimitive)?.content
        QuickReplyButtonState(str("text") ?: str("label").orEmpty(), str("postback").orEmpty(), str("btn_type").orEmpty(), str("url"))
    }.filter { it.text.isNotEmpty() }
    // The first argument is 0 while the buttons show and 1 after.
    return QuickReplyState(if (showButtons) 0 else 1, message.message, list, showButtons)
}

/** A promotional card's fields (msg_type 3 whose payload holds promotional_card), null for any other message. */
fun promotionalCard(message: MessageItem): PromotionalCardState? {
    val root = runCatching { JsonHolder.json.parseToJsonElement(message.message) as? JsonObject }.getOrNull()
    val card = (root?.get("payload") as? JsonObject)?.get("promotional_card") as? JsonObject
    // Needs msg_type "3" and a promotional_card object under payload. Evaluation invitations are
    // also "3", and ChatHost tries this card before them.
    if (message.msgType != "3" || card == null) return null
    fun str(key: String) = (card[key] as? JsonPrimitive)?.content.orEmpty()
    // discount is read as text and parsed, so a missing or non-integer value such as "12.5"
    // becomes 0.
    return PromotionalCardState(str("discount").toIntOrNull() ?: 0, str("text_color"), str("button_color"), str("image_url"),
        str("description"), str("button_text"), str("postback"))
}

/** The promotional card (the first commit's MessageItemContent): discount, image, text and, until sent, the e-mail field. */
@Composable
fun ChatPromotionalCard(controller: ChatController, message: MessageItem, promo: PromotionalCardState, submitted: Boolean, language: String) {
    // The e-mail and its error live per message id as Any? and are cast to String where read;
    // typing clears the error.
    val value = remember(message.id) { mutableStateOf<Any?>("") }
    val error = remember(message.id) { mutableStateOf<Any?>("") }
    Column(Modifier.padding(12.dp)) {
        // With a discount of 20, this shows "20%" with "OFF" on the next line.
        Text("${promo.discountPercent}%\nOFF")
        if (promo.imageUrl.isNotEmpty()) AsyncImage(promo.imageUrl, null, ImageLoaderProvider.instance.getImageLoader(LocalContext.current), Modifier.size(240.dp, 140.dp))
        if (promo.description.isNotEmpty()) Text(promo.description)
        if (!submitted) {
            OutlinedTextField(value.value as String, { value.value = it; error.value = "" }, Modifier.fillMaxWidth(),
                placeholder = { Text(translate(language, "placeholder.email", emptyMap())) },
                isError = (error.value as String).isNotEmpty(), supportingText = { Text(error.value as String) })
            val submit: (Any?, Any?, Any?, Any?) -> Unit = { id, email, session, flow ->
                controller.submitPromotionalCard(id as String, email as String, session as String, flow as String)
            }
            // ValidationAction gets the language, submit, the message, the chat user id and flow
            // id in EmailCollectState, and the value and error states. submit takes its four
            // values as Any? and casts each to String.
            Button(onClick = ValidationAction(language, submit, message, EmailCollectState(controller.uiState.value.chatUserId, controller.config.setting.flowId), value, error, 2), Modifier.fillMaxWidth()) {
                // An empty button_text falls back to the translated receiveCoupon label.
                Text(promo.buttonText.ifEmpty { translate(language, "btn.receiveCoupon", emptyMap()) })
            }
        }
    }
}

/**
 * A parse failure or a root that is not an object gives null rather than throwing.
 */
private fun jsonObject(text: String): JsonObject? = runCatching { JsonHolder.json.parseToJsonElement(text) as? JsonObject }.getOrNull()

/**
 * A missing key, a value that is not a primitive, or JSON null gives ""; numbers and booleans come
 * back as their text.
 */
private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

/** What a quoting message quotes (quote_chat): the text of a quoted text, else its kind's label; null without a quote. */
fun quotePreview(message: MessageItem, language: String): String? {
    // A quote with no parseable object, or with no chat_user_id, counts as none.
    val root = jsonObject(message.quoteChat) ?: return null
    if (root.text("chat_user_id").isEmpty()) return null
    val content = root["content"] as? JsonObject
    // msg_type comes from the root, else from the nested content; the payload comes from
    // content.message, else from content.msg.
    val type = root.text("msg_type").ifEmpty { content?.text("msg_type").orEmpty() }
    val payload = content?.text("message")?.ifEmpty { null } ?: content?.text("msg").orEmpty()
    // Only type "1" shows the quoted text itself, and an empty text there gives null. Any other
    // type, an empty one included, shows its translated msgType label in brackets.
    return if (type == "1") payload.ifEmpty { null } else "[" + translate(language, "msgType.$type", emptyMap()) + "]"
}

/** A product message's fields (msg_type 14), null for any other message. */
fun productCard(message: MessageItem): ProductMessageState? {
    // Every field is read as text and is "" when missing; prices stay strings and are shown as
    // given.
    val p = jsonObject(message.message)?.takeIf { message.msgType == "14" } ?: return null
    return ProductMessageState(p.text("image_url"), p.text("name"), p.text("original_price"), p.text("price"), p.text("currency_code"), p.text("purchase_address"))
}

/** A product card: image, name, prices; "Buy it now" opens its purchase address, "Search for similar items" sends its image. */
@Composable
fun ChatProductCard(controller: ChatController, message: MessageItem, product: ProductMessageState, language: String) {
    Column(Modifier.padding(12.dp)) {
        if (product.imageUrl.isNotEmpty()) AsyncImage(product.imageUrl, null, ImageLoaderProvider.instance.getImageLoader(LocalContext.current), Modifier.size(120.dp))
        Text(product.name)
        Text("${product.currencyCode} ${product.price}")
        if (product.originalPrice.isNotEmpty()) Text(translate(language, "searchProduct.originalPrice", emptyMap()) + " ${product.currencyCode} ${product.originalPrice}", fontSize = 12.sp)
        // Buy hands openFile a copy of the message whose text is the purchase address.
        TextButton(onClick = { controller.openFile(message.copy(message = product.purchaseAddress)) }) { Text(translate(language, "btn.checkoutNow", emptyMap())) }
        // An empty image URL sends nothing (MessageSendAction).
        TextButton(onClick = { if (product.imageUrl.isNotEmpty()) controller.sendSearchSame(product.imageUrl) }) { Text(translate(language, "btn.searchSame", emptyMap())) }
    }
}

/** A video message: a frame of it as its preview, and its label, which opens the video in the app that plays it. */
@Composable
fun ChatVideo(controller: ChatController, message: MessageItem, language: String) {
    // The first frame is extracted on the IO dispatcher, again whenever the message text (its URL)
    // changes; any failure leaves the preview empty.
    val frame by produceState<android.graphics.Bitmap?>(null, message.message) {
        value = withContext(Dispatchers.IO) {
            // release runs in finally, so the retriever is freed even when setDataSource or frame
            // extraction throws.
            runCatching { MediaMetadataRetriever().run { try { setDataSource(message.message, HashMap()); getFrameAtTime(0) } finally { release() } } }.getOrNull()
        }
    }
    Column(Modifier.padding(4.dp)) {
        frame?.let { Image(it.asImageBitmap(), null, Modifier.size(280.dp, 160.dp)) }
        TextButton(onClick = { controller.openFile(message) }) { Text("[" + translate(language, "msgType.6", emptyMap()) + "]") }
    }
}

/** A voice message: its length, and play/pause (ValidationAction's voice branch; one player plays at a time). */
@Composable
fun ChatAudio(url: String, language: String) {
    // The player and its states are created per URL, and the player is released when the row
    // leaves the composition or the URL changes.
    val player = remember(url) { MediaPlayer() }
    val playing = remember(url) { mutableStateOf<Any?>(false) }
    val requested = remember(url) { mutableStateOf<Any?>(false) }
    val duration = remember(url) { mutableStateOf<Any?>(0) }
    val left = remember(url) { mutableStateOf(0) }
    val prepared = remember(url) { mutableStateOf<Any?>(false) }
    DisposableEffect(url) {
        // The entry pairs this player with a callback that resets playing and requested; it stays
        // in the registry until disposal.
        val entry = AudioPlaybackEntry(player) { playing.value = false; requested.value = false }
        AudioPlaybackRegistry.players += entry
        player.setOnPreparedListener {
            prepared.value = true
            duration.value = it.duration
            left.value = it.duration
            // When requested is already true at preparation, playback starts at once.
            if (requested.value == true) { it.start(); playing.value = true }
        }
        player.setOnCompletionListener { playing.value = false; requested.value = false }
        // An error from setDataSource or prepareAsync is swallowed, which leaves prepared false.
        runCatching { player.setDataSource(url); player.prepareAsync() }
        // The entry is removed before release, so the registry does not keep this player once it
        // is released.
        onDispose { AudioPlaybackRegistry.players -= entry; player.release() }
    }
    TextButton(onClick = ValidationAction(player, playing, requested, duration, left, prepared)) {
        // left is in milliseconds and is shown as whole seconds, so 65400 shows as 65".
        Text("[" + translate(language, "msgType.12", emptyMap()) + "] " + (if (playing.value == true) "❚❚" else "▶") + " ${left.value / 1000}\"")
    }
}

/** A channel's display name; any other key, such as a custom entry id, is shown as it is. */
fun channelName(key: String): String = when (key) {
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
    else -> key
}
