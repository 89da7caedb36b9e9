/*
 * Groups one section's key, title, header gradient, background, countries and lock flag;
 * unlockedCountryIds defaults to empty.
 */
package com.galsalin.ui

import androidx.compose.ui.graphics.Color
import com.galsalin.domain.model.VpnCountry

private data class AoxTierSection(
    val key: String,
    val title: String,
    val headerGradient: List<Color>,
    val contentBg: Color,
    val countries: List<VpnCountry>,
    val lockSelection: Boolean,
    val unlockedCountryIds: Set<String> = emptySet()
)
