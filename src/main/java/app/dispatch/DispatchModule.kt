package app.dispatch

import app.config.AuthMode

import java.util.concurrent.Executor

import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.o_2

/** Supplies the default provider lists: one plain provider and one bound to the given executor. */
class DispatchModule(mode: Int) : AuthMode(mode) {

    /**
     * Each call builds new provider instances, so no provider is shared between calls.
     */
    override fun dispatchers(executor: Executor): List<n_2> = listOf(
        DefaultDispatcherProvider(),
        ExecutorDispatcherProvider(executor),
    )

    /**
     * Always a single-element list holding a fresh instance.
     */
    override fun reflectionFactories(): List<o_2> = listOf(ReflectionFactoryImpl())
}
