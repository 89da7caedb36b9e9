/*
 * Renders NodeListingKt.OriginIcon for the stored origin. Every variant takes the same path,
 * passing b1.z2_2.a of flags with its low bit set.
 */
package app.ui2;

import com.galsalin.domain.model.NodeListingOrigin;

public final class NodeListingLambda
implements vf.p_2 {
    public final int flags;
    public final NodeListingOrigin origin;
    public final int variant;

    /**
     * Arguments arrive in the order origin, flags, variant. For example, flags 0 reaches z2_2.a as
     * 1, and flags 6 reaches it as 7.
     */
    public NodeListingLambda(NodeListingOrigin nodeListingOrigin, int n, int n2) {
        this.variant = n2;
        this.origin = nodeListingOrigin;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            default: {
                b1.p_2 composer = (b1.p_2)o;
                int n = b1.z2_2.a(this.flags | 1);
                NodeListingKt.OriginIcon(this.origin, composer, n);
                return ff.i0_2.a;
            }
            case 0: 
        }
        b1.p_2 composer = (b1.p_2)o;
        int n = b1.z2_2.a(this.flags | 1);
        NodeListingKt.OriginIcon(this.origin, composer, n);
        return ff.i0_2.a;
    }
}
