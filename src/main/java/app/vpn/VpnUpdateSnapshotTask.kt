package app.vpn

import android.content.Context
import android.os.Build
import app.brisanix.AndroidAppUpdateSnapshot
import app.brisanix.ApiServiceStub
import app.brisanix.UpdateSource
import io.grpc.Channel
import pridetra.types.AppOuterClass
import pridetra.services.update.v3.ApiGrpc as UpdateApi
import pridetra.services.update.v3.ApiOuterClass as UpdateRpc

/**
 * The update check on one host: asks update.v3 GetAppVersion for this package and ABI and gives
 * the APK update it offers, or null when it offers none.
 */
internal fun VpnUpdateSnapshotTask(context: Context, packageName: String): suspend (ApiServiceStub) -> AndroidAppUpdateSnapshot? =
    { stub -> stub.channel.fetchApkUpdate(context.packageName, Build.SUPPORTED_ABIS?.toList().orEmpty()) }

internal fun Channel.fetchApkUpdate(bundleId: String, abis: List<String>): AndroidAppUpdateSnapshot? {
    val abi = abis.firstNotNullOfOrNull {
        when (it.lowercase()) {
            "armeabi-v7a" -> AppOuterClass.Architecture.ARCHITECTURE_V7A
            "arm64-v8a" -> AppOuterClass.Architecture.ARCHITECTURE_V8A
            else -> null
        }
    } ?: AppOuterClass.Architecture.ARCHITECTURE_UNSPECIFIED
    val response = UpdateApi.newBlockingStub(this).getAppVersion(
        UpdateRpc.GetAppVersion.Request.newBuilder().setCurVersion(CURRENT_APP_VERSION).setAppId(AppOuterClass.AppId.PrideTra)
            .setPlatform(AppOuterClass.OsType.Android).setBundleId(bundleId).setChipArchitecture(abi).build()
    )
    if (!response.hasAndroid() || !response.android.hasDefault()) return null
    val version = response.android.default
    val urls = if (version.hasPackage()) version.`package`.downloadUrlList.filter { it.isNotBlank() } else emptyList()
    if (version.version.isBlank() && urls.isEmpty()) return null
    val hash = if (version.hasPackage()) version.`package`.hash else ""
    return AndroidAppUpdateSnapshot(version.version, version.leastVersion, "", urls, hash.ifBlank { version.version }, UpdateSource.APK)
}
