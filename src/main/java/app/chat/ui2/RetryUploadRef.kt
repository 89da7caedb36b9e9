/*
 * Retries a failed message, found by tempId in the controller's UI state. If MessageUtils says it
 * needs re-upload and a retry callback is registered, the message is first marked as uploading and
 * then the callback runs; with no callback, a toast is shown. Otherwise, when FormUtils allows
 * sending, a form may be shown first, with the tempId kept in pendingRetryMessageId. Every
 * remaining path calls realResend.
 */
package app.chat.ui2

import app.chat.ui.ChatController
import kotlinx.coroutines.flow.update
import app.chat.support.FormUtils
import app.chat.support.MessageUtils

@Suppress("EXPERIMENTAL_API_USAGE")
private class RetryUploadRef(
    private val receiver: ChatController,
) : (String) -> Unit {
    override fun invoke(tempId: String) {
        @Suppress("EXPERIMENTAL_API_USAGE")
        run {
            val uiState = receiver._uiState.value
            val failedMessage = uiState.messages.find { it.tempId == tempId }
            if (failedMessage != null && MessageUtils.needsReupload(failedMessage)) {
                val callback = receiver.uploadRetryCallbacks[tempId]
                if (callback != null) {
                    receiver.failedUploads.remove(tempId)
                    // State is read again after the removal, and only the entry with the matching
                    // tempId is replaced, so the list keeps its order.
                    val currentMsg = receiver._uiState.value.messages.find { it.tempId == tempId }
                    if (currentMsg != null) {
                        // The text becomes "retry_" plus a fresh temp id, stored in both the
                        // repository and the UI state before the callback starts the upload.
                        val uploadingMsg = currentMsg.copy(message = "retry_${receiver.nextTempId()}")
                        receiver.repository.updateMessage(uploadingMsg)
                        receiver._uiState.update { state ->
                            state.copy(messages = state.messages.map { if (it.tempId == tempId) uploadingMsg else it })
                        }
                    }
                    callback()
                } else {
                    receiver.showToast(receiver.translate("tips.uploadFail"))
                }
            } else {
                if (failedMessage != null) {
                    val us = receiver._uiState.value
                    val targetChannel = FormUtils.resolveChannel(us.widgetInfo)
                    val canSend =
                        FormUtils.isSendable(us.widgetInfo, targetChannel, us.hasRecorded, receiver.isOnline())
                    if (canSend) {
                        // Only types "5" and "11" get the extra check; any other type goes to the
                        // form whenever sending is allowed. For these two types, a message resends
                        // directly when online. When offline, it shows the form only if the survey
                        // or collect-information switch for the resolved channel is enabled.
                        val requireSubmit = listOf("5", "11").contains(failedMessage.msgType)
                        val formConfig = if (!requireSubmit) {
                            true
                        } else {
                            if (receiver.isOnline()) {
                                false
                            } else {
                                if (targetChannel == "offline") us.widgetInfo.offlineSurvey.enabled else us.widgetInfo.collectInformation.enabled
                            }
                        }
                        if (formConfig) {
                            // Set before showForm so the pending message id is already in place
                            // when the form opens.
                            receiver.pendingRetryMessageId = tempId
                            val modeNow = FormUtils.resolveChannel(receiver._uiState.value.widgetInfo)
                            receiver.showForm(modeNow)
                        } else {
                            receiver.realResend(tempId)
                        }
                    } else {
                        receiver.realResend(tempId)
                    }
                } else {
                    // A tempId with no matching message still goes straight to realResend.
                    receiver.realResend(tempId)
                }
            }
        }
    }
}
