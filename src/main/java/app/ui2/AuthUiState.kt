/*
 * Immutable state for the sign-in screens: loading and host-search flags, signed-in identity,
 * membership, contact links, website domains, remembered login id and session expiry.
 */
package app.ui2

import com.galsalin.ui.UserMembership

/**
 * Every field has a default, so AuthUiState() means idle and signed out; the secondary
 * constructor's lastUsername lacks one, keeping a no-argument call unambiguous.
 */
data class AuthUiState(
    val isLoading: Boolean = false,
    val loadingPhase: AuthMode? = null,
    val isFindingBestHost: Boolean = false,
    val isLoggedIn: Boolean = false,
    val userId: String? = null,
    val email: String? = null,
    val emailVerified: Boolean = false,
    val routingRule: String = "Rule",
    val errorMessage: String? = null,
    val membership: UserMembership = UserMembership(),
    val maxOnlineDevices: Int = 0,
    val telegramChannelUrl: String = "",
    val telegramGroupUrl: String = "",
    val websiteDomains: List<String> = emptyList(),
    val lastLoginId: String = "",
    val sessionExpiry: Long? = null,
) {
    /**
     * The state MainActivity rebuilds from the stored session: the signed-in user is named
     * username there and the remembered login id lastUsername.
     */
    constructor(
        isLoggedIn: Boolean = false,
        username: String? = null,
        lastUsername: String,
        sessionExpiry: Long? = null,
    ) : this(
        isLoggedIn = isLoggedIn,
        userId = username,
        lastLoginId = lastUsername,
        sessionExpiry = sessionExpiry,
    )
}
