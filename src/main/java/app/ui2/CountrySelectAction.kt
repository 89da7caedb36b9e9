/*
 * Click handler for a whole country: with its flag set it only passes true to the shared state,
 * otherwise it reports the country id, a null group id and the localized country name.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.localizedName

internal class CountrySelectAction(
    private val singleSelect: Boolean,
    private val onSelect: (countryId: String, groupId: String?, serverName: String?) -> Unit,
    private val country: VpnCountry,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (singleSelect) {
            state.setFlag(true)
        } else {
            onSelect(country.id, null, country.localizedName())
        }
    }
}
