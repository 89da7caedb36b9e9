package app.update.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hears the system's download-complete broadcast and hands the finished id to [downloader]. */
class DownloadCompleteReceiver(private val downloader: ApkDownloader) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id != -1L && id == downloader.downloadId) downloader.finish(id)
    }
}
