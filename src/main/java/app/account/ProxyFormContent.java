/*
 * Builds a form panel inside a column scope: a bold title, one text field bound to value and
 * onValueChange with the placeholder as a lambda, and a footer row holding a dismiss button and a
 * confirm button of equal weight. The confirm button runs an OptionalResultCallback built from
 * count, maxLength, minLines and onSubmit. That callback is kept in the composer's remembered slot
 * and rebuilt only when one of those inputs changes. Both layout nodes are emitted directly
 * through ComposerImpl, so each startNode must be matched by an end call.
 */
package app.account;

import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import layout.ColumnScopeInstance;
import layout.RowScopeInstance;

import material.Buttons;
import material.TextFields;
import material.Texts;

import ui.Modifier2;

public final class ProxyFormContent implements Function3 {
    public final String text;
    public final String value;
    public final boolean enabled;
    /**
     * Receives edits from the text field. The field always shows the value captured at
     * construction, so an edit becomes visible only when the caller supplies a new instance with
     * the updated text.
     */
    public final Function1 onValueChange;
    public final String placeholder;
    public final Function0 onClick;
    /**
     * count, maxLength, minLines and onSubmit feed only the confirm callback, never the visible
     * layout.
     */
    public final Integer count;
    public final int maxLength;
    public final int minLines;
    public final Function1 onSubmit;

    public ProxyFormContent(String text, String value, boolean enabled, Function1 onValueChange, String placeholder, Function0 onClick, Integer count, int maxLength, int minLines, Function1 onSubmit) {
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.onClick = onClick;
        this.count = count;
        this.maxLength = maxLength;
        this.minLines = minLines;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        layout.ColumnScope columnScope = (layout.ColumnScope) o;
        app.flow.Composer composer = (app.flow.Composer) o1;
        // The third argument is the changed-flags bitmask. Unboxing throws if it is null.
        int flags = (Integer) o2;
        float fieldWidth = RalsavoScreens.FieldWidth;
        columnScope.getClass();
        // Skip recomposition when nothing changed.
        boolean needsChange = (flags & 0x11) != 16;
        // Worked: flags 16 gives needsChange false and index 0. Flags 17 gives true and index 1.
        // Flags 0 gives true and index 0.
        int defaultIndex = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldUpdate(defaultIndex, needsChange)) {
            Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.companion;
            Modifier2 fillModifier = layout.SizeModifiers.fillMaxWidth(companion, 1.0F);
            float padding = 24;
            Modifier2 paddedModifier = layout.InsetModifiers.padding(fillModifier, padding, 0.0F, padding, 30, 2);
            // Column children are spaced 10 apart and aligned at the start.
            layout.RowColumnMeasurePolicy columnPolicy = layout.LayoutPolicies.columnMeasurePolicy(layout.Arrangements.spacedBy(10), ui.Alignment.AlignmentKeys.start, composerImpl, 6);
            // Captured before startNode and written into the column node by setKeyHash below.
            int compositeHash = Long.hashCode(composerImpl.key);
            CompositionScope compositionScope = composerImpl.compositionScope();
            Modifier2 modifier = ui.ComposedModifierHelper.materialize(composerImpl, paddedModifier);
            node.ComposeNodes.companion.getClass();
            Function0 constructor = node.ComposeNodes.ComposeNodeSetters.constructor;
            // A node is created only while the composer is inserting. On later passes the existing
            // node is reused and the same setters run against it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = node.ComposeNodes.ComposeNodeSetters.setMeasurePolicy;
            // Setters run in a fixed order: measure policy, composition scope, key hash, node
            // init, then the materialized modifier through setContent. The footer row repeats this
            // order.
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
            // The title uses the theme's title style with bold weight and is centered horizontally
            // in the column.
            nortavik.TextStyle textStyle = app.draw.AppTheme.typography(composerImpl).titleStyle;
            font.FontWeight fontWeight = font.FontWeight.bold;
            Modifier2 labelModifier = ColumnScopeInstance.INSTANCE.align(companion, ui.Alignment.AlignmentKeys.centerHorizontally);
            Texts.text(text, labelModifier, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131004);
            String valueText = this.value;
            // value must be non-null, because length() is called on it directly.
            int length = valueText.length();
            boolean enabled = this.enabled;
            // Worked: value "abc" with enabled false gives true. An empty value, or enabled true,
            // gives false. The result is passed to the text field right after the label lambda.
            boolean hasValue = length > 0 && !enabled;
            input.KeyboardSettings keyboardSettings = new input.KeyboardSettings(3, 123);
            Modifier2 fieldModifier = layout.SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The placeholder is wrapped in a composable lambda that the composer keeps under a
            // fixed key.
            runtime.ComposableLambda2 lambda = runtime.ComposableLambdas.rememberLambda(-1229835137, new LabelText(placeholder, 2), composerImpl);
            TextFields.textField(value, onValueChange, fieldModifier, false, null, null, null, null, null, null, lambda, hasValue, null, keyboardSettings, null, true, 0, 0, null,
                    null, composerImpl, 384, 12779904, 8212472);
            Modifier2 rowModifier = layout.SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The footer row spaces its two buttons 12 apart and aligns them to the top.
            layout.RowMeasurePolicy rowPolicy = layout.RowLayout.rowMeasurePolicy(layout.Arrangements.spacedBy(12), ui.Alignment.AlignmentKeys.top, composerImpl, 6);
            int hashSecond = Long.hashCode(composerImpl.key);
            CompositionScope scopeSecond = composerImpl.compositionScope();
            Modifier2 footerModifier = ui.ComposedModifierHelper.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerInserts.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposerInserts.set(composerImpl, scopeSecond, setDensity);
            // Takes the same key-hash and setModifier arguments that the column passed to
            // setKeyHash and initNode.
            util.StringFormat.setKeyHashAndInit(hashSecond, composerImpl, setCompositeKeyHash, composerImpl, setModifier);
            ComposerInserts.set(composerImpl, footerModifier, setContent);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both buttons get weight 1 with fill set to true, so they split the row width evenly.
            Modifier2 spacedModifier = rowScope.weight(1.0F, true);
            Buttons.secondaryButton(onClick, spacedModifier, false, null, null, null, null, YIcon.dismissButtonContent, composerImpl, 805306368, 508);
            Modifier2 spacedModifier2 = rowScope.weight(1.0F, true);
            Integer count = this.count;
            boolean changedCount = composerImpl.changed(count);
            int maxLen = this.maxLength;
            // The non-short-circuit | makes every changed() call run on each pass, whatever the
            // earlier calls returned.
            boolean changedMax = changedCount | composerImpl.changed(maxLen);
            int minLn = minLines;
            boolean changedMin = changedMax | composerImpl.changed(minLn);
            Function1 submit = onSubmit;
            boolean changedSubmit = changedMin | composerImpl.changed(submit);
            // Reuse the remembered confirm callback unless one of its inputs changed.
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedSubmit || rememberedValue == app.flow.Composer.Companion.Empty) {
                // Rebuilt when any of the four inputs changed, or when the slot still holds the
                // Empty marker. Otherwise the earlier callback instance is reused.
                rememberedValue = new OptionalResultCallback(count, maxLen, minLn, submit);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Here the third argument is the enabled field, where the dismiss button receives
            // false.
            Buttons.primaryButton((Function0) rememberedValue, spacedModifier2, enabled, null, null, null, null, null, YIcon.confirmButtonContent, composerImpl, 805306368, 504);
            // The first end closes the footer row node and the second closes the column node. They
            // pair with the two startNode calls in reverse order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // When the gate says nothing changed, the whole column is skipped and the nodes
            // emitted earlier stay as they are.
            composerImpl.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
