/*
 * Click handler for one country group: with its flag set it only passes true to the shared state,
 * otherwise it reports the country id, group id and group display name through onSelect.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName

internal class CountryGroupSelectAction(
    private val singleSelect: Boolean,
    private val onSelect: (countryId: String, groupId: String?, serverName: String?) -> Unit,
    private val country: VpnCountry,
    private val group: VpsGroup,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // GroupListContent passes its loading flag here, so clicks made while loading never
        // select.
        if (singleSelect) {
            state.setFlag(true)
        } else {
            onSelect(country.id, group.id, group.displayName())
        }
    }
}
