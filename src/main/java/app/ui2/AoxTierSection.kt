package app.ui2

import androidx.compose.ui.graphics.Color

/**
 * A tier section of the AOX node list: a header with a gradient and the countries under it.
 */
internal data class AoxTierSection(
    val key: String,
    val title: String,
    /** Colors of the section header gradient. */
    val headerGradient: List<Color>,
    /** Background color behind the section's country rows. */
    val contentBg: Color,
    val countries: List<String>,
    val lockSelection: Boolean,
    val unlockedCountryIds: Set<String> = emptySet(),
    /** Section header title color. */
    val titleColor: Color = Color(0xFFFFFFFF)
)
