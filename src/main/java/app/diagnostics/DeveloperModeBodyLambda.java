/*
 * Composable item lambda for a lazy list that draws one rounded surface in the accent colour and
 * fills it with DebugPanelContent3. The fourteen slot callbacks are only stored here and forwarded
 * unchanged as that content. When the composer reports nothing relevant changed, the group is
 * skipped instead.
 */
package app.diagnostics;

import app.draw.Surface;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.functions.LazyItem;
import core.Unit;
import lambdas.Function0;
import lambdas.Function3;
import runtime.ComposableLambdas;
import shapes.ImageRes;

public final class DeveloperModeBodyLambda implements Function3 {
    public final Function0 actionSlot;
    public final Function0 backgroundSlot;
    public final Function0 badgeSlot;
    public final Function0 contentSlot;
    public final Function0 dividerSlot;
    public final Function0 extraSlot;
    public final Function0 footerSlot;
    public final Function0 iconSlot;
    public final Function0 leadingSlot;
    public final Function0 overlaySlot;
    public final Function0 spacerSlot;
    public final Function0 subtitleSlot;
    public final Function0 titleSlot;
    public final Function0 trailingSlot;

    /**
     * Parameters are stored positionally and forwarded to DebugPanelContent3 in this same order,
     * so swapping arguments at either end silently swaps slots.
     */
    public DeveloperModeBodyLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function0 function014) {
        this.titleSlot = function0;
        this.subtitleSlot = function02;
        this.leadingSlot = function03;
        this.trailingSlot = function04;
        this.actionSlot = function05;
        this.footerSlot = function06;
        this.iconSlot = function07;
        this.contentSlot = function08;
        this.extraSlot = function09;
        this.spacerSlot = function010;
        this.dividerSlot = function011;
        this.badgeSlot = function012;
        this.overlaySlot = function013;
        this.backgroundSlot = function014;
    }

    @Override // lambdas.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItem lazyItem = (LazyItem) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        int defaultFlags = ConfigScreensKt.DefaultFlags;
        // Fails fast with NullPointerException when the lazy item is null.
        lazyItem.getClass();
        // Mask 17 covers bits 0 and 4, and shouldRun is false only when bit 4 is set and bit 0 is
        // clear. For example, 16 gives false, while 0, 17 and 18 give true.
        boolean shouldRun = (changedFlags & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
            long accentColor = ConfigScreensKt.AccentColor;
            // The content is wrapped by composableLambda under a fixed key, so the same key is
            // used on every pass and the slot callbacks are captured into DebugPanelContent3.
            Surface.surface(null, ImageRes.roundedCorners(18), accentColor, 0L, 1, 0.0f, null, ComposableLambdas.composableLambda(1803261070, new DebugPanelContent3(this.titleSlot, this.subtitleSlot, this.leadingSlot, this.trailingSlot, this.actionSlot, this.footerSlot, this.iconSlot, this.contentSlot, this.extraSlot, this.spacerSlot, this.dividerSlot, this.badgeSlot, this.overlaySlot, this.backgroundSlot), composerImpl), composerImpl, 12607872, 105);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
