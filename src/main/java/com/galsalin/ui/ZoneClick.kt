/*
 * Click handler for a country row, usable as a plain () -> Unit.
 */
package com.galsalin.ui

import androidx.compose.runtime.MutableState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.localizedName

internal class ZoneClick(
    private val countryLocked: Boolean,
    private val routeCount: Int,
    private val onSelect: (String, String?, String) -> Unit,
    private val country: VpnCountry,
    private val showVipPromptDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The lock is checked first: a locked country shows the VIP prompt even with routes, and
        // an unlocked one with zero routes does nothing.
        when {
            countryLocked -> showVipPromptDialog.value = true
            routeCount > 0 -> onSelect(country.id, null, country.localizedName())
        }
    }
}
