package app.functions;

import app.flow.Composer;
import app.flow.z2_2;

import ff.Unit;

import vf.Function2;

public final class ItemComposer implements Function2 {

    public final LogoPrefetchAction owner;
    public final int slot;
    public final Object value;

    /**
     * intVal is accepted but not stored.
     */
    public ItemComposer(LogoPrefetchAction owner, int slot, Object value, int intVal) {
        this.owner = owner;
        this.slot = slot;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer comp = (Composer) arg1;
        // The incoming arg2 is ignored, and the value from z2_2.a(1) is passed on instead.
        int changed = z2_2.a(1);
        owner.composeItem(this.slot, this.value, comp, changed);
        return Unit.INSTANCE;
    }
}
