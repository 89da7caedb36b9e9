package app.update.download

import java.io.File

/** Where the APK download of an update stands. */
sealed class DownloadState {
    object Idle : DownloadState()
    data class Progress(@JvmField val percent: Int) : DownloadState()
    data class Success(@JvmField val file: File) : DownloadState()
    data class Error(@JvmField val message: String) : DownloadState()
}
