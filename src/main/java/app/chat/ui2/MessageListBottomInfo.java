/*
 * Immutable pair that records whether a message list sits at its bottom and how many pixels remain
 * to it; equality, hashing and text all use both fields.
 */
package app.chat.ui2;

final class MessageListBottomInfo {
    public final boolean isAtBottom;
    public final int distanceToBottomPx;

    public MessageListBottomInfo(boolean isAtBottom, int distanceToBottomPx) {
        this.isAtBottom = isAtBottom;
        this.distanceToBottomPx = distanceToBottomPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageListBottomInfo)) {
            return false;
        }
        MessageListBottomInfo messageListBottomInfo = (MessageListBottomInfo) obj;
        if (this.isAtBottom != messageListBottomInfo.isAtBottom) {
            return false;
        }
        return this.distanceToBottomPx == messageListBottomInfo.distanceToBottomPx;
    }

    @Override
    public final int hashCode() {
        // Example: (true, 5) hashes to 1231 * 31 + 5 = 38166, since Boolean.hashCode(true) is
        // 1231; (false, 5) gives 1237 * 31 + 5 = 38352.
        return Integer.hashCode(this.distanceToBottomPx) + (Boolean.hashCode(this.isAtBottom) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as MessageListBottomInfo(isAtBottom=true, distanceToBottomPx=5).
        StringBuilder sb = new StringBuilder("MessageListBottomInfo(isAtBottom=");
        sb.append(this.isAtBottom);
        sb.append(", distanceToBottomPx=");
        sb.append(this.distanceToBottomPx);
        sb.append(")");
        return sb.toString();
    }
}
