/*
 * Draws one of fifteen diagnostics-screen bodies, picked by caseIndex, after casting primary,
 * secondary, composer and changed to the types that branch expects. Nine branches (0–6, 11 and the
 * fallback) only pass their two captured values on to another composable. Six branches (7, 8, 9,
 * 10, 12, 13) build their layout inline. Each of those six first checks the changed flags through
 * composerImpl.S and otherwise calls composerImpl.V(). Every row or column they open with d0() is
 * closed by a later p(true), nested like brackets, and click or toggle lambdas are kept in
 * composer slots, rebuilt only when an input changes or the slot reads back as emptyValue.
 */
package app.diagnostics

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import analytics.SinkSendEntry
import app.ads.AdsManager
import app.prefs.AppPrefs
import app.routing.RuleSetStatus
import com.galsalin.brisanix.util.GrpcLogEntry
import com.galsalin.domain.model.NodeSnapshot
import app.draw.b8_2
import app.draw.m7_2
import app.draw.t5_2

/**
 * Composable content lambdas of the diagnostics screens, selected by [caseIndex].
 * [primary] and [secondary] hold the values each lambda captured.
 */
class ComposeScreenLambda(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : (Any?, Any?) -> Any? {

    // The second int argument is not used.
    constructor(primary: Any?, ignored: Int, caseIndex: Int, secondary: Any?) : this(caseIndex, primary, secondary)

    /**
     * Every branch casts before doing anything else, so pairing a caseIndex with values of other
     * types throws ClassCastException at the first cast. Any caseIndex outside 0–13, negatives
     * included, falls to the else branch and is read as a NodeSnapshot plus a String.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // These five values are read on every call, even by branches that never use them.
        // emptyValue is the sentinel that the cached-slot checks below compare against by identity
        // (===).
        val rowAlignment = p1.c_2.a_2.k
        val weightScope = y.b2_2.a
        val emptyValue: Any? = b1.p_2.a_2.a
        val columnAlignment = p1.c_2.a_2.m
        val modifierBase = p1.l_2.a_2.b
        when (caseIndex) {
            0 -> {
                // Branches 0 and 11 pass b1.z2_2.a(49) to their callee, while the other delegating
                // branches pass b1.z2_2.a(1). Keep each constant with its own callee when moving
                // code between branches.
                val preview = primary as SeedPreview
                val onOpen = secondary as () -> Unit
                val composerRef = composer as b1.p_2
                // In the delegating branches the cast only checks that changed is an Int. Its
                // value is not forwarded, and the callee gets the fixed z2_2 value instead.
                changed as Int
                AssetPreview(preview, onOpen, composerRef, b1.z2_2.a(49))
            }
            1 -> {
                val ad = primary as SeedAdUi
                val onOpen = secondary as () -> Unit
                val composerRef = composer as b1.p_2
                changed as Int
                AdPreviewCard(ad, onOpen, composerRef, b1.z2_2.a(1))
            }
            2 -> {
                val sink = primary as AnalyticsSink
                val sendEntry = secondary as SinkSendEntry
                val composerRef = composer as b1.p_2
                changed as Int
                showSinkExpanded(sink, sendEntry, composerRef, b1.z2_2.a(1))
            }
            3 -> {
                val status = primary as String
                val flags = secondary as StatusFlags
                val composerRef = composer as b1.p_2
                changed as Int
                showStatusBadge(status, flags, composerRef, b1.z2_2.a(1))
            }
            4 -> {
                val outboundType = primary as String
                val onClick = secondary as () -> Unit
                val composerRef = composer as b1.p_2
                changed as Int
                OutboundDetail(outboundType, onClick, composerRef, b1.z2_2.a(1))
            }
            5 -> {
                val context = primary as Context
                val ruleSetStatus = secondary as RuleSetStatus
                val composerRef = composer as b1.p_2
                changed as Int
                ActionRow(context, ruleSetStatus, composerRef, b1.z2_2.a(1))
            }
            6 -> {
                val prefs = primary as AppPrefs
                val onClick = secondary as () -> Unit
                val composerRef = composer as b1.p_2
                changed as Int
                DevPopupSetting(prefs, onClick, composerRef, b1.z2_2.a(1))
            }
            7 -> {
                // Branch 7 draws one gRPC log entry as a card. The card has a header line (method,
                // status, duration, time, copy icon) and, when expanded is true, detail sections
                // below it.
                val expanded = primary as b1.u1_2
                val entry = secondary as GrpcLogEntry
                val composerRef = composer as b1.p_2
                val changedFlags = changed as Int
                screenFlags
                // The low two bits decide whether the body runs. For example, changedFlags 2 gives
                // false, while 0, 1 or 3 give true. The result and bit 0 go to composerImpl.S
                // together.
                val parametersChanged = (changedFlags and 3) != 2
                val composerImpl = composerRef as b1.s_2
                // When S returns false, control jumps to V() and nothing in this block runs,
                // including the icon cache and slot reads.
                if (composerImpl.S(changedFlags and 1, parametersChanged)) {
                    val rowModifier = p.s_2.a(y.d2_2.d(modifierBase, 1.0f))
                    // The toggle lambda is kept in the slot read by P(). It is rebuilt and stored
                    // with k0 only when f(expanded) reports a change or the slot still holds
                    // emptyValue. Reading P() and writing k0 must stay in this order.
                    val expandedChanged = composerImpl.f(expanded)
                    var toggleAction = composerImpl.P()
                    if (expandedChanged || toggleAction === emptyValue) {
                        toggleAction = ComposeActionLambda(expanded, 29)
                        composerImpl.k0(toggleAction)
                    }
                    // toggleAction becomes part of the card's modifier chain, so it is tied to the
                    // whole card and not only to the header text.
                    val cardModifier = y.n1_2.e(
                        s.r0_2.c(rowModifier, false, null, null, toggleAction as () -> Unit, 15), 14f
                    )
                    y.c_2.a
                    // The column's gap is 10f while expanded.value is true and 0f otherwise. That
                    // is the same state that gates the detail sections further down, so gap and
                    // details change together.
                    val columnPolicy = y.t_2.a(
                        y.c_2.g(if (expanded.value as Boolean) 10f else 0f), columnAlignment, composerImpl, 0
                    )
                    // keyHash, localMap and materialized must be computed before d0() opens the
                    // node, because the y4_2 calls below apply them to it.
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p1.k_2.c(composerImpl, cardModifier)
                    val nodeFactory = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    // One of k(nodeFactory) or n0() runs, depending on composerImpl.S. Both
                    // branches must stay, because the following y4_2 calls expect the node to be
                    // in place.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    // The setters are applied in a fixed order: measure policy, local map, key
                    // hash, applyNode, then modifier. Every node built in this file repeats the
                    // same order.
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
                    // The fixed service-package prefix is removed only when the method string
                    // starts with it. Any other method name is shown unchanged.
                    val methodName = entry.method.removePrefix("pridetra.services.")
                    val methodFontSize = m3.w_2.d(13f)
                    val methodWeight = e3.n_2.x
                    b8_2.b(
                        methodName, null, w1.g0_2.c(4279900449L), methodFontSize, methodWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058
                    )
                    // This inner row, spaced 8f, holds the status, duration, time, filler and copy
                    // icon. It is opened by d0() below and closed by the p(true) after the icon.
                    val rowPolicy = y.x1_2.a(y.c_2.g(8f), rowAlignment, composerImpl, 54)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = p1.k_2.c(composerImpl, modifierBase)
                    composerImpl.d0()
                    // expandedState is the same object as expanded, seen through the b1.u4_2 type,
                    // and is read again when deciding whether to show the details.
                    val expandedState: b1.u4_2 = expanded
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, rowPolicy, setMeasurePolicy)
                    b1.y4_2.c(composerImpl, rowLocalMap, setLocalMap)
                    b1.y4_2.a(composerImpl, rowKeyHash, setKeyHash)
                    b1.y4_2.b(composerImpl, applyNode)
                    b1.y4_2.c(composerImpl, rowMaterialized, setModifier)
                    // isError alone picks both the label ("Error" or "OK") and its colour a few
                    // lines down. No other field of the entry affects the status badge.
                    val statusText = if (entry.isError) "Error" else "OK"
                    val statusFontSize = m3.w_2.d(11f)
                    val statusWeight = e3.n_2.y
                    val statusColor = w1.g0_2.c(if (entry.isError) 4289930782L else 4283215696L)
                    val monospace = e3.g_2.c
                    b8_2.b(
                        statusText, null, statusColor, statusFontSize, statusWeight, monospace, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 1597440, 0, 261930
                    )
                    // A null duration still opens and closes a group (a0 then p(false)), just with
                    // a different key. A duration of 42 renders as "42ms".
                    val durationMs = entry.durationMs
                    if (durationMs == null) {
                        composerImpl.a0(1140701446)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(1140701447)
                        val durationText = "${durationMs.toLong()}ms"
                        val durationFontSize = m3.w_2.d(11f)
                        b8_2.b(
                            durationText, null, mutedTextColor, durationFontSize, null, monospace, 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl, 24960, 0, 261994
                        )
                        composerImpl.p(false)
                    }
                    // The time is formatted from the raw millisecond field through formatTimestamp
                    // and drawn in the same muted colour and monospace family as the duration.
                    val timeText = formatTimestamp(entry.timestampMs)
                    val timeFontSize = m3.w_2.d(10f)
                    val mutedColor = mutedTextColor
                    b8_2.b(
                        timeText, null, mutedColor, timeFontSize, null, monospace, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 24960, 0, 261994
                    )
                    // An element weighted 1.0f with fill true is placed between the time text and
                    // the copy icon, taking up whatever width is left in the row.
                    y.f2_2.a(composerImpl, weightScope.a(1.0f, true))
                    // Both values are read from the composition here, so the copy action below
                    // uses the clipboard and context current at this composition. The context
                    // comes from LocalContext.
                    val clipboard = composerImpl.j(q2.c1_2.e_4) as q2.y0_2
                    val context = composerImpl.j(LocalContext) as Context
                    // The copy icon is kept in the static field t0.o_2.a. It is built only while
                    // that field is null and stored at the end of this block, so later
                    // compositions and later entries reuse one instance.
                    var copyIcon = t0.o_2.a
                    if (copyIcon == null) {
                        // The icon builder is named "Filled.CopyAll" and uses 24 by 24 for both
                        // size and viewport, so the path coordinates below are in that 0–24 space.
                        val builder = c2.e_2.a_2("Filled.CopyAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        c2.s_2.a
                        val fill = w1.l1_2(w1.e0_2.b)
                        // The path is ten subpaths. Each starts with path.h(...) and is closed
                        // with path.a() before the next one begins. Keep that pairing when editing
                        // the shape.
                        val path = c2.f_2()
                        path.h(18.0f, 2.0f)
                        path.d(9.0f)
                        path.b(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f)
                        path.l(12.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(9.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.k(4.0f)
                        path.b(20.0f, 2.9f, 19.1f, 2.0f, 18.0f, 2.0f)
                        path.a()
                        path.h(18.0f, 16.0f)
                        path.d(9.0f)
                        path.k(4.0f)
                        path.e(9.0f)
                        path.k(16.0f)
                        path.a()
                        path.h(3.0f, 15.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.l(2.0f)
                        path.d(3.0f)
                        path.a()
                        path.h(3.0f, 9.5f)
                        path.e(2.0f)
                        path.l(2.0f)
                        path.d(3.0f)
                        path.k(9.5f)
                        path.a()
                        path.h(10.0f, 20.0f)
                        path.e(2.0f)
                        path.l(2.0f)
                        path.e(-2.0f)
                        path.k(20.0f)
                        path.a()
                        path.h(3.0f, 18.5f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.l(2.0f)
                        path.d(3.0f)
                        path.a()
                        path.h(5.0f, 22.0f)
                        path.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                        path.e(2.0f)
                        path.k(22.0f)
                        path.a()
                        path.h(8.5f, 22.0f)
                        path.e(-2.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.k(22.0f)
                        path.a()
                        path.h(13.5f, 22.0f)
                        path.f(13.5f, 22.0f)
                        path.g(0.0f, -2.0f)
                        path.e(2.0f)
                        path.l(0.0f)
                        path.b(15.5f, 21.1f, 14.6f, 22.0f, 13.5f, 22.0f)
                        path.a()
                        path.h(5.0f, 6.0f)
                        path.f(5.0f, 6.0f)
                        path.g(0.0f, 2.0f)
                        path.d(3.0f)
                        path.l(0.0f)
                        path.b(3.0f, 6.9f, 3.9f, 6.0f, 5.0f, 6.0f)
                        path.a()
                        // The finished path is added to the builder with the fill created above.
                        // Only after that does builder.d() produce the icon.
                        c2.e_2.a_2.c(builder, path.a, fill, 1.0f, 2, 1.0f)
                        copyIcon = builder.d()
                        t0.o_2.a = copyIcon
                    }
                    val iconModifier = y.d2_2.l(modifierBase, 16f)
                    // The interaction source is created once, when the slot reads back as
                    // emptyValue, and reused after that. Unlike the other cached values, no inputs
                    // are checked here.
                    var interactionSource = composerImpl.P()
                    if (interactionSource === emptyValue) {
                        interactionSource = w.m.a()
                        composerImpl.k0(interactionSource)
                    }
                    val interactionSourceRef = interactionSource as w.n_2
                    // Using `or` rather than `||` means all three h() calls run on every
                    // composition. Switching to `||` would skip the later calls whenever an
                    // earlier one returns true, changing the sequence of calls made on
                    // composerImpl.
                    val copyInputsChanged =
                        composerImpl.h(clipboard) or composerImpl.h(entry) or composerImpl.h(context)
                    var copyAction = composerImpl.P()
                    if (copyInputsChanged || copyAction === emptyValue) {
                        // The copy action captures the current clipboard, entry and context. It is
                        // replaced whenever any of the three is reported as changed, so it never
                        // copies data from an earlier entry.
                        copyAction = CopyEntryAction(clipboard, entry, context)
                        composerImpl.k0(copyAction)
                    }
                    // "Copy all" is passed alongside the icon as its text description. copyAction
                    // is wired into the icon's modifier together with the cached interaction
                    // source.
                    x0.d2_2.b(
                        copyIcon, "Copy all",
                        s.r0_2.b(iconModifier, interactionSourceRef, null, false, null, copyAction as () -> Unit, 28),
                        mutedColor, composerImpl, 3120, 0
                    )
                    // Closes the inner row opened before the status text. Everything after this is
                    // back in the card's column.
                    composerImpl.p(true)
                    // When expandedState.value is false, only an empty group is opened and closed,
                    // so the column holds just the header row.
                    if (expandedState.value as Boolean) {
                        composerImpl.a0(-681964958)
                        b8_2.b(
                            entry.host, null, mutedColor, m3.w_2.d(11f), null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 24960, 0, 262122
                        )
                        // The header list is joined one entry per line. For example, ["a: 1", "b:
                        // 2"] becomes "a: 1\nb: 2". An empty list draws no section.
                        if (entry.requestHeaders.isNotEmpty()) {
                            composerImpl.a0(-681784321)
                            LogSection("Request Headers", entry.requestHeaders.joinToString("\n"), composerImpl, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(-681674767)
                            composerImpl.p(false)
                        }
                        // isBlank also skips bodies made only of whitespace, such as "  ", not
                        // just empty ones.
                        if (!entry.requestBody.isBlank()) {
                            composerImpl.a0(-681619432)
                            LogSection("Request Body", entry.requestBody, composerImpl, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(-681533903)
                            composerImpl.p(false)
                        }
                        val errorSummary = entry.errorSummary
                        // A null or blank errorSummary skips the Error section. The `?: ""`
                        // fallback in the call is therefore never reached with null.
                        if (errorSummary != null && !errorSummary.isBlank()) {
                            composerImpl.a0(-681473484)
                            // Each optional section, shown or skipped, opens a group with its own
                            // constant through a0 and closes it with p(false). Keep every constant
                            // distinct when adding sections.
                            LogSection("Error", entry.errorSummary ?: "", composerImpl, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(-681384111)
                            composerImpl.p(false)
                        }
                        if (entry.responseHeaders.isNotEmpty()) {
                            composerImpl.a0(-681323971)
                            LogSection("Response Headers", entry.responseHeaders.joinToString("\n"), composerImpl, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(-681212495)
                            composerImpl.p(false)
                        }
                        if (!entry.responseBody.isBlank()) {
                            composerImpl.a0(-681156106)
                            LogSection("Response Body", entry.responseBody, composerImpl, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(-681068655)
                            composerImpl.p(false)
                        }
                        // Trailers are joined the same way as headers, one element per line.
                        if (entry.trailers.isNotEmpty()) {
                            composerImpl.a0(-681015924)
                            LogSection("Trailers", entry.trailers.joinToString("\n"), composerImpl, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(-680918863)
                            composerImpl.p(false)
                        }
                        // Closes the group opened when expandedState was true, after all six
                        // optional sections.
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-680904975)
                        composerImpl.p(false)
                    }
                    // Closes the card column opened at the first d0() of this branch.
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            8 -> {
                // Branch 8 shows the size of the selected set against the size of the item list.
                // Only the two sizes are used, not the contents.
                val items = primary as List<*>
                val selectedState: b1.u4_2 = secondary as b1.u1_2
                val composerRef = composer as b1.p_2
                val changedFlags = changed as Int
                screenFlags
                val parametersChanged = (changedFlags and 3) != 2
                val composerImpl = composerRef as b1.s_2
                if (composerImpl.S(changedFlags and 1, parametersChanged)) {
                    // With 3 entries in the selected set and 10 items, the text is "3/10". The
                    // numbers are counted independently, so the first may exceed the second.
                    val countText = "${(selectedState.value as Set<*>).size}/${items.size}"
                    // The text style comes from the theme object returned by x0.n2_2.b, combined
                    // with the muted colour.
                    val bodyStyle = x0.n2_2.b(composerImpl).l
                    b8_2.b(
                        countText, null, mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composerImpl, 384, 0, 131066
                    )
                } else {
                    composerImpl.V()
                }
            }
            9 -> {
                // Branch 9 draws a row with a title and description on the left and a toggle for
                // in-house ads on the right.
                val ads = primary as AdsManager
                val enabledState: b1.u4_2 = secondary as b1.u1_2
                val composerRef = composer as b1.p_2
                val changedFlags = changed as Int
                screenFlags
                val parametersChanged = (changedFlags and 3) != 2
                val composerImpl = composerRef as b1.s_2
                if (composerImpl.S(changedFlags and 1, parametersChanged)) {
                    // The outer row fills the full width (1.0f) and uses y.c_2.f for arrangement
                    // together with rowAlignment.
                    val rowModifier = y.d2_2.d(modifierBase, 1.0f)
                    val rowPolicy = y.x1_2.a(y.c_2.f, rowAlignment, composerImpl, 54)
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
                    val setMeasurePolicy = p2.f_2.a_2.f_4
                    b1.y4_2.c(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocalMap = p2.f_2.a_2.e_4
                    b1.y4_2.c(composerImpl, localMap, setLocalMap)
                    val setKeyHash = p2.f_2.a_2.g
                    b1.y4_2.a(composerImpl, keyHash, setKeyHash)
                    val applyNode = p2.f_2.a_2.h
                    b1.y4_2.b(composerImpl, applyNode)
                    val setModifier = p2.f_2.a_2.d_4
                    b1.y4_2.c(composerImpl, materialized, setModifier)
                    // The text column takes the row's remaining width with weight 1.0f, leaving
                    // the toggle at its own size after it.
                    val textModifier = weightScope.a(1.0f, true)
                    val columnPolicy = y.t_2.a(y.c_2.c, columnAlignment, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocalMap = composerImpl.l()
                    val columnMaterialized = p1.k_2.c(composerImpl, textModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, columnPolicy, setMeasurePolicy)
                    b1.y4_2.c(composerImpl, columnLocalMap, setLocalMap)
                    b1.y4_2.a(composerImpl, columnKeyHash, setKeyHash)
                    b1.y4_2.b(composerImpl, applyNode)
                    b1.y4_2.c(composerImpl, columnMaterialized, setModifier)
                    // The title and description are drawn with two different theme styles from
                    // x0.n2_2.b; only the description gets mutedTextColor.
                    b8_2.b(
                        "Ad display", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        x0.n2_2.b(composerImpl).k, composerImpl, 6, 0, 131070
                    )
                    val bodyStyle = x0.n2_2.b(composerImpl).l
                    b8_2.b(
                        "Show in-house ads (app-open, banners, connect/disconnect)", null, mutedTextColor, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 390, 0, 131066
                    )
                    // Closes the text column, so the toggle that follows is a direct child of the
                    // outer row.
                    composerImpl.p(true)
                    // The toggle shows whatever enabledState holds at this composition.
                    val enabled = enabledState.value as Boolean
                    // The toggle handler is rebuilt only when h(ads) reports a change or the slot
                    // is empty. enabledState is not compared, so it is taken from the first build.
                    val adsChanged = composerImpl.h(ads)
                    var onToggle = composerImpl.P()
                    if (adsChanged || onToggle === emptyValue) {
                        onToggle = ComposeValueLambda(5, ads, enabledState)
                        composerImpl.k0(onToggle)
                    }
                    // The toggle receives the current value and the cached handler. The handler is
                    // ComposeValueLambda case 5, built from ads and enabledState.
                    m7_2.a(enabled, onToggle as (Boolean) -> Unit, null, false, null, composerImpl, 0)
                    // Closes the outer row opened by the first d0() of this branch.
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            10 -> {
                // Branch 10 draws a "Mode" title above a rounded selector with three equal-width
                // options.
                val mode = primary as String
                val onModeChange = secondary as (String) -> Unit
                val composerRef = composer as b1.p_2
                val changedFlags = changed as Int
                screenFlags
                val parametersChanged = (changedFlags and 3) != 2
                val composerImpl = composerRef as b1.s_2
                if (composerImpl.S(changedFlags and 1, parametersChanged)) {
                    // The container fills the width, and the column inside it stacks the title and
                    // selector with 10f spacing.
                    val containerModifier = y.n1_2.e(y.d2_2.d(modifierBase, 1.0f), 14f)
                    val columnPolicy = y.t_2.a(y.c_2.g(10f), columnAlignment, composerImpl, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p1.k_2.c(composerImpl, containerModifier)
                    val nodeFactory = p2.f_2.a_2.b_4
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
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
                    val titleStyle = x0.n2_2.b(composerImpl).h
                    b8_2.b(
                        "Mode", null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                        composerImpl, 1572870, 0, 131006
                    )
                    // The selector fills the width, takes a 26f rounded shape and a fixed
                    // background colour, and wraps that in a further 4f modifier from y.n1_2.e.
                    val selectorModifier = y.n1_2.e(
                        s.b0_2.b(
                            t1.g_2.a(y.d2_2.d(modifierBase, 1.0f), e0.g_2.a(26f)),
                            w1.g0_2.c(4293782262L), w1.d1_2.a
                        ), 4f
                    )
                    // The selector row spaces options 6f apart and uses p1.c_2.a_2.j for vertical
                    // alignment instead of the shared rowAlignment.
                    val selectorPolicy = y.x1_2.a(y.c_2.g(6f), p1.c_2.a_2.j, composerImpl, 6)
                    val selectorKeyHash = composerImpl.T.hashCode()
                    val selectorLocalMap = composerImpl.l()
                    val selectorMaterialized = p1.k_2.c(composerImpl, selectorModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, selectorPolicy, setMeasurePolicy)
                    b1.y4_2.c(composerImpl, selectorLocalMap, setLocalMap)
                    b1.y4_2.a(composerImpl, selectorKeyHash, setKeyHash)
                    b1.y4_2.b(composerImpl, applyNode)
                    b1.y4_2.c(composerImpl, selectorMaterialized, setModifier)
                    // The three checks are exact, case-sensitive string comparisons against
                    // "Rule", "direct" and "global". Any other mode value leaves all three options
                    // unselected.
                    val ruleSelected = mode == "Rule"
                    val ruleModifier = weightScope.a(1.0f, true)
                    // Each option keeps its own cached click lambda, and all three are rebuilt
                    // only when f(onModeChange) reports a new callback.
                    val ruleChanged = composerImpl.f(onModeChange)
                    var onRule = composerImpl.P()
                    if (ruleChanged || onRule === emptyValue) {
                        // ModeClickLambda gets onModeChange with case 0, 2 or 3 for Rule, Direct
                        // and Global. Keep each case number with its option.
                        onRule = ModeClickLambda(onModeChange, 0)
                        composerImpl.k0(onRule)
                    }
                    ModeOption("Rule", ruleSelected, ruleModifier, onRule as () -> Unit, composerImpl, 390)
                    // Every option gets weight 1.0f, so the three share the selector width
                    // equally.
                    val directSelected = mode == "direct"
                    val directModifier = weightScope.a(1.0f, true)
                    val directChanged = composerImpl.f(onModeChange)
                    var onDirect = composerImpl.P()
                    if (directChanged || onDirect === emptyValue) {
                        onDirect = ModeClickLambda(onModeChange, 2)
                        composerImpl.k0(onDirect)
                    }
                    ModeOption("Direct", directSelected, directModifier, onDirect as () -> Unit, composerImpl, 390)
                    val globalSelected = mode == "global"
                    val globalModifier = weightScope.a(1.0f, true)
                    val globalChanged = composerImpl.f(onModeChange)
                    var onGlobal = composerImpl.P()
                    if (globalChanged || onGlobal === emptyValue) {
                        onGlobal = ModeClickLambda(onModeChange, 3)
                        composerImpl.k0(onGlobal)
                    }
                    ModeOption("Global", globalSelected, globalModifier, onGlobal as () -> Unit, composerImpl, 390)
                    // The first p(true) closes the selector row and the second closes the outer
                    // column, matching the two d0() calls in this branch.
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            11 -> {
                // Branch 11 passes its list and the caller's modifier straight to AppRadarCard.
                val items = primary as List<*>
                val modifier = secondary as p1.l_2
                val composerRef = composer as b1.p_2
                changed as Int
                AppRadarCard(items, modifier, composerRef, b1.z2_2.a(49))
            }
            12 -> {
                // Branch 12 has the same layout as branch 9 but controls popup notifications
                // through prefs.
                val prefs = primary as AppPrefs
                val enabledState: b1.u4_2 = secondary as b1.u1_2
                val composerRef = composer as b1.p_2
                val changedFlags = changed as Int
                screenFlags
                val parametersChanged = (changedFlags and 3) != 2
                val composerImpl = composerRef as b1.s_2
                if (composerImpl.S(changedFlags and 1, parametersChanged)) {
                    val rowModifier = y.d2_2.d(modifierBase, 1.0f)
                    val rowPolicy = y.x1_2.a(y.c_2.f, rowAlignment, composerImpl, 54)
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
                    val setMeasurePolicy = p2.f_2.a_2.f_4
                    b1.y4_2.c(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocalMap = p2.f_2.a_2.e_4
                    b1.y4_2.c(composerImpl, localMap, setLocalMap)
                    val setKeyHash = p2.f_2.a_2.g
                    b1.y4_2.a(composerImpl, keyHash, setKeyHash)
                    val applyNode = p2.f_2.a_2.h
                    b1.y4_2.b(composerImpl, applyNode)
                    val setModifier = p2.f_2.a_2.d_4
                    b1.y4_2.c(composerImpl, materialized, setModifier)
                    val textModifier = weightScope.a(1.0f, true)
                    val columnPolicy = y.t_2.a(y.c_2.c, columnAlignment, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocalMap = composerImpl.l()
                    val columnMaterialized = p1.k_2.c(composerImpl, textModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    b1.y4_2.c(composerImpl, columnPolicy, setMeasurePolicy)
                    b1.y4_2.c(composerImpl, columnLocalMap, setLocalMap)
                    b1.y4_2.a(composerImpl, columnKeyHash, setKeyHash)
                    b1.y4_2.b(composerImpl, applyNode)
                    b1.y4_2.c(composerImpl, columnMaterialized, setModifier)
                    b8_2.b(
                        "Popup notifications", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        x0.n2_2.b(composerImpl).k, composerImpl, 6, 0, 131070
                    )
                    val bodyStyle = x0.n2_2.b(composerImpl).l
                    b8_2.b(
                        "Show popup overlays on app open / VPN state changes", null, mutedTextColor, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 390, 0, 131066
                    )
                    composerImpl.p(true)
                    val enabled = enabledState.value as Boolean
                    val prefsChanged = composerImpl.h(prefs)
                    var onToggle = composerImpl.P()
                    if (prefsChanged || onToggle === emptyValue) {
                        // ComposeValueLambda case 6 is built from prefs and enabledState, and is
                        // rebuilt only when h(prefs) reports a change or the slot is empty.
                        onToggle = ComposeValueLambda(6, prefs, enabledState)
                        composerImpl.k0(onToggle)
                    }
                    m7_2.a(enabled, onToggle as (Boolean) -> Unit, null, false, null, composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            13 -> {
                // Branch 13 draws a help text above a multi-line field that edits templateState,
                // with errorState providing an optional message under it.
                val templateState = primary as b1.u1_2
                val errorState: b1.u4_2 = secondary as b1.u1_2
                val composerRef = composer as b1.p_2
                val changedFlags = changed as Int
                screenFlags
                val parametersChanged = (changedFlags and 3) != 2
                // lowBit and parametersChanged are the same pair that the other inline branches
                // pass to S; here bit 0 is just kept in a named value.
                val lowBit = changedFlags and 1
                val composerImpl = composerRef as b1.s_2
                if (composerImpl.S(lowBit, parametersChanged)) {
                    val columnPolicy = y.t_2.a(y.c_2.g(8f), columnAlignment, composerImpl, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p1.k_2.c(composerImpl, modifierBase)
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
                    val bodyStyle = x0.n2_2.b(composerImpl).l
                    // The help text says the template is used as given before nodes are added. It
                    // is drawn with the theme body style in the muted colour.
                    b8_2.b(
                        "Paste a sing-box base template JSON. The builder will use it verbatim before injecting nodes.",
                        null, mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                        composerImpl, 390, 0, 131066
                    )
                    val template = templateState.value as String
                    // The field fills the full width. Its modifier also receives the values 180f
                    // and 360f through y.d2_2.g.
                    val fieldModifier = y.d2_2.g(y.d2_2.d(modifierBase, 1.0f), 180f, 360f)
                    val fieldFontSize = m3.w_2.d(12f)
                    // The field style sets only the font size, 12f. The other arguments stay at 0
                    // or null, with the last integer listing which ones are left at their
                    // defaults.
                    val fieldStyle = a3.p0_2(0L, fieldFontSize, null, 0L, null, 0, 0L, 16777181)
                    // Any non-null error marks the field as in error, even an empty string. In
                    // that case the supporting text is also shown, with empty content.
                    val hasError = (errorState.value as String?) != null
                    val errorText = errorState.value as String?
                    val supportingText: j1.g_2?
                    if (errorText == null) {
                        composerImpl.a0(886370942)
                        composerImpl.p(false)
                        supportingText = null
                    } else {
                        composerImpl.a0(886370943)
                        // The error message is wrapped in ComposeTextLambda case 4 and registered
                        // under key 124232661. Both branches still open and close a group.
                        supportingText = j1.h_2.b(124232661, ComposeTextLambda(errorText, 4), composerImpl)
                        composerImpl.p(false)
                    }
                    // The setter for templateState is created only when the slot reads back as
                    // emptyValue. No input is compared before reusing it.
                    var onTemplateChange = composerImpl.P()
                    if (onTemplateChange === emptyValue) {
                        onTemplateChange = StateSetterLambda(templateState, 5)
                        composerImpl.k0(onTemplateChange)
                    }
                    // The field receives the current template, the cached setter, the style, the
                    // optional supporting text and hasError, in the positions shown.
                    t5_2.a(
                        template, onTemplateChange as (String) -> Unit, fieldModifier, false, fieldStyle, null, null,
                        null, null, null, supportingText, hasError, null, null, null, false, 0, 0, null, null,
                        composerImpl, 432, 0, 8376280
                    )
                    // Closes the column opened at this branch's d0() call.
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                // The fallback branch, used for every caseIndex other than 0–13, passes a
                // NodeSnapshot and its label to ZoneBreakdown.
                val snapshot = primary as NodeSnapshot
                val label = secondary as String
                val composerRef = composer as b1.p_2
                changed as Int
                ZoneBreakdown(snapshot, label, composerRef, b1.z2_2.a(1))
            }
        }
        // Every branch ends here, so callers always get Unit back whatever was drawn or skipped.
        return Unit
    }
}
