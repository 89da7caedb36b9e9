package com.galsalin.ui

// ─────────────────────────────────────────────────────────────────────────────
// DATA CLASSES
// ─────────────────────────────────────────────────────────────────────────────

data class AuthUiState(
    val isLoading   : Boolean   = false,
    val loadingPhase: LoadingPhase? = null,
    val isFindingBestHost: Boolean = false,
    val isLoggedIn  : Boolean   = false,
    val userId      : String?   = null,
    val email       : String?   = null,
    val emailVerified: Boolean  = false,
    val routingRule : String    = "Rule",   // "Rule" | "global" | "direct"
    val errorMessage: String?   = null,
    val membership  : UserMembership = UserMembership(),
)
