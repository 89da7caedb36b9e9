package com.galsalin.ui

import androidx.compose.runtime.MutableState

import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName

// Selects a single group of the country, or asks for VIP when the country is locked.
internal class GroupSelectClick(
    private val countryLocked: Boolean,
    private val onSelect: (String, String?, String) -> Unit,
    private val country: VpnCountry,
    private val group: VpsGroup,
    private val showVipPromptDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Uses the same lock check as the country row, so a locked country's groups open the VIP
        // prompt instead of selecting.
        if (countryLocked) showVipPromptDialog.value = true
        else onSelect(country.id, group.id, group.displayName())
    }
}
