package com.galsalin.ui

import androidx.compose.runtime.MutableState
import com.galsalin.domain.model.VpnCountry

/**
 * Assigns a new set instead of mutating, so the state change is observed; the direction is fixed
 * at creation.
 */
internal class ToggleZoneExpanded(
    private val zoneExpanded: Boolean,
    private val country: VpnCountry,
    private val expandedZones: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        val state = expandedZones
        state.value =
            if (zoneExpanded) {
                state.value - country.id
            } else {
                state.value + country.id
            }
    }
}
