/*
 * Captures the arguments of MembershipScreens.toggleRow and replays them as a (Composer, Integer)
 * callback, with flags feeding the changed bits and mask passed through as the trailing argument.
 */
package app.account;

public final class ToggleRowContent implements functions.Function2 {
    public final String name;
    public final functions.Function0 action;
    public final boolean enabled;
    public final boolean checked;
    public final int flags;
    public final int mask;

    public ToggleRowContent(String name, functions.Function0 action, boolean enabled, boolean checked, int flags, int mask) {
        this.name = name;
        this.action = action;
        this.enabled = enabled;
        this.checked = checked;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        app.flow.Composer composer = (app.flow.Composer) o;
        ((Integer) o1).getClass();
        // flags | 1 forces bit 0 on, so flags 2 yields 3 before updateChangedFlags.
        int changedFlags = app.flow.ChangedBits.updateChangedFlags(flags | 1);
        MembershipScreens.toggleRow(name, action, enabled, checked, composer, changedFlags, mask);
        return core.Unit.INSTANCE;
    }
}
