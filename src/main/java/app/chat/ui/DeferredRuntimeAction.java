/*
 * Deferred callback that, when invoked with no arguments, forwards three stored strings to one of
 * two runtime operations chosen by an integer kind fixed at construction. Nothing runs until
 * invoke is called, and every call returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredRuntimeAction implements Function0 {
    public final int kind;
    public final CymeraRuntime runtime;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public DeferredRuntimeAction(CymeraRuntime runtime, String firstArg, String secondArg, String thirdArg, int kind) {
        this.kind = kind;
        this.runtime = runtime;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects performPrimary. Any other value, including negatives, falls to
        // performSecondary, so kind 1 and kind 7 behave the same.
        switch(this.kind) {
            case 0: {
                this.runtime.performPrimary(this.firstArg, this.secondArg, this.thirdArg);
                return Unit.INSTANCE;
            }
            default: {
                this.runtime.performSecondary(this.firstArg, this.secondArg, this.thirdArg);
                return Unit.INSTANCE;
            }
        }
    }
}
