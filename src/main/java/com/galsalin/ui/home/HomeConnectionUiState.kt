/*
 * Bundles connection and busy flags, the current phase and a nullable action.
 */
package com.galsalin.ui.home

data class HomeConnectionUiState(
    val isConnected: Boolean,
    val isBusy: Boolean,
    val phase: HomeConnectionPhase,
    val action: HomeConnectAction?
)
