/*
 * Immutable bundle of verification text, IP details, risk tips, visibility flags and a report URL.
 */
package app.chat.ui2

data class BottomBarAccountState(
    val verifyTypeText: String,
    val ipAddress: String,
    val riskTips: String,
    val showIpInfo: Boolean,
    val showReportEntry: Boolean,
    val reportUrl: String,
)
