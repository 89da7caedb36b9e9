/*
 * Implements a FlowCollector whose emit ignores each value and returns Unit.INSTANCE straight away
 * without suspending; INSTANCE is a shared collector.
 */
package com.galsalin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that ignores every emitted value.
 */
final class NoOpCollector<T> implements FlowCollector<Object> {
    public static final NoOpCollector<Object> INSTANCE = new NoOpCollector<>();
    @Override public final Object emit(Object value, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    public NoOpCollector() {}
}
