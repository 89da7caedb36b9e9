/*
 * Keeps one process-wide gRPC gateway that is built on the first get() call and dropped by
 * close(). To build it, the code reads the saved login from AppPrefs and derives request metadata
 * from the device id and installer package. It then points the gateway at a fixed host on port 443
 * with TLS, using CA bytes from a raw resource. GrpcGatewayFactory reuses resolveDeviceId and
 * resolveInstallerPackage, so both gateways send the same metadata. After close(), the next get()
 * creates a fresh gateway.
 */
package com.galsalin.backend

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.galsalin.R
import com.galsalin.brisanix.BrisaNixMvpGateway
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.domain.model.AuthSession
import com.galsalin.prefs.AppPrefs

object AppBackendGatewayProvider {
    @Volatile
    private var instance: BrisaNixMvpGateway? = null

    fun get(context: Context): BrisaNixMvpGateway {
        // This is double-checked locking. @Volatile makes the stored instance visible across
        // threads, and the second null check inside the lock stops two racing callers from each
        // creating a gateway.
        return instance ?: synchronized(this) {
            // The application context is used so the cached gateway never holds on to an Activity
            // passed by a caller.
            instance ?: create(context.applicationContext).also { instance = it }
        }
    }

    fun close() {
        instance?.close()
        instance = null
    }

    private fun create(context: Context): BrisaNixMvpGateway {
        val prefs = AppPrefs(context)
        val config = createGrpcRequestMetadataConfig(
            context = context,
            deviceId = resolveDeviceId(context),
            installer = resolveInstallerPackage(context, context.packageName)
        )

        // A stored session is restored as the gateway's starting AuthSession; with none saved, the
        // gateway starts with null.
        return BrisaNixMvpGateway.create(
            endpoint = BrisaNixEndpoint(
                host = "203.0.113.1",
                port = 443,
                usePlaintext = false,
                trustedCaPem = loadGrpcCaPem(context)
            ),
            requestProfileProvider = config.requestProfileProvider,
            builtinMetadataProfileProvider = config.builtinMetadataProfileProvider,
            initialSession = prefs.getSession()?.let { AuthSession(it.userId, it.token) }
        )
    }

    fun resolveDeviceId(context: Context): String {
        // A null or blank ANDROID_ID is turned into null before it reaches getOrCreateDeviceUuid.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf(String::isNotBlank)
        // If the stored id comes back empty, a fixed constant starting with 'd' is returned
        // instead.
        val uuid = AppPrefs(context.applicationContext).getOrCreateDeviceUuid(androidId)
        // The first character of the stored UUID is replaced by 'd'.
        return if (uuid.length > 0) "d" + uuid.drop(1) else "d0000000-0000-0000-0000-000000000000"
    }

    fun resolveInstallerPackage(context: Context, packageName: String): String {
        // Any exception, such as an unknown package, yields an empty string, as does a null
        // installer.
        return runCatching {
            val manager = context.packageManager
            // API 30 and newer use getInstallSourceInfo; older releases use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manager.getInstallSourceInfo(packageName).installingPackageName ?: ""
            } else {
                manager.getInstallerPackageName(packageName) ?: ""
            }
        }.getOrDefault("")
    }

    private fun loadGrpcCaPem(context: Context): ByteArray? {
        // A missing or unreadable grpc_ca resource gives null instead of throwing.
        return runCatching {
            context.resources.openRawResource(R.raw.grpc_ca).use { input -> input.readBytes() }
        }.getOrNull()
    }
}
