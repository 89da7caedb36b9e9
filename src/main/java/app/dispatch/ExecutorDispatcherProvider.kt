/*
 * Provider that keeps the executor DispatchModule.dispatchers receives, listed second.
 */
package app.dispatch

import java.util.concurrent.Executor

import kotlin.jvm.internal.n_2

class ExecutorDispatcherProvider(@JvmField val executor: Executor) : n_2()
