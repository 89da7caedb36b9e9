/*
 * Fieldless value type for the product card's fixed measurements; all instances are equal and
 * share one hash and one printed form.
 */
package app.chat.ui2;

public final class ProductCardStyleState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProductCardStyleState) && true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the constants in the order toString lists them, from radius 8 through
        // button text size 12, then adds Long.hashCode of the same price colour number toString
        // prints.
        return Long.hashCode(4294262591L) + pd.d_2.i(12, pd.d_2.i(4, pd.d_2.i(6, pd.d_2.i(12, pd.d_2.i(24, pd.d_2.i(14, pd.d_2.i(20, pd.d_2.i(12, pd.d_2.i(8, pd.d_2.i(8, pd.d_2.i(76, pd.d_2.i(76, pd.d_2.i(12, pd.d_2.i(10, Integer.hashCode(8) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ProductCardStyleState(radiusDp=8, paddingVerticalDp=10, paddingHorizontalDp=12, mainHeightDp=76, imageSizeDp=76, imageRadiusDp=8, imageMarginEndDp=8, nameTextSizeSp=12, nameLineHeightSp=20, priceTextSizeSp=14, priceLineHeightSp=24, buttonMarginTopDp=12, buttonPaddingDp=6, buttonRadiusDp=4, buttonTextSizeSp=12, priceColorArgb=4294262591)";
    }
}
