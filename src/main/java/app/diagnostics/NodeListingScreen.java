/*
 * Holds every value a node listing screen needs and, when invoked with an a0.h0_2 scope, adds six
 * sections to it in a fixed order: TransferStatsLambda, two DiagnosticsContent cases,
 * SettingsRowContent, DeveloperModeBodyLambda and DeveloperHeaderComposable. Each section gets
 * only the fields it uses: nodeInfo goes to three of them, title to two, onClickPrimary to
 * SettingsRowContent, the other fourteen callbacks to DeveloperModeBodyLambda, and footerText to
 * DeveloperHeaderComposable. The fields are final and are passed on unchanged.
 */
package app.diagnostics;

import android.content.Context;

import app.ralsavo.CoreStatus;
import app.vpn2.VpnState;

import java.util.List;

public final class NodeListingScreen implements vf.l_2 {
    public final Context context;
    public final CoreStatus nodeInfo;
    public final List nodes;
    public final List groups;
    public final String title;
    public final vf.l_2 content;
    public final VpnState style;
    public final String subtitle;
    public final String iconUrl;
    public final String badgeText;
    public final String tooltip;
    public final String hint;
    public final boolean expanded;
    public final int columns;
    public final int spacing;
    public final int padding;
    public final int elevation;
    public final boolean enabled;
    public final boolean selected;
    public final vf.a_2 onClickPrimary;
    public final vf.a_2 onClickSecondary;
    public final vf.a_2 onLongPress;
    public final vf.a_2 onExpand;
    public final vf.a_2 onCollapse;
    public final vf.a_2 onSelect;
    public final vf.a_2 onAction;
    public final vf.a_2 onRetry;
    public final vf.a_2 onDismiss;
    public final vf.a_2 onOpen;
    public final vf.a_2 onClose;
    public final vf.a_2 onCopy;
    public final vf.a_2 onShare;
    public final vf.a_2 onDelete;
    public final vf.a_2 onMore;
    public final String footerText;

    /**
     * Many neighbouring parameters share a type (String, int, boolean, vf.a_2), so swapping two
     * arguments at a call site still compiles; match the order here exactly.
     */
    public NodeListingScreen(
        Context context,
        CoreStatus nodeInfo,
        List nodes,
        List groups,
        String title,
        vf.l_2 content,
        VpnState style,
        String subtitle,
        String iconUrl,
        String badgeText,
        String tooltip,
        String hint,
        boolean expanded,
        int columns,
        int spacing,
        int padding,
        int elevation,
        boolean enabled,
        boolean selected,
        vf.a_2 onClickPrimary,
        vf.a_2 onClickSecondary,
        vf.a_2 onLongPress,
        vf.a_2 onExpand,
        vf.a_2 onCollapse,
        vf.a_2 onSelect,
        vf.a_2 onAction,
        vf.a_2 onRetry,
        vf.a_2 onDismiss,
        vf.a_2 onOpen,
        vf.a_2 onClose,
        vf.a_2 onCopy,
        vf.a_2 onShare,
        vf.a_2 onDelete,
        vf.a_2 onMore,
        String footerText
    ) {
        this.context = context;
        this.nodeInfo = nodeInfo;
        this.nodes = nodes;
        this.groups = groups;
        this.title = title;
        this.content = content;
        this.style = style;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.badgeText = badgeText;
        this.tooltip = tooltip;
        this.hint = hint;
        this.expanded = expanded;
        this.columns = columns;
        this.spacing = spacing;
        this.padding = padding;
        this.elevation = elevation;
        this.enabled = enabled;
        this.selected = selected;
        this.onClickPrimary = onClickPrimary;
        this.onClickSecondary = onClickSecondary;
        this.onLongPress = onLongPress;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onMore = onMore;
        this.footerText = footerText;
    }

    @Override
    public final Object invoke(Object receiver) {
        a0.h0_2 scope = (a0.h0_2) receiver;
        int defaultFlags = ConfigScreensKt.DefaultFlags;
        a0.h0_2.b(scope, null, new j1.g_2(169543875, true,
            new TransferStatsLambda(context, nodeInfo, nodes, groups, 0)), 3);
        a0.h0_2.b(scope, null, new j1.g_2(-259313300, true,
            new DiagnosticsContent(1, context, nodeInfo)), 3);
        // Case 2 of DiagnosticsContent gets title and the content callback, while case 1 above
        // gets context and nodeInfo; the case number decides which pair is passed.
        a0.h0_2.b(scope, null, new j1.g_2(-406242165, true,
            new DiagnosticsContent(2, title, content)), 3);
        // SettingsRowContent takes style before title, unlike the field order, and it is the only
        // section that receives onClickPrimary.
        a0.h0_2.b(scope, null, new j1.g_2(-553171030, true,
            new SettingsRowContent(style, title, nodeInfo, subtitle, iconUrl,
                badgeText, tooltip, hint, expanded, columns, spacing, padding,
                elevation, enabled, selected, onClickPrimary)), 3);
        a0.h0_2.b(scope, null, new j1.g_2(-700099895, true,
            new DeveloperModeBodyLambda(onClickSecondary, onLongPress, onExpand, onCollapse, onSelect, onAction, onRetry, onDismiss, onOpen, onClose, onCopy, onShare, onDelete, onMore)), 3);
        // DeveloperHeaderComposable is built with case 0 and receives only footerText.
        a0.h0_2.b(scope, null, new j1.g_2(-847028760, true,
            new DeveloperHeaderComposable(footerText, 0)), 3);
        return ff.i0_2.a;
    }
}
