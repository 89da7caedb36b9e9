/*
 * Submits a session evaluation, a score with a comment and invite ids, by running
 * evaluationCoroutine on the controller's dispatcher. The outcome then goes back to the
 * controller, keyed by session id.
 */
package app.chat.ui

import app.widget.RealtimeAuthParams
import kotlinx.coroutines.withContext

internal suspend fun evaluationMessageJob(
    runtime: ChatController,
    sequenceId: Int,
    flowId: String,
    sessionId: String,
    stepLogId: String,
    score: String,
    inviteEvaluationId: String,
    inviteEvaluationOrderId: String,
    comment: String,
    user: RealtimeAuthParams,
) {
    val result =
        withContext(runtime.dispatcher) {
            app.chat.ui.evaluationCoroutine(
                sequenceId,
                flowId,
                sessionId,
                stepLogId,
                score,
                inviteEvaluationId,
                inviteEvaluationOrderId,
                comment,
                runtime,
                user
            )
        }
    // This runs after withContext returns, so the result is delivered back in the caller's context
    // and not on the dispatcher.
    runtime.onEvaluationResult(sessionId, result)
}
