/*
 * Opens the e-mail sheet on the account settings page through showSettings and presses Send. It
 * then waits until BackendStandIn has recorded exactly one verify link for the address.
 */
package com.galsalin.ui.account

import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account settings page's e-mail sheet requests the verify link, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxAccountVerifyEmailTest {
    private val rig = AccountRig()

    @After
    fun tearDown() = rig.stop()

    @Test
    fun verifyLinkIsRequestedForTheEmail() {
        showSettings(rig)
        click("E-mail: ann@example.com")
        click("Send")
        await { rig.backend.verifyLinksSent["ann@example.com"] == 1 }
        // Only one address has a count, so no link went to any other e-mail.
        assertEquals(1, rig.backend.verifyLinksSent.size)
    }
}
