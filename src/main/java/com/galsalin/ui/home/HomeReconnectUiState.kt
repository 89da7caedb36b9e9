/*
 * Holds the home screen's reconnect banner state: visibility, retry-in-progress flag and attempt
 * count.
 */
package com.galsalin.ui.home

data class HomeReconnectUiState(
    val isBannerVisible: Boolean = false,
    val isRetrying: Boolean = false,
    val retryAttempts: Int = 0
)
