/*
 * Gets the snapshot key by delegating to the data source's tokenStore.
 */
package com.galsalin.ui

import app.brisanix.RemoteDataSource
import com.galsalin.domain.model.SnapshotKey

/**
 * @return 快照key
 */
suspend fun RemoteDataSource.fetchSnapshotKey(): SnapshotKey {
    return tokenStore.fetchSnapshotKey()
}
