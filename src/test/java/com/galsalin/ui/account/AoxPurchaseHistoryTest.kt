/*
 * Checks that opening the purchase history from the account settings page lists an order that the
 * backend holds for the signed-in account. The row must start with the order's price, currency and
 * state. Before each test, a new AccountRig is built and the settings page is shown for its
 * account. After each test, the rig's backend is stopped.
 */
package com.galsalin.ui.account

import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * The account settings page's purchase history, in a JVM of its own: after the other sheets' tests
 * in one process, the dialog at times never opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxPurchaseHistoryTest {
    private lateinit var rig: AccountRig
    private lateinit var account: BackendStandIn.Account
    private val backend get() = rig.backend

    @Before
    fun setUp() {
        rig = AccountRig()
        account = showSettings(rig)
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun purchaseHistoryListsTheAccountsOrders() {
        // The time is in seconds since the epoch, and the order's expire time is set 600 seconds
        // after it.
        val now = System.currentTimeMillis() / 1000
        // The order is stored under id 7 and paired with the signed-in account's user id, so it
        // belongs to that account.
        backend.orders[7L] = account.userId to pridetra.types.OrderOuterClass.Order.newBuilder().setId(7).setExpireTime(now + 600)
            .setPrice(pridetra.types.Common.Price.newBuilder().setAmount(9.99).setCurrency("USD")).setState(pridetra.types.OrderOuterClass.OrderState.COMPLETED).build()
        click("Purchase history")
        // The text is matched as a prefix because the row begins with amount, currency and state,
        // separated by two spaces, and may carry more text after them.
        await { node("9.99 USD  COMPLETED", prefix = true) != null }
    }
}
