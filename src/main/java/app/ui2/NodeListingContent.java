/*
 * Lays out the node listing screen as a two-argument function. A full-size box carrying
 * refreshState holds a column with the header, an optional message, then either a loading view or
 * the node list, an ad banner and a bottom bar. After the column closes, a refresh indicator is
 * emitted in the box, aligned to the top center. Each layout node is opened with impl.d0, created
 * or reused depending on impl.S, then configured through b1.y4_2 setters. Each conditional branch
 * opens with impl.a0 and its own integer key and ends with impl.p(false).
 */
package app.ui2;

import com.galsalin.domain.model.AdPosition;
import com.galsalin.domain.model.NodeListingOrigin;

import java.util.List;
import java.util.Map;

import ads.AdBannerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import nodes.NodeUpdater;
import strings.GroupedStrings;
import app.draw.b8_2;
import app.draw.d6_2;

public final class NodeListingContent implements Function2 {
    public final v0.p_2 refreshState;
    public final boolean refreshing;
    public final Function0 onBack;
    public final NodeListingOrigin origin;
    public final String message;
    public final List nodes;
    public final a0.n0_2 listState;
    public final List listItems;
    public final PreparedNodeListData preparedData;
    public final String selectedKey;
    public final String activeKey;
    public final Map latencies;
    public final Function3 onItemAction;
    public final Map details;
    public final Function0 onOpenHome;
    public final Function0 onOpenSettings;
    public final Function0 onOpenAccount;
    public final boolean findingBestHost;
    public final b1.u1_2 selectionState;
    public final b1.u1_2 dialogState;

    public NodeListingContent(v0.p_2 refreshState, boolean refreshing, Function0 onBack, NodeListingOrigin origin, String message, List nodes, a0.n0_2 listState, List listItems, PreparedNodeListData nodeListData,
            String selectedKey, String activeKey, Map latencies, Function3 onItemAction, Map details, Function0 onOpenHome, Function0 onOpenSettings, Function0 onOpenAccount, boolean findingBestHost,
            b1.u1_2 selectionState, b1.u1_2 dialogState) {
        this.refreshState = refreshState;
        this.refreshing = refreshing;
        this.onBack = onBack;
        this.origin = origin;
        this.message = message;
        this.nodes = nodes;
        this.listState = listState;
        this.listItems = listItems;
        this.preparedData = nodeListData;
        this.selectedKey = selectedKey;
        this.activeKey = activeKey;
        this.latencies = latencies;
        this.onItemAction = onItemAction;
        this.details = details;
        this.onOpenHome = onOpenHome;
        this.onOpenSettings = onOpenSettings;
        this.onOpenAccount = onOpenAccount;
        this.findingBestHost = findingBestHost;
        this.selectionState = selectionState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        int changed = (Integer) o1;
        List defaultNodes = NodeListingKt.defaultNodes;
        // The whole screen is skipped only when the low two bits of changed are exactly 2. For
        // example, 2 skips and 3 runs.
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        b1.s_2 impl = (b1.s_2) composer;
        if (impl.S(skipFlag, shouldRun)) {
            y.a0_2 fillMaxSize = y.d2_2.c;
            v0.p_2 refreshState = this.refreshState;
            // refreshState is combined with the full-size modifier on the outermost box, so it
            // applies to the node that wraps everything below.
            p1.l_2 refreshModifier = v0.k_2.a(fillMaxSize, refreshState);
            n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(impl.T);
            b1.o2_2 boxLocals = impl.l();
            p1.l_2 boxModifier = p1.k_2.c(impl, refreshModifier);
            p2.f_2.q.getClass();
            Function0 factory = p2.f_2.a_2.b_4;
            // When impl.S is true the node is created with factory through impl.k, otherwise
            // impl.n0 is called. The setters that follow are applied in the same order for every
            // node in this method: measure policy, locals, key hash, init, modifier.
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            Function2 measurePolicySetter = p2.f_2.a_2.f_4;
            b1.y4_2.c(impl, boxPolicy, measurePolicySetter);
            Function2 localsSetter = p2.f_2.a_2.e_4;
            b1.y4_2.c(impl, boxLocals, localsSetter);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 keyHashSetter = p2.f_2.a_2.g;
            b1.y4_2.a(impl, boxKeyHashValue, keyHashSetter);
            Function1 nodeInit = p2.f_2.a_2.h;
            b1.y4_2.b(impl, nodeInit);
            Function2 modifierSetter = p2.f_2.a_2.d_4;
            b1.y4_2.c(impl, boxModifier, modifierSetter);
            // The column's modifier chain is built from the same full-size base through three
            // y.v2_2 calls. Its measure policy uses a top arrangement with horizontal alignment
            // p1.c_2.a_2.m.
            p1.l_2 columnModifierChain = y.v2_2.c(y.v2_2.a(y.v2_2.d(fillMaxSize)));
            y.c_2.l_2 topArrangement = y.c_2.c;
            y.v_2 columnPolicy = y.t_2.a(topArrangement, p1.c_2.a_2.m, impl, 0);
            int columnKeyHash = Long.hashCode(impl.T);
            b1.o2_2 columnLocals = impl.l();
            p1.l_2 columnModifier = p1.k_2.c(impl, columnModifierChain);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            b1.y4_2.c(impl, columnPolicy, measurePolicySetter);
            b1.y4_2.c(impl, columnLocals, localsSetter);
            // NodeUpdater.applyKeyHash takes the place of the separate key-hash and init calls
            // used for the box, with the same keyHashSetter and nodeInit.
            NodeUpdater.applyKeyHash(columnKeyHash, impl, keyHashSetter, impl, nodeInit);
            b1.y4_2.c(impl, columnModifier, modifierSetter);
            Function0 onBack = this.onBack;
            // The header gets onBack and origin and is the first child of the column, so it stays
            // above both the message and the list or loading view.
            NodeListingKt.Header(onBack, origin, impl, 0);
            String message = this.message;
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            // The message text is emitted only for a non-null message that dg.n_2.u does not
            // accept. A null message goes straight to the empty branch with key -559823864.
            if (message != null && !dg.n_2.u(message)) {
                impl.a0(-560112722);
                long messageColor = w1.g0_2.c(4290070600L);
                a3.p0_2 messageStyle = x0.n2_2.b(impl).k;
                b8_2.b(message, y.n1_2.f(modifierCompanion, 16, 6), messageColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, impl, 432, 0,
                        131064);
                impl.p(false);
            } else {
                impl.a0(-559823864);
                impl.p(false);
            }
            boolean refreshing = this.refreshing;
            Object empty = b1.p_2.a_2.a;
            // The loading view replaces the list only while refreshing with an empty nodes list.
            // Refreshing with nodes present keeps the list, and an empty list while not refreshing
            // also takes the list branch.
            if (refreshing && nodes.isEmpty()) {
                impl.a0(-559741373);
                p1.l_2 loadingModifierChain = y.d2_2.d(y.w_2.a(modifierCompanion), 1.0F);
                n2.y0_2 loadingPolicy = y.i.d(p1.c_2.a_2.e, false);
                int loadingKeyHash = Long.hashCode(impl.T);
                b1.o2_2 loadingLocals = impl.l();
                p1.l_2 loadingModifier = p1.k_2.c(impl, loadingModifierChain);
                impl.d0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.n0();
                }
                b1.y4_2.c(impl, loadingPolicy, measurePolicySetter);
                b1.y4_2.c(impl, loadingLocals, localsSetter);
                NodeUpdater.applyKeyHash(loadingKeyHash, impl, keyHashSetter, impl, nodeInit);
                b1.y4_2.c(impl, loadingModifier, modifierSetter);
                // The inner loading column centers its children horizontally with p1.c_2.a_2.n. It
                // holds the d6_2 indicator in accentColor, a spacer, and the label.
                y.v_2 loadingColumnPolicy = y.t_2.a(topArrangement, p1.c_2.a_2.n, impl, 48);
                int loadingColumnKeyHash = Long.hashCode(impl.T);
                b1.o2_2 loadingColumnLocals = impl.l();
                p1.l_2 loadingColumnModifier = p1.k_2.c(impl, modifierCompanion);
                impl.d0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.n0();
                }
                b1.y4_2.c(impl, loadingColumnPolicy, measurePolicySetter);
                b1.y4_2.c(impl, loadingColumnLocals, localsSetter);
                NodeUpdater.applyKeyHash(loadingColumnKeyHash, impl, keyHashSetter, impl, nodeInit);
                b1.y4_2.c(impl, loadingColumnModifier, modifierSetter);
                d6_2.a(null, NodeListingKt.accentColor, 0.0F, 0L, 0, 0.0F, impl, 48, 61);
                y.f2_2.a(impl, y.d2_2.f(modifierCompanion, 10));
                int groupKey;
                int labelRes;
                // findingBestHost picks both the string resource and the group key passed to
                // GroupedStrings.resolve, so each label is resolved under its own key.
                if (findingBestHost) {
                    groupKey = 1614311204;
                    labelRes = com.galsalin.aox.R.string.finding_best_host;
                } else {
                    groupKey = 1614430089;
                    labelRes = com.galsalin.aox.R.string.node_loading;
                }
                String label = GroupedStrings.resolve(impl, groupKey, labelRes, impl, false);
                a3.p0_2 labelStyle = x0.n2_2.b(impl).k;
                b8_2.b(label, null, w1.g0_2.c(4286414214L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, impl,
                        384, 0, 131066);
                // The two impl.p(true) calls close the inner loading column and then the loading
                // box, in that order. impl.p(false) then ends the branch opened by
                // impl.a0(-559741373).
                impl.p(true);
                impl.p(true);
                impl.p(false);
            } else {
                impl.a0(-558713134);
                p1.l_2 listModifier = y.w_2.a(modifierCompanion);
                List listItems = this.listItems;
                // The list content depends on seven inputs. Lists, maps and prepared data are
                // checked with impl.h, and strings and the callback with impl.f. The results are
                // combined with bitwise | rather than ||, so every check runs on each pass even
                // after an earlier one returns true.
                boolean itemsChanged = impl.h(listItems);
                PreparedNodeListData preparedData = this.preparedData;
                boolean dataChanged = itemsChanged | impl.h(preparedData);
                String selectedKey = this.selectedKey;
                boolean selectedChanged = dataChanged | impl.f(selectedKey);
                String activeKey = this.activeKey;
                boolean activeChanged = selectedChanged | impl.f(activeKey);
                Map latencies = this.latencies;
                boolean latenciesChanged = activeChanged | impl.h(latencies);
                Function3 onItemAction = this.onItemAction;
                boolean actionChanged = latenciesChanged | impl.f(onItemAction);
                Map details = this.details;
                boolean detailsChanged = actionChanged | impl.h(details);
                Object contentValue = impl.P();
                // selectionState and dialogState are passed into NodeListItems but are not part of
                // the check. Only a change among the seven checked values, or an empty slot,
                // builds a new instance.
                if (detailsChanged || contentValue == empty) {
                    contentValue = new NodeListItems(listItems, preparedData, selectedKey, activeKey, latencies, selectionState, onItemAction, dialogState, details);
                    impl.k0(contentValue);
                }
                Function1 listContent = (Function1) contentValue;
                // The lazy list takes listState, the modifier from y.w_2.a and the stored
                // NodeListItems as its item content.
                a0.c_2.a(0, 508, listState, impl, null, listModifier, null, null, listContent, null, null, false);
                impl.p(false);
            }
            // The ad banner sits below the list or loading view in the column. It is built with
            // AdPosition.SELECT on a full-width modifier with a background from w1.e0_2.c.
            AdBannerKt.AdBanner(AdPosition.SELECT, y.n1_2.g(s.b0_2.b(y.d2_2.d(modifierCompanion, 1.0F), w1.e0_2.c, w1.d1_2.a), 16, 0.0F, 2), 0.0F,
                    impl, 54, 4);
            NavDestination destination = NavDestination.Navigation;
            // The bottom bar's selection handler is rebuilt when any of the four navigation
            // callbacks changes. onBack, onOpenHome, onOpenSettings and onOpenAccount are passed
            // in that order with tag 0.
            boolean onBackChanged = impl.f(onBack);
            Function0 onOpenHome = this.onOpenHome;
            boolean homeChanged = onBackChanged | impl.f(onOpenHome);
            Function0 onOpenSettings = this.onOpenSettings;
            boolean settingsChanged = homeChanged | impl.f(onOpenSettings);
            Function0 onOpenAccount = this.onOpenAccount;
            boolean accountChanged = settingsChanged | impl.f(onOpenAccount);
            Object selectValue = impl.P();
            if (accountChanged || selectValue == empty) {
                selectValue = new NavSelectionHandler(onBack, onOpenHome, onOpenSettings, onOpenAccount, 0);
                impl.k0(selectValue);
            }
            BottomBarKt.BottomBar(destination, (Function1) selectValue, new BottomBarStyle(), null, impl, 6);
            // This closes the column opened before the header. The refresh indicator below is
            // therefore emitted in the outer box rather than the column, aligned with topCenter,
            // and uses the same refreshing flag and refreshState.
            impl.p(true);
            p1.e_2 topCenter = p1.c_2.a_2.b;
            v0.g_2.b(refreshing, refreshState, y.n_2.a.b(modifierCompanion, topCenter), 0L, NodeListingKt.accentColor, impl, 24640);
            // This closes the outer box opened at the start of the body.
            impl.p(true);
        } else {
            impl.V();
        }
        return Unit.INSTANCE;
    }
}
