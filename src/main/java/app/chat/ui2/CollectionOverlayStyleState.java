/*
 * Has no fields, so its style values exist only in toString and hashCode, and any two instances
 * compare equal and hash alike.
 */
package app.chat.ui2;

public final class CollectionOverlayStyleState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionOverlayStyleState)) {
            return false;
        }
        // Past the type check there is nothing left to compare, so every other
        // CollectionOverlayStyleState counts as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains pd.d_2.i over the same eighteen constants that toString lists, in the same order,
        // so every instance gets the same result; if one value changes, change it in both places.
        return Integer.hashCode(16) + pd.d_2.i(24, pd.d_2.i(4, pd.d_2.i(12, pd.d_2.i(12, pd.d_2.i(-1228780, pd.d_2.i(-15244554, pd.d_2.i(-4888, pd.d_2.i(-855051, pd.d_2.i(6, pd.d_2.i(32, pd.d_2.i(-1710357, pd.d_2.i(12, pd.d_2.i(16, pd.d_2.i(16, pd.d_2.i(24, pd.d_2.i(90, Integer.hashCode(368) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CollectionOverlayStyleState(formMaxWidthDp=368, mobileMaxWidthPercent=90, formPaddingTopDp=24, formPaddingHorizontalDp=16, formPaddingBottomDp=16, formRadiusDp=12, formBorderColorArgb=-1710357, fieldHeightDp=32, fieldRadiusDp=6, fieldNormalBackgroundArgb=-855051, fieldErrorBackgroundArgb=-4888, fieldFocusBorderColorArgb=-15244554, errorTextColorArgb=-1228780, footerTopMarginDp=12, footerTopPaddingDp=12, submitRadiusDp=4, closeSizeDp=24, closeTopMarginDp=16)";
    }
}
