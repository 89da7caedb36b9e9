package app.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.galsalin.aox.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cymera.chatwidget.api.CymeraChat
import com.galsalin.ui.UserTier
import com.galsalin.ui.localizedMessage

/**
 * The readable copy of the decompiled SupportScreens: the help & support sheet (the Telegram
 * support link by tier and the live agent; or, for the community, the official channel and group)
 * and the live-support sheet that shows the chat widget.
 */

/**
 * Opens [intent]; when no app takes it and an address is given, the address is copied and shown
 * in a long toast, else a short toast says no app was found.
 */
fun openEmailOrCopy(context: Context, intent: Intent, address: String?) {
    if (runCatching { context.startActivity(intent) }.isSuccess) return
    if (address != null) {
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(address, address))
        Toast.makeText(context, localizedMessage("No email app found. Address copied: $address", "未找到邮件应用，已复制邮箱：$address"), Toast.LENGTH_LONG).show()
        return
    }
    Toast.makeText(context, localizedMessage("No app found to open this link", "未找到可打开此链接的应用"), Toast.LENGTH_SHORT).show()
}

@Composable
fun supportItemRow(label: String, color: Color, onClick: () -> Unit) {
    Text(label, color = color, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp))
}

/**
 * The help & support sheet ([community] false) or the community sheet ([community] true). Blank
 * links from the app config fall back to the fixed ones; VIP and SVIP get their own support link.
 * Each row closes the sheet through [onDismiss] after its action.
 */
@Composable
fun helpSupportButton(
    tier: UserTier,
    onDismiss: () -> Unit,
    onLiveAgentClick: () -> Unit,
    community: Boolean = false,
    helpSupportChannelUrl: String = "",
    communicationGroupUrl: String = "",
    websiteDomains: List<String> = emptyList(),
    onLoadWebsites: () -> Unit = {},
) {
    val context = LocalContext.current
    var showWebsites by remember { mutableStateOf(false) }
    val helpSupportUrl = helpSupportChannelUrl.ifBlank { "https://t.me/example_news" }
    val communityUrl = communicationGroupUrl.ifBlank { "https://t.me/example_group" }
    val supportUrl = if (tier != UserTier.VIP && tier != UserTier.SVIP) "https://t.me/example_help" else "https://t.me/example_premium"
    val open = { url: String ->
        openEmailOrCopy(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        onDismiss()
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(if (community) localizedMessage("Community Group", "社群") else localizedMessage("Help & Support", "帮助与支持")) },
        text = {
            Column {
                if (!community) {
                    supportItemRow("Telegram", Color(0xFFFF8A00)) { open(supportUrl) }
                    supportItemRow(localizedMessage("Live Agent Support", "在线客服"), Color(0xFFFF8A00)) {
                        onDismiss()
                        onLiveAgentClick()
                    }
                    // The help page also lists the official website lines (job A6).
                    supportItemRow(stringResource(R.string.official_website), Color(0xFF2AABEE)) { showWebsites = true }
                } else {
                    supportItemRow(localizedMessage("Official Channel", "官方频道"), Color(0xFF2AABEE)) { open(helpSupportUrl) }
                    supportItemRow(localizedMessage("Official Group", "官方群组"), Color(0xFF2AABEE)) { open(communityUrl) }
                }
            }
        },
    )
    if (showWebsites) showLinks(websiteDomains, { showWebsites = false }, onLoadWebsites)
}

/**
 * The live-support sheet. The chat shows once the chat runtime calls the pending chat user (the
 * widget is ready and the user pushed); after 12 s without it a retry prompt shows, and a retry
 * waits again. Leaving the sheet closes the chat.
 */
@Composable
fun showSupportSheet(onDismiss: () -> Unit) {
    val chatVisible = remember { mutableStateOf(CymeraIdentityPusher.DEFAULT) }
    val promptVisible = remember { mutableStateOf(false) }
    val reloadKey = remember { mutableStateOf(0) }
    DisposableEffect(reloadKey.value) {
        val handler = Handler(Looper.getMainLooper())
        CymeraIdentityPusher.pendingChatUser = { handler.post { chatVisible.value = true }; Unit }
        val prompt = Runnable { promptVisible.value = true }
        handler.postDelayed(prompt, 12_000L)
        onDispose {
            handler.removeCallbacks(prompt)
            CymeraIdentityPusher.pendingChatUser = null
            runCatching { CymeraChat.closeChat() }.exceptionOrNull()?.let { Log.w("CymeraNative", "closeChat failed", it) }
        }
    }
    BackHandler(onBack = onDismiss)
    Surface(Modifier.fillMaxSize(), color = Color.White) {
        LiveSupportSheet(onDismiss, chatVisible, promptVisible, reloadKey)
    }
}
