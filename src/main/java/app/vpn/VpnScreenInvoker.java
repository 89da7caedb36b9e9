/*
 * Forwards one composable call made with an r_2 value to MainScreenKt.vpnScreen. The constructor
 * captures the screen's flags, view models, callbacks, coroutine scopes and state holders into
 * final fields. invoke passes every field in declaration order, followed by the r_2 value, the
 * Composer and the int it receives. No state is read or changed here; all behaviour lives in
 * vpnScreen, so this class only fixes which values each call sees.
 */
package app.vpn;

import android.content.Context;

import app.functions.n0_2;
import app.backend.GrpcHostProvider;
import app.home.HomeConnectivityStatusUiState;
import app.home.HomeReconnectUiState;
import app.prefs.AppPrefs;
import app.flow.Composer;
import app.flow.MutableState;
import app.flow.State;
import com.galsalin.ui.AuthViewModel;
import com.galsalin.ui.NodeMetadataViewModel;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.galsalin.ui.notify.NotifyViewModel;
import com.galsalin.ui.pricing.PricingViewModel;
import ff.Unit;
import gg.CoroutineScope;
import vf.Function0;
import vf.Function1;
import vf.Function2;
import vf.Function3;
import app.draw.x1_2;
import y.r_2;

/**
 * Function3 arguments arrive as Object: the first must be an r_2, the second a Composer and the
 * third a non-null Integer, or the casts and unboxing in invoke throw.
 */
public final class VpnScreenInvoker implements Function3 {
    /**
     * Plain values such as these booleans, the strings and retryCount are fixed for the instance's
     * lifetime; a new value reaches vpnScreen only through a freshly built invoker.
     */
    public final boolean $isEnabled;
    public final String $selectedNodeId;
    public final boolean $isForced;
    public final boolean $isVpnActive;
    public final boolean $isExpanded;
    public final boolean $showBanner;
    public final HomeConnectivityStatusUiState $connectivityStatus;
    public final HomeReconnectUiState $reconnectState;
    public final int $retryCount;
    public final NodeMetadataViewModel $nodeMetadataViewModel;
    /**
     * MutableState fields use the raw type, so type checking cannot tell one holder from another;
     * swapping two holders in the constructor call or in the vpnScreen call still compiles.
     */
    public final MutableState $selectionState;
    public final Function2 $onNodeSelected;
    public final Function0 $onDismiss;
    public final MutableState $connectRequest;
    /**
     * $scope and $uiScope are separate coroutine scopes passed to separate vpnScreen parameters,
     * so they must not be exchanged.
     */
    public final CoroutineScope $scope;
    public final Function2 $onConnect;
    public final MutableState $activeSheet;
    public final AppPrefs $appPrefs;
    public final Context $context;
    public final AuthViewModel $authViewModel;
    public final Function1 $onNavigate;
    public final MutableState $authState;
    public final MutableState $nodeMetadataState;
    /**
     * The x1_2 and n0_2 values are only stored and passed on; nothing in this class calls into
     * them.
     */
    public final x1_2 $hostState;
    public final MutableState $dialogState;
    public final Function2 $onAction;
    public final n0_2 $listState;
    public final NavigationViewModel $navigationViewModel;
    public final boolean $isWideLayout;
    public final MutableState $selectedTab;
    public final CoroutineScope $uiScope;
    public final Function0 $onClose;
    public final MutableState $searchQuery;
    public final Function2 $onTabSelected;
    public final String $appVersion;
    public final PricingViewModel $pricingViewModel;
    public final NotifyViewModel $notifyViewModel;
    public final MutableState $pricingState;
    public final GrpcHostProvider $hostProvider;
    public final MutableState $isRefreshing;
    public final MutableState $vpnState;
    public final MutableState $authVariant;
    public final MutableState $connectionTarget;
    public final MutableState $connectionRecoveryState;
    /**
     * The show* holders share one raw type, so each must be the holder for its own flag, with
     * nothing here to check it.
     */
    public final MutableState $showRating;
    public final MutableState $showSafetyDialog;
    public final MutableState $showGuide;
    public final MutableState $showConsent;
    public final MutableState $showAccountSheet;
    /**
     * Declared as read-only State although the constructor receives a MutableState; the same holds
     * for showNodePicker, showError, renewBalance and paymentMethod, so this class can only hand
     * them on.
     */
    public final State $isProfileMenuOpen;
    public final State $showNodePicker;
    public final State $showError;
    public final MutableState $errorMessage;
    public final MutableState $whoisLabel;
    public final MutableState $versionLabel;
    public final MutableState $notifyTargetId;
    public final MutableState $tabFocusRequester;
    /**
     * This and the other holders are passed as the holder objects themselves, not their current
     * values, so vpnScreen works with the live holders.
     */
    public final MutableState $lastRefreshTime;
    public final MutableState $balanceState;
    public final State $renewBalance;
    public final State $paymentMethod;
    public final MutableState $code;
    public final MutableState $retryState;
    public final MutableState $disposableHandle;

    /**
     * The constructor takes values in the same order as the fields and stores each one unchanged,
     * with no null checks.
     */
    public VpnScreenInvoker(
        boolean isEnabled, String selectedNodeId, boolean isForced, boolean isVpnActive, boolean isExpanded, boolean showBanner,
        HomeConnectivityStatusUiState connectivityStatus, HomeReconnectUiState reconnectState, int retryCount,
        NodeMetadataViewModel nodeMetadataViewModel, MutableState selectionState, Function2 onNodeSelected, Function0 onDismiss,
        MutableState connectRequest, CoroutineScope scope, Function2 onConnect, MutableState activeSheet, AppPrefs appPrefs,
        Context context, AuthViewModel authViewModel, Function1 onNavigate, MutableState authState, MutableState nodeMetadataState,
        x1_2 hostState, MutableState dialogState, Function2 onAction, n0_2 listState, NavigationViewModel navigationViewModel,
        boolean isWideLayout, MutableState selectedTab, CoroutineScope uiScope, Function0 onClose, MutableState searchQuery,
        Function2 onTabSelected, String appVersion, PricingViewModel pricingViewModel, NotifyViewModel notifyViewModel,
        MutableState pricingState, GrpcHostProvider hostProvider, MutableState isRefreshing, MutableState vpnState,
        MutableState authVariant, MutableState connectionTarget, MutableState connectionRecoveryState, MutableState showRating,
        MutableState showSafetyDialog, MutableState showGuide, MutableState showConsent, MutableState showAccountSheet,
        MutableState isProfileMenuOpen, MutableState showNodePicker, MutableState showError, MutableState errorMessage,
        MutableState whoisLabel, MutableState versionLabel, MutableState notifyTargetId, MutableState tabFocusRequester,
        MutableState lastRefreshTime, MutableState balanceState, MutableState renewBalance, MutableState paymentMethod,
        MutableState code, MutableState retryState, MutableState disposableHandle) {
        this.$isEnabled = isEnabled;
        this.$selectedNodeId = selectedNodeId;
        this.$isForced = isForced;
        this.$isVpnActive = isVpnActive;
        this.$isExpanded = isExpanded;
        this.$showBanner = showBanner;
        this.$connectivityStatus = connectivityStatus;
        this.$reconnectState = reconnectState;
        this.$retryCount = retryCount;
        this.$nodeMetadataViewModel = nodeMetadataViewModel;
        this.$selectionState = selectionState;
        this.$onNodeSelected = onNodeSelected;
        this.$onDismiss = onDismiss;
        this.$connectRequest = connectRequest;
        this.$scope = scope;
        this.$onConnect = onConnect;
        this.$activeSheet = activeSheet;
        this.$appPrefs = appPrefs;
        this.$context = context;
        this.$authViewModel = authViewModel;
        this.$onNavigate = onNavigate;
        this.$authState = authState;
        this.$nodeMetadataState = nodeMetadataState;
        this.$hostState = hostState;
        this.$dialogState = dialogState;
        this.$onAction = onAction;
        this.$listState = listState;
        this.$navigationViewModel = navigationViewModel;
        this.$isWideLayout = isWideLayout;
        this.$selectedTab = selectedTab;
        this.$uiScope = uiScope;
        this.$onClose = onClose;
        this.$searchQuery = searchQuery;
        this.$onTabSelected = onTabSelected;
        this.$appVersion = appVersion;
        this.$pricingViewModel = pricingViewModel;
        this.$notifyViewModel = notifyViewModel;
        this.$pricingState = pricingState;
        this.$hostProvider = hostProvider;
        this.$isRefreshing = isRefreshing;
        this.$vpnState = vpnState;
        this.$authVariant = authVariant;
        this.$connectionTarget = connectionTarget;
        this.$connectionRecoveryState = connectionRecoveryState;
        this.$showRating = showRating;
        this.$showSafetyDialog = showSafetyDialog;
        this.$showGuide = showGuide;
        this.$showConsent = showConsent;
        this.$showAccountSheet = showAccountSheet;
        this.$isProfileMenuOpen = isProfileMenuOpen;
        this.$showNodePicker = showNodePicker;
        this.$showError = showError;
        this.$errorMessage = errorMessage;
        this.$whoisLabel = whoisLabel;
        this.$versionLabel = versionLabel;
        this.$notifyTargetId = notifyTargetId;
        this.$tabFocusRequester = tabFocusRequester;
        this.$lastRefreshTime = lastRefreshTime;
        this.$balanceState = balanceState;
        this.$renewBalance = renewBalance;
        this.$paymentMethod = paymentMethod;
        this.$code = code;
        this.$retryState = retryState;
        this.$disposableHandle = disposableHandle;
    }

    @Override // vf.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The r_2 value and the composer come straight from the caller and are passed last, after
        // all captured fields.
        r_2 layoutScope = (r_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The call is long and positional, and neighbouring arguments often share a type, as in
        // the runs of booleans and of MutableState holders; keeping this order identical to
        // vpnScreen's parameter list is what keeps each value in its right slot.
        MainScreenKt.vpnScreen(
            this.$isEnabled, this.$selectedNodeId, this.$isForced, this.$isVpnActive, this.$isExpanded, this.$showBanner, this.$connectivityStatus, this.$reconnectState, this.$retryCount, this.$nodeMetadataViewModel,
            this.$selectionState, this.$onNodeSelected, this.$onDismiss, this.$connectRequest, this.$scope, this.$onConnect, this.$activeSheet, this.$appPrefs, this.$context, this.$authViewModel,
            this.$onNavigate, this.$authState, this.$nodeMetadataState, this.$hostState, this.$dialogState, this.$onAction, this.$listState, this.$navigationViewModel, this.$isWideLayout, this.$selectedTab,
            this.$uiScope, this.$onClose, this.$searchQuery, this.$onTabSelected, this.$appVersion, this.$pricingViewModel, this.$notifyViewModel, this.$pricingState, this.$hostProvider, this.$isRefreshing,
            this.$vpnState, this.$authVariant, this.$connectionTarget, this.$connectionRecoveryState, this.$showRating, this.$showSafetyDialog, this.$showGuide, this.$showConsent, this.$showAccountSheet, this.$isProfileMenuOpen,
            this.$showNodePicker, this.$showError, this.$errorMessage, this.$whoisLabel, this.$versionLabel, this.$notifyTargetId, this.$tabFocusRequester, this.$lastRefreshTime, this.$balanceState, this.$renewBalance,
            this.$paymentMethod, this.$code, this.$retryState, this.$disposableHandle, layoutScope, composer, intValue);

        // Whatever vpnScreen returns is ignored; invoke always yields Unit.
        return Unit.INSTANCE;
    }
}
