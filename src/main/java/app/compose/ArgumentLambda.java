/*
 * A two-argument function that, when called with a Composer, re-runs the captured LayoutState's
 * content for the stored arguments and converter.
 */
package app.compose;

import app.flow.ChangedBits;
import app.flow.Composer;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;

public final class ArgumentLambda implements Function2 {
    public final LayoutState factory;
    public final Object[] arguments;
    public final Function1 argumentConverter;
    public final int changed;

    public ArgumentLambda(LayoutState factory, Object[] arguments, Function1 argumentConverter, int changed) {
        this.factory = factory;
        this.arguments = arguments;
        this.argumentConverter = argumentConverter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 is ORed into the captured mask before updateFlags. The Integer argument is only
        // cast and null-checked, never used.
        int flags = ChangedBits.updateFlags(changed | 1);
        factory.content(arguments, argumentConverter, composer, flags);
        return Unit.INSTANCE;
    }
}
