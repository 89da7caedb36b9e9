package com.galsalin.ui.account

/**
 * Tells the two secret tap targets apart: version and user ID.
 */
private enum class AoxSecretTapType {
    Version,
    UserId,
}
