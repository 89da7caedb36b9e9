/*
 * Renders the VPN form screen's body for one composition pass. It reads the auth, node-metadata,
 * refreshing and VPN state holders, derives display values, builds or reuses seven callbacks
 * through the composer's remembered-value slots, and hands everything to FormContent.Content. Each
 * callback is rebuilt only when one of its keys reports a change or its slot is still empty, so
 * stable inputs keep the same callback objects across passes. When S returns false for the
 * incoming flags, rendering is skipped with skipToGroupEnd.
 */
package app.vpn;

import android.content.Context;

import app.auth.AuthVariant;
import app.home.HomeConnectivityStatusUiState;
import app.home.HomeReconnectUiState;
import app.prefs.AppPrefs;
import app.ui2.AuthUiState;
import app.ui2.FlowState;
import app.ui2.FormContent;
import app.ui2.NodeMetadataUiState;
import app.vpn2.VpnState;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.MutableState;
import app.flow.State;
import com.galsalin.ui.AuthViewModel;
import com.galsalin.ui.NodeMetadataViewModel;
import ff.Unit;
import gg.CoroutineScope;
import java.util.List;
import vf.Function0;
import vf.Function1;
import vf.Function2;
import app.draw.x1_2;

/**
 * Called with a Composer and an Integer flags value; plain values are fixed at construction, while
 * the MutableState fields are read on each call so their current values reach the form.
 */
public final class VpnScreenContent implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isForced;
    public final String $selectedNodeId;
    public final boolean $isVpnActive;
    public final boolean $isExpanded;
    public final HomeConnectivityStatusUiState $connectivityStatus;
    public final HomeReconnectUiState $reconnectState;
    public final int $retryCount;
    public final NodeMetadataViewModel $nodeMetadataViewModel;
    public final MutableState $selectionState;
    public final Function2 $onNodeSelected;
    public final Function0 $onDismiss;
    public final MutableState $connectRequest;
    public final CoroutineScope $scope;
    public final Function2 $onConnect;
    public final MutableState $activeSheet;
    public final MutableState $dialogState;
    public final CoroutineScope $uiScope;
    public final AppPrefs $appPrefs;
    public final Context $context;
    public final AuthViewModel $authViewModel;
    public final Function1 $onNavigate;
    /**
     * State holders are stored as raw MutableState, so the casts in invoke to AuthUiState,
     * NodeMetadataUiState, Boolean, VpnState and AuthVariant are checked only at run time.
     */
    public final MutableState $authState;
    public final MutableState $nodeMetadataState;
    public final MutableState $isRefreshing;
    public final MutableState $vpnState;
    public final MutableState $authVariant;
    public final MutableState $connectionTarget;
    /**
     * invoke does not read this directly; it only goes into the ScreenActionRunner callback.
     */
    public final x1_2 $hostState;

    public VpnScreenContent(
        boolean isEnabled, boolean isForced, String selectedNodeId, boolean isVpnActive, boolean isExpanded,
        HomeConnectivityStatusUiState connectivityStatus, HomeReconnectUiState reconnectState, int retryCount,
        NodeMetadataViewModel nodeMetadataViewModel, MutableState selectionState, Function2 onNodeSelected, Function0 onDismiss,
        MutableState connectRequest, CoroutineScope scope, Function2 onConnect, MutableState activeSheet,
        MutableState dialogState, CoroutineScope uiScope, AppPrefs appPrefs, Context context,
        AuthViewModel authViewModel, Function1 onNavigate, MutableState authState, MutableState nodeMetadataState,
        MutableState isRefreshing, MutableState vpnState, MutableState authVariant, MutableState connectionTarget,
        x1_2 hostState) {
        this.$isEnabled = isEnabled;
        this.$isForced = isForced;
        this.$selectedNodeId = selectedNodeId;
        this.$isVpnActive = isVpnActive;
        this.$isExpanded = isExpanded;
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
        this.$dialogState = dialogState;
        this.$uiScope = uiScope;
        this.$appPrefs = appPrefs;
        this.$context = context;
        this.$authViewModel = authViewModel;
        this.$onNavigate = onNavigate;
        this.$authState = authState;
        this.$nodeMetadataState = nodeMetadataState;
        this.$isRefreshing = isRefreshing;
        this.$vpnState = vpnState;
        this.$authVariant = authVariant;
        this.$connectionTarget = connectionTarget;
        this.$hostState = hostState;
    }

    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = true;
        // Worked flags: 2 gives (2 & 3) == 2, so z1 is false and i is 0; 3 gives z1 true and i 1;
        // 6 gives (6 & 3) == 2 again, so z1 false and i 0.
        boolean z1 = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z1)) {
            State authState = this.$authState;
            // All state reads happen inside this pass, so the form receives the values the holders
            // carry at this point.
            String accountLabel = ((AuthUiState) authState.getValue()).accountLabel;
            FlowState flowState = ((AuthUiState) authState.getValue()).flowState;
            State nodeMetadataState = this.$nodeMetadataState;
            List countries = ((NodeMetadataUiState) nodeMetadataState.getValue()).countries;
            List groups = ((NodeMetadataUiState) nodeMetadataState.getValue()).groups;
            String selectedCountryId = ((NodeMetadataUiState) nodeMetadataState.getValue()).selectedCountryId;
            String selectedGroupId = ((NodeMetadataUiState) nodeMetadataState.getValue()).selectedGroupId;
            String selectedDisplayLabel = ((NodeMetadataUiState) nodeMetadataState.getValue()).selectedDisplayLabel;
            MutableState refreshingState = this.$isRefreshing;
            boolean booleanValue = (Boolean) refreshingState.getValue();
            boolean isFindingBestHost = ((NodeMetadataUiState) nodeMetadataState.getValue()).isFindingBestHost;
            MutableState vpnStateHolder = this.$vpnState;
            VpnState vpnState = (VpnState) vpnStateHolder.getValue();
            // z stays true when either isEnabled or isForced is true and becomes false only when
            // both are false.
            if (!this.$isEnabled && !this.$isForced) {
                z = false;
            }
            String variantName = ((AuthVariant) this.$authVariant.getValue()).name;
            NodeMetadataViewModel nodeMetadataViewModel = this.$nodeMetadataViewModel;
            // Keys for the refresh callback are the view model instance, the selected node id, the
            // selection state and onNodeSelected. Using | rather than || keeps every changed call
            // running, since each one consumes its own composer slot in order.
            boolean changedModel = composerImpl.changedInstance(nodeMetadataViewModel);
            String selectedNodeId = this.$selectedNodeId;
            boolean z2 = changedModel | composerImpl.changed(selectedNodeId);
            MutableState selectionState = this.$selectionState;
            boolean z3 = z2 | composerImpl.changed(selectionState);
            Function2 onNodeSelected = this.$onNodeSelected;
            boolean z4 = z3 | composerImpl.changed(onNodeSelected);
            // rememberedValue yields the next slot in sequence, so the order of these remember
            // blocks and their changed calls must stay the same on every pass; reordering or
            // skipping one would pair callbacks with the wrong stored values.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            Object f;
            // Reuse happens only when no key changed and the slot already holds a value; Empty
            // marks a slot not yet filled.
            if (!z4 && remembered != empty) {
                f = remembered;
            } else {
                f = new NodeMetadataRefresher(nodeMetadataViewModel, selectedNodeId, refreshingState, onNodeSelected, selectionState, 0);
                composerImpl.updateRememberedValue(f);
            }
            Function0 function0 = (Function0) f;
            MutableState connectRequest = this.$connectRequest;
            boolean changedRequest = composerImpl.changed(connectRequest);
            boolean isVpnActive = this.$isVpnActive;
            boolean z5 = changedRequest | composerImpl.changed(isVpnActive);
            CoroutineScope scope = this.$scope;
            // The retry callback re-checks the view model, node id and selection state with fresh
            // changed calls, and also the connect request, the active flag, the scope, onConnect
            // and onNodeSelected; connectionTarget, vpnStateHolder and refreshingState are
            // captured but do not cause a rebuild.
            boolean z8 = z5 | composerImpl.changedInstance(scope) | composerImpl.changedInstance(nodeMetadataViewModel) | composerImpl.changed(selectedNodeId) | composerImpl.changed(selectionState);
            Function2 onConnect = this.$onConnect;
            boolean z9 = z8 | composerImpl.changed(onConnect) | composerImpl.changed(onNodeSelected);
            Object f2 = composerImpl.rememberedValue();
            if (z9 || f2 == empty) {
                f2 = new RetryCurrentSelectionAction(isVpnActive, scope, connectRequest, this.$connectionTarget, vpnStateHolder, nodeMetadataViewModel, selectedNodeId, onConnect, onNodeSelected, refreshingState, selectionState);
                composerImpl.updateRememberedValue(f2);
            }
            Function0 function02 = (Function0) f2;
            MutableState activeSheet = this.$activeSheet;
            boolean changedSheet = composerImpl.changed(activeSheet);
            Object f3 = composerImpl.rememberedValue();
            if (changedSheet || f3 == empty) {
                // The two NavigateAction callbacks share the activeSheet holder as their only key
                // and differ only in the int passed, 25 here and 26 below.
                f3 = new NavigateAction(activeSheet, 25);
                composerImpl.updateRememberedValue(f3);
            }
            Function0 function03 = (Function0) f3;
            MutableState dialogState = this.$dialogState;
            boolean changedDialog = composerImpl.changed(dialogState);
            CoroutineScope uiScope = this.$uiScope;
            boolean z11 = changedDialog | composerImpl.changedInstance(uiScope);
            Object f4 = composerImpl.rememberedValue();
            if (z11 || f4 == empty) {
                // Rebuilt when the dialog holder or uiScope changes; hostState is captured but is
                // not a key.
                f4 = new ScreenActionRunner(uiScope, dialogState, this.$hostState, 0);
                composerImpl.updateRememberedValue(f4);
            }
            Function0 function04 = (Function0) f4;
            AppPrefs appPrefs = this.$appPrefs;
            boolean changedPrefs = composerImpl.changedInstance(appPrefs);
            Context context = this.$context;
            boolean z12 = changedPrefs | composerImpl.changedInstance(context) | composerImpl.changed(activeSheet);
            Object f5 = composerImpl.rememberedValue();
            if (z12 || f5 == empty) {
                // Keys are the prefs object, the context and the activeSheet holder, which are
                // exactly the values OpenProductPageAction captures.
                f5 = new OpenProductPageAction(appPrefs, context, activeSheet);
                composerImpl.updateRememberedValue(f5);
            }
            Function0 function05 = (Function0) f5;
            AuthViewModel authViewModel = this.$authViewModel;
            boolean changedAuth = composerImpl.changedInstance(authViewModel);
            Function1 onNavigate = this.$onNavigate;
            boolean z13 = changedAuth | composerImpl.changed(onNavigate);
            Object f6 = composerImpl.rememberedValue();
            if (z13 || f6 == empty) {
                // Yields a Function1 rather than a Function0, and is rebuilt when the auth view
                // model or onNavigate changes.
                f6 = new RoutingRuleUpdateAction(authViewModel, onNavigate, refreshingState);
                composerImpl.updateRememberedValue(f6);
            }
            Function1 function1 = (Function1) f6;
            boolean changedSheet2 = composerImpl.changed(activeSheet);
            Object f7 = composerImpl.rememberedValue();
            if (changedSheet2 || f7 == empty) {
                f7 = new NavigateAction(activeSheet, 26);
                composerImpl.updateRememberedValue(f7);
            }
            Function0 function06 = (Function0) f7;
            // Arguments are positional and many share a type (String, boolean, Function0), so
            // their order must match FormContent.Content's parameters exactly; two slots receive
            // null, and the last two int arguments are fixed constants.
            FormContent.Content(accountLabel, flowState, countries, groups, selectedCountryId, selectedGroupId, selectedDisplayLabel, selectedNodeId, booleanValue, isVpnActive, isFindingBestHost, vpnState, this.$isExpanded, z, this.$connectivityStatus, this.$reconnectState, variantName, this.$retryCount, function0, this.$onDismiss, function02, function03,
                    function04, function05, function1, null, null, function06, composerImpl, 6, 201326592);
        } else {
            // In this branch nothing is read or remembered during the pass, and the composer skips
            // to the end of the group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
