/*
 * Gets the node metadata for a given snapshot key by delegating to tokenStore.
 */
package com.galsalin.ui

import app.brisanix.RemoteDataSource
import com.galsalin.domain.model.SnapshotKey
import com.galsalin.domain.model.VpnMetadata

/**
 * @param snapshotKey 快照key
 * @return VpnMetadata节点数据
 */
suspend fun RemoteDataSource.fetchVpnMetadata(snapshotKey: SnapshotKey): VpnMetadata {
    return tokenStore.fetchMetadata(snapshotKey)
}
