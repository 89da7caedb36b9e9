/*
 * Optional request hooks whose defaults do nothing, with await completing at once by returning
 * Unit.
 */
package app.imagerequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RequestDelegate {

    default void start() {}

    default void dispose() {}

    default Object await(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
