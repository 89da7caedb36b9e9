/*
 * A composable content lambda that renders one of six small UI pieces, chosen by kind, from a
 * target object and a boolean fixed at construction. Kinds 0 and 4 delegate straight to other
 * composables. Kinds 1 and 5 emit a row node and fill it with text. Kinds 2 and 3 show an icon
 * button only while the flag is false. The two arguments are the Composer and an int of change
 * bits, and the branches that read those bits skip their body when the composer allows it. Each
 * branch casts target to the type its kind needs.
 */
package app.compose;

import app.account.ComposeLambdas;
import app.account.MutableStateAction;
import app.account.RalsavoScreens;
import app.account.ToggleStateAction;
import app.chat.support.SelectOption;
import app.draw.AppTheme;
import app.draw.Button;
import app.draw.IconButtons;
import app.flow.ChangedBits;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.LocalMap;
import app.flow.MutableState2;
import app.functions.Function0;
import app.functions.Function2;
import app.graphics.ColorKt;
import app.labels.LabeledItem;
import app.lang.Unit;
import app.layout.Arrangements;
import app.layout.Paddings;
import app.layout.RowPolicy;
import app.layout.RowScopeInstance;
import app.layout.Rows;
import app.node.ComposeNodes;
import app.resources.StringResources;
import app.selection.Payload;
import app.ui.Alignment;
import app.ui.Alignment2;
import app.ui.ComposedModifierHelper;
import app.ui.Modifier;
import com.galsalin.domain.model.PayMethod;
import com.galsalin.ui.pricing.PricingComposables;
import nortavik.TextStyle;
import text.IconRes;
import widget.theme.ThemePreview;
import widget.theme.WidgetThemePalette;

public final class ContentLambda implements Function2 {
    /**
     * Values 0 to 4 each pick their own branch; every other value renders a select option.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The int argument is accepted but not stored; only target, flag and kind are kept.
     */
    public ContentLambda(Object target, boolean flag, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the other constructors; the three differ only in parameter order and
     * the extra int.
     */
    public ContentLambda(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    public ContentLambda(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object empty = Composer.Companion.Empty;
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
        Alignment2.Vertical centerVertically = Alignment.Companion.centerVertically;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Payload payload = (Payload) target;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Passes flags with bit 0 set through updateFlags and does no skip check of
                    // its own; the Integer argument is only cast.
                    HandleComposables.content(payload, flag, composer, ChangedBits.updateFlags(1));
                    return unit;
                }
            case 1:
                {
                    LabeledItem item = (LabeledItem) target;
                    Composer composer = (Composer) o;
                    int changedBits = (Integer) o1;
                    // Bits 0 and 1 of the change mask decide skipping, and a value of 2 in those
                    // bits makes shouldRun false. For example, a mask of 2 gives shouldRun false
                    // and forced 0, while 3 gives true and 1.
                    boolean shouldRun = (changedBits & 3) != 2 ? true : fallback;
                    int forced = changedBits & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute refuses, skipToGroupEnd keeps the composer's position in
                    // step without emitting anything.
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        Modifier padded = Paddings.pad(modifierCompanion, 10, 6);
                        // The row policy uses start arrangement and vertical centring; the
                        // modifier above adds padding of 10 and 6.
                        RowPolicy policy = Rows.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposedModifierHelper.materialize(composerImpl, padded);
                        ComposeNodes.companion.getClass();
                        Function0 constructor = ComposeNodes.Companion.constructor;
                        // Node emission order: start a reusable node, then create it when
                        // inserting or reuse the existing one. Next come the measure policy, the
                        // local map, the key hash, the apply block and the modifier, all before
                        // the children and the closing end(true).
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerInserts.set(composerImpl, policy, ComposeNodes.Companion.setMeasurePolicy);
                        ComposerInserts.set(composerImpl, localMap, ComposeNodes.Companion.setLocalMap);
                        ComposerInserts.setKeyHash(composerImpl, keyHash, ComposeNodes.Companion.setKeyHash);
                        ComposerInserts.applyBlock(composerImpl, ComposeNodes.Companion.applyBlock);
                        ComposerInserts.set(composerImpl, materialized, ComposeNodes.Companion.setModifier);
                        // The label is a string resource resolved through the composer, drawn in
                        // the theme's body style with the strong weight.
                        String label = StringResources.resolve(item.label, composerImpl);
                        TextStyle style = AppTheme.typography(composerImpl).bodyStyle;
                        IconRes weight = IconRes.strong;
                        // Colour depends on whether the item is highlighted
                        Button.text(label, null, ColorKt.fromArgb(flag ? 4280953386L : 4280361249L), 0L, weight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, style, composerImpl, 1572864, 0, 131002);
                        // end(true) closes the row node opened by startReusableNode.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function0 action = (Function0) target;
                    Composer composer = (Composer) o;
                    int changedBits = (Integer) o1;
                    float spacing = RalsavoScreens.itemSpacing;
                    // Same skip rule as kind 1: when bits 0 and 1 equal 2, the composer may skip.
                    boolean shouldRun = (changedBits & 3) != 2;
                    int forced = changedBits & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        if (!flag) {
                            composerImpl.startReplaceGroup(-163255631);
                            // The ToggleStateAction is rebuilt only when a different action is
                            // passed, or on the first pass.
                            boolean changed = composerImpl.changed(action);
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ToggleStateAction(action, 28);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            IconButtons.show((Function0) remembered, null, false, null, null, null, ComposeLambdas.primaryContent, composerImpl, 805306368, 510);
                            composerImpl.end(false);
                        } else {
                            // With the flag set nothing is shown, but an empty group under its own
                            // key keeps the group structure in step with the other branch.
                            composerImpl.startReplaceGroup(-163026913);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    MutableState2 state = (MutableState2) target;
                    Composer composer = (Composer) o;
                    int changedBits = (Integer) o1;
                    float spacing = RalsavoScreens.itemSpacing;
                    boolean shouldRun = (changedBits & 3) != 2;
                    int forced = changedBits & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        if (!flag) {
                            composerImpl.startReplaceGroup(650631819);
                            // Unlike kind 2, there is no change key here: the MutableStateAction
                            // is built once, on the first pass, and reused afterwards.
                            Object remembered = composerImpl.rememberedValue();
                            if (remembered == empty) {
                                remembered = new MutableStateAction(state, 20);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            IconButtons.show((Function0) remembered, null, false, null, null, null, ComposeLambdas.secondaryContent, composerImpl, 805306374, 510);
                            composerImpl.end(false);
                        } else {
                            // An empty group that mirrors the flag-false branch, as in kind 2.
                            composerImpl.startReplaceGroup(650833629);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    PayMethod method = (PayMethod) target;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Delegates to the pay method item with bit 0 forced and no skip check here.
                    PricingComposables.payMethodItem(method, flag, composer, ChangedBits.updateFlags(1));
                    return unit;
                }
            default:
                {
                    SelectOption option = (SelectOption) target;
                    Composer composer = (Composer) o;
                    int changedBits = (Integer) o1;
                    boolean shouldRun = (changedBits & 3) != 2;
                    int forced = changedBits & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // Same row node sequence as kind 1, but with the plain, unpadded modifier.
                        RowPolicy policy = Rows.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposedModifierHelper.materialize(composerImpl, modifierCompanion);
                        ComposeNodes.companion.getClass();
                        Function0 constructor = ComposeNodes.Companion.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerInserts.set(composerImpl, policy, ComposeNodes.Companion.setMeasurePolicy);
                        ComposerInserts.set(composerImpl, localMap, ComposeNodes.Companion.setLocalMap);
                        ComposerInserts.setKeyHash(composerImpl, keyHash, ComposeNodes.Companion.setKeyHash);
                        ComposerInserts.applyBlock(composerImpl, ComposeNodes.Companion.applyBlock);
                        ComposerInserts.set(composerImpl, materialized, ComposeNodes.Companion.setModifier);
                        // The label is given weight 1 with fill in the row scope.
                        Button.text(option.label, RowScopeInstance.INSTANCE.weight(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, composerImpl, 0, 24960, 241660);
                        // Selected options get a trailing check mark
                        if (flag) {
                            composerImpl.startReplaceGroup(545871674);
                            // The check mark is coloured with the accent of the palette read from
                            // ThemePreview.localPalette.
                            Button.text("\u2713", null, ((WidgetThemePalette) composerImpl.consume(ThemePreview.localPalette)).accent, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 6, 0, 262138);
                            composerImpl.end(false);
                        } else {
                            // Unselected options open an empty group, so both branches keep the
                            // same structure.
                            composerImpl.startReplaceGroup(545994682);
                            composerImpl.end(false);
                        }
                        // Closes the row node.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
