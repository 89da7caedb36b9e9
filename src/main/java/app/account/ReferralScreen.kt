/*
 * Renders the referral page from state that a loader fills in the background. ReferralScreen
 * builds its prefs and fail-over executor once per application context, creates empty state
 * holders and hands them to ReferralPageLoader, keyed on the trimmed code. Each recomposition then
 * reads those holders to derive the header, the reward phrase, both step cards, the share text and
 * the counters. A non-blank share link triggers referralQrCode on the IO dispatcher, and the
 * button row shows the bitmap once it is ready. runWithTimeout wraps one gateway call in the
 * executor's fail-over and bounds it with a timeout.
 */
package app.account

import android.content.ClipData
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachMoney
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Redeem
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import com.galsalin.domain.model.PromotionType
import java.util.Locale
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galsalin.R
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.brisanix.BrisaNixMvpGateway
import com.galsalin.domain.model.ReferralContent
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.GrpcFailoverExecutor
import com.galsalin.ui.account.AoxPage
import com.galsalin.ui.localizedMessage
import kotlinx.coroutines.withTimeout

/**
 * The referral screen: how referring pays for both sides, the user's own code with its share
 * link (copy, share), and how many friends signed up and bought, with the VIP days collected.
 * The readable copy of the decompiled ReferralScreenKt; ReferralPageLoader loads its data.
 */
@Composable
fun ReferralScreen(referralCode: String?, onBack: () -> Unit) {
    val context = LocalContext.current
    val appContext = context.applicationContext
    // Both remembers are keyed on the application context, so recompositions reuse the same prefs
    // and executor instead of building new ones.
    val prefs = remember(appContext) { AppPrefs(appContext) }
    val api = remember(appContext) { GrpcFailoverExecutor(GrpcGatewayFactory(appContext), GrpcHostManager(prefs)) }
    // A null code becomes "", so the code is never null below.
    val code = referralCode?.trim().orEmpty()
    // These holders start empty or at zero, so the page first draws its defaults; the loader
    // writes into them and each write recomposes the page.
    val content = remember { mutableStateOf<ReferralContent?>(null) }
    val registered = remember { mutableIntStateOf(0) }
    val purchased = remember { mutableIntStateOf(0) }
    val vipDays = remember { mutableIntStateOf(0) }
    val link = remember { mutableStateOf<String?>(null) }
    // Keyed on the trimmed code: a different code cancels the running load and starts a new one,
    // while recompositions with the same code never reload.
    LaunchedEffect(code) {
        ReferralPageLoader(prefs, api, content, registered, purchased, vipDays, code, link).load()
    }
    // A blank link counts as no link, so the share text, the QR code and the Share button all wait
    // for a non-blank one.
    val shareLink = link.value?.takeIf { it.isNotBlank() }
    // The message, a blank line, the link line, then the code line; only with a code and a link.
    val shareText = if (code.isNotBlank() && shareLink != null) {
        // Example: with code "ABC" and link L, the text is the greeting, an empty line, "Download
        // link: L", a line break, then "Referral code: ABC".
        localizedMessage("Hi! Great news: Use my referral code when signing up to receive a free reward.", "嗨！好消息：使用我的推荐码注册，即可立即获得奖励。") +
            "\n\n" + localizedMessage("Download link: ", "下载链接：") + shareLink + "\n" +
            localizedMessage("Referral code: ", "推荐码：") + code
    } else null
    // The share link's QR code, drawn off the main thread once the link is known.
    val qrCode = remember { mutableStateOf<Bitmap?>(null) }
    // Keyed on the link, so a changed link draws a new code and a null link draws nothing. An
    // encoding failure becomes null through runCatching and leaves qrCode unchanged. The state
    // write runs after withContext returns, off the IO dispatcher.
    LaunchedEffect(shareLink) {
        shareLink?.let { url -> withContext(Dispatchers.IO) { runCatching { referralQrCode(url) }.getOrNull() }?.let { qrCode.value = it } }
    }
    // One read of the content for this composition; every derived text below uses this same value.
    val c = content.value
    // Without content the day count is 0, which pushes the FREEVIP branch to its generic wording.
    val days = c?.referrerFreeVipDays ?: 0
    // The referrer's reward by its type: the header's text, then the phrase of the "Refer now" card (none without content).
    val (header, reward) = when (c?.referrerRewardType) {
        // Covers the time before content loads. A null reward phrase makes the "Refer now" card
        // fall back to its generic sentence.
        null -> localizedMessage("Get free VIP", "获得免费VIP") to null
        // Example: 30 days gives "Get 30 days VIP" and "a free 30-day VIP"; 0 or fewer days gives
        // "Get free VIP" and "free VIP".
        PromotionType.FREEVIP -> if (days > 0) localizedMessage("Get $days days VIP", "获得${days}天VIP") to localizedMessage("a free $days-day VIP", "免费${days}天VIP")
            else localizedMessage("Get free VIP", "获得免费VIP") to localizedMessage("free VIP", "免费VIP")
        // Example: a discount of 12.5 gives "Get 12.5% discount" and "a 12.5% discount"; 20.0
        // gives "20%".
        PromotionType.DISCOUNT -> formatAmount(c.referrerDiscount).let { localizedMessage("Get $it% discount", "获得$it%折扣") to localizedMessage("a $it% discount", "$it%折扣") }
        PromotionType.VOUCHER -> voucherAmount(c).let { localizedMessage("Get $it voucher", "获得${it}代金券") to localizedMessage("a $it voucher", "${it}代金券") }
    }
    AoxPage(localizedMessage("Refer Friends", "推荐好友"), onBack) {
        Text(header, fontWeight = FontWeight.Bold)
        Text(localizedMessage("Here’s how it works", "玩法说明"), fontWeight = FontWeight.SemiBold)
        // Server steps replace the three default lines only when they hold at least one non-blank
        // line. A fourth server step reuses the last icon.
        StepsCard(Color(0xFFFFEFEF), localizedMessage("If you’re the referrer", "如果你是推荐人"), buildSteps(c?.referrerSteps.orEmpty(), listOf(
            localizedMessage("Share your unique code.", "分享你的专属推荐码。"), localizedMessage("Wait for your friends to register and purchase VIP.", "等待好友注册并购买 VIP。"),
            localizedMessage("Receive your referral reward once their purchase succeeds.", "当好友购买成功后领取你的奖励。")), listOf(Icons.Outlined.Share, Icons.Outlined.Schedule, Icons.Outlined.Redeem)))
        StepsCard(Color(0xFFFFF8E7), localizedMessage("If you received a referral", "如果你是被推荐人"), buildSteps(c?.referredUserSteps.orEmpty(), listOf(
            localizedMessage("Sign up with your friend’s referral code.", "使用好友的推荐码完成注册。"), localizedMessage("Receive your referral reward.", "获得推荐奖励。"),
            localizedMessage("Use it when purchasing VIP.", "在购买 VIP 时使用奖励。")), listOf(Icons.Outlined.Link, Icons.Outlined.AttachMoney, Icons.Outlined.Redeem)))
        Card(Modifier.padding(vertical = 8.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(localizedMessage("Refer now", "立即邀请"), fontWeight = FontWeight.SemiBold)
                Text(reward?.let { localizedMessage("Share with a friend, and once they make a purchase, you’ll receive $it!", "分享给好友，当对方完成购买后，你将获得$it！") }
                    ?: localizedMessage("Share with a friend, and once they make a purchase, you’ll receive a reward!", "分享给好友，当对方完成购买后，你将获得奖励！"), color = Color(0xFF6F6F6F))
                Text(localizedMessage("Referral Code", "推荐码"))
                // A blank code shows "Unavailable" here and also disables the Copy button below.
                Text(code.ifBlank { localizedMessage("Unavailable", "暂不可用") }, fontWeight = FontWeight.Bold)
                shareLink?.let { Text(it, color = Color(0xFF6F6F6F)) }
                qrCode.value?.let { Image(it.asImageBitmap(), localizedMessage("QR code", "二维码"), Modifier.size(160.dp)) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Copy needs only a code. It copies the whole share text when a link exists,
                    // else just the code, and shows the copied toast whenever the button is
                    // tapped.
                    OutlinedButton(enabled = code.isNotBlank(), onClick = {
                        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("code", shareText ?: code))
                        Toast.makeText(context, context.getString(R.string.id_copied), Toast.LENGTH_SHORT).show()
                    }) { Text(localizedMessage("Copy", "复制")) }
                    // Share needs both the code and the link. The chooser gets
                    // FLAG_ACTIVITY_NEW_TASK because the context may not be an activity.
                    Button(enabled = shareText != null, onClick = {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
                        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }) { Text(stringResource(R.string.refer_now)) }
                }
            }
        }
        // These three counts stay at 0 until the loader writes them, so a failed load shows zeros
        // rather than an error.
        Text(localizedMessage("Registered", "已注册") + ": " + registered.intValue + " " + localizedMessage("friends", "人"))
        Text(localizedMessage("Purchased", "已购买") + ": " + purchased.intValue + " " + localizedMessage("friends", "人"))
        Text(localizedMessage("VIP collected", "奖励VIP") + ": " + vipDays.intValue + " " + localizedMessage("days", "天"))
    }
}

/** A titled card of numbered steps, each with its icon. */
@Composable
private fun StepsCard(color: Color, title: String, steps: List<ReferralStepData>) {
    // The padding is 14 dp horizontal and 16 dp vertical, inside the rounded background.
    Column(Modifier.fillMaxWidth().background(color, RoundedCornerShape(12.dp)).padding(14.dp, 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title, fontWeight = FontWeight.Bold)
        steps.forEach { step ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so screen readers read only the number and
                // the text.
                Icon(step.icon, null, Modifier.size(14.dp))
                Text(step.number, fontWeight = FontWeight.Bold)
                Text(step.description)
            }
        }
    }
}

/** The trimmed non-blank lines of [stepsText] (else [defaults]) as steps numbered from " 1"; steps past [icons] reuse the last icon. */
internal fun buildSteps(stepsText: String, defaults: List<String>, icons: List<ImageVector>): List<ReferralStepData> =
    stepsText.lines().map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { defaults }
        .mapIndexed { i, text -> ReferralStepData(icons.getOrElse(i) { icons.last() }, (i + 1).toString().padStart(2), text) }

/** A whole [amount] without a fraction, else with up to two decimals ("12.5"). */
internal fun formatAmount(amount: Double): String =
    if (amount % 1.0 == 0.0) amount.toInt().toString() else String.format(Locale.US, "%.2f", amount).trimEnd('0').trimEnd('.')

/** The referrer's voucher: "¥" and the RMB amount in Chinese, else "$" and the USD amount. */
internal fun voucherAmount(content: ReferralContent): String =
    if (Locale.getDefault().language == "zh") "¥" + formatAmount(content.referrerRmbAmount) else "$" + formatAmount(content.referrerUsdAmount)

/** [url] as a 400 by 400 QR code, black modules on white (the readable QrCodeBitmapTask). */
internal fun referralQrCode(url: String): Bitmap {
    // The matrix is asked for 400 by 400, the same size as the bitmap below, so every x, y pair
    // indexes it directly.
    val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 400, 400)
    val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
    // A set module becomes a black pixel and a clear one white. Every pixel is written one at a
    // time, 160,000 calls, which is why callers run this off the main thread.
    for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, if (matrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
    return bitmap
}

/** One call over the saved session with fail-over, given up after [timeoutMs]. */
internal suspend fun <T> GrpcFailoverExecutor.runWithTimeout(
    session: AppPrefs.Session,
    timeoutMs: Long,
    block: suspend (BrisaNixMvpGateway) -> T,
): T = withFailover(session) { g -> withTimeout(timeoutMs) { block(g) } }
