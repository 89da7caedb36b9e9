/*
 * Serves several unrelated two-argument callbacks from one class, picked by the stored variant.
 * Variants 0 to 7 take a composer and an int: 0 draws a "Back" icon, 1 draws a "Selected" label,
 * 2, 4, 5 and 6 draw fixed strings, 3 draws nothing, and 7 calls AdFormatterKt.Content. Variants
 * 8, 9 and any other value take an index and a list item instead and return the item's id, for
 * ItemHolder, GrpcLogEntry and ConnectionInfo in that order.
 */
package app.diagnostics;

import app.logs.ItemHolder;
import app.ralsavo.ConnectionInfo;
import com.galsalin.brisanix.util.GrpcLogEntry;

import app.draw.b8_2;

public final class LogFilterLambda implements vf.p_2 {
    public final int variant;

    /**
     * The byte is not stored; it only gives this constructor its own signature.
     */
    public LogFilterLambda(byte tag, int variant) {
        this.variant = variant;
    }

    /**
     * The int is ignored and variant 7 is always chosen.
     */
    public LogFilterLambda(int marker) {
        this.variant = 7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.variant) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                // False only when the int's low two bits equal 2.
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    x0.d2_2.b(t0.v_2.a(), "Back", y.d2_2.l(modifier, 30), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(1 & intValue, changed)) {
                    a3.p0_2 style = x0.n2_2.b(composerImpl).o;
                    // Fixed label color; the text is padded through y.n1_2.f with 6 and 2 and
                    // drawn over the o style from x0.n2_2.b.
                    long color = w1.g0_2.c(4280048274L);
                    b8_2.b("Selected", y.n1_2.f(modifier, 6, 2), color, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, composerImpl, 438, 0, 131064);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    // Variants 2, 4, 5 and 6 differ only in this string, and each passes flag 6
                    // and 262142.
                    b8_2.b("Search gRPC logs", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                // This variant composes nothing of its own; it only calls V when S returns false.
                if (!composerImpl.S(intValue & 1, changed)) {
                    composerImpl.V();
                }
                return unit;
            }
            case 4: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    b8_2.b("Paste custom template", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 5: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    b8_2.b("Search network logs", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 6: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    b8_2.b("Search connection logs", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 7: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                // Unlike the other composing variants, the int is not tested through S here, and
                // b1.z2_2.a(1) is passed on as the flag.
                AdFormatterKt.Content(b1.z2_2.a(1), composer);
                return unit;
            }
            case 8: {
                // Item key: the holder's id.
                ((Integer) obj).intValue();
                ItemHolder itemHolder = (ItemHolder) obj2;
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                itemHolder.getClass();
                return itemHolder.id;
            }
            case 9: {
                ((Integer) obj).intValue();
                GrpcLogEntry grpcLogEntry = (GrpcLogEntry) obj2;
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                // A null entry throws at getClass before getId is called.
                grpcLogEntry.getClass();
                return grpcLogEntry.getId();
            }
            // Catches every variant other than 0 to 9, negatives included, and returns
            // ConnectionInfo.id.
            default: {
                ((Integer) obj).getClass();
                ConnectionInfo connectionInfo = (ConnectionInfo) obj2;
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                connectionInfo.getClass();
                return connectionInfo.id;
            }
        }
    }
}
