/*
 * Loads node metadata in two steps, each under sessionStore fail-over: first a snapshot key, then
 * the metadata for that key, with the account token supplying the request profile.
 */
package com.galsalin.ui

import app.metadata.NodesVpnMetadataRepository
import app.prefs.AppPrefs
import com.galsalin.backend.AppBackendGatewayProvider
import com.galsalin.backend.createGrpcRequestMetadataConfig
import com.galsalin.domain.model.VpnMetadata

/**
 * 先获取快照key，再用它获取节点元数据。
 *
 * @param accountSession 账号会话
 * @return VpnMetadata节点数据
 */
suspend fun NodeMetadataViewModel.fetchMetadataResult(accountSession: AppPrefs.Session): VpnMetadata {
    // Copies userId and token into com.galsalin.prefs.AppPrefs.Session, the type passed to
    // withFailover.
    val session = com.galsalin.prefs.AppPrefs.Session(accountSession.userId, accountSession.token)
    // One config, built from the device id and the installer package, is shared by both steps.
    val config = createGrpcRequestMetadataConfig(appContext, AppBackendGatewayProvider.resolveDeviceId(appContext), AppBackendGatewayProvider.resolveInstallerPackage(appContext, appContext.packageName))
    val snapshotKey = sessionStore.withFailover(session) {
        NodesVpnMetadataRepository(it.nodesClient) { config.requestProfileProvider(accountSession.token) }.fetchSnapshotKey()
    }
    // Each step runs with the executor's own per-host timeout and host fail-over.
    return sessionStore.withFailover(session) {
        NodesVpnMetadataRepository(it.nodesClient) { config.requestProfileProvider(accountSession.token) }.fetchMetadata(snapshotKey)
    }
}
