/*
 * Captures the arguments for one of two node-list screens and replays them when invoked with a
 * composer and an int. The LogFilter constructor sets variant 1, which leads to
 * ConfigScreensKt.NodeList. The Context constructor sets variant 0, which leads to
 * ConfigScreensKt.renderNodeSelectionSection. Both pass b1.z2_2.a(1) as the final flag and return
 * ff.i0_2.a.
 */
package app.diagnostics;

import android.content.Context;

import java.util.List;

public final class ToolbarLambda implements vf.p_2 {
    public final int variant;
    /**
     * Holds the LogFilter in variant 1 and the Context in variant 0, and invoke casts it back
     * according to variant.
     */
    public final Object source;
    public final List items;
    /**
     * Holds the vf.a_2 action in variant 1 and the NodesVpnMetadataRepository in variant 0. The
     * casts in invoke hold because variant is final and is set together with these fields.
     */
    public final Object extra;
    public final vf.l_2 onItemClick;
    public final String label;
    public final vf.l_2 onItemAction;
    public final vf.a_2 onPrimaryAction;
    public final vf.a_2 onSecondaryAction;
    public final a0.n0_2 listState;

    /**
     * The trailing int is not stored by either constructor.
     */
    public ToolbarLambda(List items, String label, vf.l_2 onItemClick, LogFilter logFilter, vf.l_2 onItemAction,
            vf.a_2 onPrimaryAction, vf.a_2 onSecondaryAction, vf.a_2 action, a0.n0_2 listState, int marker) {
        this.variant = 1;
        this.items = items;
        this.label = label;
        this.onItemClick = onItemClick;
        this.source = logFilter;
        this.onItemAction = onItemAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.extra = action;
        this.listState = listState;
    }

    public ToolbarLambda(Context context, List items, NodesVpnMetadataRepository repository, vf.l_2 onItemClick,
            String label, vf.l_2 onItemAction, vf.a_2 onPrimaryAction, vf.a_2 onSecondaryAction,
            a0.n0_2 listState, int marker) {
        this.variant = 0;
        this.source = context;
        this.items = items;
        this.extra = repository;
        this.onItemClick = onItemClick;
        this.label = label;
        this.onItemAction = onItemAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.source;
                NodesVpnMetadataRepository repository = (NodesVpnMetadataRepository) this.extra;
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = b1.z2_2.a(1);
                ConfigScreensKt.renderNodeSelectionSection(context, this.items, repository, this.onItemClick,
                        this.label, this.onItemAction, this.onPrimaryAction, this.onSecondaryAction, this.listState,
                        composer, flags);
                break;
            }
            // Any variant other than 0 lands here, and only 0 and 1 are ever set, so this is the
            // LogFilter path.
            default: {
                LogFilter logFilter = (LogFilter) this.source;
                vf.a_2 action = (vf.a_2) this.extra;
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = b1.z2_2.a(1);
                // NodeList takes items first and the LogFilter fourth, with the action placed
                // between onSecondaryAction and listState.
                ConfigScreensKt.NodeList(this.items, this.label, this.onItemClick, logFilter, this.onItemAction,
                        this.onPrimaryAction, this.onSecondaryAction, action, this.listState, composer, flags);
                break;
            }
        }
        return ff.i0_2.a;
    }
}
