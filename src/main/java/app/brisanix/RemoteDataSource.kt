/*
 * Wraps several gRPC clients in suspend calls and turns their protobuf responses into the app's
 * own models. Each method makes one client call and uses has* checks, trimming and blank
 * filtering, so unset or empty fields come back as null or empty rather than protobuf defaults.
 * getOssConfig and getRalsavoDefaults both read the server config response: the first needs every
 * field present, while the second maps each field on its own. The companion builds outgoing
 * request Metadata from two providers plus two fixed binary keys, and close shuts down the channel
 * passed in.
 */
package app.brisanix

import pridetra.services.assets.ApiOuterClass
import pridetra.types.AppOuterClass
import ads.AdRepository
import app.auth.AuthHeaderProvider
import app.auth.GrpcAuthRepository
import app.data.promotion.PromotionRepository
import app.grpc.client.AppBuildClient
import app.grpc.client.AssetsGrpcClient
import app.grpc.client.DeviceGrpcClient
import app.grpc.client.ProductGrpcClient
import app.grpc.client.UserClient
import app.metadata.MetadataProvider
import app.metadata.NodesVpnMetadataRepository
import app.metrics.MetricsClient
import app.navigation.repository.NavigationLinkApi
import app.notify.NotificationMapper
import com.galsalin.domain.model.NavigationLinkMode
import io.grpc.ManagedChannel
import io.grpc.Metadata
import order.grpc.LogSink
import android.util.Log
import java.io.Serializable
import java.util.Locale

/**
 * appId is sent on the config, register and version calls. isGooglePlay picks which branch of the
 * version response getVersionInfo reads and replaces the package id sent to the backend with 1.
 */
class RemoteDataSource(
    val channel: ManagedChannel,
    val headersProvider: GrpcAuthRepository,
    val tokenStore: NodesVpnMetadataRepository,
    val configApi: AssetsGrpcClient,
    val serverApi: ProductGrpcClient,
    val userApi: UserClient,
    val deviceApi: DeviceGrpcClient,
    val authInterceptor: NotificationMapper,
    val metricsClient: MetricsClient,
    val logSink: LogSink,
    val cacheStore: PromotionRepository,
    val timeSource: AdRepository,
    val navigationLinkApi: NavigationLinkApi,
    val versionApi: AppBuildClient,
    val appId: Int,
    val isGooglePlay: Boolean
) : AutoCloseable {

    /**
     * A field counts only when its has* flag is set and its value is not blank. Values are not
     * trimmed, so " key" is kept as it is. If any one of the six is missing, the result is null
     * rather than a partial config.
     */
    suspend fun getOssConfig(): OssConfig? {
        val response = configApi.fetchServerConfig()
        val accessKeyId = response.takeIf { it.hasOssAccessKeyId() && !it.ossAccessKeyId.isNullOrBlank() }
            ?.ossAccessKeyId
        val accessKeySecret = response.takeIf { it.hasOssAccessKeySecret() && !it.ossAccessKeySecret.isNullOrBlank() }
            ?.ossAccessKeySecret
        val bucket = response.takeIf { it.hasOssBucket() && !it.ossBucket.isNullOrBlank() }
            ?.ossBucket
        val endpoint = response.takeIf { it.hasOssEndpoint() && !it.ossEndpoint.isNullOrBlank() }
            ?.ossEndpoint
        val filepath = response.takeIf { it.hasOssFilepath() && !it.ossFilepath.isNullOrBlank() }
            ?.ossFilepath
        val region = response.takeIf { it.hasOssRegion() && !it.ossRegion.isNullOrBlank() }
            ?.ossRegion

        if (accessKeyId == null || accessKeySecret == null || bucket == null || endpoint == null || filepath == null || region == null) {
            return null
        }

        return OssConfig(accessKeyId, accessKeySecret, bucket, endpoint, filepath, region)
    }

    suspend fun getRalsavoDefaults(): RalsavoConfig {
        val response = configApi.fetchServerConfig()

        // Only the template's length and its first 80 characters are logged, with newlines escaped
        // so the preview stays on one log line.
        Log.i(
            "RalsavoRemoteDefaults",
            "GetConfigs response: hasDefaultNodeTemplate=${response.hasRalsavoDefaultNodeTemplate()} " +
                "templateLen=${if (response.hasRalsavoDefaultNodeTemplate()) response.ralsavoDefaultNodeTemplate.length else 0} " +
                "templatePreview=${if (response.hasRalsavoDefaultNodeTemplate()) response.ralsavoDefaultNodeTemplate.take(80).replace("\n", "\\n") else "<absent>"}"
        )

        // Accepts a plain number of seconds or a number followed by an "s", "m" or "h" unit
        val intervalSeconds = response.takeIf { it.hasRalsavoInterval() }
            ?.ralsavoInterval
            ?.trim()
            ?.takeIf { it.isNotBlank() }
            ?.let { asString ->
                asString.toIntOrNull() ?: run {
                    // For example, "90" parses directly to 90. "5m" splits into "5" and "m" and
                    // gives 300, and "2H" gives 7200 because the unit is lowercased first. "-2h"
                    // gives -7200. "1.5m", "5 m" and "10x" leave an unknown unit and give null.
                    val numberPart = asString.takeWhile { it.isDigit() || it == '-' }.ifBlank { "" }
                    val unitPart = asString.drop(numberPart.length)
                    numberPart.toIntOrNull()?.let { number ->
                        when (unitPart.lowercase()) {
                            "s" -> number
                            "m" -> number * 60
                            "h" -> number * 3600
                            else -> null
                        }
                    }
                }
            }

        // Each field is independent of the others, and an unset field stays null instead of taking
        // the protobuf default of 0, false or "". String fields are trimmed and turned into null
        // when blank. The numeric fields tolerance, cacheCapacity and mtu are narrowed with toInt.
        return RalsavoConfig(
            intervalSeconds = intervalSeconds,
            tolerance = response.takeIf { it.hasRalsavoTolerance() }?.ralsavoTolerance?.toInt(),
            pingUrlCn = response.takeIf { it.hasRalsavoPingUrlCn() }?.ralsavoPingUrlCn?.trim()?.takeIf { it.isNotBlank() },
            pingUrlOversea = response.takeIf { it.hasRalsavoPingUrlOversea() }?.ralsavoPingUrlOversea?.trim()?.takeIf { it.isNotBlank() },
            strategy = response.takeIf { it.hasRalsavoStrategy() }?.ralsavoStrategy?.trim()?.takeIf { it.isNotBlank() },
            cacheCapacity = response.takeIf { it.hasRalsavoCacheCapacity() }?.ralsavoCacheCapacity?.toInt(),
            sniff = response.takeIf { it.hasRalsavoSniff() }?.ralsavoSniff,
            mtu = response.takeIf { it.hasRalsavoMtu() }?.ralsavoMtu?.toInt(),
            interruptExistConnections = response.takeIf { it.hasRalsavoInterruptExistConnections() }?.ralsavoInterruptExistConnections,
            tunIpv6 = response.takeIf { it.hasRalsavoTunIpv6() }?.ralsavoTunIpv6,
            sniffOverrideDestination = response.takeIf { it.hasRalsavoSniffOverrideDesntination() }?.ralsavoSniffOverrideDesntination,
            defaultNodeTemplate = response.takeIf { it.hasRalsavoDefaultNodeTemplate() }?.ralsavoDefaultNodeTemplate?.trim()?.takeIf { it.isNotBlank() }
        )
    }

    /**
     * gRPC's shutdown rejects new calls on this channel and lets calls already in progress finish;
     * it does not wait for them.
     */
    override fun close() {
        channel.shutdown()
    }

    /**
     * A missing extends key becomes an empty string through orEmpty before trimming, so both
     * string fields are never null.
     */
    suspend fun getAppConfig(deviceId: String, packageName: String): RemoteSettings {
        val response = userApi.setUserLimit(deviceId, packageName, appId)
        return RemoteSettings(
            telegramLink = response.extendsMap["telegram_link"].orEmpty().trim(),
            maxOnlineDevice = response.maxOnlineDevices,
            telegramChannel = response.extendsMap["telegram_channel"].orEmpty().trim()
        )
    }

    /**
     * Returns the removeUser response with surrounding whitespace trimmed.
     */
    suspend fun getPlainValue(deviceId: String): String {
        val response = userApi.removeUser(deviceId)
        return response.trim()
    }

    /**
     * Always sends ModeConnectionOnly together with the caller's mode. The server list is returned
     * unchanged, with no trimming or deduplication.
     */
    suspend fun getApiServers(mode: String): List<String> {
        val response = configApi.setServerMode(ApiOuterClass.ApiServerMode.ModeConnectionOnly, mode)
        return response.apiServersList
    }

    suspend fun getVersionInfo(
        deviceId: String,
        packageName: String,
        abis: List<String>
    ): AndroidAppUpdateSnapshot? {
        val resolvedAppId = if (isGooglePlay) 1 else appId

        // The first recognised ABI in list order wins. For example, ["x86", "arm64-v8a",
        // "armeabi-v7a"] gives V8A, and a list with no match gives UNSPECIFIED. Locale.US keeps
        // lowercasing from depending on the device locale.
        val resolvedAbi = abis.firstNotNullOfOrNull { rawArch ->
            when (rawArch.lowercase(Locale.US)) {
                "armeabi-v7a" -> AppOuterClass.Architecture.ARCHITECTURE_V7A
                "arm64-v8a" -> AppOuterClass.Architecture.ARCHITECTURE_V8A
                else -> null
            }
        } ?: AppOuterClass.Architecture.ARCHITECTURE_UNSPECIFIED

        val response = versionApi.fetchAppUpdate(
            clientId = deviceId,
            appId = AppOuterClass.AppId.PrideTra,
            clientPackageId = resolvedAppId,
            packageName = packageName,
            androidAbi = resolvedAbi
        )

        // The store branch always returns here and never falls through to the default branch, so a
        // response without a google entry gives null. Its snapshot carries appId but no URLs and
        // an empty hash.
        if (isGooglePlay) {
            return if (response.hasAndroid() && response.android.hasGoogle()) {
                val googleVersion = response.android.google
                AndroidAppUpdateSnapshot(
                    version = googleVersion.version,
                    leastVersion = googleVersion.leastVersion,
                    appId = googleVersion.appId,
                    downloadUrls = emptyList(),
                    hash = "",
                    downloadSource = DownloadSource.GOOGLE_PLAY
                )
            } else {
                null
            }
        }

        if (!response.hasAndroid() || !response.android.hasDefault()) {
            return null
        }

        val defaultVersion = response.android.`default`
        val packageInfo = if (defaultVersion.hasPackage()) defaultVersion.`package` else null
        // Blank URLs are dropped. An absent package gives an empty URL list and an empty hash.
        val downloadUrls = packageInfo?.downloadUrlList
            ?.mapNotNull { url -> url.takeUnless { it.isBlank() } }
            .orEmpty()

        val version = defaultVersion.version
        val leastVersion = defaultVersion.leastVersion
        val hash = packageInfo?.hash.orEmpty()

        // The result is null only when both the version is blank and there are no URLs. A blank
        // version that still has URLs returns a snapshot.
        if (version.isBlank() && downloadUrls.isEmpty()) {
            return null
        }

        return AndroidAppUpdateSnapshot(
            version = version,
            leastVersion = leastVersion,
            appId = "",
            downloadUrls = downloadUrls,
            hash = hash,
            downloadSource = DownloadSource.APK
        )
    }

    /**
     * Returns a profile only when the trimmed token is non-blank. Otherwise error throws
     * IllegalStateException, so callers see a failure rather than null.
     */
    suspend fun register(
        account: String,
        password: String,
        referrer: String,
        deviceId: String,
        packageName: String
    ): Any? {
        val response = userApi.updateUserProfile(account, password, referrer, deviceId, packageName, appId)
        val token = response.token.trim()
        if (token.isNotBlank()) {
            return UserMappers.toUserProfile(response.user, token)
        }
        error("Backend returned empty token on register.")
    }

    suspend fun getNavigationLink(url: String, attempt: Int = 0, mode: NavigationLinkMode): Serializable? {
        return navigationLinkApi.fetchLink(url, attempt, mode)
    }

    /**
     * Unlike register, a blank token does not fail; the account string is used as the token
     * instead.
     */
    suspend fun login(account: String, password: String, enabled: Boolean): Any? {
        val response = userApi.setUserEnabled(account, password, enabled)
        val user = response.user
        val responseToken = response.token.trim()
        val fallbackToken = if (responseToken.isBlank()) account else responseToken
        return UserMappers.toUserProfile(user, fallbackToken)
    }

    /**
     * Trims each domain, drops blanks, and removes duplicates while keeping first-seen order. For
     * example, [" a.com", "a.com", ""] gives ["a.com"].
     */
    suspend fun getWebsiteDomains(): List<String> {
        val response = configApi.fetchAssetList()
        return response.domainsList
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()
    }

    suspend fun getUserDevices(deviceId: String): List<UserDeviceSnapshot> {
        val response = deviceApi.getDevice(deviceId)
        return response.devsList.map { dev ->
            val osName = when (dev.osCase) {
                AppOuterClass.AppInfo.Dev.OsCase.ANDROID -> "Android"
                AppOuterClass.AppInfo.Dev.OsCase.IOS -> "iOS"
                AppOuterClass.AppInfo.Dev.OsCase.MACOS -> "macOS"
                AppOuterClass.AppInfo.Dev.OsCase.WINDOWS -> "Windows"
                AppOuterClass.AppInfo.Dev.OsCase.OS_NOT_SET, null -> ""
            }
            val osVersion = when (dev.osCase) {
                AppOuterClass.AppInfo.Dev.OsCase.ANDROID -> dev.android.version
                AppOuterClass.AppInfo.Dev.OsCase.IOS -> dev.ios.version
                AppOuterClass.AppInfo.Dev.OsCase.MACOS -> dev.macos.version
                AppOuterClass.AppInfo.Dev.OsCase.WINDOWS -> dev.windows.version
                AppOuterClass.AppInfo.Dev.OsCase.OS_NOT_SET, null -> ""
            }
            // Brand and model exist only in the Android payload, so every other OS gets empty
            // strings.
            val brand = if (dev.osCase == AppOuterClass.AppInfo.Dev.OsCase.ANDROID) dev.android.manufacturer else ""
            val model = if (dev.osCase == AppOuterClass.AppInfo.Dev.OsCase.ANDROID) dev.android.model else ""

            UserDeviceSnapshot(
                deviceId = dev.id,
                name = dev.name,
                osName = osName,
                osVersion = osVersion,
                brand = brand,
                model = model
            )
        }
    }

    companion object {
        /**
         * gRPC requires keys that use the binary marshaller to end in "-bin", which both key names
         * do.
         */
        val appInfoKey: Metadata.Key<ByteArray> =
            Metadata.Key.of("app-info-bin", Metadata.BINARY_BYTE_MARSHALLER)

        val appStateKey: Metadata.Key<ByteArray> =
            Metadata.Key.of("app-state-bin", Metadata.BINARY_BYTE_MARSHALLER)

        val emptyBytes = ByteArray(0)

        object MetadataFactory {
            fun buildMetadata(
                profileProvider: MetadataProvider,
                authHeaderProvider: AuthHeaderProvider
            ): Metadata {
                // Both providers are invoked on every build, so their current values are read
                // fresh each time. Profile headers are merged before auth headers. Metadata.put
                // appends a value, so the two binary keys always carry an empty byte array after
                // whatever the providers added.
                val headers = Metadata()
                headers.merge(profileProvider())
                headers.merge(authHeaderProvider())
                headers.put(appInfoKey, emptyBytes)
                headers.put(appStateKey, emptyBytes)
                return headers
            }
        }
    }
}
