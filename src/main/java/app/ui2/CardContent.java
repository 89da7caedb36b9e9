/*
 * Adapts a two-argument Kotlin function call into one call to VpnScreensKt.SwitchCard. It forwards
 * the captured label, the checked, enabled and busy flags, the colors, the elevation and the save
 * callback, together with the composer it receives.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final boolean busy;
    public final AuthStyle colors;
    public final float elevation;
    public final Function0 onSaveClick;
    public final int changedFlags;
    public final int defaultFlags;

    public CardContent(String label, boolean checked, boolean enabled, boolean busy, AuthStyle colors, float elevation, Function0 onSaveClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.busy = busy;
        this.colors = colors;
        this.elevation = elevation;
        this.onSaveClick = onSaveClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        ((Integer) o1).getClass();
        // The incoming integer is only null-checked through getClass and is otherwise ignored. The
        // flags sent on come from the stored changedFlags with bit 0 forced on, then passed
        // through b1.z2_2.a. For example, changedFlags 6 becomes 7 before that call, and
        // defaultFlags goes through untouched.
        int flags = b1.z2_2.a(changedFlags | 1);
        VpnScreensKt.SwitchCard(label, checked, enabled, busy, colors, elevation, onSaveClick, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
