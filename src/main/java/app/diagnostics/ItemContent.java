/*
 * Draws one log line of a list, picking the entry by index from items and colouring its text by
 * the level parsed from the line.
 */
package app.diagnostics;

import app.logs.LogEntry;
import com.google.android.gms.internal.measurement.tb_2;
import java.util.List;

public final class ItemContent implements vf.r_2 {
    public final List items;

    public ItemContent(List list) {
        this.items = list;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        a0.d_2 lazyItem2 = (a0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        b1.p_2 composer = (b1.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits in changed are filled in only when absent: 4 or 2 from composer.f on the item, and
        // 32 or 16 from composer.d on the index.
        if ((changed & 6) == 0) {
            i = (((b1.s_2) composer).f(lazyItem2) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((b1.s_2) composer).d(intValue) ? 32 : 16;
        }
        b1.s_2 composer2 = (b1.s_2) composer;
        // Example: changed 0 with f true and d false gives i = 20; 20 & 147 is 16, not 146, so S
        // gets true as its second argument.
        if (!composer2.S(i & 1, ((i & 147) != 146))) {
            composer2.V();
            return ff.i0_2.a;
        }
        // The index must lie within items, or List.get throws before anything is drawn.
        LogEntry entry = (LogEntry) this.items.get(intValue);
        composer2.a0(-2082746556);
        String line = entry.line;
        long spacing = m3.w_2.d(12);
        long decorPadding = m3.w_2.d(18);
        int ordinal = ConfigScreensKt.parseLogLevel(line).ordinal();
        long j;
        // Text colour per log level
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    j = w1.g0_2.c(4287519250L);
                } else if (ordinal == 3) {
                    j = w1.g0_2.c(4280643245L);
                } else if (ordinal != 4) {
                    tb_2.r();
                    return null;
                } else {
                    j = w1.g0_2.c(4285226663L);
                }
            } else {
                j = w1.g0_2.c(4289930782L);
            }
        } else {
            j = w1.g0_2.c(4279900449L);
        }
        long j2 = j;
        p1.l_2 fillMaxSize = y.d2_2.d(p1.l_2.a_2.b, 1.0f);
        long background = w1.g0_2.c(4294506492L);
        float f = 10;
        x0.b8_2.b(line, y.n1_2.e(s.b0_2.b(fillMaxSize, background, e0.g_2.a(f)), f), j2, spacing, null, e3.g_2.c, 0L, null, null, decorPadding, 0, false, 0, 0, null, composer2, 24576, 48, 259944);
        composer2.p(false);
        return ff.i0_2.a;
    }
}
