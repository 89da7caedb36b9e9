/*
 * A zero-argument action that runs a wrapped callback and then returns the unit value. The kind
 * field chooses the switch branch. Each branch first reads a static field from PricingComposables
 * or VoucherComposables and discards it. Kinds 0, 1 and 4 call the callback directly, so a null
 * callback throws NullPointerException there. Kinds 2, 3, 5, 6 and any other value skip a null
 * callback and still return unit.
 */
package app.pricing;

import com.galsalin.ui.pricing.PricingComposables;

import java.util.List;

public final class CallbackInvoker implements vf.a_2 {
    /**
     * Selects the branch. Values outside 0 to 6 take the default branch, which acts like kind 2.
     */
    public final int kind;
    /**
     * May be null only when kind is not 0, 1 or 4.
     */
    public final vf.a_2 callback;

    public CallbackInvoker(int kind, vf.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        vf.a_2 callback = this.callback;
        switch (i) {
            case 0: {
                List list = PricingComposables.privilegeItems;
                callback.invoke();
                return unit;
            }
            case 1: {
                int none = VoucherComposables.NONE;
                callback.invoke();
                return unit;
            }
            case 2: {
                int none = VoucherComposables.NONE;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 3: {
                int none = VoucherComposables.NONE;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 4: {
                int none = VoucherComposables.NONE;
                callback.invoke();
                return unit;
            }
            case 5: {
                int none = VoucherComposables.NONE;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 6: {
                int none = VoucherComposables.NONE;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            default: {
                int none = VoucherComposables.NONE;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
