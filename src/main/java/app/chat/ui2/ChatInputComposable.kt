/*
 * Routes one two-argument invoke to one of the branches 0 through 11, chosen by the widget value
 * fixed at construction; any other value, negative included, goes to ChatPanelViews.ChatPanel. The
 * constructors differ only in argument order and in which widget value they fix. Each branch casts
 * modifier, presenter and the two invoke arguments to the types it needs, so a mismatched pairing
 * fails with a cast exception at invoke time. Most branches either forward to a view function, or
 * take a b1.s_2 and an Int, build content only when S returns true and call V otherwise.
 */
package app.chat.ui2

import app.chat.ui.ChatController
import com.cymera.chatwidget.domain.model.MessageItem
import app.chat.support.CollectionFieldState
import app.chat.support.CountryEntry
import widget.theme.WidgetThemePalette
import java.util.Locale

/** Composable lambdas of the chat screen merged into one class; [widget] selects the one that runs. */
class ChatInputComposable(
    val widget: Int,
    val modifier: Any?,
    val presenter: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Takes the selector in third position and reorders modifier, widget and presenter into the
     * primary constructor.
     */
    constructor(modifier: Any?, unusedFlags: Int, widget: Int, presenter: Any?) : this(widget, modifier, presenter)

    /**
     * Fixes widget to 1, so invoke runs InputControls.IconAction with this callback and modifier.
     */
    constructor(presenter: Function0<Unit>, modifier: j1.g_2, unusedFlags: Int) : this(1, modifier, presenter)

    /**
     * Fixes widget to 11, so invoke shows the presenter string in the palette's primaryColor.
     */
    constructor(modifier: WidgetThemePalette, options: ThemeOptions, presenter: String) : this(11, modifier, presenter)

    /**
     * The meaning of first and second depends on the branch. Forwarding branches get a nullable
     * b1.p_2. Branches 3, 4, 7, 8, 9 and 11 get a b1.s_2 and an Int. Branch 5 gets a field state
     * and its new value.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (widget) {
            // This branch ignores second and passes a constant through b1.z2_2.a as the last
            // argument; branches 1, 2, 6, 10 and the default do the same.
            0 -> DebugLogViews.DebugLogBar(
                modifier as DebugLog,
                presenter as Function0<Unit>,
                first as b1.p_2?,
                b1.z2_2.a(
                    49
                )
            )

            1 -> InputControls.IconAction(
                presenter as Function0<Unit>,
                modifier as j1.g_2,
                first as b1.p_2?,
                b1.z2_2.a(
                    385
                )
            )

            2 -> InputControls.OptionsMenu(
                modifier as PickerState,
                presenter as Function1<Any?, Unit>,
                first as b1.p_2?,
                b1.z2_2.a(
                    1
                )
            )

            3 -> {
                val type = modifier as AttachmentType
                val noMoreTip = presenter as String
                val i2 = first as b1.s_2
                val c = second as Int
                // The Int mask gives S two inputs: the lowest bit, and whether the low two bits
                // differ from binary 10. For example, second = 2 passes 0 and false, second = 3
                // passes 1 and true, and second = 0 passes 0 and true. Branches 4, 7, 8, 9 and 11
                // run the same test.
                if (i2.S(c and 1, c and 3 != 2)) {
                    // Each of IMAGE, VIDEO and ATTACHMENT maps to its own fileType key; any other
                    // type falls to btn.searchSame. In every case noMoreTip goes in as translate's
                    // first argument.
                    val text = when (type) {
                        AttachmentType.IMAGE ->
                            Translations.translate(
                                noMoreTip,
                                "fileType.image",
                                gf.l0_2.b()
                            )

                        AttachmentType.VIDEO ->
                            Translations.translate(
                                noMoreTip,
                                "fileType.video",
                                gf.l0_2.b()
                            )

                        AttachmentType.ATTACHMENT ->
                            Translations.translate(
                                noMoreTip,
                                "fileType.attachment",
                                gf.l0_2.b()
                            )

                        else -> Translations.translate(
                            noMoreTip,
                            "btn.searchSame",
                            gf.l0_2.b()
                        )
                    }

                    x0.b8_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        i2, 0, 0, 262142
                    )
                } else {
                    i2.V()
                }

            }

            // Shows a country as its code, a plus sign, its dial code and a display name.
            4 -> {
                val country = modifier as CountryEntry
                val lang = presenter as String
                val c = first as b1.s_2
                val i3 = second as Int
                if (c.S(i3 and 1, i3 and 3 != 2)) {
                    val code = country.isoCode
                    val name = country.localName

                    // When the presenter string is exactly zh-CN, localName is shown untranslated;
                    // any other value looks up a country key.
                    val resolved = if (lang == "zh-CN") name else {
                        // Locale.ROOT keeps the key independent of the device locale, so isoCode
                        // IN becomes country.in even under a Turkish default locale.
                        val key = "country." + code.lowercase(
                            Locale.ROOT
                        )
                        Translations.translate(
                            lang,
                            key,
                            gf.l0_2.b()
                        )
                    }
                    // Example: isoCode DE, dialCode 49 and resolved Germany give DE+49 Germany,
                    // with no space between the code and the plus sign.
                    val text = code + "+" + country.dialCode + " " + resolved
                    x0.b8_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        c, 0, 24960, 241662
                    )
                } else {
                    c.V()
                }

            }

            // Here first is the changed field and second is its new value, not a node and flags.
            5 -> {
                val values = modifier as n1.a0_2<String, Any?>
                val formValues = presenter as b1.u1_2<Map<String, Any?>>
                val field = first as CollectionFieldState
                // The value is stored under stateKey before the form map is rebuilt, so values
                // already holds the new entry when formValues changes.
                values.put(field.stateKey, second)
                // The key and the current map go to FormFields.clearEntry, and its result becomes
                // the new formValues.value.
                formValues.value = FormFields.clearEntry(
                    field.stateKey,
                    formValues.value
                )
            }

            6 -> MessageViews.TextLabel(
                modifier as String,
                presenter as p1.l_2,
                first as b1.p_2?,
                b1.z2_2.a(
                    1
                )
            )

            // Draws a collapsible group: a clickable header whose title and indicator follow
            // expanded, then a padded column of GroupEntry rows, but only when the group is
            // expanded and items is not empty.
            7 -> {
                val group = modifier as CollapsibleGroup
                val expanded = presenter as b1.u1_2<Boolean>
                val composer = first as b1.s_2
                val changed = second as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    val top = y.c_2.c
                    val start = p1.c_2.a_2.m
                    val columnPolicy = y.t_2.a(top, start, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val base = p1.l_2.a_2.b
                    val columnModifier = p1.k_2.c(composer, base)
                    val createNode = p2.f_2.a_2.b_4
                    // Outer column node
                    composer.d0()
                    // The S check picks between k with the shared createNode factory and n0; the
                    // header row and the list column repeat the same choice.
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.n0()
                    }
                    // These five setter keys are captured once and reused in the same order for
                    // the column, the header row and the list column.
                    val setMeasurePolicy = p2.f_2.a_2.f_4
                    b1.y4_2.c(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.f_2.a_2.e_4
                    b1.y4_2.c(composer, columnLocals, setLocals)
                    val setHash = p2.f_2.a_2.g
                    b1.y4_2.a(composer, columnHash, setHash)
                    val applyHash = p2.f_2.a_2.h
                    b1.y4_2.b(composer, applyHash)
                    val setModifier = p2.f_2.a_2.d_4
                    b1.y4_2.c(composer, columnModifier, setModifier)

                    val fullWidth = y.d2_2.d(base, 1.0f)
                    // The toggle lambda is built only when P returns the sentinel b1.p_2.a_2.a,
                    // and is then stored with k0; otherwise the object P returns is cast and used
                    // as the toggle.
                    var toggle = composer.P()
                    if (toggle === b1.p_2.a_2.a) {
                        // Each call inverts the current expanded value; nothing else in this
                        // branch writes expanded.
                        toggle = { expanded.value = !expanded.value }
                        composer.k0(toggle)
                    }
                    val clickable = s.r0_2.c(fullWidth, false, null, null, toggle as Function0<Unit>, 15)
                    val horizontal = 14f
                    val vertical = 12f
                    // horizontal and vertical are passed again to y.n1_2.i for the list column
                    // below.
                    val padded = y.n1_2.f(clickable, horizontal, vertical)

                    // Header row: icon, title and expand indicator
                    val rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.j, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = p1.k_2.c(composer, padded)
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.n0()
                    }
                    b1.y4_2.c(composer, rowPolicy, setMeasurePolicy)
                    b1.y4_2.c(composer, rowLocals, setLocals)
                    b1.y4_2.a(composer, rowHash, setHash)
                    b1.y4_2.b(composer, applyHash)
                    b1.y4_2.c(composer, rowModifier, setModifier)
                    MessageViews.GroupHeaderIcon(0, composer)
                    y.f2_2.a(composer, y.d2_2.p(base, 10f))
                    val title = group.title
                    val items = group.items
                    val titleColor = w1.g0_2.c(4280099113L)
                    val fontSize = m3.w_2.d(14)
                    val lineHeight = m3.w_2.d(20)
                    val letterSpacing = m3.w_2.d(0)
                    val weight = e3.n_2.x
                    // Collapsed titles get maxLines 1 with overflow 2; expanded titles get
                    // Int.MAX_VALUE with overflow 1.
                    val maxLines = if (expanded.value) Int.MAX_VALUE else 1
                    val overflow = if (expanded.value) 1 else 2
                    x0.b8_2.b(
                        title, y.b2_2.a.a(1.0f, true), titleColor, fontSize, weight, null, letterSpacing, null, null,
                        lineHeight, overflow, false, maxLines, 0, null, composer, 102261120, 48, 239272
                    )
                    // The indicator is the letter v when expanded and > when collapsed.
                    val indicator = if (expanded.value) "v" else ">"
                    val indicatorColor = w1.g0_2.c(4287008924L)
                    val indicatorSize = m3.w_2.d(16)
                    val indicatorLineHeight = m3.w_2.d(20)
                    x0.b8_2.b(
                        indicator, null, indicatorColor, indicatorSize, null, null, m3.w_2.d(0), null, null,
                        indicatorLineHeight, 0, false, 0, 0, null, composer, 100688256, 48, 259818
                    )
                    // Closes the header row. In this branch each d0 is matched by one p(true) and
                    // each a0 by one p(false), so opens and closes must stay balanced when the
                    // branches change.
                    composer.p(true)

                    // Each path opens an a0 group with its own constant key and closes it with
                    // p(false). An expanded group with empty items takes the else path and draws
                    // no list.
                    if (expanded.value && !items.isEmpty()) {
                        composer.a0(-110710899)
                        val listPadding = y.n1_2.i(base, horizontal, 0.0f, horizontal, vertical, 2)
                        val listPolicy = y.t_2.a(top, start, composer, 0)
                        val listHash = composer.T.hashCode()
                        val listLocals = composer.l()
                        val listModifier = p1.k_2.c(composer, listPadding)
                        composer.d0()
                        if (composer.S) {
                            composer.k(createNode)
                        } else {
                            composer.n0()
                        }
                        b1.y4_2.c(composer, listPolicy, setMeasurePolicy)
                        b1.y4_2.c(composer, listLocals, setLocals)
                        b1.y4_2.a(composer, listHash, setHash)
                        b1.y4_2.b(composer, applyHash)
                        b1.y4_2.c(composer, listModifier, setModifier)
                        composer.a0(-510823073)
                        val size = items.size
                        var index = 0
                        // This is an index loop over items; each entry is cast to GroupItem, so
                        // any other element type fails here.
                        while (index < size) {
                            val entry = items[index]
                            index++
                            MessageViews.GroupEntry(entry as GroupItem, composer, 0)
                        }
                        // These three calls close, in order, the inner a0 group, the list column
                        // node and the outer a0 group.
                        composer.p(false)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.a0(-110456234)
                        composer.p(false)
                    }
                    // Closes the outer column opened first in this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }

            }

            // Passes the item's content and the presenter BubbleStyle to MessageViews.Bubble, with
            // null in the third position.
            8 -> {
                val bubbleStyle = modifier as BubbleItem
                val chatStyle = presenter as BubbleStyle
                val composer = first as b1.s_2
                val changed = second as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    MessageViews.Bubble(
                        bubbleStyle.content,
                        chatStyle,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }

            }

            9 -> {
                val status = modifier as MessageReaction
                val bar = presenter as String
                val composer = first as b1.s_2
                val changed = second as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    // Only a reaction exactly equal to like selects msg.liked and the first color;
                    // any other value shows msg.unliked with the second color.
                    val text = if (status.reaction == "like") Translations.lookup(
                        bar, "msg.liked"
                    ) else Translations.lookup(bar, "msg.unliked")
                    val color = w1.g0_2.c(if (status.reaction == "like") 4281225197L else 4291283147L)
                    x0.b8_2.b(
                        text, y.n1_2.f(p1.l_2.a_2.b, 8f, 4f), color, m3.w_2.d(12), null, null, 0L, null, null,
                        m3.w_2.d(16), 0, false, 0, 0, null, composer, 24624, 48, 260072
                    )
                } else {
                    composer.V()
                }

            }

            // Forwards the message and its callback unchanged; second is ignored.
            10 -> MessageViews.MessageRow(
                modifier as MessageItem,
                presenter as Function1<Any?, Unit>,
                first as b1.p_2?,
                b1.z2_2.a(
                    1
                )
            )

            11 -> {
                val palette = modifier as WidgetThemePalette
                val phone = presenter as String
                val composer = first as b1.s_2
                val changed = second as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    // The text color comes from palette.primaryColor, so it follows the palette
                    // given to the third constructor.
                    val color = palette.primaryColor
                    val fontSize = m3.w_2.d(12)
                    val lineHeight = m3.w_2.d(16)
                    val letterSpacing = m3.w_2.d(0)
                    val weight = e3.n_2.v
                    x0.b8_2.b(
                        phone, y.n1_2.e(y.d2_2.d(p1.l_2.a_2.b, 1.0f), 6f), color, fontSize, weight, null,
                        letterSpacing, null, l3.h_2(3), lineHeight, 0, false, 0, 0, null, composer,
                        102236160, 48, 258728
                    )
                } else {
                    composer.V()
                }

            }

            else -> ChatPanelViews.ChatPanel(
                modifier as ChatController,
                presenter as p1.l_2,
                first as b1.p_2?,
                b1.z2_2.a(
                    1
                )
            )
        }
    }
}
