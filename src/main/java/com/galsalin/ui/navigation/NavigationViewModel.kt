/*
 * Holds the navigation page's state as StateFlows: categories, trending links, banners, the
 * selected category's links, favourites and a loading flag. On construction it parses favourites
 * from preferences and, on the IO dispatcher, runs the install seeder and then fills any
 * still-empty flows from a snapshot file. refresh gets the session and then calls load and
 * loadBanners, which each fetch through apiClient.probeHost in their own coroutine. After writing
 * their flows, both save a snapshot and pass logo or banner ids to loadBannerResources.
 * selectCategory serves a category's links from an in-memory map or fetches them.
 */
package com.galsalin.ui.navigation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ImageStore as CreativeCache
import app.navigation.Favourite
import app.prefs.AppPrefs
import com.galsalin.ui.GrpcFailoverExecutor as HostFailover
import app.log.ErrorMessages
import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink
import com.galsalin.domain.model.NavigationLinkMode
import nav.NavSnapshot
import nav.NavSnapshotStore
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * installSeeder defaults to a function returning false, and init ignores its result either way.
 */
class NavigationViewModel(
    private val apiClient: HostFailover,
    internal val navigationStore: AppPrefs,
    val configProvider: CreativeCache,
    private val snapshotStore: NavSnapshotStore,
    private val installSeeder: () -> Boolean = { false },
) : ViewModel() {
    // Maps a category id to its last non-empty fetched links; nothing here clears it, so a refresh
    // does not drop entries.
    private val linksCache = HashMap<Int, List<NavigationLink>>()
    // Set to false when load fails; no code in this class sets it to true.
    internal var loadAllowed = false

    private val _categories = MutableStateFlow<List<NavigationCategory>>(emptyList())
    val categories = _categories.asStateFlow()

    private val _links = MutableStateFlow<List<NavigationLink>>(emptyList())
    val links = _links.asStateFlow()

    // Internal and mutable, like _favourites, so other code in the module can write banners
    // directly.
    internal val _bannerLinks = MutableStateFlow<List<NavigationLink>>(emptyList())
    val bannerLinks = _bannerLinks.asStateFlow()

    private val _selectedCategoryId = MutableStateFlow<Int?>(null)
    val selectedCategoryId = _selectedCategoryId.asStateFlow()

    private val _categoryLinks = MutableStateFlow<List<NavigationLink>>(emptyList())
    val categoryLinks = _categoryLinks.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)

    internal val _favourites = MutableStateFlow<List<Favourite>>(emptyList())
    val favourites = _favourites.asStateFlow()

    /**
     * Pull-to-refresh state for the navigation page, separate from [isLoading].
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private var refreshJob: Job? = null
    // The force flag of the latest refresh, compared with the next request to tell a repeat from a
    // changed request.
    private var lastRefreshRequest: Boolean? = null

    init {
        // Favourites are stored as a JSON array of {title, url}; unreadable data yields an empty list.
        val raw = navigationStore.prefs.getString("nav_favourites", "") ?: ""
        _favourites.value = if (raw.isBlank()) {
            emptyList()
        } else {
            runCatching {
                val array = JSONArray(raw)
                (0 until array.length()).map { index ->
                    val item = array.getJSONObject(index)
                    Favourite(item.optString("title"), item.optString("url"))
                }
            }.getOrNull() ?: emptyList()
        }
        // Serve the cached catalog snapshot, if any.
        viewModelScope.launch(Dispatchers.IO) {
            // Run the install seeder before reading the snapshot.
            runCatching { installSeeder() }.onFailure { Log.w("NavigationVM", "nav seed install failed: ${it.message}") }
            val file = snapshotStore.file
            // A missing file and a read that throws both leave snapshot null, so no flow is
            // touched.
            val snapshot = if (file.exists()) {
                runCatching { NavSnapshotStore.read(file.readBytes()) }.getOrNull()
            } else {
                null
            }
            snapshot?.let {
                // Each flow is filled only while it is still empty, so a network result that
                // arrived first is not replaced by older cached data.
                if (_categories.value.isEmpty()) _categories.value = it.categories
                if (_links.value.isEmpty()) _links.value = it.trending
                if (_bannerLinks.value.isEmpty()) _bannerLinks.value = it.banners
            }
        }
    }

    /**
     * Fetches the links of one category; empty when there is no session or the fetch fails.
     */
    private suspend fun fetchCategoryLinks(
        vm: NavigationViewModel,
        categoryId: Int,
        mode: NavigationLinkMode
    ): List<NavigationLink> {
        val s = vm.navigationStore.getSession() ?: return emptyList()
        return try {
            vm.apiClient.probeHost(s, 10000L) { remote ->
                remote.getNavigationLinks(vm.navigationStore.getAppLanguage(), categoryId = categoryId, mode = mode)
            }
        } catch (e: Exception) {
            Log.w("NavigationVM", "navigation category links failed ($categoryId): ${e.message}")
            emptyList()
        }
    }

    /**
     * Writes the current catalog + trending + banners to the snapshot cache.
     */
    private fun saveSnapshot(vm: NavigationViewModel) {
        // Failures only log, and the flows are already updated by then, so a failed save never
        // undoes a load.
        runCatching {
            vm.snapshotStore.save(
                NavSnapshot(
                    language = vm.navigationStore.getAppLanguage(),
                    categories = vm.categories.value,
                    trending = vm.links.value,
                    banners = vm.bannerLinks.value
                )
            )
        }.onFailure { Log.w("NavigationVM", "nav snapshot save failed: ${it.message}") }
    }

    /**
     * Downloads a resource by id; null when the id is blank or the download fails.
     */
    suspend fun downloadResource(resourceId: String): ByteArray? {
        // Blank ids return before any session lookup or host call.
        if (resourceId.isBlank()) return null
        return try {
            val s = navigationStore.getSession()
            apiClient.probeHost(s, 22000L) { remote -> remote.downloadResource(resourceId) }
        } catch (e: Exception) {
            Log.w("NavigationVM", "downloadResource failed ($resourceId): ${e.message}")
            null
        }
    }

    // Writes favourites.value as it is at the time of the call, in the same {title, url} array
    // format that init parses, so it must run after _favourites changes for those changes to
    // persist.
    internal fun saveFavourites() {
        val arr = JSONArray()
        for (f in favourites.value) {
            arr.put(JSONObject().put("title", f.title).put("url", f.url))
        }
        // apply() commits the edit asynchronously, so a read right after may briefly see the old
        // value.
        navigationStore.prefs.edit().putString("nav_favourites", arr.toString()).apply()
    }

    /** Kicks off a (re)load. A no-op while the same request is still running. */
    fun refresh(force: Boolean) {
        // For example, refresh(false) while a refresh(false) is still active returns at once, but
        // refresh(true) in that state cancels the job and starts again.
        if (refreshJob?.isActive == true && lastRefreshRequest == force) return
        refreshJob?.cancel()
        lastRefreshRequest = force
        // load and loadBanners each launch their own coroutine in viewModelScope, so cancelling
        // refreshJob does not stop a load that has already started.
        refreshJob = viewModelScope.launch {
            // Without a session nothing loads, and every flow keeps its current value.
            val session = navigationStore.getSession() ?: return@launch
            load(session)
            loadBanners(session)
        }
    }

    fun selectCategory(categoryId: Int, mode: NavigationLinkMode) {
        // Set before any fetch so that the check after an asynchronous fetch can see whether the
        // user has since picked another category.
        _selectedCategoryId.value = categoryId
        linksCache[categoryId]?.let {
            _categoryLinks.value = it
            return
        }
        viewModelScope.launch {
            val items = fetchCategoryLinks(this@NavigationViewModel, categoryId, mode)
            // Only a non-empty result is cached, so later selections of this id reuse it for the
            // life of this view model; an empty one is fetched again next time.
            if (items.isNotEmpty()) linksCache[categoryId] = items
            // For example, if 3 is selected and then 5 before 3's fetch returns, 3's items are
            // still cached but not shown.
            if (_selectedCategoryId.value == categoryId) _categoryLinks.value = items
        }
    }

    internal fun load(session: AppPrefs.Session) {
        viewModelScope.launch {
            _isLoading.value = true
            _errorMessage.value = null
            // Read once, so both requests in this load use the same language.
            val appLanguage = navigationStore.getAppLanguage()
            try {
                // The two fetches run in sequence. If categories fail, trending is not fetched and
                // no snapshot is saved. If only trending fails, the new categories stay in the
                // flow, but no snapshot is saved.
                _categories.value = apiClient.probeHost(session, 10000L) { remote -> remote.getNavigationCategories(appLanguage) }
                _links.value = apiClient.probeHost(session, 10000L) { remote -> remote.getTrendingLinks(appLanguage) }
                saveSnapshot(this@NavigationViewModel)
                val categoryIds = _categories.value.map { it.logoResourceId }
                val linkIds = _links.value.map { it.logoResourceId }
                // Trending logo ids come first, then category logo ids. Blank ids are included.
                val ids = linkIds + categoryIds
                // Launched separately so that isLoading turns false without waiting for the
                // resources.
                viewModelScope.launch { loadBannerResources(ids) }
            } catch (e: Exception) {
                Log.w("NavigationVM", "navigation load failed: ${e.message}")
                _errorMessage.value = ErrorMessages.friendlyMessage("Unable to load right now.", e)
                // Cleared here whenever categories or trending fail.
                loadAllowed = false
            } finally {
                _isLoading.value = false
            }
        }
    }

    internal fun loadBanners(session: AppPrefs.Session) {
        viewModelScope.launch {
            // On failure the coroutine returns, so the current banners (possibly from the
            // snapshot) stay and no snapshot is saved.
            val fetched = try {
                apiClient.probeHost(session, 10000L) { remote ->
                    remote.getNavigationLinks(navigationStore.getAppLanguage(), categoryId = 0, mode = NavigationLinkMode.ADS_ONLY)
                }
            } catch (e: Exception) {
                Log.w("NavigationVM", "navigation banners failed: ${e.message}")
                return@launch
            }
            _bannerLinks.value = fetched
            saveSnapshot(this@NavigationViewModel)
            // Each banner adds two ids, its banner id and then its logo id, so 3 banners give 6
            // ids.
            val bids = _bannerLinks.value.flatMap { listOf(it.bannerResourceId, it.logoResourceId) }
            viewModelScope.launch { loadBannerResources(bids) }
        }
    }

    private suspend fun loadBannerResources(resourceIds: List<String>) {
        CacheResourcesCoroutine(resourceIds, this)
    }
}
