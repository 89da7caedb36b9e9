/*
 * Immutable value pairing an icon type with a size in dp, with equality and hashing over both
 * fields.
 */
package app.chat.ui2;

public final class ChatInputIconState {
    public final IconType type;
    public final int sizeDp;

    public ChatInputIconState(IconType type, int sizeDp) {
        this.type = type;
        this.sizeDp = sizeDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatInputIconState)) {
            return false;
        }
        ChatInputIconState chatInputIconState = (ChatInputIconState) obj;
        // type is compared by reference, so two distinct IconType objects never match even if
        // their own equals would say so.
        return this.type == chatInputIconState.type && this.sizeDp == chatInputIconState.sizeDp;
    }

    @Override
    public final int hashCode() {
        // Example: sizeDp 24 gives type.hashCode() * 31 + 24, the size adding its own value.
        return Integer.hashCode(this.sizeDp) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChatInputIconState(type=" + this.type + ", sizeDp=" + this.sizeDp + ")";
    }
}
