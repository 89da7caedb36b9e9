/*
 * Summarises one zone: its id, label, node count and asset groups.
 */
package app.diagnostics

private data class ZoneBreakdownUi(
    val zoneId: String,
    val zoneLabel: String,
    val nodeCount: Int,
    val groups: List<AssetGroupSummary>,
)
