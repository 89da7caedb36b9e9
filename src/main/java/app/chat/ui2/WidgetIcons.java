/*
 * Draws small canvas icons inside centered box nodes. showGoToCircleIcon puts an 8-dp go-to-circle
 * icon in white on a 10-wide circular background. showDefaultLogoIcon puts a 28-dp default-logo
 * icon in DEFAULT_LOGO_COLOR inside a box of the requested size. Both emit their box and delegate
 * to drawWidgetIcon, which sizes a canvas from the WidgetIconState and keeps a PatternDrawer in
 * the composer slot, rebuilding it when its inputs are reported changed. Each function ends by
 * handing its restart scope an updater built from its arguments.
 */
package app.chat.ui2;

import app.draw.PatternDrawer;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;
import app.flow.ScopeUpdateScope;
import app.functions.Function0;
import app.functions.Function1;
import app.ui.color.ColorKt;
import app.ui.color.ColorPalette;
import app.ui.compose.Alignment;
import app.ui.compose.ComposedModifierHelper;
import app.ui.compose.Modifier2;
import app.ui.layout.BoxComposables;
import app.ui.layout.SizeModifiers;
import app.ui.modifiers.BackgroundModifiers;
import app.ui.modifiers.DrawComposables;
import app.ui.node.ComposeNodes;
import app.ui.scale.MeasurePolicy;
import app.ui.shape.Shapes;

/**
 * Widget Icon Drawing
 *
 * Composables that draw widget icons on a Canvas.
 */
public abstract class WidgetIcons {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_LOGO_COLOR;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULT_LOGO_COLOR = ColorKt.colorValue(4287008924L);
    }

    /**
     * Shows the go-to-circle icon on a small circular background.
     */
    public static final void showGoToCircleIcon(
            Modifier2 modifier,
            Composer c,
            int $changed
    ) {
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(477572401);
        // With 6 ORed in, a $changed of 0 gives $dirty 6 and 6 & 3 = 2, so the second test is
        // false. A $changed of 1 gives 7 & 3 = 3, so the test is true.
        int $dirty = $changed | 6;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier2.ModifierCompanion instance = Modifier2.ModifierCompanion.instance;
            // The box is a fixed 10 in size with a circular background in its own color, and it
            // centers its single child.
            Modifier2 background = BackgroundModifiers.background(SizeModifiers.size(instance, 10), ColorKt.colorValue(4291415508L), Shapes.circle);
            MeasurePolicy measurePolicy = BoxComposables.boxMeasurePolicy(Alignment.AlignmentKeys.center, false);
            // Node emission runs in a fixed order: read the key hash and locals, materialize the
            // modifier, then create or reuse the node before the setters apply.
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionScope local = $composer.currentCompositionScope();
            Modifier2 materialized = ComposedModifierHelper.materialize($composer, background);
            ComposeNodes.ConstructorCheck.getClass();
            Function0 constructor = ComposeNodes.ComposeNodeSetters.Constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerInserts.set($composer, measurePolicy, ComposeNodes.ComposeNodeSetters.SetMeasurePolicy);
            ComposerInserts.set($composer, local, ComposeNodes.ComposeNodeSetters.SetCompositionLocals);
            ComposerInserts.setInt($composer, keyHash, ComposeNodes.ComposeNodeSetters.SetCompositeKeyHash);
            ComposerInserts.setUpdater($composer, ComposeNodes.ComposeNodeSetters.SetBlock);
            ComposerInserts.set($composer, materialized, ComposeNodes.ComposeNodeSetters.SetModifier);
            // Passing 48 puts 0x30 in the tint bits, so drawWidgetIcon skips its own changedLong
            // check for the tint.
            drawWidgetIcon(new WidgetIconState(WidgetIconType.GoToCircle, 8), ColorPalette.white, null, $composer, 48);
            $composer.endGroup(true);
            // After a full run modifier is reset to the companion instance, and that is what the
            // restart updater captures; after a skip it keeps the caller's value.
            modifier = instance;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierUpdater($changed, 1, modifier);
        }
    }

    /**
     * Show default logo icon.
     */
    public static final void showDefaultLogoIcon(
            int sizeDp,
            int $changed,
            Composer c,
            Modifier2 modifier
    ) {
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(1583230502);
        // With 0x30 ORed in, ($dirty & 0x13) is 16 plus the low two bits of $changed. A $changed
        // of 0 gives 16, which is not 18, so the second test is true; a $changed of 2 gives 18, so
        // it is false.
        int $dirty = $changed | 0x30;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The parameter is replaced by the companion instance before use, so the box size
            // comes only from sizeDp: a sizeDp of 40 gives a 40 box around the 28-dp icon.
            modifier = Modifier2.ModifierCompanion.instance;
            Modifier2 sized = SizeModifiers.size(modifier, sizeDp);
            MeasurePolicy measurePolicy = BoxComposables.boxMeasurePolicy(Alignment.AlignmentKeys.center, false);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionScope local = $composer.currentCompositionScope();
            Modifier2 materialized = ComposedModifierHelper.materialize($composer, sized);
            ComposeNodes.ConstructorCheck.getClass();
            Function0 constructor = ComposeNodes.ComposeNodeSetters.Constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerInserts.set($composer, measurePolicy, ComposeNodes.ComposeNodeSetters.SetMeasurePolicy);
            ComposerInserts.set($composer, local, ComposeNodes.ComposeNodeSetters.SetCompositionLocals);
            ComposerInserts.setInt($composer, keyHash, ComposeNodes.ComposeNodeSetters.SetCompositeKeyHash);
            ComposerInserts.setUpdater($composer, ComposeNodes.ComposeNodeSetters.SetBlock);
            ComposerInserts.set($composer, materialized, ComposeNodes.ComposeNodeSetters.SetModifier);
            drawWidgetIcon(new WidgetIconState(WidgetIconType.DefaultLogoFill, 28), DEFAULT_LOGO_COLOR, null, $composer, 48);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // SizedModifierUpdater gets sizeDp and the original $changed, plus modifier, which is
            // the companion instance after a run and the caller's value after a skip.
            scope.updateBlock = new SizedModifierUpdater(sizeDp, $changed, modifier);
        }
    }

    /**
     * Draws a widget icon on a Canvas sized to the icon state.
     */
    public static final void drawWidgetIcon(
            WidgetIconState state,
            long tint,
            Modifier2 modifier,
            Composer c,
            int $changed
    ) {
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(-1508349802);
        // The state bits hold 4 if state changed and 2 if not. The tint bits come from changedLong
        // as 32 or 16 only when the caller left bits 4 and 5 of $changed clear, and 0x180 is
        // always added.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.changedLong(tint) ? 32 : 16) : $dirty) | 0x180;
        int tintFlag = 1;
        Modifier2 resultModifier;
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. With $changed 0 and state and
        // tint unchanged, $dirty2 is 2|16|0x180 = 0x192, which masks to 146, so the second test is
        // false.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            float size = state.sizeDp;
            Modifier2.ModifierCompanion instance = Modifier2.ModifierCompanion.instance;
            Modifier2 sized = SizeModifiers.size(instance, size);
            // Recreate the drawer when the state or the tint changed
            int invalid = (($dirty2 & 0xe) == 4 ? 1 : 0) | (($dirty2 & 0x70) != 32 ? 0 : tintFlag);
            Object drawer = $composer.rememberedValue();
            if (invalid != 0 || drawer == Composer.Companion.EMPTY) {
                // The new PatternDrawer captures state and tint and is stored in the slot for
                // reuse. It is then handed to the canvas as its Function1 draw block.
                drawer = new PatternDrawer(state, tint, 3);
                $composer.updateRememberedValue(drawer);
            }
            // The canvas is sized from state.sizeDp, such as 8 for the go-to-circle icon and 28
            // for the default logo.
            DrawComposables.canvas(sized, (Function1) drawer, $composer, 0);
            resultModifier = instance;
        } else {
            $composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // IconDrawUpdater captures state, tint, resultModifier and the original $changed.
            scope.updateBlock = new IconDrawUpdater(state, tint, resultModifier, $changed, 2);
        }
    }
}
