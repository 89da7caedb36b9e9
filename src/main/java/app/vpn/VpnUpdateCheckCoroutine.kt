/*
 * Runs one update check. A snapshot is fetched through the failover service with a 10-second
 * timeout, cached in shared preferences, and published to Compose state, and the outcome is
 * returned as an UpdateCheckResult. A failed fetch logs and returns Error without touching prefs
 * or state. A null snapshot clears the cache and both states and reports AlreadyLatest.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backend.InstallInfo
import app.log.Logger
import app.prefs.AppPrefs
import app.brisanix.runWithTimeout
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import com.galsalin.ui.GrpcFailoverExecutor as HostFailover

internal class VpnUpdateCheckCoroutine(
  private val prefs: AppPrefs,
  private val context: Context,
  private val updateService: HostFailover,
  private val cachedVersionState: MutableState<String?>,
  private val updateState: MutableState<UpdateConfig?>,
) {
  suspend operator fun invoke(manual: Boolean): UpdateCheckResult {
    val snapshot = runCatching {
      updateService.runWithTimeout(
        prefs.getSession(),
        timeoutMs = 10_000L,
        block = VpnUpdateSnapshotTask(
          context = context,
          packageName = InstallInfo.getInstallerPackageName(
            context.applicationContext,
            context.packageName,
          ),
        ),
      )
    }.getOrElse { error ->
      currentCoroutineContext().ensureActive()
      // ensureActive above throws if this coroutine was cancelled, so a cancellation caught by
      // runCatching propagates instead of being logged and reported as Error.
      Logger.error(
        "AppUpdate",
        "[WARN] app update check failed: ${error::class.java.simpleName}:${error.message}",
        error,
      )
      return UpdateCheckResult.Error
    }
    val checkedAt = System.currentTimeMillis()
    // The check time is saved in its own edit and is written for null snapshots too.
    prefs.prefs.edit().putLong("update_last_check_at", checkedAt).apply()
    prefs.prefs.edit().apply {
      if (snapshot == null) {
        remove("update_cached_version")
        remove("update_cached_least_version")
        remove("update_cached_play_store_id")
        remove("update_cached_download_urls")
        remove("update_cached_artifact_id")
        remove("update_cached_source")
      } else {
        putString("update_cached_version", snapshot.version)
        putString("update_cached_least_version", snapshot.leastVersion)
        putString("update_cached_play_store_id", snapshot.playStoreAppId)
        putString("update_cached_download_urls", snapshot.downloadUrls.joinToString("\u0001"))
        putString("update_cached_artifact_id", snapshot.packageArtifactId)
        putString("update_cached_source", snapshot.source.name)
      }
    }.apply()
    // config is null whenever snapshot is null.
    val config = snapshot?.toUpdateConfig()
    cachedVersionState.value = config?.version
    if (config == null) {
      updateState.value = null
      return UpdateCheckResult.AlreadyLatest
    }
    val snooze = prefs.prefs.getString("update_snoozed_version", null)
      ?.trim()
      ?.takeUnless { it.isBlank() }
      ?.let { version ->
        val snoozedUntil = prefs.prefs.getLong("update_snoozed_until", 0L)
        // A stored end time of 0 or less, which is also the value when the key is missing,
        // discards the snooze.
        if (snoozedUntil > 0L) AppPrefs.UpdateSnooze(version, snoozedUntil) else null
      }
    // A snooze matches only the exact offered version and only before its end time; for example,
    // with an end time of 1000, now 999 is snoozed and now 1000 is not.
    val snoozed = snooze != null && snooze.version == config.version &&
      System.currentTimeMillis() < snooze.untilEpochMs
    // A snoozed version is only shown when the update is forced or the check was manual.
    if (config.forceUpdate || manual || !snoozed) {
      // When snoozed, updateState keeps its previous value rather than being cleared.
      updateState.value = config
    }
    // UpdateAvailable is returned even when a snooze left updateState unchanged.
    return UpdateCheckResult.UpdateAvailable
  }
}
