/*
 * Holds twelve long color values produced by ColorUtils.buildPalette and
 * ColorUtils.resolvePalette, in the constructor's argument order. Equality compares every field
 * through e0_2.c, and the hash folds all twelve fields, so palettes with the same colors compare
 * equal. toString renders each field through e0_2.i.
 */
package widget.theme;

import future.BuilderKt;

import text.HashUtils;

import w1.e0_2;

public final class WidgetThemePalette {
    /**
     * Opaque base color; in both builders it is the parsed input, or accentBlue when parsing
     * fails.
     */
    public final long normal;
    /**
     * The hover, active, special, bgHover and bgLight shades are opaque; buildPalette parses them
     * from hex with a fallback to normal, while resolvePalette mixes the base towards black or
     * white.
     */
    public final long hover;
    public final long active;
    public final long special;
    public final long bgHover;
    public final long bgLight;
    /**
     * Translucent gradient base, at alpha 0.24 from buildPalette and 0.18 from resolvePalette.
     */
    public final long gradientStart;
    /**
     * Alpha 0.16 from buildPalette and 0.08 from resolvePalette.
     */
    public final long gradientEnd;
    /**
     * Both builders pass the same fixed constant here.
     */
    public final long textGradientStart;
    /**
     * Opaque normal, or the active color when resolvePalette sees a very light base.
     */
    public final long textGradientEnd;
    /**
     * Both builders pass e0_2.c, whatever the base color.
     */
    public final long onNormal;
    /**
     * Set from pickOnColor of the base, so it follows the base's brightness.
     */
    public final long chatButtonContent;

    public WidgetThemePalette(long normal, long hover, long active, long special, long bgHover, long bgLight, long gradientStart, long gradientEnd, long textGradientStart, long textGradientEnd, long onNormal, long chatButtonContent) {
        this.normal = normal;
        this.hover = hover;
        this.active = active;
        this.special = special;
        this.bgHover = bgHover;
        this.bgLight = bgLight;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.textGradientStart = textGradientStart;
        this.textGradientEnd = textGradientEnd;
        this.onNormal = onNormal;
        this.chatButtonContent = chatButtonContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetThemePalette)) {
            return false;
        }
        WidgetThemePalette widgetThemePalette = (WidgetThemePalette) obj;
        // Fields are compared through e0_2.c rather than with ==, one at a time in declaration
        // order, stopping at the first mismatch.
        if (!e0_2.c(this.normal, widgetThemePalette.normal)) {
            return false;
        }
        if (!e0_2.c(this.hover, widgetThemePalette.hover)) {
            return false;
        }
        if (!e0_2.c(this.active, widgetThemePalette.active)) {
            return false;
        }
        if (!e0_2.c(this.special, widgetThemePalette.special)) {
            return false;
        }
        if (!e0_2.c(this.bgHover, widgetThemePalette.bgHover)) {
            return false;
        }
        if (!e0_2.c(this.bgLight, widgetThemePalette.bgLight)) {
            return false;
        }
        if (!e0_2.c(this.gradientStart, widgetThemePalette.gradientStart)) {
            return false;
        }
        if (!e0_2.c(this.gradientEnd, widgetThemePalette.gradientEnd)) {
            return false;
        }
        if (!e0_2.c(this.textGradientStart, widgetThemePalette.textGradientStart)) {
            return false;
        }
        if (!e0_2.c(this.textGradientEnd, widgetThemePalette.textGradientEnd)) {
            return false;
        }
        if (!e0_2.c(this.onNormal, widgetThemePalette.onNormal)) {
            return false;
        }
        if (!e0_2.c(this.chatButtonContent, widgetThemePalette.chatButtonContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = e0_2.h;
        // Folds fields from normal through onNormal in declaration order with multiplier 31, then
        // adds chatButtonContent; any new field must be added here and in equals together.
        int hash = HashUtils.mixLongHash(this.onNormal, HashUtils.mixLongHash(this.textGradientEnd, HashUtils.mixLongHash(this.textGradientStart, HashUtils.mixLongHash(this.gradientEnd, HashUtils.mixLongHash(this.gradientStart, HashUtils.mixLongHash(this.bgLight, HashUtils.mixLongHash(this.bgHover, HashUtils.mixLongHash(this.special, HashUtils.mixLongHash(this.active, HashUtils.mixLongHash(this.hover, Long.hashCode(this.normal) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        return Long.hashCode(this.chatButtonContent) + hash;
    }

    @Override
    public final String toString() {
        // Builds the text in chunks, each helper call appending one field's rendered value and the
        // label of the next field.
        StringBuilder builder = BuilderKt.startBuilder("WidgetThemePalette(normal=", e0_2.i(this.normal), ", hover=", e0_2.i(this.hover), ", active=");
        BuilderKt.appendParts(builder, e0_2.i(this.active), ", special=", e0_2.i(this.special), ", bgHover=");
        BuilderKt.appendParts(builder, e0_2.i(this.bgHover), ", bgLight=", e0_2.i(this.bgLight), ", gradientStart=");
        BuilderKt.appendParts(builder, e0_2.i(this.gradientStart), ", gradientEnd=", e0_2.i(this.gradientEnd), ", textGradientStart=");
        BuilderKt.appendParts(builder, e0_2.i(this.textGradientStart), ", textGradientEnd=", e0_2.i(this.textGradientEnd), ", onNormal=");
        return BuilderKt.finishParts(builder, e0_2.i(this.onNormal), ", chatButtonContent=", e0_2.i(this.chatButtonContent), ")");
    }
}
