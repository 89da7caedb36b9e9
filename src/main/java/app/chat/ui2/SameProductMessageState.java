/*
 * Holds a title and a list of items as one value. Equality and hashing use both, and the list is
 * compared element by element in order.
 */
package app.chat.ui2;

import java.util.ArrayList;

public final class SameProductMessageState {
    public final ArrayList items;
    public final String title;

    /**
     * The constructor takes the title first, the reverse of the field order.
     */
    public SameProductMessageState(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SameProductMessageState)) {
            return false;
        }
        SameProductMessageState sameProductMessageState = (SameProductMessageState) obj;
        return this.title.equals(sameProductMessageState.title) && this.items.equals(sameProductMessageState.items);
    }

    @Override
    public int hashCode() {
        // Combines title.hashCode() * 31 with items.hashCode(), so both fields must be non-null.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SameProductMessageState(title=" + this.title + ", items=" + this.items + ")";
    }
}
