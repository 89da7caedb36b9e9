/*
 * Suspends until the deferred finishes, then returns its value or rethrows its failure.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class ExecuteOnHostCoroutine(private val deferred: Deferred<Any?>) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return deferred.await()
    }
}
