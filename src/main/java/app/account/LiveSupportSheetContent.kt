package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.views.ViewFactories
import com.cymera.chatwidget.api.CymeraChat
import com.galsalin.aox.R

/**
 * The live support sheet of the account's help page (the content SupportScreens gives its Surface): a header with
 * the back button, then the chat widget once [chatVisible] turns true (the widget is ready and the chat user
 * pushed), else an empty area; when the widget did not get ready in time ([promptVisible]), a retry prompt that
 * bumps [reloadKey] so the sheet waits for the widget again.
 */
class LiveSupportSheetContent(
    private val onBack: () -> Unit,
    private val chatVisible: MutableState<Boolean>,
    private val promptVisible: MutableState<Boolean>,
    private val reloadKey: MutableState<Int>,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { LiveSupportSheet(onBack, chatVisible, promptVisible, reloadKey) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
fun LiveSupportSheet(
    onBack: () -> Unit,
    chatVisible: MutableState<Boolean>,
    promptVisible: MutableState<Boolean>,
    reloadKey: MutableState<Int>,
) {
    // The widget got ready when the app started, before this sheet set its pending chat-user task: a late onReady
    // listener hears the ready payload again, and its callback runs the task (on each retry too).
    LaunchedEffect(reloadKey.value) { CymeraChat.on("onReady", ChatEventCallback()) }
    Column(Modifier.fillMaxSize()) {
        Spacer(Modifier.height(18.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack, modifier = Modifier.size(48.dp)) { Text("<") }
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.chat_live_support), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.size(48.dp))
        }
        Spacer(Modifier.height(8.dp))
        if (chatVisible.value) {
            val factory = remember { ViewFactories(19) }
            AndroidView(factory = factory, modifier = Modifier.weight(1f).fillMaxWidth())
        } else {
            Box(Modifier.weight(1f).fillMaxWidth())
            if (promptVisible.value) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    TextButton(onClick = {
                        promptVisible.value = false
                        reloadKey.value = reloadKey.value + 1
                    }) { Text(stringResource(R.string.chat_retry)) }
                }
            }
        }
    }
}
