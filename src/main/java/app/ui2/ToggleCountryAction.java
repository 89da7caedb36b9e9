/*
 * When invoked, replaces the set held in countriesState with the result of gf.v0_2.c or gf.v0_2.e,
 * applied to the current set and this country's id. c is used when select is true and e otherwise;
 * ff.i0_2.a is returned.
 */
package app.ui2;

import com.galsalin.domain.model.VpnCountry;

import java.util.List;
import java.util.Set;

final class ToggleCountryAction implements vf.a_2<ff.i0_2> {
    public final VpnCountry country;
    public final b1.u1_2 countriesState;
    public final boolean select;

    public ToggleCountryAction(
            boolean select, VpnCountry country, b1.u1_2 countriesState) {
        this.select = select;
        this.country = country;
        this.countriesState = countriesState;

    }

    @Override
    public final Object invoke() {
        boolean flag = this.select;
        VpnCountry vpnCountry = this.country;
        b1.u1_2 state = this.countriesState;
        if (flag) {
            List countries = NodeListingKt.vipGradient;
            // The current value is cast to Set, so the state must hold a Set here or a
            // ClassCastException is thrown.
            state.setValue(gf.v0_2.c((Set) state.getValue(), vpnCountry.getId()));

        } else {
            List countries = NodeListingKt.vipGradient;
            state.setValue(gf.v0_2.e((Set) state.getValue(), vpnCountry.getId()));
        }

        return ff.i0_2.a;
    }
}
