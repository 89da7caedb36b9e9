package app.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * File store for the images of the navigation portal (logos, banners, favicons) under
 * files/<directory>. Names are sanitized into file names; a non-blank sha256 is checked on save and
 * on lookup.
 */
class ImageStore(context: Context, private val directory: String) {
    private val appContext: Context = context.applicationContext

    private val dir: File by lazy { File(appContext.filesDir, directory).apply { mkdirs() } }

    fun fileFor(resourceId: String): File = File(dir, fileNameFor(resourceId))

    /** True when the image is stored and, with a non-blank [sha256], its bytes match it. */
    fun exists(resourceId: String, sha256: String): Boolean {
        val file = fileFor(resourceId)
        if (!file.exists()) return false
        return sha256.isBlank() || CreativeDigest.sha256Hex(file.readBytes()).equals(sha256, ignoreCase = true)
    }

    fun loadBitmap(resourceId: String): Bitmap? {
        val file = fileFor(resourceId)
        if (!file.exists()) return null
        return runCatching { BitmapFactory.decodeFile(file.absolutePath) }.getOrNull()
    }

    /** Writes [bytes]; false (and nothing written) when a non-blank [sha256] does not match. */
    fun save(resourceId: String, sha256: String, bytes: ByteArray): Boolean {
        if (sha256.isNotBlank() && !CreativeDigest.sha256Hex(bytes).equals(sha256, ignoreCase = true)) return false
        fileFor(resourceId).writeBytes(bytes)
        return true
    }

    companion object {
        /** Replaces every character outside [A-Za-z0-9._-] with an underscore. */
        fun fileNameFor(resourceId: String): String = resourceId.replace(Regex("[^A-Za-z0-9._-]"), "_")
    }
}

internal object CreativeDigest {
    fun sha256Hex(data: ByteArray): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }
}
