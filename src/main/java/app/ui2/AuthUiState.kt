package app.ui2

/**
 * Every field has a default, so AuthUiState() is the idle, signed-out state with routingRule
 * "Rule".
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
    val membership: FlowState = FlowState(),
    val maxOnlineDevices: Int = 0,
    val telegramChannelUrl: String = "",
    val telegramGroupUrl: String = "",
    val websiteDomains: List<String> = emptyList()
)
