/*
 * Draws the chat screen: a header card that toggles between a collapsed and a detail view, an
 * optional floating tab bar and corner buttons, the bulletin board, a queue notice, either the
 * message area or a fallback form-tab view, the human-service bar, input, footer, toasts and an
 * image preview overlay. drawChatScreen owns the local UI state: card expansion, the previewed
 * image, and the input's focus and bounds. It passes the expansion state down through
 * drawChatPanel and drawChatContent to drawChatHeader, whose click reports the toggled state back
 * through onStateChange. layoutFor turns the expansion state into a size style, which
 * drawChatPanel and drawChatContent each compute from the same inputs, so they agree on whether
 * tabs show. The small predicate functions at the end read only the UI state and decide which
 * pieces appear.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymera.chatwidget.api.ChatMode
import app.chat.ui.ChatController
import app.chat.ui.CymeraUiState
import app.chat.ui.ToastItem
import app.chat.support.resolveTabs
import app.i18n.LocaleHelper
import widget.theme.LocalChatColors

/** Text colors per status type. */
@JvmField
val lightStatusColors = mapOf(
    "warning" to Color(0xFFE6A23C),
    "error" to Color(0xFFF56C6C),
    "success" to Color(0xFF67C23A),
)

/** Background colors per status type. */
@JvmField
val darkStatusColors = mapOf(
    "warning" to Color(0xFFFDF6EC),
    "error" to Color(0xFFFEF0F0),
    "success" to Color(0xFFF0F9EB),
)

/**
 * Sizes the box that holds the header card and places the corner buttons over it. Outside
 * DetailOpen the height is fixed at 20 plus the style's minimum height, plus the tab height and
 * tab offset when tabs show; for example, a min height of 60, tabs 20 tall and an offset of 8 give
 * 80 + 20 + 8 = 108dp. Corner buttons are drawn only when collapsed.
 */
@Composable
fun drawChatPanel(
    controller: ChatController,
    state: CymeraUiState,
    expandState: CardExpandState,
    onStateChange: (CardExpandState) -> Unit,
    onClick: () -> Unit,
) {
    val widget = state.widgetInfo
    val homePage = widget.homePage
    // isLimit comes from shouldShowChatTab, the same input drawChatContent passes to layoutFor, so
    // the box height and the drawn tab bar stay in step.
    val style = layoutFor(expandState, isLimit = shouldShowChatTab(state))
    // DetailOpen uses a fixed 94 instead of style.minHeight, so that box is at least 114dp tall
    // and grows with the header; layoutFor never shows tabs there.
    val boxHeight = 20 + (if (expandState == CardExpandState.DetailOpen) 94 else style.minHeight)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (expandState == CardExpandState.DetailOpen) {
                    Modifier.heightIn(min = boxHeight.dp)
                } else {
                    Modifier.height(
                        (if (style.showTabs) boxHeight + style.tabsHeight + style.tabsOffset else boxHeight).dp,
                    )
                },
            ),
    ) {
        drawChatContent(
            controller = controller,
            state = state,
            expandState = expandState,
            onStateChange = onStateChange,
            modifier = Modifier.align(Alignment.TopCenter),
        )
        if (expandState == CardExpandState.Collapsed) {
            // With the launcher shown and no home page, the left slot closes the chat. With a home
            // page it goes back home whatever the launcher state. Otherwise it becomes an empty
            // 28dp spacer.
            val leftKind = if (shouldShowLauncher(state) && !homePage.enabled) {
                AppUtils.Close
            } else if (homePage.enabled) {
                AppUtils.Back
            } else {
                null
            }
            drawActionButton(
                kind = leftKind,
                compact = false,
                onClose = controller::closeChat,
                onBack = controller::goBackToHome,
                onClick = onClick,
                modifier = Modifier.align(Alignment.TopStart).padding(top = 22.dp),
            )
            // With a home page the close button moves to the right slot. Without one, the right
            // slot offers the help center when its status parses to 1, so "1" and "1.0" both count
            // and non-numeric text does not.
            val rightKind = if (shouldShowLauncher(state) && homePage.enabled) {
                AppUtils.Close
            } else if (widget.helpCenter.status.toDoubleOrNull() == 1.0 && !homePage.enabled) {
                AppUtils.Helpdesk
            } else {
                null
            }
            // compact only shrinks the close icon from 24 to 20; the other icons ignore it.
            drawActionButton(
                kind = rightKind,
                compact = true,
                onClose = controller::closeChat,
                onBack = controller::goBackToHome,
                onClick = onClick,
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 22.dp),
            )
        }
    }
}

/**
 * Draws one 28dp rounded corner button whose action and icon both follow kind.
 */
@Composable
fun drawActionButton(
    kind: AppUtils?,
    compact: Boolean,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    if (kind == null) {
        // Keeps the slot's size when no button is shown
        Spacer(modifier.size(28.dp))
        return
    }
    // The when needs no else branch because it covers every AppUtils case. Helpdesk uses the
    // generic onClick, which drawChatScreen wires to opening the help center URL.
    val onButtonClick = when (kind) {
        AppUtils.Close -> onClose
        AppUtils.Back -> onBack
        AppUtils.Helpdesk -> onClick
    }
    Box(
        modifier = modifier
            .size(28.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onButtonClick),
        contentAlignment = Alignment.Center,
    ) {
        // Close takes its size from compact, while Back is always 24 and Helpdesk always 20.
        val icon = when (kind) {
            AppUtils.Close -> WidgetIconState(
                WidgetIconType.ClosureCircle,
                if (compact) 20 else 24,
            )
            AppUtils.Back -> WidgetIconState(
                WidgetIconType.ReturnCircle,
                24,
            )
            AppUtils.Helpdesk -> WidgetIconState(
                WidgetIconType.HelpCenterFill,
                20,
            )
        }
        WidgetIcons.drawWidgetIcon(icon, WidgetIcons.logoFill, null)
    }
}

/**
 * Draws the white pill-shaped tab bar below the header with the non-chat tabs. index is the
 * available width in dp (drawChatContent passes maxWidth), so the bar is that width minus
 * tabsWidthInset; for example, 360 with an inset of 20 gives 340dp. The bar is shifted vertically
 * by tabsOffset, which drawChatPanel also adds to its box height.
 */
@Composable
fun drawFloatingBubble(
    controller: ChatController,
    state: CymeraUiState,
    style: ChatHeaderInfoCardStyle,
    index: Int,
) {
    val widthInset = style.tabsWidthInset
    val tabsHeight = style.tabsHeight
    val positionModifier = Modifier
        .width((index - widthInset).dp)
        .height(tabsHeight.dp)
        .offset(x = 0.dp, y = style.tabsOffset.dp)
    Box(
        modifier = positionModifier
            .shadow(8.dp, RoundedCornerShape(100.dp))
            .clip(RoundedCornerShape(100.dp))
            .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // Tabs are drawn in compact form exactly when the style's tab height is 20.
        GroupHeaders(
            controller = controller,
            links = filterVisibleTabs(state),
            widgetInfo = state.widgetInfo,
            compact = tabsHeight == 20,
        )
    }
}

/**
 * Lays out the header card and, when the style allows, the tab bar in a centered column;
 * BoxWithConstraints supplies the width the tab bar is sized from.
 */
@Composable
fun drawChatContent(
    controller: ChatController,
    state: CymeraUiState,
    expandState: CardExpandState,
    onStateChange: (CardExpandState) -> Unit,
    modifier: Modifier,
) {
    val isLimit = shouldShowChatTab(state)
    val style = layoutFor(expandState, isLimit)
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Clicking the header opens DetailOpen from any other state and collapses it from
            // DetailOpen. The new state is reported through onStateChange rather than changed
            // here.
            drawChatHeader(
                state = state,
                expandState = expandState,
                style = style,
                onClick = {
                    onStateChange(
                        if (expandState == CardExpandState.DetailOpen) CardExpandState.Collapsed
                        else CardExpandState.DetailOpen,
                    )
                },
            )
            if (style.showTabs) {
                drawFloatingBubble(
                    controller = controller,
                    state = state,
                    style = style,
                    index = maxWidth.value.toInt(),
                )
            }
        }
    }
}

/**
 * Draws the header card: avatar, title and an optional subtitle. The background is a tint mixed
 * 10% of the way from white toward the theme primary, held until about 57% of the height and then
 * fading to white. Height is clamped between the style's min and max, and the whole card is
 * clickable.
 */
@Composable
fun drawChatHeader(
    state: CymeraUiState,
    expandState: CardExpandState,
    style: ChatHeaderInfoCardStyle,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(style.cornerRadius.dp)
    val tint = lerp(Color.White, LocalChatColors.current.primary, 0.1f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = style.minHeight.dp, max = style.maxHeight.dp)
            .shadow(2.dp, shape)
            .clip(shape)
            .background(Brush.verticalGradient(0f to tint, 0.5657f to tint, 1f to Color.White), shape)
            .border(1.dp, Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = style.paddingHorizontal.dp, vertical = style.paddingVertical.dp),
    ) {
        val assigned = state.assignUserInfo
        val widget = state.widgetInfo
        val showAssigned = widget.showAssignedAgent
        // The assigned agent replaces the widget's own avatar and title once known
        val avatar = if (showAssigned && hasPositiveAmount(state)) assigned.avatar else widget.logo
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty avatar string falls back to the 36dp default avatar.
            if (avatar.isNotEmpty()) {
                AvatarImage(avatar, null, 36)
            } else {
                WidgetIcons.drawDefaultAvatar(36)
            }
            Spacer(Modifier.width(12.dp))
            // In DetailOpen the text column is capped at 260dp and the title may wrap onto two
            // lines. Otherwise weight(1f) lets the column take the row's remaining width after the
            // 36dp avatar and the 12dp spacer.
            val textModifier = if (expandState == CardExpandState.DetailOpen) {
                Modifier.widthIn(max = 260.dp)
            } else {
                Modifier.weight(1f)
            }
            Column(modifier = textModifier) {
                // The typing notice outranks the assigned agent's nickname, which in turn outranks
                // the widget title.
                val title = if (state.isTyping) {
                    StringResources.translate(LocaleHelper.languageOf(state), "msg.typing", emptyMap())
                } else if (showAssigned && hasPositiveAmount(state)) {
                    assigned.nickname
                } else {
                    widget.title
                }
                Text(
                    text = title,
                    color = Color(0xFF1D2129),
                    fontSize = style.fontSize.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = style.lineHeight.sp,
                    maxLines = if (expandState == CardExpandState.DetailOpen) 2 else 1,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Non-detail states show the subtitle as a single line beside the avatar.
                // DetailOpen shows it below the row instead, full width and with no line limit.
                if (expandState != CardExpandState.DetailOpen) {
                    val subtitle = getSubtitleText(state)
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            color = Color(0xFF86909C),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
        if (expandState == CardExpandState.DetailOpen) {
            val subtitle = getSubtitleText(state)
            if (subtitle != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF86909C),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Builds the full chat screen and owns its local UI state. The card starts collapsed on first
 * composition. previewImage is set by message items through LocalImagePreview and cleared by the
 * overlay's close callback.
 */
@Composable
fun drawChatScreen(
    controller: ChatController,
    state: CymeraUiState,
) {
    val config = state.config
    val widget = state.widgetInfo
    val uriHandler = LocalUriHandler.current
    val focusManager = LocalFocusManager.current
    val colors = LocalChatColors.current
    val cardState = remember { mutableStateOf(CardExpandState.Collapsed) }
    val previewImage = remember { mutableStateOf<ImagePreview?>(null) }
    // rememberUpdatedState keeps the latest preview flag for the tap handler, so taps made while a
    // preview is open leave input focus alone.
    val previewOpen = rememberUpdatedState(previewImage.value != null)
    val rootOffset = remember { mutableStateOf(Offset.Zero) }
    val inputBounds = remember { mutableStateOf<Rect?>(null) }
    val inputFocused = remember { mutableStateOf(false) }
    // Drops the input focus when the user taps outside the input area
    val onTapOutside: (Offset) -> Unit = { position ->
        val bounds = inputBounds.value
        if (inputFocused.value && !previewOpen.value && bounds != null &&
            !bounds.contains(position + rootOffset.value)
        ) {
            // Tap positions arrive relative to the root Box, while inputBounds is in root
            // coordinates, so rootOffset is added before the test. For example, a Box at root (0,
            // 80) and a tap at (10, 500) is checked as (10, 580). Focus clears only while the
            // input is focused and its bounds are known.
            focusManager.clearFocus()
        }
    }
    // Runs again whenever the assigned-agent setting or the assigned user id changes, and
    // collapses the card once an assigned agent with a positive id is shown.
    LaunchedEffect(widget.showAssignedAgent, state.assignUserInfo.userId) {
        if (widget.showAssignedAgent && hasPositiveAmount(state)) {
            cardState.value = CardExpandState.Collapsed
        }
    }
    val openHelpCenter: () -> Unit = { uriHandler.openUri(state.widgetInfo.helpCenter.url) }
    val collapse: () -> Unit = { cardState.value = CardExpandState.Collapsed }
    // Outside the collapsed state a tap on the content collapses the card
    val overlayModifier = if (cardState.value == CardExpandState.Collapsed) {
        Modifier
    } else {
        // This collapse handler has no click indication and covers only the message area, not the
        // header or the input.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = collapse,
        )
    }
    // The root Box records its root position and listens for taps for onTapOutside. White is
    // painted first, then a gradient from backgroundTop to white on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { rootOffset.value = it.positionInRoot() }
            .pointerInput(onTapOutside) { detectTapGestures(onTap = onTapOutside) }
            .background(Color.White)
            .background(Brush.verticalGradient(listOf(colors.backgroundTop, Color.White))),
    ) {
        // Children stack top to bottom: the header panel, bulletin board, queue notice and a 12dp
        // gap. Then come either the fallback tabs or the weighted message area, and finally the
        // human-service bar, input and footer.
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            drawChatPanel(
                controller = controller,
                state = state,
                expandState = cardState.value,
                onStateChange = { cardState.value = it },
                onClick = openHelpCenter,
            )
            val bulletinState = BulletinBoardStates.toBulletinBoardState(state)
            val modeSource = BulletinBoardStates.toBulletinBoardState(state)
            // A timed bulletin outranks a closable one. A disabled board, or one that is neither
            // timed nor closable, uses Default.
            var bulletinMode: BulletinBoardMode = BulletinBoardMode.Default
            if (modeSource.enabled) {
                if (modeSource.timed) {
                    bulletinMode = BulletinBoardMode.Timed(modeSource.duration)
                } else if (modeSource.closable) {
                    bulletinMode = BulletinBoardMode.Closable
                }
            }
            BulletinBoard(
                bulletinState,
                bulletinMode,
                controller::dismissBulletinBoard,
                uriHandler::openUri,
                null,
            )
            drawQueueStatus(state)
            Spacer(Modifier.height(12.dp))
            // When isFormTabVisible holds, the fallback tabs replace the message area, and the
            // input controls below are left out as well.
            if (isFormTabVisible(state)) {
                GroupContent(controller, state.fallbackTabs, widget)
            } else {
                Box(modifier = Modifier.weight(1f).then(overlayModifier)) {
                    // The message-action and image-preview callbacks are provided as composition
                    // locals, so message items inside MessageList reach the controller and the
                    // preview state without extra parameters.
                    CompositionLocalProvider(
                        LocalMessageAction provides { messageId, action, value, extra ->
                            controller.handleMessageAction(messageId, action, value, extra)
                        },
                        LocalImagePreview provides { previewImage.value = it },
                    ) {
                        MessageList(state, controller)
                    }
                    // Both sheets fill the message area. If survey and offline are both flagged,
                    // the offline sheet is drawn later and so lies on top.
                    if (state.showSurvey) {
                        FormSheet(
                            widget.surveyConfig,
                            "survey",
                            { formId, values -> controller.submitSurvey(formId, values) },
                            Modifier.fillMaxSize(),
                            { controller.closeSurvey() },
                        )
                    }
                    if (state.showOffline) {
                        FormSheet(
                            widget.offlineConfig,
                            "offline",
                            { formId, values -> controller.submitOffline(formId, values) },
                            Modifier.fillMaxSize(),
                            { controller.closeOffline() },
                        )
                    }
                }
            }
            if (!isFormTabVisible(state)) {
                drawHumanServiceBar(state, controller::requestHumanService)
                // This Box reports the input's focus and root bounds for the tap-outside check.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { inputFocused.value = it.isFocused }
                        .onGloballyPositioned { inputBounds.value = it.boundsInRoot() },
                ) {
                    ChatInput(controller, state)
                }
                ChatFooter(
                    widget,
                    config.setting,
                    config.license,
                    state.bottomBarState,
                    state.bottomBarOptions,
                    Modifier.fillMaxWidth(),
                )
            }
        }
        // Toasts and the preview overlay are drawn after the column in the root Box, so they lie
        // over all screen content, with the preview topmost.
        drawErrorMessages(
            messages = state.toasts,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 25.dp),
        )
        val preview = previewImage.value
        if (preview != null) {
            ImagePreviewOverlay(preview, { previewImage.value = null }, Modifier.fillMaxSize())
        }
    }
}

/**
 * Resolves one mode from the widget setting and the session flags. It is hidden when human service
 * is off or unavailable, shows a waiting message once requested, and is otherwise a button. Only
 * the button mode is clickable and carries the chat icon; both visible modes show a translated
 * label inside a rounded bordered pill.
 */
@Composable
fun drawHumanServiceBar(
    state: CymeraUiState,
    onRequestHuman: () -> Unit,
) {
    val mode = if (!state.widgetInfo.humanServiceEnabled) {
        HumanServiceMode.Hidden
    } else if (!state.humanServiceAvailable) {
        HumanServiceMode.Hidden
    } else if (state.humanServiceRequested) {
        HumanServiceMode.WaitingMessage
    } else {
        HumanServiceMode.Button
    }
    if (mode == HumanServiceMode.Hidden) return
    val label = when (mode) {
        HumanServiceMode.Hidden -> ""
        HumanServiceMode.Button ->
            StringResources.translate(LocaleHelper.languageOf(state), "btn.human", emptyMap())
        HumanServiceMode.WaitingMessage ->
            StringResources.translate(LocaleHelper.languageOf(state), "msg.humanService", emptyMap())
    }
    val clickModifier = when (mode) {
        HumanServiceMode.Button -> Modifier.clickable { onRequestHuman() }
        HumanServiceMode.Hidden, HumanServiceMode.WaitingMessage -> Modifier
    }
    Box(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = clickModifier
                .clip(RoundedCornerShape(64.dp))
                .border(1.dp, LocalChatColors.current.border, RoundedCornerShape(64.dp))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (mode == HumanServiceMode.Button) {
                WidgetIcons.drawWidgetIcon(WidgetIconState(WidgetIconType.ChatFill, 14), Color(0xFF4E5969), null)
            }
            Text(
                text = label,
                color = Color(0xFF4E5969),
                fontSize = 12.sp,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * Shows a translated queue notice only when queueStatus is exactly "waiting", filling the count
 * placeholder with queueCount as text; any other status draws nothing. The outer padding leaves an
 * 8dp gap above the bordered pill, and the inner padding spaces the text within it.
 */
@Composable
fun drawQueueStatus(
    state: CymeraUiState,
) {
    if (state.queueStatus != "waiting") return
    val queueMessage = LocaleHelper.translate(
        LocaleHelper.languageOf(state),
        "msg.queueWaiting",
        mapOf("count" to state.queueCount.toString()),
    )
    Text(
        text = queueMessage,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(64.dp))
            .border(1.dp, LocalChatColors.current.border, RoundedCornerShape(64.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp),
        color = Color(0xFF4E5969),
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    )
}

/**
 * Stacks each toast as a 200dp box, 8dp apart. Every toast uses the "error" entries of both status
 * maps whatever its content, and an empty list draws an empty column.
 */
@Composable
fun drawErrorMessages(
    messages: List<ToastItem>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (error in messages) {
            val textColor = lightStatusColors.getValue("error")
            Text(
                text = error.text,
                modifier = Modifier
                    .width(200.dp)
                    .background(darkStatusColors.getValue("error"), RoundedCornerShape(4.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = textColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Returns a new list of the resolved tabs in their original order, with every "chat" entry
 * removed. Both the tab bar and shouldShowChatTab use it.
 */
fun filterVisibleTabs(state: CymeraUiState): ArrayList<String> {
    return resolveTabs(state.widgetInfo)
        .filterTo(ArrayList()) { it != "chat" }
}

/**
 * Parses the assigned user id as a number and is true only above zero: "42" passes, while "0",
 * "-3", "" and non-numeric text fail.
 */
fun hasPositiveAmount(state: CymeraUiState): Boolean {
    val assigned = state.assignUserInfo.userId.toDoubleOrNull()
    return assigned != null && assigned > 0.0
}

/**
 * Maps an expansion state to a fixed header style. Collapsed and any state other than DetailOpen
 * pass isLimit through, while DetailOpen passes false in that position and zeros in the last three
 * positions.
 */
fun layoutFor(expandState: CardExpandState, isLimit: Boolean): ChatHeaderInfoCardStyle {
    return when (expandState) {
        CardExpandState.Collapsed -> ChatHeaderInfoCardStyle(
            260, 52, 52, 100, 8, 10, 12, 16, isLimit, 20, -6, 20,
        )
        CardExpandState.DetailOpen -> ChatHeaderInfoCardStyle(
            368, 0, 300, 20, 16, 16, 14, 20, false, 0, 0, 0,
        )
        else -> ChatHeaderInfoCardStyle(
            368, 52, 52, 100, 8, 10, 12, 16, isLimit, 52, 8, 0,
        )
    }
}

/**
 * True only when the entry tab is chat, chat is among the enabled tabs, there is no home page and
 * at least one other tab remains; this decides whether layoutFor shows the tab bar.
 * isFormTabVisible requires chat to be absent from the enabled tabs, so the two never hold at
 * once.
 */
fun shouldShowChatTab(state: CymeraUiState): Boolean {
    val widget = state.widgetInfo
    return widget.entryTab == "chat"
        && widget.enabledTabs.contains("chat")
        && !widget.homePage.enabled
        && filterVisibleTabs(state).isNotEmpty()
}

/**
 * The launcher counts as shown unless the stream is stopped, the setting's mode equals the
 * ExclusiveLink value, or the initial mobile screen is "full". In this file only the corner close
 * buttons depend on it.
 */
fun shouldShowLauncher(state: CymeraUiState): Boolean {
    val config = state.config
    return !state.isStopStream
        && config.setting.mode != ChatMode.ExclusiveLink.value
        && config.setting.initMobileScreen != "full"
}

/**
 * Returns null when descriptions are off, that is, when showDescription is anything but "1".
 */
fun getSubtitleText(state: CymeraUiState): String? {
    val widgetInfo = state.widgetInfo
    val headerDescription = widgetInfo.description
    if (widgetInfo.showDescription == "1") {
        // When offline with the offline config enabled, a blank message gives null rather than
        // falling back to the description. When offline with that config disabled, the code still
        // falls through to the description.
        if (!widgetInfo.isOnline) {
            val offline = widgetInfo.offlineConfig
            if (offline.enabled) {
                // While offline the offline message replaces the description
                val offlineText = offline.message.trim()
                return if (offlineText.isNotEmpty()) offlineText else null
            }
        }
        if (headerDescription.isNotEmpty()) {
            // A non-empty description is localized to the state's language; an empty one gives
            // null.
            return StringResources.localize(headerDescription, LocaleHelper.languageOf(state))
        }
    }
    return null
}

/**
 * Mirrors shouldShowChatTab, except that chat must be missing from the enabled tabs and
 * fallbackTabs must be non-empty. When true, drawChatScreen shows the fallback tabs instead of the
 * message list and input.
 */
fun isFormTabVisible(state: CymeraUiState): Boolean {
    val widget = state.widgetInfo
    return widget.entryTab == "chat"
        && !widget.enabledTabs.contains("chat")
        && !widget.homePage.enabled
        && state.fallbackTabs.isNotEmpty()
}
