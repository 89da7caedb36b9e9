/*
 * Renders one row of a lazily built list. It merges the caller's change flags with its own checks
 * into dirty bits, then either shows the info card for the OutboundGroup2 at the row index or
 * tells the composer to skip the row.
 */
package app.diagnostics;

import java.util.List;

import app.ralsavo.OutboundGroup2;

import ff.Unit;

import vf.Function4;

public final class AdItemContent implements Function4<a0.d_2, Integer, b1.p_2, Integer, Unit> {
    public final List items;

    public AdItemContent(List items) {
        this.items = items;
    }

    @Override
    public final Object f(Object item, Object index, Object composer, Object changed) {
        a0.d_2 lazyItem = (a0.d_2) item;
        int position = ((Number) index).intValue();
        b1.p_2 composerValue = (b1.p_2) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        // The item is checked here only when bits 1–2 of the incoming flags are clear, setting 4
        // when f returns true for it and 2 otherwise. The index bits 16/32 follow the same rule
        // below.
        if ((changedFlags & 6) == 0) {
            dirty = (((b1.s_2) composerValue).f(lazyItem) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((b1.s_2) composerValue).d(position) ? 32 : 16;
        }
        boolean skipCheck = (dirty & 0x93) != 146;
        int defaults = dirty & 1;
        b1.s_2 composerImpl = (b1.s_2) composerValue;
        if (composerImpl.S(defaults, skipCheck)) {
            // The index must lie within items, or get throws.
            OutboundGroup2 group = (OutboundGroup2) this.items.get(position);
            composerImpl.a0(-364168473);
            ConfigScreensKt.showInfoCard(group, composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
