/*
 * Holds two fixed palettes, DARK and LIGHT, each an immutable set of eight long values built once
 * in the static initializer. equals, hashCode and toString all walk the same eight fields in
 * declaration order. Two styles with matching values therefore count as equal, whichever instance
 * they come from.
 */
package app.ui2;

public final class AuthStyle {
    public static final AuthStyle DARK;
    public static final AuthStyle LIGHT;
    /**
     * The eight fields are set only by the constructor, whose parameter order matches the argument
     * order used in the static initializer.
     */
    public final long screenBg;
    public final long fieldBg;
    public final long fieldBorder;
    public final long primary;
    public final long primaryText;
    public final long text;
    public final long subText;
    public final long infoText;

    static {
        // The same color is the dark style's primary text and the light style's field background.
        long j_primary;
        // j_primary is assigned inside DARK's argument list. Java evaluates arguments left to
        // right and this statement runs before the next one, so the value is ready when LIGHT
        // reads it.
        DARK = new AuthStyle(AuthColors.surfaceTint, AuthColors.surfaceVariant, AuthColors.errorContainer, AuthColors.onSurfaceMuted, j_primary = w1.e0_2.c, AuthColors.warningAmber, AuthColors.borderGray, AuthColors.backgroundDark);
        // LIGHT builds each value from a literal through w1.g0_2.c. Its primary and primaryText
        // come from the same literal, so those two fields are equal.
        LIGHT = new AuthStyle(w1.g0_2.c(4294307246L), j_primary, w1.g0_2.c(4293780132L), w1.g0_2.c(4294937088L), w1.g0_2.c(4294937088L), w1.g0_2.c(4280953386L), w1.g0_2.c(4287335307L), w1.g0_2.c(4289890104L));
    }

    public AuthStyle(long screenBg, long fieldBg, long fieldBorder, long primary, long primaryText, long text, long subText, long infoText) {
        this.screenBg = screenBg;
        this.fieldBg = fieldBg;
        this.fieldBorder = fieldBorder;
        this.primary = primary;
        this.primaryText = primaryText;
        this.text = text;
        this.subText = subText;
        this.infoText = infoText;
    }

    public final long getText() {
        return this.text;
    }

    @Override
    public final boolean equals(final Object absAny) {
        if (this == absAny) {
            return true;
        }
        if (!(absAny instanceof AuthStyle)) {
            return false;
        }
        // Fields are compared pairwise through w1.e0_2.c in declaration order, and the first pair
        // it reports unequal ends the check with false.
        if (!w1.e0_2.c(this.screenBg, ((AuthStyle) absAny).screenBg)) {
            return false;
        }
        if (!w1.e0_2.c(this.fieldBg, ((AuthStyle) absAny).fieldBg)) {
            return false;
        }
        if (!w1.e0_2.c(this.fieldBorder, ((AuthStyle) absAny).fieldBorder)) {
            return false;
        }
        if (!w1.e0_2.c(this.primary, ((AuthStyle) absAny).primary)) {
            return false;
        }
        if (!w1.e0_2.c(this.primaryText, ((AuthStyle) absAny).primaryText)) {
            return false;
        }
        if (!w1.e0_2.c(this.text, ((AuthStyle) absAny).text)) {
            return false;
        }
        if (!w1.e0_2.c(this.subText, ((AuthStyle) absAny).subText)) {
            return false;
        }
        return w1.e0_2.c(this.infoText, ((AuthStyle) absAny).infoText);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. screenBg's hash times 31 seeds the chain, each of
        // fieldBg through subText passes through f3.a0_2.e with 31, and infoText's hash is added
        // last, so hashCode covers the same fields as equals.
        return Long.hashCode(this.infoText) + f3.a0_2.e(this.subText, f3.a0_2.e(this.text, f3.a0_2.e(this.primaryText, f3.a0_2.e(this.primary, f3.a0_2.e(this.fieldBorder, f3.a0_2.e(this.fieldBg, Long.hashCode(this.screenBg) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each value is formatted by w1.e0_2.i before the result is assembled as
        // AuthStyle(screenBg=..., ..., infoText=...).
        String string = w1.e0_2.i(this.screenBg);
        String string2 = w1.e0_2.i(this.fieldBg);
        String string3 = w1.e0_2.i(this.fieldBorder);
        String string4 = w1.e0_2.i(this.primary);
        String string5 = w1.e0_2.i(this.primaryText);
        String string6 = w1.e0_2.i(this.text);
        String string7 = w1.e0_2.i(this.subText);
        String string8 = w1.e0_2.i(this.infoText);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AuthStyle(screenBg=");
        stringBuilder.append(string);
        stringBuilder.append(", fieldBg=");
        stringBuilder.append(string2);
        stringBuilder.append(", fieldBorder=");
        stringBuilder.append(string3);
        stringBuilder.append(", primary=");
        stringBuilder.append(string4);
        stringBuilder.append(", primaryText=");
        stringBuilder.append(string5);
        stringBuilder.append(", text=");
        stringBuilder.append(string6);
        stringBuilder.append(", subText=");
        stringBuilder.append(string7);
        stringBuilder.append(", infoText=");
        stringBuilder.append(string8);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
