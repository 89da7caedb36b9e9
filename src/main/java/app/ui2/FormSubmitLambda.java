/*
 * Holds the arguments for one NodeListingKt.NodeSectionTitled call and makes that call when
 * invoked, taking the composer from the first argument and returning ff.i0_2.a.
 */
package app.ui2;

import java.util.List;

public final class FormSubmitLambda
implements vf.p_2 {
    public final String email;
    public final boolean rememberMe;
    public final List options;
    public final boolean enabled;
    public final boolean loading;
    public final vf.a_2 onSubmit;

    /**
     * The fields keep the order NodeSectionTitled expects: email, rememberMe, options, enabled,
     * loading, onSubmit.
     */
    public FormSubmitLambda(String string2, boolean bl, List list, boolean bl2, boolean bl3, vf.a_2 function0, int n) {
        this.email = string2;
        this.rememberMe = bl;
        this.options = list;
        this.enabled = bl2;
        this.loading = bl3;
        this.onSubmit = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2)o;
        int n = b1.z2_2.a(1);
        NodeListingKt.NodeSectionTitled(this.email, this.rememberMe, this.options, this.enabled, this.loading, this.onSubmit, composer, n);
        return ff.i0_2.a;
    }
}
