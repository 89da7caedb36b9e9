/*
 * Immutable value of three int channels that the constructor stores without range checks; equality
 * and hashing compare red, green and blue, so two instances with the same channels are
 * interchangeable as keys or in comparisons.
 */
package widget.theme;

import pd.StringFormat;

import text.HashUtils;

final class Rgb {
    public final int red;
    public final int green;
    public final int blue;

    public Rgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rgb)) {
            return false;
        }
        Rgb that = (Rgb) other;
        if (this.red != that.red) {
            return false;
        }
        if (this.green != that.green) {
            return false;
        }
        return this.blue == that.blue;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.red) * 31;
        // Folds red, then green, then blue with multiplier 31, covering the same fields that
        // equals compares.
        return Integer.hashCode(this.blue) + StringFormat.mixHash(this.green, result, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder(this.red, this.green, "Rgb(r=", ", g=", ", b=");
        return StringFormat.appendClosing(this.blue, ")", sb);
    }
}
