/*
 * Wraps a Job as a suspend block that joins it and returns any thrown error as a failed Result.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class AwaitRaceJobContinuation(private val job: Job) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return runCatching { job.join() }
    }
}
