/*
 * Holds the identifiers of one evaluation invitation, whether it was submitted, and its comment.
 */
package app.chat.ui2

data class TemplateEvalutionState(
    val sequenceId: String,
    val sessionId: String,
    val flowId: String,
    val stepLogId: String,
    val inviteEvaluationId: String,
    val inviteEvaluationOrderId: String,
    val submitted: Boolean,
    val comment: String,
)
