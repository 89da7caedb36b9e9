/*
 * Passes isSigningOut and onLogout to requestSignOut. The flag is fixed when the instance is
 * built.
 */
package com.galsalin

internal class RequestSignOutAction(
    private val isSigningOut: Boolean,
    private val onLogout: () -> Unit,
) : () -> Unit {
    override fun invoke() = requestSignOut(isSigningOut, onLogout)
}
