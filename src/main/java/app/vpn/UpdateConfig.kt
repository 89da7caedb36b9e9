package app.vpn

import app.brisanix.AndroidAppUpdateSnapshot
import app.brisanix.UpdateSource

/** An update newer than this build: the version, whether it is forced, and where to get it. */
internal data class UpdateConfig(
    val version: String,
    val leastVersion: String,
    val forceUpdate: Boolean,
    val target: UpdateTarget,
)

/** What a check for updates found. */
internal enum class UpdateCheckResult { UpdateAvailable, AlreadyLatest, Error }

/** The version this build reports to the backend. */
internal const val CURRENT_APP_VERSION = "10.3.8"

/**
 * The update this snapshot offers, or null when it is not newer than [current] or names no place
 * to get it. It is forced when [current] is below its least version.
 */
internal fun AndroidAppUpdateSnapshot.toUpdateConfig(current: String = CURRENT_APP_VERSION): UpdateConfig? {
    if (compareVersions(version, current) <= 0) return null
    val urls = downloadUrls.filter { it.isNotBlank() }
    val target = when (source) {
        UpdateSource.GOOGLE_PLAY -> playStoreAppId.takeIf { it.isNotBlank() }?.let { UpdateTarget.GooglePlay(it) }
        else -> urls.firstOrNull()?.let { UpdateTarget.Apk(it, packageArtifactId.ifBlank { version }) }
    } ?: return null
    val forced = leastVersion.isNotBlank() && compareVersions(current, leastVersion) < 0
    return UpdateConfig(version, leastVersion, forced, target)
}

/** Compares dotted versions part by part as numbers; missing or non-numeric parts count as 0. */
internal fun compareVersions(a: String, b: String): Int {
    val left = a.trim().split('.').map { it.toIntOrNull() ?: 0 }
    val right = b.trim().split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(left.size, right.size)) {
        val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
        if (diff != 0) return diff
    }
    return 0
}
