/*
 * An immutable pair of flags, visible and showNewMessageText, with value equality. hashCode
 * multiplies the visible hash by 31 and adds the other flag's hash, which is consistent with
 * equals.
 */
package app.chat.ui2;

public final class ReturnToBottomState {
    public final boolean showNewMessageText;
    public final boolean visible;

    /**
     * The first argument is visible and the second is showNewMessageText, even though the fields
     * are declared in the other order.
     */
    public ReturnToBottomState(boolean z, boolean z2) {
        this.visible = z;
        this.showNewMessageText = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnToBottomState)) {
            return false;
        }
        ReturnToBottomState returnToBottomState = (ReturnToBottomState) obj;
        if (this.visible != returnToBottomState.visible) {
            return false;
        }
        return this.showNewMessageText == returnToBottomState.showNewMessageText;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, (visible true,
        // showNewMessageText false) hashes to 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.showNewMessageText) + (Boolean.hashCode(this.visible) * 31);
    }

    @Override
    public final String toString() {
        return "ReturnToBottomState(visible=" + this.visible + ", showNewMessageText=" + this.showNewMessageText + ')';
    }
}
