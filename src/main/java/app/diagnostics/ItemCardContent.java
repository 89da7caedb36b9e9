/*
 * Draws one entry of a lazily composed list as a card. Given the item scope, the index, the
 * composer and the flags, it looks up the RuleSetEntryStatus at that index. It then shows that
 * entry through e7_2.a, with FileDetailsContent built from the stored Context and the entry as the
 * card's content.
 */
package app.diagnostics;

import android.content.Context;

import app.routing.RuleSetEntryStatus;

import java.util.ArrayList;

import app.draw.e7_2;

public final class ItemCardContent implements vf.r_2 {
    public final ArrayList entries;
    public final Context context;

    public ItemCardContent(ArrayList entries, Context context) {
        this.entries = entries;
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.d_2 lazyItem = (a0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        b1.p_2 composer = (b1.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fill in the changed flags for the item scope and index when the caller left them open.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((b1.s_2) composer).f(lazyItem) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((b1.s_2) composer).d(intValue) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. A flags word of 146 skips the filling and gives
        // false, while a caller's 0 filled to at least 18 gives true.
        boolean changed = (intValue2 & 147) != 146;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (!composerImpl.S(intValue2 & 1, changed)) {
            composerImpl.V();
            return ff.i0_2.a;
        }
        // The index must lie within entries, or ArrayList.get throws IndexOutOfBoundsException.
        RuleSetEntryStatus entry = (RuleSetEntryStatus) this.entries.get(intValue);
        composerImpl.a0(-465650383);
        e7_2.a(y.d2_2.d(p1.l_2.a_2.b, 1.0F), e0.g_2.a(16), ConfigScreensKt.CardColor, 0L, 1, 0.0F, null,
                j1.h_2.b(1520174112, new FileDetailsContent(this.context, entry), composerImpl), composerImpl,
                12607878, 104);
        composerImpl.p(false);
        return ff.i0_2.a;
    }
}
