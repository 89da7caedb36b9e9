/*
 * Composable lambda with two bodies chosen by a variant number, each reading four captured objects
 * whose types depend on that variant. Variant 0 lays out a row of an Upload and a Download
 * section, each fed a formatted rate, a formatted total and a history list. Any other variant
 * emits a dismiss button and a confirm button whose action is a cached DialogConfirmAction.
 */
package app.diagnostics;

import android.content.Context;

import java.util.List;

import app.ralsavo.CoreStatus;

public final class TransferStatsLambda implements vf.q_2 {
    public final int variant;
    /**
     * For variant 0 these are the Context, the CoreStatus, the upload history and the download
     * history; otherwise they are the dismiss callback, the confirm callback and two state
     * holders.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TransferStatsLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // obj is the item or row scope, obj2 is the composer and obj3 is the changed-flags int.
        int i = this.variant;
        ff.i0_2 unit = ff.i0_2.a;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (i) {
            case 0: {
                Context context = (Context) obj7;
                CoreStatus coreStatus = (CoreStatus) obj6;
                List uploadHistory = (List) obj5;
                List downloadHistory = (List) obj4;
                a0.d_2 itemScope = (a0.d_2) obj;
                b1.s_2 composer = (b1.s_2) obj2;
                int intValue = (Integer) obj3;
                int i2 = ConfigScreensKt.DefaultFlags;
                itemScope.getClass();
                // Skip the content when the composer reports nothing changed
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    p1.l_2 fillWidth = y.d2_2.d(p1.l_2.a_2.b, 1.0f);
                    y.z1_2 measurePolicy = y.x1_2.a(y.c_2.g(12), p1.c_2.a_2.j, composer, 6);
                    int iHashCode = Long.hashCode(composer.T);
                    b1.o2_2 localMap = composer.l();
                    p1.l_2 modifier = p1.k_2.c(composer, fillWidth);
                    vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b1.y4_2.c(composer, measurePolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composer, localMap, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composer, iHashCode, p2.f_2.a_2.g);
                    b1.y4_2.b(composer, p2.f_2.a_2.h);
                    b1.y4_2.c(composer, modifier, p2.f_2.a_2.d_4);
                    // Upload is emitted before Download, so it comes first in the row; both
                    // sections get the same y.b2_2.a.a(1.0f, true) modifier.
                    ConfigScreensKt.ShowHostSection("Upload", ConfigScreensKt.formatRate(context, coreStatus.uploadRate), ConfigScreensKt.formatSize(context, coreStatus.uploadTotal), uploadHistory, y.b2_2.a.a(1.0f, true), composer, 6);
                    ConfigScreensKt.ShowHostSection("Download", ConfigScreensKt.formatRate(context, coreStatus.downloadRate), ConfigScreensKt.formatSize(context, coreStatus.downloadTotal), downloadHistory, y.b2_2.a.a(1.0f, true), composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                vf.a_2 onDismiss = (vf.a_2) obj7;
                vf.l_2 onConfirm = (vf.l_2) obj6;
                b1.u1_2 firstState = (b1.u1_2) obj5;
                b1.u1_2 secondState = (b1.u1_2) obj4;
                y.a2_2 rowScope = (y.a2_2) obj;
                b1.p_2 composerRef = (b1.p_2) obj2;
                int intValue = (Integer) obj3;
                int i2 = ConfigScreensKt.DefaultFlags;
                rowScope.getClass();
                // When the bits under mask 6 are zero, the caller gave no change state for the
                // scope, so f(rowScope) supplies it: 4 if the scope changed, 2 if not. For
                // example, flags 0 with a changed scope become 4, and 4 & 14 == 4 then marks the
                // scope as changed below.
                int changed = (intValue & 6) == 0 ? intValue | (((b1.s_2) composerRef).f(rowScope) ? 4 : 2) : intValue;
                b1.s_2 composer = (b1.s_2) composerRef;
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    // The dismiss button calls onDismiss directly and is emitted before the
                    // confirm button.
                    x0.j0_2.b(onDismiss, null, false, null, null, null, null, ComposableLambdaCache.cachedLambda33, composer, 805306368, 510);
                    // The confirm action is rebuilt only when the scope or onConfirm changed or
                    // the slot is empty. firstState and secondState are not checked, so a cached
                    // action keeps the holders it was built with.
                    boolean zF = ((changed & 14) == 4) | composer.f(onConfirm);
                    Object objP = composer.P();
                    if (zF || objP == b1.p_2.a_2.a) {
                        objP = new DialogConfirmAction(rowScope, onConfirm, firstState, secondState);
                        composer.k0(objP);
                    }
                    x0.j0_2.a((vf.a_2) objP, null, false, null, null, null, null, null, ComposableLambdaCache.cachedLambda34, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
