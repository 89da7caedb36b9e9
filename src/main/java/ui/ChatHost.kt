package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatController

/** The chat page CymeraChat.attach shows: the conversation, the typing and queue state, and the input. */
@Composable
fun ChatHost(controller: ChatController, onClose: (() -> Unit)?) {
    val state by controller.uiState.collectAsState()
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(state.widgetInfo.windowName)
            if (onClose != null && state.closeIcon != null) TextButton(onClick = onClose) { Text("Close") }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(state.messages, key = { it.id }) { message ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = if (message.sendType == "1") Arrangement.End else Arrangement.Start) {
                    Text(message.message, Modifier.padding(4.dp))
                    if (message.sendType != "1") TextButton(onClick = { controller.likeMessage(message.id, "like") }) { Text("Like") }
                }
            }
        }
        if (state.showRobotTyping || state.showServiceTyping) Text("Typing…")
        if (state.isHumanServiceRequested && state.queueStatus != "assigned") Text("Queue: ${state.queueCount}")
        Row(Modifier.fillMaxWidth()) {
            if (!state.isHumanServiceRequested) TextButton(onClick = { controller.requestHumanService() }) { Text("Agent") }
            if (!state.evaluated && state.queueStatus == "assigned") TextButton(onClick = { controller.evaluate(5, "") }) { Text("Rate") }
        }
        Row(Modifier.fillMaxWidth()) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f))
            Button(onClick = { controller.sendText(text); text = "" }) { Text("Send") }
        }
    }
}
