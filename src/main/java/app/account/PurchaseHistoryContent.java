/*
 * Provides two composable bodies, selected by kind. Kind 0 fills a column with a bold, centered
 * purchase-history title, then exactly one of three bodies: a centered progress indicator when
 * showFooter is true, an empty-list message when the order list is empty, or one
 * RalsavoScreens.orderRow per Order in list order. Any other kind fills a row with either a small
 * white progress indicator or white bold 13sp text, again chosen by showFooter. The payload's type
 * follows the kind, so whoever constructs the object must pair the two correctly.
 */
package app.account;

import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;

import com.galsalin.domain.model.Order;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import java.util.Iterator;
import java.util.List;

import layout.ColumnScopeInstance;

import app.draw.ProgressComposables;
import material.Texts;

import ui.Modifier2;

public final class PurchaseHistoryContent implements Function3 {
    /**
     * 0 selects the column body with an order list. Any other value selects the row body with a
     * text payload.
     */
    public final int kind;
    /**
     * Takes priority over the payload. When true, kind 0 shows the spinner even if the list has
     * orders, and the other kinds never show their text.
     */
    public final boolean showFooter;
    /**
     * A List of Order for kind 0 and a String for every other kind. A mismatch fails with
     * ClassCastException on invoke.
     */
    public final Object payload;

    public PurchaseHistoryContent(boolean showFooter, Object payload, int kind) {
        this.kind = kind;
        this.showFooter = showFooter;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        core.Unit unit = core.Unit.INSTANCE;
        Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.companion;
        Object payload = this.payload;
        boolean showFooter = this.showFooter;
        switch (kind) {
            case 0:
                {
                    // Elements must be Order instances. Each is cast only when its row is drawn.
                    List list = (List) payload;
                    layout.ColumnScope columnScope = (layout.ColumnScope) o;
                    app.flow.Composer composer = (app.flow.Composer) o1;
                    int flags = (Integer) o2;
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    columnScope.getClass();
                    // Skip recomposition when nothing changed.
                    boolean needsChange = (flags & 0x11) != 16;
                    // Same gate as the row branch below: flags 16 skips, while flags 0 or 17
                    // compose.
                    int defaultIndex = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldUpdate(defaultIndex, needsChange)) {
                        Modifier2 fillModifier = layout.SizeModifiers.fillMaxWidth(companion, 1.0F);
                        float padding = 24;
                        Modifier2 paddedModifier = layout.InsetModifiers.padding(fillModifier, padding, 0.0F, padding, 26, 2);
                        // Children stack from the top with no spacing, aligned at the start.
                        layout.RowColumnMeasurePolicy columnPolicy = layout.LayoutPolicies.columnMeasurePolicy(layout.Arrangements.top, ui.Alignment.AlignmentKeys.start, composerImpl, 0);
                        int compositeHash = Long.hashCode(composerImpl.key);
                        CompositionScope compositionScope = composerImpl.compositionScope();
                        Modifier2 modifier = ui.ComposedModifierHelper.materialize(composerImpl, paddedModifier);
                        node.ComposeNodes.companion.getClass();
                        Function0 constructor = node.ComposeNodes.ComposeNodeSetters.constructor;
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = node.ComposeNodes.ComposeNodeSetters.setMeasurePolicy;
                        ComposerInserts.set(composerImpl, columnPolicy, setMeasurePolicy);
                        Function2 setDensity = node.ComposeNodes.ComposeNodeSetters.setDensity;
                        ComposerInserts.set(composerImpl, compositionScope, setDensity);
                        Integer integer = compositeHash;
                        Function2 setCompositeKeyHash = node.ComposeNodes.ComposeNodeSetters.setCompositeKeyHash;
                        ComposerInserts.setKeyHash(composerImpl, integer, setCompositeKeyHash);
                        Function1 setModifier = node.ComposeNodes.ComposeNodeSetters.setModifier;
                        ComposerInserts.initNode(composerImpl, setModifier);
                        Function2 setContent = node.ComposeNodes.ComposeNodeSetters.setContent;
                        ComposerInserts.set(composerImpl, modifier, setContent);
                        // The title comes from the purchase_history string resource, resolved
                        // through the composer.
                        String title = res.StringResources.stringResource(com.galsalin.aox.R.string.purchase_history, composerImpl);
                        nortavik.TextStyle textStyle = app.draw.AppTheme.typography(composerImpl).titleStyle;
                        font.FontWeight fontWeight = font.FontWeight.bold;
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        ui.Alignment2.Horizontal rowAlignment = ui.Alignment.AlignmentKeys.centerHorizontally;
                        // The title is centered and padded, and it is drawn above all three
                        // bodies.
                        Texts.text(title, layout.InsetModifiers.padding(columnScopeInstance.align(companion, rowAlignment), 0.0F, 0.0F, 0.0F, 14, 7), 0L, 0L, fontWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131004);
                        // Spinner while loading, a hint when empty, otherwise one row per order.
                        if (showFooter) {
                            // Each of the three bodies sits in its own replaceable group with a
                            // distinct key. Switching between loading, empty and list therefore
                            // replaces the previous body instead of reusing its slots.
                            composerImpl.startReplaceableGroup(1433458040);
                            Modifier2 footerModifier = layout.InsetModifiers.symmetricPadding(layout.SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 32, 1);
                            // A box that centers its single child, the progress indicator.
                            measure.MeasurePolicy footerPolicy = layout.BoxLayout.measurePolicy(ui.Alignment.AlignmentKeys.center, false);
                            int footerHash = Long.hashCode(composerImpl.key);
                            CompositionScope footerScope = composerImpl.compositionScope();
                            Modifier2 footerMod = ui.ComposedModifierHelper.materialize(composerImpl, footerModifier);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerInserts.set(composerImpl, footerPolicy, setMeasurePolicy);
                            ComposerInserts.set(composerImpl, footerScope, setDensity);
                            util.StringFormat.setKeyHashAndInit(footerHash, composerImpl, setCompositeKeyHash, composerImpl, setModifier);
                            ComposerInserts.set(composerImpl, footerMod, setContent);
                            ProgressComposables.circularProgress(null, graphics.Colors.color(4294937088L), 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                            composerImpl.end(true);
                            // end(true) closes the box node and end(false) closes the replaceable
                            // group. The other two bodies open no node, so they need only
                            // end(false).
                            composerImpl.end(false);
                        } else if (list.isEmpty()) {
                            composerImpl.startReplaceableGroup(1433751703);
                            // Chooses between the English and Chinese literals at runtime rather
                            // than from string resources.
                            String emptyText = app.ui2.VoucherText.pickByLanguage("No purchase history", "暂无购买记录");
                            long emptyColor = graphics.Colors.color(4287269524L);
                            // Drawn in a fixed grey-toned color constant, centered in the column
                            // with vertical spacing around it.
                            Texts.text(emptyText, layout.InsetModifiers.symmetricPadding(columnScopeInstance.align(companion, rowAlignment), 0.0F, 32, 1), emptyColor, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 384, 0, 262136);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(1434015482);
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                // Each Order is drawn in iteration order, and no per-item key
                                // wraps the rows.
                                RalsavoScreens.orderRow((Order) iterator.next(), composerImpl, 0);
                            }
                            composerImpl.end(false);
                        }
                        // Closes the column node opened before the title.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // For every non-zero kind the payload must be a String: the text shown when
                    // not loading.
                    String text = (String) payload;
                    layout.RowScope rowScope = (layout.RowScope) o;
                    app.flow.Composer composer = (app.flow.Composer) o1;
                    int flags = (Integer) o2;
                    int colorDefault = app.purchase.PurchaseScreens.stateFlag;
                    rowScope.getClass();
                    // Same skip test as kind 0: only the combination where bit 4 is set and bit 0
                    // is clear skips.
                    boolean needsChange = (flags & 0x11) != 16;
                    int defaultIndex = 1 & flags;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldUpdate(defaultIndex, needsChange)) {
                        // No node is emitted in this branch. The spinner or the text goes directly
                        // into the caller's row.
                        if (showFooter) {
                            composerImpl.startReplaceableGroup(-1886894539);
                            // Sized 16 and white, the same color as the text branch.
                            ProgressComposables.circularProgress(layout.SizeModifiers.size(companion, 16), graphics.ColorPalette.white, 2, 0L, 0, 0.0F, composerImpl, 438, 56);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(-1886747816);
                            // White bold text at 13sp. The text is not checked for emptiness here.
                            Texts.text(text, null, graphics.ColorPalette.white, units.TextUnits.sp(13), font.FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composerImpl, 1597824, 0, 262058);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
