/*
 * Holds five values and, when invoked with a composer, passes them to
 * AuthScreenKt.showLoadingOverlay. A value derived from flags is added to the call, and the result
 * is always Unit.a; the change argument is only type-checked.
 */
package app.ui2;

import app.flow.Composer;

import e8.AuthVariant;

import ff.Unit;

import p1.l_2;

import vf.Function0;
import vf.Function2;

public final class ContentLambda4 implements Function2 {
    public final AuthVariant items;
    public final Function0 onClick;
    public final l_2 modifier;
    public final boolean isSelected;
    public final int flags;

    public ContentLambda4(AuthVariant items, Function0 onClick, l_2 modifier, boolean isSelected, int flags) {
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();

        // flags | 1 always has bit 0 set before b1.z2_2.a is applied; for example, 6 becomes 7,
        // and 7 stays 7.
        int changed2 = b1.z2_2.a(flags | 1);
        AuthScreenKt.showLoadingOverlay(items, onClick, modifier, isSelected, composerImpl, changed2);
        return Unit.a;
    }
}
