/*
 * Turns color strings into WidgetThemePalette values of twelve long colors. resolvePalette
 * normalizes a key and returns one of the eleven palettes built in the static initializer when the
 * part before "-" matches. Otherwise it derives every shade from a parsed base color according to
 * its relative luminance. Both paths go through parseColor, which yields an Rgb or null, and then
 * through mix and withAlpha. The palettes field must be filled before resolvePalette runs its
 * lookup.
 */
package widget.theme;

import ag.g_2;

import dg.i;
import dg.j_2;
import dg.l_2;
import dg.m;
import dg.n_2;

import text.HashUtils;

import ff.s_2;

import gf.l0_2;
import gf.r_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import w1.e0_2;
import w1.g0_2;

import xf.a_2;

public abstract class ColorUtils {
    /**
     * Filled once in the static initializer and read as a Map by resolvePalette; keys are
     * uppercase "#RRGGBB" strings equal to each palette's normal color, so they must stay
     * uppercase to match the uppercased lookup.
     */
    public static final Object palettes;
    /**
     * Same channels as the "#1762F6" key; used as the base whenever parsing fails.
     */
    public static final Rgb accentBlue = new Rgb(23, 98, 246);
    public static final Rgb white = new Rgb(255, 255, 255);
    public static final Rgb black = new Rgb(0, 0, 0);
    /**
     * Captures three channels of one to three digits after "rgb(" or "rgba("; a fourth rgba value
     * is never captured, so alpha in the text is ignored.
     */
    public static final l_2 rgbPattern = new l_2("rgba?\\(\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})", 0);
    public static final l_2 hexPattern = new l_2("[0-9a-fA-F]{6}");
    /**
     * Group 1 holds the six hex digits and group 2 the label after the dash.
     */
    public static final l_2 hexWithLabelPattern = new l_2("([0-9a-fA-F]{6})\\s*-\\s*(.+)");
    /**
     * Each side may be #RGB, #RRGGBB or rgb(...)/rgba(...); group 1 becomes the base and group 2
     * the gradient end.
     */
    public static final l_2 gradientPairPattern = new l_2("\\s*(#[0-9a-fA-F]{3}|#[0-9a-fA-F]{6}|rgba?\\([^)]*\\))\\s*-\\s*(#[0-9a-fA-F]{3}|#[0-9a-fA-F]{6}|rgba?\\([^)]*\\))\\s*");

    static {
        // The length must match the entries assigned below, or unassigned slots stay null.
        s_2[] pairArr = new s_2[11];
        WidgetThemePalette defaultPalette = buildPalette("#1762F6", "#4083F8", "#0E47CC", "#96BBFB", "#D1E0FD", "#E3ECFE", "#5CCCBE");
        pairArr[0] = new s_2("#1762F6", defaultPalette);
        pairArr[1] = new s_2("#43BCAD", buildPalette("#43BCAD", "#7DD6CB", "#2F8D82", "#8EDED4", "#AEE4E0", "#D9F6F4", "#A8FF78"));
        pairArr[2] = new s_2("#EA6F36", buildPalette("#EA6F36", "#F99057", "#CC5120", "#FBAC75", "#FDDDC3", "#FFF0E2", "#F7B733"));
        pairArr[3] = new s_2("#3491FA", buildPalette("#3491FA", "#57A9FB", "#206CCF", "#9FD4FD", "#C3E7FE", "#E8F7FF", "#36D1DC"));
        pairArr[4] = new s_2("#E6AD1D", buildPalette("#E6AD1D", "#F9CC45", "#B17B07", "#F2D659", "#FDF4BF", "#FFF9D5", "#B77D2C"));
        pairArr[5] = new s_2("#AB21AB", buildPalette("#AB21AB", "#DF86DF", "#A62BA6", "#DF93DF", "#F3D3F3", "#FAEBFA", "#9733EE"));
        pairArr[6] = new s_2("#D2B500", buildPalette("#D2B500", "#F5E26E", "#8F7D05", "#DBCA67", "#F2EBB5", "#F5EFC9", "#928E12"));
        pairArr[7] = new s_2("#722ED1", buildPalette("#722ED1", "#8D4EDA", "#551DB0", "#C396ED", "#DDBEF6", "#F5E8FF", "#9733EE"));
        pairArr[8] = new s_2("#7DB10C", buildPalette("#7DB10C", "#B5E241", "#598406", "#B6C766", "#D7E694", "#EEF5BF", "#11998E"));
        pairArr[9] = new s_2("#BA1C73", buildPalette("#BA1C73", "#EF84BF", "#96145B", "#D378AB", "#E09AC1", "#F3C4DF", "#DA4453"));
        pairArr[10] = new s_2("#00062D", buildPalette("#00062D", "#191E42", "#000315", "#393D57", "#66697B", "#CCCEDB", "#203A43"));
        palettes = l0_2.h(pairArr);
        m[] regexOptions = m.$VALUES;
    }

    /**
     * A shade that fails to parse falls back to the normal color, normal falls back to accentBlue
     * and the gradient end to normal, so malformed input still yields a complete palette.
     */
    public static final WidgetThemePalette buildPalette(String normalHex, String hoverHex, String activeHex, String specialHex, String bgHoverHex, String bgLightHex, String gradientEndHex) {
        Rgb parseColor = parseColor(normalHex);
        if (parseColor == null) {
            parseColor = accentBlue;
        }
        Rgb parseColor2 = parseColor(gradientEndHex);
        if (parseColor2 == null) {
            parseColor2 = parseColor;
        }
        Rgb hover;
        Rgb active;
        Rgb special;
        Rgb bgHover;
        Rgb bgLight;
        // Argument order fixes field meaning: six opaque shades, then normal at alpha 0.24, the
        // gradient end at 0.16, a fixed constant, opaque normal again, e0_2.c, and pickOnColor of
        // normal.
        WidgetThemePalette widgetThemePalette = new WidgetThemePalette(withAlpha(parseColor, 1.0d), withAlpha((hover = parseColor(hoverHex)) == null ? parseColor : hover, 1.0d), withAlpha((active = parseColor(activeHex)) == null ? parseColor : active, 1.0d), withAlpha((special = parseColor(specialHex)) == null ? parseColor : special, 1.0d), withAlpha((bgHover = parseColor(bgHoverHex)) == null ? parseColor : bgHover, 1.0d), withAlpha((bgLight = parseColor(bgLightHex)) == null ? parseColor : bgLight, 1.0d), withAlpha(parseColor, 0.24d), withAlpha(parseColor2, 0.16d), g0_2.c(4280099113L), withAlpha(parseColor, 1.0d), e0_2.c, pickOnColor(parseColor));
        return widgetThemePalette;
    }

    public static final int clampChannel(int channel) {
        return g_2.c(channel, 0, 255);
    }

    /**
     * If min exceeds max the outer min wins and max is returned; clampDouble(0.2, 0.35, 0.65)
     * gives 0.35.
     */
    public static final double clampDouble(double value, double min, double max) {
        return Math.min(max, Math.max(min, value));
    }

    // Picks the content color from the perceived brightness of the color.
    public static final long pickOnColor(Rgb rgb) {
        // Channel products are summed as ints before the division; accentBlue gives 92447 / 1000 =
        // 92.447, below 153.6, so e0_2.c, while white gives 255 and the other constant.
        double luminance = (((rgb.blue * 114) + (rgb.green * 587)) + (rgb.red * 299)) / 1000.0d;
        return luminance >= 153.6d ? g0_2.c(4279047718L) : e0_2.c;
    }

    // Converts an sRGB channel to linear light.
    public static final double toLinear(int channel) {
        // Clamping first keeps normalized in 0..1; 255 maps to 1.0, and 10 gives 0.039, under
        // 0.04045, so about 0.0030.
        double normalized = ((double) clampChannel(channel)) / 255.0d;
        return normalized <= 0.04045d ? normalized / 12.92d : Math.pow((normalized + 0.055d) / 1.055d, 2.4d);
    }

    public static final long withAlpha(Rgb rgb, double alpha) {
        // Alpha is clamped to 0..1 and scaled by 255; every field is clamped so the four 8-bit
        // fields (alpha in bits 24 to 31, then red, green, blue) cannot overlap, and the long cast
        // happens before shifting.
        return g0_2.c((long) clampChannel(a_2.a(clampDouble(alpha, 0.0d, 1.0d) * 255)) << 24 | (long) clampChannel(rgb.red) << 16 | (long) clampChannel(rgb.green) << 8 | clampChannel(rgb.blue));
    }

    public static final Rgb mix(Rgb from, Rgb to, double fraction) {
        // Each channel becomes from + (to - from) * amount, so 0 keeps from and 1 gives to; mixing
        // accentBlue's red 23 halfway towards white gives 139.
        double amount = clampDouble(fraction, 0.0d, 1.0d);
        return new Rgb(clampChannel(a_2.a((to.red - from.red) * amount + from.red)), clampChannel(a_2.a((to.green - from.green) * amount + from.green)), clampChannel(a_2.a((to.blue - from.blue) * amount + from.blue)));
    }

    // Accepts "#RGB", "#RRGGBB" and "rgb(...)"/"rgba(...)" notations.
    public static final Rgb parseColor(String str) {
        String trim = n_2.W(str).toString();
        // Empty text has no color and yields null.
        if (trim.length() == 0) {
            return null;
        }
        if (n_2.J(trim, "#", false)) {
            String hex = n_2.n(1, trim);
            // Each digit is doubled into a two-character entry, so "F0A" yields "FF", "00" and
            // "AA".
            if (hex.length() == 3) {
                ArrayList arrayList = new ArrayList(hex.length());
                for (int index = 0; index < hex.length(); index++) {
                    char charAt = hex.charAt(index);
                    arrayList.add(charAt + "" + charAt);
                }
                hex = r_2.v(arrayList, "", null, null, null, 62);
            }
            // Any other length after expansion, such as "#12345", yields null.
            if (hex.length() != 6) {
                return null;
            }
            // A null for any of the three pairs rejects the whole string.
            Integer red = n_2.T(16, hex.substring(0, 2));
            if (red == null) {
                return null;
            }
            int redValue = red.intValue();
            Integer green = n_2.T(16, hex.substring(2, 4));
            if (green == null) {
                return null;
            }
            int greenValue = green.intValue();
            Integer blue = n_2.T(16, hex.substring(4, 6));
            if (blue == null) {
                return null;
            }
            int blueValue = blue.intValue();
            return new Rgb(redValue, greenValue, blueValue);
        }
        // Text without a leading "#" must match rgbPattern or yields null.
        i match = l_2.a(rgbPattern, trim);
        if (match == null) {
            return null;
        }
        // Groups hold only digits, so Double.parseDouble cannot throw here; values up to 999 go
        // through clampChannel.
        return new Rgb(clampChannel(a_2.a(Double.parseDouble((String) ((j_2) match.a()).get(1)))), clampChannel(a_2.a(Double.parseDouble((String) ((j_2) match.a()).get(2)))), clampChannel(a_2.a(Double.parseDouble((String) ((j_2) match.a()).get(3)))));
    }

    // Returns a predefined palette for a known key, otherwise derives one from the color or "start - end" pair.
    public static final WidgetThemePalette resolvePalette(String str) {
        String key = n_2.W(str).toString();
        // Bare hex is normalized: "43bcad" becomes "#43BCAD", and "1762f6 - Brand" becomes
        // "#1762F6-Brand" in the other branch.
        if (hexPattern.c(key)) {
            String upperCase = key.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            key = "#" + upperCase;
        } else {
            i labelMatch = hexWithLabelPattern.b(key);
            if (labelMatch != null) {
                String upperCase2 = ((String) ((j_2) labelMatch.a()).get(1)).toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                key = HashUtils.concat("#", upperCase2, "-", n_2.W((String) ((j_2) labelMatch.a()).get(2)).toString());
            }
        }
        // Only element 0 of the split on "-" is uppercased and looked up, so "#1762F6-Brand"
        // reaches the predefined palette; "#abc" becomes "#ABC", matches no seven-character key
        // and falls through to derivation.
        String upperCase3 = ((String) n_2.G(key, new String[]{"-"}, 0, 6).get(0)).toUpperCase(Locale.ROOT);
        upperCase3.getClass();
        WidgetThemePalette widgetThemePalette = (WidgetThemePalette) ((Map) palettes).get(upperCase3);
        if (widgetThemePalette != null) {
            return widgetThemePalette;
        }
        String trim = n_2.W(key).toString();
        // A "start - end" match splits the key into base and end text; without a match the whole
        // key is parsed as the base and the end stays unset.
        i pairMatch = gradientPairPattern.b(trim);
        if (pairMatch != null) {
            String first = (String) ((j_2) pairMatch.a()).get(1);
            if (first != null) {
                String firstTrimmed = n_2.W(first).toString();
                if (firstTrimmed != null) {
                    trim = firstTrimmed;
                }
            }
        }
        String endText = "";
        if (pairMatch != null) {
            String second = (String) ((j_2) pairMatch.a()).get(2);
            if (second != null) {
                endText = n_2.W(second).toString();
            }
        }
        if (endText == null) {
            endText = "";
        }
        Rgb base = parseColor(trim);
        if (base == null) {
            base = accentBlue;
        }
        Rgb gradientEnd = parseColor(endText);
        // Relative luminance of the base color.
        double luminance = toLinear(base.red) * 0.2126d + toLinear(base.green) * 0.7152d + toLinear(base.blue) * 0.0722d;
        // For accentBlue as base the luminance is about 0.156, so it is neither dark (below 0.08)
        // nor very light (above 0.9).
        boolean dark = luminance < 0.08d;
        // Pure white has luminance 1 and so is also veryLight, which is why every chain below
        // tests pureWhite first.
        boolean pureWhite = base.red == 255 && base.green == 255 && base.blue == 255;
        boolean veryLight = luminance > 0.9d;
        // Rises from 0 at luminance 0.9 to 1 at 1.0 and only matters in the veryLight branches;
        // 0.95 gives 0.5 and a hover amount of about 0.16.
        double lightBlend = clampDouble((luminance - 0.9d) / 0.1d, 0.0d, 1.0d);
        // Mid-range trace for accentBlue: hover about 0.31, active about 0.25, special about 0.59,
        // bgHover 0.76, bgLight 0.9.
        double hoverAmount = pureWhite ? 0.2d : veryLight ? 0.08000000000000002d * lightBlend + 0.12d : dark ? 0.1d : clampDouble((0.32d - luminance) * 0.55d + 0.22d, 0.18d, 0.6d);
        double activeAmount = pureWhite ? 0.5d : veryLight ? 0.21999999999999997d * lightBlend + 0.28d : dark ? 0.34d : clampDouble(0.3d - luminance * 0.35d, 0.06d, 0.28d);
        double specialAmount = pureWhite ? 0.32d : veryLight ? 0.12d * lightBlend + 0.2d : dark ? 0.22d : clampDouble(hoverAmount + 0.28d, 0.35d, 0.65d);
        double bgHoverAmount = pureWhite ? 0.1d : veryLight ? 0.04000000000000001d * lightBlend + 0.06d : dark ? 0.39d : 0.76d;
        double bgLightAmount = pureWhite ? 0.05d : veryLight ? 0.020000000000000004d * lightBlend + 0.03d : dark ? 0.81d : 0.9d;
        Rgb darkTarget = black;
        Rgb lightTarget = white;
        // Light colors are shaded towards black, all others tinted towards white.
        Rgb mixTarget = (pureWhite || veryLight) ? darkTarget : lightTarget;
        // Active always darkens towards black; for light bases it also serves as the gradient base
        // and text gradient end.
        Rgb activeColor = mix(base, darkTarget, activeAmount);
        Rgb gradientBase = veryLight ? activeColor : base;
        if (gradientEnd == null) {
            // Without a parsed end, the gradient end is gradientBase mixed 90% towards white.
            gradientEnd = mix(gradientBase, lightTarget, 0.9d);
        }
        // Same argument order as buildPalette, but the gradient alphas are 0.18 and 0.08.
        WidgetThemePalette widgetThemePalette2 = new WidgetThemePalette(withAlpha(base, 1.0d), withAlpha(mix(base, mixTarget, hoverAmount), 1.0d), withAlpha(activeColor, 1.0d), withAlpha(mix(base, mixTarget, specialAmount), 1.0d), withAlpha(mix(base, mixTarget, bgHoverAmount), 1.0d), withAlpha(mix(base, mixTarget, bgLightAmount), 1.0d), withAlpha(gradientBase, 0.18d), withAlpha(gradientEnd, 0.08d), g0_2.c(4280099113L), withAlpha((pureWhite || veryLight) ? activeColor : base, 1.0d), e0_2.c, pickOnColor(base));
        return widgetThemePalette2;
    }
}
