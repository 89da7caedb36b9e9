/*
 * Runs the stored block on the stored data source and returns its result; the scope argument goes
 * unused.
 */
package app.ui2

import app.brisanix.RemoteDataSource
import kotlinx.coroutines.CoroutineScope

internal class ExecuteTaskCoroutine(private val block: suspend (RemoteDataSource) -> Any?, private val dataSource: RemoteDataSource) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return block.invoke(dataSource)
    }
}
