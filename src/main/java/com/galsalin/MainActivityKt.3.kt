package com.galsalin

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ads.AdsManager
import app.ui2.AuthUiState
import com.galsalin.backend.GrpcHostManager
import com.galsalin.corevpn.state.VpnState
import com.galsalin.i18n.AppLanguage
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.HomeDashboardScreen
import com.galsalin.ui.NodeListScreen
import com.galsalin.ui.NodeMetadataUiState
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.buildConfigForCurrentSelectionWithHosts
import com.galsalin.ui.clearErrors
import com.galsalin.ui.loadMetadataForNodeList
import com.galsalin.ui.prepareConfigForCurrentSelectionWithHosts
import com.galsalin.ui.selectNodePageSelection
import com.galsalin.ui.account.AoxAccountPageScreen
import com.galsalin.ui.account.AoxAccountSettingScreen
import com.galsalin.ui.account.AoxAppSettingScreen
import com.galsalin.ui.ads.AdAppOpenHost
import com.galsalin.ui.ads.AdInScreenHost
import com.galsalin.ui.developer.DeveloperModeScreen
import com.galsalin.ui.developer.GrpcHostSnapshot
import com.galsalin.ui.home.HomeConnectivityStatusUiState
import com.galsalin.ui.home.HomeReconnectUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Routes between dashboard pages by the value of dashboardPage. Every navigation callback here
 * just writes that state.
 */
@Composable
internal fun VpnScreen(
    useAoxPages: Boolean,
    selectedProtocol: String,
    isConnectionActive: Boolean,
    isNetworkAvailable: Boolean,
    isDebugBuild: Boolean,
    isInternalBuild: Boolean,
    connectivityStatus: HomeConnectivityStatusUiState,
    reconnectUiState: HomeReconnectUiState,
    nodeMetadataViewModel: NodeMetadataViewModel,
    currentConfigState: MutableState<String>,
    onStartVpn: (String, String) -> Unit,
    onStopVpn: () -> Unit,
    onToggleConnection: () -> Unit,
    dashboardPageState: MutableState<DashboardPage>,
    prefs: AppPrefs,
    authViewModel: AuthViewModel,
    onSignOut: () -> Unit,
    onDeveloperModeChange: (Boolean) -> Unit,
    drawerState: DrawerState,
    metadataStateHolder: State<NodeMetadataUiState>,
    nodeListScrollState: LazyListState,
    isSubscriptionEnabled: Boolean,
    drawerScope: CoroutineScope,
    onSubscriptionClick: () -> Unit,
    onVersionClick: () -> Unit,
    onOpenDeveloperMode: () -> Unit,
    onTelegramClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    accessToken: String,
    authUiStateHolder: State<AuthUiState>,
    grpcHostManager: GrpcHostManager,
    developerModeState: MutableState<Boolean>,
    vpnStateHolder: MutableState<VpnState>,
    autoModeState: MutableState<Boolean>,
    appLanguageState: MutableState<AppLanguage>,
    onLanguageChange: (AppLanguage) -> Unit,
    onRoutingRuleChange: (String) -> Unit,
    onReconnectVpn: (String, String) -> Unit,
) {
    val context = LocalContext.current
    // These delegates write through to the caller's MutableState, so page changes, config and auto
    // mode set here are seen by the caller too.
    var currentConfig by currentConfigState
    var dashboardPage by dashboardPageState
    val authUiState by authUiStateHolder
    val metadataState by metadataStateHolder
    val developerModeEnabled by developerModeState
    // Reading through the delegates subscribes this composable, so any change to these holders
    // recomposes the screen.
    val vpnState by vpnStateHolder
    var isAutoModeEnabled by autoModeState
    val appLanguage by appLanguageState

    // The ad manager learns the user's tier and sign-in; only signed-in free users get ads.
    LaunchedEffect(authUiState.membership.tier, authUiState.isLoggedIn) {
        val ads = AdsManager.getInstance(context)
        ads.listener = authUiState.membership.tier
        ads.loggedIn = authUiState.isLoggedIn
        ads.configureRichAds()
    }
    // A signed-in user's ads are synced again (delta since the stored stamp).
    LaunchedEffect(authUiState.isLoggedIn) {
        if (authUiState.isLoggedIn) {
            val ads = AdsManager.getInstance(context)
            if (ads.isAdsEnabled()) ads.launchSync(ads.syncCache.read())
        }
    }

    // BoxWithConstraints supplies maxWidth and maxHeight to the floating developer entry below.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        when (dashboardPage) {
            DashboardPage.HOME -> {
                // Both branches pass the same arguments except the account action. With Aox pages
                // it opens the account page; otherwise it opens the navigation drawer.
                if (useAoxPages) {
                    HomeDashboardScreen(
                        "PrideTra",
                        authUiState.userId,
                        authUiState.membership,
                        metadataState.countries,
                        metadataState.groups,
                        metadataState.selectedCountryId,
                        metadataState.selectedGroupId,
                        metadataState.selectedDisplayLabel,
                        selectedProtocol,
                        developerModeEnabled,
                        isConnectionActive,
                        metadataState.isLoading,
                        metadataState.isFindingBestHost,
                        vpnState,
                        isNetworkAvailable,
                        isDebugBuild || isInternalBuild,
                        connectivityStatus,
                        reconnectUiState,
                        {
                            // Builds the config for the current selection, keeps it and starts the tunnel with it
                            nodeMetadataViewModel.prepareConfigForCurrentSelectionWithHosts(
                                selectedProtocol,
                                developerModeEnabled,
                            ) { config ->
                                currentConfig = config
                                // The config is stored before the tunnel starts, so the developer
                                // page shows the same config that was handed to onStartVpn.
                                onStartVpn(config, selectedProtocol)
                            }
                        },
                        onStopVpn,
                        onToggleConnection,
                        { dashboardPage = DashboardPage.NODE_LIST },
                        { dashboardPage = DashboardPage.AOX_ACCOUNT },
                        onSubscriptionClick,
                        onRoutingRuleChange,
                    )
                } else {
                    // The drawer exists only when Aox pages are off. It is opened from the home
                    // screen's account action through drawerScope.
                    ModalNavigationDrawer(
                        drawerContent = {
                            AppMenuDrawerContent(
                                version = BuildConfig.VERSION_NAME,
                                buildType = BuildConfig.BUILD_TYPE,
                                userId = authUiState.userId,
                                membership = authUiState.membership,
                                onDeveloperModeClick = onOpenDeveloperMode,
                            )
                        },
                        drawerState = drawerState,
                    ) {
                        HomeDashboardScreen(
                            "PrideTra",
                            authUiState.userId,
                            authUiState.membership,
                            metadataState.countries,
                            metadataState.groups,
                            metadataState.selectedCountryId,
                            metadataState.selectedGroupId,
                            metadataState.selectedDisplayLabel,
                            selectedProtocol,
                            developerModeEnabled,
                            isConnectionActive,
                            metadataState.isLoading,
                            metadataState.isFindingBestHost,
                            vpnState,
                            isNetworkAvailable,
                            isDebugBuild || isInternalBuild,
                            connectivityStatus,
                            reconnectUiState,
                            {
                                // This is the same start path as the Aox branch: the config is
                                // kept in state first, then passed to onStartVpn.
                                nodeMetadataViewModel.prepareConfigForCurrentSelectionWithHosts(
                                    selectedProtocol,
                                    developerModeEnabled,
                                ) { config ->
                                    currentConfig = config
                                    onStartVpn(config, selectedProtocol)
                                }
                            },
                            onStopVpn,
                            onToggleConnection,
                            { dashboardPage = DashboardPage.NODE_LIST },
                            { drawerScope.launch { drawerState.open() } },
                            onSubscriptionClick,
                            onRoutingRuleChange,
                        )
                    }
                }
            }

            DashboardPage.NODE_LIST -> {
                // Keyed on Unit, this runs once each time the node list enters composition, not on
                // every recomposition. Coming back to this page clears errors left from an earlier
                // visit.
                LaunchedEffect(Unit) {
                    nodeMetadataViewModel.clearErrors()
                }

                NodeListScreen(
                    "PrideTra",
                    authUiState.userId,
                    authUiState.membership.isFreeUser,
                    metadataState.isLoading,
                    metadataState.isFindingBestHost,
                    metadataState.errorMessage,
                    metadataState.countries,
                    metadataState.groups,
                    metadataState.countryAggregatedTags,
                    metadataState.groupAggregatedTags,
                    metadataState.selectedCountryId,
                    metadataState.selectedGroupId,
                    { dashboardPage = DashboardPage.HOME },
                    {
                        // Without Aox pages there is no account page to go to, so the account
                        // action returns to home instead.
                        dashboardPage = if (useAoxPages) DashboardPage.AOX_ACCOUNT else DashboardPage.HOME
                    },
                    onSignOut,
                    { nodeMetadataViewModel.loadMetadataForNodeList(true, true) },
                    { selectedCountryId, selectedGroupId, selectedTag ->
                        val changed = metadataState.selectedCountryId != selectedCountryId ||
                            metadataState.selectedGroupId != selectedGroupId
                        nodeMetadataViewModel.selectNodePageSelection(selectedCountryId, selectedGroupId, selectedTag)
                        // As the first commit's node selection does (onNodeSelected), the chosen node leads
                        // home, and a live tunnel moves to a changed choice.
                        dashboardPage = DashboardPage.HOME
                        if (changed && (vpnState is VpnState.Running || vpnState is VpnState.Starting)) {
                            nodeMetadataViewModel.buildConfigForCurrentSelectionWithHosts(selectedProtocol, developerModeEnabled)
                                ?.let { config -> currentConfig = config; onReconnectVpn(config, selectedProtocol) }
                        }
                    },
                    nodeListScrollState,
                )
            }

            DashboardPage.AOX_ACCOUNT -> {
                AoxAccountPageScreen(
                    "PrideTra",
                    authUiState.userId,
                    authUiState.email,
                    authUiState.emailVerified,
                    APP_DISPLAY_VERSION,
                    developerModeEnabled,
                    isSubscriptionEnabled,
                    authUiState.membership,
                    authUiState.membership.tier,
                    { dashboardPage = DashboardPage.HOME },
                    { dashboardPage = DashboardPage.NODE_LIST },
                    onSignOut,
                    { dashboardPage = DashboardPage.AOX_ACCOUNT_SETTING },
                    { dashboardPage = DashboardPage.AOX_APP_SETTING },
                    { comingSoon(context, "Refer and Earn") },
                    { comingSoon(context, "Help & Support") },
                    onVersionClick,
                    onOpenDeveloperMode,
                    onSubscriptionClick,
                    onTelegramClick,
                    onWhatsAppClick,
                )
            }

            DashboardPage.AOX_ACCOUNT_SETTING -> {
                AoxAccountSettingScreen(
                    authUiState.userId,
                    authUiState.email,
                    authUiState.emailVerified,
                    { authViewModel.fetchUserProfile(accessToken) },
                    { dashboardPage = DashboardPage.AOX_ACCOUNT },
                    { dashboardPage = DashboardPage.HOME },
                    { dashboardPage = DashboardPage.NODE_LIST },
                    onSignOut,
                    { authViewModel.deleteAccount() },
                )
            }

            DashboardPage.AOX_APP_SETTING -> {
                AoxAppSettingScreen(
                    selectedProtocol,
                    developerModeEnabled,
                    isAutoModeEnabled,
                    appLanguage,
                    { dashboardPage = DashboardPage.AOX_ACCOUNT },
                    { dashboardPage = DashboardPage.HOME },
                    { dashboardPage = DashboardPage.NODE_LIST },
                    onSignOut,
                    onLanguageChange,
                    onDeveloperModeChange,
                    { enabled ->
                        isAutoModeEnabled = enabled
                        // Both the UI state and prefs are written. Writing only one would let the
                        // shown toggle and the stored value drift apart.
                        prefs.isAutoModeEnabled = enabled
                    },
                    onRoutingRuleChange,
                )
            }

            DashboardPage.DEVELOPER_MODE -> {
                // The config is passed both as the value read now and as a lambda that reads the
                // state when called, so the lambda sees later changes.
                DeveloperModeScreen(
                    "PrideTra",
                    APP_DISPLAY_VERSION,
                    authUiState.userId,
                    authUiState.routingRule,
                    vpnState,
                    metadataState.isMetadataLoaded,
                    metadataState.isLoading,
                    metadataState.isFindingBestHost,
                    metadataState.selectedCountryId,
                    metadataState.selectedGroupId,
                    metadataState.selectedDisplayLabel,
                    metadataState.nodesSnapshotId,
                    metadataState.countries.size,
                    metadataState.groups.size,
                    currentConfig,
                    { currentConfig },
                    { nodeMetadataViewModel.loadMetadataForNodeList(true, true) },
                    onDeveloperModeChange,
                    {
                        // Each host is rendered as "host:port" so the lists below can be compared
                        // as plain strings.
                        val candidates = grpcHostManager.candidates().map { "${it.host}:${it.port}" }
                        val fallbackHosts = grpcHostManager.localFallbackHosts().map { "${it.host}:${it.port}" }.distinct()
                        val dynamicHosts = grpcHostManager.dynamicHosts().map { "${it.host}:${it.port}" }.distinct()

                        // Seed hosts are the dynamic hosts that are not already in the local fallback list
                        val seedHosts = dynamicHosts.filter { it !in fallbackHosts }.distinct()
                        // Fallback hosts come first, then dynamic ones, with repeats dropped. For
                        // example, fallback [a:1, b:2] and dynamic [b:2, c:3] give all [a:1, b:2,
                        // c:3] and seed [c:3].
                        val allHosts = (fallbackHosts + dynamicHosts).distinct()
                        // Hosts are compared as sets, so order and repeats don't matter. An empty
                        // dynamic list always gives false, even when the fallback list is empty
                        // too.
                        val seedMatchesFallback = dynamicHosts.isNotEmpty() &&
                            dynamicHosts.toSet() == fallbackHosts.toSet()

                        // The first candidate is null when the manager returns no candidates.
                        GrpcHostSnapshot(
                            candidates.firstOrNull(),
                            allHosts,
                            fallbackHosts,
                            seedHosts,
                            seedMatchesFallback,
                        )
                    },
                    { dashboardPage = DashboardPage.HOME },
                )
            }
        }

        // The entry is drawn after the page inside the Box, so it sits on top of the page content.
        // It is hidden on the developer page itself.
        if (developerModeEnabled && dashboardPage != DashboardPage.DEVELOPER_MODE) {
            DeveloperFloatingEntry(
                Modifier.align(Alignment.TopStart),
                maxWidth,
                maxHeight,
                onOpenDeveloperMode,
            )
        }

        // The app-open ad (once a session) and the in-screen ad after the VPN stops.
        AdAppOpenHost()
        AdInScreenHost(vpnState::class.java.simpleName, vpnState is VpnState.Stopped)
    }
}

/**
 * The version name is followed by the version code in parentheses; for example, name 2.1 and code
 * 40 give "2.1(40)".
 */
internal val APP_DISPLAY_VERSION: String = "${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
