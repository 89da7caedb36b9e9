/*
 * Holds a fixed set of DebugPanel arguments and replays them. The constructor copies its values
 * into public final fields. Each invoke passes those fields, in declaration order, to
 * ConfigScreensKt.DebugPanel, together with the composer it receives and the value from
 * b1.z2_2.a(1). Nothing is recomputed between calls, so every replay uses the titles, lists,
 * flags, labels, counts and callbacks captured at construction. Showing new data needs a new
 * instance.
 */
package app.diagnostics;

import java.util.List;

/**
 * 调试面板的重组 lambda：以保存的参数重新调用 DebugPanel。
 */
public final class DebugPanelContent2 implements vf.p_2 {

    /**
     * Display strings and the two state objects are forwarded untouched and become DebugPanel's
     * first four arguments.
     */
    public final String sourceTitle;
    public final String sourceSubtitle;
    public final app.vpn2.VpnState nodeSource;
    public final app.ralsavo.CoreStatus sessionState;
    /**
     * Raw lists with no element type, so nothing here checks what they hold.
     */
    public final List entries;
    public final List rows;
    public final boolean isLoading;
    public final boolean hasError;
    public final boolean isRefreshing;
    /**
     * The five label fields take constructor arguments by position, not by name: refreshLabel,
     * lastRefreshLabel, rateLabel, sizeLabel and linksLabel fill primaryLabel through footerLabel
     * in that order.
     */
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;
    public final String quaternaryLabel;
    public final String footerLabel;
    public final int pageCount;
    public final int columnCount;
    /**
     * The sixteen callbacks also follow constructor order, e.g. onToggleFilter is stored as
     * onSelect and onExportUserData as onConfirm, so keep both orders in step when adding one.
     */
    public final vf.a_2 onRefresh;
    public final vf.l_2 onSelect;
    public final vf.a_2 onCopy;
    public final vf.a_2 onExpand;
    public final vf.a_2 onCollapse;
    public final vf.a_2 onDismiss;
    public final vf.a_2 onRetry;
    public final vf.a_2 onOpen;
    public final vf.a_2 onClear;
    public final vf.a_2 onLoad;
    public final vf.a_2 onSave;
    public final vf.a_2 onReset;
    public final vf.a_2 onShare;
    public final vf.a_2 onDelete;
    public final vf.a_2 onEdit;
    public final vf.a_2 onConfirm;
    public final int pageIndex;
    public final int pageSize;
    public final a0.n0_2 layoutOptions;
    public final app.prefs.AppPrefs theme;

    /**
     * Assignment is purely positional and every field is final, so an instance cannot be repointed
     * after construction; only state inside the referenced objects can change.
     */
    public DebugPanelContent2(String sourceTitle, String sourceSubtitle, app.vpn2.VpnState nodeSource, app.ralsavo.CoreStatus sessionState, List list1, List list2, boolean isLoading, boolean hasError, boolean isRefreshing, String refreshLabel, String lastRefreshLabel, String rateLabel, String sizeLabel, String linksLabel, int pages, int logDetail, vf.a_2 onRefresh, vf.l_2 onToggleFilter, vf.a_2 onClearSearch, vf.a_2 onExport, vf.a_2 onCreateProfile, vf.a_2 onValidateProfile, vf.a_2 onDeleteProfile, vf.a_2 onSnackbar, vf.a_2 onLog, vf.a_2 onDeleteProfileDialog, vf.a_2 onToggleDeleteDialog, vf.a_2 onDeleteDialog, vf.a_2 onShareProfile, vf.a_2 onDeleteProvider, vf.a_2 onRestoreUserData, vf.a_2 onExportUserData, int pageIndex, int pageSize, a0.n0_2 provider, app.prefs.AppPrefs uiState, int changed) {
        this.sourceTitle = sourceTitle;
        this.sourceSubtitle = sourceSubtitle;
        this.nodeSource = nodeSource;
        this.sessionState = sessionState;
        this.entries = list1;
        this.rows = list2;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.isRefreshing = isRefreshing;
        this.primaryLabel = refreshLabel;
        this.secondaryLabel = lastRefreshLabel;
        this.tertiaryLabel = rateLabel;
        this.quaternaryLabel = sizeLabel;
        this.footerLabel = linksLabel;
        this.pageCount = pages;
        this.columnCount = logDetail;
        this.onRefresh = onRefresh;
        this.onSelect = onToggleFilter;
        this.onCopy = onClearSearch;
        this.onExpand = onExport;
        this.onCollapse = onCreateProfile;
        this.onDismiss = onValidateProfile;
        this.onRetry = onDeleteProfile;
        this.onOpen = onSnackbar;
        this.onClear = onLog;
        this.onLoad = onDeleteProfileDialog;
        this.onSave = onToggleDeleteDialog;
        this.onReset = onDeleteDialog;
        this.onShare = onShareProfile;
        this.onDelete = onDeleteProvider;
        this.onEdit = onRestoreUserData;
        this.onConfirm = onExportUserData;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.layoutOptions = provider;
        this.theme = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a b1.p_2 and the second an Integer, or a ClassCastException
        // follows; a null second argument throws NullPointerException at the getClass call.
        b1.p_2 composer = (b1.p_2) p1;
        ((Integer) p2).getClass();
        int changedBits = b1.z2_2.a(1);
        // Argument order must match DebugPanel's parameter list exactly, because many neighbouring
        // parameters share a type (several Strings, ints and vf.a_2 callbacks) and a swap would
        // still compile.
        ConfigScreensKt.DebugPanel(this.sourceTitle, this.sourceSubtitle, this.nodeSource, this.sessionState,
                this.entries, this.rows, this.isLoading, this.hasError, this.isRefreshing,
                this.primaryLabel, this.secondaryLabel, this.tertiaryLabel, this.quaternaryLabel,
                this.footerLabel, this.pageCount, this.columnCount, this.onRefresh, this.onSelect,
                this.onCopy, this.onExpand, this.onCollapse, this.onDismiss, this.onRetry, this.onOpen,
                this.onClear, this.onLoad, this.onSave, this.onReset, this.onShare, this.onDelete,
                this.onEdit, this.onConfirm, this.pageIndex, this.pageSize, this.layoutOptions,
                this.theme, composer, changedBits);
        // Returns the shared ff.i0_2.a value after DebugPanel returns.
        return ff.i0_2.a;
    }
}
