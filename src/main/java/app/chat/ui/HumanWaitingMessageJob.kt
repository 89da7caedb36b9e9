/*
 * After six seconds, leaves human-waiting mode and drops the controller's handle to this job.
 */
package app.chat.ui

import kotlinx.coroutines.delay

internal suspend fun humanWaitingMessageJob(
    runtime: ChatController,
) {
    delay(6_000)
    runtime.setHumanWaiting(false)
    runtime.humanWaitingJob = null
}
