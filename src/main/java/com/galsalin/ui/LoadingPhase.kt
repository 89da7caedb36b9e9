/*
 * Distinguishes four loading phases: login, sign-up, metadata fetching and logout.
 */
package com.galsalin.ui

internal enum class LoadingPhase {
    LOGIN,
    SIGN_UP,
    FETCHING_METADATA,
    LOGOUT
}
