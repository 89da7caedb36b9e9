/*
 * Names the three popups an authentication flow can raise.
 */
package com.galsalin.ui

enum class AuthPopup {
    SIGN_UP_SUCCESS,
    MAX_DEVICE_REACHED,
    FORGOT_PASSWORD_SUCCESS
}
