/*
 * Wraps one status, which is Hidden when constructed without arguments.
 */
package com.galsalin.ui.home

data class HomeConnectivityStatusUiState(
    val status: HomeConnectivityStatus = HomeConnectivityStatus.Hidden
)
