/*
 * Builds the content of several diagnostics and settings list items: `kind` picks the branch that
 * `invoke` draws, and `first` and `second` carry that item's inputs. Each branch casts the
 * receiver, composer and change flags, then decides whether it must run. If it runs, it emits its
 * layout; if not, it calls `skipToGroupEnd` so the composer passes over the unchanged group. Kinds
 * 0 to 6 each draw one item: the bundled seed summary, a runtime stats row, two accent surfaces, a
 * JSON override editor and two settings dialogs; every other kind draws the muted gRPC method
 * list. Callbacks are kept through `rememberedValue` and `updateRememberedValue`, and a callback
 * is rebuilt only when the slot comes back empty or, in the method list, when one of its compared
 * inputs has changed.
 */
package app.diagnostics;

import android.content.Context;

import com.galsalin.domain.model.NodeListingTier;
import com.galsalin.domain.model.NodeSnapshot;
import com.galsalin.domain.model.VpnMetadata;
import com.galsalin.domain.model.VpnNode;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ads.AdsManager;
import app.collections.CollectionUtils;
import app.core.Pair;
import app.core.Unit;
import app.debug.RuntimeStats;
import app.draw.AppTheme;
import app.draw.Button;
import app.draw.Checkbox;
import app.draw.Surface;
import app.draw.TextFieldKt;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;
import app.flow.MutableState2;
import app.flow.State;
import app.font.FontFamilies;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function3;
import app.lambdas.ComposableLambda;
import runtime.ComposableLambdas;
import app.layout.Arrangement;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScope;
import app.layout.Columns;
import app.layout.InsetModifiers;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeInstance;
import app.layout.Rows;
import app.layout.SizeModifiers;
import app.functions.LazyItem;
import app.ui2.ModifierHelpersKt;
import app.node.ComposeNodes;
import app.prefs.AppPrefs;
import app.scroll.ScrollModifiers;
import app.shape.ImageRes;
import app.strings.StringFormat;
import nortavik.TextStyle;
import app.text.StringUtils;
import app.ui.Alignment;
import app.ui.ComposedModifierHelper;
import app.ui.Modifier;
import app.unit.TextUnits;

/**
 * A single `Function3` that serves as the content lambda for many list items; each instance
 * carries a fixed branch number plus two untyped inputs that `invoke` casts according to that
 * branch.
 */
public final class DiagnosticsContent implements Function3 {
    /**
     * Selects the `invoke` branch: 0 to 6 each have their own case, and any other value, 7
     * included, falls through to the muted-methods list.
     */
    public final int kind;
    /**
     * First branch input; its type depends on `kind`, for example a `SlotUi` for kind 0, a
     * `Context` for kind 1 and a `List` of method names for the default branch.
     */
    public final Object first;
    /**
     * Second branch input, cast per `kind` just like `first`; for example an `AppPrefs` for kinds
     * 0 and 6 or the muted-method `MutableState2` for the default branch.
     */
    public final Object second;

    /**
     * General constructor; the caller must pass inputs whose types match what the chosen `kind`
     * branch casts them to, or `invoke` throws `ClassCastException`.
     */
    public DiagnosticsContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for the notifications dialog: it always sets `kind` to 6, stores the state in
     * `first` and the prefs in `second`, which is the order case 6 reads them back in.
     */
    public DiagnosticsContent(AppPrefs second, MutableState2 first) {
        this.kind = 6;
        this.second = second;
        this.first = first;
    }

    /**
     * Draws one item into the given composer and always returns `Unit`. `receiver` is the item or
     * column scope, `composerArg` must be a `ComposerImpl`, and `flagsArg` is an `Integer` of
     * change bits.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // Copies fields and shared singletons into locals once, so every branch below reads the
        // same values.
        int kind = this.kind;
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Object empty = Composer.Companion.Empty;
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    SlotUi slotUi = (SlotUi) first;
                    AppPrefs appPrefs = (AppPrefs) second;
                    LazyItem itemScope = (LazyItem) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    DateTimeFormatter formatter = NodeListingScreensKt.dateTimeFormatter;
                    itemScope.getClass();
                    // `shouldRun` is false only when bit 4 of `changed` is set and bit 0 is clear.
                    // For example, `changed` = 16 gives 16 & 0x11 = 16, so false; `changed` = 17
                    // gives 17, so true; `changed` = 0 gives 0, so true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The bundled seed summary is built only when the composer says this group
                    // must execute; otherwise the previous output is kept through `skipToGroupEnd`
                    // below.
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        NodeListingTier tier = slotUi.tier;
                        long persistedBytes = slotUi.persistedBytes;
                        NodeSnapshot bundled = slotUi.bundled;
                        // Subtitle naming the seed file for this tier's slot; the same slot name
                        // is reused below for the card title and the prefs key.
                        String description = StringFormat.concat("assets/nodes_seed/", tier.getSlot(),
                                ".bin — the encrypted capture that seeds the slot.");
                        List rows;
                        // A zero persisted size means there is no bundled seed for this tier, so
                        // the card shows one "State" row instead of the eight detail rows.
                        if (persistedBytes == 0L) {
                            rows = CollectionUtils.listOfOne(new Pair<>("State", "not bundled in this build"));
                        } else {
                            String verdict = slotUi.bundledVerdict;
                            Pair verdictRow = new Pair<>("Decrypt + parse", verdict);
                            String dash = "—";
                            VpnMetadata metadata;
                            List<VpnNode> nodes;
                            String nodeCount;
                            // The node count falls back to "—" when the snapshot, its metadata or
                            // its node list is null; the short-circuit order stops each later
                            // getter from running on a null value.
                            if (bundled == null || (metadata = bundled.getMetadata()) == null
                                    || (nodes = metadata.getNodes()) == null
                                    || (nodeCount = String.valueOf(nodes.size())) == null) {
                                nodeCount = "—";
                            }
                            Pair nodesRow = new Pair<>("Nodes", nodeCount);
                            String zoneCount;
                            // Counts distinct non-null zone ids across all nodes. For example,
                            // zone ids [a, a, null, b] become the set {a, b}, so "Zones" shows 2;
                            // any missing snapshot, metadata or node list shows "—".
                            if (bundled != null) {
                                VpnMetadata zoneMetadata = bundled.getMetadata();
                                if (zoneMetadata != null) {
                                    Iterable zoneNodes = zoneMetadata.getNodes();
                                    if (zoneNodes != null) {
                                        // Presizes the list from the node collection, using 10
                                        // when `collectionSizeOrDefault` cannot take a size.
                                        ArrayList zoneIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(zoneNodes, 10));
                                        for (VpnNode node : (Iterable<VpnNode>) zoneNodes) {
                                            zoneIds.add(node.getZoneId());
                                        }
                                        zoneCount = String.valueOf(CollectionUtils.toSet(CollectionUtils.filterNotNull(zoneIds)).size());
                                        if (zoneCount == null) {
                                            zoneCount = "—";
                                        }
                                    } else {
                                        zoneCount = "—";
                                    }
                                } else {
                                    zoneCount = "—";
                                }
                            } else {
                                zoneCount = "—";
                            }
                            Pair zonesRow = new Pair<>("Zones", zoneCount);
                            VpnMetadata snapshotMetadata;
                            String snapshotId;
                            // Snapshot id falls back to "—" under the same null chain as the node
                            // count.
                            if (bundled == null || (snapshotMetadata = bundled.getMetadata()) == null
                                    || (snapshotId = snapshotMetadata.getSnapshotId()) == null) {
                                snapshotId = "—";
                            }
                            Pair snapshotRow = new Pair<>("Snapshot id", snapshotId);
                            VpnMetadata svipMetadata;
                            String svipSnapshotId;
                            // A missing snapshot or metadata leaves `svipSnapshotId` null, so it
                            // reads "absent". That is kept apart from an empty id, which gets its
                            // own label below.
                            if (bundled != null && (svipMetadata = bundled.getMetadata()) != null) {
                                svipSnapshotId = svipMetadata.getSvipSnapshotId();
                            } else {
                                svipSnapshotId = null;
                            }
                            if (svipSnapshotId == null) {
                                svipSnapshotId = "absent";
                            } else if (svipSnapshotId.length() == 0) {
                                svipSnapshotId = "(empty — not SVIP)";
                            }
                            Pair svipRow = new Pair<>("Svip snapshot id", svipSnapshotId);
                            // Shows the persisted byte count formatted by `formatBytes` from the
                            // same screen file.
                            String size = NodeListingScreensKt.formatBytes(persistedBytes);
                            Pair sizeRow = new Pair<>("Size", size);
                            String bundledHash = slotUi.bundledHash;
                            // The bundled hash is cut with `StringUtils.take(16, …)` for display,
                            // or shown as "—" when there is none.
                            String seedHash = bundledHash != null ? StringUtils.take(16, bundledHash) : dash;
                            Pair seedHashRow = new Pair<>("Seed hash", seedHash);
                            String slot = tier.getSlot();
                            // These `getClass` calls throw `NullPointerException` at this point if
                            // the prefs or the slot name is null, before the prefs lookup runs.
                            appPrefs.getClass();
                            slot.getClass();
                            // Reads the hash stored for this slot under "node_seed_hash_" plus the
                            // slot name, so it can be shown next to the bundled seed hash.
                            String stored = appPrefs.prefs.getString("node_seed_hash_".concat(slot), null);
                            // With no stored value for the key, the row reads "never installed"
                            // instead of a hash.
                            String installedHash = stored != null ? StringUtils.take(16, stored) : "never installed";
                            // The array order fixes the row order on the card: verdict, nodes,
                            // zones, snapshot id, svip id, size, seed hash, installed hash.
                            Pair[] pairs = new Pair[8];
                            Pair installedRow = new Pair<>("Installed hash", installedHash);
                            pairs[0] = verdictRow;
                            pairs[1] = nodesRow;
                            pairs[2] = zonesRow;
                            pairs[3] = snapshotRow;
                            pairs[4] = svipRow;
                            pairs[5] = sizeRow;
                            pairs[6] = seedHashRow;
                            pairs[7] = installedRow;
                            rows = CollectionUtils.listOf(pairs);
                        }
                        // The card colour follows the same cases as the rows. A zero size uses the
                        // tier blue; otherwise a parsed snapshot gives the success colour, and a
                        // null `bundled` gives the warning colour.
                        NodeListingScreensKt.SnapshotHeader("Bundled", description, rows,
                                persistedBytes == 0L ? NodeListingScreensKt.tierBlueColor
                                        : bundled != null ? NodeListingScreensKt.successColor : NodeListingScreensKt.warningColor,
                                slotUi.bundled, StringFormat.concat("Bundled — ", tier.getSlot(), ".bin"), impl, 6, 0);
                    } else {
                        // Leaves the earlier output of this group unchanged when `shouldExecute`
                        // returned false.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Runtime stats item: a full-width row holding two equal-width sections, one with
            // memory and coroutine counts and one with inbound and outbound connection counts.
            case 1:
                {
                    Context context = (Context) first;
                    RuntimeStats stats = (RuntimeStats) second;
                    LazyItem itemScope = (LazyItem) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        // The row fills the item width and spaces its children 12 apart, with
                        // children aligned to the top.
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(12), Alignment.Companion.Top, impl, 6);
                        // The node setup below needs the current compound key hash, composition
                        // locals and materialized modifier, so all three are read before the node
                        // starts.
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionScope locals = impl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierHelper.materialize(impl, rowModifier);
                        ComposeNodes.COMPANION.getClass();
                        Function0 constructor = ComposeNodes.Setters.Constructor;
                        // emit the row layout node
                        impl.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and only the setters below
                        // update it.
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        // The setters run in a fixed order on the node just started: measure
                        // policy, locals, key hash, the deferred setter, then the modifier.
                        ComposerInserts.set(impl, measurePolicy, ComposeNodes.Setters.SetMeasurePolicy);
                        ComposerInserts.set(impl, locals, ComposeNodes.Setters.SetCompositionLocals);
                        ComposerInserts.setInt(impl, keyHash, ComposeNodes.Setters.SetCompositeKeyHash);
                        ComposerInserts.apply(impl, ComposeNodes.Setters.SetDeferred);
                        ComposerInserts.set(impl, materialized, ComposeNodes.Setters.SetModifier);
                        // Both sections get `weight(1.0F, true)`, so they split the row width
                        // evenly; memory goes through `formatSize` with the context, and the
                        // counters are shown with `String.valueOf`.
                        ConfigScreensKt.ShowSection("Debug", "Memory", ConfigScreensKt.formatSize(context, stats.memoryBytes),
                                "Coroutines", String.valueOf(stats.coroutineCount), rowScope.weight(1.0F, true), impl, 3126);
                        ConfigScreensKt.ShowSection("Connections", "Inbound", String.valueOf(stats.inboundCount), "Outbound",
                                String.valueOf(stats.outboundCount), rowScope.weight(1.0F, true), impl, 3126);
                        // Closes the row node opened by `startReusableNode`; the two sections
                        // above sit between the two calls, so they are emitted inside this row.
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Title card: a surface with corner radius 18 in the accent colour, whose content is
            // built by `ComposeScreenLambda` branch 10 from the title and click handler.
            case 2:
                {
                    String title = (String) first;
                    Function1 onClick = (Function1) second;
                    LazyItem itemScope = (LazyItem) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        long accentColor = ConfigScreensKt.AccentColor;
                        // `rememberLambda` is keyed with a fixed number, so the content lambda is
                        // tied to this call site across recompositions.
                        Surface.surface(null, ImageRes.rounded(18), accentColor, 0L, 1, 0.0F, null,
                                ComposableLambdas.rememberLambda(2097118800, new ComposeScreenLambda(10, title, onClick), impl),
                                impl, 12607872, 105);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // gRPC host card: the same rounded accent surface as kind 2, with
            // `DiscoveryStatusScreen` built from the host snapshot and click handler as its
            // content.
            case 3:
                {
                    GrpcHostSnapshot snapshot = (GrpcHostSnapshot) first;
                    Function1 onClick = (Function1) second;
                    LazyItem itemScope = (LazyItem) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        long accentColor = ConfigScreensKt.AccentColor;
                        // Uses a different fixed key from kind 2, so each call site keeps its own
                        // remembered content lambda.
                        Surface.surface(null, ImageRes.rounded(18), accentColor, 0L, 1, 0.0F, null,
                                ComposableLambdas.rememberLambda(1579003885, new DiscoveryStatusScreen(snapshot, onClick), impl),
                                impl, 12607872, 105);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // JSON override editor: a short hint text above a tall text field bound to
            // `draftState`, with `errorState` driving the error look and the supporting text.
            case 4:
                {
                    MutableState2 draftState = (MutableState2) first;
                    State errorState = (MutableState2) second;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        TextStyle bodyStyle = AppTheme.typography(impl).bodySmall;
                        // Hint text in the muted colour using the theme's `bodySmall` style.
                        Button.text("Edit then apply to override sing-box at the next connect. Invalid JSON is rejected.",
                                null, ConfigScreensKt.MutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                                impl, 390, 0, 131066);
                        String value = (String) draftState.getValue();
                        // The field fills the width and has `heightIn` bounds of 260 and 520.
                        Modifier fieldModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 260, 520);
                        long fontSize = TextUnits.sp(12);
                        // Field style that sets only a 12 sp font size.
                        TextStyle fieldStyle = new TextStyle(0L, fontSize, null, 0L, null, 0, 0L, 16777181);
                        // The field is flagged as an error exactly when `errorState` holds a
                        // non-null message; that same message becomes the supporting text below.
                        boolean isError = (String) errorState.getValue() != null;
                        String errorText = (String) errorState.getValue();
                        ComposableLambda supportingText;
                        // The two branches open replace groups with different keys, so the
                        // composer treats "no error" and "error text" as separate groups when the
                        // error appears or clears.
                        if (errorText == null) {
                            impl.startReplaceGroup(-384462580);
                            impl.end(false);
                            supportingText = null;
                        } else {
                            impl.startReplaceGroup(-384462579);
                            supportingText = ComposableLambdas.rememberLambda(1115919771, new BytesLabelContent(errorText, 3), impl);
                            impl.end(false);
                        }
                        // The change handler is created only when the slot is empty, so the first
                        // `DeveloperDispatchLambda` built over `draftState` and `errorState` is
                        // reused for as long as this slot lives.
                        Object onValueChange = impl.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new DeveloperDispatchLambda(draftState, errorState, 4);
                            impl.updateRememberedValue(onValueChange);
                        }
                        // Passes the current draft, the remembered handler, the sized modifier,
                        // the 12 sp style, the optional supporting text and the error flag to
                        // `textField`.
                        TextFieldKt.textField(value, (Function1) onValueChange, fieldModifier, false, fieldStyle, null, null,
                                null, null, null, supportingText, isError, null, null, null, false, 0, 0, null, null, impl,
                                432, 0, 8376280);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Ads setting item: a dialog titled "Ads" whose body comes from `ComposeScreenLambda`
            // branch 9 with the ads manager and its state.
            case 5:
                {
                    AdsManager adsManager = (AdsManager) first;
                    MutableState2 state = (MutableState2) second;
                    LazyItem itemScope = (LazyItem) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        // The body lambda is remembered under its own fixed key and rebuilt from
                        // `adsManager` and `state` through `rememberLambda`.
                        ConfigScreensKt.ShowDialog("Ads", "Ads testing only — force in-house ad display on/off.",
                                ComposableLambdas.rememberLambda(-2013845868, new ComposeScreenLambda(9, adsManager, state), impl),
                                impl, 438);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Notifications setting item, created by the two-argument constructor: a dialog whose
            // body is `ComposeScreenLambda` branch 12 built from the prefs and the state.
            case 6:
                {
                    AppPrefs appPrefs = (AppPrefs) second;
                    MutableState2 state = (MutableState2) first;
                    LazyItem itemScope = (LazyItem) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        // Uses the same dialog helper as kind 5, with a different title,
                        // description and content key.
                        ConfigScreensKt.ShowDialog("Notifications", "Control in-app popup overlay display.",
                                ComposableLambdas.rememberLambda(-357781301, new ComposeScreenLambda(12, appPrefs, state), impl),
                                impl, 438);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Muted gRPC methods list for all remaining kinds: an explanatory text, then either a
            // "none seen" message or a scrollable column with one checkbox row per method.
            default:
                {
                    List methods = (List) first;
                    MutableState2 mutedMethods = (MutableState2) second;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        TextStyle bodyStyle = AppTheme.typography(impl).bodySmall;
                        long mutedColor = ConfigScreensKt.MutedColor;
                        // The explanation always appears first, before the empty and non-empty
                        // branches.
                        Button.text("Muted methods are dropped before they are recorded, so they stop crowding the 200-entry buffer. Takes effect on the next call; entries already captured stay.",
                                null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 384, 0, 131066);
                        // Each branch opens its own replace group key, so switching between the
                        // empty message and the list swaps whole groups.
                        if (methods.isEmpty()) {
                            impl.startReplaceGroup(1781268664);
                            Button.text("No gRPC methods seen yet this session.", null, mutedColor, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, AppTheme.typography(impl).bodySmall, impl, 390, 0, 131066);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1781499490);
                            // The column fills the width, is sized by `heightInDefaults(…, 0.0F,
                            // 420, 1)`, and scrolls vertically with a remembered scroll state, so
                            // a long method list stays in a bounded area.
                            Modifier listModifier = ScrollModifiers.verticalScroll(
                                    SizeModifiers.heightInDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 420, 1),
                                    ScrollModifiers.rememberScrollState(impl), true, true);
                            // Children stack from the top and align to the start edge.
                            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, impl, 0);
                            int keyHash = Long.hashCode(impl.compoundKeyHash);
                            CompositionScope locals = impl.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifierHelper.materialize(impl, listModifier);
                            ComposeNodes.COMPANION.getClass();
                            Function0 constructor = ComposeNodes.Setters.Constructor;
                            // emit the scrollable column layout node
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            ComposerInserts.set(impl, columnPolicy, ComposeNodes.Setters.SetMeasurePolicy);
                            ComposerInserts.set(impl, locals, ComposeNodes.Setters.SetCompositionLocals);
                            ComposerInserts.setInt(impl, keyHash, ComposeNodes.Setters.SetCompositeKeyHash);
                            ComposerInserts.apply(impl, ComposeNodes.Setters.SetDeferred);
                            ComposerInserts.set(impl, materialized, ComposeNodes.Setters.SetModifier);
                            // This inner replace group wraps the loop, so the number of rows can
                            // change between passes; it is closed by the first `end(false)` after
                            // the loop.
                            impl.startReplaceGroup(1549183860);
                            for (String method : (List<String>) methods) {
                                // A method counts as muted when the current set in `mutedMethods`
                                // contains its full name, prefix included.
                                boolean contains = ((Set) mutedMethods.getValue()).contains(method);
                                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                                // Using `|` instead of `||` runs all three `changed` checks on
                                // every pass, so the state instance, the muted flag and the method
                                // name are each compared even when an earlier one already differs.
                                boolean rowInputsChanged = impl.changedInstance(mutedMethods) | impl.changed(contains)
                                        | impl.changedInstance(method);
                                Object onRowClick = impl.rememberedValue();
                                // The row click action is rebuilt when any compared input changed
                                // or the slot is empty, so it always captures the current muted
                                // flag for this method.
                                if (rowInputsChanged || onRowClick == empty) {
                                    onRowClick = new FilterToggleAction(contains, method, mutedMethods);
                                    impl.updateRememberedValue(onRowClick);
                                }
                                // The whole row is clickable through `clickableOrEnabled` and gets
                                // `padding(…, 0.0F, 2, 1)` on the padded clickable row.
                                Modifier clickableRow = InsetModifiers.padding(
                                        ModifierHelpersKt.clickableOrEnabled(3, rowModifier, (Function0) onRowClick, false), 0.0F, 2, 1);
                                // Row children sit at the start edge and are centred vertically,
                                // so the checkbox lines up with the label.
                                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, impl, 48);
                                int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                                CompositionScope rowLocals = impl.currentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierHelper.materialize(impl, clickableRow);
                                ComposeNodes.COMPANION.getClass();
                                Function0 rowConstructor = ComposeNodes.Setters.Constructor;
                                // emit one row per method
                                impl.startReusableNode();
                                if (impl.inserting) {
                                    impl.createNode(rowConstructor);
                                } else {
                                    impl.useNode();
                                }
                                ComposerInserts.set(impl, rowPolicy, ComposeNodes.Setters.SetMeasurePolicy);
                                ComposerInserts.set(impl, rowLocals, ComposeNodes.Setters.SetCompositionLocals);
                                ComposerInserts.setInt(impl, rowKeyHash, ComposeNodes.Setters.SetCompositeKeyHash);
                                ComposerInserts.apply(impl, ComposeNodes.Setters.SetDeferred);
                                ComposerInserts.set(impl, rowMaterialized, ComposeNodes.Setters.SetModifier);
                                // The checkbox keeps its own remembered callback, separate from
                                // the row click action, but recomputes it from the same three
                                // inputs.
                                boolean checkInputsChanged = impl.changedInstance(mutedMethods) | impl.changed(contains)
                                        | impl.changedInstance(method);
                                Object onCheckedChange = impl.rememberedValue();
                                if (checkInputsChanged || onCheckedChange == empty) {
                                    onCheckedChange = new ToggleMembershipCallback(contains, method, mutedMethods);
                                    impl.updateRememberedValue(onCheckedChange);
                                }
                                // The checkbox shows the muted flag read at the top of this loop
                                // pass.
                                Checkbox.checkbox(contains, (Function1) onCheckedChange, null, false, null, impl, 0);
                                // Method names are shown without the "pridetra.services." prefix;
                                // names without it appear in full.
                                String label = StringUtils.removePrefix(method, "pridetra.services.");
                                TextStyle labelStyle = AppTheme.typography(impl).bodySmall;
                                // The label takes the remaining row width through weight 1 and
                                // uses the monospace font family.
                                Button.text(label, rowScope.weight(1.0F, true), 0L, 0L, null, FontFamilies.monospace, 0L, null, null,
                                        0L, 0, false, 0, 0, labelStyle, impl, 0, 0, 130940);
                                // Closes this method's row node, which holds both the checkbox and
                                // the label.
                                impl.end(true);
                            }
                            // These closes run in reverse order of opening: the loop's replace
                            // group, the column node, then the non-empty branch's replace group.
                            impl.end(false);
                            impl.end(true);
                            impl.end(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
