// Stand-in for the BrisaNix gRPC backend (not the real service): an in-memory TLS server on a free localhost port for tests and the start command.
package standin.backend

import android.content.Context
import com.google.protobuf.ByteString
import com.google.protobuf.Empty
import io.grpc.Context as GrpcContext
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.StreamObserver
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import pridetra.types.AppOuterClass
import pridetra.types.Assets
import pridetra.types.Common
import pridetra.types.Navigation
import pridetra.types.NodeOuterClass
import pridetra.types.NotifyOuterClass
import pridetra.types.OrderOuterClass
import pridetra.types.ProductOuterClass
import pridetra.types.PromotionOuterClass
import pridetra.types.UserOuterClass
import pridetra.types.ZoneOuterClass

/**
 * Accounts keep the password hash the client sends (SHA-1 hex). Tokens are random; a call that needs
 * one and carries an unknown token fails UNAUTHENTICATED ("unauthorized"). Start with [start], point
 * the app at it with [pointAppAt].
 */
class BackendStandIn {
    class Account(
        val userId: String,
        var email: String,
        var passwordHash: String,
        var vipType: UserOuterClass.VipType = UserOuterClass.VipType.VIP_TYPE_NONE,
        var vipExpire: Long = 0L,
        var emailVerified: Boolean = false,
    ) {
        val devices = LinkedHashMap<String, AppOuterClass.AppInfo.Dev>()
        val claimed = LinkedHashMap<Int, PromotionOuterClass.VoucherStatus>()
        var referredUsers = 0
        val referralRewards = ArrayList<Common.TimePeriod>()
    }

    val accounts = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val deviceLastUser = ConcurrentHashMap<String, String>()
    private val resetCodes = ConcurrentHashMap<String, String>()
    val verifyLinksSent = ConcurrentHashMap<String, Int>()
    private val deviceClaims = ConcurrentHashMap<String, MutableSet<Int>>()
    val orders = ConcurrentHashMap<Long, Pair<String, OrderOuterClass.Order>>()
    val adEvents = java.util.Collections.synchronizedList(ArrayList<Assets.AdEvent>())
    /** How many times the portal's categories were asked for. */
    val navigationLoads = AtomicInteger()
    private val nextUser = AtomicInteger(10001)
    private val nextOrder = AtomicLong(900001)
    var maxOnlineDevices = 2
    var latestVersion = "10.4.0"
    var leastVersion = "10.0.0"
    var apkUrl = ""
    /** The product page the product service answers with, per account and language; null: a blank answer. */
    var productPage: String? = "https://pay.example.com/pricing"
    private var server: Server? = null
    val port: Int get() = server?.port ?: -1

    fun start(): Int {
        val dir = File(System.getProperty("backend.standin.dir") ?: "stubs/host/backend")
        val creds = TlsServerCredentials.create(File(dir, "server_cert.pem"), File(dir, "server_key.pem"))
        val s = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), creds)
            .addService(ServerInterceptors.intercept(Auth(), TokenHeader))
            .addService(ServerInterceptors.intercept(User(), TokenHeader))
            .addService(ServerInterceptors.intercept(Device(), TokenHeader))
            .addService(ServerInterceptors.intercept(Nodes(), TokenHeader))
            .addService(ServerInterceptors.intercept(AssetsApi(), TokenHeader))
            .addService(ServerInterceptors.intercept(Product(), TokenHeader))
            .addService(ServerInterceptors.intercept(Order(), TokenHeader))
            .addService(ServerInterceptors.intercept(Promotion(), TokenHeader))
            .addService(ServerInterceptors.intercept(NavigationApi(), TokenHeader))
            .addService(ServerInterceptors.intercept(Notify(), TokenHeader))
            .addService(ServerInterceptors.intercept(Update(), TokenHeader))
            .build().start()
        server = s
        return s.port
    }

    fun stop() {
        server?.shutdownNow()
        server = null
    }

    /** Saves this server as the app's current gRPC host (the host preference the app reads first). */
    fun pointAppAt(context: Context) {
        context.getSharedPreferences("galsalin_prefs", Context.MODE_PRIVATE).edit()
            .putString("current_grpc_host", "127.0.0.1:$port").commit()
    }

    /**
     * For the start command: keeps gRPC off outside hosts, starts, points the app's host preference
     * here and adds the account [DEMO_EMAIL] / [DEMO_PASSWORD].
     */
    fun startForApp(context: Context): Int {
        keepOffOutsideHosts()
        val port = start()
        pointAppAt(context)
        addAccount(DEMO_EMAIL, DEMO_PASSWORD)
        return port
    }

    /** An account as the app would create it: the password kept as the client hashes it. */
    fun addAccount(email: String, password: String): Account {
        val account = Account("u" + nextUser.getAndIncrement(), email, sha1Hex(password))
        accounts[account.userId] = account
        return account
    }

    fun resetCodeFor(email: String): String? = resetCodes.entries.firstOrNull { it.value == email }?.key

    // ---- shared rules ----

    private fun fail(status: Status, desc: String): Nothing = throw status.withDescription(desc).asRuntimeException()

    private fun accountFor(token: String): Account {
        val t = token.ifBlank { HEADER_TOKEN.get().orEmpty() }.trim()
        val id = sessions[t] ?: fail(Status.UNAUTHENTICATED, "unauthorized")
        return accounts[id] ?: fail(Status.UNAUTHENTICATED, "unauthorized")
    }

    private fun newSession(account: Account): String =
        UUID.randomUUID().toString().replace("-", "").also { sessions[it] = account.userId }

    private fun bindDevice(account: Account, deviceId: String, build: () -> AppOuterClass.AppInfo.Dev) {
        if (deviceId.isBlank() || account.devices.containsKey(deviceId)) return
        if (account.devices.size >= maxOnlineDevices) fail(Status.FAILED_PRECONDITION, "max_device_reached")
        account.devices[deviceId] = build()
        deviceLastUser[deviceId] = account.userId
    }

    private fun userOf(a: Account): UserOuterClass.User = UserOuterClass.User.newBuilder()
        .setUserId(a.userId).setEmail(a.email).setEmailverified(a.emailVerified)
        .setVipType(a.vipType).setVipExpireTime(a.vipExpire).setExpireTime(a.vipExpire)
        .setMaxOnlineDevices(maxOnlineDevices).build()

    private fun <T> StreamObserver<T>.answer(block: () -> T) {
        val value = try {
            block()
        } catch (e: io.grpc.StatusRuntimeException) {
            onError(e)
            return
        }
        onNext(value)
        onCompleted()
    }

    private fun period(num: Int, p: Common.Period) = Common.TimePeriod.newBuilder().setNum(num).setPeriod(p).build()
    private fun price(amount: Double, currency: String) = Common.Price.newBuilder().setAmount(amount).setCurrency(currency).build()

    // ---- services ----

    inner class Auth : pridetra.services.auth.ApiGrpc.ApiImplBase() {
        override fun login(request: pridetra.services.auth.ApiOuterClass.Login.Request, o: StreamObserver<pridetra.services.auth.ApiOuterClass.Login.Response>) = o.answer {
            val account = accounts.values.firstOrNull { it.email.equals(request.name.trim(), true) || it.userId == request.name.trim() }
                ?: fail(Status.NOT_FOUND, "user_not_found")
            if (account.passwordHash != request.password) fail(Status.PERMISSION_DENIED, "password_incorrect")
            bindDevice(account, request.deviceId) { AppOuterClass.AppInfo.Dev.newBuilder().setId(request.deviceId).setName(request.deviceId).build() }
            if (request.deviceId.isNotBlank()) deviceLastUser[request.deviceId] = account.userId
            pridetra.services.auth.ApiOuterClass.Login.Response.newBuilder().setToken(newSession(account)).setUser(userOf(account)).build()
        }

        override fun logout(request: pridetra.services.auth.ApiOuterClass.Logout.Request, o: StreamObserver<Empty>) = o.answer {
            accountFor(request.token)
            sessions.remove(request.token.trim())
            Empty.getDefaultInstance()
        }
    }

    inner class User : pridetra.services.user.ApiGrpc.ApiImplBase() {

        override fun get(request: pridetra.services.user.ApiOuterClass.Get.Request, o: StreamObserver<pridetra.services.user.ApiOuterClass.Get.Response>) = o.answer {
            val account = accountFor(request.token)
            pridetra.services.user.ApiOuterClass.Get.Response.newBuilder().setUser(userOf(account)).setToken(request.token.ifBlank { HEADER_TOKEN.get().orEmpty() }).build()
        }

        override fun getUserId(request: pridetra.services.user.ApiOuterClass.GetUserId.Request, o: StreamObserver<pridetra.services.user.ApiOuterClass.GetUserId.Response>) = o.answer {
            pridetra.services.user.ApiOuterClass.GetUserId.Response.newBuilder().setUserId(deviceLastUser[request.deviceId].orEmpty()).build()
        }

        override fun createUserV2(request: pridetra.services.user.ApiOuterClass.CreateUserV2.Request, o: StreamObserver<pridetra.services.user.ApiOuterClass.CreateUserV2.Response>) = o.answer {
            if (request.password.length != 40) fail(Status.INVALID_ARGUMENT, "invalid_argument")
            val email = request.email.trim()
            if (email.isNotEmpty() && !email.contains("@")) fail(Status.INVALID_ARGUMENT, "invalid_email")
            if (email.isNotEmpty() && accounts.values.any { it.email.equals(email, true) }) fail(Status.ALREADY_EXISTS, "email_exists")
            val referrer = request.referCode.trim().takeIf { it.isNotEmpty() }?.let { accounts[it] ?: fail(Status.INVALID_ARGUMENT, "invalid_ref_userid") }
            val account = Account("u" + nextUser.getAndIncrement(), email, request.password)
            accounts[account.userId] = account
            bindDevice(account, request.deviceId) { AppOuterClass.AppInfo.Dev.newBuilder().setId(request.deviceId).setName(request.deviceId).build() }
            referrer?.let {
                it.referredUsers++
                it.referralRewards += period(7, Common.Period.DAY)
                it.vipType = UserOuterClass.VipType.VIP_TYPE_VIP
                it.vipExpire = maxOf(it.vipExpire, System.currentTimeMillis() / 1000) + 7 * 86_400L
            }
            pridetra.services.user.ApiOuterClass.CreateUserV2.Response.newBuilder().setToken(newSession(account)).setUser(userOf(account)).build()
        }

        override fun createVerifylink(request: pridetra.services.user.ApiOuterClass.CreateVerifylink.Request, o: StreamObserver<Empty>) = o.answer {
            val account = accountFor(request.token)
            if (!request.email.contains("@")) fail(Status.INVALID_ARGUMENT, "invalid_email")
            account.email = request.email
            verifyLinksSent.merge(request.email, 1, Int::plus)
            Empty.getDefaultInstance()
        }

        override fun resetPassword(request: pridetra.services.user.ApiOuterClass.ResetPassword.Request, o: StreamObserver<Empty>) = o.answer {
            val email = request.email.trim()
            accounts.values.firstOrNull { it.email.equals(email, true) } ?: fail(Status.NOT_FOUND, "user_not_found")
            resetCodes[(100000 + (Math.abs(email.hashCode() + System.nanoTime()) % 900000)).toString()] = email
            Empty.getDefaultInstance()
        }

        override fun updatePassword(request: pridetra.services.user.ApiOuterClass.UpdatePassword.Request, o: StreamObserver<Empty>) = o.answer {
            val account = if (request.resetId.isNotBlank()) {
                val email = resetCodes.remove(request.resetId.trim()) ?: fail(Status.INVALID_ARGUMENT, "code_not_match")
                accounts.values.first { it.email.equals(email, true) }
            } else {
                accountFor(request.token).also {
                    if (request.oldPassword.isNotEmpty() && request.oldPassword != it.passwordHash) fail(Status.PERMISSION_DENIED, "password_incorrect")
                }
            }
            account.passwordHash = request.newPassword
            Empty.getDefaultInstance()
        }

        override fun delete(request: pridetra.services.user.ApiOuterClass.Delete.Request, o: StreamObserver<Empty>) = o.answer {
            val account = accountFor(request.token)
            accounts.remove(account.userId)
            sessions.values.removeIf { it == account.userId }
            Empty.getDefaultInstance()
        }

        override fun getAppConfig(request: pridetra.services.user.ApiOuterClass.GetAppConfig.Request, o: StreamObserver<pridetra.services.user.ApiOuterClass.GetAppConfig.Response>) = o.answer {
            pridetra.services.user.ApiOuterClass.GetAppConfig.Response.newBuilder()
                .setMaxOnlineDevices(maxOnlineDevices)
                .putExtends("telegram_link", "https://t.me/${request.appName.lowercase()}_support")
                .putExtends("telegram_channel", "https://t.me/${request.appName.lowercase()}_news")
                .build()
        }

        override fun getSharingUrls(request: pridetra.services.user.ApiOuterClass.GetSharingUrls.Request, o: StreamObserver<pridetra.services.user.ApiOuterClass.GetSharingUrls.Response>) = o.answer {
            pridetra.services.user.ApiOuterClass.GetSharingUrls.Response.newBuilder()
                .addUrls("https://share.example.com/${request.appName.lowercase()}?ref=")
                .build()
        }
    }

    inner class Device : pridetra.services.device.ApiGrpc.ApiImplBase() {
        override fun getUserDevices(request: pridetra.services.device.ApiOuterClass.GetUserDevices.Request, o: StreamObserver<pridetra.services.device.ApiOuterClass.GetUserDevices.Response>) = o.answer {
            pridetra.services.device.ApiOuterClass.GetUserDevices.Response.newBuilder().addAllDevs(accountFor(request.token).devices.values).build()
        }

        override fun unbindDevice(request: pridetra.services.device.ApiOuterClass.UnbindDevice.Request, o: StreamObserver<Empty>) = o.answer {
            accountFor(request.token).devices.remove(request.devId) ?: fail(Status.NOT_FOUND, "device_not_found")
            Empty.getDefaultInstance()
        }

        override fun createDevice(request: pridetra.services.device.ApiOuterClass.CreateDevice.Request, o: StreamObserver<Empty>) = o.answer {
            val account = accountFor("")
            account.devices.remove(request.deviceId)
            bindDevice(account, request.deviceId) {
                AppOuterClass.AppInfo.Dev.newBuilder().setId(request.deviceId).setName(request.deviceId)
                    .setAndroid(AppOuterClass.AppInfo.Dev.Android.newBuilder().setVersion(request.osVersion).setManufacturer(HEADER_OS.get().orEmpty()).setModel(request.os))
                    .build()
            }
            Empty.getDefaultInstance()
        }
    }

    // Node snapshots: a free one for everybody and an SVIP one for VIP accounts. The first node of each zone is
    // served at this stand-in's own port (it answers a connect); the second names a closed loopback port.
    private val countries = listOf("us" to "United States", "jp" to "Japan", "de" to "Germany", "sg" to "Singapore")

    private fun zone(code: String, name: String) = ZoneOuterClass.Zone.newBuilder().setId(code.uppercase())
        .setName(Common.LocaleName.newBuilder().putNames(0, name)).setFlag("$code.png")
        .addCities(ZoneOuterClass.City.newBuilder().setId("${code}1"))
        .setContinent(Common.LocaleName.newBuilder().putNames(0, if (code == "us") "America" else if (code == "de") "Europe" else "Asia")).build()

    private fun nodes(svip: Boolean): NodeOuterClass.Nodes {
        val b = NodeOuterClass.Nodes.newBuilder()
        countries.forEachIndexed { i, (code, _) ->
            for (n in 1..2) {
                b.addNodes(NodeOuterClass.Node.newBuilder().setId("$code-${if (svip) "s" else "f"}$n")
                    .addIpv4(Common.IpAddr.newBuilder().addAllValues(if (n == 1) listOf(127, 0, 0, 1) else listOf(127, 0, i + 1, n)))
                    .setProtocol(NodeOuterClass.Protocol.newBuilder().setName("vless").setPort(if (n == 1) port else 8443 + n).setPassword(UUID.nameUUIDFromBytes("$code$n$svip".toByteArray()).toString())
                        .setWs(NodeOuterClass.Protocol.Ws.newBuilder().setPath("/$code"))
                        .setTls(NodeOuterClass.Protocol.Tls.newBuilder().setSni("$code.nodes.example")))
                    .setZone(code.uppercase()).setZoneIndex(n)
                    .setNodeType(if (svip) NodeOuterClass.Node.NodeType.SVIP else NodeOuterClass.Node.NodeType.NORMAL)
                    .addTags(if (n == 1) "fast" else "stream").build())
            }
        }
        return b.build()
    }

    inner class Nodes : pridetra.services.nodes.v2.ApiGrpc.ApiImplBase() {
        override fun getSnapshotID(request: pridetra.services.nodes.v2.ApiOuterClass.GetSnapshotID.Request, o: StreamObserver<pridetra.services.nodes.v2.ApiOuterClass.GetSnapshotID.Response>) = o.answer {
            val vip = sessions[request.token.trim()]?.let { accounts[it] }?.takeIf { it.vipType != UserOuterClass.VipType.VIP_TYPE_NONE && it.vipExpire * 1000 > System.currentTimeMillis() }
            pridetra.services.nodes.v2.ApiOuterClass.GetSnapshotID.Response.newBuilder().setSnapshotId(FREE_SNAPSHOT)
                .setSvipSnapshotId(if (vip != null) SVIP_SNAPSHOT else "").build()
        }

        override fun getNodeUsingSnapshot(request: pridetra.services.nodes.v2.ApiOuterClass.GetNodeUsingSnapshot.Request, o: StreamObserver<pridetra.services.nodes.v2.ApiOuterClass.GetNodeUsingSnapshot.Response>) = o.answer {
            if (request.snapshotId != FREE_SNAPSHOT) fail(Status.NOT_FOUND, "snapshot_not_found")
            val all = nodes(false).toBuilder()
            if (request.svipSnapshotId == SVIP_SNAPSHOT) all.addAllNodes(nodes(true).nodesList)
            pridetra.services.nodes.v2.ApiOuterClass.GetNodeUsingSnapshot.Response.newBuilder().setNodes(all).build()
        }

        override fun getVipZones(request: pridetra.services.nodes.v2.ApiOuterClass.GetVipZones.Request, o: StreamObserver<pridetra.services.nodes.v2.ApiOuterClass.GetVipZones.Response>) = o.answer {
            pridetra.services.nodes.v2.ApiOuterClass.GetVipZones.Response.newBuilder().addAllZones(countries.map { zone(it.first, it.second) }).build()
        }

        override fun getNodes(request: pridetra.services.nodes.v2.ApiOuterClass.GetNodes.Request, o: StreamObserver<pridetra.services.nodes.v2.ApiOuterClass.GetNodes.Response>) = o.answer {
            pridetra.services.nodes.v2.ApiOuterClass.GetNodes.Response.newBuilder().setSnapshotId(FREE_SNAPSHOT).setNodes(nodes(false)).build()
        }
    }

    private val ads = listOf(
        Assets.Ad.newBuilder().setId(1).setResourceId("ad-home").setResourceMimeType("image/png").setPosition(Assets.AdPosition.ADS_POSITION_HOME)
            .setAction(Assets.AdActionType.ADS_ACTION_TYPE_OPENURL).setActionUrl("https://example.com/offer").setEndTime(4_102_444_800L).setWeightage(10).build(),
        Assets.Ad.newBuilder().setId(2).setResourceId("ad-screen").setResourceMimeType("image/png").setPosition(Assets.AdPosition.ADS_POSITION_SCREEN)
            .setAction(Assets.AdActionType.ADS_ACTION_TYPE_NONE).setEndTime(4_102_444_800L).setWeightage(5).build(),
    )
    private val adsVersion = 1_700_000_000L

    /**
     * The OSS config GetConfigs hands out: the key the OSS stand-in (stubs/host/oss) checks each
     * request's signature with, and where the host list lies (a name under .invalid, which no
     * resolver answers: only the OSS stand-in's proxy setting reaches it).
     */
    val ossKeyId = "STANDIN" + UUID.randomUUID().toString().replace("-", "").take(12).uppercase()
    val ossKeySecret = UUID.randomUUID().toString().replace("-", "")
    var ossBucket = "pridetra-hosts"
    var ossEndpoint = "https://oss-standin.invalid/"
    var ossFilepath = "/grpc/hosts.txt"
    var ossRegion = "standin-1"

    inner class AssetsApi : pridetra.services.assets.ApiGrpc.ApiImplBase() {
        override fun getApiServers(request: pridetra.services.assets.ApiOuterClass.GetApiServers.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.GetApiServers.Response>) = o.answer {
            pridetra.services.assets.ApiOuterClass.GetApiServers.Response.newBuilder().addApiServers("127.0.0.1:$port").build()
        }

        override fun getConfigs(request: pridetra.services.assets.ApiOuterClass.GetConfigs.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.GetConfigs.Response>) = o.answer {
            pridetra.services.assets.ApiOuterClass.GetConfigs.Response.newBuilder()
                .setRalsavoInterval("5m").setRalsavoTolerance(50).setRalsavoStrategy("url_test").setRalsavoCacheCapacity(4096)
                .setRalsavoSniff(true).setRalsavoMtu(9000).setRalsavoTunIpv6(false)
                .setOssAccessKeyId(ossKeyId).setOssAccessKeySecret(ossKeySecret).setOssBucket(ossBucket).setOssEndpoint(ossEndpoint)
                .setOssFilepath(ossFilepath).setOssRegion(ossRegion).build()
        }

        override fun getWebsiteDomains(request: pridetra.services.assets.ApiOuterClass.GetWebsiteDomains.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.GetWebsiteDomains.Response>) = o.answer {
            pridetra.services.assets.ApiOuterClass.GetWebsiteDomains.Response.newBuilder().addDomains("pridetra.example").addDomains("pridetra-mirror.example").build()
        }

        override fun getZones(request: pridetra.services.assets.ApiOuterClass.GetZones.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.GetZones.Response>) = o.answer {
            pridetra.services.assets.ApiOuterClass.GetZones.Response.newBuilder().addAllZones(countries.map { zone(it.first, it.second) }).build()
        }

        override fun getTags(request: pridetra.services.assets.ApiOuterClass.GetTags.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.GetTags.Response>) = o.answer {
            pridetra.services.assets.ApiOuterClass.GetTags.Response.newBuilder().addTags("fast").addTags("stream").build()
        }

        override fun getAllAds(request: pridetra.services.assets.ApiOuterClass.GetAllAds.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.GetAllAds.Response>) = o.answer {
            val upToDate = request.lastUpdated >= adsVersion
            pridetra.services.assets.ApiOuterClass.GetAllAds.Response.newBuilder().setLastUpdated(adsVersion).setUpToDate(upToDate)
                .addAllAdList(if (upToDate) emptyList() else ads).build()
        }

        override fun downloadAdsResource(request: pridetra.services.assets.ApiOuterClass.DownloadAdsResource.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.DownloadAdsResource.Response>) = o.answer {
            // The portal's images ("nav/...") are served beside the ads' creatives.
            val seed = if (request.resourceId.startsWith("nav/")) request.resourceId.hashCode()
            else (ads.firstOrNull { it.resourceId == request.resourceId } ?: fail(Status.NOT_FOUND, "resource_not_found")).id.toInt()
            pridetra.services.assets.ApiOuterClass.DownloadAdsResource.Response.newBuilder().setData(ByteString.copyFrom(solidPng(seed))).build()
        }

        override fun reportAdEvents(request: pridetra.services.assets.ApiOuterClass.ReportAdEvents.Request, o: StreamObserver<pridetra.services.assets.ApiOuterClass.ReportAdEvents.Response>) = o.answer {
            adEvents += request.eventsList
            pridetra.services.assets.ApiOuterClass.ReportAdEvents.Response.getDefaultInstance()
        }
    }

    val products: List<ProductOuterClass.Product> = listOf(
        Triple(1, 1 to Common.Period.MONTH, 9.99), Triple(2, 3 to Common.Period.MONTH, 24.99), Triple(3, 1 to Common.Period.YEAR, 79.99),
    ).map { (id, p, usd) ->
        ProductOuterClass.Product.newBuilder().setId(id).setName("VIP ${p.first} ${p.second.name.lowercase()}").setMaxOnlineDevices(maxOnlineDevices)
            .setNormalPeriod(period(p.first, p.second)).addPrices(price(usd, "USD")).addPrices(price(Math.round(usd * 7.2 * 100) / 100.0, "CNY")).build()
    }

    inner class Product : pridetra.services.product.ApiGrpc.ApiImplBase() {
        override fun getProducts(request: pridetra.services.product.ApiOuterClass.GetProducts.Request, o: StreamObserver<pridetra.services.product.ApiOuterClass.GetProducts.Response>) = o.answer {
            pridetra.services.product.ApiOuterClass.GetProducts.Response.newBuilder().addAllProducts(products).build()
        }

        override fun getProductPage(request: pridetra.services.product.ApiOuterClass.GetProductPage.Request, o: StreamObserver<pridetra.services.product.ApiOuterClass.GetProductPage.Response>) = o.answer {
            val account = accountFor(request.token)
            pridetra.services.product.ApiOuterClass.GetProductPage.Response.newBuilder()
                .setRedirectUrl(productPage?.let { "$it?uid=${account.userId}&lang=${request.language}" }.orEmpty()).build()
        }
    }

    private val payMethods = listOf(OrderOuterClass.PayMethod.CARD to OrderOuterClass.OrderVendor.STRIPE,
        OrderOuterClass.PayMethod.PAYPAL to OrderOuterClass.OrderVendor.V_PAYPAL, OrderOuterClass.PayMethod.CRYPTO to OrderOuterClass.OrderVendor.CRYPTOMUS)

    inner class Order : pridetra.services.order.ApiGrpc.ApiImplBase() {
        override fun getPaymentMethods(request: pridetra.services.order.ApiOuterClass.GetPaymentMethods.Request, o: StreamObserver<pridetra.services.order.ApiOuterClass.GetPaymentMethods.Response>) = o.answer {
            accountFor(request.token)
            pridetra.services.order.ApiOuterClass.GetPaymentMethods.Response.newBuilder().addAllMethods(payMethods.map { (m, v) ->
                pridetra.services.order.ApiOuterClass.GetPaymentMethods.PaymentMethod.newBuilder().setPayMethod(m).setVendor(v).build()
            }).build()
        }

        override fun createOrder(request: pridetra.services.order.ApiOuterClass.CreateOrder.Request, o: StreamObserver<OrderOuterClass.Order>) = o.answer {
            val account = accountFor(request.token)
            val product = products.firstOrNull { it.id == request.productId } ?: fail(Status.NOT_FOUND, "product_not_found")
            if (payMethods.none { it.first == request.payMethod }) fail(Status.INVALID_ARGUMENT, "invalid_argument")
            val usd = product.pricesList.first { it.currency == "USD" }
            val discount = request.promotionCode.toIntOrNull()?.takeIf { account.claimed[it] == PromotionOuterClass.VoucherStatus.UNUSED }
                ?.let { id -> promotions.firstOrNull { it.id == id && it.promotype == PromotionOuterClass.PromotionType.DISCOUNT_VALUE }?.discount } ?: 0.0
            val now = System.currentTimeMillis() / 1000
            val id = nextOrder.getAndIncrement()
            val order = OrderOuterClass.Order.newBuilder().setId(id).setProductId(product.id)
                .setPrice(price(Math.round(usd.amount * maxOf(1, request.quantity) * (100 - discount)) / 100.0, usd.currency))
                .setPayUrl("https://pay.example.com/order/$id").setState(OrderOuterClass.OrderState.PAYING).setPayMethod(request.payMethod)
                .setCreateTime(now).setExpireTime(now + 1800).setVipType(UserOuterClass.VipType.VIP_TYPE_VIP_VALUE).build()
            orders[id] = account.userId to order
            order
        }

        override fun getOrders(request: pridetra.services.order.ApiOuterClass.GetOrders.Request, o: StreamObserver<pridetra.services.order.ApiOuterClass.GetOrders.Response>) = o.answer {
            val account = accountFor(request.token)
            pridetra.services.order.ApiOuterClass.GetOrders.Response.newBuilder()
                .addAllOrders(orders.values.filter { it.first == account.userId }.map { current(it.second) }.sortedBy { it.id }).build()
        }

        override fun getOrder(request: pridetra.services.order.ApiOuterClass.GetOrder.Request, o: StreamObserver<OrderOuterClass.Order>) = o.answer {
            val account = accountFor(request.token)
            val (owner, order) = orders[request.orderId] ?: fail(Status.NOT_FOUND, "order_not_found")
            if (owner != account.userId) fail(Status.NOT_FOUND, "order_not_found")
            current(order)
        }

        /** No payment ever arrives here, so an order stays PAYING until it expires. */
        private fun current(order: OrderOuterClass.Order) =
            if (order.expireTime * 1000 <= System.currentTimeMillis()) order.toBuilder().setState(OrderOuterClass.OrderState.TIMEOUT).build() else order
    }

    val promotions: List<PromotionOuterClass.Promotion> = listOf(
        PromotionOuterClass.Promotion.newBuilder().setId(11).setPromotype(PromotionOuterClass.PromotionType.DISCOUNT_VALUE).setDiscount(20.0)
            .setTitle("20% off").setContent("20% off any plan").setEndTime(4_102_444_800L).build(),
        PromotionOuterClass.Promotion.newBuilder().setId(12).setPromotype(PromotionOuterClass.PromotionType.FREEVIP_VALUE).setFreeVip(period(3, Common.Period.DAY))
            .setTitle("3 free VIP days").setContent("Once per device").setEndTime(4_102_444_800L).build(),
        PromotionOuterClass.Promotion.newBuilder().setId(13).setPromotype(PromotionOuterClass.PromotionType.VOUCHER_VALUE).addVoucher(price(2.0, "USD"))
            .setTitle("2 USD voucher").setContent("Off your next order").setEndTime(4_102_444_800L).build(),
    )

    inner class Promotion : pridetra.services.promotion.ApiGrpc.ApiImplBase() {
        override fun getPromotions(request: pridetra.services.promotion.ApiOuterClass.GetPromotions.Request, o: StreamObserver<pridetra.services.promotion.ApiOuterClass.GetPromotions.Response>) = o.answer {
            pridetra.services.promotion.ApiOuterClass.GetPromotions.Response.newBuilder()
                .addAllPromotions(promotions.filter { request.promoteType <= 0 || it.promotype == request.promoteType }).build()
        }

        /** One claim per account and promotion; a free-VIP promotion once per device as well. */
        override fun claimPromotion(request: pridetra.services.promotion.ApiOuterClass.ClaimPromotion.Request, o: StreamObserver<pridetra.services.promotion.ApiOuterClass.ClaimPromotion.Response>) = o.answer {
            val account = accountFor(request.token)
            val promo = promotions.firstOrNull { it.id == request.promoteId } ?: fail(Status.NOT_FOUND, "promotion_not_found")
            if (account.claimed.containsKey(promo.id)) fail(Status.FAILED_PRECONDITION, "already_redeemed")
            if (promo.promotype == PromotionOuterClass.PromotionType.FREEVIP_VALUE) {
                val device = request.deviceId.ifBlank { HEADER_DEVICE.get().orEmpty() }
                val claims = deviceClaims.getOrPut(device) { java.util.Collections.synchronizedSet(HashSet()) }
                if (!claims.add(promo.id)) fail(Status.FAILED_PRECONDITION, "reach_device_redeem_max")
                account.vipType = UserOuterClass.VipType.VIP_TYPE_VIP
                account.vipExpire = maxOf(account.vipExpire, System.currentTimeMillis() / 1000) + promo.freeVip.num * 86_400L
                account.claimed[promo.id] = PromotionOuterClass.VoucherStatus.USED
            } else {
                account.claimed[promo.id] = PromotionOuterClass.VoucherStatus.UNUSED
            }
            pridetra.services.promotion.ApiOuterClass.ClaimPromotion.Response.getDefaultInstance()
        }

        override fun getUserPromotions(request: pridetra.services.promotion.ApiOuterClass.GetUserPromotions.Request, o: StreamObserver<pridetra.services.promotion.ApiOuterClass.GetUserPromotions.Response>) = o.answer {
            val account = accountFor(request.token)
            pridetra.services.promotion.ApiOuterClass.GetUserPromotions.Response.newBuilder().addAllPromotions(account.claimed.mapNotNull { (id, status) ->
                promotions.firstOrNull { it.id == id && (request.promoteType <= 0 || it.promotype == request.promoteType) }?.let { p ->
                    PromotionOuterClass.UserPromotion.newBuilder().setId(p.id).setPromotypeValue(p.promotype).addAllVoucher(p.voucherList)
                        .setFreeVip(p.freeVip).setDiscount(p.discount).setTitle(p.title).setContent(p.content).setEndTime(p.endTime).setStatus(status).build()
                }
            }).build()
        }

        override fun getReferral(request: pridetra.services.promotion.ApiOuterClass.GetReferral.Request, o: StreamObserver<pridetra.services.promotion.ApiOuterClass.GetReferral.Response>) = o.answer {
            pridetra.services.promotion.ApiOuterClass.GetReferral.Response.newBuilder().setReferral(PromotionOuterClass.Referral.newBuilder()
                .setRefPromotype(PromotionOuterClass.PromotionType.FREEVIP).setRefTimePeriod(period(7, Common.Period.DAY))
                .setPromotype(PromotionOuterClass.PromotionType.FREEVIP).setTimePeriod(period(3, Common.Period.DAY))
                .setDescRefuser("7 VIP days for each friend").setDescUser("3 VIP days for joining")).build()
        }

        override fun getUserReferral(request: pridetra.services.promotion.ApiOuterClass.GetUserReferral.Request, o: StreamObserver<pridetra.services.promotion.ApiOuterClass.GetUserReferral.Response>) = o.answer {
            val account = accountFor(request.token)
            pridetra.services.promotion.ApiOuterClass.GetUserReferral.Response.newBuilder().setReferral(PromotionOuterClass.UserReferral.newBuilder()
                .setNumRefUser(account.referredUsers).addAllFreeVipCollected(account.referralRewards).putExtends("refer_code", account.userId)).build()
        }
    }

    private val categories = listOf(1 to "Social", 2 to "Video", 3 to "News")
    private val links = listOf(
        Triple(1, "Forum", false), Triple(1, "Chat", true), Triple(2, "Tube", false), Triple(2, "Stream", true), Triple(3, "Daily", false),
    )

    inner class NavigationApi : pridetra.services.navigation.ApiGrpc.ApiImplBase() {
        override fun getNavigationCategory(request: pridetra.services.navigation.ApiOuterClass.GetNavigationCategory.Request, o: StreamObserver<pridetra.services.navigation.ApiOuterClass.GetNavigationCategory.Response>) = o.answer {
            navigationLoads.incrementAndGet()
            pridetra.services.navigation.ApiOuterClass.GetNavigationCategory.Response.newBuilder().addAllCategories(categories.map { (id, name) ->
                Navigation.NavigationCategory.newBuilder().setId(id).setLogoResourceId("nav/cat_$id").setName(if (request.sc.startsWith("zh")) "类别$id" else name).build()
            }).build()
        }

        override fun getNavigationLink(request: pridetra.services.navigation.ApiOuterClass.GetNavigationLink.Request, o: StreamObserver<pridetra.services.navigation.ApiOuterClass.GetNavigationLink.Response>) = o.answer {
            val chosen = links.withIndex().filter { (i, l) ->
                (request.categoryId == 0 || l.first == request.categoryId) && when (request.mode) {
                    pridetra.services.navigation.ApiOuterClass.LinkMode.NO_ADS -> !l.third
                    pridetra.services.navigation.ApiOuterClass.LinkMode.ADS_ONLY -> l.third
                    pridetra.services.navigation.ApiOuterClass.LinkMode.TRENDY -> i % 2 == 0
                    else -> true
                }
            }
            pridetra.services.navigation.ApiOuterClass.GetNavigationLink.Response.newBuilder().addAllLinks(chosen.map { (i, l) ->
                Navigation.NavigationLink.newBuilder().setId(100 + i).setName(l.second).setDescription("${l.second} site")
                    .setUrl("https://${l.second.lowercase()}.example.com").setLogoResourceId("nav/link_${100 + i}")
                    .apply { if (l.third) setBannerResourceId("nav/banner_${100 + i}") }.build()
            }).build()
        }
    }

    inner class Notify : pridetra.services.notify.ApiGrpc.ApiImplBase() {
        override fun getNotify(request: pridetra.services.notify.ApiOuterClass.GetNotify.Request, o: StreamObserver<pridetra.services.notify.ApiOuterClass.GetNotify.Response>) = o.answer {
            val now = (System.currentTimeMillis() / 1000).toInt()
            val zh = request.language.startsWith("zh")
            pridetra.services.notify.ApiOuterClass.GetNotify.Response.newBuilder()
                .addNotify(NotifyOuterClass.Notify.newBuilder().setId("n1").setInfoType(NotifyOuterClass.InfoType.POPUP).setTemplate(NotifyOuterClass.Template.GOTO)
                    .setTitle(if (zh) "新版本" else "New version").setTitleEn("New version").setTitleCn("新版本")
                    .setContent(if (zh) "请更新到 $latestVersion" else "Update to $latestVersion").setContentEn("Update to $latestVersion").setContentCn("请更新到 $latestVersion")
                    .setUrl("https://pridetra.example/download").setDisplay("openapp").setVersion(request.version).setStartTime(now - 3600).setEndTime(now + 86_400).setTotalClick(3).setDailyClick(1))
                .addNotify(NotifyOuterClass.Notify.newBuilder().setId("n2").setInfoType(NotifyOuterClass.InfoType.INBOX).setTemplate(NotifyOuterClass.Template.NOTIFY)
                    .setTitle(if (zh) "欢迎" else "Welcome").setTitleEn("Welcome").setTitleCn("欢迎")
                    .setContent(if (sessions.containsKey(request.token.trim())) "Thanks for signing in" else "Sign in to sync").setStartTime(now - 3600).setEndTime(now + 86_400))
                .build()
        }
    }

    inner class Update : pridetra.services.update.v3.ApiGrpc.ApiImplBase() {
        override fun getAppVersion(request: pridetra.services.update.v3.ApiOuterClass.GetAppVersion.Request, o: StreamObserver<AppOuterClass.AppVersion>) = o.answer {
            if (request.appId != AppOuterClass.AppId.PrideTra) fail(Status.NOT_FOUND, "app_not_found")
            val abi = when (request.chipArchitecture) {
                AppOuterClass.Architecture.ARCHITECTURE_V7A -> "armeabi-v7a"
                else -> "arm64-v8a"
            }
            val pkg = AppOuterClass.AppVersion.Package.newBuilder().setHash(sha1Hex("$latestVersion-$abi"))
            if (apkUrl.isNotBlank()) pkg.addDownloadUrl("$apkUrl?abi=$abi")
            AppOuterClass.AppVersion.newBuilder().setAndroid(AppOuterClass.AppVersion.Android.newBuilder()
                .setGoogle(AppOuterClass.AppVersion.Version.newBuilder().setVersion(latestVersion).setLeastVersion(leastVersion).setAppId(request.bundleId))
                .setDefault(AppOuterClass.AppVersion.Version.newBuilder().setVersion(latestVersion).setLeastVersion(leastVersion).setPackage(pkg))).build()
        }
    }

    companion object {
        const val DEMO_EMAIL = "demo@pridetra.example"
        const val DEMO_PASSWORD = "demo1234"
        const val FREE_SNAPSHOT = "snap-free-1"
        const val SVIP_SNAPSHOT = "snap-svip-1"
        private val TOKEN_KEYS = listOf("token", "user-token").map { Metadata.Key.of(it, Metadata.ASCII_STRING_MARSHALLER) }
        private val AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
        private val DEVICE_KEY = Metadata.Key.of("device-id", Metadata.ASCII_STRING_MARSHALLER)
        private val OS_KEY = Metadata.Key.of("os", Metadata.ASCII_STRING_MARSHALLER)
        private val HEADER_TOKEN: GrpcContext.Key<String> = GrpcContext.key("token")
        private val HEADER_DEVICE: GrpcContext.Key<String> = GrpcContext.key("device-id")
        private val HEADER_OS: GrpcContext.Key<String> = GrpcContext.key("os")

        /** Puts the session token, device id and OS headers where the services read them. */
        private object TokenHeader : ServerInterceptor {
            override fun <ReqT, RespT> interceptCall(call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>): ServerCall.Listener<ReqT> {
                val token = TOKEN_KEYS.firstNotNullOfOrNull { k -> headers.get(k)?.trim()?.takeIf { it.isNotEmpty() } }
                    ?: headers.get(AUTHORIZATION)?.removePrefix("Bearer ")?.trim().orEmpty()
                val ctx = GrpcContext.current().withValue(HEADER_TOKEN, token)
                    .withValue(HEADER_DEVICE, headers.get(DEVICE_KEY).orEmpty()).withValue(HEADER_OS, headers.get(OS_KEY).orEmpty())
                return Contexts.interceptCall(ctx, call, headers, next)
            }
        }

        fun sha1Hex(value: String): String =
            MessageDigest.getInstance("SHA-1").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

        /**
         * Keeps gRPC channels off every address but this machine: a connection to any other host goes
         * through a proxy on a closed localhost port and fails at once (UNAVAILABLE), which the
         * fail-over treats as a dead host.
         */
        fun keepOffOutsideHosts() {
            val default = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
                    else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("127.0.0.1", 9)))

                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: java.io.IOException) {
                    default?.connectFailed(uri, sa, ioe)
                }
            })
        }

        /** A small one-colour PNG, a different colour per ad. */
        fun solidPng(seed: Int, size: Int = 8): ByteArray {
            val rgb = intArrayOf((seed * 97) and 0xFF, (seed * 57 + 80) and 0xFF, (seed * 31 + 160) and 0xFF)
            val raw = java.io.ByteArrayOutputStream()
            repeat(size) { raw.write(0); repeat(size) { rgb.forEach(raw::write) } }
            fun chunk(out: java.io.DataOutputStream, type: String, data: ByteArray) {
                out.writeInt(data.size)
                val crc = java.util.zip.CRC32()
                crc.update(type.toByteArray()); crc.update(data)
                out.write(type.toByteArray()); out.write(data); out.writeInt(crc.value.toInt())
            }
            val bytes = java.io.ByteArrayOutputStream()
            val out = java.io.DataOutputStream(bytes)
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            val ihdr = java.io.ByteArrayOutputStream().also { b -> java.io.DataOutputStream(b).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
            chunk(out, "IHDR", ihdr.toByteArray())
            chunk(out, "IDAT", java.util.zip.Deflater().run { setInput(raw.toByteArray()); finish(); val buf = ByteArray(4096); val n = deflate(buf); buf.copyOf(n) })
            chunk(out, "IEND", ByteArray(0))
            return bytes.toByteArray()
        }
    }
}
