/*
 * Fieldless value type whose dimensions exist only as constants: every instance equals every
 * other, hashes alike and prints the same text.
 */
package app.chat.ui2;

public final class FileAttachmentCardStyleState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FileAttachmentCardStyleState) && true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the constants in the order toString lists them, starting with 280 (280 *
        // 31 = 8680) and ending with 20, so it is the same for every instance.
        return Integer.hashCode(20) + pd.d_2.i(28, pd.d_2.i(23, pd.d_2.i(8, pd.d_2.i(12, pd.d_2.i(6, pd.d_2.i(54, Integer.hashCode(280) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "FileAttachmentCardStyleState(widthDp=280, heightDp=54, radiusDp=6, paddingDp=12, gapDp=8, documentIconWidthDp=23, documentIconHeightDp=28, downloadIconSizeDp=20)";
    }
}
