/*
 * Wraps one gRPC channel and the typed service clients that share it, and exposes suspend calls
 * that clean up backend replies into plain values or snapshot types. Instances come only from the
 * companion's create, which builds the channel, a session store and the metadata providers. Each
 * client gets a lambda that builds its request headers: built-in headers, then the session token,
 * then binary node headers for the nodes client. The two extension functions at the end map
 * protobuf users and devices into the snapshot types that callers receive. The gateway owns the
 * channel, and close shuts it down.
 */
package com.galsalin.brisanix

import pridetra.services.assets.ApiOuterClass
import pridetra.types.AppOuterClass
import pridetra.types.UserOuterClass

import android.util.Log
import app.brisanix.OssConfig
import app.brisanix.RalsavoConfig

import com.galsalin.brisanix.auth.GrpcAuthRepository
import com.galsalin.brisanix.auth.InMemoryAuthSessionStore
import com.galsalin.brisanix.auth.SessionTokenMetadataProvider
import com.galsalin.brisanix.client.AssetsGrpcClient
import com.galsalin.brisanix.client.AssetsGrpcCoroutineClient
import com.galsalin.brisanix.client.AuthGrpcBlockingClient
import com.galsalin.brisanix.client.DeviceGrpcBlockingClient
import com.galsalin.brisanix.client.DeviceGrpcClient
import com.galsalin.brisanix.client.NavigationGrpcBlockingClient
import com.galsalin.brisanix.client.NodesGrpcBlockingClient
import com.galsalin.brisanix.client.NotifyGrpcBlockingClient
import com.galsalin.brisanix.client.OrderGrpcBlockingClient
import com.galsalin.brisanix.client.PromotionGrpcBlockingClient
import com.galsalin.brisanix.client.ProductGrpcBlockingClient
import com.galsalin.brisanix.client.ProductGrpcClient
import com.galsalin.brisanix.client.UserGrpcBlockingClient
import com.galsalin.brisanix.client.UserGrpcClient
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.brisanix.grpc.GrpcChannelFactory
import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProfile
import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProvider
import com.galsalin.brisanix.metadata.NodesVpnMetadataRepository
import com.galsalin.brisanix.nodes.NodesBinaryMetadataProvider
import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.domain.model.AuthSession
import com.galsalin.domain.port.AuthRepository
import com.galsalin.domain.port.VpnMetadataRepository

import io.grpc.ManagedChannel
import io.grpc.Metadata

/**
 * The constructor is private, so every client here shares the single channel that create opened.
 * The gateway owns that channel, and closing it ends every client at once.
 */
class BrisaNixMvpGateway private constructor(
    private val channel: ManagedChannel,
    val authRepository: AuthRepository,
    val metadataRepository: VpnMetadataRepository,
    val assetsClient: AssetsGrpcClient,
    val productClient: ProductGrpcClient,
    val userClient: UserGrpcClient,
    val deviceClient: DeviceGrpcClient,
    val orderClient: OrderGrpcBlockingClient,
    val promotionClient: PromotionGrpcBlockingClient,
    val navigationClient: NavigationGrpcBlockingClient,
    val notifyClient: NotifyGrpcBlockingClient,
    val nodesClient: NodesGrpcBlockingClient,
) : AutoCloseable {

    /**
     * Always asks in connection-only mode and returns the server list as received, with no
     * trimming or de-duplication.
     */
    suspend fun fetchApiServers(appName: String): List<String> {
        val response = assetsClient.getApiServers(
            mode = ApiOuterClass.ApiServerMode.ModeConnectionOnly,
            appName = appName,
        )
        return response.apiServersList
    }

    /**
     * Trims each domain, drops blank ones and removes duplicates while keeping first-seen order,
     * so [" a.com ", "a.com", ""] becomes ["a.com"].
     */
    suspend fun fetchWebsiteDomains(): List<String> {
        val response = assetsClient.getWebsiteDomains()
        return response.domainsList
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()
    }

    /** The account last signed in on this device, "" when none. */
    suspend fun fetchLastLoginId(deviceId: String): String {
        // Trimming makes a reply made only of whitespace come back as "".
        return userClient.getUserId(deviceId).trim()
    }

    /**
     * Makes its own GetConfigs call. A field is null when the reply lacks it, and string fields
     * are trimmed, with blanks also becoming null.
     */
    suspend fun fetchRalsavoRemoteDefaults(): RalsavoConfig {
        val response = assetsClient.getConfigs()

        // Logs only the template's presence, its length and its first 80 characters, with newlines
        // escaped so the entry stays on one log line.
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
                    // A plain integer such as "90" is returned by toIntOrNull above. Otherwise the
                    // leading digits and minus signs form the number and the rest is the unit:
                    // "5m" gives 5 and "m", so 300. "-2m" gives -120, and the lowercase check also
                    // accepts "2H" as 7200. "1.5h" splits into 1 and ".5h", so it is null.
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

        // The tolerance, cache capacity and MTU are converted with toInt, while the boolean flags
        // pass through unchanged when present.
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

    /** The OSS config of GetConfigs; null unless all six fields are present and non-blank. */
    suspend fun fetchOssConfig(): OssConfig? {
        // Makes a separate GetConfigs call from fetchRalsavoRemoteDefaults, so the two can see
        // different replies.
        val response = assetsClient.getConfigs()
        // Unlike the ralsavo strings, these values are not trimmed, so surrounding whitespace is
        // kept.
        val accessKeyId = response.takeIf { it.hasOssAccessKeyId() && !it.ossAccessKeyId.isNullOrBlank() }?.ossAccessKeyId
        val accessKeySecret = response.takeIf { it.hasOssAccessKeySecret() && !it.ossAccessKeySecret.isNullOrBlank() }?.ossAccessKeySecret
        val bucket = response.takeIf { it.hasOssBucket() && !it.ossBucket.isNullOrBlank() }?.ossBucket
        val endpoint = response.takeIf { it.hasOssEndpoint() && !it.ossEndpoint.isNullOrBlank() }?.ossEndpoint
        val filepath = response.takeIf { it.hasOssFilepath() && !it.ossFilepath.isNullOrBlank() }?.ossFilepath
        val region = response.takeIf { it.hasOssRegion() && !it.ossRegion.isNullOrBlank() }?.ossRegion
        if (accessKeyId == null || accessKeySecret == null || bucket == null || endpoint == null || filepath == null || region == null) {
            return null
        }
        return OssConfig(accessKeyId, accessKeySecret, bucket, endpoint, filepath, region)
    }

    suspend fun probeGetProducts(): Int {
        return productClient.getProductsProbe()
    }

    /**
     * A null token or language is sent as an empty string.
     */
    suspend fun fetchProductPage(token: String?, language: String?): String {
        return productClient.getProductPage(token = token.orEmpty(), language = language.orEmpty())
    }

    /**
     * By default noCache is true.
     */
    suspend fun fetchUserProfile(token: String, deviceId: String? = null, noCache: Boolean = true): UserProfileSnapshot {
        val response = userClient.getUser(token, deviceId, noCache)
        // Fall back to the caller's token when the backend returns none.
        return response.user.toSnapshot(
            accessToken = response.token.trim().ifBlank { token },
        )
    }

    suspend fun registerUserV2(
        password: String,
        deviceId: String,
        email: String? = null,
        language: String = "en",
        referCode: String? = null,
    ): UserProfileSnapshot {
        val response = userClient.createUserV2(password, deviceId, email, language, referCode)
        val accessToken = response.token.trim()
        // There is no fallback on register: a blank token throws IllegalArgumentException instead
        // of returning a snapshot without a token.
        require(accessToken.isNotBlank()) { "Backend returned empty token on register." }
        return response.user.toSnapshot(accessToken)
    }

    suspend fun createVerifylink(
        token: String,
        email: String,
        language: String,
        appName: String,
    ) {
        userClient.createVerifylink(token, email, language, appName)
    }

    suspend fun getUserDevices(token: String): List<UserDeviceSnapshot> {
        // Each device is mapped through Dev.toSnapshot below.
        return deviceClient.getUserDevices(token).devsList.map { it.toSnapshot() }
    }

    suspend fun unbindDevice(token: String, devId: String) {
        deviceClient.unbindDevice(token = token, devId = devId)
    }

    /**
     * The flavor may be null, and clientIp defaults to an empty string.
     */
    suspend fun createDevice(
        deviceId: String,
        androidFlavor: AppOuterClass.Channel? = null,
        version: String,
        os: String,
        osVersion: String,
        clientIp: String = "",
    ) {
        deviceClient.createDevice(deviceId, androidFlavor, version, os, osVersion, clientIp)
    }

    override fun close() {
        // gRPC's shutdown rejects new calls and lets calls already started finish; it does not
        // wait for them.
        channel.shutdown()
    }

    companion object {
        /**
         * The store is seeded with initialSession when one is given. GrpcAuthRepository, the
         * session metadata provider and the nodes profile lambda all share this same store.
         */
        fun create(
            endpoint: BrisaNixEndpoint,
            requestProfileProvider: (authToken: String?) -> NodesRequestProfile,
            builtinMetadataProfileProvider: () -> BuiltinGrpcMetadataProfile,
            initialSession: AuthSession? = null,
        ): BrisaNixMvpGateway {
            val channel = GrpcChannelFactory.newManagedChannel(endpoint)

            val sessionStore = InMemoryAuthSessionStore().also { store ->
                initialSession?.let(store::set)
            }

            val sessionMetadataProvider = SessionTokenMetadataProvider(sessionStore)
            val builtinMetadataProvider = BuiltinGrpcMetadataProvider(builtinMetadataProfileProvider)
            val nodesMetadataProvider = NodesBinaryMetadataProvider()

            // Builds a fresh Metadata on each call, merging built-in headers before session
            // headers. Because clients get lambdas rather than a fixed Metadata, the headers
            // reflect the store's session whenever a client invokes them.
            fun commonMetadata(): Metadata = Metadata().apply {
                merge(builtinMetadataProvider())
                merge(sessionMetadataProvider())
            }

            // Adds binary headers built from the given request profile on top of the common
            // headers.
            fun nodesMetadata(profile: NodesRequestProfile): Metadata = commonMetadata().apply {
                merge(nodesMetadataProvider(profile))
            }

            // Currently the same as commonMetadata. It is the header builder for all non-auth,
            // non-nodes clients, so they can diverge in one place.
            fun appMetadata(): Metadata = commonMetadata()

            // The auth repository writes sessions into the same store that the session metadata
            // provider and the nodes profile lambda read.
            val authRepository: AuthRepository = GrpcAuthRepository(
                client = AuthGrpcBlockingClient(channel) { commonMetadata() },
                store = sessionStore,
            )

            val assetsClient: AssetsGrpcClient = AssetsGrpcCoroutineClient(channel) { appMetadata() }

            // The same nodesClient instance is held by the metadata repository and exposed as a
            // gateway field.
            val nodesClient = NodesGrpcBlockingClient(channel) { profile -> nodesMetadata(profile) }
            val metadataRepository: VpnMetadataRepository = NodesVpnMetadataRepository(
                client = nodesClient,
                requestProfileProvider = {
                    val token = sessionStore.get()?.token
                    requestProfileProvider(token)
                },
            )

            val productClient = ProductGrpcBlockingClient(channel) { appMetadata() }
            val userClient = UserGrpcBlockingClient(channel) { appMetadata() }
            val deviceClient = DeviceGrpcBlockingClient(channel) { appMetadata() }

            // Arguments are positional and must follow the constructor's parameter order, with
            // nodesClient last.
            return BrisaNixMvpGateway(
                channel,
                authRepository,
                metadataRepository,
                assetsClient,
                productClient,
                userClient,
                deviceClient,
                OrderGrpcBlockingClient(channel) { appMetadata() },
                PromotionGrpcBlockingClient(channel) { appMetadata() },
                NavigationGrpcBlockingClient(channel) { appMetadata() },
                NotifyGrpcBlockingClient(channel) { appMetadata() },
                nodesClient,
            )
        }
    }
}

/**
 * ifBlank turns a userId or email made only of whitespace into "", while the VIP and time fields
 * are copied unchanged.
 */
fun UserOuterClass.User.toSnapshot(accessToken: String): UserProfileSnapshot {
    return UserProfileSnapshot(
        userId = userId.ifBlank { "" },
        token = accessToken,
        email = email.ifBlank { "" },
        emailVerified = emailverified,
        vipTypeValue = vipTypeValue,
        vipBeginTime = vipBeginTime,
        vipExpireTime = vipExpireTime,
        beginTime = beginTime,
        expireTime = expireTime,
    )
}

internal fun AppOuterClass.AppInfo.Dev.toSnapshot(): UserDeviceSnapshot {
    // Picks the OS name from whichever os variant is set. An unset or null case gives "".
    val osName = when (osCase) {
        AppOuterClass.AppInfo.Dev.OsCase.ANDROID -> "Android"
        AppOuterClass.AppInfo.Dev.OsCase.IOS -> "iOS"
        AppOuterClass.AppInfo.Dev.OsCase.MACOS -> "macOS"
        AppOuterClass.AppInfo.Dev.OsCase.WINDOWS -> "Windows"
        AppOuterClass.AppInfo.Dev.OsCase.OS_NOT_SET, null -> ""
    }
    // Reads the version from the same variant that set the name, so osName and osVersion always
    // agree.
    val osVersion = when (osCase) {
        AppOuterClass.AppInfo.Dev.OsCase.ANDROID -> android.version
        AppOuterClass.AppInfo.Dev.OsCase.IOS -> ios.version
        AppOuterClass.AppInfo.Dev.OsCase.MACOS -> macos.version
        AppOuterClass.AppInfo.Dev.OsCase.WINDOWS -> windows.version
        AppOuterClass.AppInfo.Dev.OsCase.OS_NOT_SET, null -> ""
    }
    // Manufacturer and model exist only for Android devices. Every other OS, or an unset one, gets
    // "".
    return UserDeviceSnapshot(
        id = id,
        name = name,
        osName = osName,
        osVersion = osVersion,
        manufacturer = if (osCase == AppOuterClass.AppInfo.Dev.OsCase.ANDROID) android.manufacturer else "",
        model = if (osCase == AppOuterClass.AppInfo.Dev.OsCase.ANDROID) android.model else "",
    )
}
