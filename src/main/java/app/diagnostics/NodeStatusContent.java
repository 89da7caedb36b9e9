/*
 * Draws the status card for one connection. Kind 0 is the card body: a column that starts with a
 * row holding the upper-cased node name plus detail and a colour badge. Upload and download lines
 * follow, and an exit/upstream address line when there is an address to show. Kind 1 re-runs
 * ConfigScreensKt.NodeStatusCard with the same context and state. Both kinds read the stored
 * ConnectionInfo on each invoke, so its fields at that moment are what is drawn.
 */
package app.diagnostics;

import android.content.Context;

import java.util.Locale;

import app.draw.b8_2;
import app.draw.e7_2;

/**
 * 节点状态卡片：kind 0 为卡片内容 lambda，kind 1 为重组时重新调用 NodeStatusCard 的 lambda。
 */
public final class NodeStatusContent implements vf.p_2 {

    public final int kind;
    public final Context context;
    public final app.ralsavo.ConnectionInfo state;

    /**
     * Choosing this overload sets kind 1; the two-argument overload sets kind 0.
     */
    public NodeStatusContent(Context context, app.ralsavo.ConnectionInfo state, int variant) {
        this.kind = 1;
        this.context = context;
        this.state = state;
    }

    public NodeStatusContent(Context context, app.ralsavo.ConnectionInfo state) {
        this.kind = 0;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        app.ralsavo.ConnectionInfo state = this.state;
        Context context = this.context;
        switch (kind) {
            case 0: {
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                int default_ = ConfigScreensKt.DefaultFlags;
                // Bits 0 and 1 of changed decide the check: 2 gives false, while 0, 1 and 3 give
                // true.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forced, shouldCompose)) {
                    p1.l_2.a_2 modifier = p1.l_2.a_2.b;
                    p1.l_2 columnModifier = y.n1_2.e(y.d2_2.d(modifier, 1.0F), 10);
                    y.v_2 columnPolicy = y.t_2.a(y.c_2.g(4), p1.c_2.a_2.m, composerImpl, 6);
                    int columnHash = Long.hashCode(composerImpl.T);
                    b1.o2_2 columnScope = composerImpl.l();
                    p1.l_2 columnMaterialized = p1.k_2.c(composerImpl, columnModifier);
                    p2.f_2.q.getClass();
                    vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                    // Each layout node follows the same sequence: d0, then k(nodeFactory) when the
                    // S field is true or n0 otherwise, then measure policy, locals, hash and
                    // modifier. The row below repeats it, and each node is closed by its own
                    // p(true).
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.n0();
                    }
                    vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                    b1.y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
                    vf.p_2 setLocals = p2.f_2.a_2.e_4;
                    b1.y4_2.c(composerImpl, columnScope, setLocals);
                    Integer columnHashObj = columnHash;
                    vf.p_2 setHash = p2.f_2.a_2.g;
                    b1.y4_2.a(composerImpl, columnHashObj, setHash);
                    vf.l_2 hashInit = p2.f_2.a_2.h;
                    b1.y4_2.b(composerImpl, hashInit);
                    vf.p_2 setModifier = p2.f_2.a_2.d_4;
                    b1.y4_2.c(composerImpl, columnMaterialized, setModifier);
                    p1.l_2 rowModifier = y.d2_2.d(modifier, 1.0F);
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
                    int hash = Long.hashCode(composerImpl.T);
                    b1.o2_2 scope = composerImpl.l();
                    p1.l_2 rowMaterialized = p1.k_2.c(composerImpl, rowModifier);
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
                    b1.y4_2.c(composerImpl, scope, setLocals);
                    // The row hands hash, setHash and hashInit to applyKeyHash in one call, where
                    // the column used two b1.y4_2 calls.
                    app.util.StringFormat.applyKeyHash(hash, composerImpl, setHash, composerImpl, hashInit);
                    b1.y4_2.c(composerImpl, rowMaterialized, setModifier);
                    String nodeName = state.name;
                    String upstreamIp = state.upstreamIp;
                    String exitIp = state.exitIp;
                    String titleNode = nodeName.toUpperCase(Locale.ROOT);
                    titleNode.getClass();
                    // The title is the upper-cased name, a space and state.detail; state.name must
                    // be non-null or toUpperCase throws.
                    String title = app.util.StringFormat.concat(titleNode, " ", state.detail);
                    a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).i;
                    e3.n_2 titleWeight = e3.n_2.x;
                    b8_2.b(title, y.b2_2.a.a(1.0F, true),
                            0L, 0L, titleWeight, null, 0L,
                            null, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 1572864, 24960, 110524);
                    y.f2_2.a(composerImpl, y.d2_2.p(modifier, 8));
                    // hasWarning picks one of two fixed colour constants for the badge.
                    long badgeColor = w1.g0_2.c(state.hasWarning() ? 4294896103L : 4293391103L);
                    e7_2.a(null, e0.g_2.a(999), badgeColor, 0L,
                            0.0F, 0.0F, null, j1.h_2.b(725909841, new ConnectionContent(state, 4), composerImpl),
                            composerImpl, 12582912, 121);
                    // Closing the row here places the traffic and address lines below it inside
                    // the column.
                    composerImpl.p(true); // end Row
                    // Each traffic line reads arrow, formatted rate, a bar, then formatted total,
                    // e.g. ↑ <rate> | <size>; both lines share one colour and font family.
                    String upLine = app.common.UiHelpers.concat("↑ ", ConfigScreensKt.formatRate(context, state.uploadRate),
                            " | ", ConfigScreensKt.formatSize(context, state.uploadBytes));
                    a3.p0_2 upStyle = x0.n2_2.b(composerImpl).l;
                    long upColor = w1.g0_2.c(4281018677L);
                    e3.p_2 fontFamily = e3.g_2.c;
                    b8_2.b(upLine, null, upColor, 0L, null, fontFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, upStyle, composerImpl, 384, 0, 130938);
                    String downLine = app.common.UiHelpers.concat("↓ ", ConfigScreensKt.formatRate(context, state.downloadRate),
                            " | ", ConfigScreensKt.formatSize(context, state.downloadBytes));
                    a3.p0_2 downStyle = x0.n2_2.b(composerImpl).l;
                    b8_2.b(downLine, null, w1.g0_2.c(4281018677L), 0L,
                            null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, downStyle, composerImpl, 384, 0, 130938);
                    if (!dg.n_2.u(exitIp) || !dg.n_2.u(upstreamIp)) {
                        composerImpl.a0(-415837408);
                        String exitDisplay = dg.n_2.u(exitIp) ? "-" : exitIp;
                        String upstreamDisplay = dg.n_2.u(upstreamIp) ? "-" : upstreamIp;
                        String ipLine = exitDisplay + " / " + upstreamDisplay;
                        a3.p0_2 ipStyle = x0.n2_2.b(composerImpl).l;
                        b8_2.b(ipLine, null, ConfigScreensKt.MutedColor, 0L, null, fontFamily,
                                0L, null, null, 0L, 0, false, 0, 0, ipStyle, composerImpl, 384, 0, 130938);
                        composerImpl.p(false);
                    } else {
                        // The else branch still makes a matching a0 and p(false) pair under its
                        // own key, so both paths follow the same call pattern.
                        composerImpl.a0(-415560206);
                        composerImpl.p(false);
                    }

                    composerImpl.p(true); // end Column
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                b1.p_2 composer = (b1.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 forwards context and state to NodeStatusCard with b1.z2_2.a(1) as the
                // last argument; a null changedArg throws at the getClass call above.
                ConfigScreensKt.NodeStatusCard(context, state, composer, b1.z2_2.a(1));
                return unit;
            }
        }
    }
}
