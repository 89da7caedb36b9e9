/*
 * Holds a title together with a list of fields; equality, hashing and the text form are all
 * derived from both values.
 */
package app.chat.ui2;

import java.util.ArrayList;

public final class IntroductionMessageState {
    public final ArrayList fields;
    public final String title;

    public IntroductionMessageState(String title, ArrayList fields) {
        this.title = title;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroductionMessageState)) {
            return false;
        }
        IntroductionMessageState introductionMessageState = (IntroductionMessageState) other;
        // Both values are dereferenced, so a null title or null list makes equals throw
        // NullPointerException. The list comparison uses ArrayList.equals, which is element by
        // element in order.
        if (this.title.equals(introductionMessageState.title) && this.fields.equals(introductionMessageState.fields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is title.hashCode() * 31 + fields.hashCode(), which agrees with equals because
        // both use the same two values.
        return this.fields.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IntroductionMessageState(title=" + this.title + ", fields=" + this.fields + ')';
    }
}
