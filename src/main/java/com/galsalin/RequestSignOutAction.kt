/*
 * Wraps requestSignOut as a () -> Unit; isSigningOut is a plain Boolean fixed when the action is
 * built.
 */
package com.galsalin

private class RequestSignOutActionC(
    private val isSigningOut: Boolean,
    private val onLogout: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        requestSignOut(isSigningOut, onLogout)
    }
}
