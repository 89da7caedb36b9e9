package app.ads

import android.content.Context
import android.util.Log
import pridetra.types.Assets
import ads.AdRepository
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.GrpcFailoverExecutor
import com.galsalin.ui.UserTier
import com.galsalin.domain.model.Ad
import com.galsalin.domain.model.AdEvent
import com.galsalin.domain.model.AdEventType
import com.galsalin.domain.model.AdPosition
import com.galsalin.domain.model.AdSyncResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class AdsManager(context: Context, private val api: GrpcFailoverExecutor) {

    private val appContext = context.applicationContext
    /**
     * SupervisorJob keeps one failed sync or flush from cancelling the other coroutines in this
     * scope.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    val resourceStore = CreativeCache(appContext, "ads/res")
    val syncCache = AdIndexStore(appContext)
    val eventSender = AdEventReporter(::sendAdEvents, scope)

    private val adsState = MutableStateFlow<List<Ad>>(emptyList())
    val adsFlow: StateFlow<List<Ad>> = adsState.asStateFlow()
    private val appOpenReadyState = MutableStateFlow(false)

    // Developer override of the ads display switch; null falls back to AdsLazyDefaults.
    @Volatile var devAdsOverride: Boolean? =
        AppPrefs(appContext).prefs.let { prefs ->
            if (prefs.contains("dev_ads_display_override")) {
                prefs.getBoolean("dev_ads_display_override", false)
            } else {
                null
            }
        }

    @Volatile var started = false
    @Volatile private var needsRefresh = false
    @Volatile private var lastSyncMillis = 0L
    @Volatile private var cacheWarm = false
    @Volatile var syncStatus = UserTier.UNKNOWN
    private val readyState = MutableStateFlow(false)
    val readyFlow: StateFlow<Boolean> = readyState.asStateFlow()

    // The signed-in user's tier and sign-in flag, handed in by the router (VpnScreen) before
    // configureRichAds; only a signed-in NORMAL (free) user gets ads.
    @Volatile var listener = UserTier.UNKNOWN
    @Volatile var loggedIn = false
    // Set by MainActivity on sign-out and session expiry: the next session may show its
    // app-open ad again.
    @Volatile var sessionReset = false
    // The app-open ad is shown at most once a session; one in-screen ad can be skipped.
    @Volatile var appOpenAdShown = false
    @Volatile var suppressNextInScreenAd = false

    fun configureRichAds() {
        if (sessionReset && loggedIn) {
            sessionReset = false
            appOpenAdShown = false
        }
        syncStatus = listener
        started = loggedIn
        updateReadyState()
    }

    fun isAdsEnabled(): Boolean = devAdsOverride ?: AdsLazyDefaults.value.value

    fun updateReadyState() {
        val ready = isAdsEnabled() && started && syncStatus == UserTier.NORMAL
        // needsRefresh is cleared only on a ready transition, never set back here.
        if (ready) needsRefresh = false
        readyState.value = ready
    }

    fun start() {
        if (!isAdsEnabled()) return
        lastSyncMillis = System.currentTimeMillis()
        scope.launch {
            // Install the bundled seed, then show the cached ads whose resources
            // are already on disk; the network sync below may replace them.
            try {
                AdSeedInstaller.installSeed(appContext, syncCache, resourceStore)
            } catch (t: Throwable) {
                Log.w("AdsManager", "ad seed install failed", t)
            }
            val cached = syncCache.read()
            adsState.value = cached.ads.filter {
                resourceStore.isValid(it.resourceId, it.resourceSha256)
            }
            performSync(cached)
        }
    }

    fun launchSync(current: AdSnapshot) {
        lastSyncMillis = System.currentTimeMillis()
        scope.launch {
            performSync(current)
        }
    }

    fun flushEvents() {
        eventSender.scope.launch {
            eventSender.flush()
        }
    }

    suspend fun awaitAppOpenReady(timeoutMs: Long): Boolean {
        if (!isAdsEnabled()) return false
        // withTimeoutOrNull yields null on timeout, which maps to false.
        return withTimeoutOrNull(timeoutMs) {
            // Ready once the sync-attempt flag is set or an "app_open" ad is already shown; first
            // suspends until that holds.
            combine(adsFlow, appOpenReadyState) { ads, ready ->
                ready || ads.any { it.position == AdPosition.SCREEN }
            }.first { it } == true
        } ?: false
    }

    private suspend fun performSync(current: AdSnapshot) {
        try {
            sync(current)
        } catch (t: Throwable) {
            Log.w("AdsManager", "ad sync failed", t)
        }
        // Set even when the sync throws, so awaitAppOpenReady stops waiting once a sync attempt
        // ends instead of running to its timeout.
        appOpenReadyState.value = true
    }

    private suspend fun sendAdEvents(events: List<AdEvent>) {
        api.withFailover(loadSyncConfig()) { client ->
            if (events.isNotEmpty()) {
                client.assetsClient.reportAdEvents(events.map { event ->
                    Assets.AdEvent.newBuilder()
                        .setAdId(event.adId)
                        .setEventType(when (event.type) {
                            AdEventType.IMPRESSION -> Assets.AdEventType.AD_EVENT_IMPRESSION
                            AdEventType.CLICK -> Assets.AdEventType.AD_EVENT_CLICK
                            AdEventType.DISMISS -> Assets.AdEventType.AD_EVENT_DISMISS
                        })
                        .setTimestamp(event.timestampSeconds)
                        .build()
                })
            }
        }
    }

    /**
     * A failed session read becomes null; calls still run with that null config.
     */
    private fun loadSyncConfig(): AppPrefs.Session? = try {
        AppPrefs(appContext).getSession()
    } catch (e: Throwable) {
        null
    }

    internal suspend fun sync(current: AdSnapshot) {
        val syncConfig = loadSyncConfig()
        val result: AdSyncResult = api.withFailover(syncConfig) { client ->
            AdRepository(client.assetsClient).syncAds(syncConfig?.token.orEmpty(), current.lastUpdated)
        }
        // When the server reports no change, the caller's ads are reused and result.ads is
        // ignored.
        val ads = if (result.upToDate) current.ads else result.ads
        // SCREEN ads sort first (false before true), so they download and appear first; the
        // sort is stable, so server order holds within each group.
        val resolvedAds = ads.sortedBy { it.position != AdPosition.SCREEN }

        // Download resources one at a time and expose each as soon as its file
        // lands, so the first ads paint while the rest are still on the wire.
        val resolved = mutableListOf<Ad>()
        for (ad in resolvedAds) {
            // Ads with no resource id are never shown, but they stay in the written snapshot.
            if (ad.resourceId.isBlank()) continue
            val ok = resourceStore.isValid(ad.resourceId, ad.resourceSha256) ||
                run {
                    try {
                        val bytes = api.withFailover(syncConfig) { client ->
                            AdRepository(client.assetsClient).downloadAdResource(ad.resourceId)
                        }
                        resourceStore.save(ad.resourceId, ad.resourceSha256, bytes)
                    } catch (t: Throwable) {
                        false
                    }
                }
            if (ok) {
                resolved += ad
                // Publish a copy: the state then holds a new list that later appends cannot
                // change, and each added ad emits a fresh value.
                adsState.value = resolved.toList()
            }
        }

        val serverDate = result.lastUpdated
        // The snapshot keeps every ad, including ones whose download failed, so a later start or
        // sync can pick them up again.
        syncCache.write(
            AdSnapshot(
                lastUpdated = serverDate,
                ads = ads
            )
        )

        // Delete cached files that no ad in the snapshot references; ids go
        // through the same sanitizer the cache uses for its file names.
        val validNames = ads
            .map { CreativeCache.FileNames.sanitizeFileName(it.resourceId) }
            .toHashSet()
        // listFiles returns null if the directory is missing or unreadable; then nothing is
        // deleted.
        resourceStore.dir.value.listFiles()?.forEach { file ->
            if (file.name !in validNames) file.delete()
        }

        // Always republished, even when empty, so cached ads shown at start are replaced by
        // whatever this sync resolved.
        adsState.value = resolved.toList()
    }

    companion object {
        @Volatile private var instance: AdsManager? = null

        fun get(context: Context): AdsManager = getInstance(context)

        fun getInstance(context: Context): AdsManager {
            // Double-checked locking; instance is volatile so other threads see it fully built.
            return instance ?: synchronized(this) {
                instance ?: run {
                    AdsManager(
                        context.applicationContext,
                        GrpcFailoverExecutor(
                            GrpcGatewayFactory(context.applicationContext),
                            GrpcHostManager(AppPrefs(context.applicationContext)),
                            "GrpcFailoverAds"
                        )
                    ).also { instance = it }
                }
            }
        }
    }
}
