/*
 * Draws a debug menu as one layout node holding fourteen ShowHeader entries, each pairing a fixed
 * title and subtitle with one of the callbacks given to the constructor. The constructor stores
 * the callbacks in fields, and invoke reads them while composing. Each invoke call first asks the
 * composer, through S, whether to draw; if not, it calls V and returns. Otherwise it opens the
 * node, applies its measure policy, locals, key hash, context and modifier, emits the headers in a
 * fixed sequence and closes the node with p(true).
 */
package app.diagnostics;

public final class DebugPanelContent3 implements vf.p_2 {
    public final vf.a_2 analyticsPanel;
    public final vf.a_2 appInfoPanel;
    public final vf.a_2 baseTemplatePanel;
    public final vf.a_2 connectionLogsPanel;
    public final vf.a_2 deviceInfoPanel;
    public final vf.a_2 grpcHostsPanel;
    public final vf.a_2 grpcLogsPanel;
    public final vf.a_2 networkLogsPanel;
    public final vf.a_2 nodeListingPanel;
    public final vf.a_2 ossDiscoveryPanel;
    public final vf.a_2 outboundNodesPanel;
    public final vf.a_2 seedBundlesPanel;
    public final vf.a_2 srsInfoPanel;
    public final vf.a_2 utilitiesPanel;

    /**
     * Parameters arrive in the same sequence as the headers drawn in invoke, from base template
     * through utilities; passing them in another sequence wires each callback to the wrong header.
     */
    public DebugPanelContent3(vf.a_2 function0, vf.a_2 function02, vf.a_2 function03, vf.a_2 function04, vf.a_2 function05, vf.a_2 function06, vf.a_2 function07, vf.a_2 function08, vf.a_2 function09, vf.a_2 function010, vf.a_2 function011, vf.a_2 function012, vf.a_2 function013, vf.a_2 function014) {
        this.baseTemplatePanel = function0;
        this.grpcLogsPanel = function02;
        this.networkLogsPanel = function03;
        this.connectionLogsPanel = function04;
        this.outboundNodesPanel = function05;
        this.grpcHostsPanel = function06;
        this.ossDiscoveryPanel = function07;
        this.appInfoPanel = function08;
        this.deviceInfoPanel = function09;
        this.srsInfoPanel = function010;
        this.seedBundlesPanel = function011;
        this.nodeListingPanel = function012;
        this.analyticsPanel = function013;
        this.utilitiesPanel = function014;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        int i = (Integer) obj2;
        int flags = ConfigScreensKt.DefaultFlags;
        b1.s_2 composer2 = (b1.s_2) composer;
        // Skip when the composer reports nothing changed
        if (!composer2.S(1 & i, ((i & 3) != 2))) {
            composer2.V();
            return ff.i0_2.a;
        }
        // The base modifier built from y.d2_2.d with 1.0f and then y.n1_2.g is materialized
        // against the composer below before it is set on the node.
        p1.l_2 paddedModifier = y.n1_2.g(y.d2_2.d(p1.l_2.a_2.b, 1.0f), 0.0f, 4, 1);
        y.v_2 measurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composer2, 0);
        // The composer's T value is reduced to an int hash here and later written to the node
        // through p2.f_2.a_2.g.
        int uniqueId = Long.hashCode(composer2.T);
        b1.o2_2 currentCompositeLocalMap = composer2.l();
        p1.l_2 modifier2 = p1.k_2.c(composer2, paddedModifier);
        p2.f_2.q.getClass();
        vf.a_2 factory = p2.f_2.a_2.b_4;
        composer2.d0();
        // When composer2.S is true, the node is created from factory via k; otherwise n0 is called
        // instead.
        if (composer2.S) {
            composer2.k(factory);
        } else {
            composer2.n0();
        }
        // These five setters run after the node is opened by d0 and before the headers are
        // emitted.
        b1.y4_2.c(composer2, measurePolicy, p2.f_2.a_2.f_4);
        b1.y4_2.c(composer2, currentCompositeLocalMap, p2.f_2.a_2.e_4);
        b1.y4_2.a(composer2, uniqueId, p2.f_2.a_2.g);
        b1.y4_2.b(composer2, p2.f_2.a_2.h);
        b1.y4_2.c(composer2, modifier2, p2.f_2.a_2.d_4);
        // Every header passes 54 as its last argument, together with the callback field that
        // matches its title.
        ConfigScreensKt.ShowHeader("Sing-box", "Base template and generated config", this.baseTemplatePanel, composer2, 54);
        ConfigScreensKt.ShowHeader("gRPC logs", "Search, filter, copy, export and clear gRPC request logs", this.grpcLogsPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Network logs", "Search, filter, copy, export and clear core logs", this.networkLogsPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Connection logs", "Live active/closed connection stream", this.connectionLogsPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Outbound nodes", "Live group/node health with urltest latency", this.outboundNodesPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("gRPC hosts", "Failover host snapshot (fixed and dynamic)", this.grpcHostsPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("OSS Discovery", "Fallback gRPC host fetch via OSS", this.ossDiscoveryPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("App info inspector", "Build, install, storage and runtime details", this.appInfoPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Device info inspector", "Hardware, OS, locale and IDs", this.deviceInfoPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("SRS Info", "Rule-set files, refresh status", this.srsInfoPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Seed bundles", "Bundled first-launch fallback: ads + Discover portal, with preview", this.seedBundlesPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Node listing", "Fallback provenance, tier slots, bundled captures + QA triggers", this.nodeListingPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Analytics", "Per-sink status (Firebase, Meta, Tenjin) + live event feed + test triggers", this.analyticsPanel, composer2, 54);
        ConfigScreensKt.ShowHeader("Utilities", "Manual debug triggers", this.utilitiesPanel, composer2, 54);
        // Closes the node opened by d0 above, so it must stay after the last header.
        composer2.p(true);
        return ff.i0_2.a;
    }
}
