package com.galsalin.ui

import androidx.compose.runtime.MutableState

import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.localizedName

// Selects the whole country, or asks for VIP when the country is locked.
internal class CountrySelectClick(
    private val countryLocked: Boolean,
    private val onSelect: (String, String?, String) -> Unit,
    private val country: VpnCountry,
    private val showVipPromptDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Locked countries never reach onSelect. A null group id means the whole country is
        // selected.
        if (countryLocked) showVipPromptDialog.value = true
        else onSelect(country.id, null, country.localizedName())
    }
}
