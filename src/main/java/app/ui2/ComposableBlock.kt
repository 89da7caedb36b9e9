/*
 * Packs many small composable bodies into one Function2 class. Each instance carries three
 * captured values and a switchId, and invoke uses switchId to pick a branch that casts those
 * values to the types that branch expects. Every branch except 8 casts the first invoke argument
 * to b1.p_2; branches 0, 1, 2, 9 and 15 also read the second as Int flags and lay out their
 * content inline, while the rest pass the values to named composables elsewhere in the app. Branch
 * 8 instead takes a Float position and updates a shared Ref.FloatRef. Callers must build each
 * instance with values whose types match the branch its switchId selects, or invoke throws.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.account.AccountComposables
import app.account.ReferralContent
import app.activityresult.SectionComposables
import app.chat.support.CustomEntryPopup
import app.chat.support.WidgetInfo
import app.chat.ui.MessageItem
import app.chat.ui2.AutoCompletionPanel
import app.chat.ui2.ChatComposables2
import app.chat.ui2.ChatNotice
import app.chat.ui2.ChatViews
import app.chat.ui2.FormState2
import app.chat.ui2.LangStrings
import app.chat.ui2.MediaContent
import app.chat.ui2.MessageImageSection
import app.chat.ui2.MessagePreviewState
import app.chat.ui2.ReportClick
import app.home.HomeComponents
import com.galsalin.aox.R
import com.galsalin.domain.model.VpnCountry
import com.galsalin.ui.navigation.NavigationComposables
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParserException

/**
 * Composable lambda bodies sharing one class; [switchId] selects which body runs.
 */
class ComposableBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val switchId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes a String before the other values and stores it in the second slot, so first, value and
     * third map to first, second and third. Branches that read a String from second, such as 3, 4,
     * 7, 12, 13, 16 and the else branch, fit this form.
     */
    constructor(value: String, first: Any?, third: Any?, extra: Int, switchId: Int) : this(
        first = first,
        second = value,
        third = third,
        switchId = switchId
    )

    /**
     * Takes switchId before the three captured values and passes them to the primary constructor
     * in slot order.
     */
    constructor(extra: Int, switchId: Int, first: Any?, second: Any?, third: Any?) : this(
        first = first,
        second = second,
        third = third,
        switchId = switchId
    )

    /**
     * Each branch casts the captured values and arguments it needs and ends by returning Unit. A
     * wrong type in any slot throws ClassCastException. A null in a slot cast to a non-null type
     * also throws, so only slots cast with a trailing ? may be null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // These are read once before the when so every branch can share them. empty is compared by
        // identity with composerImpl.P() in the crown-icon and report-click caches, and a match
        // forces the value to be built.
        val empty = b1.p_2.a_2.a
        val horizontalAlignment = p1.c_2.a_2.m
        val verticalAlignment = p1.c_2.a_2.k

        // Base modifier that branches 0, 1, 2 and 15 extend. Branch 9 reads the same p1.l_2.a_2.b
        // again under the name companion.
        val modifier: p1.l_2 = p1.l_2.a_2.b

        // Any switchId outside 0 through 16, including a negative one, falls into the else branch.
        when (switchId) {
            0 -> {
                // icon is cast without a null check, so a null icon throws here. description and
                // size may be null.
                val icon = first as c2.e_2
                val description = second as String?
                val size = third as m3.h_2?
                val composer = firstArg as b1.p_2
                val changed = secondArg as Int
                // Tests the low two bits of changed. If they are 10 in binary, as with changed 2
                // or 6 (6 and 3 gives 2), the result is false. Values such as 0, 1, 3 or 7 give
                // true. Bit 0 is passed to S on its own as the first argument, and branches 1, 2,
                // 9 and 15 repeat this test.
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as b1.s_2
                // When S returns false, V is the only call and nothing below is built.
                if (composerImpl.S(changed and 1, shouldDraw)) {
                    x0.d2_2.b(
                        icon,
                        description,
                        if (size != null) {
                            // A non-null size wraps modifier with its s field. A null size leaves
                            // the base modifier unchanged.
                            y.d2_2.l(modifier, size.s)
                        } else {
                            modifier
                        },
                        0L,
                        composerImpl,
                        0,
                        8
                    )
                } else {
                    composerImpl.V()
                }
                return Unit
            }

            1 -> {
                // Builds a full-width column with a divider above a row of five nav items in the
                // fixed order Home, Discover, Navigation, Pricing, Account. selected, style and
                // onSelect reach each item unchanged.
                val style = first as PrimaryBottomNavStyle
                val selected = second as Screen
                val onSelect = third as (Screen) -> Unit
                val composer = firstArg as b1.p_2
                val changed = secondArg as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changed and 1, shouldDraw)) {
                    val columnModifier = y.d2_2.d(modifier, 1.0f)
                    val columnPolicy = y.t_2.a(y.c_2.c, horizontalAlignment, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p1.k_2.c(composerImpl, columnModifier)
                    val nodeFactory = p2.f_2.a_2.b_4
                    // Branches on the S field, not the S method called above, and picks either k
                    // with the node factory or n0. The row below and branches 9 and 15 repeat the
                    // same choice.
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }

                    // The five setters run in a fixed order: measure policy, local map, key hash,
                    // the h step, then the materialized modifier. The row repeats this order,
                    // routing its key-hash step through SectionComposables.updateCompositeKeyHash.
                    val setMeasurePolicy = p2.f_2.a_2.f_4
                    b1.y4_2.c(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p2.f_2.a_2.e_4
                    b1.y4_2.c(composerImpl, localMap, setLocalMap)
                    val setKeyHash = p2.f_2.a_2.g
                    b1.y4_2.a(composerImpl, keyHash, setKeyHash)
                    val applyNode = p2.f_2.a_2.h
                    b1.y4_2.b(composerImpl, applyNode)
                    val setModifier = p2.f_2.a_2.d_4
                    b1.y4_2.c(composerImpl, materialized, setModifier)

                    val dividerColor = style.dividerColor
                    // The divider takes its thickness and colour from style, and its first
                    // argument is null.
                    x0.u1_2.a(null, style.dividerThickness, dividerColor, composerImpl, 0, 1)
                    // The row is full width, passes through y.v2_2.c and then takes
                    // style.contentPadding.
                    val rowModifier = y.n1_2.d(
                        y.v2_2.c(y.d2_2.d(modifier, 1.0f)),
                        style.contentPadding
                    )
                    val rowPolicy = y.x1_2.a(
                        y.c_2.g,
                        verticalAlignment,
                        composerImpl,
                        54
                    )
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = p1.k_2.c(composerImpl, rowModifier)

                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }

                    b1.y4_2.c(composerImpl, rowPolicy, setMeasurePolicy)
                    b1.y4_2.c(composerImpl, rowLocalMap, setLocalMap)
                    SectionComposables.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
                    b1.y4_2.c(composerImpl, rowMaterialized, setModifier)

                    // The Home icon is built only while t0.t_2.a is null. The first pass stores
                    // the result in that field, and later passes from any instance reuse it.
                    var homeIcon = t0.t_2.a
                    if (homeIcon == null) {
                        // Names the icon Filled.Home on a 24 by 24 space. The pathBuilder calls
                        // trace its outline in that space, c2.e_2.a_2.c attaches the path with
                        // fill, and builder.d() produces the icon.
                        val builder = c2.e_2.a_2("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = w1.l1_2(w1.e0_2.b)
                        val pathBuilder = c2.f_2()
                        pathBuilder.h(10.0f, 20.0f)
                        pathBuilder.l(-6.0f)
                        pathBuilder.e(4.0f)
                        pathBuilder.l(6.0f)
                        pathBuilder.e(5.0f)
                        pathBuilder.l(-8.0f)
                        pathBuilder.e(3.0f)
                        pathBuilder.f(12.0f, 3.0f)
                        pathBuilder.f(2.0f, 12.0f)
                        pathBuilder.e(3.0f)
                        pathBuilder.l(8.0f)
                        pathBuilder.a()
                        c2.e_2.a_2.c(builder, pathBuilder.a, fill, 1.0f, 2, 1.0f)
                        homeIcon = builder.d()
                        t0.t_2.a = homeIcon
                    }

                    BottomNavBar.NavItem(
                        Screen.Home,
                        homeIcon,
                        v2.e_2.a(R.string.home, composerImpl),
                        selected,
                        style,
                        onSelect,
                        composerImpl,
                        6
                    )

                    // Uses the same lazy build as Home, cached in t0.r_2.a. Its path has three
                    // sub-paths, and each one ends with a().
                    var exploreIcon = t0.r_2.a
                    if (exploreIcon == null) {
                        val builder = c2.e_2.a_2("Filled.Explore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = w1.l1_2(w1.e0_2.b)
                        val pathBuilder = c2.f_2()
                        pathBuilder.h(12.0f, 10.9f)
                        pathBuilder.c(-0.61f, 0.0f, -1.1f, 0.49f, -1.1f, 1.1f)
                        pathBuilder.j(0.49f, 1.1f, 1.1f, 1.1f)
                        pathBuilder.c(0.61f, 0.0f, 1.1f, -0.49f, 1.1f, -1.1f)
                        pathBuilder.j(-0.49f, -1.1f, -1.1f, -1.1f)
                        pathBuilder.a()
                        pathBuilder.h(12.0f, 2.0f)
                        pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.j(4.48f, 10.0f, 10.0f, 10.0f)
                        pathBuilder.j(10.0f, -4.48f, 10.0f, -10.0f)
                        pathBuilder.i(17.52f, 2.0f, 12.0f, 2.0f)
                        pathBuilder.a()
                        pathBuilder.h(14.19f, 14.19f)
                        pathBuilder.f(6.0f, 18.0f)
                        pathBuilder.g(3.81f, -8.19f)
                        pathBuilder.f(18.0f, 6.0f)
                        pathBuilder.g(-3.81f, 8.19f)
                        pathBuilder.a()
                        c2.e_2.a_2.c(builder, pathBuilder.a, fill, 1.0f, 2, 1.0f)
                        exploreIcon = builder.d()
                        t0.r_2.a = exploreIcon
                    }

                    BottomNavBar.NavItem(
                        Screen.Discover,
                        exploreIcon,
                        v2.e_2.a(R.string.discover, composerImpl),
                        selected,
                        style,
                        onSelect,
                        composerImpl,
                        6
                    )

                    // The Navigation and Account icons come from t0.c0_2.a() and t0.a0_2.a() on
                    // every pass, with no cache field here.
                    BottomNavBar.NavItem(
                        Screen.Navigation,
                        t0.c0_2.a(),
                        v2.e_2.a(R.string.navigation, composerImpl),
                        selected,
                        style,
                        onSelect,
                        composerImpl,
                        6
                    )

                    // Context and Resources come from composition locals because the crown is an
                    // XML drawable that is parsed with the current theme and configuration.
                    val context = composerImpl.j(AndroidCompositionLocals_androidKt.b_4) as Context
                    val resources = composerImpl.j(AndroidCompositionLocals_androidKt.c_4) as Resources
                    val theme = context.theme
                    val configuration = resources.configuration

                    // Uses or rather than ||, so d and all three f calls run on every pass. The
                    // icon is reloaded when any of the resource id, resources, theme or
                    // configuration is reported as changed.
                    val changedInputs = composerImpl.d(R.drawable.ic_crown) or composerImpl.f(resources) or composerImpl.f(theme)
                    val recompute = composerImpl.f(configuration) or changedInputs

                    // If P() returns something identical to empty, nothing is cached yet, so the
                    // first pass always loads the icon.
                    var crownIcon = composerImpl.P()
                    if (recompute || crownIcon === empty) {
                        val typedValue = TypedValue()
                        // Resolves the resource into typedValue so that its changingConfigurations
                        // can go to v2.f_2.a with the parser.
                        resources.getValue(R.drawable.ic_crown, typedValue, true)
                        val xml = resources.getXml(R.drawable.ic_crown)
                        // Skip ahead to the first start tag or the end of the document
                        var next = xml.next()
                        while (next != 2 && next != 1) {
                            next = xml.next()
                        }
                        // If the loop stops at the end of the document, an XML file with no start
                        // tag throws here instead of producing an icon.
                        if (next != 2) {
                            throw XmlPullParserException("No start tag found")
                        }
                        // Only the a field of the parsed result is kept. k0 stores it so that
                        // later passes get it back from P() until an input changes.
                        crownIcon = v2.f_2.a(
                            theme,
                            resources,
                            xml,
                            typedValue.changingConfigurations
                        ).a
                        composerImpl.k0(crownIcon)
                    }

                    // The cached value is cast back to c2.e_2, so anything else held in that slot
                    // throws.
                    BottomNavBar.NavItem(
                        Screen.Pricing,
                        crownIcon as c2.e_2,
                        v2.e_2.a(R.string.pricing, composerImpl),
                        selected,
                        style,
                        onSelect,
                        composerImpl,
                        6
                    )

                    BottomNavBar.NavItem(
                        Screen.Account,
                        t0.a0_2.a(),
                        v2.e_2.a(R.string.account, composerImpl),
                        selected,
                        style,
                        onSelect,
                        composerImpl,
                        6
                    )

                    // The two p(true) calls match the two d0 calls, one for the column and one for
                    // the row.
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return Unit
            }

            2 -> {
                // Shows one of three outcomes in priority order: iconRes if set, otherwise
                // imageRes, otherwise a text label for country. When both resources are null, a
                // null country throws at country!!.
                val iconRes = first as Int?
                val imageRes = second as Int?
                val country = third as VpnCountry?
                val composer = firstArg as b1.p_2
                val changed = secondArg as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changed and 1, shouldDraw)) {
                    if (iconRes != null) {
                        // Each outcome opens with its own a0 key and ends with p(false), so the
                        // calls stay paired whichever outcome runs.
                        composerImpl.a0(539934150)
                        // The icon and image calls differ only in the n2.f_2.a_2 value passed: f
                        // here and a for the image.
                        s.d2_2.a(
                            v2.b_2.a(iconRes, composerImpl),
                            null,
                            y.d2_2.c,
                            null,
                            n2.f_2.a_2.f,
                            0.0f,
                            composerImpl,
                            25016,
                            104
                        )
                        composerImpl.p(false)
                    } else if (imageRes != null) {
                        composerImpl.a0(540250505)
                        s.d2_2.a(
                            v2.b_2.a(imageRes, composerImpl),
                            null,
                            y.d2_2.c,
                            null,
                            n2.f_2.a_2.a,
                            0.0f,
                            composerImpl,
                            25016,
                            104
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(540537968)
                        // The text is whatever CountryFlags.label returns for the flag code, id
                        // and name.
                        val label = CountryFlags.label(
                            country!!.flagCode,
                            country.id,
                            country.name
                        )
                        // The label sits on the base modifier padded with 8 and 4.
                        val paddedModifier = y.n1_2.f(
                            modifier,
                            8,
                            4
                        )
                        x0.b8_2.b(
                            label,
                            paddedModifier,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            48,
                            0,
                            262140
                        )
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.V()
                }
                return Unit
            }

            3 -> {
                // label is read from second and value from first, so the block must be built with
                // the label in the second slot, as the String-first constructor does.
                val label = second as String
                val value = first as String
                val onChange = third as (String) -> Unit
                val composer = firstArg as b1.p_2
                // This branch has no flags check and never reads secondArg. The composer goes
                // straight to LabeledField with b1.z2_2.a(385).
                AccountComposables.LabeledField(
                    label,
                    value,
                    onChange,
                    composer,
                    b1.z2_2.a(385)
                )
                return Unit
            }
            4 -> {
                // As in branch 3, the String in second is passed first and the one in first is
                // passed second.
                val text1 = second as String
                val text2 = first as String
                val text3 = third as String
                val composer = firstArg as b1.p_2
                ReferralContent.ReferralInfo(text1, text2, text3, composer, b1.z2_2.a(1))
                return Unit
            }

            5 -> {
                // Passes the captured values through to HomeComponents.RemainingTimeCard with
                // b1.z2_2.a(385). secondArg is not read.
                val remainingTime = first as RemainingTime
                val onClick = second as () -> Unit
                val itemModifier = third as p1.l_2
                val composer = firstArg as b1.p_2
                HomeComponents.RemainingTimeCard(remainingTime, onClick, itemModifier, composer, b1.z2_2.a(385))
                return Unit
            }
            6 -> {
                // content must be a function of (b1.p_2, Int). It is passed to NavigationContainer
                // without being called here.
                val state = first as x0.y6_2
                val onDismiss = second as () -> Unit
                val content = third as (b1.p_2, Int) -> Unit
                val composer = firstArg as b1.p_2
                NavigationComposables.NavigationContainer(state, onDismiss, content, composer, b1.z2_2.a(1))
                return Unit
            }

            7 -> {
                // Again the second slot is passed first to NavigationEntry, and the first slot
                // second.
                val text1 = second as String
                val text2 = first as String
                val onClick = third as () -> Unit
                val composer = firstArg as b1.p_2
                NavigationComposables.NavigationEntry(text1, text2, onClick, composer, b1.z2_2.a(1))
                return Unit
            }
            8 -> {
                // This branch is a callback that takes a Float position rather than a composer.
                // offsetRef holds the position already accounted for and is shared with the code
                // that built this block, so its updates carry across calls.
                val offsetRef = first as Ref.FloatRef

                val scrollLogic = second as u.j4_2

                val scope = third as u.u2_2

                val position = firstArg as Float
                // The input step is position minus the stored offset, passed through scrollLogic.d
                // and then h. For example, a stored 10 and a position of 25 give a raw step of 15.
                val delta = scrollLogic.h(scrollLogic.d(position - offsetRef.element))

                // scope is held as u.u2_2 but must be a u.g4_2 at run time, or this cast throws.
                val innerLogic = (scope as u.g4_2).a
                val consumed = scrollLogic.d(
                    scrollLogic.g(
                        innerLogic.c(innerLogic.k, delta, 1)
                    )
                )
                // Only the returned amount is added. If the chain returns all 15 from the example,
                // the stored value becomes 25 and a repeat call at 25 starts from 0. If it returns
                // 5, the stored value becomes 15 and the next raw step is 10.
                offsetRef.element += consumed

                return Unit
            }
            9 -> {
                // Lays out a column with an optional detail block of verify type and IP, the
                // message every time, then an optional clickable report text. The label texts come
                // from LangStrings for lang.
                val info = first as FormState2
                val lang = second as String
                val reportHandler = third as q2.m2_2
                val composer = firstArg as b1.p_2
                val changed = secondArg as Int
                val shouldDraw = (changed and 3) != 2

                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changed and 1, shouldDraw)) {
                    val columnPolicy = y.t_2.a(y.c_2.c, horizontalAlignment, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    // companion is the same base modifier and serves both the materialize call and
                    // the spacer sizes.
                    val companion = p1.l_2.a_2.b
                    val materialized = p1.k_2.c(composerImpl, companion)
                    val nodeFactory = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }

                    b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4)
                    b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4)
                    b1.y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g)
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h)
                    b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4)
                    if (info.showDetails) {
                        // The shown and hidden outcomes each open a distinct a0 key and close it
                        // with p(false). The hidden outcome emits nothing between the two calls.
                        composerImpl.a0(1478015199)
                        // Joins the localized label, a separator character and info.verifyType
                        // with concat3. The IP line below uses the same separator after a fixed
                        // label.
                        val verifyTypeLine = SectionComposables.concat3(
                            LangStrings.text(lang, "verifyLangInfo.verifyType"),
                            "\uff1a",
                            info.verifyType
                        )
                        // The three text lines in this branch share the style
                        // x0.n2_2.b(composerImpl).l.
                        x0.b8_2.b(
                            verifyTypeLine,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            x0.n2_2.b(composerImpl).l,
                            composerImpl,
                            0,
                            0,
                            131070
                        )
                        // Spacers of 4 after the verify type and 8 after the IP come before the
                        // message. A further 8 precedes the report text.
                        y.f2_2.a(composerImpl, y.d2_2.f(companion, 4))
                        val ipLine = SectionComposables.concat2("IP\uff1a", info.ip)
                        x0.b8_2.b(
                            ipLine,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            x0.n2_2.b(composerImpl).l,
                            composerImpl,
                            0,
                            0,
                            131070
                        )
                        y.f2_2.a(composerImpl, y.d2_2.f(companion, 8))
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(1478454376)
                        composerImpl.p(false)
                    }
                    // The message line is drawn whatever showDetails and canReport are.
                    x0.b8_2.b(
                        info.message,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        x0.n2_2.b(composerImpl).l,
                        composerImpl,
                        0,
                        0,
                        131070
                    )
                    if (info.canReport) {
                        composerImpl.a0(1478595364)
                        y.f2_2.a(composerImpl, y.d2_2.f(companion, 8))
                        val reportText = LangStrings.text(
                            lang,
                            "verifyLangInfo.report"
                        )
                        val reportColor = x0.n2_2.a(composerImpl).a
                        // Uses or, so h and f both run every time. A new ReportClick is stored
                        // only when reportHandler or info is reported as changed or nothing is
                        // cached, so an unchanged pair reuses the same click object across passes.
                        val changedInputs = composerImpl.h(reportHandler) or composerImpl.f(info)
                        var onReport = composerImpl.P()
                        if (changedInputs || onReport === empty) {
                            // ReportClick receives 0 along with the handler and info. What happens
                            // on click is defined inside ReportClick.
                            onReport = ReportClick(
                                0,
                                reportHandler,
                                info
                            )
                            composerImpl.k0(onReport)
                        }
                        // onReport is cast to () -> Unit, so whatever is cached must implement
                        // that function type or this throws.
                        val clickableModifier = s.r0_2.c(
                            companion,
                            false,
                            null,
                            null,
                            onReport as () -> Unit,
                            15
                        )
                        // The report text takes its colour from x0.n2_2.a(composerImpl).a and no
                        // style, unlike the lines above.
                        x0.b8_2.b(
                            reportText,
                            clickableModifier,
                            reportColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262136
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(1478998984)
                        composerImpl.p(false)
                    }
                    // Matches the single d0 that opened the column.
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            10 -> {
                val message = first as MessageItem
                val items = second as List<*>
                val widget = third as WidgetInfo
                val composer = firstArg as b1.p_2
                AutoCompletionPanel.Content(
                    message,
                    items,
                    widget,
                    composer,
                    b1.z2_2.a(1)
                )
                return Unit
            }

            11 -> {
                val popup = first as CustomEntryPopup
                val onClick = second as () -> Unit
                val itemModifier = third as p1.l_2
                val composer = firstArg as b1.p_2
                MessageImageSection.Content(popup, onClick, itemModifier, composer, b1.z2_2.a(1))
                return Unit
            }

            12 -> {
                val text = second as String
                val preview = first as MessagePreviewState
                val onClick = third as () -> Unit
                val composer = firstArg as b1.p_2
                ChatViews.PreviewCard(text, preview, onClick, composer, b1.z2_2.a(1))
                return Unit
            }

            13 -> {
                val text = second as String
                val widget = first as WidgetInfo
                val onClick = third as () -> Unit
                val composer = firstArg as b1.p_2
                ChatViews.WidgetCard(text, widget, onClick, composer, b1.z2_2.a(1))
                return Unit
            }

            14 -> {
                val media = first as MediaContent
                val onClick = second as () -> Unit
                val itemModifier = third as p1.l_2
                val composer = firstArg as b1.p_2
                ChatComposables2.MediaRow(
                    media,
                    onClick,
                    itemModifier,
                    composer,
                    b1.z2_2.a(433)
                )
                return Unit
            }
            15 -> {
                // Draws a padded row of three dots whose alpha values are read from the three
                // states. Each state's value must be a Number, or the cast below throws.
                val firstAlpha = first as b1.u4_2<*>
                val secondAlpha = second as b1.u4_2<*>
                val thirdAlpha = third as b1.u4_2<*>
                val composer = firstArg as b1.p_2
                val changed = secondArg as Int
                val shouldDraw = (changed and 3) != 2
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changed and 1, shouldDraw)) {
                    // The row is padded with 12 and 16 and uses a y.c_2.i arrangement with 6.
                    val rowModifier = y.n1_2.f(modifier, 12, 16)
                    val rowPolicy = y.x1_2.a(
                        y.c_2.i(6, y.b_2(p1.c_2.a_2.n, 0)),
                        verticalAlignment,
                        composerImpl,
                        54
                    )
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p1.k_2.c(composerImpl, rowModifier)
                    val nodeFactory = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }

                    b1.y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4)
                    b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4)
                    b1.y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g)
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h)
                    b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4)
                    // The a0 key wraps only the dots. The p(false) after the loop closes it before
                    // the p(true) that matches d0.
                    composerImpl.a0(1139102785)
                    // One dot per state, tinted with the state's current alpha
                    val alphas = listOf(
                        (firstAlpha.value as Number).toFloat(),
                        (secondAlpha.value as Number).toFloat(),
                        (thirdAlpha.value as Number).toFloat()
                    )
                    for (alpha in alphas) {
                        // The three dots get identical size 8 and shape arguments and differ only
                        // in the alpha passed to w1.e0_2.b. They appear in first, second, third
                        // order and are told apart by opacity alone.
                        y.i.a(
                            s.b0_2.b(
                                t1.g_2.a(y.d2_2.l(modifier, 8), e0.g_2.a),
                                w1.e0_2.b(alpha, w1.e0_2.b),
                                w1.d1_2.a
                            ),
                            composerImpl,
                            0
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            16 -> {
                val text = second as String
                // onClick is read from first and text from second, the reverse of their order in
                // the ActionLabel call.
                val onClick = first as () -> Unit
                val itemModifier = third as p1.l_2

                val composer = firstArg as b1.p_2
                ChatComposables2.ActionLabel(text, onClick, itemModifier, composer, b1.z2_2.a(1))

                return Unit
            }
            else -> {
                // Catches every switchId not listed above. text comes from second and notice from
                // first, so any such instance must carry a String and a ChatNotice in those slots.
                val text = second as String
                val notice = first as ChatNotice
                val itemModifier = third as p1.l_2
                val composer = firstArg as b1.p_2
                ChatComposables2.NoticeRow(text, notice, itemModifier, composer, b1.z2_2.a(1))
                return Unit
            }
        }
    }
}
