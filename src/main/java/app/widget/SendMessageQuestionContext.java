/*
 * Immutable value pairing a question id with its branches JSON array, equal when both fields are
 * equal.
 */
package app.widget;

import kotlinx.serialization.json.JsonArray;

public final class SendMessageQuestionContext {
    public final JsonArray branches;
    public final String questionId;

    public SendMessageQuestionContext(JsonArray branches, String questionId) {
        this.branches = branches;
        this.questionId = questionId;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so a null branches or questionId makes hashCode
        // and equals throw NullPointerException; JsonArray compares its elements, so two arrays
        // with equal content match.
        return this.branches.hashCode() * 31 + this.questionId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SendMessageQuestionContext) {
                SendMessageQuestionContext var2 = (SendMessageQuestionContext)other;
                if (this.branches.equals(var2.branches) && this.questionId.equals(var2.questionId)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SendMessageQuestionContext(branches=" + this.branches + ", questionId=" + this.questionId + ')';
    }
}
