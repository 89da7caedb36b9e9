/*
 * Reads a picked file on Dispatchers.IO, uploads its bytes through the controller's repository and
 * then sends the returned url and meta for the pending localId. If the read, the upload or the
 * send fails, the error is logged under ChatWidget and markUploadFailed is called for that
 * localId.
 */
package app.chat.ui2

import android.content.Context
import android.net.Uri
import android.util.Log
import app.chat.ui.ChatController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.support.LocalUploadTask

internal class UploadSelectionCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val attachment: AttachmentType,
    private val presenter: ChatController,
    private val pending: LocalUploadTask,
) {
    suspend fun run() {
        // runCatching turns a read failure into a failed Result. If the read returns null, neither
        // block below runs.
        val selection = runCatching {
            withContext(Dispatchers.IO, ReadUploadSelectionJob(context, uri, attachment))
        }
        selection.getOrNull()?.let { selected ->
            try {
                val uploaded = presenter.repository.uploadLocalFile(
                    pending.chatId,
                    pending.localId,
                    selected.fileName,
                    selected.fileType,
                    selected.bytes,
                    (presenter.timestampProvider.invoke()).toLong()
                )
                presenter.sendUploaded(
                    pending.chatId,
                    uploaded.url,
                    pending.localId,
                    pending.mediaType,
                    uploaded.meta
                )
            } catch (error: Exception) {
                Log.e("ChatWidget", "Upload local file failed.", error)
                presenter.markUploadFailed(pending.localId)
            }
        }
        selection.exceptionOrNull()?.let { error ->
            Log.e("ChatWidget", "Read upload selection failed.", error)
            presenter.markUploadFailed(pending.localId)
        }
    }
}
