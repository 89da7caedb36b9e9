package com.galsalin.ui

import app.prefs.AppPrefs
import com.galsalin.domain.model.VpnMetadata

/**
 * 先获取快照key，再用它获取节点元数据。
 *
 * @param accountSession 账号会话
 * @return VpnMetadata节点数据
 */
suspend fun NodeMetadataViewModel.fetchMetadataResult(accountSession: AppPrefs.Session): VpnMetadata {
    val snapshotKey = sessionStore.runWithTimeout(accountSession, 10_000L) {
        fetchSnapshotKey()
    }
    // Each step gets its own 10_000 timeout, so the worst case is twice that.
    return sessionStore.runWithTimeout(accountSession, 10_000L) {
        fetchVpnMetadata(snapshotKey)
    }
}
