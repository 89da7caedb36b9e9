/*
 * Adapts a stored argument and flag into a two-argument composable call, chosen by kind. Kinds 0
 * and 1 render TagIcons for a list; any other kind renders SectionCaption for a string.
 */
package app.ui2;

import app.diagnostics.AdsScreenKt;
import app.flow.ChangedBits;
import app.flow.Composer;
import core.Unit;
import fn.Function2;
import java.util.List;

public final class ScreenLambda2 implements Function2 {
    public final int kind;
    /**
     * Must be a List for kinds 0 and 1 and a String otherwise, or the cast fails.
     */
    public final Object arg;
    public final boolean enabled;
    public final int changedFlags;

    public ScreenLambda2(Object arg, boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object a1, Object a2) {
        switch (kind) {
            case 0: {
                // The a2 bits are unboxed but not used; the stored flags with bit 1 set go to
                // ChangedBits.update.
                List p0 = (List) arg; Composer p1 = (Composer) a1;
                ((Integer) a2).intValue(); int p2 = ChangedBits.update(changedFlags | 1);
                NodeListingKt.TagIcons(p0, enabled, p1, p2);
                return Unit.INSTANCE;
            }
            case 1: {
                List p0 = (List) arg; Composer p1 = (Composer) a1;
                ((Integer) a2).intValue(); int p2 = ChangedBits.update(changedFlags | 1);
                NodeListingKt.TagIcons(p0, enabled, p1, p2);
                return Unit.INSTANCE;
            }
            default: {
                String p0 = (String) arg; Composer p1 = (Composer) a1;
                ((Integer) a2).intValue(); int p2 = ChangedBits.update(changedFlags | 1);
                AdsScreenKt.SectionCaption(p0, enabled, p1, p2);
                return Unit.INSTANCE;
            }
        }
    }
}
