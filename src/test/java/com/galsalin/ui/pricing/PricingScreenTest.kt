/*
 * Shows PricingScreen inside a real ComponentActivity and drives it the way a user would, with a
 * view model from PricingViewModelFactory for a signed-in rig. setUp builds the activity, hands it
 * to ScreenDriver, and composes the page through a Recomposer that runs on the test's own frame
 * clock. As a result nothing recomposes until await pumps it: that helper applies snapshot
 * changes, runs the main looper, sends a frame and lays out every root view, and it repeats this
 * until its condition holds or 15 s pass. The screen's callbacks write tab names into tabs, and
 * its link opener starts an ACTION_VIEW activity, which the tests read back.
 */
package com.galsalin.ui.pricing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import java.time.Duration
import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.pricing.PricingViewModelFactory
import app.prefs.AppPrefs
import com.galsalin.content.ContentTestRig
import com.galsalin.domain.model.VoucherStatus
import com.galsalin.ui.account.ScreenDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pricing page as the router shows it, over the view model of MainActivity's factory and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PricingScreenTest {
    private val rig = ContentTestRig()
    private lateinit var vm: PricingViewModel
    private val tabs = mutableListOf<String>()

    // The page recomposes on this test's own frame clock (as NodeListScreenTest does): Compose's
    // main-thread dispatcher stays bound to the first test of the JVM.
    private val clock = BroadcastFrameClock()
    /**
     * Cancelling this scope in tearDown ends the recomposer loop launched in setUp.
     */
    private val scope = CoroutineScope(Dispatchers.Main + clock)

    @Before
    fun setUp() {
        rig.signIn()
        val prefs = AppPrefs(rig.context)
        vm = PricingViewModelFactory(PricingRepository(rig.context), GrpcHostProvider(prefs), prefs)
            .create(PricingViewModel::class.java) as PricingViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // ScreenDriver's node and click lookups search this activity.
        ScreenDriver.activity = activity
        // A recomposer built on clock only recomposes when the test sends it a frame through
        // clock.sendFrame.
        val recomposer = Recomposer(Dispatchers.Main + clock)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        // The parent composition context has to be set before setContent, or the page would
        // compose on the default recomposer instead of this one.
        val page = ComposeView(activity).apply { setParentCompositionContext(recomposer) }
        activity.setContentView(page)
        page.setContent {
            PricingScreen(
                vm, { tabs += "close" },
                // The router's link opener: the pay page goes to the browser.
                { url -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                { tabs += "home" }, { tabs += "nodes" }, { tabs += "account" },
            )
        }
    }

    @After
    fun tearDown() {
        // Cancelled before the rig stops, so that no further frame runs against a stopped backend.
        scope.cancel()
        rig.stop()
    }

    /** Runs the looper and frames, lays the page out (the plan list composes rows as it is measured) until [done]. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (true) {
            // Lets the recomposer see state written outside composition, such as view-model flows
            // updated from other threads.
            Snapshot.sendApplyNotifications()
            // Advances the Robolectric clock by about one frame and runs the main-looper tasks
            // that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Wakes everything waiting for a frame, which is where recomposition happens.
            clock.sendFrame(System.nanoTime())
            shadowOf(Looper.getMainLooper()).idle()
            // Lazy rows appear only as they are measured, so without this pass the later plans
            // could never be found.
            ScreenDriver.rootViews().forEach { (it as? ViewRootForTest)?.measureAndLayoutForTest() }
            if (done()) return
            // check throws IllegalStateException("timed out") after 15 s.
            check(System.currentTimeMillis() < until) { "timed out" }
            // Gives background work, such as gRPC calls, real time to finish.
            Thread.sleep(20)
        }
    }

    private fun on(text: String) = await { ScreenDriver.node(text) != null }

    private fun click(text: String) {
        on(text)
        ScreenDriver.click(text)
        // One more pump, so the click's effect is composed before the next step.
        await { true }
    }

    @Test
    fun plansAndPaymentMethodsAreListedAndChosen() {
        // The 1 Month plan is preselected, so the pay button shows its 9.99 USD; USDT comes from
        // the crypto payment method.
        await { ScreenDriver.node("Pay \$9.99 USD") != null && ScreenDriver.node("USDT") != null }
        listOf("1 Month", "3 Months", "1 Year", "USD 24.99", "USD 0.33/day", "Card", "PayPal").forEach { t -> on(t) }
        click("1 Year")
        on("Pay \$79.99 USD")
        click("PayPal")
        // Index 1 because the methods are listed as Card, PayPal, crypto.
        assertEquals(1, vm.selectedPaymentIndexFlow.value)
        click("Home")
        assertEquals(listOf("home"), tabs)
    }

    @Test
    fun promotionsAreClaimedTheBestVoucherIsPickedAndAnotherCanBeChosen() {
        // Each claim adds a voucher of the user's own; pendingClaimFlow returning to null shows
        // the second claim has finished.
        click("Select Voucher")
        click("2 USD voucher")
        on("Voucher claimed.")
        await { vm.vouchersFlow.value.any { it.id == 13 && it.status == VoucherStatus.AVAILABLE } }
        on("20% OFF")
        click("20% off")
        await { vm.vouchersFlow.value.any { it.id == 11 && it.status == VoucherStatus.AVAILABLE } && vm.pendingClaimFlow.value == null }
        click("Close")
        // Choosing a plan redoes the pick: the 2 USD voucher takes more off than 20 % of 9.99 does.
        click("1 Month")
        await { ScreenDriver.node("-\$2.00 Off") != null }
        assertNotNull(ScreenDriver.node("Pay \$7.99 USD"))
        assertNotNull(ScreenDriver.node(" Saved USD 2.00"))
        // The discount line opens the chooser; choosing 20% off by hand replaces the automatic
        // pick.
        click("-\$2.00 Off")
        click("20% off")
        await { vm.selectedVoucherFlow.value?.id == 11 && ScreenDriver.node("Select payment method") != null }
        // The chosen voucher stays with the plan; the order costs what the page says: 20 % off 79.99.
        click("1 Year")
        // 79.99 × 0.8 = 63.992, shown as 63.99; the assertion below checks that the order the
        // backend recorded has that same price.
        click("Pay \$63.99 USD")
        await { vm.purchaseStepFlow.value is PaymentState.Polling }
        assertEquals(63.99, rig.backend.orders.getValue((vm.purchaseStepFlow.value as PaymentState.Polling).orderId).second.price.amount, 1e-9)
    }

    @Test
    fun aPurchaseOpensThePayPageWaitsForPaymentAndListsTheOrder() {
        click("Pay \$9.99 USD")
        await { ScreenDriver.node("Waiting for payment...") != null }
        val orderId = (vm.purchaseStepFlow.value as PaymentState.Polling).orderId
        // The link opener sends the pay URL to an ACTION_VIEW activity; the URL ends in the new
        // order's id.
        assertEquals("https://pay.example.com/order/$orderId", shadowOf(ScreenDriver.activity!!).nextStartedActivity.data.toString())
        assertEquals("PAYING", rig.backend.orders.getValue(orderId).second.state.name)
        click("Cancel")
        // Cancel resets only the screen's purchase step; the order on the backend stays unpaid.
        assertEquals(PaymentState.Idle, vm.purchaseStepFlow.value)
        assertNull(ScreenDriver.node("Waiting for payment..."))
        // The order history holds the unpaid order.
        runBlocking { vm.loadOrders(AppPrefs(rig.context).getSession()!!) }
        // Each test has its own rig, so the history holds only the order this test created.
        assertEquals(listOf(orderId), vm._orders.value.map { it.id })
    }
}
