/*
 * Joins one job and returns any thrown exception as a failed Result.
 */
package com.galsalin.ui

import kotlinx.coroutines.Job

/** 等待 worker 协程结束。 */
private class RaceHealthyHostJobJoin(
    private val job: Job,
) {

    suspend fun awaitJob(): Result<Unit> = runCatching { job.join() }
}
