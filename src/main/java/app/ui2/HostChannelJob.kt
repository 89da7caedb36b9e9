/*
 * Runs one piece of remote work against a single host under a deadline, building every gRPC
 * dependency fresh for that call. execute reads device and install details from the owner's
 * context. It builds a TLS OkHttp channel that trusts a bundled CA when one can be read. One
 * SessionHolder, MetadataProvider and AuthHeaderProvider are shared by all the gRPC clients
 * gathered into a RemoteDataSource. The body then runs in the caller's scope while execute awaits
 * it under withTimeout, and the data source is closed whether the body returns, fails or times
 * out.
 */
package app.ui2

import pridetra.types.Common
import com.galsalin.brisanix.grpc.GrpcRequestLoggingInterceptor
import com.galsalin.domain.model.AuthSession
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import app.auth.AuthHeaderProvider
import app.auth.GrpcAuthRepository
import app.auth.SessionHolder
import app.backend.HostInfo
import app.backend.InstallInfo
import app.backend.ReportInfoFactory
import app.backend.VersionFormatter
import app.brisanix.RemoteDataSource
import app.brisanix.SwitchInvoker
import app.flow.MetadataFunction
import app.flow.SwitchTask
import app.grpc.DeadlineInterceptor
import app.grpc.BrisaNixEndpoint
import app.grpc.client.AppBuildClient
import app.grpc.client.AppChannelClient
import app.grpc.client.AssetsGrpcClient
import app.grpc.client.AuthGrpcClient
import app.grpc.client.DeviceGrpcClient
import app.grpc.client.NavigationClient
import app.grpc.client.NodesGrpcClient
import app.grpc.client.OrderGrpcClient
import app.grpc.client.ProductGrpcClient
import app.grpc.client.PromotionGrpcClient
import app.grpc.client.UserClient
import app.metadata.MetadataProvider
import app.metadata.NodesVpnMetadataRepository
import app.navigation.repository.NavigationLinkApi
import app.data.promotion.PromotionRepository
import app.notify.NotificationMapper
import app.prefs.AppPrefs
import ads.AdRepository
import metrics.MetricsClient
import order.grpc.LogSink

/**
 * Выполняет [body] на одном хосте с timeout'ом [timeoutMs].
 * Каждый вызов создаёт собственный [ManagedChannel] и [RemoteDataSource], который закрывается в finally.
 */
internal class HostChannelJob(
    private val owner: GrpcFailoverExecutor,
    private val host: HostInfo,
    private val session: AppPrefs.Session?,
    private val timeoutMs: Long,
    private val body: suspend (RemoteDataSource) -> Any?,
) {
    /**
     * with(owner) puts the owner's members, such as client, in scope. The result is whatever body
     * returns for the RemoteDataSource built here.
     */
    suspend fun execute(scope: CoroutineScope): Any? = with(owner){
            val ctx = client.context

            // This local shadows the constructor property: a stored session becomes an AuthSession
            // with the same userId and token, and a missing one stays null.
            val session = session?.let { AuthSession(it.userId, it.token) }

            val hostname = host.host
            val port = host.port

            // A missing or unreadable grpc_ca resource yields null instead of an exception, so the
            // channel keeps the builder's default TLS trust.
            val customCaPem = runCatching {
                ctx.resources.openRawResource(com.galsalin.aox.R.raw.grpc_ca).use { stream ->
                    stream.readBytes()
                }
            }.getOrNull()

            val endpoint = BrisaNixEndpoint(
                hostname = hostname,
                port = port,
                trustedCaPem = customCaPem,
            )

            val installId = InstallInfo.getInstallId(ctx)
            val packageName = ctx.packageName
            val installerPackage = InstallInfo.getInstallerPackageName(ctx, packageName)
            val affiliateChannel = InstallInfo.getAffiliateChannel(ctx)
            val appContext = ctx.applicationContext
            val appPrefs = AppPrefs(appContext)
            val packageName1 = appContext.packageName
            val release = android.os.Build.VERSION.RELEASE ?: ""
            val sdkInt = android.os.Build.VERSION.SDK_INT.toString()
            val manufacturer = android.os.Build.MANUFACTURER ?: ""
            val model = android.os.Build.MODEL ?: ""
            val systemInfo = VersionFormatter.formatSystemInfo(release, sdkInt, manufacturer, model)

            // The report info is passed only to NodesVpnMetadataRepository below, while switchTask
            // feeds the MetadataProvider that every client's invoker uses.
            val reportInfo = ReportInfoFactory(affiliateChannel, installId, packageName1, installerPackage, manufacturer, model, release, sdkInt)
            val switchTask = SwitchTask(installId, appPrefs, systemInfo)
            val appInfoKey = RemoteDataSource.appInfoKey
            // The matched string is a fixed literal, so "APK_HOME" falls through to the else
            // branch and appChannel is always APK_HOME here.
            val appChannel = when ("APK_HOME".trim().uppercase()) {
                "GOOGLE_PLAY" -> Common.AppChannel.GOOGLE_PLAY
                else -> Common.AppChannel.APK_HOME
            }

            // The builder is mutated in place, so the custom socket factory set further down still
            // takes effect as long as it is applied before build().
            val channelBuilder = OkHttpChannelBuilder
                .forAddress(endpoint.hostname, endpoint.port)
                .intercept(GrpcRequestLoggingInterceptor)
                .intercept(DeadlineInterceptor())
                .useTransportSecurity()

            // Set custom CA if provided
            endpoint.trustedCaPem?.takeIf { it.isNotEmpty() }?.let {
                require(it.isNotEmpty()) { "Custom CA pem is empty." }
                // The PEM may hold several certificates; all of them become trust anchors, and an
                // empty parse fails the call through require.
                val sslSocketFactory = CertificateFactory.getInstance("X.509")
                    .let { factory -> ByteArrayInputStream(it).use { stream -> factory.generateCertificates(stream) } }
                    .also { certs -> require(certs.isNotEmpty()) { "No certificate found in provided CA pem." } }
                    .let { certs ->
                        KeyStore.getInstance(KeyStore.getDefaultType()).run {
                            // A KeyStore must be loaded before entries can be added; loading with
                            // null creates an empty store holding only the CA certificates.
                            load(null, null)
                            // Aliases are numbered per certificate, so a PEM with two certificates
                            // stores grpc-ca-0 and grpc-ca-1.
                            certs.forEachIndexed { index, cert -> setCertificateEntry("grpc-ca-$index", cert) }
                            // A factory initialised with this store trusts only the bundled
                            // certificates, not the platform's default authorities.
                            val trustManager = TrustManagerFactory
                                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                                .also { trustManagerFactory -> trustManagerFactory.init(this) }
                                .trustManagers
                                .filterIsInstance<X509TrustManager>()
                                .firstOrNull()
                            checkNotNull(trustManager) { "No X509TrustManager available for custom CA." }
                            val sslContext = SSLContext.getInstance("TLS").apply {
                                // A null key-manager array means no client certificate is offered,
                                // so only server verification changes.
                                init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                            }
                            sslContext.socketFactory
                        }
                    }
                channelBuilder.sslSocketFactory(sslSocketFactory)
            }

            val grpcChannel = channelBuilder.build()

            val sessionHolder = SessionHolder()
            // The holder is filled only when a stored session exists; otherwise it keeps whatever
            // state SessionHolder starts with.
            session?.let(sessionHolder.session::set)
            // GrpcAuthRepository and AuthHeaderProvider receive this same SessionHolder instance.
            val authHeaderProvider = AuthHeaderProvider(sessionHolder)
            val metadataProvider = MetadataProvider(switchTask)

            // The assets and product clients are kept in variables because each serves two
            // consumers: assets also backs AdRepository, and product also backs MetricsClient.
            val assetsClient = AssetsGrpcClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider))
            val productClient = ProductGrpcClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider), appChannel)

            val remote = RemoteDataSource(
                channel = grpcChannel,
                repo = GrpcAuthRepository(AuthGrpcClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider)), sessionHolder),
                metadata = NodesVpnMetadataRepository(
                    NodesGrpcClient(grpcChannel, MetadataFunction(metadataProvider, authHeaderProvider)),
                    reportInfo
                ),
                assets = assetsClient,
                product = productClient,
                user = UserClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider)),
                devices = DeviceGrpcClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider)),
                notifications = NotificationMapper(AppChannelClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider))),
                metrics = MetricsClient(productClient),
                logSink = LogSink(
                    OrderGrpcClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider)),
                    appChannel
                ),
                promotion = PromotionRepository(PromotionGrpcClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider))),
                ads = AdRepository(assetsClient),
                navigation = NavigationLinkApi(NavigationClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider))),
                appBuild = AppBuildClient(grpcChannel, SwitchInvoker(metadataProvider, authHeaderProvider)),
                affiliateChannel = affiliateChannel,
            )

            // The body runs as a child of the caller's scope, not of withTimeout, so a timeout
            // does not by itself stop it.
            val deferred = scope.async {
                    body.invoke(remote)
            }
            try {
                withTimeout(timeoutMs) { deferred.await() }
            } catch (e: TimeoutCancellationException) {
                // The explicit cancel stops the still-running body after the deadline, and
                // rethrowing lets the caller see the timeout.
                deferred.cancel()
                throw e
            } finally {
                // Closing here covers success, failure and timeout alike, so each call releases
                // the data source it built.
                remote.close()
            }
    }
}
