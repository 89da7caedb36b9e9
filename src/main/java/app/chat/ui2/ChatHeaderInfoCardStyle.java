/*
 * Holds the twelve dimension and flag values of a chat header info card as an immutable value with
 * field-wise equality. The title alignment, the vertical padding of 10 and the shadow elevation of
 * 2 are not fields. They are constants that hashCode and toString fold in, so every instance
 * agrees on them. equals, hashCode and toString walk the fields in the same order and must be
 * changed together when a field is added or removed.
 */
package app.chat.ui2;

import format.StringFormat;
import text.HashUtils;

public final class ChatHeaderInfoCardStyle {
    public final int cardWidthDp;
    public final int channelRowHeightDp;
    public final int channelRowHorizontalInsetDp;
    public final int channelRowTopOffsetDp;
    public final boolean showChannelRow;
    public final int titleFontSizeSp;
    public final int titleLineHeightSp;
    public final int topRowCornerDp;
    public final int topRowHorizontalPaddingDp;
    public final int topRowMaxHeightDp;
    public final int topRowMinHeightDp;
    public final int topRowVerticalPaddingDp;

    /**
     * The parameter order differs from the field declaration order but matches equals and
     * toString, so positional calls must follow it.
     */
    public ChatHeaderInfoCardStyle(int cardWidthDp, int topRowMinHeightDp, int topRowMaxHeightDp, int topRowCornerDp, int topRowHorizontalPaddingDp, int topRowVerticalPaddingDp, int titleFontSizeSp, int titleLineHeightSp, boolean showChannelRow, int channelRowHeightDp, int channelRowTopOffsetDp, int channelRowHorizontalInsetDp) {
        TitleAlignment alignment = TitleAlignment.Start;
        this.cardWidthDp = cardWidthDp;
        this.topRowMinHeightDp = topRowMinHeightDp;
        this.topRowMaxHeightDp = topRowMaxHeightDp;
        this.topRowCornerDp = topRowCornerDp;
        this.topRowHorizontalPaddingDp = topRowHorizontalPaddingDp;
        this.topRowVerticalPaddingDp = topRowVerticalPaddingDp;
        this.titleFontSizeSp = titleFontSizeSp;
        this.titleLineHeightSp = titleLineHeightSp;
        this.showChannelRow = showChannelRow;
        this.channelRowHeightDp = channelRowHeightDp;
        this.channelRowTopOffsetDp = channelRowTopOffsetDp;
        this.channelRowHorizontalInsetDp = channelRowHorizontalInsetDp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also returns false here, because instanceof is false for null.
        if (!(other instanceof ChatHeaderInfoCardStyle chatHeaderInfoCardStyle)) {
            return false;
        }
        // Sizes are compared first and the channel-row group second, and both groups must match in
        // full. The alignment needs no check because it is the same constant for every instance.
        if (this.cardWidthDp == chatHeaderInfoCardStyle.cardWidthDp && this.topRowMinHeightDp == chatHeaderInfoCardStyle.topRowMinHeightDp && this.topRowMaxHeightDp == chatHeaderInfoCardStyle.topRowMaxHeightDp && this.topRowCornerDp == chatHeaderInfoCardStyle.topRowCornerDp && this.topRowHorizontalPaddingDp == chatHeaderInfoCardStyle.topRowHorizontalPaddingDp && this.topRowVerticalPaddingDp == chatHeaderInfoCardStyle.topRowVerticalPaddingDp && this.titleFontSizeSp == chatHeaderInfoCardStyle.titleFontSizeSp && this.titleLineHeightSp == chatHeaderInfoCardStyle.titleLineHeightSp) {
            TitleAlignment alignment = TitleAlignment.Start;
            if (this.showChannelRow == chatHeaderInfoCardStyle.showChannelRow && this.channelRowHeightDp == chatHeaderInfoCardStyle.channelRowHeightDp && this.channelRowTopOffsetDp == chatHeaderInfoCardStyle.channelRowTopOffsetDp && this.channelRowHorizontalInsetDp == chatHeaderInfoCardStyle.channelRowHorizontalInsetDp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The fixed values 10 and 2 stand for the constant vertical padding and shadow elevation.
        int afterWidth = StringFormat.hashMix(10, Integer.hashCode(this.cardWidthDp) * 31, 31);
        int afterMinHeight = StringFormat.hashMix(this.topRowMinHeightDp, afterWidth, 31);
        int afterMaxHeight = StringFormat.hashMix(this.topRowMaxHeightDp, afterMinHeight, 31);
        int afterCorner = StringFormat.hashMix(this.topRowCornerDp, afterMaxHeight, 31);
        int afterHorizontalPadding = StringFormat.hashMix(this.topRowHorizontalPaddingDp, afterCorner, 31);
        int afterElevation = StringFormat.hashMix(2, StringFormat.hashMix(this.topRowVerticalPaddingDp, afterHorizontalPadding, 31), 31);
        int afterFontSize = StringFormat.hashMix(this.titleFontSizeSp, afterElevation, 31);
        int afterLineHeight = StringFormat.hashMix(this.titleLineHeightSp, afterFontSize, 31);
        // The constant alignment hash is added and multiplied by 31 by hand rather than through
        // hashMix. showChannelRow is then combined as the only boolean field.
        int afterChannelRow = HashUtils.combineBoolean((TitleAlignment.Start.hashCode() + afterLineHeight) * 31, this.showChannelRow, 31);
        int afterRowHeight = StringFormat.hashMix(this.channelRowHeightDp, afterChannelRow, 31);
        int afterTopOffset = StringFormat.hashMix(this.channelRowTopOffsetDp, afterRowHeight, 31);
        // The last field is added without a further multiply. The result depends only on the
        // fields that equals compares and on constants, so equal styles hash alike.
        return Integer.hashCode(this.channelRowHorizontalInsetDp) + afterTopOffset;
    }

    public final String toString() {
        TitleAlignment alignment = TitleAlignment.Start;
        // The printed prefix is ChatHeaderInfoCardPresentation, not the class name, so log
        // searches must use that prefix. The constants 10 and 2 are written into the literals.
        StringBuilder sb = HashUtils.newBuilder(this.cardWidthDp, this.topRowMinHeightDp, "ChatHeaderInfoCardPresentation(cardWidthDp=",
                ", infoCardVerticalPaddingDp=10, topRowMinHeightDp=", ", topRowMaxHeightDp=");
        StringFormat.appendField(sb, this.topRowMaxHeightDp, ", topRowCornerDp=", this.topRowCornerDp, ", topRowHorizontalPaddingDp=");
        StringFormat.appendField(sb, this.topRowHorizontalPaddingDp, ", topRowVerticalPaddingDp=", this.topRowVerticalPaddingDp, ", topRowShadowElevationDp=2, titleFontSizeSp=");
        StringFormat.appendField(sb, this.titleFontSizeSp, ", titleLineHeightSp=", this.titleLineHeightSp, ", titleLineAlignment=");
        // alignment is TitleAlignment.Start, so this prints the same value for every instance.
        sb.append(alignment);
        sb.append(", showChannelRow=");
        sb.append(this.showChannelRow);
        sb.append(", channelRowHeightDp=");
        // The label for channelRowHeightDp was appended on its own just above. The other labels
        // ride inside the appendField calls.
        StringFormat.appendField(sb, this.channelRowHeightDp, ", channelRowTopOffsetDp=", this.channelRowTopOffsetDp, ", channelRowHorizontalInsetDp=");
        return StringFormat.finishBuilder(this.channelRowHorizontalInsetDp, ")", sb);
    }
}
