/*
 * Acts as a two-argument callback whose branch is picked by the kind given at construction. Each
 * branch casts the stored payload to its own type: ConnectionEntry, GrpcLogEntry, j1.g_2,
 * SectionStatus, GroupItemInfo, NodeItemInfo, and NodeListingTier for any other kind. Kinds 0, 2,
 * 3 and 4 test the incoming Integer flags and either build their content or call V on the b1.s_2.
 * Kinds 1, 5 and the default forward the payload to a function in ConfigScreensKt or
 * NodeListingScreensKt. Every branch returns ff.i0_2.a, and a non-null payload of the wrong type
 * for its kind fails with ClassCastException at the cast.
 */
package app.diagnostics;

import com.galsalin.brisanix.util.GrpcLogEntry;
import com.galsalin.domain.model.NodeListingTier;

import app.ralsavo.GroupItemInfo;
import groups.NodeItemInfo;
import ruleset.SectionStatus;
import app.draw.b8_2;

public final class DiagnosticsScreenContent implements vf.p_2 {
    public final int kind;
    public final Object payload;

    public DiagnosticsScreenContent(Object payload, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public DiagnosticsScreenContent(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values shared by several branches are read once, before the switch: startAlignment and
        // modifier feed the layouts in kinds 2 to 4, and unit is the return value of every branch.
        int kind = this.kind;
        p1.e_2.a_2 startAlignment = p1.c_2.a_2.m;
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        boolean noChange = false;
        ff.i0_2 unit = ff.i0_2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ConnectionEntry entry = (ConnectionEntry) payload;
                    b1.p_2 composer = (b1.p_2) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // noChange is false, so shouldRun is just whether the low two bits of the
                    // flags differ from 2: flags 2 or 6 give false, while 0, 1 or 3 give true.
                    // forceFlag keeps only bit 0. Both go to S, and when it returns false the
                    // branch calls V instead of building anything.
                    boolean shouldRun = (intValue & 3) != 2 ? true : noChange;
                    int forceFlag = intValue & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldRun)) {
                        // Only entry.text varies in this call; every other argument is a null, a
                        // zero or a fixed number.
                        b8_2.b(entry.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    GrpcLogEntry entry = (GrpcLogEntry) payload;
                    b1.p_2 composer = (b1.p_2) obj;
                    ((Integer) obj2).getClass();
                    // The cast checks that the second argument is an Integer, and a null or other
                    // type throws. Its value is not forwarded, and b1.z2_2.a(1) is passed in its
                    // place.
                    ConfigScreensKt.LogEntryItem(entry, composer, b1.z2_2.a(1));
                    return unit;
                }
            case 2:
                {
                    j1.g_2 content = (j1.g_2) payload;
                    b1.p_2 composer = (b1.p_2) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // This is the same test as in kind 0, written without the ternary: shouldRun
                    // is false only when flags & 3 equals 2.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldRun)) {
                        // The outer chain is y.d2_2.d(modifier, 1.0F) passed through y.n1_2.e with
                        // 14, and the children are spaced with y.c_2.g(10) and startAlignment.
                        p1.l_2 modifierPadding = y.n1_2.e(y.d2_2.d(modifier, 1.0F), 14);
                        y.v_2 localLayoutPolicy = y.t_2.a(y.c_2.g(10), startAlignment, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 scope = composerImpl.l();
                        p1.l_2 modifierChain = p1.k_2.c(composerImpl, modifierPadding);
                        p2.f_2.q.getClass();
                        vf.a_2 constructor = p2.f_2.a_2.b_4;
                        // The opening sequence is shared with kind 3 and with
                        // SdkCallRecordingCard. It calls d0, then k(constructor) when the S field
                        // is true or n0 otherwise, then five b1.y4_2 calls in a fixed order. The
                        // matching close is p(true) after the content.
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, localLayoutPolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                        b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                        b1.y4_2.c(composerImpl, modifierChain, p2.f_2.a_2.d_4);
                        // content is invoked with 0 as its flags between the opening calls and
                        // p(true), so its calls fall inside that span.
                        content.invoke(composerImpl, 0);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 3:
                {
                    SectionStatus data = (SectionStatus) payload;
                    b1.p_2 composer = (b1.p_2) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    boolean shouldRun = (intValue & 3) != 2 ? true : noChange;
                    int forceFlag = intValue & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldRun)) {
                        // This layout matches kind 2 except that y.d2_2.d is left out and the
                        // spacing is y.c_2.g(8) instead of 10.
                        p1.l_2 modifierPadding = y.n1_2.e(modifier, 14);
                        y.v_2 localLayoutPolicy = y.t_2.a(y.c_2.g(8), startAlignment, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 scope = composerImpl.l();
                        p1.l_2 modifierChain = p1.k_2.c(composerImpl, modifierPadding);
                        p2.f_2.q.getClass();
                        vf.a_2 constructor = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, localLayoutPolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                        b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                        b1.y4_2.c(composerImpl, modifierChain, p2.f_2.a_2.d_4);
                        // The "Overview" title takes its style from the h field of
                        // x0.n2_2.b(composerImpl), with weight e3.n_2.x.
                        a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).h;
                        b8_2.b("Overview", null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composerImpl, 1572870, 0, 131006);
                        // Rows go to ShowHeader in a fixed order: status, last attempt, last
                        // success, seeded version code, then rule-set directory.
                        ConfigScreensKt.ShowHeader("Status", ConfigScreensKt.statusLabel(data), composerImpl, 6);
                        long attemptAt = data.lastRefreshAttemptAt;
                        Number attempt = attemptAt;
                        Number success = null;
                        // A timestamp of zero or below counts as missing. A lastRefreshAttemptAt
                        // of 0 or -1 leaves attempt null and shows "Never", while 5000 is passed
                        // to formatDateTimeOrDash.
                        if (attemptAt <= 0L) {
                            attempt = null;
                        }
                        String never = "Never";
                        ConfigScreensKt.ShowHeader("Last refresh attempt",
                                attempt != null ? ConfigScreensKt.formatDateTimeOrDash(attempt.longValue()) : "Never",
                                composerImpl, 6);
                        long successAt = data.lastRefreshSuccessAt;
                        Number successValue = successAt;
                        // The success time uses the mirror test: only values above zero are
                        // formatted, so 0 also yields the never string.
                        if (successAt > 0L) {
                            success = successValue;
                        }
                        ConfigScreensKt.ShowHeader("Last refresh success",
                                success != null ? ConfigScreensKt.formatDateTimeOrDash(success.longValue()) : never,
                                composerImpl, 6);
                        // seededVersionCode becomes text through String.valueOf, so 0 is shown as
                        // "0" and not as "Never".
                        ConfigScreensKt.ShowHeader("Seeded versionCode", String.valueOf(data.seededVersionCode),
                                composerImpl, 6);
                        // ruleSetDir is passed as it is, with no fallback text.
                        ConfigScreensKt.ShowHeader("Rule-set dir", data.ruleSetDir, composerImpl, 6);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 4:
                {
                    GroupItemInfo data = (GroupItemInfo) payload;
                    b1.p_2 composer = (b1.p_2) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    boolean shouldRun = (intValue & 3) != 2 ? true : noChange;
                    int forceFlag = intValue & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldRun)) {
                        // isClosed() is called twice, once for the label and once to pick which of
                        // two literals goes to w1.g0_2.c. The label and that value therefore
                        // always switch together.
                        String str = data.isClosed() ? "Closed" : "Active";
                        long color = w1.g0_2.c(data.isClosed() ? 4287241235L : 4280048274L);
                        a3.p0_2 textStyle = x0.n2_2.b(composerImpl).n;
                        e3.n_2 fontWeight = e3.n_2.x;
                        // The label's chain is y.d2_2.r(modifier, 56, 0.0F, 2) wrapped by y.n1_2.f
                        // with 8 and 3. It uses style n of x0.n2_2.b, weight e3.n_2.x and
                        // l3.h_2(3).
                        b8_2.b(str, y.n1_2.f(y.d2_2.r(modifier, 56, 0.0F, 2), 8, 3), color, 0L, fontWeight, null, 0L,
                                null, new l3.h_2(3), 0L, 0, false, 1, 0, textStyle, composerImpl, 1572912, 24576,
                                113592);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 5:
                {
                    NodeItemInfo data = (NodeItemInfo) payload;
                    b1.p_2 composer = (b1.p_2) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the NodeItemInfo with b1.z2_2.a(1); the incoming flags are checked
                    // for type only.
                    ConfigScreensKt.ShowProbeResult(data, composer, b1.z2_2.a(1));
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 to 5, including a negative one, lands here and treats
                    // the payload as a NodeListingTier.
                    NodeListingTier tier = (NodeListingTier) payload;
                    b1.p_2 composer = (b1.p_2) obj;
                    ((Integer) obj2).getClass();
                    NodeListingScreensKt.TierLabel(tier, composer, b1.z2_2.a(1));
                    return unit;
                }
        }
    }
}
