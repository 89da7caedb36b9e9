/*
 * Immutable value made of a field's id, text value, icon and multiline flag; equality, hash and
 * text form are all derived from these four fields.
 */
package app.chat.ui2;

import future.BuilderKt;
import text.HashUtils;

/**
 * Introduction field state.
 */
public final class IntroductionFieldState {
    public final String fieldId;
    public final String value;
    public final String icon;
    public final boolean multiline;

    public IntroductionFieldState(String fieldId, String value, String icon, boolean multiline) {
        this.fieldId = fieldId;
        this.value = value;
        this.icon = icon;
        this.multiline = multiline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntroductionFieldState) {
                IntroductionFieldState other = (IntroductionFieldState) obj;
                // All three strings are compared by calling equals on this object's fields, so a
                // null fieldId, value or icon here throws NullPointerException, while nulls on the
                // other object just give false.
                if (fieldId.equals(other.fieldId) && value.equals(other.value) && icon.equals(other.icon) && multiline == other.multiline) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds value and then icon into fieldId.hashCode() * 31 through HashUtils.hash with
        // factor 31, then adds Boolean.hashCode(multiline).
        int result = HashUtils.hash(HashUtils.hash(fieldId.hashCode() * 31, value, 31), icon, 31);
        return Boolean.hashCode(multiline) + result;
    }

    @Override
    public final String toString() {
        // The text labels fieldId as id=.
        return BuilderKt.builder("IntroductionFieldState(id=", fieldId, ", value=", value, ", icon=").append(icon).append(", multiline=")
                .append(multiline).append(")").toString();
    }
}
