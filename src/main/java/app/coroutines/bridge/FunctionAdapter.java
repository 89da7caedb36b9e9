/*
 * Adapts an l_2 function to DataStoreTransform: apply passes the DataStoreInput straight to the
 * function and returns its result unchanged.
 */
package app.coroutines.bridge;

import datastore.DataStoreInput;
import datastore.DataStoreTransform;

import vf.l_2;

public final class FunctionAdapter<T> implements DataStoreTransform<T> {
    public final l_2 function;

    public FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(DataStoreInput input) {
        return function.invoke(input);
    }
}
