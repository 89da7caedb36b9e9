/*
 * A composable modifier builder, invoked with a Modifier and a Composer. It remembers a FlagHolder
 * tied to a platform local flag. Only when the window is focused, the field state is active, the
 * selection is collapsed and the brush is usable does it launch an effect keyed on the text and
 * selection and wrap the modifier with a remembered drawing block. In every other case it returns
 * the empty Modifier companion. On both paths, every composer group it opens is closed within the
 * same call.
 */
package app.compose;

import app.drawing.DrawModifiers;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.Effects;
import app.flow.SnapshotState;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;
import app.graphics.Fill;
import app.graphics.SolidFill;
import app.input.FieldValue;
import app.input.OffsetMap;
import app.interaction.FlagHolder;
import app.lambdas.ModifierFactory;
import app.platform.PlatformLocals;
import app.platform.WindowStatus;
import app.platform.WindowStatusImpl;
import app.ui.Modifier;
import nortavik.AnnotatedString;
import nortavik.TextRange;

public final class ContentBuilder implements Function3 {
    public final Fill brush;
    public final TextFieldState state;
    public final FieldValue value;
    public final OffsetMap offsetMap;

    public ContentBuilder(Fill brush, TextFieldState state, FieldValue value, OffsetMap offsetMap) {
        this.brush = brush;
        this.state = state;
        this.value = value;
        this.offsetMap = offsetMap;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FieldValue value = this.value;
        long selection = value.selection;
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This outer group is closed by the final end call, so each branch must leave its own
        // inner group balanced.
        composerImpl.startReplaceGroup(-84507373);
        boolean localFlag = (Boolean) composerImpl.consume(PlatformLocals.localFlag);
        boolean flagChanged = composerImpl.changed(localFlag);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.Empty;
        // The holder is rebuilt when the local flag changes, or on the first pass, when the slot
        // still holds the Empty marker.
        if (flagChanged || remembered == empty) {
            remembered = new FlagHolder(localFlag);
            composerImpl.updateRememberedValue(remembered);
        }
        FlagHolder holder = (FlagHolder) remembered;
        Fill brush = this.brush;
        // 16L marks an unspecified solid colour
        int usable = brush instanceof SolidFill && ((SolidFill) brush).color == 16L ? 0 : 1;
        TextFieldState state;
        Modifier result;
        // Short-circuit order matters here. state is assigned only after the window is found
        // focused, and each later check runs only if the earlier ones pass.
        if ((Boolean) ((SnapshotState) ((WindowStatusImpl) (WindowStatus) composerImpl.consume(PlatformLocals.localWindowInfo)).focusedState).getValue() && (state = this.state).isActive()
                && TextRange.isCollapsed(selection) && usable != 0) {
            composerImpl.startReplaceGroup(-707487962);
            AnnotatedString text = value.text;
            TextRange range = new TextRange(selection);
            boolean holderChanged = composerImpl.changedInstance(holder);
            Object effect = composerImpl.rememberedValue();
            // The effect block is re-created only when a different holder instance is seen.
            if (holderChanged || effect == empty) {
                effect = new FlagUpdateBlock(holder, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The text and selection range are passed as keys to Effects.launched, along with the
            // block.
            Effects.launched(text, range, (Function2) effect, composerImpl);
            boolean holderChangedAgain = composerImpl.changedInstance(holder);
            OffsetMap offsetMap = this.offsetMap;
            // Bitwise OR means every changed check runs on each pass, whatever the earlier results
            // are.
            boolean anyChanged = holderChangedAgain | composerImpl.changedInstance(offsetMap) | composerImpl.changed(value) | composerImpl.changedInstance(state) | composerImpl.changed(brush);
            Object drawBlock = composerImpl.rememberedValue();
            if (anyChanged || drawBlock == empty) {
                ModifierFactory factory = new ModifierFactory(holder, offsetMap, value, state, brush, 1);
                composerImpl.updateRememberedValue(factory);
                drawBlock = factory;
            }
            // The remembered factory serves as the draw callback, so a new block is built only
            // when one of the five inputs changes.
            result = DrawModifiers.withDrawing(modifier, (Function1) drawBlock);
            composerImpl.end(false);
        } else {
            // Opens and closes an empty group under its own key, so the slot layout stays
            // consistent when the condition flips.
            composerImpl.startReplaceGroup(-705473241);
            composerImpl.end(false);
            result = Modifier.Companion.INSTANCE;
        }
        composerImpl.end(false);
        return result;
    }
}
