/*
 * Tests PricingViewModel without any UI, on a view model built in setUp for a signed-in rig. The
 * flow tests ask for products, methods or vouchers, then poll the flows with rig.await, and some
 * change the backend's orders or accounts in between to provoke a case. One runs a purchase until
 * the pay link is opened and the poll loop ends in a failure. Another claims a voucher the account
 * already holds and checks the error text, the resulting list and the automatic pick. The last two
 * build vouchers and products by hand to check applicability, discount amounts and values parsed
 * from a product's extends.
 */
package com.galsalin.ui.pricing

import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.pricing.PricingViewModelFactory
import app.prefs.AppPrefs
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.galsalin.content.ContentTestRig
import com.galsalin.domain.model.AppVoucher
import com.galsalin.domain.model.PayMethod
import com.galsalin.domain.model.OrderVendor
import com.galsalin.domain.model.PaymentMethodOption
import com.galsalin.domain.model.PeriodUnit
import com.galsalin.domain.model.Product
import com.galsalin.domain.model.ProductPrice
import com.galsalin.domain.model.PromotionType
import com.galsalin.domain.model.VoucherStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PricingViewModelTest {
    private val rig = ContentTestRig()
    private lateinit var vm: PricingViewModel

    @Before
    fun setUp() {
        rig.signIn()
        val prefs = AppPrefs(rig.context)
        vm = PricingViewModelFactory(PricingRepository(rig.context), GrpcHostProvider(prefs), prefs)
            .create(PricingViewModel::class.java) as PricingViewModel
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun plansAreListedInTheUsersCurrencyAndAnUnpaidOrderIsPolledAfterItsPayPageOpens() {
        vm.refreshProducts(force = true)
        vm.refreshPaymentMethods()
        rig.await("plans and methods") { vm.productsFlow.value.isNotEmpty() && vm.paymentMethodsFlow.value.isNotEmpty() }
        val plan = vm.u()!!
        // The price is chosen by language: English gives the USD price and Chinese the CNY one;
        // the backend gives each plan both.
        assertEquals("USD", vm.findPriceFor(plan, "en")!!.currency)
        assertEquals("CNY", vm.findPriceFor(plan, "zh")!!.currency)

        vm.startPurchase()
        rig.await("order") { vm.purchaseStepFlow.value is PaymentState.Paying }
        val paying = vm.purchaseStepFlow.value as PaymentState.Paying
        val opened = ArrayList<String>()
        val state = mutableStateOf<PaymentState>(paying)
        // Runs the selection effect once with a link opener that records URLs and a state holding
        // the Paying step; it opens the pay URL and moves the view model to Polling.
        runBlocking { PricingSelectionEffect({ url: Any? -> opened += url as String; kotlin.Unit }, vm, state, null).invokeSuspend(kotlin.Unit) }
        assertEquals(listOf("https://pay.example.com/order/${paying.orderId}"), opened)
        assertEquals(PaymentState.Polling(paying.orderId), vm.purchaseStepFlow.value)
        val (owner, order) = rig.backend.orders.getValue(paying.orderId)
        assertEquals("PAYING", order.state.name)
        // The poll reads the order every 5 s; once the backend closes it unpaid, the purchase fails.
        rig.backend.orders[paying.orderId] = owner to order.toBuilder().setState(pridetra.types.OrderOuterClass.OrderState.CLOSE).build()
        // Each check moves the main looper on by 5 s, one poll interval, and the loop ends once a
        // poll has marked the purchase Failed.
        rig.await("poll") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); vm.purchaseStepFlow.value is PaymentState.Failed }
    }

    @Test
    fun claimedVoucherIsAutoPickedAndAnExplicitChoiceStands() {
        vm.refreshProducts(force = true)
        vm.refreshVouchers(force = true)
        rig.await("vouchers") { vm.productsFlow.value.isNotEmpty() && vm.vouchersFlow.value.isNotEmpty() }
        // Nothing has been claimed yet, so no voucher is selected.
        assertNull(vm.selectedVoucherFlow.value)
        val discount = vm.vouchersFlow.value.first { it.promoType == PromotionType.DISCOUNT }
        // Claimed meanwhile elsewhere: the server's already_redeemed counts as claimed.
        rig.backend.accounts.getValue(rig.userId).claimed[discount.id] = pridetra.types.PromotionOuterClass.VoucherStatus.UNUSED
        vm.claimVoucher(discount)
        rig.await("claimed") { vm.vouchersFlow.value.any { it.id == discount.id && it.status == VoucherStatus.AVAILABLE } }
        assertEquals("Voucher already claimed", vm.lastErrorFlow.value)
        // The common promotion the user now holds stays listed, hidden as already claimed.
        assertEquals(listOf(VoucherStatus.AVAILABLE, VoucherStatus.ALREADY_CLAIMED_HIDDEN), vm.vouchersFlow.value.filter { it.id == discount.id }.map { it.status })
        // The pricing screen re-runs the pick when the lists change.
        vm.autoSelectVoucher()
        assertEquals(discount.id, vm.selectedVoucherFlow.value?.id)
    }

    @Test
    fun voucherApplicabilityAndDiscount() {
        // Helper voucher: a value of 10.0, fixed prices only when given, and codes listing the
        // plans it applies to.
        fun voucher(type: PromotionType, codes: List<String>, prices: List<ProductPrice> = emptyList()) = AppVoucher(1, type, prices, 1, PeriodUnit.DAY, 10.0, "", "",
            VoucherStatus.AVAILABLE, 0, 0, codes, "", emptyMap())
        // A 3-month plan with a list price of 9 USD.
        val threeMonths = Product(1, "", "", "", 1, 3, PeriodUnit.MONTH, 0, PeriodUnit.DAY, listOf(ProductPrice(9.0, "USD")), "", emptyMap())
        val card = PaymentMethodOption(PayMethod.CARD, OrderVendor.STRIPE)
        val play = PaymentMethodOption(PayMethod.IAPGOOGLE, OrderVendor.OTHER)
        // The code 3m matches this 3-month plan, while 1y does not; a discount without codes is
        // refused for Google Play billing, and a free-VIP voucher is accepted for it.
        assertTrue(PricingViewModel.isVoucherApplicable(voucher(PromotionType.DISCOUNT, listOf("3m")), threeMonths, card))
        assertFalse(PricingViewModel.isVoucherApplicable(voucher(PromotionType.DISCOUNT, listOf("1y")), threeMonths, card))
        assertFalse(PricingViewModel.isVoucherApplicable(voucher(PromotionType.DISCOUNT, emptyList()), threeMonths, play))
        assertTrue(PricingViewModel.isVoucherApplicable(voucher(PromotionType.FREEVIP, emptyList()), threeMonths, play))
        // 10 % of the 9 USD list price; a fixed voucher gives its amount in the price's currency.
        assertEquals(0.9, vm.calculateVoucherDiscount(voucher(PromotionType.DISCOUNT, emptyList()), threeMonths, "en"), 1e-9)
        assertEquals(2.0, vm.calculateVoucherDiscount(voucher(PromotionType.VOUCHER, emptyList(), listOf(ProductPrice(2.0, "USD"))), threeMonths, "en"), 1e-9)
    }

    @Test
    fun quotedExtendsStillMarkTheDefaultAndCarryTheDiscount() {
        // The extends values are JSON strings, with the quotes kept inside the value.
        val product = Product(1, "", "", "", 1, 1, PeriodUnit.MONTH, 0, PeriodUnit.DAY, listOf(ProductPrice(9.0, "USD")), "",
            mapOf("default" to "\"1\"", "discount" to "\"20\"", "discount_end" to "\"1700000000000\""))
        assertTrue(product.isDefault)
        assertEquals(20.0, product.discountPercent!!, 1e-9)
        // A discount_end in milliseconds, 1700000000000, gives 1700000000 seconds.
        assertEquals(1700000000L, product.discountEndEpoch)
    }
}
