/*
 * Pairs a zone id with a zone index; data class equality compares both.
 */
package app.metadata

private data class GroupKey(
    val zoneId: String,
    val zoneIndex: Int
)
