@file:JvmName("PricingComposables")

package com.galsalin.ui.pricing

// The pricing screen, written readable from its decompiled twin PricingComposables.java (left out
// of the build): the plans with their prices and promotions, the voucher row, the payment methods,
// the pay button and the order's progress. The facade keeps the twin's class name, so the Java
// comparators of app/pricing call totalDays here.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pricing.ChainedProductComparator
import app.pricing.PricingSnapshot
import app.pricing.ProductPriceComparator
import app.pricing.SaveDisplayComparator
import app.ui2.VoucherText
import com.galsalin.domain.model.AppVoucher
import com.galsalin.domain.model.PayMethod
import com.galsalin.domain.model.PaymentMethodOption
import com.galsalin.domain.model.PeriodUnit
import com.galsalin.domain.model.Product
import com.galsalin.domain.model.ProductPrice
import com.galsalin.ui.AoxPrimaryBottomNav
import com.galsalin.ui.AoxPrimaryBottomNavStyle
import com.galsalin.ui.AoxPrimaryTab
import com.galsalin.ui.handleAoxPrimaryTabClick
import kotlinx.coroutines.delay
import java.util.Locale

private val ColorHeaderBackground = Color(0xFFFAF9F0)
private val ColorAccent = Color(0xFFFF8A00)
private val ColorSecondary = Color(0xFFD6D6E4)
private val ColorHighlight = Color(0xFFFFFBF5)
private val ColorText = Color(0xFF8A8A94)
private val ColorSubtle = Color(0xFF1D1D1D)
private val ColorDanger = Color(0xFFE53935)
private val ColorSelectedBorder = Color(0xFFFB6434)
private val ColorWarningBackground = Color(0xFFFDF4F4)
private val ColorWarning = Color(0xFFAF6F5A)

private fun pick(en: String, zh: String): String = VoucherText.pickByLanguage(en, zh)

/**
 * The pricing page. [onApply] opens an order's pay page (the router hands it to the browser);
 * [onClose] leaves the page after a purchase; the bottom tabs go home, to the node list or to the
 * account page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PricingScreen(
    model: PricingViewModel,
    onClose: () -> Unit,
    onApply: (String) -> Unit,
    onOpenHome: () -> Unit,
    onOpenNodePage: () -> Unit,
    onOpenAccount: () -> Unit,
) {
    val products by model.productsFlow.collectAsState()
    val version by model.productVersionFlow.collectAsState()
    val selectedProductId by model.selectedProductIdFlow.collectAsState()
    val paymentMethods by model.paymentMethodsFlow.collectAsState()
    val selectedMethod by model.selectedPaymentIndexFlow.collectAsState()
    val selectedVoucher by model.selectedVoucherFlow.collectAsState()
    val vouchers by model.vouchersFlow.collectAsState()
    val loading by model.productsLoadingFlow.collectAsState()
    val loadingPayTypes by model.paymentMethodsLoadingFlow.collectAsState()
    val refreshing by model.checkoutBusyFlow.collectAsState()
    val stepState = model.purchaseStepFlow.collectAsState()
    val lastErrorValue = model.lastErrorFlow.collectAsState()
    val lastError by lastErrorValue
    // Seconds since the epoch: promotion windows and the countdown are compared in seconds.
    val nowState = remember { mutableStateOf<Long?>(System.currentTimeMillis() / 1000) }
    var pickerOpen by remember { mutableStateOf(false) }

    // Logs the visit, refreshes products, payment methods and vouchers, then ticks every second.
    LaunchedEffect(model) { pricingScreenClockCoroutine(model, nowState) }
    // While the page is shown the products reload every 30 s.
    LaunchedEffect(model) {
        while (true) {
            delay(30_000L)
            model.refreshProducts(true)
        }
    }
    // A new order's pay page is handed to onApply, then the order is polled.
    val step = stepState.value
    LaunchedEffect(step) { PricingSelectionEffect(onApply, model, stepState, null).invokeSuspend(Unit) }
    // A message (a voucher claim's outcome) clears itself 2.5 s after it shows.
    LaunchedEffect(lastError) { model.clearMessageCoroutine(lastErrorValue) }

    val now = nowState.value ?: 0L
    // Longest plans first; the best deal has the highest "save" figure, then the longest term.
    val sortedProducts = remember(products, version) { products.sortedWith(ProductPriceComparator<Product>()) }
    val bestDealId = remember(products, version) {
        products.maxWithOrNull(ChainedProductComparator<Product>(SaveDisplayComparator<Product>()))?.id
    }
    // The latest end of the promotions running now; the countdown runs to it.
    val latestEnd = remember(products, version, now) {
        products.mapNotNull { resolvePromotion(it, now).takeIf { p -> p.isActive }?.endEpochSeconds }.maxOrNull()
    }
    // A promotion starting or ending changes the prices, so the voucher pick is redone.
    val promotionKey = remember(products, version, now) {
        products.joinToString("|") { "${it.id}:${resolvePromotion(it, now)}" }
    }
    LaunchedEffect(promotionKey) {
        if (vouchers.isNotEmpty() && products.isNotEmpty()) model.autoSelectVoucher()
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().background(ColorHeaderBackground).statusBarsPadding()) {
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = {
                    nowState.value = System.currentTimeMillis() / 1000
                    model.refreshProducts(true)
                    model.refreshPaymentMethods()
                    model.refreshVouchers(true)
                },
                modifier = Modifier.weight(1f),
            ) {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    item {
                        Text(pick("Get the Best VPN Plan!", "立即购买最佳 VPN 套餐！"), color = ColorSubtle, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    }
                    if (latestEnd != null) {
                        item { CountdownClock(latestEnd) { model.refreshProducts(true) } }
                    }
                    if (loading && products.isEmpty()) {
                        item { Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator(color = ColorAccent) } }
                    }
                    items(sortedProducts, key = { it.id }) { product ->
                        ProductCard(product, product.id == selectedProductId, bestDealId, now) {
                            model.selectedProductIdState.value = product.id
                            model.autoSelectVoucher()
                        }
                    }
                    item { PrivilegeList() }
                }
            }
            CheckoutSection(
                vouchers, selectedVoucher, model.buildPricingSummary(), paymentMethods, selectedMethod,
                loading || loadingPayTypes, step,
                onVoucherClick = { pickerOpen = true },
                onMethodSelected = { index ->
                    model.selectedPaymentIndexState.value = index
                    model.autoSelectVoucher()
                },
                onPay = { model.startPurchase() },
            )
            HorizontalDivider(color = Color(0xFFE0E0E0))
            AoxPrimaryBottomNav(
                selectedTab = AoxPrimaryTab.Pricing,
                onTabClick = { tab -> handleAoxPrimaryTabClick(tab, AoxPrimaryTab.Pricing, onOpenHome, onOpenNodePage, {}, onOpenAccount) },
                style = AoxPrimaryBottomNavStyle(selectedColor = ColorAccent, unselectedColor = ColorText),
            )
        }
        // The picker is drawn below the message, so a claim's outcome shows over it.
        if (pickerOpen) {
            VoucherScreen(model, onClose = { pickerOpen = false }, onPicked = { pickerOpen = false })
        }
        lastError?.let { error ->
            Text(
                error, color = Color.White, fontSize = 14.sp,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 60.dp)
                    .background(Color(0xCC333333), RoundedCornerShape(8.dp)).padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
        OrderStatusContent(
            step,
            onCancel = { model.resetPurchaseStep() },
            onRetry = {
                model.resetPurchaseStep()
                model.startPurchase()
            },
            onDone = {
                model.resetPurchaseStep()
                onClose()
            },
        )
    }
}

/**
 * One plan: its term, promotion badge, price in the user's currency (RMB for a Chinese device
 * language, else USD; else the last price), the list price struck through while a discount runs,
 * else the price per day, and the "Popular!" or "Best Deal!" tag.
 */
@Composable
fun ProductCard(product: Product, selected: Boolean, bestDealId: Int?, now: Long, onClick: () -> Unit) {
    val zh = Locale.getDefault().language.equals("zh", ignoreCase = true)
    val preferredCurrency = if (zh) "RMB" else "USD"
    val price: ProductPrice? = product.prices.firstOrNull { it.currency.equals(preferredCurrency, ignoreCase = true) }
        ?: product.prices.lastOrNull()
    val count = product.normalPeriodCount
    val plural = if (count > 1) "s" else ""
    val periodLabel = if (count <= 0) "" else when (product.normalPeriodUnit) {
        PeriodUnit.YEAR -> pick("$count Year$plural", "${count}年")
        PeriodUnit.MONTH -> pick("$count Month$plural", "${count}个月")
        PeriodUnit.WEEK -> pick("$count Week$plural", "${count}周")
        PeriodUnit.DAY -> pick("$count Day$plural", "${count}天")
        PeriodUnit.HOUR -> pick("$count Hour$plural", "${count}小时")
        PeriodUnit.MINUTES -> pick("$count Min$plural", "${count}分钟")
    }
    val promotion = resolvePromotion(product, now)
    val discounted = promotion.isActive && promotion.discountPercent > 0.0 && price != null
    // 20 % off 50.00 gives 40.00; without a running discount the list price stands.
    val finalAmount = price?.let { if (discounted) (100.0 - promotion.discountPercent) * it.amount / 100.0 else it.amount }
    val perDay = price?.let { it.amount / totalDays(product) }
    val badge = when {
        !promotion.isActive -> null
        promotion.discountPercent > 0.0 -> {
            val percent = promotion.discountPercent
            val text = if (percent == percent.toLong().toDouble()) percent.toLong().toString()
            else String.format(Locale.US, "%.2f", percent).trimEnd('0')
            pick("$text% OFF", "$text% 优惠")
        }
        promotion.freeBonusCount > 0 -> {
            // Unit code 1 is weeks, 2 months, anything else days.
            val unit = when (promotion.freeBonusUnit) {
                1 -> pick("W", "周")
                2 -> pick("M", "个月")
                else -> pick("D", "天")
            }
            val n = promotion.freeBonusCount
            pick("FREE $n $unit" + (if (n > 1 && !zh) "s" else ""), "送 $n$unit")
        }
        else -> null
    }
    // A default plan is "Popular!"; the best deal, when it is not the default, "Best Deal!".
    val tag = when {
        product.isDefault -> pick("Popular!", "最受欢迎")
        bestDealId != null && product.id == bestDealId -> pick("Best Deal!", "最佳选择")
        else -> null
    }
    val shape = RoundedCornerShape(12.dp)
    Box(
        Modifier.fillMaxWidth()
            .border(if (selected) 2.dp else 1.dp, if (selected) ColorAccent else ColorSecondary, shape)
            .background(if (selected) ColorHighlight else Color.White, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(periodLabel, color = ColorSubtle, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
                if (badge != null) {
                    Text(
                        badge, color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold,
                        modifier = Modifier.background(ColorSelectedBorder, RoundedCornerShape(7.dp)).padding(horizontal = 5.dp),
                    )
                }
                if (tag != null) Text(tag, color = ColorSelectedBorder, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
            if (price != null && finalAmount != null) {
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        "${price.currency} ${String.format("%.2f", finalAmount)}",
                        color = if (promotion.isActive) ColorSelectedBorder else ColorSubtle, fontSize = 19.sp, fontWeight = FontWeight.Bold,
                    )
                    if (discounted) {
                        Text("${price.currency} ${String.format("%.2f", price.amount)}", color = ColorText, fontSize = 11.sp, textDecoration = TextDecoration.LineThrough)
                    } else if (perDay != null) {
                        Text("${price.currency} ${String.format("%.2f", perDay)}/" + pick("day", "天"), color = ColorText, fontSize = 11.sp)
                    }
                }
            }
        }
    }
}

/** The six VIP privileges, in this order. */
@Composable
private fun PrivilegeList() {
    val items = listOf(
        "Ad-Free" to "纯净无广告", "Global Server" to "覆盖全球", "High Speed" to "快速流畅",
        "5 Devices" to "5个设备", "Unlimited Bandwidth" to "无限流量", "VIP Service" to "VIP服务",
    )
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(pick("VIP Member Privileges", "VIP 会员特权"), color = ColorSubtle, fontWeight = FontWeight.Bold)
        items.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { (en, zh) -> Text(pick(en, zh), Modifier.weight(1f).padding(4.dp), color = ColorText, fontSize = 12.sp, textAlign = TextAlign.Center) }
            }
        }
    }
}

/**
 * The checkout: the voucher row (with the not-applicable warning), the payment methods, the
 * refund note, the pay button and, below the minimum, the minimum amount. Pay is enabled only
 * with a price that meets the minimum, nothing loading, and no purchase under way.
 */
@Composable
fun CheckoutSection(
    vouchers: List<AppVoucher>,
    voucher: AppVoucher?,
    snapshot: PricingSnapshot?,
    paymentMethods: List<PaymentMethodOption>,
    selectedMethod: Int,
    busy: Boolean,
    paymentState: PaymentState,
    onVoucherClick: () -> Unit,
    onMethodSelected: (Int) -> Unit,
    onPay: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 10.dp)) {
        if (vouchers.isNotEmpty() && voucher != null && snapshot != null && !snapshot.promoApplicable) {
            VoucherNotApplicable()
        }
        if (vouchers.isNotEmpty()) {
            VoucherRow(
                voucher?.let { VoucherText.getLocalizedTitle(it) }, snapshot?.promoApplicable == true,
                snapshot?.promoDeduction, snapshot?.currencyCode, onVoucherClick,
            )
        }
        if (paymentMethods.isNotEmpty()) {
            Text(pick("Select payment method", "选择支付方式"), color = ColorSubtle, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            PaymentMethodSelector(paymentMethods, selectedMethod, onMethodSelected)
        }
        Text(
            pick("Please take note that no refund will be given during subscription period.", "请注意，订阅期间不提供退款。"),
            color = ColorText, fontSize = 11.sp,
        )
        val payEnabled = snapshot != null && snapshot.meetsMinimumAmount && !busy && paymentState == PaymentState.Idle
        PayButton(snapshot, payEnabled, onPay)
        if (snapshot != null && !snapshot.meetsMinimumAmount) {
            val currency = snapshot.currencyCode
            Text(
                pick("Minimum order amount", "最低支付金额") + ": " + currencySymbol(currency) +
                    String.format("%.2f", snapshot.minPayableAmount) + " " + currency,
                Modifier.fillMaxWidth().padding(top = 6.dp), color = ColorDanger, fontSize = 12.sp, textAlign = TextAlign.Center,
            )
        }
    }
}

/** "Pay $8.00 USD"; with a discount a second line: the list price struck through and what is saved. */
@Composable
private fun PayButton(snapshot: PricingSnapshot?, enabled: Boolean, onClick: () -> Unit) {
    val savings = snapshot?.let { it.baseTotalAmount - it.finalAmount } ?: 0.0
    val hasDiscount = snapshot != null && (snapshot.productDiscountPercent > 0.0 || snapshot.promoDeduction > 0.0)
    Button(
        onClick, Modifier.fillMaxWidth().height(if (hasDiscount) 56.dp else 48.dp), enabled,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ColorAccent, disabledContainerColor = ColorAccent.copy(alpha = 0.5f)),
    ) {
        if (snapshot == null) {
            Text(pick("Pay", "支付"))
        } else {
            val currency = snapshot.currencyCode
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(pick("Pay", "支付") + " " + currencySymbol(currency) + String.format("%.2f", snapshot.finalAmount) + " " + currency, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                if (hasDiscount && savings > 0.0) {
                    Row {
                        Text("$currency " + String.format("%.2f", snapshot.baseTotalAmount), fontSize = 11.sp, textDecoration = TextDecoration.LineThrough)
                        Text(" " + pick("Saved", "立省") + " $currency " + String.format("%.2f", savings), fontSize = 11.sp)
                    }
                }
            }
        }
    }
}

/** The payment methods in a row; the chosen one is outlined. */
@Composable
fun PaymentMethodSelector(options: List<PaymentMethodOption>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEachIndexed { index, option ->
            val selected = index == selectedIndex
            val label = when (option.payMethod) {
                PayMethod.ALI -> pick("Alipay", "支付宝")
                PayMethod.WECHAT -> pick("WeChat Pay", "微信支付")
                PayMethod.CARD -> pick("Card", "信用卡")
                PayMethod.CRYPTO -> "USDT"
                PayMethod.IAPGOOGLE -> pick("Google Play", "谷歌商店")
                PayMethod.GOOGLE -> pick("Google Pay", "Google 支付")
                PayMethod.PAYPAL -> "PayPal"
                PayMethod.APPLE -> "Apple Pay"
                PayMethod.IAPAPPLE -> "App Store"
            }
            Text(
                label, fontSize = 12.sp, color = if (selected) ColorAccent else ColorSubtle, textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f)
                    .border(if (selected) 2.dp else 1.dp, if (selected) ColorAccent else ColorSecondary, RoundedCornerShape(8.dp))
                    .clickable { onSelect(index) }.padding(vertical = 10.dp),
            )
        }
    }
}

/**
 * The voucher row: the chosen voucher's name (else "Platform Voucher"), then "-$3.00 Off" when it
 * applies with a positive discount, "Select Voucher" when none is chosen, else "View Vouchers".
 */
@Composable
fun VoucherRow(voucherName: String?, applicable: Boolean, discount: Double?, currency: String?, onClick: () -> Unit) {
    val title = voucherName?.takeIf { it.isNotEmpty() } ?: pick("Platform Voucher", "平台优惠券")
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = ColorSubtle, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1)
        if (voucherName != null && applicable && discount != null && discount > 0.0) {
            Text(
                "-" + currencySymbol(currency ?: "USD") + String.format("%.2f", discount) + " " + pick("Off", "抵扣"),
                color = Color(0xFFCC874D), fontSize = 14.sp, fontWeight = FontWeight.Medium,
            )
        } else if (voucherName == null) {
            Text(pick("Select Voucher", "选择优惠券"), color = ColorText, fontSize = 13.sp)
        } else {
            Text(pick("View Vouchers", "查看优惠券"), color = ColorText, fontSize = 13.sp)
        }
    }
}

@Composable
private fun VoucherNotApplicable() {
    Text(
        pick(
            "The voucher does not apply to selected VIP Plan, try to select another plan or voucher.",
            "该优惠券不适用于当前 VIP 套餐，请尝试选择其他套餐或优惠券。",
        ),
        Modifier.fillMaxWidth().background(ColorWarningBackground, RoundedCornerShape(12.dp)).padding(horizontal = 14.dp, vertical = 10.dp),
        color = ColorWarning, fontSize = 12.sp, fontWeight = FontWeight.Medium,
    )
}

/**
 * Counts down to [endEpoch] (epoch seconds) as days, hours, minutes and seconds, two digits each;
 * at zero it calls [onFinished] and shows nothing.
 */
@Composable
fun CountdownClock(endEpoch: Long, onFinished: () -> Unit) {
    val remaining = remember { mutableStateOf((endEpoch - System.currentTimeMillis() / 1000).coerceAtLeast(0L)) }
    LaunchedEffect(endEpoch, onFinished) { promotionCountdownCoroutine(endEpoch, onFinished, remaining) }
    val left = remaining.value
    if (left <= 0L) return
    // 93784 s gives 01 DAY 02 HR 03 MIN 04 SEC.
    val parts = listOf(
        left / 86_400 to pick("DAY", "天"), left % 86_400 / 3_600 to pick("HR", "时"),
        left % 3_600 / 60 to pick("MIN", "分"), left % 60 to pick("SEC", "秒"),
    )
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        parts.forEachIndexed { i, (value, label) ->
            if (i > 0) Text(":", color = ColorSubtle, fontWeight = FontWeight.Bold)
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(String.format("%02d", value), color = ColorSelectedBorder, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(label, color = ColorText, fontSize = 10.sp)
            }
        }
    }
}

/**
 * The purchase's progress over the page: creating the order, waiting for payment (with Cancel),
 * processing, failed (Cancel, Retry) or done (thank you). Idle and Paying show nothing.
 */
@Composable
fun OrderStatusContent(state: PaymentState, onCancel: () -> Unit, onRetry: () -> Unit, onDone: () -> Unit) {
    if (state is PaymentState.Idle || state is PaymentState.Paying) return
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000))
            // Swallows taps so they don't reach the page behind.
            .clickable(remember { MutableInteractionSource() }, null) {},
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(32.dp).background(Color.White, RoundedCornerShape(16.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state) {
                is PaymentState.Success -> {
                    Text(pick("Thank you!", "感谢您！"), color = ColorSubtle, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text(pick("You have successfully purchased a VIP plan.", "您已成功购买 VIP 套餐。"), color = ColorText, textAlign = TextAlign.Center)
                    Button(onDone, colors = ButtonDefaults.buttonColors(containerColor = ColorAccent)) { Text(pick("Done", "完成")) }
                }
                is PaymentState.Failed -> {
                    Text(pick("Payment Failed", "支付失败"), color = ColorSubtle, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(state.message, color = ColorText, fontSize = 14.sp, textAlign = TextAlign.Center)
                    Row {
                        TextButton(onCancel) { Text(pick("Cancel", "取消"), color = ColorText) }
                        Spacer(Modifier.width(8.dp))
                        Button(onRetry, colors = ButtonDefaults.buttonColors(containerColor = ColorAccent)) { Text(pick("Retry", "重试")) }
                    }
                }
                else -> {
                    CircularProgressIndicator(color = ColorAccent)
                    val message = when (state) {
                        is PaymentState.Creating -> pick("Creating order...", "正在创建订单...")
                        is PaymentState.Polling -> pick("Waiting for payment...", "等待支付中...")
                        else -> pick("Processing...", "处理中...")
                    }
                    Text(message, Modifier.padding(top = 12.dp), color = ColorSubtle)
                    if (state is PaymentState.Polling) TextButton(onCancel) { Text(pick("Cancel", "取消"), color = ColorText) }
                }
            }
        }
    }
}

/** Approximate length of a term in days: a year 365, a month 30, a week 7; hours and minutes at least 1. */
fun periodToDays(count: Int, unit: PeriodUnit): Int {
    if (count <= 0) return 0
    return when (unit) {
        PeriodUnit.YEAR -> count * 365
        PeriodUnit.MONTH -> count * 30
        PeriodUnit.WEEK -> count * 7
        PeriodUnit.DAY -> count
        PeriodUnit.HOUR -> maxOf(count / 24, 1)
        PeriodUnit.MINUTES -> maxOf(count / 1440, 1)
    }
}

/** The normal plus the presented term in days, never below 1 (the per-day price divides by it). */
fun totalDays(product: Product): Int =
    maxOf(periodToDays(product.presenterPeriodCount, product.presenterPeriodUnit) + periodToDays(product.normalPeriodCount, product.normalPeriodUnit), 1)

/**
 * The plan's promotion at [now] (epoch seconds): active only with a start and an end, a positive
 * percent or free time, and now inside the window (both ends included). Inactive, every field is
 * empty.
 */
fun resolvePromotion(product: Product, now: Long): ProductPromotion {
    val percent = product.discountPercent ?: 0.0
    val freeCount = product.freeTimeDisplay?.toIntOrNull(10) ?: 0
    val freeUnit = product.freeUnitDisplay?.toIntOrNull(10)
    val start = product.discountStartEpoch
    val end = product.discountEndEpoch
    val active = start != null && end != null && (percent > 0.0 || freeCount > 0) && now in start..end
    return if (active) ProductPromotion(true, end, percent, freeCount, freeUnit) else ProductPromotion(false, null, 0.0, 0, null)
}

/** ¥ for CNY and RMB, € for EUR, £ for GBP, $ for USD (any case); any other code as given plus a space. */
fun currencySymbol(currency: String): String = when (currency.uppercase(Locale.ROOT)) {
    "CNY", "RMB" -> "¥"
    "EUR" -> "€"
    "GBP" -> "£"
    "USD" -> "$"
    else -> "$currency "
}
