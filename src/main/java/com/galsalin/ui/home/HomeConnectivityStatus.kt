/*
 * Three statuses; Hidden serves as the default in HomeConnectivityStatusUiState.
 */
package com.galsalin.ui.home

enum class HomeConnectivityStatus {
    Hidden,
    Offline,
    Online
}
