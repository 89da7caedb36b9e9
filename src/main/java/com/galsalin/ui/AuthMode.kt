/*
 * Three authentication modes: signing in, creating an account, or resetting a password.
 */
package com.galsalin.ui

enum class AuthMode {
    LOGIN,
    SIGN_UP,
    FORGOT_PASSWORD
}
