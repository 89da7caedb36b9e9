/*
 * Deletes files from the app's external "apks" folder, sparing only the file named after the
 * cached update's artifact id.
 */
package app.vpn

import android.content.Context
import app.prefs.AppPrefs

class ApkCleanupJob(
    private val prefs: AppPrefs,
    private val context: Context,
) {
    fun run() {
        val currentReleaseId = prefs.getCachedUpdate()?.packageArtifactId
        val apkRoot = java.io.File(context.applicationContext.getExternalFilesDir(null), "apks")
        if (!apkRoot.exists()) return
        // Only the APK of the cached update is kept, every other file is removed
        val keepFileName = currentReleaseId?.ifBlank { null }?.let {
            "${it.replace(Regex("[^A-Za-z0-9_-]"), "_")}.apk"
        }
        // Id "v1.2/b" keeps "v1_2_b.apk"; a null or blank id keeps nothing, so every entry is
        // deleted.
        apkRoot.listFiles()?.forEach { file ->
            if (file.name != keepFileName) {
                runCatching { file.delete() }
            }
        }
    }
}
