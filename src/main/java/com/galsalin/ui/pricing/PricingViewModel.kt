/*
 * Keeps the pricing screen's state in StateFlows: products, payment methods and vouchers fetched
 * through the repository, plus the chosen product, payment index and voucher. The refresh methods
 * need a session and skip a reload while data is under five minutes old. Each load launches in
 * viewModelScope, replaces its list, repairs the selection and then calls autoSelectVoucher.
 * buildPricingSummary joins the product's price, a product discount that only applies inside its
 * time window, and an eligible voucher into a PricingSnapshot; startPurchase checks that
 * snapshot's minimum before it creates an order. Voucher state belongs to the user key it was
 * loaded for and is cleared when the session's user changes.
 */
package com.galsalin.ui.pricing

import android.util.Log
import analytics.TelemetryHub
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsalin.domain.model.AppVoucher
import com.galsalin.domain.model.Order
import com.galsalin.domain.model.PayMethod
import com.galsalin.domain.model.PaymentMethodOption
import com.galsalin.domain.model.PeriodUnit
import com.galsalin.domain.model.Product
import com.galsalin.domain.model.ProductPrice
import com.galsalin.domain.model.PromotionType
import com.galsalin.domain.model.VoucherStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.log.Logger
import app.pricing.PricingSnapshot
import app.pricing.VoucherComparator
import app.brisanix.runWithTimeout
import com.galsalin.ui.GrpcFailoverExecutor
import app.prefs.AppPrefs
import java.util.Locale

/**
 * Each state is a private MutableStateFlow exposed as a read-only StateFlow, except a few whose
 * mutable flows are public (selected product id, payment index, purchase step, last error), so
 * callers can also write those directly.
 */
class PricingViewModel(
    val repository: GrpcFailoverExecutor,
    val prefs: AppPrefs
) : ViewModel() {

    private val productsState = MutableStateFlow<List<Product>>(emptyList())
    val productsFlow: StateFlow<List<Product>> = productsState.asStateFlow()
    /**
     * Goes up by one on every successful product load. StateFlow does not emit a value equal to
     * the current one, so collectors can see a reload through this counter even when the new
     * product list equals the old one.
     */
    private val productVersion = MutableStateFlow(0)
    val productVersionFlow: StateFlow<Int> = productVersion.asStateFlow()
    private val paymentMethodsState = MutableStateFlow<List<PaymentMethodOption>>(emptyList())
    val paymentMethodsFlow: StateFlow<List<PaymentMethodOption>> = paymentMethodsState.asStateFlow()
    private val vouchersState = MutableStateFlow<List<AppVoucher>>(emptyList())
    val vouchersFlow: StateFlow<List<AppVoucher>> = vouchersState.asStateFlow()
    private val userLabelState = MutableStateFlow<String?>(null)
    val userLabelFlow: StateFlow<String?> = userLabelState.asStateFlow()
    /**
     * Null when nothing is selected; loadProducts replaces it when the id is no longer in the
     * fetched list.
     */
    val selectedProductIdState = MutableStateFlow<Int?>(null)
    val selectedProductIdFlow: StateFlow<Int?> = selectedProductIdState.asStateFlow()
    /**
     * Index into paymentMethodsState; it can be out of range, and then t() returns null.
     */
    val selectedPaymentIndexState = MutableStateFlow(0)
    val selectedPaymentIndexFlow: StateFlow<Int> = selectedPaymentIndexState.asStateFlow()
    private val selectedVoucherState = MutableStateFlow<AppVoucher?>(null)
    val selectedVoucherFlow: StateFlow<AppVoucher?> = selectedVoucherState.asStateFlow()
    private val productsLoadingState = MutableStateFlow(false)
    val productsLoadingFlow: StateFlow<Boolean> = productsLoadingState.asStateFlow()
    private val paymentMethodsLoadingState = MutableStateFlow(false)
    val paymentMethodsLoadingFlow: StateFlow<Boolean> = paymentMethodsLoadingState.asStateFlow()
    private val vouchersLoadingState = MutableStateFlow(false)
    val vouchersLoadingFlow: StateFlow<Boolean> = vouchersLoadingState.asStateFlow()
    private val checkoutBusyState = MutableStateFlow(false)
    val checkoutBusyFlow: StateFlow<Boolean> = checkoutBusyState.asStateFlow()
    private val purchaseBusyState = MutableStateFlow(false)
    val purchaseBusyFlow: StateFlow<Boolean> = purchaseBusyState.asStateFlow()
    /**
     * Holds the promotion code of the voucher being claimed; while it is non-null, claimVoucher
     * ignores new requests.
     */
    private val pendingClaimState = MutableStateFlow<String?>(null)
    val pendingClaimFlow: StateFlow<String?> = pendingClaimState.asStateFlow()
    val purchaseStepState = MutableStateFlow<PaymentState>(PaymentState.Idle)
    val purchaseStepFlow: StateFlow<PaymentState> = purchaseStepState.asStateFlow()
    private val selectionOptionsState = MutableStateFlow<List<AppVoucher>>(emptyList())
    val selectionOptionsFlow: StateFlow<List<AppVoucher>> = selectionOptionsState.asStateFlow()
    private val promoEnabledState = MutableStateFlow(false)
    val promoEnabledFlow: StateFlow<Boolean> = promoEnabledState.asStateFlow()
    /**
     * Also carries the success text after a voucher claim, not only errors.
     */
    val lastErrorState = MutableStateFlow<String?>(null)
    val lastErrorFlow: StateFlow<String?> = lastErrorState.asStateFlow()
    var job: Job? = null

    /** The order history (loadOrders), newest first, and whether it is loading. */
    val _orders = MutableStateFlow<List<Order>>(emptyList())
    val isLoadingPromoOptions = MutableStateFlow(false)

    var auxiliaryJob: Job? = null

    /**
     * Only loadProducts takes this lock, so product loads apply one at a time while payment method
     * and voucher loads do not wait on it.
     */
    private val reloadMutex = Mutex()

    /**
     * Wall-clock milliseconds of the last successful load; 0 means not loaded and makes the TTL
     * check fail.
     */
    private var productsLoadedAt = 0L

    private var paymentMethodsLoadedAt = 0L

    private var vouchersLoadedAt = 0L

    /**
     * User key the voucher list was fetched for; a different key on the current session triggers
     * resetState.
     */
    private var vouchersLoadedUserId: String? = null

    /**
     * True only after a manual selectVoucher; while true, autoSelectVoucher leaves the selection
     * alone. It is cleared by selecting null, by refreshSelectedVoucher when the voucher stops
     * being AVAILABLE, and by resetState.
     */
    private var promoActive = false

    /**
     * Does nothing without a session. An empty list always reloads; otherwise it reloads only
     * after PAYMENT_METHODS_REFRESH_TTL_MS has passed since the last load.
     */
    fun refreshPaymentMethodsIfStale() {
        val session = prefs.currentSession() ?: return
        if (paymentMethodsState.value.isNotEmpty() &&
            System.currentTimeMillis() - paymentMethodsLoadedAt <= PAYMENT_METHODS_REFRESH_TTL_MS
        ) {
            return
        }
        viewModelScope.launch { loadPaymentMethods(session) }
    }

    fun refreshPaymentMethods() {
        val session = prefs.currentSession() ?: return
        viewModelScope.launch { loadPaymentMethods(session) }
    }

    /**
     * force skips the TTL check; an empty product list always reloads.
     */
    fun refreshProducts(force: Boolean = false) {
        val session = prefs.currentSession() ?: return
        if (!force && productsState.value.isNotEmpty() && System.currentTimeMillis() - productsLoadedAt <= PRODUCT_REFRESH_TTL_MS) {
            return
        }
        viewModelScope.launch { loadProducts(session) }
    }

    /**
     * A user change clears voucher state at once, before the launched load, so the old user's
     * vouchers are gone immediately. The cache check applies only when the user is unchanged.
     */
    fun refreshVouchers(force: Boolean = false) {
        val session = prefs.currentSession() ?: return
        val sameUser = session.userKey == vouchersLoadedUserId
        if (!sameUser) {
            resetState()
        }
        if (!force && sameUser && vouchersState.value.isNotEmpty() && System.currentTimeMillis() - vouchersLoadedAt <= VOUCHERS_REFRESH_TTL_MS) {
            return
        }
        viewModelScope.launch { loadVouchers(session) }
    }

    /**
     * Looks the selection up again by id so it holds the latest copy from vouchersState. If the
     * voucher is missing or no longer AVAILABLE, it drops both the selection and the manual flag.
     */
    fun refreshSelectedVoucher() {
        val selected = selectedVoucherState.value ?: return
        val updated = vouchersState.value.firstOrNull {
            it.id == selected.id && it.status == VoucherStatus.AVAILABLE
        }
        if (updated == null) {
            selectedVoucherState.value = null
            promoActive = false
            return
        }
        selectedVoucherState.value = updated
    }

    /**
     * Needs a selected product; a null payment method still allows selection.
     * refreshSelectedVoucher runs first, so a manual choice that has become unavailable is cleared
     * and promoActive turns false, and then the automatic pick can run. When nothing is eligible
     * the selection becomes null.
     */
    fun autoSelectVoucher() {
        val product = u() ?: return
        val payment = t()
        val uiLanguage = prefs.languageCode()
        refreshSelectedVoucher()
        if (promoActive) return

        val eligible = vouchersState.value
            .filter { it.status == VoucherStatus.AVAILABLE }
            .filter { isVoucherApplicable(it, product, payment) }

        selectedVoucherState.value = if (eligible.isEmpty()) {
            null
        } else {
            // When several vouchers are eligible, the one VoucherComparator ranks highest wins (the
            // larger discount for this product and UI language).
            eligible.maxWithOrNull(VoucherComparator(this, product, uiLanguage))
        }
    }

    /**
     * Selected payment option, or null when the list is empty or the index is out of range.
     */
    fun t(): PaymentMethodOption? = paymentMethodsState.value.getOrNull(selectedPaymentIndexState.value)

    /**
     * Selected product, or null when no id is selected or the id is not in the current list.
     */
    fun u(): Product? = productsState.value.firstOrNull { it.id == selectedProductIdState.value }

    /**
     * Chooses USD for crypto or PayPal, or when the UI language is not "zh", and RMB otherwise. It
     * then tries an exact trimmed, uppercased match, then a normalized match (CNY counts as RMB,
     * USDT as USD), then the other currency, then the first price. It returns null only when
     * prices is empty. Example: language "zh", a card payment, prices [CNY 30, USD 5]: the
     * preferred currency is RMB, there is no exact match, and CNY normalizes to RMB, so the result
     * is CNY 30.
     */
    fun findPriceFor(product: Product, uiLanguage: String): ProductPrice? {
        val payMethod = t()?.payMethod
        val preferredCurrency = when {
            payMethod == PayMethod.CRYPTO ||
                payMethod == PayMethod.PAYPAL ||
                uiLanguage != "zh" -> "USD"
            else -> "RMB"
        }

        val exactMatch = product.prices.firstOrNull {
            it.currency.trim().uppercase(Locale.ROOT) == preferredCurrency
        }
        if (exactMatch != null) return exactMatch

        val normalizedMatch = product.prices.firstOrNull {
            normalizeCurrency(it.currency) == preferredCurrency
        }
        if (normalizedMatch != null) return normalizedMatch

        val fallbackCurrency = if (preferredCurrency == "RMB") "USD" else "RMB"
        return product.prices.firstOrNull {
            normalizeCurrency(it.currency) == fallbackCurrency
        } ?: product.prices.firstOrNull()
    }

    /**
     * Stores the matching entry from vouchersState, not the object passed in. A voucher that is
     * not AVAILABLE in the current list is ignored and the previous selection stays.
     */
    fun selectVoucher(voucher: AppVoucher?) {
        if (voucher == null) {
            selectedVoucherState.value = null
            promoActive = false
            return
        }

        val matched = vouchersState.value.firstOrNull {
            it.id == voucher.id && it.status == VoucherStatus.AVAILABLE
        } ?: return

        selectedVoucherState.value = matched
        promoActive = true
    }

    /**
     * Worked example: base price 100 with a 20% product discount inside its window gives 80. A
     * DISCOUNT voucher of 10 takes off 8, leaving 72. A VOUCHER worth 90 in the same currency
     * would give -10, which is clamped to 0. Returns null when no product is selected or the
     * product has no price.
     */
    fun buildPricingSummary(): PricingSnapshot? {
        val product = u() ?: return null
        val price = findPriceFor(product, prefs.languageCode()) ?: return null
        val selectedVoucher = selectedVoucherState.value
        val payment = t()

        val basePrice = price.amount
        val discountPercent = product.discountPercent
        var appliedBaseDiscountPercent = 0.0
        if (discountPercent != null && discountPercent > 0.0) {
            val start = product.discountStartEpoch
            val end = product.discountEndEpoch
            // Epochs are compared in seconds. If either bound is missing, the product discount is
            // not applied at all.
            if (start != null && end != null) {
                // The product discount only counts inside its time window.
                val now = System.currentTimeMillis() / 1000
                appliedBaseDiscountPercent = if (start <= now && now <= end) discountPercent else 0.0
            }
        }
        // Despite its name, this holds the price after the product discount, not the amount taken
        // off.
        val baseDiscount =
            if (appliedBaseDiscountPercent > 0.0) (100.0 - appliedBaseDiscountPercent) * basePrice / 100.0
            else basePrice

        // The voucher is checked again here: it must be AVAILABLE, still be in the loaded list as
        // AVAILABLE, and apply to this product and payment. If any check fails, there is no
        // deduction and promoApplicable is false.
        val voucherAccepted = selectedVoucher
            ?.takeIf { voucher ->
                voucher.status == VoucherStatus.AVAILABLE &&
                    vouchersState.value.any { it.id == voucher.id && it.status == VoucherStatus.AVAILABLE } &&
                    isVoucherApplicable(voucher, product, payment)
            }
        val promoDeduction = if (voucherAccepted != null) {
            // DISCOUNT is a percentage of the already discounted price. VOUCHER is a fixed amount
            // in the price's currency, or 0 if the voucher has no price in that currency. FREEVIP
            // takes off no money.
            when (voucherAccepted.promoType) {
                PromotionType.DISCOUNT -> voucherAccepted.discount * baseDiscount / 100.0

                PromotionType.VOUCHER -> {
                    val currency = normalizeCurrency(price.currency)
                    voucherAccepted.prices.firstOrNull {
                        normalizeCurrency(it.currency) == currency
                    }?.amount ?: 0.0
                }

                PromotionType.FREEVIP -> 0.0
            }
        } else {
            0.0
        }
        var finalPrice = baseDiscount - promoDeduction
        if (finalPrice < 0.0) finalPrice = 0.0

        val currency = normalizeCurrency(price.currency)
        // The minimum comes from the payment option's extends map, keyed by currency. A missing or
        // unparsable value becomes 0, which means no minimum. Example: "min_usd_amount" = "1.5"
        // with a final price of 1.0 gives meetsMinimumAmount false.
        val minAmountKey = if (currency == "RMB") MIN_RMB_AMOUNT_KEY else MIN_USD_AMOUNT_KEY
        val minAmount = payment?.extends?.get(minAmountKey)?.trim()?.toDoubleOrNull() ?: 0.0
        val meetsMinimum = minAmount <= 0.0 || finalPrice >= minAmount

        return PricingSnapshot(
            currencyCode = currency,
            baseTotalAmount = basePrice,
            productDiscountPercent = appliedBaseDiscountPercent,
            baseDiscountedAmount = baseDiscount,
            promoDeduction = promoDeduction,
            finalAmount = finalPrice,
            minPayableAmount = minAmount,
            meetsMinimumAmount = meetsMinimum,
            promoApplicable = voucherAccepted != null,
            appliedVoucherId = voucherAccepted?.id
        )
    }

    /**
     * Returns without any feedback when the session, product, payment method or summary is
     * missing, or when the minimum is not met. The state goes to Creating before the coroutine
     * starts so the UI reacts at once. The order call's result becomes the next state, and any
     * exception sends it back to Idle.
     */
    fun startPurchase() {
        val session = prefs.currentSession() ?: return
        val product = u() ?: return
        val payment = t() ?: return
        prefs.languageCode()
        val summary = buildPricingSummary() ?: return
        if (!summary.meetsMinimumAmount) return

        val promotionCode =
            if (normalizeCurrency(summary.currencyCode) == "RMB") "RMB,discount" else "USD,discount"
        // 0 is sent when no voucher applies.
        val usedVoucherId = summary.appliedVoucherId ?: 0
        val preferredLanguage = prefs.preferredLanguage()

        TelemetryHub.tracker.logEvent(
            "aox_payment_click",
            mapOf("product_id" to product.id)
        )

        purchaseStepState.value = PaymentState.Creating
        viewModelScope.launch {
            try {
                purchaseStepState.value = repository.createOrder(
                    session,
                    payment,
                    product,
                    promotionCode,
                    usedVoucherId,
                    preferredLanguage
                )
            } catch (error: Exception) {
                Log.w(TAG, "Failed to create order: ${error.message}")
                purchaseStepState.value = PaymentState.Idle
            }
        }
    }

    /**
     * Only UNCLAIMED vouchers can be claimed, one claim at a time. On success the voucher is
     * marked claimed locally with the returned label, then the list is fetched again. The finally
     * block always clears the pending code, so a failed claim does not block the next one.
     */
    fun claimVoucher(voucher: AppVoucher) {
        if (voucher.status != VoucherStatus.UNCLAIMED || pendingClaimState.value != null) return
        val session = prefs.currentSession() ?: return
        val language = prefs.preferredLanguage()
        viewModelScope.launch {
            pendingClaimState.value = voucher.promotionCode
            try {
                val label = repository.claimVoucher(session, voucher.id, language)
                markVoucherClaimed(voucher.id, label)
                lastErrorState.value = pickLocalized("Voucher claimed.", "优惠券领取成功。")
                reloadVouchers()
            } catch (error: Exception) {
                Log.w(TAG, "Failed to claim voucher: ${error.message}")
                // A voucher the server reports as already redeemed is treated as claimed.
                val redeemed = error.message?.contains("already_redeemed", ignoreCase = true) == true
                lastErrorState.value = if (redeemed) pickLocalized("Voucher already claimed", "优惠券已领取")
                else pickLocalized("Failed to claim voucher", "领取优惠券失败")
                if (redeemed) {
                    // Uses the session's own label, since no label comes back on this path.
                    markVoucherClaimed(voucher.id, session.label)
                    reloadVouchers()
                }
            } finally {
                pendingClaimState.value = null
            }
        }
    }

    /**
     * Cancels the job held in job, if any, and returns the purchase flow to Idle.
     */
    fun resetPurchaseStep() {
        job?.cancel()
        purchaseStepState.value = PaymentState.Idle
    }

    /**
     * Unlike buildPricingSummary, a DISCOUNT here is a percentage of the undiscounted price, and
     * applicability is not checked. Example: price 100 with a 20% product discount and a 10%
     * voucher gives 10 here, but 8 in the summary.
     */
    fun calculateVoucherDiscount(voucher: AppVoucher, product: Product, uiLanguage: String): Double {
        val price = findPriceFor(product, uiLanguage) ?: return 0.0
        return when (voucher.promoType) {
            PromotionType.DISCOUNT -> voucher.discount * price.amount / 100
            PromotionType.VOUCHER -> {
                val currency = normalizeCurrency(price.currency)
                voucher.prices.firstOrNull { normalizeCurrency(it.currency) == currency }?.amount ?: 0.0
            }

            PromotionType.FREEVIP -> 0.0
        }
    }

    /**
     * Clears only voucher-related state, including the user label and the pending claim; products
     * and payment methods stay. Zeroing the timestamp and user key makes the next refreshVouchers
     * fetch again.
     */
    fun resetState() {
        vouchersState.value = emptyList()
        userLabelState.value = null
        selectedVoucherState.value = null
        pendingClaimState.value = null
        promoActive = false
        vouchersLoadedAt = 0L
        vouchersLoadedUserId = null
    }

    /**
     * Fetches common and user vouchers in parallel, each with a 10 s timeout, in "zhs" for
     * language "zh" and "en" otherwise. Inside coroutineScope, a failure in either request cancels
     * the other and propagates to the caller, and the state is left unchanged. Common vouchers the
     * user already holds are marked ALREADY_CLAIMED_HIDDEN. The result is user vouchers first,
     * then common ones.
     */
    suspend fun fetchVouchers(session: AppPrefs.Session) {
        val voucherLanguage = if (prefs.languageCode() == "zh") "zhs" else "en"
        val (commonVouchers, userVouchers) = coroutineScope {
            val common = async {
                repository.runWithTimeout(session, timeoutMs = 10_000L) { stub ->
                    stub.getCommonVouchers(session, voucherLanguage)
                }
            }
            val user = async {
                repository.runWithTimeout(session, timeoutMs = 10_000L) { stub ->
                    stub.getUserVouchers(session, voucherLanguage)
                }
            }
            common.await() to user.await()
        }

        val commonIds = commonVouchers.map { it.id }.toSet()
        val availableUserVouchers = userVouchers.filter { it.status == VoucherStatus.AVAILABLE }
        // Only AVAILABLE user vouchers can hide a common voucher.
        val claimedCommonIds = availableUserVouchers
            .mapNotNull { findPromotionId(it, commonIds) }
            .toMutableSet()
        val byFingerprint = commonVouchers.groupBy { voucherFingerprint(it) }
        val bySignature = commonVouchers.groupBy { voucherSignature(it) }

        // User vouchers without a promotion id are matched to a common voucher only when the match is unique.
        for (voucher in availableUserVouchers.filter { findPromotionId(it, commonIds) == null }) {
            val fingerprintMatches = byFingerprint[voucherFingerprint(voucher)] ?: emptyList()
            // The fingerprint is tried first because it is stricter. Every fingerprint contains
            // the signature, so each signature group is at least as large as the matching
            // fingerprint group. The signature fallback can therefore succeed only when the
            // fingerprint found no match, never when it found several.
            if (fingerprintMatches.size == 1) {
                claimedCommonIds.add(fingerprintMatches.first().id)
                continue
            }
            val signatureMatches = bySignature[voucherSignature(voucher)] ?: emptyList()
            if (signatureMatches.size == 1) {
                claimedCommonIds.add(signatureMatches.first().id)
            }
        }

        val markedCommon = commonVouchers.map { voucher ->
            if (voucher.id in claimedCommonIds) {
                voucher.copy(status = VoucherStatus.ALREADY_CLAIMED_HIDDEN)
            } else {
                voucher
            }
        }
        vouchersState.value = userVouchers + markedCommon
        userLabelState.value = session.label
        vouchersLoadedAt = System.currentTimeMillis()
        vouchersLoadedUserId = session.userKey
        Log.d(
            TAG,
            "Loaded ${vouchersState.value.size} vouchers (${userVouchers.size} user, ${commonVouchers.size} common)"
        )
    }

    /**
     * The lock is held across the network call, so a second load waits for the first to finish.
     * The loading flag is raised only when no products are shown yet, so a refresh over existing
     * data shows no spinner. Products without a positive price are dropped.
     */
    private suspend fun loadProducts(session: AppPrefs.Session) {
        reloadMutex.withLock {
        val language = prefs.languageCode()

        productsLoadingState.value = productsState.value.isEmpty()
        try {
            val fetched = repository.runWithTimeout(session, timeoutMs = 10_000L) { stub ->
                stub.getProducts(session, language)
            }.filter { product -> product.prices.any { it.amount > 0.0 } }

            productsState.value = fetched
            productVersion.value += 1

            productsLoadedAt = System.currentTimeMillis()
            Log.d(TAG, "Loaded ${fetched.size} products")

            if (Logger.debugEnabled) {
                val now = System.currentTimeMillis() / 1000
                Logger.debug(
                    TAG,
                    fetched.joinToString(
                        prefix = "Product promo state now=$now: ",
                        separator = " | ",
                        transform = { product ->
                            "id=${product.id} off=${product.discountPercent} start=${product.discountStartEpoch} end=${product.discountEndEpoch}"
                        }
                    )
                )
            }

            val selectedId = selectedProductIdState.value
            val selectedStillExists = selectedId != null && fetched.any { it.id == selectedId }
            // Keeps the current selection if it still exists; otherwise it picks the default
            // product, then the first one.
            if (!selectedStillExists) {
                selectedProductIdState.value = (fetched.firstOrNull { it.isDefault } ?: fetched.firstOrNull())?.id
            }

            if (fetched.isEmpty()) {
                selectedProductIdState.value = null
            }

            // A change in the product list can change which vouchers apply, so the voucher choice
            // is recomputed.
            autoSelectVoucher()
        } catch (error: Exception) {
            Log.w(TAG, "Failed to load products: ${error.message}")
        } finally {
            productsLoadingState.value = false
        }
        }
    }

    /**
     * The previous option is captured before the list is replaced, then found again in the new
     * list by payMethod and orderVendor, with index 0 if it is gone. Example: PayPal was at index
     * 2 and is now at 0, so the index becomes 0. If nothing valid was selected before, the old
     * index is kept when it fits the new list.
     */
    private suspend fun loadPaymentMethods(session: AppPrefs.Session) {
        val language = prefs.languageCode()

        paymentMethodsLoadingState.value = paymentMethodsState.value.isEmpty()
        try {
            val previous = t()
            val fetched = repository.runWithTimeout(session, timeoutMs = 10_000L) { stub ->
                stub.getPaymentMethods(session, language)
            }
            paymentMethodsState.value = fetched

            val newIndex = if (fetched.isEmpty()) {
                0
            } else if (previous != null) {
                fetched.indexOfFirst { option ->
                    option.payMethod == previous.payMethod && option.orderVendor == previous.orderVendor
                }.takeIf { it >= 0 } ?: 0
            } else {
                selectedPaymentIndexState.value.takeIf { it in fetched.indices } ?: 0
            }

            selectedPaymentIndexState.value = newIndex

            paymentMethodsLoadedAt = System.currentTimeMillis()
            Log.d(TAG, "Loaded ${fetched.size} payment methods")

            // The payment method changes which vouchers apply (in-app store payments) and which
            // currency is used, so the voucher choice is recomputed.
            autoSelectVoucher()
        } catch (error: Exception) {
            Log.w(TAG, "Failed to load payment methods: ${error.message}")
        } finally {
            paymentMethodsLoadingState.value = false
        }
    }

    /**
     * Checks the user again because the session can change between refreshVouchers and this
     * coroutine running.
     */
    private suspend fun loadVouchers(session: AppPrefs.Session) {
        if (session.userKey != vouchersLoadedUserId) {
            resetState()
        }
        vouchersLoadingState.value = vouchersState.value.isEmpty()
        try {
            fetchVouchers(session)
            autoSelectVoucher()
        } catch (error: Exception) {
            Log.w(TAG, "Failed to load vouchers: ${error.message}")
        } finally {
            vouchersLoadingState.value = false
        }
    }

    /**
     * Reads the current session again and neither shows a loading flag nor calls
     * autoSelectVoucher. Errors are only logged, so the local update from markVoucherClaimed
     * stays.
     */
    private suspend fun reloadVouchers() {
        val session = prefs.currentSession() ?: return
        try {
            fetchVouchers(session)
        } catch (error: Exception) {
            Log.w(TAG, "Failed to reload vouchers: ${error.message}")
        }
    }

    /**
     * Local update ahead of the reload: only an UNCLAIMED entry with this id is hidden. The
     * selection is then resolved again and picked automatically.
     */
    private fun markVoucherClaimed(voucherId: Int, label: String?) {
        vouchersState.value = vouchersState.value.map { voucher ->
            if (voucher.id == voucherId && voucher.status == VoucherStatus.UNCLAIMED) {
                voucher.copy(status = VoucherStatus.ALREADY_CLAIMED_HIDDEN)
            } else {
                voucher
            }
        }
        userLabelState.value = label
        refreshSelectedVoucher()
        autoSelectVoucher()
    }

    /**
     * Follows the device's default locale, not prefs.languageCode().
     */
    private fun pickLocalized(english: String, chinese: String): String =
        if (Locale.getDefault().language.startsWith("zh")) chinese else english

    companion object {
        private const val TAG = "PricingVM"
        private const val MIN_RMB_AMOUNT_KEY = "min_rmb_amount"
        private const val MIN_USD_AMOUNT_KEY = "min_usd_amount"
        /**
         * 5 minutes = 300,000 ms.
         */
        private const val PRODUCT_REFRESH_TTL_MS = 5 * 60 * 1000L
        private const val PAYMENT_METHODS_REFRESH_TTL_MS = 5 * 60 * 1000L
        private const val VOUCHERS_REFRESH_TTL_MS = 5 * 60 * 1000L

        /**
         * Trims and uppercases the code, mapping CNY to RMB and USDT to USD. Example: " usdt "
         * gives "USD" and "eur" gives "EUR".
         */
        fun normalizeCurrency(code: String): String {
            val trimmed = code.trim()
            return when (trimmed.uppercase(Locale.ROOT)) {
                "CNY" -> "RMB"
                "USDT" -> "USD"
                else -> code.trim().uppercase(Locale.ROOT)
            }
        }

        /**
         * "P123" or "p123" gives 123 and "123" gives 123. A code such as "PX" fails to parse, and
         * then the extends keys are tried in the listed order. Last, the voucher's own id is used,
         * but only if it is a common voucher id. An empty code goes straight to the extends keys.
         */
        fun findPromotionId(voucher: AppVoucher, commonVoucherIds: Set<Int>): Int? {
            val code = voucher.promotionCode.trim()
            val fromFull = if (code.startsWith("P", ignoreCase = true)) {
                code.drop(1).toIntOrNull(10)
            } else if (code.isNotEmpty()) {
                code.toIntOrNull(10)
            } else {
                null
            }
            if (fromFull != null) return fromFull

            val fromExtends = listOf("promotion_id", "promote_id", "promotionId", "promoteId")
                .asSequence()
                .mapNotNull { key -> voucher.extends[key]?.trim()?.toIntOrNull(10) }
                .firstOrNull()
            if (fromExtends != null) return fromExtends

            return voucher.id.takeIf { it in commonVoucherIds }
        }

        /**
         * Prices and product codes are sorted, so their order does not matter. Example: [USD 5.0,
         * RMB 30.0] gives "RMB:30.0,USD:5.0". The id, dates and texts are left out, so the same
         * offer from two lists produces the same signature.
         */
        fun voucherSignature(voucher: AppVoucher): String {
            val priceSignature = voucher.prices
                .map { "${normalizeCurrency(it.currency)}:${it.amount}" }
                .sorted()
                .joinToString(",")
            val productSignature = voucher.productCodes
                .map { it.trim().lowercase(Locale.ROOT) }
                .filter { it.isNotEmpty() }
                .sorted()
                .joinToString(",")
            return listOf(
                voucher.promoType.name,
                priceSignature,
                voucher.freeVipCount.toString(),
                voucher.freeVipUnit.name,
                voucher.discount.toString(),
                productSignature
            ).joinToString("|")
        }

        /**
         * Adds the validity window and the trimmed, lowercased title and content to the signature.
         */
        fun voucherFingerprint(voucher: AppVoucher): String {
            return listOf(
                voucherSignature(voucher),
                voucher.startTimeEpochSeconds.toString(),
                voucher.endTimeEpochSeconds.toString(),
                voucher.title.trim().lowercase(Locale.ROOT),
                voucher.content.trim().lowercase(Locale.ROOT)
            ).joinToString("|")
        }

        /**
         * A null payment skips the in-app store check. An empty productCodes list applies to every
         * product. Otherwise the product's code is its normal period count plus a unit letter, for
         * example 3 months gives "3m", checked against voucher.productCodes as stored. A product
         * with no positive count, or with a unit that has no letter, yields no code and is not
         * rejected.
         */
        fun isVoucherApplicable(
            voucher: AppVoucher,
            product: Product,
            payment: PaymentMethodOption?
        ): Boolean {
            // In-app store payments only accept free-VIP promotions.
            if (payment != null &&
                (payment.payMethod == PayMethod.IAPAPPLE || payment.payMethod == PayMethod.IAPGOOGLE) &&
                voucher.promoType != PromotionType.FREEVIP
            ) {
                return false
            }
            if (voucher.productCodes.isNotEmpty()) {
                val currentCode = if (product.normalPeriodCount > 0) {
                    val suffix = when (product.normalPeriodUnit) {
                        PeriodUnit.DAY -> "d"
                        PeriodUnit.WEEK -> "w"
                        PeriodUnit.MONTH -> "m"
                        PeriodUnit.YEAR -> "y"
                        else -> null
                    }
                    suffix?.let { "${product.normalPeriodCount}$it" }
                } else {
                    null
                }
                if (currentCode != null && currentCode !in voucher.productCodes) {
                    return false
                }
            }
            return true
        }

        /**
         * A month counts as 30 days (43,200 minutes) and a year as 365 days (525,600 minutes). A
         * count of zero or less gives 0. Example: 2 weeks gives 20,160. The multiplication is done
         * in Int.
         */
        fun freeVipMinutes(voucher: AppVoucher): Int {
            if (voucher.freeVipCount <= 0) return 0
            return when (voucher.freeVipUnit) {
                PeriodUnit.MINUTES -> voucher.freeVipCount
                PeriodUnit.HOUR -> voucher.freeVipCount * 60
                PeriodUnit.DAY -> voucher.freeVipCount * 1_440
                PeriodUnit.WEEK -> voucher.freeVipCount * 10_080
                PeriodUnit.MONTH -> voucher.freeVipCount * 43_200
                PeriodUnit.YEAR -> voucher.freeVipCount * 525_600
            }
        }
    }
}
