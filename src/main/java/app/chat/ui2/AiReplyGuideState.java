/*
 * Value holder for a prompt, a list of questions and a flag saying whether the questions are
 * shown; equality, hashing and the text form each use exactly these three fields.
 */
package app.chat.ui2;

import java.util.ArrayList;

public final class AiReplyGuideState {
    public final boolean showQuestions;
    public final ArrayList questions;
    public final String prompt;

    public AiReplyGuideState(String prompt, ArrayList questions, boolean showQuestions) {
        this.prompt = prompt;
        this.questions = questions;
        this.showQuestions = showQuestions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiReplyGuideState)) {
            return false;
        }
        AiReplyGuideState aiReplyGuideState = (AiReplyGuideState) other;
        // prompt and questions must be non-null on this side or equals throws
        // NullPointerException; the list comparison matches elements in order.
        if (this.prompt.equals(aiReplyGuideState.prompt) && this.questions.equals(aiReplyGuideState.questions) && this.showQuestions == aiReplyGuideState.showQuestions) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines as (prompt hash * 31 + questions hash) * 31 + flag hash, so objects that are
        // equal under equals always hash alike.
        return Boolean.hashCode(this.showQuestions) + ((this.questions.hashCode() + (this.prompt.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AiReplyGuideState(prompt=" + this.prompt + ", questions=" + this.questions + ", showQuestions=" + this.showQuestions + ")";
    }
}
