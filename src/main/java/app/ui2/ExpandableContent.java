/*
 * Lays out tag icons inside a box that knows its height constraint. The row scrolls when the
 * required threshold exceeds the available height. Two keyed effects drive the scroll state. One
 * is keyed on the scroll decision and items, the other on the decision and threshold. Then one
 * layout node is emitted that holds the icons, plus a spacer and a second copy of the icons while
 * scrolling. Remembered values are read and written in a fixed order, and every composition must
 * repeat that order.
 */
package app.ui2;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;
import app.flow.EffectHelper;
import core.Unit;
import fn.Function0;
import fn.Function2;
import fn.Function3;
import java.util.List;
import layout.Arrangements;
import layout.BoxWithConstraintsScope;
import layout.ColumnLayout;
import layout.IconPainterState;
import layout.SizeModifiers;
import layout.Spacer;
import modifier.Alignment;
import modifier.ComposedModifierHelper;
import modifier.Modifier2;
import node.ComposeNodes;
import scroll.ScrollHelper;
import scroll.ScrollState;
import units.Density;
import units.FormState;

/**
 * Row of tag icons that becomes scrollable when the available height is below the threshold;
 * while scrolling, the icons are repeated after a spacer.
 */
public final class ExpandableContent implements Function3 {
    /**
     * Height the content needs; it is compared against the box's max height to decide overflow.
     */
    public final float threshold;
    /**
     * Scrolling needs both this flag and an overflow.
     */
    public final boolean enabled;
    public final List items;
    public final Density scrollState;
    public final float offsetDp;
    /**
     * Height of the spacer placed between the two copies of the icons.
     */
    public final float maxHeight;
    public final List children;

    public ExpandableContent(float threshold, boolean enabled, List items, Density scrollState, float offsetDp, float maxHeight, List children) {
        this.threshold = threshold;
        this.enabled = enabled;
        this.items = items;
        this.scrollState = scrollState;
        this.offsetDp = offsetDp;
        this.maxHeight = maxHeight;
        this.children = children;
    }

    /**
     * The arguments are the box scope, the composer and the changed-bits int, in that order.
     */
    @Override public final Object invoke(Object a1, Object a2, Object a3) {
        BoxWithConstraintsScope p0 = (BoxWithConstraintsScope) a1; Composer p1 = (Composer) a2; int p2 = ((Integer) a3).intValue();
        List gradient = NodeListingKt.vipGradient;
        int i2;
        // When bits 1–2 of p2 are unset, the scope's change state is unknown. It is recorded as 4
        // if changed, otherwise 2.
        if ((p2 & 6) == 0) { i2 = (((ComposerImpl) p1).changed(p0) ? 4 : 2) | p2; } else { i2 = p2; }
        // The body runs unless the bits say nothing changed (i2 & 19 == 18) and the composer
        // allows skipping; a skip jumps to the group end.
        if (((ComposerImpl) p1).shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            float availableHeightDp = p0.maxHeight();
            // Example: threshold 48 and available height 40 compare above zero, so isOverflow is
            // true.
            boolean isOverflow = FormState.compare(this.threshold, availableHeightDp) > 0;
            final boolean shouldScroll = this.enabled && isOverflow;
            final ScrollState scrollState = ScrollHelper.rememberScrollState(p1);
            ComposerImpl $composer = (ComposerImpl) p1;
            boolean changed = $composer.changed(shouldScroll);
            boolean changed2 = $composer.changed(scrollState) | changed;
            Object dataList = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            // The effect is rebuilt when shouldScroll or the scroll state changed, or when no
            // value was stored yet.
            if (changed2 || dataList == emptyValue) {
                Function2 scrollEffect = new TagIconsScrollEffect(shouldScroll, scrollState, null);
                $composer.updateRememberedValue(scrollEffect);
                dataList = scrollEffect;
            }
            // Runs the remembered effect keyed on shouldScroll and items, so a change to either
            // restarts it.
            EffectHelper.launch(Boolean.valueOf(shouldScroll), this.items, (Function2) dataList, $composer);
            boolean shouldScrollKey = shouldScroll;
            boolean changedFlag = $composer.changed(shouldScroll);
            Density density = this.scrollState;
            // Non-short-circuit | makes every changed() call run, so the composer reads the same
            // slots on each pass.
            boolean changed3 = ($composer.changed(density) | changedFlag) | $composer.changed(this.threshold) | $composer.changed(scrollState);
            Object dataList2 = $composer.rememberedValue();
            if (changed3 || dataList2 == emptyValue) {
                Function2 scrollJob = new TagIconScrollJob(shouldScroll, density, scrollState, this.threshold, this.maxHeight, null);
                $composer.updateRememberedValue(scrollJob);
                dataList2 = scrollJob;
            }
            Function2 scrollJobEffect = (Function2) dataList2;
            // The second effect is keyed on shouldScroll and the wrapped threshold.
            EffectHelper.launch(Boolean.valueOf(shouldScrollKey), new FormState(this.threshold), scrollJobEffect, $composer);
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
            // Scrolling is enabled by isOverflow alone, so overflow still allows scrolling when
            // enabled is false.
            Modifier2 scrollModifier = ScrollHelper.scrollable(modifierCompanion, scrollState, isOverflow, 12);
            float offset = this.offsetDp;
            // Children are spaced by offsetDp and centered vertically.
            IconPainterState measurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(offset), Alignment.AlignmentKeys.centerVertically, $composer, 54);
            int hash = Long.hashCode($composer.compoundKeyHash);
            CompositionScope scopes = $composer.localsMap();
            Modifier2 modifier2 = ComposedModifierHelper.materialize($composer, scrollModifier);
            ComposeNodes.companion.getClass();
            Function0 setDefine = ComposeNodes.ComposeNodeSetters.constructor;
            $composer.startNode();
            // A new node is created while inserting; otherwise the existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(setDefine);
            } else {
                $composer.useNode();
            }
            // The node's measure policy, locals, key hash, init and modifier are set in this
            // order.
            ComposerInserts.set($composer, measurePolicy, ComposeNodes.ComposeNodeSetters.setMeasurePolicy);
            ComposerInserts.set($composer, scopes, ComposeNodes.ComposeNodeSetters.setLocals);
            ComposerInserts.setKeyHash($composer, Integer.valueOf(hash), ComposeNodes.ComposeNodeSetters.setCompositeKeyHash);
            ComposerInserts.init($composer, ComposeNodes.ComposeNodeSetters.applyInit);
            ComposerInserts.set($composer, modifier2, ComposeNodes.ComposeNodeSetters.setModifier);
            $composer.startGroup(982505053);
            List<TagAsset> tags = this.children;
            // Each child is treated as a TagAsset; a child of another type fails the cast.
            for (TagAsset item : tags) {
                NodeListingKt.TagIcon(item, $composer, 0);
            }
            $composer.endGroup(false);
            // Each branch opens its own group key, which keeps the slot table aligned when
            // shouldScroll flips.
            if (shouldScroll) {
                $composer.startGroup(392952099);
                Spacer.place($composer, SizeModifiers.height(modifierCompanion, this.maxHeight));
                for (TagAsset item : tags) {
                    NodeListingKt.TagIcon(item, $composer, 0);
                }
                $composer.endGroup(false);
            } else {
                $composer.startGroup(393077029);
                $composer.endGroup(false);
            }
            // Closes the node started above.
            $composer.endGroup(true);
        } else {
            ((ComposerImpl) p1).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
