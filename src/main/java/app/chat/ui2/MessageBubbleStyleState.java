/*
 * An immutable value holding a message bubble's side, avatar flag, width fraction, two colors,
 * shape and five dp sizes. equals compares every field, and hashCode folds every field in with 31.
 * toString prints them all, together with a row padding of 16 and a showTypeChip of false. Those
 * two are constants rather than fields, so no two instances ever differ on them.
 */
package app.chat.ui2;

import app.format.StringFormat;
import text.HashUtils;

public final class MessageBubbleStyleState {
    public final BubbleAlignment side;
    public final boolean showAvatar;
    /**
     * Stored as given with no range check, so a value outside 0 to 1 is kept.
     */
    public final float maxWidthFraction;
    /**
     * Compared with == and folded in with hashLong, so two values match only if every bit of the
     * long matches.
     */
    public final long backgroundColorArgb;
    public final long textColorArgb;
    public final BubblePadding shape;
    public final int contentPaddingHorizontalDp;
    public final int contentPaddingVerticalDp;
    public final int avatarSizeDp;
    public final int avatarMarginDp;
    public final int shadowElevationDp;

    public MessageBubbleStyleState(BubbleAlignment bubbleAlignment, boolean z, float f, long j, long j2, BubblePadding bubblePadding, int i, int i2, int i3, int i4, int i5) {
        this.side = bubbleAlignment;
        this.showAvatar = z;
        this.maxWidthFraction = f;
        this.backgroundColorArgb = j;
        this.textColorArgb = j2;
        this.shape = bubblePadding;
        this.contentPaddingHorizontalDp = i;
        this.contentPaddingVerticalDp = i2;
        this.avatarSizeDp = i3;
        this.avatarMarginDp = i4;
        this.shadowElevationDp = i5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageBubbleStyleState)) {
            return false;
        }
        MessageBubbleStyleState messageBubbleStyleState = (MessageBubbleStyleState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // side is compared by reference. A null shape throws NullPointerException in shape.equals.
        return this.side == messageBubbleStyleState.side && this.showAvatar == messageBubbleStyleState.showAvatar && Float.compare(this.maxWidthFraction, messageBubbleStyleState.maxWidthFraction) == 0 && this.backgroundColorArgb == messageBubbleStyleState.backgroundColorArgb && this.textColorArgb == messageBubbleStyleState.textColorArgb && this.shape.equals(messageBubbleStyleState.shape) && this.contentPaddingHorizontalDp == messageBubbleStyleState.contentPaddingHorizontalDp && this.contentPaddingVerticalDp == messageBubbleStyleState.contentPaddingVerticalDp && this.avatarSizeDp == messageBubbleStyleState.avatarSizeDp && this.avatarMarginDp == messageBubbleStyleState.avatarMarginDp && this.shadowElevationDp == messageBubbleStyleState.shadowElevationDp;
    }

    @Override
    public final int hashCode() {
        // 16 is the fixed row padding, false the fixed type chip flag (see toString)
        int i = StringFormat.hashInt(16, HashUtils.hashBoolean(HashUtils.hashBoolean(this.side.hashCode() * 31, this.showAvatar, 31), false, 31), 31);
        // Each helper takes the running hash and 31. The chain follows the field order used in
        // toString, so reordering these steps changes the hash values but not equality.
        int i2 = HashUtils.hashFloat(this.maxWidthFraction, i, 31);
        int i3 = HashUtils.hashLong(this.backgroundColorArgb, i2, 31);
        int i4 = HashUtils.hashLong(this.textColorArgb, i3, 31);
        // shape.hashCode is added before multiplying, so a null shape throws NullPointerException
        // here, as in equals.
        int i5 = (this.shape.hashCode() + i4) * 31;
        int i6 = StringFormat.hashInt(this.contentPaddingHorizontalDp, i5, 31);
        int i7 = StringFormat.hashInt(this.contentPaddingVerticalDp, i6, 31);
        int i8 = StringFormat.hashInt(this.avatarSizeDp, i7, 31);
        int i9 = StringFormat.hashInt(this.avatarMarginDp, i8, 31);
        // The last field is added without a further multiply by 31.
        return Integer.hashCode(this.shadowElevationDp) + i9;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageBubbleStyleState(side=");
        sb.append(this.side);
        sb.append(", showAvatar=");
        sb.append(this.showAvatar);
        // These two are literal text, not fields.
        sb.append(", showTypeChip=false, rowPaddingHorizontalDp=16, maxWidthFraction=");
        sb.append(this.maxWidthFraction);
        sb.append(", backgroundColorArgb=");
        sb.append(this.backgroundColorArgb);
        sb.append(", textColorArgb=");
        sb.append(this.textColorArgb);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", contentPaddingHorizontalDp=");
        sb.append(this.contentPaddingHorizontalDp);
        sb.append(", contentPaddingVerticalDp=");
        // appendInts receives the vertical padding, the avatar size label and value, and the
        // avatar margin label. The next line then appends the margin value.
        StringFormat.appendInts(sb, this.contentPaddingVerticalDp, ", avatarSizeDp=", this.avatarSizeDp, ", avatarMarginDp=");
        return sb.append(this.avatarMarginDp).append(", shadowElevationDp=").append(this.shadowElevationDp).append(")").toString();
    }
}
