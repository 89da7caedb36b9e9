/*
 * Value holder for one star of an evaluation template: its score and whether it is selected, with
 * the star icon fixed rather than stored.
 */
package app.chat.ui2;

public final class TemplateEvaluationStarState {
    public final int score;
    public final boolean selected;

    public TemplateEvaluationStarState(int score, boolean selected) {
        this.score = score;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateEvaluationStarState)) {
            return false;
        }
        TemplateEvaluationStarState templateEvaluationStarState = (TemplateEvaluationStarState) obj;
        // The icon is not compared, since every instance has the same one.
        return this.score == templateEvaluationStarState.score && this.selected == templateEvaluationStarState.selected;
    }

    /**
     * Example: score 4 and selected true give (4 * 31 + 1231) * 31 + 9733 = 51738, as
     * Boolean.hashCode(true) is 1231.
     */
    @Override
    public final int hashCode() {
        // 9733 is the hash of the constant star icon.
        return (Boolean.hashCode(this.selected) + (Integer.hashCode(this.score) * 31)) * 31 + 9733;
    }

    @Override
    public final String toString() {
        // Prints the icon as a fixed star character, the same for every instance.
        return "TemplateEvalutionStarState(score=" + this.score + ", selected=" + this.selected + ", icon=\u2605)";
    }
}
