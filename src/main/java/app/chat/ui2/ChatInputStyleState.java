/*
 * Value class with no fields. Every instance equals every other, the hash is a constant, and
 * toString reports fixed style values such as heightDp=50 and emojiItemSizeDp=40.
 */
package app.chat.ui2;

public final class ChatInputStyleState {

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatInputStyleState)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same constants that toString reports, with factor 31, starting from
        // Boolean.hashCode(true), so it never varies.
        return 40 + (200 + (336 + (32 + (24 + (8 + (6 + (6 + (14 + (50 + Boolean.hashCode(true) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ChatInputStyleState(showEmojiButton=true, heightDp=50, horizontalPaddingStartDp=14, horizontalPaddingEndDp=6, verticalPaddingDp=6, leftToolGapDp=8, toolIconSizeDp=24, sendButtonSizeDp=32, emojiPanelWidthDp=336, emojiPanelHeightDp=200, emojiItemSizeDp=40)";
    }
}
