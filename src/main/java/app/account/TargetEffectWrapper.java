/*
 * Holds the arguments for one of two small composables and replays them on invoke. The ImageVector
 * constructor sets kind 0 and calls SupportScreens.supportItemRow; the Painter constructor sets
 * kind 1 and calls material.Icons.icon. The target and block fields are typed Object and cast back
 * according to kind.
 */
package app.account;

import app.flow.Composer;

public final class TargetEffectWrapper implements functions.Function2 {
    public final int kind;
    /**
     * An ImageVector for kind 0 and a Painter for kind 1.
     */
    public final Object target;
    public final String tag;
    /**
     * A Function0 for kind 0 and a Modifier2 for kind 1.
     */
    public final Object block;
    /**
     * Passed as the third argument to supportItemRow and as the fourth to icon.
     */
    public final long id;
    public final int flags;

    public TargetEffectWrapper(vectors.ImageVector target, String tag, long id, functions.Function0 block, int flags) {
        kind = 0;
        this.target = target;
        this.tag = tag;
        this.id = id;
        this.block = block;
        this.flags = flags;
    }

    public TargetEffectWrapper(painters.Painter target, String tag, ui.Modifier2 block, long id, int flags) {
        kind = 1;
        this.target = target;
        this.tag = tag;
        this.block = block;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    vectors.ImageVector target = (vectors.ImageVector) this.target;
                    functions.Function0 block = (functions.Function0) this.block;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Both branches set bit 0 of flags before updateChangedFlags. For example,
                    // flags 0 becomes 1 and flags 4 becomes 5.
                    int changedFlags = app.flow.ChangedBits.updateChangedFlags(flags | 1);
                    SupportScreens.supportItemRow(target, tag, id, block, composer, changedFlags);
                    break;
                }
            default:
                {
                    painters.Painter target = (painters.Painter) this.target;
                    ui.Modifier2 block = (ui.Modifier2) this.block;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changedFlags = app.flow.ChangedBits.updateChangedFlags(flags | 1);
                    material.Icons.icon(target, tag, block, id, composer, changedFlags);
                    break;
                }
        }
        return core.Unit.INSTANCE;
    }
}
