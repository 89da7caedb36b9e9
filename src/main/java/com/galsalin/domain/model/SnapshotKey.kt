/*
 * Pairs a snapshot id with its svip counterpart as one value.
 */
package com.galsalin.domain.model

data class SnapshotKey(
    val snapshotId: String,
    val svipSnapshotId: String
)
