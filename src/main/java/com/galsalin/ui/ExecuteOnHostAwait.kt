/*
 * Suspends until the wrapped deferred task completes, then returns its value.
 */
package com.galsalin.ui

import kotlinx.coroutines.Deferred

private class ExecuteOnHostAwait<T>(
    private val task: Deferred<T>,
) {
    suspend fun run(): T = task.await()
}
