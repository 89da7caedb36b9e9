/*
 * Draws one row of a lazily composed list. It takes the ConnectionInfo at the given index of items
 * and passes it, with the stored Context, to ConfigScreensKt.ShowTransferPanel between
 * a0(-1222590810) and p(false).
 */
package app.diagnostics;

import android.content.Context;

import app.ralsavo.ConnectionInfo;

import java.util.List;

public final class ItemListContent implements vf.r_2 {
    public final List items;
    public final Context context;

    public ItemListContent(Context context, List items) {
        this.items = items;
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
        // Bits 2, 16 and 128 set with bit 1 clear, as in 146, give false; any other combination
        // gives true.
        boolean changed = (intValue2 & 147) != 146;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (!composerImpl.S(intValue2 & 1, changed)) {
            composerImpl.V();
            return ff.i0_2.a;
        }
        // Elements must be ConnectionInfo, and the index must be within the list's size.
        ConnectionInfo info = (ConnectionInfo) this.items.get(intValue);
        composerImpl.a0(-1222590810);
        ConfigScreensKt.ShowTransferPanel(this.context, info, composerImpl, 0);
        composerImpl.p(false);
        return ff.i0_2.a;
    }
}
