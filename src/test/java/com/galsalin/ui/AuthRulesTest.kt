/*
 * Checks the sign-in form rules with fixed inputs: the password length limits on both sides of
 * each edge, the rule's message text, the shape of an e-mail address, and which backend error
 * texts count as a device-limit error.
 */
package com.galsalin.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The input rules the auth forms and AuthViewModel check before any backend call. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    @Test
    fun passwordMustBeEightToSixteenCharacters() {
        assertFalse(isValidPassword(""))
        // Seven and seventeen characters fall just outside the 8..16 range, while eight and
        // sixteen sit on its edges.
        assertFalse(isValidPassword("1234567"))
        assertTrue(isValidPassword("12345678"))
        assertTrue(isValidPassword("1234567890123456"))
        assertFalse(isValidPassword("12345678901234567"))
        assertEquals("Password must be 8-16 characters.", passwordRuleMessage())
    }

    @Test
    fun emailMustBeAWholeAddress() {
        assertTrue(isValidEmail("user@example.com"))
        assertFalse(isValidEmail("user@"))
        assertFalse(isValidEmail("user example.com"))
    }

    @Test
    fun onlyDeviceLimitErrorsOpenTheMaxDevicePopup() {
        assertTrue(isMaxDeviceReachedMessage("Maximum devices reached"))
        assertTrue(isMaxDeviceReachedMessage("Device limit exceeded"))
        // Each of these shares a word with an accepted message ("Device", "limit exceeded"), so
        // matching on any single word would let them through.
        assertFalse(isMaxDeviceReachedMessage("Device not found"))
        assertFalse(isMaxDeviceReachedMessage("Rate limit exceeded"))
    }
}
