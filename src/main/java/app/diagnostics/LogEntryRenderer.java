/*
 * Renders the gRPC log entry at a given index. It first builds a dirty mask from the incoming
 * change flags. It then either composes LogEntryItem for that entry or calls V on the composer.
 */
package app.diagnostics;

import com.galsalin.brisanix.util.GrpcLogEntry;

import java.util.List;

public final class LogEntryRenderer implements vf.r_2 {
    public final List entries;

    public LogEntryRenderer(List entries) {
        this.entries = entries;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty = 2;
        a0.d_2 itemScope = (a0.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        b1.p_2 composer = (b1.p_2) composerArg;
        b1.s_2 composerImpl = (b1.s_2) composer;
        int changed = ((Number) changedArg).intValue();
        int scopeBits = changed & 6;
        // Compose change flags: mark which parameters changed so unchanged items can be skipped
        if (scopeBits == 0) {
            // When the caller supplies no scope bits, composerImpl.f decides whether dirty starts
            // at 4 instead of 2, and the caller's flags are then merged in.
            if (composerImpl.f(itemScope)) {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Worked example: changed 0 with f true gives dirty 4, and d(index) true adds 32 for 36.
        // Since 36 & 147 is 0, not 146, S receives true.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(index) ? 32 : 16;
        }
        int forceBit = dirty & 1;
        if (composerImpl.S(forceBit, (dirty & 147) != 146)) {
            // The entry is looked up at render time, so index must still be valid for entries when
            // this runs.
            GrpcLogEntry entry = (GrpcLogEntry) this.entries.get(index);
            composerImpl.a0(-484822686);
            ConfigScreensKt.LogEntryItem(entry, composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
