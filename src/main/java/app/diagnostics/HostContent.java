/*
 * Emits the host snapshot section of a composable screen for a composer and its changed flags.
 * With kind 0 it delegates the whole section to ConfigScreensKt.HostSnapshotSection. With kind 1
 * it builds the column itself: a title, the primary host, hosts found through two discovery
 * routes, the built-in fallback list, a host list with refresh and a copy button. Both paths read
 * the same SnapshotHolder and pass onRefresh and onCopy on unchanged.
 */
package app.diagnostics;

import java.util.List;
import java.util.Set;

public final class HostContent implements vf.p_2 {
    public final SnapshotHolder snapshot;
    public final vf.l_2 onRefresh;

    public final int kind;
    public final vf.a_2 onCopy;

    /**
     * Always sets kind 0; onCopy comes before onRefresh here but after it in the other
     * constructor, so argument order matters.
     */
    public HostContent(SnapshotHolder snapshot, vf.a_2 onCopy, vf.l_2 onRefresh, int i1) {
        this.kind = 0;
        this.snapshot = snapshot;
        this.onCopy = onCopy;
        this.onRefresh = onRefresh;
    }

    public HostContent(SnapshotHolder value, vf.l_2 onRefresh, vf.a_2 onCopy) {
        this.kind = 1;
        this.snapshot = value;
        this.onRefresh = onRefresh;
        this.onCopy = onCopy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                b1.p_2 composer = (b1.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only unboxed; b1.z2_2.a(1) supplies the flags for
                // the delegated call.
                int changed = b1.z2_2.a(1);
                ConfigScreensKt.HostSnapshotSection(this.snapshot, this.onCopy, this.onRefresh, composer, changed);
                return ff.i0_2.a;
            }
            default: {
                b1.p_2 composer = (b1.p_2) composerArg;
                int receive = (Integer) changedArg;
                int eventtrackedEvents = ConfigScreensKt.DefaultFlags;
                // Low two bits equal to 2 make isclose false, letting composerImpl.S choose to
                // skip, in which case the else branch calls V() and nothing is emitted.
                boolean isclose = (receive & 3) != 2;
                int isbyte = receive & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(isbyte, isclose)) {
                    p1.l_2 paddedModifier = y.n1_2.e(y.d2_2.d(p1.l_2.a_2.b, 1.0F), 14);
                    // Column layout with spacing 12; its node is opened by d0 below and closed by
                    // p(true) after the copy button.
                    y.v_2 columnPolicy = y.t_2.a(y.c_2.g(12), p1.c_2.a_2.m, composerImpl, 6);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                    b1.o2_2 localDensity2 = composerImpl.l();
                    p1.l_2 modifierHelper2 = p1.k_2.c(composerImpl, paddedModifier);
                    p2.f_2.q.getClass();
                    vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    // A new node is created from nodeFactory only when the composer reports S;
                    // otherwise the existing one is reused via n0, and the setters below then
                    // apply policy, density, key hash and modifier to it.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl, localDensity2, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl, compositeKeyHash2, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl, modifierHelper2, p2.f_2.a_2.d_4);
                    a3.p0_2 bodyStyle = x0.n2_2.b(composerImpl).h;
                    x0.b8_2.b("gRPC Host Snapshot", null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composerImpl, 1572870, 0, 131006);
                    String primaryHost2 = this.snapshot.primaryHost;
                    List recentCandidates2 = this.snapshot.fixedHosts;
                    // A null primary host is shown as "None".
                    ConfigScreensKt.showHeader("Primary host", primaryHost2 == null ? "None" : primaryHost2, composerImpl, 6);
                    // fixedHosts is turned into a Set once and given to both discovered lists,
                    // while the built-in list, which shows fixedHosts itself, receives null.
                    Set fixedHostSet = gf.r_2.V(recentCandidates2);
                    ConfigScreensKt.showWordList("Discovered via GetApiServers", this.snapshot.dynamicFetchedHosts,
                            "No host discovered yet.", fixedHostSet, composerImpl, 390, 0);
                    ConfigScreensKt.showWordList("Discovered via OSS", this.snapshot.ossDiscoveredHosts,
                            "No host discovered yet.", fixedHostSet, composerImpl, 390, 0);
                    ConfigScreensKt.showWordList("Local fallback (built-in)", recentCandidates2,
                            "No built-in host configured.", null, composerImpl, 390, 8);
                    // fallbackHosts are listed together with the primary host, and onRefresh is
                    // passed through to this list.
                    ConfigScreensKt.ShowHostList(this.snapshot.fallbackHosts, this.snapshot.primaryHost, this.onRefresh,
                            composerImpl, 3078);
                    // The copy button calls onCopy directly; its label comes from
                    // ConfigSectionLambdas.snapshotButtonContent.
                    x0.j0_2.b(this.onCopy, null, false, null, null, null, null,
                            ConfigSectionLambdas.snapshotButtonContent, composerImpl, 805306368, 510);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return ff.i0_2.a;
            }
        }
    }
}
