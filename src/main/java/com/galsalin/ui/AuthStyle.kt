package com.galsalin.ui

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens for the auth screens, so one login layout can render
 * different palettes ([Default] and [Aox]).
 */
data class AuthStyle(
    val screenBg      : Color,
    val fieldBg       : Color,
    val fieldBorder   : Color,
    val primary       : Color,
    val primaryText   : Color,
    val text          : Color,
    val subText       : Color,
    val infoText      : Color,
) {
    /**
     * Both palettes are fixed instances, and the constructor has no default values, so a new
     * colour token must be filled in for Default and Aox alike.
     */
    companion object {
        /** Default palette built from the shared auth colours. */
        val Default = AuthStyle(
            screenBg    = AuthScreenBg,
            fieldBg     = AuthFieldBg,
            fieldBorder = AuthFieldBorder,
            primary     = AuthPrimary,
            primaryText = Color.White,
            text        = AuthText,
            subText     = AuthSubText,
            infoText    = AuthInfoText,
        )

        /** AOX palette. */
        val Aox = AuthStyle(
            screenBg    = Color(0xFFF5EDAE),
            fieldBg     = Color(0xFFFFFFFF),
            fieldBorder = Color(0xFFEDE2A4),
            primary     = Color(0xFFFF8A00),
            primaryText = Color(0xFFFF8A00),
            text        = Color(0xFF2A2A2A),
            subText     = Color(0xFF8B8B8B),
            infoText    = Color(0xFFB28738),
        )

        /** The palettes under the lower-case names the auth views use. */
        @get:JvmName("defaultStyle") val default get() = Default
        @get:JvmName("aoxStyle") val aox get() = Aox
    }
}
