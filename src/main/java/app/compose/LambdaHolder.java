/*
 * Holds one mapper function, which is always the shared DefaultMapper instance.
 */
package app.compose;

import app.functions.Function1;

public final class LambdaHolder {
    public final Function1 mapper;

    public LambdaHolder() {
        DefaultMapper instance = DefaultMapper.INSTANCE;
        this.mapper = instance;
    }
}
