/*
 * Callback that unboxes its Boolean argument, does nothing else and returns Unit; a null or
 * non-Boolean argument throws.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBoolean implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
