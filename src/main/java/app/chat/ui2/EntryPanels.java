/*
 * Builds the chat panel tree and its floating entry list with a composer. showEntryList stacks one
 * showEntryRow per toast item, and showEntryRow styles each badge from the shared statusStyles
 * map. showCustomEntryPanel nests three nodes: a full-size inset box, a bottom-aligned white card
 * and a column. The column holds the start or chat screen, chosen by the state's screen position,
 * and the box then gets the toast list at its top and, when one is set, a custom entry dialog.
 * Each function opens a restart group and skips its body when its change flags report nothing
 * relevant. On closing, it hands the scope an updater object built from its own arguments.
 */
package app.chat.ui2;

import com.google.android.gms.internal.measurement.tb_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.chat.support.CustomEntryPopup;
import app.chat.ui.ChatController;
import app.chat.ui.ChatUiState;
import app.chat.ui.ToastItem;
import app.draw.AppTheme;
import app.draw.TextComposables;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;
import app.flow.ScopeUpdateScope;
import app.format.StringFormat;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.LangUtils;
import app.painter.ClipModifiers;
import app.painter.ShadowModifiers;
import app.types.Pair;
import app.ui.color.ColorKt;
import app.ui.color.ColorPalette;
import app.ui.color.RectangleShapes;
import app.ui.compose.Alignment;
import app.ui.compose.BiasAlignment;
import app.ui.compose.ComposedModifierHelper;
import app.ui.compose.Modifier2;
import app.ui.layout.Arrangements;
import app.ui.layout.BoxComposables;
import app.ui.layout.BoxScopeImpl;
import app.ui.layout.ColumnLayout;
import app.ui.layout.FillElement;
import app.ui.layout.InsetModifiers;
import app.ui.layout.PaddingModifiers;
import app.ui.layout.RowColumnMeasurePolicy;
import app.ui.layout.RowLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.SizeModifiers;
import app.ui.layout.Spacer;
import app.ui.modifiers.BackgroundModifiers;
import app.ui.modifiers.BorderModifiers;
import app.ui.node.ComposeNodes;
import app.ui.reflect.KFunction;
import app.ui.scale.MeasurePolicy;
import app.ui.shape.ShapeValue;
import app.ui.shape.Shapes;

/**
 * Entry Panels
 *
 * Composable UI panels for displaying entry lists and custom entry dialogs.
 */
public abstract class EntryPanels {

    // Entry status styles
    public static final Object statusStyles;

    static {
        // Holds three entries keyed warning, error and success, each a ToastPresentation of three
        // colors and an icon glyph. Warning and error share the "!" glyph, while success has its
        // own. showEntryRow reads backgroundColor, borderColor, textColor and icon from these
        // values.
        Pair[] pairs = new Pair[3];
        ToastPresentation warning = new ToastPresentation(ColorKt.colorValue(4293304892L), ColorKt.colorValue(4294833900L), ColorKt.colorValue(4294634712L), "!");
        pairs[0] = new Pair<>("warning", warning);
        ToastPresentation error = new ToastPresentation(ColorKt.colorValue(4294274156L), ColorKt.colorValue(4294897904L), ColorKt.colorValue(4294828770L), "!");
        pairs[1] = new Pair<>("error", error);
        ToastPresentation success = new ToastPresentation(ColorKt.colorValue(4284990010L), ColorKt.colorValue(4293982699L), ColorKt.colorValue(4292998104L), "\u2713");
        pairs[2] = new Pair<>("success", success);
        statusStyles = LangUtils.mapOf(pairs);
    }

    /**
     * Show custom entry panel dialog.
     */
    public static final void showCustomEntryPanel(
            ChatController controller,
            ChatUiState item,
            Composer c,
            int $changed
    ) {
        // Calling getClass on each argument makes a null controller or item fail with
        // NullPointerException before any group is opened.
        controller.getClass();
        item.getClass();
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(-1028302187);
        // In the change flags, the low nibble holds 4 when controller changed and 2 when it did
        // not, and the next nibble holds 32 or 16 for item. With $changed 0 and neither changed,
        // $dirty is 2|16 = 18, so ($dirty & 0x13) != 18 is false and only the low bit passed first
        // to shouldExecute can still run the body.
        int $dirty = $changed | ($composer.changedValue(controller) ? 4 : 2) | ($composer.changedValue(item) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            float zero = 0;
            ShapeValue cornerShape = Shapes.roundedCorners(zero, zero, zero, zero);
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            // The outer box fills its space with inset padding and uses a top-start box policy for
            // the card and the overlays drawn after it.
            Modifier2 insetModifier = InsetModifiers.insetsPadding(fillMaxSize);
            BiasAlignment topStart = Alignment.AlignmentKeys.topStart;
            MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(topStart, false);
            // The composite key hash is folded from long to int with Long.hashCode and later
            // written to the node through SetCompositeKeyHash.
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionScope local = $composer.currentCompositionScope();
            Modifier2 materialized = ComposedModifierHelper.materialize($composer, insetModifier);
            ComposeNodes.ConstructorCheck.getClass();
            Function0 constructor = ComposeNodes.ComposeNodeSetters.Constructor;
            // Emits the box node, building a new one from the shared constructor while inserting
            // and reusing the existing one otherwise. The setters that follow then apply the
            // measure policy, locals, key hash, update block and modifier to it.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.ComposeNodeSetters.SetMeasurePolicy;
            ComposerInserts.set($composer, boxPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodes.ComposeNodeSetters.SetCompositionLocals;
            ComposerInserts.set($composer, local, setCompositionLocals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = ComposeNodes.ComposeNodeSetters.SetCompositeKeyHash;
            ComposerInserts.setInt($composer, keyHashValue, setCompositeKeyHash);
            Function1 setBlock = ComposeNodes.ComposeNodeSetters.SetBlock;
            ComposerInserts.setUpdater($composer, setBlock);
            Function2 setModifier = ComposeNodes.ComposeNodeSetters.SetModifier;
            ComposerInserts.set($composer, materialized, setModifier);

            // Card aligned to the bottom, white with a border
            BiasAlignment bottomCenter = Alignment.AlignmentKeys.bottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier2.ModifierCompanion instance = Modifier2.ModifierCompanion.instance;
            // The card is aligned bottom center in the outer box, fills the full width and wraps
            // its content height. It gets a shadow of zero elevation in the corner shape, whose
            // four radii are all zero, and is then clipped to that shape.
            Modifier2 card = ClipModifiers.clip(ShadowModifiers.shadow(SizeModifiers.fillMaxWidth(boxScope.align(instance, bottomCenter), 1.0F).then(SizeModifiers.wrapContentHeight), zero, cornerShape, false, 28), cornerShape);
            long white = ColorPalette.white;
            // The background and the 1-wide border are both white, so the border has the same
            // color as the card fill.
            Modifier2 bordered = BorderModifiers.border(BackgroundModifiers.background(card, white, RectangleShapes.rectangle), 1, white, cornerShape);
            MeasurePolicy cardPolicy = BoxComposables.boxMeasurePolicy(topStart, false);
            int cardKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionScope cardLocal = $composer.currentCompositionScope();
            Modifier2 cardMaterialized = ComposedModifierHelper.materialize($composer, bordered);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerInserts.set($composer, cardPolicy, setMeasurePolicy);
            ComposerInserts.set($composer, cardLocal, setCompositionLocals);
            StringFormat.setKeyHashAndBlock(cardKeyHash, $composer, setCompositeKeyHash, $composer, setBlock);
            ComposerInserts.set($composer, cardMaterialized, setModifier);

            // The inner column stacks its children from the top, start-aligned, and fills the
            // card.
            RowColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.AlignmentKeys.start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionScope columnLocal = $composer.currentCompositionScope();
            Modifier2 columnMaterialized = ComposedModifierHelper.materialize($composer, fillMaxSize);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerInserts.set($composer, columnPolicy, setMeasurePolicy);
            ComposerInserts.set($composer, columnLocal, setCompositionLocals);
            StringFormat.setKeyHashAndBlock(columnKeyHash, $composer, setCompositeKeyHash, $composer, setBlock);
            ComposerInserts.set($composer, columnMaterialized, setModifier);
            // Picks the screen by the ordinal of item.screen: 0 draws the start screen and 1 the
            // chat screen, each in a replaceable group with its own key. $dirty & 0x7e forwards
            // bits 1 to 6 and drops the low bit, so 18 stays 18.
            int screen = item.screen.ordinal();
            if (screen != 0) {
                if (screen != 1) {
                    $composer.startReplaceableGroup(-657138181);
                    $composer.endGroup(false);
                    tb_2.r();
                    return;
                }
                $composer.startReplaceableGroup(-657134293);
                ChatScreenKt.drawChatScreen(controller, item, $composer, $dirty & 0x7e);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-657136277);
                StartScreenKt.drawStartScreen(controller, item, $composer, $dirty & 0x7e);
                $composer.endGroup(false);
            }
            // These two calls close the column node and then the card node, in the reverse of the
            // order they were started.
            $composer.endGroup(true);
            $composer.endGroup(true);
            // The toast list is drawn in the outer box after the card, aligned top center with
            // padding values 0, 25, 0 and 0, and always gets flags 0.
            showEntryList(item.toasts, PaddingModifiers.paddingWithDefaults(boxScope.align(instance, Alignment.AlignmentKeys.topCenter), 0.0F, 25, 0.0F, 0.0F, 13), $composer, 0);
            CustomEntryPopup popup = item.customEntryPopup;
            // With no popup, an empty group keeps the group layout the same each time. With a
            // popup, a group keyed one higher holds the dialog.
            if (popup == null) {
                $composer.startReplaceableGroup(897467055);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(897467056);
                boolean controllerChanged = $composer.changedValue(controller);
                // The dismiss callback is kept in the composer slot. A new
                // ControllerFunctionReference to dismissCustomEntryPopup is built only when the
                // slot still holds Composer.Companion.EMPTY or when controller changed, so the
                // stored callback always targets the current controller.
                Object dismiss = $composer.rememberedValue();
                if (controllerChanged || dismiss == Composer.Companion.EMPTY) {
                    ControllerFunctionReference reference = new ControllerFunctionReference(0, controller, ChatController.class, "dismissCustomEntryPopup", "dismissCustomEntryPopup()V", 0);
                    $composer.updateRememberedValue(reference);
                    dismiss = reference;
                }
                CustomEntryDialog.show(popup, (Function0) (KFunction) dismiss, null, $composer, 0);
                $composer.endGroup(false);
            }
            $composer.startReplaceableGroup(897659410);
            $composer.endGroup(false);
            // Closes the outer box node opened first in this body.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no updater is stored. Otherwise the scope gets
        // a PanelUpdater built from controller, item and the original $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelUpdater(controller, item, $changed, 5);
        }
    }

    /**
     * Show entry list section.
     */
    public static final void showEntryList(
            List items,
            Modifier2 modifier,
            Composer c,
            int $changed
    ) {
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(-787954028);
        // Uses the same flag layout as the panel: 4 or 2 for items, compared with changedValue,
        // and 32 or 16 for modifier, compared with changed.
        int $dirty = ($composer.changedValue(items) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
        ScopeUpdateScope scope;
        ItemListUpdater updater;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // An empty list emits no node. The restart group is closed at once and, if a scope
            // comes back, it gets ItemListUpdater mode 1, which calls showEntryList again with the
            // same items and modifier.
            if (items.isEmpty()) {
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    updater = new ItemListUpdater(items, modifier, $changed, 1);
                    scope.updateBlock = updater;
                    return;
                }
                return;
            }
            // Column (vertical stack) with spacedBy(8)
            RowColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8), Alignment.AlignmentKeys.start, $composer, 6);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionScope local = $composer.currentCompositionScope();
            Modifier2 materialized = ComposedModifierHelper.materialize($composer, modifier);
            ComposeNodes.ConstructorCheck.getClass();
            Function0 constructor = ComposeNodes.ComposeNodeSetters.Constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerInserts.set($composer, columnPolicy, ComposeNodes.ComposeNodeSetters.SetMeasurePolicy);
            ComposerInserts.set($composer, local, ComposeNodes.ComposeNodeSetters.SetCompositionLocals);
            ComposerInserts.setInt($composer, keyHash, ComposeNodes.ComposeNodeSetters.SetCompositeKeyHash);
            ComposerInserts.setUpdater($composer, ComposeNodes.ComposeNodeSetters.SetBlock);
            ComposerInserts.set($composer, materialized, ComposeNodes.ComposeNodeSetters.SetModifier);

            // Each toast gets one row, in iteration order, inside a single replaceable group.
            // Elements are cast to ToastItem, so any other element type throws ClassCastException.
            $composer.startReplaceableGroup(-427891990);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                showEntryRow((ToastItem) it.next(), $composer, 0);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // ItemListUpdater mode 2 falls into its default branch, which re-runs showEntryList with
        // these items and modifier.
        updater = new ItemListUpdater(items, modifier, $changed, 2);
        scope.updateBlock = updater;
    }

    /**
     * Show entry row (status badge).
     */
    public static final void showEntryRow(
            ToastItem item,
            Composer c,
            int $changed
    ) {
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(-322424375);
        // Only one argument is tracked, with 4 if item changed and 2 if not. With $changed 0 and
        // an unchanged item, $dirty is 2 and ($dirty & 3) != 2 is false.
        int $dirty = $changed | ($composer.changed(item) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // A null item throws NullPointerException here, before anything is drawn.
            item.getClass();
            // The style is looked up under the fixed key "error", so every row gets that entry's
            // colors and glyph whatever the item holds.
            ToastPresentation status = (ToastPresentation) LangUtils.valueFor("error", (Map) statusStyles);
            float gap = 4;
            ShapeValue shape = Shapes.rounded(gap);
            Modifier2.ModifierCompanion instance = Modifier2.ModifierCompanion.instance;
            // The row is 200 wide and gets the style's background and a 1-wide border in its
            // border color, both in a shape rounded by gap, which is 4. Padding of 16 and 12 is
            // applied after the border.
            Modifier2 rowModifier = PaddingModifiers.padding(BorderModifiers.border(BackgroundModifiers.background(SizeModifiers.width(instance, 200), status.backgroundColor, shape), 1, status.borderColor, shape), 16, 12);

            // Row
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignment.AlignmentKeys.top, $composer, 48);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionScope local = $composer.currentCompositionScope();
            Modifier2 materialized = ComposedModifierHelper.materialize($composer, rowModifier);
            ComposeNodes.ConstructorCheck.getClass();
            Function0 constructor = ComposeNodes.ComposeNodeSetters.Constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerInserts.set($composer, rowPolicy, ComposeNodes.ComposeNodeSetters.SetMeasurePolicy);
            ComposerInserts.set($composer, local, ComposeNodes.ComposeNodeSetters.SetCompositionLocals);
            ComposerInserts.setInt($composer, keyHash, ComposeNodes.ComposeNodeSetters.SetCompositeKeyHash);
            ComposerInserts.setUpdater($composer, ComposeNodes.ComposeNodeSetters.SetBlock);
            ComposerInserts.set($composer, materialized, ComposeNodes.ComposeNodeSetters.SetModifier);
            // Text status icon
            TextComposables.text(status.icon, null, status.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 0, 0,
                    131066);
            // The spacer between the icon and the message is 4 wide because it reuses gap, the
            // same value as the corner radius.
            Spacer.show($composer, SizeModifiers.width(instance, gap));
            // Text message
            TextComposables.text(item.text, null, status.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 0, 0,
                    131066);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a ToastRowUpdater built from the same item and the original $changed.
            scope.updateBlock = new ToastRowUpdater(item, $changed, 1);
        }
    }
}
