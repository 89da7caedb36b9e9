/*
 * Groups an icon with a number label and a description.
 */
package app.account

internal data class ReferralStepData(
    val icon: androidx.compose.ui.graphics.vector.ImageVector,
    val number: String,
    val description: String,
)
