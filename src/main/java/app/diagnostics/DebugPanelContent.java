/*
 * Renders one fixed piece of debug-panel UI per instance, chosen by the variant number given at
 * construction: a text label, a section header, a spacer, or an icon followed by a spacer and a
 * label. The invoke method casts its second and third arguments to a ComposerImpl and an Integer.
 * It then asks the composer, through shouldExecute, whether this pass should emit anything, and
 * calls skipToGroupEnd when the answer is false. Each branch writes its elements into that same
 * composer in a fixed order, so the order of calls inside a branch is the order in which the
 * elements are added. Every call returns Unit.INSTANCE, whichever branch ran.
 */
package app.diagnostics;

import app.core.Unit;
import app.draw.AppTheme;
import app.draw.Button;
import app.draw.IconButtonKt;
import app.flow.ComposerImpl;
import app.graphics.ColorKt;
import app.icons.CopyIcon;
import app.icons.ExportIcon;
import app.lambda.Function3;
import app.layout.PaddingKt;
import app.layout.SizeModifiers;
import app.layout.Spacer;
import app.modifier.Modifier;
import app.unit.Dp;

// One composable lambda per variant: the debug panel's labels, hints, headers and button contents.
public final class DebugPanelContent implements Function3 {
    /**
     * Set once in the constructor and never changed, so an instance always takes the same switch
     * branch. Values 0 through 28 each have their own case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int variant;

    /**
     * Accepts any int without checking its range; an out-of-range number is not rejected here but
     * reaches the default branch when invoke runs. Several variants draw identical content: 22, 25
     * and 28 all render Cancel, and 12, 20 and 23 all render the same icon, 6-wide spacer and Copy
     * label. Callers therefore tell them apart only by the number they pass.
     */
    public DebugPanelContent(int i) {
        this.variant = i;
    }

    /**
     * The second argument must be a ComposerImpl and the third a non-null Integer. A wrong type
     * throws ClassCastException from the casts, and a null third argument throws
     * NullPointerException when it is unboxed to int. The return value carries nothing; the work
     * is what each branch emits into the composer.
     */
    @Override
    public final Object invoke(Object item, Object composer, Object num) {
        // Each case repeats the same cast, flag test and skip path, and only the calls inside the
        // emit path differ, so a new variant needs the whole pattern copied, not just its drawing
        // calls.
        switch (this.variant) {
            case 0:
                ComposerImpl composer2 = (ComposerImpl) composer;
                int intValue = (Integer) num;
                // shouldExecute receives the low bit of the flags and a boolean that is false only
                // when the 16 bit is set while the 1 bit is clear, that is when flags & 17 equals
                // 16. For example, flags 16 give (0, false), flags 17 give (1, true) and flags 0
                // give (0, true). Every case runs this same test.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The text takes its color from the accentColor field in AdsScreenKt and its
                    // style from bodySmall, read from AppTheme.typography with this same composer.
                    // All other slots are left at null or zero.
                    Button.text("Refresh before a release: scripts/capture-seeds.sh", null, AdsScreenKt.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composer2).bodySmall, composer2, 390, 0, 131066);
                    break;
                } else {
                    // When shouldExecute answers false this branch emits nothing and calls
                    // skipToGroupEnd on the composer instead. Every case pairs its emit path with
                    // this call, and a new variant should keep that pairing.
                    composer2.skipToGroupEnd();
                    break;
                }
            case 1:
                ComposerImpl composer3 = (ComposerImpl) composer;
                int intValue2 = (Integer) num;
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The title is the only text argument; the other numbers pass straight through
                    // to showSectionHeader. They differ from the header call in variant 4, which
                    // passes 8 rather than 0.0f as its second argument, along with different
                    // trailing values.
                    DeveloperModePanelsKt.showSectionHeader("Sinks", 0.0f, composer3, 6, 2);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 2:
                ComposerImpl composer4 = (ComposerImpl) composer;
                int intValue3 = (Integer) num;
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The color is built by ColorKt.color from a packed long, and the size comes
                    // from Dp.sp(13). Both are computed before the call and passed by position
                    // into the third and fourth slots of Button.text.
                    long textColor = ColorKt.color(4287399832L);
                    long textSize = Dp.sp(13);
                    // Unlike most variants, this call passes a padded Modifier in the second slot,
                    // built from Modifier.Companion.INSTANCE by PaddingKt.padding. Variant 10
                    // builds its modifier the same way but with different numbers.
                    Button.text("No calls recorded yet. Tap a test button, or drive a funnel (connect, open paywall, sign in).", PaddingKt.padding(Modifier.Companion.INSTANCE, 4, 8, 0.0f, 0.0f, 12), textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 25014, 0, 262120);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 3:
                ComposerImpl composer5 = (ComposerImpl) composer;
                int intValue4 = (Integer) num;
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The only element here is a Spacer whose modifier sets height 24, so this
                    // variant adds vertical room with no text.
                    Spacer.add(composer5, SizeModifiers.height(Modifier.Companion.INSTANCE, 24));
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 4:
                ComposerImpl composer6 = (ComposerImpl) composer;
                int intValue5 = (Integer) num;
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The second header, for the test-call section, passes an int 8 where variant
                    // 1 passes 0.0f, and its trailing values are 54 and 0 rather than 6 and 2.
                    DeveloperModePanelsKt.showSectionHeader("Send test calls", 8, composer6, 54, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 5:
                ComposerImpl composer7 = (ComposerImpl) composer;
                int intValue6 = (Integer) num;
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Variants 5 through 9 differ only in their label. Each passes Dp.sp(13) as
                    // the size and the same trailing values 24582, 0 and 262126, so a shared style
                    // change means editing all five calls.
                    Button.text("Event", null, 0L, Dp.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 24582, 0, 262126);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 6:
                ComposerImpl composer8 = (ComposerImpl) composer;
                int intValue7 = (Integer) num;
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Button.text("Purchase", null, 0L, Dp.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 24582, 0, 262126);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 7:
                ComposerImpl composer9 = (ComposerImpl) composer;
                int intValue8 = (Integer) num;
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Button.text("Non-fatal", null, 0L, Dp.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 24582, 0, 262126);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 8:
                ComposerImpl composer10 = (ComposerImpl) composer;
                int intValue9 = (Integer) num;
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The currency symbol is written as a Unicode escape, so the source stays
                    // ASCII while the label shows the symbol next to its currency code.
                    Button.text("Purchase \u00a5 (CNY)", null, 0L, Dp.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 24582, 0, 262126);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 9:
                ComposerImpl composer11 = (ComposerImpl) composer;
                int intValue10 = (Integer) num;
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Button.text("Flush Meta now", null, 0L, Dp.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 24582, 0, 262126);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 10:
                ComposerImpl composer12 = (ComposerImpl) composer;
                int intValue11 = (Integer) num;
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // This uses the same packed color value as variant 2, so the two hint texts
                    // share one color. Changing one without the other makes them differ.
                    long textColor2 = ColorKt.color(4287399832L);
                    // The size is Dp.sp(11), smaller than the 13 used for the empty-state hint in
                    // variant 2 and the 12 used by Clear.
                    long textSize2 = Dp.sp(11);
                    // The hint keeps its inner quotes escaped and its dash as a Unicode escape.
                    // Its padding modifier passes 4 and 14 with zeros between, where variant 2
                    // passes 4, 8 and 12.
                    Button.text("Sends show as queued when handed to an SDK. Only Meta reports back: its \"Last flush\" row says delivered, kept for retry (no route to Meta), or rejected. Firebase and Tenjin give no in-app signal \u2014 use the Logcat / DebugView rows on their cards.", PaddingKt.padding(Modifier.Companion.INSTANCE, 4, 0.0f, 0.0f, 0.0f, 14), textColor2, textSize2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 25008, 0, 262120);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 11:
                ComposerImpl composer13 = (ComposerImpl) composer;
                int intValue12 = (Integer) num;
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Clear uses Dp.sp(12), between the 13 of the test-call buttons and the 11 of
                    // the hint text.
                    Button.text("Clear", null, 0L, Dp.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24582, 0, 262126);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 12:
                ComposerImpl composer14 = (ComposerImpl) composer;
                int intValue13 = (Integer) num;
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // The icon, a 6-wide spacer and the label are emitted in that order, so the
                    // icon is added before the text. The icon's size comes from a
                    // SizeModifiers.size modifier of 16.
                    IconButtonKt.icon(CopyIcon.get(), null, SizeModifiers.size(Modifier.Companion.INSTANCE, 16), 0L, composer14, 432, 8);
                    Spacer.add(composer14, SizeModifiers.width(Modifier.Companion.INSTANCE, 6));
                    // From this variant onward, labels pass 0L in the size slot and 6 with 262142
                    // as trailing values, instead of the explicit Dp.sp sizes used by variants 5
                    // to 11.
                    Button.text("Copy", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 13:
                ComposerImpl composer15 = (ComposerImpl) composer;
                int intValue14 = (Integer) num;
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Label only, with no icon or spacer, using the same argument pattern as the
                    // later text buttons.
                    Button.text("Refresh Nodes", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 14:
                ComposerImpl composer16 = (ComposerImpl) composer;
                int intValue15 = (Integer) num;
                if (composer16.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Export follows the same icon, spacer and label order as the Copy variants
                    // but draws ExportIcon instead of CopyIcon.
                    IconButtonKt.icon(ExportIcon.get(), null, SizeModifiers.size(Modifier.Companion.INSTANCE, 16), 0L, composer16, 432, 8);
                    Spacer.add(composer16, SizeModifiers.width(Modifier.Companion.INSTANCE, 6));
                    Button.text("Export", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 15:
                ComposerImpl composer17 = (ComposerImpl) composer;
                int intValue16 = (Integer) num;
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    IconButtonKt.icon(CopyIcon.get(), null, SizeModifiers.size(Modifier.Companion.INSTANCE, 16), 0L, composer17, 432, 8);
                    Spacer.add(composer17, SizeModifiers.width(Modifier.Companion.INSTANCE, 6));
                    // Same layout as variant 12, with the label Copy All; the icon and the 6-wide
                    // spacer are unchanged.
                    Button.text("Copy All", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 16:
                ComposerImpl composer18 = (ComposerImpl) composer;
                int intValue17 = (Integer) num;
                if (composer18.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Variants 16 through 19 are label-only and share one argument pattern,
                    // differing only in text, so they can be edited together.
                    Button.text("Refresh remote", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 17:
                ComposerImpl composer19 = (ComposerImpl) composer;
                int intValue18 = (Integer) num;
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Button.text("Clear custom", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 18:
                ComposerImpl composer20 = (ComposerImpl) composer;
                int intValue19 = (Integer) num;
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    Button.text("Import bundled", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 19:
                ComposerImpl composer21 = (ComposerImpl) composer;
                int intValue20 = (Integer) num;
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Button.text("Import remote", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 20:
                ComposerImpl composer22 = (ComposerImpl) composer;
                int intValue21 = (Integer) num;
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    IconButtonKt.icon(CopyIcon.get(), null, SizeModifiers.size(Modifier.Companion.INSTANCE, 16), 0L, composer22, 432, 8);
                    Spacer.add(composer22, SizeModifiers.width(Modifier.Companion.INSTANCE, 6));
                    Button.text("Copy", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 21:
                ComposerImpl composer23 = (ComposerImpl) composer;
                int intValue22 = (Integer) num;
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Save and the Cancel in variant 22 are separate variants. Each instance
                    // renders one label, so a pair of buttons needs two instances.
                    Button.text("Save", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 22:
                ComposerImpl composer24 = (ComposerImpl) composer;
                int intValue23 = (Integer) num;
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // The same Cancel call appears in variants 25 and 28 with identical arguments.
                    // Editing one leaves the others unchanged.
                    Button.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 23:
                ComposerImpl composer25 = (ComposerImpl) composer;
                int intValue24 = (Integer) num;
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    IconButtonKt.icon(CopyIcon.get(), null, SizeModifiers.size(Modifier.Companion.INSTANCE, 16), 0L, composer25, 432, 8);
                    Spacer.add(composer25, SizeModifiers.width(Modifier.Companion.INSTANCE, 6));
                    Button.text("Copy", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 24:
                ComposerImpl composer26 = (ComposerImpl) composer;
                int intValue25 = (Integer) num;
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    Button.text("Close", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 25:
                ComposerImpl composer27 = (ComposerImpl) composer;
                int intValue26 = (Integer) num;
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    Button.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 26:
                ComposerImpl composer28 = (ComposerImpl) composer;
                int intValue27 = (Integer) num;
                if (composer28.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // The ampersand is plain label text passed as is; nothing in this class
                    // escapes or formats it.
                    Button.text("Apply & Reconnect", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 27:
                ComposerImpl composer29 = (ComposerImpl) composer;
                int intValue28 = (Integer) num;
                if (composer29.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Label-only, with the same default argument pattern as the text buttons above
                    // it.
                    Button.text("None", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            case 28:
                ComposerImpl composer30 = (ComposerImpl) composer;
                int intValue29 = (Integer) num;
                if (composer30.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    Button.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
            // Reached for 29 and above and for any negative variant. Its output matches the Copy
            // variants except that its spacer width is 4 rather than 6.
            default:
                ComposerImpl composer31 = (ComposerImpl) composer;
                int intValue30 = (Integer) num;
                if (composer31.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    IconButtonKt.icon(CopyIcon.get(), null, SizeModifiers.size(Modifier.Companion.INSTANCE, 16), 0L, composer31, 432, 8);
                    Spacer.add(composer31, SizeModifiers.width(Modifier.Companion.INSTANCE, 4));
                    Button.text("Copy", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer31, 6, 0, 262142);
                    break;
                } else {
                    composer31.skipToGroupEnd();
                    break;
                }
        }
        // Reached after every branch, including the skip path, because no case returns early;
        // break only leaves the switch.
        return Unit.INSTANCE;
    }
}
