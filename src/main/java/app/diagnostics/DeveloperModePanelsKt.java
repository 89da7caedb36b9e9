/*
 * Composable panels for a diagnostics screen that lists analytics log entries and shows, per
 * entry, what each active sink did with it. showEventList groups send records by log entry id and
 * indexes each sink's last "init" send, then builds a lazy column whose content receives both maps
 * and the callbacks. showSinkEntry derives a status for every non-OFF sink from its latest send,
 * the sink's outcome for the entry, and any recorded error, and shows the results in an expandable
 * card. The remaining functions draw label/value pairs, section headers, expanded sink cards and
 * activation badges. Each composable ends by giving its restart scope a block that re-invokes it
 * with the same arguments and flags.
 */
package app.diagnostics;

import com.google.android.gms.internal.measurement.tb_2;

import analytics.AnalyticsLogEntry;
import analytics.LogCategory;
import analytics.SinkError;
import analytics.SinkHealth;
import analytics.SinkSendEntry;
import app.draw.Button;
import app.draw.Card;
import app.draw.CardDefaults;
import app.draw.Surface;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;
import app.flow.MutableState2;
import app.flow.ScopeUpdateScope;
import app.functions.LazyColumnKt;
import app.functions.LazyListState;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.LangUtils;
import formatting.StringFormat;
import graphics.ColorKt;
import graphics.ColorPalette;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import lambdas.Function0;
import lambdas.Function1;
import layout.AlphaSpec;
import layout.Arrangements;
import layout.ColumnKt;
import layout.ColumnLayout;
import layout.InsetModifiers;
import layout.SizeModifiers;
import nodes.ComposeNodes;
import runtime.ComposableLambdas;
import saveable.RememberKt;
import shapes.ImageRes;
import text.FontRes;
import text.IconRes;
import ui.Alignment;
import ui.ComposedModifierHelper;
import ui.Modifier2;
import units.Dp;

public abstract class DeveloperModePanelsKt {
    /**
     * Only entries in these categories get per-sink statuses in showSinkEntry; every other
     * category gets an empty list.
     */
    public static final Set trackedEvents = ArrayUtils.setOf(new LogCategory[]{LogCategory.EVENT, LogCategory.PURCHASE, LogCategory.USER_ID});
    /**
     * Fixed US locale keeps the 24-hour time digits independent of the device locale.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public static final void showTitleAndSubtitle(final String str, final String str2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1145479009);
        // Each argument owns a three-bit field: str uses bits 0-2 (4 changed, 2 same) and str2
        // uses bits 3-5 (32 or 16). str is compared only when the caller left bits 1-2 of i clear.
        // For example, with i = 0 and both arguments unchanged, flags = 2|16 = 18, and 18 & 19 =
        // 18, so the body may be skipped.
        int flags = ((i & 6) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i) | (composerImpl.changed(str2) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Modifier2 modifier = SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.instance, 1.0f);
            ColumnLayout columnLayout = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8), Alignment.AlignmentKeys.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionScope localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ComposedModifierHelper.materialize(composerImpl, modifier);
            ComposeNodes.companion.getClass();
            Function0 nodeFactory = ComposeNodes.ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            // On the first composition a new node is created; later passes reuse the node already
            // in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, local map, key hash, init hook and modifier are applied to the node
            // in this order.
            ComposerInserts.update(composerImpl, columnLayout, ComposeNodes.ComposeNodeSetters.setMeasurePolicy);
            ComposerInserts.update(composerImpl, localMap, ComposeNodes.ComposeNodeSetters.setLocalMap);
            ComposerInserts.updateKeyHash(composerImpl, keyHash, ComposeNodes.ComposeNodeSetters.setKeyHash);
            ComposerInserts.initNode(composerImpl, ComposeNodes.ComposeNodeSetters.initHook);
            ComposerInserts.update(composerImpl, materialized, ComposeNodes.ComposeNodeSetters.setModifier);
            long titleColor = ColorKt.color(4287399832L);
            long titleSize = Dp.sp(12);
            AlphaSpec alphaSpec = AlphaSpec.instance;
            // (flags & 14) forwards str's change bits to the text call as its first-parameter
            // bits.
            Button.text(str, alphaSpec.weight(0.3f, true), titleColor, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, (flags & 14) | 24960, 0, 262120);
            // Shifting right by 3 moves str2's field into the first-parameter slot. For example,
            // changed 32 becomes 4 and unchanged 16 becomes 2.
            Button.text(str2, alphaSpec.weight(0.7f, true), ColorKt.color(4283057240L), Dp.sp(12), null, IconRes.detailFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, ((flags >> 3) & 14) | 24960, 0, 261992);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-calls this function with the same strings and the caller's
            // original i.
            scope.updateBlock = new TextActionLambda(str, i, str2, 0);
        }
    }

    public static final void showEventList(final List list, final List list2, final List list3, final String str, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, final Function0 function05, final Function0 function06, final LazyListState lazyListState, Composer composer, final int i) {
        // Null lists or a null first-four callback fail here with NullPointerException. str,
        // function05, function06 and lazyListState are not checked.
        list.getClass();
        list2.getClass();
        list3.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(43672693);
        // Ten three-bit fields: list in bits 0-2, list2 in bits 3-5, and so on up to function06 in
        // bits 27-29. Each field holds the higher value when its argument changed.
        int flags = i | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(list2) ? 32 : 16) | (composerImpl.changedInstance(list3) ? 256 : 128) | (composerImpl.changed(str) ? 2048 : 1024) | (composerImpl.changedInstance(function0) ? 16384 : 8192) | (composerImpl.changedInstance(function02) ? 131072 : 65536) | (composerImpl.changedInstance(function03) ? 1048576 : 524288) | (composerImpl.changedInstance(function04) ? 8388608 : 4194304) | (composerImpl.changedInstance(function05) ? 67108864 : 33554432) | (composerImpl.changedInstance(function06) ? 536870912 : 268435456);
        // lazyListState gets its own flag word because the ten fields already use the first thirty
        // bits.
        final int stateFlags = composerImpl.changed(lazyListState) ? 4 : 2;
        // 306783378 is the sum of the ten "unchanged" values 2 + 16 + 128 + … + 268435456. The
        // body can therefore be skipped only when bit 0 is clear, every field reads unchanged, and
        // stateFlags is 2.
        if (composerImpl.shouldExecute(flags & 1, (306783379 & flags) != 306783378 || (stateFlags & 3) != 2)) {
            // The defaults group computes nothing here; it only skips to its end when bit 0 of i
            // is set and the defaults are still valid.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            boolean sendsChanged = composerImpl.changed(list3);
            Object grouped = composerImpl.rememberedValue();
            Object empty = Composer.Companion.empty;
            // The grouping is recomputed only when list3 compares changed or on the first pass.
            if (sendsChanged || grouped == empty) {
                // Send entries grouped by the log entry they belong to.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // LinkedHashMap keeps entry ids in first-seen order and each bucket in send order.
                // Sends whose entryId is null share one bucket under the null key.
                for (Object obj : list3) {
                    Long l = ((SinkSendEntry) obj).entryId;
                    Object bucket = linkedHashMap.get(l);
                    if (bucket == null) {
                        bucket = new ArrayList();
                        linkedHashMap.put(l, bucket);
                    }
                    ((List) bucket).add(obj);
                }
                grouped = linkedHashMap;
                composerImpl.updateRememberedValue(grouped);
            }
            Map map = (Map) grouped;
            // A second remembered slot uses the same key, list3, and holds the init-by-sink index.
            boolean sendsChanged2 = composerImpl.changed(list3);
            Object initBySink = composerImpl.rememberedValue();
            if (sendsChanged2 || initBySink == empty) {
                // "init" send entries keyed by sink id.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list3) {
                    // Only sends whose kind is exactly "init" (case-sensitive) are indexed.
                    if (((SinkSendEntry) obj2).kind.equals("init")) {
                        arrayList.add(obj2);
                    }
                }
                // collectionSizeOrDefault falls back to 10 when no size is known, and any capacity
                // below 16 from mapCapacity is raised to 16.
                int capacity = LangUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
                Iterator it = arrayList.iterator();
                while (true) {
                    Object next = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    next = it.next();
                    // put overwrites earlier values, so each sink id maps to its last init send.
                    // The key keeps the position of its first occurrence.
                    linkedHashMap2.put(((SinkSendEntry) next).sinkId, next);
                }
                composerImpl.updateRememberedValue(linkedHashMap2);
                initBySink = linkedHashMap2;
            }
            Map map2 = (Map) initBySink;
            Modifier2 modifier2 = SizeModifiers.fillModifier;
            Modifier2 paddedModifier = InsetModifiers.symmetricPadding(modifier2, 16, 0.0f, 2);
            Arrangements.Vertical arrangement = Arrangements.spacedBy(8);
            boolean contentChanged = composerImpl.changedInstance(list2) | composerImpl.changedInstance(map2) | ((57344 & flags) == 16384) | ((flags & 458752) == 131072) | ((flags & 3670016) == 1048576) | ((flags & 234881024) == 67108864) | ((flags & 1879048192) == 536870912) | ((flags & 29360128) == 8388608) | ((flags & 7168) == 2048) | composerImpl.changedInstance(list) | composerImpl.changedInstance(map);
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                // The argument order here differs from the parameter order: function05 and
                // function06 come before function04, with str and the grouping map last.
                content = new ListScreenContent(list2, list, map2, function0, function02, function03, function05, function06, function04, str, map);
                composerImpl.updateRememberedValue(content);
            }
            // stateFlags is shifted into bits 3-6 to report lazyListState's change status, and the
            // remembered content is passed as the column's item builder.
            LazyColumnKt.lazyColumn(((stateFlags << 3) & 112) | 24582, 492, lazyListState, composerImpl, null, paddedModifier, null, null, (Function1) content, arrangement, null, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListScreenLambda(list, list2, list3, str, function0, function02, function03, function04, function05, function06, lazyListState, i);
        }
    }

    public static final void showSinkEntry(final AnalyticsLogEntry analyticsLogEntry, final List list, final List list2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1628501854);
        // Three fields: the entry in bits 0-2, sinks in bits 3-5 and sends in bits 6-8. With all
        // three unchanged, flags & 147 equals 2+16+128 = 146, so the body may be skipped.
        int flags = i | (composerImpl.changed(analyticsLogEntry) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16) | (composerImpl.changedInstance(list2) ? 256 : 128);
        if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            LogCategory logCategory = analyticsLogEntry.category;
            Object[] keys = new Object[1];
            long entryId = analyticsLogEntry.id;
            boolean tracked = trackedEvents.contains(logCategory);
            // The saved expanded state is keyed by the entry id combined with the
            // "entry-expanded-" prefix, so each entry keeps its own flag.
            keys[0] = StringFormat.prefixed(entryId, "entry-expanded-");
            Object initial = composerImpl.rememberedValue();
            // The initial-value factory has no inputs and is created only once, when the slot is
            // empty.
            if (initial == Composer.Companion.empty) {
                initial = new InitialStateLambda(4);
                composerImpl.updateRememberedValue(initial);
            }
            MutableState2 expanded = (MutableState2) RememberKt.rememberSaveable(keys, (Function0) initial, composerImpl, 48);
            List fates;
            if (tracked) {
                ArrayList arrayList = new ArrayList();
                // effectiveActivation decides the filter, so a sink whose init failed counts as
                // ERROR and stays in the list even if configured otherwise.
                for (Object obj : list) {
                    if (effectiveActivation((AnalyticsSink) obj) != SinkActivation.OFF) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                fates = arrayList2;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AnalyticsSink analyticsSink2 = (AnalyticsSink) it.next();
                    // Most recent send entry recorded for this sink.
                    ListIterator listIterator = list2.listIterator(list2.size());
                    Object lastSend = null;
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (((SinkSendEntry) previous).sinkId.equals(analyticsSink2.id)) {
                            lastSend = previous;
                            break;
                        }
                    }
                    SinkSendEntry sinkSendEntry = (SinkSendEntry) lastSend;
                    SinkOutcome sinkOutcome = (SinkOutcome) analyticsSink2.outcomeFor.invoke(analyticsLogEntry);
                    SinkHealth sinkHealth = analyticsSink2.health;
                    String str = null;
                    if (sinkHealth != null) {
                        // Most recent error the sink reported for this log entry.
                        List errors = sinkHealth.errors;
                        ListIterator listIterator2 = errors.listIterator(errors.size());
                        Object lastError = null;
                        while (listIterator2.hasPrevious()) {
                            Object previous2 = listIterator2.previous();
                            Long l = ((SinkError) previous2).entryId;
                            if (l != null && l.longValue() == entryId) {
                                lastError = previous2;
                                break;
                            }
                        }
                        SinkError sinkError = (SinkError) lastError;
                        if (sinkError != null) {
                            str = sinkError.message;
                        }
                    }
                    // Checks run in priority order: an error for this entry, then no outcome, then
                    // effective ERROR, then an outcome not forwarded, else success. For example, a
                    // sink whose init failed and which has an outcome but no error for this entry
                    // shows "✗ dropped — sink init failed". If it also logged an error for this
                    // entry, "✗ failed — " plus that message is shown instead.
                    SinkFate sinkFate = str != null ? new SinkFate(analyticsSink2, "✗", "✗ failed — ".concat(str), ColorKt.color(4291176488L), sinkSendEntry) : sinkOutcome == null ? new SinkFate(analyticsSink2, "—", "— not forwarded", ColorKt.color(4289768379L), sinkSendEntry) : effectiveActivation(analyticsSink2) == SinkActivation.ERROR ? new SinkFate(analyticsSink2, "✗", "✗ dropped — sink init failed", ColorKt.color(4291176488L), sinkSendEntry) : !sinkOutcome.forwarded ? new SinkFate(analyticsSink2, "◌", sinkOutcome.label.concat(" · suppressed (debug/QA)"), ColorKt.color(4293284096L), sinkSendEntry) : new SinkFate(analyticsSink2, "✓", "✓ ".concat(sinkOutcome.label), ColorKt.color(4281236786L), sinkSendEntry);
                    arrayList2.add(sinkFate);
                }
            } else {
                // Untracked categories skip all per-sink work.
                fates = EmptyLists.instance;
            }
            // The card content receives the tracked flag, the saved expanded state, the entry and
            // the computed statuses.
            Card.card(SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.instance, 1.0f), ImageRes.roundedCorners(10), CardDefaults.colors(ColorKt.color(4294638078L), composerImpl), null, ComposableLambdas.composableLambda(1688479440, new SdkCallRecordingCard(tracked, expanded, analyticsLogEntry, fates), composerImpl), composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the same entry, both lists and the
            // original i.
            scope.updateBlock = new AdInspectorContent(i, 3, analyticsLogEntry, list, list2);
        }
    }

    public static final void showSectionHeader(final String str, float f, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(924471844);
        // Bit 1 of i2 marks f as omitted by the caller.
        int defaultStart = i2 & 2;
        final int i3;
        if (defaultStart != 0) {
            // An omitted f is treated as already known (48), so it is never compared. For example,
            // i = 0 and i2 = 2 give i3 = 48, and 48 & 19 = 16 ≠ 18, so the body runs.
            i3 = i | 48;
        } else if ((i & 48) == 0) {
            i3 = (composerImpl.changedFloat(f) ? 32 : 16) | i;
        } else {
            i3 = i;
        }
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (defaultStart != 0) {
                // The omitted value of f defaults to 0.
                f = 0;
            }
            Locale locale = Locale.US;
            locale.getClass();
            // Locale.US keeps the uppercase mapping the same on every device locale.
            String upperCase = str.toUpperCase(locale);
            upperCase.getClass();
            Button.text(upperCase, InsetModifiers.sidePadding(Modifier2.ModifierCompanion.instance, 4, f, 0.0f, 0.0f, 12), ColorKt.color(4287399832L), Dp.sp(11), FontRes.headerWeight, null, Dp.spExact(1.2d), null, null, 0L, 0, false, 0, 0, null, composerImpl, 102261120, 0, 261800);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Passing i2 again means a restart reapplies the default whenever f was omitted.
            scope.updateBlock = new TextLineContent(str, f, i, i2);
        }
    }

    public static final void showSinkExpanded(final AnalyticsSink analyticsSink, final SinkSendEntry sinkSendEntry, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1639501395);
        int flags = i | (composerImpl.changedInstance(analyticsSink) ? 4 : 2) | (composerImpl.changed(sinkSendEntry) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // The saved expanded state is keyed by the sink id, so a different sink in this slot
            // gets separate state.
            Object[] keys = {"sink-expanded-".concat(analyticsSink.id)};
            Object initial = composerImpl.rememberedValue();
            if (initial == Composer.Companion.empty) {
                initial = new InitialStateLambda(5);
                composerImpl.updateRememberedValue(initial);
            }
            MutableState2 expanded = (MutableState2) RememberKt.rememberSaveable(keys, (Function0) initial, composerImpl, 48);
            // The card content reads the expanded state along with the sink and its send entry.
            Card.card(SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.instance, 1.0f), ImageRes.roundedCorners(12), CardDefaults.colors(ColorKt.color(4294243066L), composerImpl), null, ComposableLambdas.composableLambda(1699478981, new ScreenContent(expanded, analyticsSink, sinkSendEntry, 1), composerImpl), composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelRestartLambda(analyticsSink, i, 2, sinkSendEntry);
        }
    }

    public static final void showStatusBadge(final String str, final SinkActivation sinkActivation, Composer composer, final int i) {
        long contentColor;
        ColorPalette background;
        ColorPalette colorPalette;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1137778165);
        // The activation is compared by its ordinal.
        int flags = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedInt(sinkActivation.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Colours are picked by ordinal, so reordering SinkActivation constants changes which
            // colours a badge gets. Only ordinals 0 to 3 have colours.
            int ordinal = sinkActivation.ordinal();
            if (ordinal == 0) {
                long fillColor = ColorKt.color(4292603868L);
                ColorPalette fill = new ColorPalette(fillColor);
                contentColor = ColorKt.color(4281236786L);
                colorPalette = new ColorPalette(contentColor);
                background = fill;
            } else if (ordinal == 1) {
                long fillColor = ColorKt.color(4294961107L);
                ColorPalette fill = new ColorPalette(fillColor);
                contentColor = ColorKt.color(4293284096L);
                colorPalette = new ColorPalette(contentColor);
                background = fill;
            } else if (ordinal == 2) {
                long fillColor = ColorKt.color(4294565596L);
                ColorPalette fill = new ColorPalette(fillColor);
                contentColor = ColorKt.color(4289930782L);
                colorPalette = new ColorPalette(contentColor);
                background = fill;
            } else if (ordinal == 3) {
                long fillColor = ColorKt.color(4293453550L);
                ColorPalette fill = new ColorPalette(fillColor);
                contentColor = ColorKt.color(4287399832L);
                colorPalette = new ColorPalette(contentColor);
                background = fill;
            } else {
                // Any other ordinal calls tb_2.r() and returns from here.
                tb_2.r();
                return;
            }
            // The surface draws the chosen background, and the content draws str in the matching
            // content colour.
            Surface.surface(null, ImageRes.roundedCorners(999), background.value, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-1800217946, new StatusBadgeContent(str, colorPalette.value), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelRestartLambda(str, i, 3, sinkActivation);
        }
    }

    // A sink whose initialisation failed counts as ERROR whatever its configured state.
    public static final SinkActivation effectiveActivation(AnalyticsSink analyticsSink) {
        SinkHealth sinkHealth = analyticsSink.health;
        // A null health, or health without initFailed, keeps the configured activation. For
        // example, a sink configured with any state whose health reports initFailed returns ERROR.
        return (sinkHealth == null || !sinkHealth.initFailed) ? analyticsSink.activation : SinkActivation.ERROR;
    }
}
