/*
 * Value object for a toast's look: an icon string and three colors held as longs. Equality,
 * hashing and text output all handle the longs through e0_2.
 */
package app.chat.ui2;

import text.a0_2;
import future.a_2;
import w1.e0_2;

public final class ToastPresentation {
    public final String icon;
    public final long contentColor;
    public final long backgroundColor;
    public final long borderColor;

    /**
     * The three longs come first, in content, background and border order, and the icon String
     * comes last, unlike the field order.
     */
    public ToastPresentation(long j, long j2, long j3, String str) {
        this.icon = str;
        this.contentColor = j;
        this.backgroundColor = j2;
        this.borderColor = j3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastPresentation)) {
            return false;
        }
        ToastPresentation toastPresentation = (ToastPresentation) obj;
        // The icon must be non-null. Each pair of colors is compared with e0_2.c, not with ==.
        return this.icon.equals(toastPresentation.icon) && e0_2.c(this.contentColor, toastPresentation.contentColor) && e0_2.c(this.backgroundColor, toastPresentation.backgroundColor) && e0_2.c(this.borderColor, toastPresentation.borderColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.contentColor;
        int i = e0_2.h;
        // The icon hash times 31 is folded with contentColor and then backgroundColor through
        // a0_2.e, and Long.hashCode of borderColor is added last.
        return Long.hashCode(this.borderColor) + a0_2.e(this.backgroundColor, a0_2.e(j, this.icon.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each color is turned into text with e0_2.i before it is placed in the output.
        String strI = e0_2.i(this.contentColor);
        String strI2 = e0_2.i(this.backgroundColor);
        String strI3 = e0_2.i(this.borderColor);
        StringBuilder sbR = a_2.r("ToastPresentation(icon=", this.icon, ", contentColor=", strI, ", backgroundColor=");
        return a_2.o(sbR, strI2, ", borderColor=", strI3, ")");
    }
}
