/*
 * Deferred callback that hands a stored level and three stored strings to the runtime's
 * dispatchCall when invoked, returning Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredRuntimeCall implements Function0 {
    public final CymeraRuntime runtime;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final int level;

    public DeferredRuntimeCall(CymeraRuntime runtime, String firstArg, String secondArg, String thirdArg, int level) {
        this.runtime = runtime;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.level = level;
    }

    @Override
    public final Object invoke() {
        // The argument order differs from the constructor: level goes first here, although it is
        // the last constructor parameter.
        this.runtime.dispatchCall(this.level, this.firstArg, this.secondArg, this.thirdArg);
        return Unit.INSTANCE;
    }
}
