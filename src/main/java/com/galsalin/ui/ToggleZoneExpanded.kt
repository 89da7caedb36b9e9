package com.galsalin.ui

import androidx.compose.runtime.MutableState

import com.galsalin.domain.model.VpnCountry

// Collapses the country's zone list if it is expanded, otherwise expands it.
internal class ToggleZoneExpanded(
    private val expanded: Boolean,
    private val country: VpnCountry,
    private val expandedZones: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        // Minus and plus build a new set, so assigning it changes the state. Removing an absent id
        // or adding a present one changes nothing.
        if (expanded) expandedZones.value = expandedZones.value - country.id
        else expandedZones.value = expandedZones.value + country.id
    }
}
