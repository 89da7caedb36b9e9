/*
 * Draws one of eight feed-screen bodies from a single function object. A constructor fixes
 * caseIndex and stores up to four arguments in first to fourth, and invoke casts them back by
 * position and runs the matching branch. Cases 0, 2 and 3 hand their arguments on to
 * WidgetIconsHolder.render, drawChatHeader or DataStoreImpl.labeledField. The other cases build
 * their layout inline on a b1.s_2 composer, opening nested nodes with d0 and closing each with
 * p(true), and caching click lambdas through P and k0. Every branch returns the same unit value.
 */
package app.chat.ui2

import state.ChatBarState
import widget.theme.WidgetThemePalette
import app.draw.b8_2

/**
 * Composable content lambdas of the feed screen; [caseIndex] selects which body [invoke] runs.
 */
class FeedScreenLambda : vf.p_2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 to 6 have their own bodies, and any other value, including a
     * negative one, falls to the final else branch. The typed constructors fix it at 0, 1, 2, 3 or
     * 5, so cases 4, 6 and the else branch are reached only through the general constructor.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The four payload slots have no fixed meaning; each branch of invoke casts them to its own
     * types. A mismatch between the constructor that filled them and the branch that reads them
     * fails with a ClassCastException at invoke time, not at construction.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: ff.h_2<*>?, caseIndex: Int) {
        // General constructor: stores the four values in order and takes caseIndex as given. This
        // is the only way to reach cases 4 and 6 and the else branch, so the caller must put each
        // value in the slot that branch reads (for case 4: TemplateMessage, MessageStyle, element
        // click, action).
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes case 5 and fills the slots out of parameter order: f2 goes to fourth and f3 to third,
     * which matches how case 5 reads them back (fourth as String, third as FeedMessage).
     */
    constructor(value: String?, f1: vf.q_2<*, *, *, *>?, f2: String?, f3: FeedMessage?) {
        this.caseIndex = 5
        first = value
        second = f1
        fourth = f2
        third = f3
    }

    /**
     * Fixes case 2; the four values land in first to fourth in declaration order, matching the
     * casts in that branch, and mask is not stored.
     */
    constructor(chatBar: ChatBarState?, draftSpan: DraftSpan?, insertAtSpan: InsertAtSpan?, onClear: vf.a_2<*>?, mask: Int) {
        this.caseIndex = 2
        first = chatBar
        second = draftSpan
        third = insertAtSpan
        fourth = onClear
    }

    /**
     * Fixes case 1. The Announcement goes to first, the palette to second, builder to third and
     * value to fourth; case 1 reads fourth as the close-button click and third as the argument
     * handed to the link ActionLambda.
     */
    constructor(value: vf.a_2<*>?, palette: WidgetThemePalette?, content: Announcement?, builder: vf.l_2<*, *>?) {
        this.caseIndex = 1
        fourth = value
        second = palette
        first = content
        third = builder
    }

    /**
     * Fixes case 0: onDismiss goes to fourth and onLinkClick to third, and case 0 passes them to
     * render in the order first, second, fourth, third, which restores the declared parameter
     * order.
     */
    constructor(announcement: Announcement?, config: AnnouncementConfig?, onDismiss: vf.a_2<*>?, onLinkClick: vf.l_2<*, *>?, mask: Int) {
        this.caseIndex = 0
        first = announcement
        second = config
        fourth = onDismiss
        third = onLinkClick
    }

    /**
     * Fixes case 3: onValueChange goes to third and onErrorChange to second, and case 3 passes
     * third before second to labeledField, so the call sees them in declared order again.
     */
    constructor(label: String?, onValueChange: vf.l_2<*, *>?, onErrorChange: vf.l_2<*, *>?, modifier: p1.l_2?, mask: Int) {
        this.caseIndex = 3
        first = label
        third = onValueChange
        second = onErrorChange
        fourth = modifier
    }

    /**
     * Returns unit on every path. Cases 1, 4, 5, 6 and the else branch cast changed to Int and
     * composer to a non-null b1.s_2, so a null composer or a non-Int changed throws there; cases
     * 0, 2 and 3 ignore changed and pass their own b1.z2_2.a value instead.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // These shared values are read on every call, whichever branch runs. emptyValue is the
        // marker that the lambda caches compare against with ===, and unit is the value each
        // branch returns.
        val baseModifier = p1.l_2.a_2.b
        val start = p1.c_2.a_2.m
        val defaultShape = w1.d1_2.a
        val emptyValue: Any? = b1.p_2.a_2.a
        val unit = ff.i0_2.a

        when (caseIndex) {

            // Delegates completely: the four slots are cast and handed to WidgetIconsHolder.render
            // with the fixed base modifier, so all layout for this case lives in render.
            0 -> {
                val icon = first as Announcement?
                val size = second as AnnouncementConfig?
                val tint = fourth as vf.a_2<*>?
                val horizontal = third as vf.l_2<*, *>?
                val flags = b1.z2_2.a(1)
                WidgetIconsHolder.render(icon, size, tint, horizontal, p1.l_2.a_2.b, composer as b1.p_2?, flags)
                return unit
            }

            // Announcement banner with optional link row and close button
            1 -> {
                // Slot roles here follow the code, not the variable names: first (onItemClick) is
                // the Announcement whose title, message, hasLink and linkText are shown, and
                // fourth (items) is the close-button click. third (outerChanged) only feeds the
                // link ActionLambda.
                val items = fourth as vf.a_2<*>?
                val palette = second as WidgetThemePalette
                val onItemClick = first as Announcement
                val outerChanged = third as vf.l_2<*, *>?
                val changedFlags = changed as Int
                val cardShape = WidgetIconsHolder.cardShape
                // Only the low two bits of changedFlags decide this: changed = 2 gives false,
                // while 0, 1 or 3 give true. Bit 1 is passed along with it to S, and when S
                // returns false the whole body is replaced by the V() call at the end.
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    val centerArrangement = y.c_2.c
                    val centerAlignment = p1.c_2.a_2.n
                    // The outer column is centred on both axes. Its policy, local map and key hash
                    // are captured before d0 opens the node, then written with the y4_2 setters in
                    // a fixed order: policy, local map, key hash, check, modifier. Every later
                    // node in this case repeats the same order.
                    val columnPolicy = y.t_2.a(centerArrangement, centerAlignment, composerImpl, 48)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = p1.l_2.a_2.b
                    val columnModifier = p1.k_2.c(composerImpl, modifier)
                    val createNode = p2.f_2.a_2.b_4
                    // d0 opens a node that stays open until a matching p(true). When S is true the
                    // node is created through createNode with k, otherwise n0 runs instead; every
                    // node below uses the same fork.
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    val setPolicy = p2.f_2.a_2.f_4
                    b1.y4_2.c(composerImpl, columnPolicy, setPolicy)
                    val setLocalMap = p2.f_2.a_2.e_4
                    b1.y4_2.c(composerImpl, localMap, setLocalMap)
                    val setKeyHash = p2.f_2.a_2.g
                    b1.y4_2.a(composerImpl, keyHash, setKeyHash)
                    val checkNode = p2.f_2.a_2.h
                    b1.y4_2.b(composerImpl, checkNode)
                    val setModifier = p2.f_2.a_2.d_4
                    b1.y4_2.c(composerImpl, columnModifier, setModifier)

                    // The box that holds the banner and the badge is sized from bannerWidth and
                    // the literal 254f. The badge and close button drawn after the banner's
                    // content column closes are placed in this box.
                    val bannerWidth = WidgetIconsHolder.bannerWidth
                    val boxModifier = y.d2_2.f(y.d2_2.p(modifier, bannerWidth), 254f)
                    val boxPolicy = y.i.d(p1.c_2.a_2.b, false)
                    val boxHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.l()
                    val boxMaterialized = p1.k_2.c(composerImpl, boxModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, boxPolicy, setPolicy)
                    b1.y4_2.c(composerImpl, boxLocalMap, setLocalMap)
                    pd.d_2.t(boxHash, composerImpl, setKeyHash, composerImpl, checkNode)
                    b1.y4_2.c(composerImpl, boxMaterialized, setModifier)

                    // topPadding (34f) is reused later in the message text modifier, so changing
                    // it moves both the banner's top offset and that text.
                    val topPadding = 34f
                    val bannerModifier = y.d2_2.f(
                        y.d2_2.p(y.n1_2.i(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), bannerWidth),
                        WidgetIconsHolder.bannerHeight
                    )
                    val bannerShape = WidgetIconsHolder.bannerShape
                    // The banner modifier chain applies x_2 with 12f and the banner shape, then
                    // clips to the same shape. Every background layer after this uses bannerShape
                    // too, so they share its outline.
                    val clipped = t1.g_2.a(t1.x_2.a(bannerModifier, 12f, bannerShape, false, 24), bannerShape)
                    // Two colour stops are filled in order: palette.background passed through
                    // w1.e0_2.b with 0.96f, then lightColor. Swapping the entries reverses the
                    // order the background receives them.
                    val gradientColors = arrayOfNulls<w1.e0_2>(2)
                    val lightColor = w1.e0_2.c
                    val filled = s.b0_2.b(clipped, lightColor, bannerShape)
                    val backgroundColor = palette.background
                    val primaryColor = palette.primary
                    val fadedBackground = w1.e0_2.b(0.96f, backgroundColor)
                    gradientColors[0] = w1.e0_2(fadedBackground)
                    gradientColors[1] = w1.e0_2(lightColor)
                    val contentModifier = y.n1_2.g(
                        s.b0_2.a(filled, w1.y_2.a_2.c(gf.r_2.z(gradientColors)), bannerShape, 4),
                        22f, 0.0f, 2
                    )
                    // The inner content column reuses the outer column's centred arrangement and
                    // alignment. It stays open across the title, message and optional link row,
                    // and is closed by the p(true) that follows the trailing 24f call.
                    val contentPolicy = y.t_2.a(centerArrangement, centerAlignment, composerImpl, 48)
                    val contentHash = composerImpl.T.hashCode()
                    val contentLocalMap = composerImpl.l()
                    val contentMaterialized = p1.k_2.c(composerImpl, contentModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, contentPolicy, setPolicy)
                    b1.y4_2.c(composerImpl, contentLocalMap, setLocalMap)
                    pd.d_2.t(contentHash, composerImpl, setKeyHash, composerImpl, checkNode)
                    b1.y4_2.c(composerImpl, contentMaterialized, setModifier)

                    y.f2_2.a(composerImpl, y.d2_2.f(modifier, 72f))
                    // Title and message come straight from the Announcement, each with its own
                    // style from x0.n2_2.b and a fixed colour literal. The message modifier also
                    // reuses topPadding.
                    val title = onItemClick.title
                    val titleStyle = x0.n2_2.b(composerImpl).k
                    b8_2.b(
                        title, null, w1.g0_2.c(4280099113L), 0L, e3.n_2.v, null, 0L, null, null, 0L, 2, false, 1, 0,
                        titleStyle, composerImpl, 1573248, 24960, 110522
                    )
                    y.f2_2.a(composerImpl, y.d2_2.f(modifier, 14f))
                    val message = onItemClick.message
                    val messageStyle = x0.n2_2.b(composerImpl).l
                    val messageColor = w1.g0_2.c(4283324777L)
                    b8_2.b(
                        message, y.d2_2.h(y.d2_2.d(modifier, 1.0f), topPadding, 0.0f, 2), messageColor, 0L, null, null, 0L, null,
                        l3.h_2(3), 0L, 2, false, 3, 0, messageStyle, composerImpl, 432, 24960, 109560
                    )
                    y.f2_2.a(composerImpl, y.w_2.a(modifier))
                    val hasLink = onItemClick.hasLink
                    val center = p1.c_2.a_2.e
                    // The link row exists only when hasLink is true. Both branches open a group
                    // with a0 under different keys and close it with p(false), so the group count
                    // matches either way.
                    if (hasLink) {
                        composerImpl.a0(1998312670)
                        // The link click is cached: if f reports a change for outerChanged or the
                        // Announcement, or the slot read by P() still holds emptyValue, a new
                        // ActionLambda(2, …) is built and stored with k0. Otherwise the stored
                        // lambda is reused.
                        val linkChanged = composerImpl.f(outerChanged) or composerImpl.f(onItemClick)
                        var onLinkClick = composerImpl.P()
                        if (linkChanged || onLinkClick === emptyValue) {
                            onLinkClick = ActionLambda(2, outerChanged, onItemClick)
                            composerImpl.k0(onLinkClick)
                        }
                        // The cached link lambda becomes the click handler on the whole row, so
                        // the link text and the ">" box beside it share one tap target.
                        val linkModifier = s.r0_2.c(modifier, false, null, null, onLinkClick as vf.a_2<*>, 15)
                        val verticalCenter = p1.c_2.a_2.k
                        val rowPolicy = y.x1_2.a(y.c_2.a, verticalCenter, composerImpl, 48)
                        val rowHash = composerImpl.T.hashCode()
                        val rowLocalMap = composerImpl.l()
                        val rowMaterialized = p1.k_2.c(composerImpl, linkModifier)
                        composerImpl.d0()
                        if (composerImpl.S) {
                            composerImpl.k(createNode)
                        } else {
                            composerImpl.n0()
                        }
                        b1.y4_2.c(composerImpl, rowPolicy, setPolicy)
                        b1.y4_2.c(composerImpl, rowLocalMap, setLocalMap)
                        pd.d_2.t(rowHash, composerImpl, setKeyHash, composerImpl, checkNode)
                        b1.y4_2.c(composerImpl, rowMaterialized, setModifier)
                        val linkText = onItemClick.linkText
                        val linkStyle = x0.n2_2.b(composerImpl).l
                        b8_2.b(
                            linkText, null, palette.normal, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, linkStyle,
                            composerImpl, 0, 0, 131066
                        )
                        y.f2_2.a(composerImpl, y.d2_2.p(modifier, 5f))
                        // The arrow box is 11f, clipped with e0.g_2.a and filled with
                        // palette.primary. The ">" glyph inside it is drawn in palette.active.
                        val arrowModifier = s.b0_2.b(t1.g_2.a(y.d2_2.l(modifier, 11f), e0.g_2.a), primaryColor, defaultShape)
                        val arrowPolicy = y.i.d(center, false)
                        val arrowHash = composerImpl.T.hashCode()
                        val arrowLocalMap = composerImpl.l()
                        val arrowMaterialized = p1.k_2.c(composerImpl, arrowModifier)
                        composerImpl.d0()
                        if (composerImpl.S) {
                            composerImpl.k(createNode)
                        } else {
                            composerImpl.n0()
                        }
                        b1.y4_2.c(composerImpl, arrowPolicy, setPolicy)
                        b1.y4_2.c(composerImpl, arrowLocalMap, setLocalMap)
                        pd.d_2.t(arrowHash, composerImpl, setKeyHash, composerImpl, checkNode)
                        b1.y4_2.c(composerImpl, arrowMaterialized, setModifier)
                        val arrowStyle = x0.n2_2.b(composerImpl).o
                        b8_2.b(
                            ">", null, palette.active, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, arrowStyle,
                            composerImpl, 6, 0, 131066
                        )
                        // These three close calls must stay in this order: p(true) closes the
                        // arrow box, p(true) closes the link row, and p(false) closes the a0 group
                        // opened for the hasLink branch.
                        composerImpl.p(true)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(1999499505)
                        composerImpl.p(false)
                    }
                    val iconSize = 24f
                    y.f2_2.a(composerImpl, y.d2_2.f(modifier, iconSize))
                    // Closes the banner content column. The badge and close button that follow are
                    // children of the sized box, not of the banner column.
                    composerImpl.p(true)

                    // Badge: a 70f node clipped to the circle, with two colour stops
                    // (palette.primary, then palette.primaryEnd), then edged by s.k0_2 built from
                    // the width and brush of a 1f lightColor border and the same circle.
                    val badgeModifier = y.d2_2.l(modifier, 70f)
                    val circle = e0.g_2.a
                    val clippedBadge = t1.g_2.a(badgeModifier, circle)
                    val badgeColors = arrayOfNulls<w1.e0_2>(2)
                    badgeColors[0] = w1.e0_2(primaryColor)
                    val primaryEnd = palette.primaryEnd
                    badgeColors[1] = w1.e0_2(primaryEnd)
                    val gradientBadge = s.b0_2.a(clippedBadge, w1.y_2.a_2.c(gf.r_2.z(badgeColors)), null, 6)
                    val border = s.m0_2.a(1f, lightColor)
                    val borderWidth = border.a
                    val borderBrush = border.b
                    val borderedBadge = gradientBadge.e(s.k0_2(borderWidth, borderBrush, circle))
                    val badgePolicy = y.i.d(center, false)
                    val badgeHash = composerImpl.T.hashCode()
                    val badgeLocalMap = composerImpl.l()
                    val badgeMaterialized = p1.k_2.c(composerImpl, borderedBadge)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, badgePolicy, setPolicy)
                    b1.y4_2.c(composerImpl, badgeLocalMap, setLocalMap)
                    pd.d_2.t(badgeHash, composerImpl, setKeyHash, composerImpl, checkNode)
                    b1.y4_2.c(composerImpl, badgeMaterialized, setModifier)
                    val iconDefaultSize = AppIcons.defaultSize
                    // Draws the AnnouncementFill icon at 48, tinted with palette.active. The two
                    // p(true) calls after it close the badge node first and then the sized box.
                    AppIcons.icon(IconSpec(IconName.AnnouncementFill, 48), palette.active, null, composerImpl, 0)
                    composerImpl.p(true)
                    composerImpl.p(true)

                    y.f2_2.a(composerImpl, y.d2_2.f(modifier, 18f))
                    // The close button reuses iconSize (24f) and the circle clip, is filled with
                    // w1.e0_2.b applied to 0.58f and w1.e0_2.b, and takes fourth (items) directly
                    // as its click handler, with no caching.
                    val closeModifier = s.r0_2.c(
                        s.b0_2.b(t1.g_2.a(y.d2_2.l(modifier, iconSize), circle), w1.e0_2.b(0.58f, w1.e0_2.b), defaultShape),
                        false, null, null, items, 15
                    )
                    val closePolicy = y.i.d(center, false)
                    val closeHash = composerImpl.T.hashCode()
                    val closeLocalMap = composerImpl.l()
                    val closeMaterialized = p1.k_2.c(composerImpl, closeModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, closePolicy, setPolicy)
                    b1.y4_2.c(composerImpl, closeLocalMap, setLocalMap)
                    pd.d_2.t(closeHash, composerImpl, setKeyHash, composerImpl, checkNode)
                    b1.y4_2.c(composerImpl, closeMaterialized, setModifier)
                    AppIcons.icon(IconSpec(IconName.ClosureCircle, 16), lightColor, null, composerImpl, 48)
                    // The first p(true) closes the close-button node and the second closes the
                    // outer column opened at the top of this branch, so every d0 in this case has
                    // now been matched.
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    // V() runs only when S returned false. No node is opened in that path, so no p
                    // call follows.
                    composerImpl.V()
                }
                return unit
            }

            // Delegates to drawChatHeader with the slots in stored order, passing b1.z2_2.a(1) in
            // place of the incoming changed value.
            2 -> {
                val chatBar = first as ChatBarState?
                val currentDraftSpan = second as DraftSpan?
                val insertAtSpan = third as InsertAtSpan?
                val clearDraftSpan = fourth as vf.a_2<*>?

                drawChatHeader(
                    chatBar, currentDraftSpan, insertAtSpan, clearDraftSpan, composer as b1.p_2?, b1.z2_2.a(1)
                )
                return unit
            }

            // Delegates to labeledField. third is passed before second, which restores the order
            // in which the case-3 constructor received its two callbacks.
            3 -> {
                val label = first as String?
                val value = third as vf.l_2<*, *>?
                val isError = second as vf.l_2<*, *>?
                val modifier = fourth as p1.l_2?
                DataStoreImpl.labeledField(label, value, isError, modifier, composer as b1.p_2?, b1.z2_2.a(3457))
                return unit
            }

            // Template message: title, elements and action buttons
            4 -> {
                // Slots here: first must be a TemplateMessage, second a MessageStyle handed to
                // templateTitle, third the element click and fourth the action callback. Both the
                // title and the elements cast without a null check, so first must not be null.
                val list = first as TemplateMessage
                val modifier = second as MessageStyle?
                val onElementClick = third as vf.l_2<*, *>?
                val action = fourth as vf.q_2<*, *, *, *>?
                val changedFlags = changed as Int
                val style = ChatComposables2.localStyle
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    // The column uses the shared start alignment and the base modifier with no
                    // padding. The title, the element list and the action area all stack inside
                    // it, and the final p(true) closes it.
                    val columnPolicy = y.t_2.a(y.c_2.c, start, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val columnModifier = p1.k_2.c(composerImpl, baseModifier)
                    val createNode = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4)
                    b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4)
                    b1.y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g)
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h)
                    b1.y4_2.c(composerImpl, columnModifier, p2.f_2.a_2.d_4)
                    val title = list.title
                    val actions = list.actions
                    // The title is drawn only when it is non-empty; an empty string skips it and
                    // opens an a0/p(false) group under a different key, so the group structure
                    // stays balanced.
                    if (title.length > 0) {
                        composerImpl.a0(421211264)
                        ChatComposables2.templateTitle(list.title, modifier, null, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(421301598)
                        composerImpl.p(false)
                    }
                    composerImpl.a0(2091802219)
                    // The element loop sits inside its own a0 group. Every item must be a
                    // TemplateElement or the cast throws, and each item opens and closes one inner
                    // group whose key depends on its type.
                    for (item in list.elements as Iterable<*>) {
                        val element = item as TemplateElement
                        // The match on "audio" is exact and case-sensitive, so any other type
                        // string, including "Audio", takes the templateElement path. Audio
                        // elements get an AudioSource built from url and duration narrowed with
                        // toInt(), and no click handler.
                        if (element.type == "audio") {
                            composerImpl.a0(1687483910)
                            ChatComposables2.audioPlayer(
                                AudioSource(element.url, element.duration.toInt()),
                                y.n1_2.f(baseModifier, 12f, 4f), composerImpl, 48, 0
                            )
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(1687894660)
                            // Non-audio elements get a click lambda cached per element: it is
                            // rebuilt only when f reports a change in onElementClick or the
                            // element, or the slot holds emptyValue. ActionLambda(10, …) binds the
                            // callback to this element.
                            val elementChanged = composerImpl.f(onElementClick) or composerImpl.f(element)
                            var onClick = composerImpl.P()
                            if (elementChanged || onClick === emptyValue) {
                                onClick = ActionLambda(10, onElementClick, element)
                                composerImpl.k0(onClick)
                            }
                            ChatComposables2.templateElement(element, onClick as vf.a_2<*>, composerImpl, 0)
                            composerImpl.p(false)
                        }
                    }
                    composerImpl.p(false)
                    // actions must be a Collection for this cast. When it is empty, nothing is
                    // drawn: no separator and no action column, just an empty a0/p(false) group.
                    if (!(actions as Collection<*>).isEmpty()) {
                        composerImpl.a0(422159771)
                        // The separator y.i.a gets a modifier built from 1.0f and 1f with a fixed
                        // colour literal, and is emitted before the action column opens.
                        y.i.a(
                            s.b0_2.b(y.d2_2.f(y.d2_2.d(baseModifier, 1.0f), 1f), w1.g0_2.c(4293256939L), defaultShape),
                            composerImpl, 6
                        )
                        val actionsModifier = y.n1_2.f(y.d2_2.d(baseModifier, 1.0f), 12f, 10f)
                        // The action column spaces its children with y.c_2.g(8f). Its modifier
                        // uses 1.0f and the pair 12f, 10f.
                        val actionsPolicy = y.t_2.a(y.c_2.g(8f), start, composerImpl, 6)
                        val actionsHash = composerImpl.T.hashCode()
                        val actionsLocalMap = composerImpl.l()
                        val actionsMaterialized = p1.k_2.c(composerImpl, actionsModifier)
                        val createActionsNode = p2.f_2.a_2.b_4
                        composerImpl.d0()
                        if (composerImpl.S) {
                            composerImpl.k(createActionsNode)
                        } else {
                            composerImpl.n0()
                        }
                        b1.y4_2.c(composerImpl, actionsPolicy, p2.f_2.a_2.f_4)
                        b1.y4_2.c(composerImpl, actionsLocalMap, p2.f_2.a_2.e_4)
                        b1.y4_2.a(composerImpl, actionsHash, p2.f_2.a_2.g)
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h)
                        b1.y4_2.c(composerImpl, actionsMaterialized, p2.f_2.a_2.d_4)
                        composerImpl.a0(75071648)
                        for (item in actions as Iterable<*>) {
                            val templateAction = item as TemplateAction
                            val label = templateAction.label
                            // Each action's click lambda depends on three inputs, the action
                            // itself, onElementClick and the action callback, so a change to any
                            // of them rebuilds it through b1.q_2 with 14.
                            val actionChanged = composerImpl.f(templateAction) or composerImpl.f(onElementClick) or composerImpl.f(action)
                            var onClick = composerImpl.P()
                            if (actionChanged || onClick === emptyValue) {
                                onClick = b1.q_2(templateAction, onElementClick, action, 14)
                                composerImpl.k0(onClick)
                            }
                            ChatComposables2.templateAction(label, onClick as vf.a_2<*>, composerImpl, 0)
                        }
                        // p(false) ends the loop's a0 group, p(true) closes the action column node
                        // and p(false) ends the non-empty a0 group; the order mirrors how they
                        // were opened.
                        composerImpl.p(false)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(423331230)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return unit
            }

            // Like / unlike row
            5 -> {
                // Slot roles here follow the code: first is the label passed to I18n.translate,
                // second (modifier) is a four-argument function, fourth (onClick) is a String and
                // third is the FeedMessage. All three of the last go into each ReactionLambda.
                val label = first as String?
                val modifier = second as vf.q_2<*, *, *, *>?
                val onClick = fourth as String?
                val like = third as FeedMessage?
                val changedFlags = changed as Int
                val style = ChatComposables2.localStyle
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    val rowBase = p1.l_2.a_2.b
                    // The row's modifier uses 8f and 4f on the base modifier and its vertical
                    // alignment comes from p1.c_2.a_2.j. The row holds the like text, a divider
                    // node and the unlike text.
                    val rowModifier = y.n1_2.f(rowBase, 8f, 4f)
                    val rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.j, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val rowMaterialized = p1.k_2.c(composerImpl, rowModifier)
                    val createNode = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4)
                    b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4)
                    b1.y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g)
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h)
                    b1.y4_2.c(composerImpl, rowMaterialized, p2.f_2.a_2.d_4)
                    // Both labels are looked up with the same label value and gf.l0_2.b(),
                    // differing only by key ("btn.like" and "btn.unlike"). They share one colour
                    // literal and size 12.
                    val likeText = I18n.translate(label, "btn.like", gf.l0_2.b())
                    val likeColor = w1.g0_2.c(4281225197L)
                    val likeSize = m3.w_2.d(12)
                    // Like and unlike depend on the same three values, so they rebuild together.
                    // The last ReactionLambda argument (0 for like, 1 for unlike) is what tells
                    // the two cached lambdas apart.
                    val likeChanged = composerImpl.f(modifier) or composerImpl.f(onClick) or composerImpl.f(like)
                    var onLike = composerImpl.P()
                    if (likeChanged || onLike === emptyValue) {
                        onLike = ReactionLambda(modifier, onClick, like, 0)
                        composerImpl.k0(onLike)
                    }
                    b8_2.b(
                        likeText, s.r0_2.c(rowBase, false, null, null, onLike as vf.a_2<*>, 15), likeColor, likeSize, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262120
                    )
                    // The node between the two labels takes its modifier from 5f, 1f and 16f with
                    // a fixed colour, and it has no click handler.
                    y.f2_2.a(
                        composerImpl,
                        s.b0_2.b(
                            y.d2_2.f(y.d2_2.p(y.n1_2.g(rowBase, 5f, 0.0f, 2), 1f), 16f), w1.g0_2.c(4293718264L),
                            defaultShape
                        )
                    )
                    val unlikeText = I18n.translate(label, "btn.unlike", gf.l0_2.b())
                    val unlikeColor = w1.g0_2.c(4281225197L)
                    val unlikeSize = m3.w_2.d(12)
                    val unlikeChanged = composerImpl.f(modifier) or composerImpl.f(onClick) or composerImpl.f(like)
                    var onUnlike = composerImpl.P()
                    if (unlikeChanged || onUnlike === emptyValue) {
                        onUnlike = ReactionLambda(modifier, onClick, like, 1)
                        composerImpl.k0(onUnlike)
                    }
                    b8_2.b(
                        unlikeText, s.r0_2.c(rowBase, false, null, null, onUnlike as vf.a_2<*>, 15), unlikeColor, unlikeSize,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262120
                    )
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return unit
            }

            // Video preview with a "search same" button
            6 -> {
                // first must be a non-null MessageStyle and second a non-null WidgetThemePalette,
                // since both are cast without a nullable type. videoUrl and onVideoClick are
                // passed on as they are.
                val messageStyle = first as MessageStyle
                val palette = second as WidgetThemePalette
                val videoUrl = third as String?
                val onVideoClick = fourth as vf.a_2<*>?
                val changedFlags = changed as Int
                val style = ChatComposables2.localStyle
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    val columnPolicy = y.t_2.a(y.c_2.c, start, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = p1.l_2.a_2.b
                    val columnModifier = p1.k_2.c(composerImpl, modifier)
                    val createNode = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    val setPolicy = p2.f_2.a_2.f_4
                    b1.y4_2.c(composerImpl, columnPolicy, setPolicy)
                    val setLocalMap = p2.f_2.a_2.e_4
                    b1.y4_2.c(composerImpl, localMap, setLocalMap)
                    val setKeyHash = p2.f_2.a_2.g
                    b1.y4_2.a(composerImpl, keyHash, setKeyHash)
                    val checkNode = p2.f_2.a_2.h
                    b1.y4_2.b(composerImpl, checkNode)
                    val setModifier = p2.f_2.a_2.d_4
                    b1.y4_2.c(composerImpl, columnModifier, setModifier)
                    val padding = 12f
                    // The video box gets 12f in the first three positions and 0.0f in the fourth
                    // of n1_2.i, with flag 8. Its p(true) closes it before the text, so the text
                    // sits below it in the column.
                    val boxModifier = y.n1_2.i(modifier, padding, padding, padding, 0.0f, 8)
                    val boxPolicy = y.i.d(p1.c_2.a_2.a, false)
                    val boxHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.l()
                    val boxMaterialized = p1.k_2.c(composerImpl, boxModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, boxPolicy, setPolicy)
                    b1.y4_2.c(composerImpl, boxLocalMap, setLocalMap)
                    pd.d_2.t(boxHash, composerImpl, setKeyHash, composerImpl, checkNode)
                    b1.y4_2.c(composerImpl, boxMaterialized, setModifier)
                    // The video preview gets the fixed sizes 280f and 160f and onVideoClick as its
                    // click.
                    VideoPreview.video(videoUrl, null, 280f, 160f, 0L, null, onVideoClick, composerImpl, 3456, 114)
                    composerImpl.p(true)
                    // The language comes from composerImpl.j(I18n.localLanguage) cast to String?,
                    // not from a slot. The text colour comes from messageStyle.accentColor through
                    // w1.g0_2.c, with sizes 12 and 16 and spacing 0.
                    val searchText = I18n.text(composerImpl.j(I18n.localLanguage) as String?, "btn.searchSame")
                    val textColor = w1.g0_2.c(messageStyle.accentColor)
                    val fontSize = m3.w_2.d(12)
                    val lineHeight = m3.w_2.d(16)
                    val letterSpacing = m3.w_2.d(0)
                    // The text's background node is filled with palette.primary on a modifier
                    // built from 1.0f, with padding values 12f and 8f, and the text has no click
                    // handler.
                    b8_2.b(
                        searchText, y.n1_2.f(s.b0_2.b(y.d2_2.d(modifier, 1.0f), palette.primary, defaultShape), padding, 8f),
                        textColor, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null,
                        composerImpl, 100687872, 48, 259816
                    )
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return unit
            }

            // Card list with a detail button per card
            else -> {
                // The catch-all branch runs for every caseIndex outside 0 to 6. first must be a
                // non-null CardList, second is the language string for I18n.text, third builds
                // each card's open lambda and fourth each card's detail lambda.
                val storageArray = first as CardList
                val onToggleReply = second as String?
                val readReceiptsVisibility = third as vf.l_2<*, *>?
                val onReact = fourth as vf.l_2<*, *>?
                val changedFlags = changed as Int
                val style = ChatComposables2.localStyle
                val shouldCompose = (changedFlags and 3) != 2
                val skipBit = changedFlags and 1
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    // The card column applies 12f on all sides through n1_2.e and spaces its
                    // children with y.c_2.g(10f). The title is drawn first with sizes 14 and 20
                    // and weight e3.n_2.x.
                    val columnModifier = y.n1_2.e(baseModifier, 12f)
                    val columnPolicy = y.t_2.a(y.c_2.g(10f), start, composerImpl, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val columnMaterialized = p1.k_2.c(composerImpl, columnModifier)
                    val createNode = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4)
                    b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4)
                    b1.y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g)
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h)
                    b1.y4_2.c(composerImpl, columnMaterialized, p2.f_2.a_2.d_4)
                    val title = storageArray.title
                    val titleColor = w1.g0_2.c(4280099113L)
                    val fontSize = m3.w_2.d(14)
                    val lineHeight = m3.w_2.d(20)
                    val letterSpacing = m3.w_2.d(0)
                    b8_2.b(
                        title, null, titleColor, fontSize, e3.n_2.x, null, letterSpacing, null, null, lineHeight, 0, false, 0,
                        0, null, composerImpl, 102261120, 48, 259754
                    )
                    composerImpl.a0(-543039333)
                    val cards = storageArray.cards
                    // The card count is read once before the loop, so the loop walks indices 0 to
                    // size-1 of cards as they stand when it starts. Every entry must be a Card, or
                    // the cast throws.
                    val size = cards.size
                    var index = 0
                    while (index < size) {
                        val item = cards[index]
                        index++
                        val card = item as Card
                        val image = card.image
                        val cardTitle = card.title
                        val subtitle = card.subtitle
                        val description = card.description
                        val footer = card.footer
                        // The detail label depends only on onToggleReply, so every card gets the
                        // same text; it is still looked up once per card.
                        val detailText = I18n.text(onToggleReply, "btn.detail")
                        // Two lambdas are cached per card. The open lambda is built from
                        // (readReceiptsVisibility, card) and the detail lambda from (card,
                        // onReact); each is rebuilt only when f reports a change in its own pair
                        // or its slot holds emptyValue.
                        val openChanged = composerImpl.f(readReceiptsVisibility) or composerImpl.f(card)
                        var onOpen = composerImpl.P()
                        if (openChanged || onOpen === emptyValue) {
                            onOpen = CardLambda(readReceiptsVisibility, card)
                            composerImpl.k0(onOpen)
                        }
                        val openAction = onOpen as vf.a_2<*>
                        val detailChanged = composerImpl.f(card) or composerImpl.f(onReact)
                        var onDetail = composerImpl.P()
                        if (detailChanged || onDetail === emptyValue) {
                            onDetail = CardLambda(card, onReact)
                            composerImpl.k0(onDetail)
                        }
                        ChatComposables2.renderCard(
                            image, cardTitle, subtitle, description, footer, detailText, openAction, onDetail as vf.a_2<*>,
                            y.d2_2.d(baseModifier, 1.0f), composerImpl, 100663296
                        )
                    }
                    // p(false) closes the a0 group around the card loop, and p(true) closes the
                    // card column opened at the start of this branch.
                    composerImpl.p(false)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return unit
            }
        }
    }
}
