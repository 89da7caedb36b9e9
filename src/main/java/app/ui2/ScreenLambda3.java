/*
 * Captures the 28 values of a home screen call, plus changedFlags, and replays them when invoked
 * with a composer and a changed value. Kind 0 sends them to FormContent.Content, and any other
 * kind sends them to HomeDashboardScreenKt.HomeDashboardScreen, in the same order. The incoming
 * changed value is only null-checked, and both branches pass b1.z2_2.a(7) as the first changed
 * argument. The branches differ only in how changedFlags is passed.
 */
package app.ui2;

import java.util.List;

import app.home.HomeConnectivityStatusUiState;
import app.home.HomeDashboardScreenKt;
import app.home.HomeReconnectUiState;
import app.vpn2.VpnState;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class ScreenLambda3 implements Function2 {
    /**
     * Any value other than 0 selects the dashboard branch.
     */
    public final int kind;
    public final String title;
    public final AccountState account;
    public final List items;
    public final List extraItems;
    public final String subtitle;
    public final String message;
    public final String detail;
    public final String note;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isExpanded;
    public final VpnState vpnState;
    public final boolean isConnected;
    public final boolean isVisible;
    public final HomeConnectivityStatusUiState connectionState;
    public final HomeReconnectUiState reconnectState;
    public final String footer;
    /**
     * Passed through unchanged; nothing here checks it against the size of items or extraItems.
     */
    public final int selectedIndex;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onOpen;
    public final Function0 onSettings;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onRefresh;
    /**
     * Second changed argument: kind 0 passes it as stored, while the dashboard branch first runs
     * it through b1.z2_2.a.
     */
    public final int changedFlags;

    /**
     * Arguments arrive in the order of the fields and of both target calls' parameter lists.
     * Adding a screen value therefore means updating the constructor, a field and both calls
     * together.
     */
    public ScreenLambda3(String title, AccountState account, List items, List extraItems, String subtitle, String message, String detail, String note,
            boolean isEnabled, boolean isLoading, boolean isExpanded, VpnState vpnState, boolean isConnected, boolean isVisible,
            HomeConnectivityStatusUiState connectionState, HomeReconnectUiState reconnectState, String footer, int selectedIndex,
            Function0 onClick, Function0 onDismiss, Function0 onRetry, Function0 onOpen, Function0 onSettings, Function0 onClose,
            Function1 onSelect, Function0 onBack, Function0 onConfirm, Function0 onRefresh, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.account = account;
        this.items = items;
        this.extraItems = extraItems;
        this.subtitle = subtitle;
        this.message = message;
        this.detail = detail;
        this.note = note;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.vpnState = vpnState;
        this.isConnected = isConnected;
        this.isVisible = isVisible;
        this.connectionState = connectionState;
        this.reconnectState = reconnectState;
        this.footer = footer;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onSettings = onSettings;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // o is cast to the composer before the switch, so an argument of another type fails with a
        // ClassCastException before any branch runs.
        b1.p_2 composer = (b1.p_2) o;
        switch (kind) {
            case 0:
                {
                    ((Integer) o1).getClass();
                    int changed = b1.z2_2.a(7);
                    FormContent.Content(title, account, items, extraItems, subtitle, message, detail, note, isEnabled, isLoading, isExpanded,
                            vpnState, isConnected, isVisible, connectionState, reconnectState, footer, selectedIndex, onClick, onDismiss, onRetry,
                            onOpen, onSettings, onClose, onSelect, onBack, onConfirm, onRefresh, composer, changed, changedFlags);
                    break;
                }
            default:
                {
                    ((Integer) o1).getClass();
                    int changed = b1.z2_2.a(7);
                    int changed1 = b1.z2_2.a(changedFlags);
                    HomeDashboardScreenKt.HomeDashboardScreen(title, account, items, extraItems, subtitle, message, detail, note, isEnabled,
                            isLoading, isExpanded, vpnState, isConnected, isVisible, connectionState, reconnectState, footer, selectedIndex,
                            onClick, onDismiss, onRetry, onOpen, onSettings, onClose, onSelect, onBack, onConfirm, onRefresh, composer, changed,
                            changed1);
                    break;
                }
        }
        // Both branches break to here, so callers always receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
