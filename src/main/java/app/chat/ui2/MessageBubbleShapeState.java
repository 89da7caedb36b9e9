/*
 * Value holder for four int measurements named after bubble corners; equals, hashCode and toString
 * each use all four.
 */
package app.chat.ui2;

public final class MessageBubbleShapeState {
    public final int bottomEndDp;
    public final int bottomStartDp;
    public final int topEndDp;
    public final int topStartDp;

    /**
     * Parameters come in the order topStart, topEnd, bottomEnd, bottomStart, which differs from
     * the field declaration order, so positional calls need care.
     */
    public MessageBubbleShapeState(int topStartDp, int topEndDp, int bottomEndDp, int bottomStartDp) {
        this.topStartDp = topStartDp;
        this.topEndDp = topEndDp;
        this.bottomEndDp = bottomEndDp;
        this.bottomStartDp = bottomStartDp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageBubbleShapeState)) {
            return false;
        }
        MessageBubbleShapeState messageBubbleShapeState = (MessageBubbleShapeState) other;
        if (this.topStartDp == messageBubbleShapeState.topStartDp && this.topEndDp == messageBubbleShapeState.topEndDp && this.bottomEndDp == messageBubbleShapeState.bottomEndDp && this.bottomStartDp == messageBubbleShapeState.bottomStartDp) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from topStartDp * 31, folds in topEndDp and then bottomEndDp through pd.d_2.i
        // with 31, then adds the hash of bottomStartDp; all four fields feed in, so equal objects
        // hash alike.
        return Integer.hashCode(this.bottomStartDp) + pd.d_2.i(this.bottomEndDp, pd.d_2.i(this.topEndDp, Integer.hashCode(this.topStartDp) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageBubbleShapeState(topStartDp=");
        sb.append(this.topStartDp);
        sb.append(", topEndDp=");
        sb.append(this.topEndDp);
        sb.append(", bottomEndDp=");
        sb.append(this.bottomEndDp);
        sb.append(", bottomStartDp=");
        sb.append(this.bottomStartDp);
        sb.append(")");
        return sb.toString();
    }
}
