/*
 * Keeps two binary rule-set files in app-private storage, seeding them from bundled assets and
 * refreshing them over HTTP at most once per interval. ensureLocalPaths copies the assets when a
 * local file fails the header check, or when the seed version changed before any remote refresh
 * succeeded. refreshInBackground calls it first, then downloads each file on an IO coroutine with
 * conditional headers, validates it and swaps it into place. One SharedPreferences file holds the
 * seed version, the attempt and success timestamps, and per-file ETag and Last-Modified values,
 * which readStatus reports. An atomic flag lets only one refresh run at a time.
 */
package com.galsalin.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A singleton, so the in-flight flag and the coroutine scope are shared by every caller in the
 * process.
 */
object RalsavoRuleSetManager {

    private const val TAG = "RalsavoRuleSet"

    /**
     * Every key below is stored in this one preferences file.
     */
    private const val PREFS_NAME = "ralsavo_rule_set_assets"

    private const val KEY_SEEDED_VERSION_CODE = "seeded_version_code"
    /**
     * Reset to 0 when seeding, so the next refreshInBackground call passes the interval check at
     * once, since now minus 0 exceeds the interval.
     */
    private const val KEY_LAST_REFRESH_ATTEMPT_AT = "last_refresh_attempt_at"
    /**
     * Once this is positive, a newer bundled version no longer overwrites files that were
     * downloaded.
     */
    private const val KEY_LAST_REFRESH_SUCCESS_AT = "last_refresh_success_at"
    /**
     * The ETag and Last-Modified values are stored per file and sent back as If-None-Match and
     * If-Modified-Since.
     */
    private const val KEY_GEOSITE_ETAG = "geosite_etag"
    private const val KEY_GEOIP_ETAG = "geoip_etag"
    private const val KEY_GEOSITE_LAST_MODIFIED = "geosite_last_modified"
    private const val KEY_GEOIP_LAST_MODIFIED = "geoip_last_modified"

    private const val RULE_SET_DIR = "ralsavo/rule-set"
    private const val GEOSITE_FILE = "geosite-cn.srs"
    private const val GEOIP_FILE = "geoip-cn.srs"
    private const val GEOSITE_ASSET = "ralsavo/$GEOSITE_FILE"
    private const val GEOIP_ASSET = "ralsavo/$GEOIP_FILE"
    private const val GEOSITE_URL = "https://download.example/ralsavo/geosite-cn.srs"
    private const val GEOIP_URL = "https://download.example/ralsavo/geoip-cn.srs"

    /**
     * Raising this reseeds from assets only on installs where no remote refresh has ever
     * succeeded.
     */
    private const val SEEDED_RULESET_VERSION = 10L
    /**
     * 24 h is 86,400,000 ms.
     */
    private const val REFRESH_INTERVAL_MS = 24 * 60 * 60 * 1000L
    private const val CONNECT_TIMEOUT_MS = 5_000
    private const val READ_TIMEOUT_MS = 10_000

    // Header expected at the start of a valid .srs rule-set file
    private val RULE_SET_MAGIC = byteArrayOf(
        'S'.code.toByte(),
        'R'.code.toByte(),
        'S'.code.toByte(),
        1
    )

    /**
     * Claimed by compareAndSet in refreshInBackground and cleared in its finally block.
     */
    private val refreshInFlight = AtomicBoolean(false)

    /**
     * With SupervisorJob, one failed refresh job does not cancel the scope, so later launches
     * still run.
     */
    private val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns null if the directory cannot be created or either asset copy fails. Otherwise it
     * returns the absolute paths, whether or not a copy happened.
     */
    fun ensureLocalPaths(appContext: Context): BundledRuleSetPaths? {
        val ruleSetDir = File(appContext.filesDir, RULE_SET_DIR)
        if (!ruleSetDir.exists() && !ruleSetDir.mkdirs()) {
            return null
        }

        val geositeTarget = File(ruleSetDir, GEOSITE_FILE)
        val geoipTarget = File(ruleSetDir, GEOIP_FILE)
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // -1 means nothing has been seeded yet.
        val seededVersion = prefs.getLong(KEY_SEEDED_VERSION_CODE, -1L)
        val lastSuccessAt = prefs.getLong(KEY_LAST_REFRESH_SUCCESS_AT, 0L)
        val existingFilesValid = isValidRuleSetFile(geositeTarget) && isValidRuleSetFile(geoipTarget)
        // Example: both files are valid, the seeded version is 9 and the success time is 0, so it
        // reseeds. With version 9 and a success time above 0, the downloaded files are kept. An
        // invalid file always triggers reseeding.
        if (!existingFilesValid || (seededVersion != SEEDED_RULESET_VERSION && lastSuccessAt <= 0L)) {
            if (!copyBundledAsset(appContext, GEOSITE_ASSET, geositeTarget)) {
                return null
            }
            if (!copyBundledAsset(appContext, GEOIP_ASSET, geoipTarget)) {
                return null
            }
            // Stored validators are cleared because they describe the old downloads. Without this,
            // a 304 reply could be accepted for files that are now the bundled copies. The
            // preferences change only after both copies succeed.
            prefs.edit()
                .putLong(KEY_SEEDED_VERSION_CODE, SEEDED_RULESET_VERSION)
                .putLong(KEY_LAST_REFRESH_ATTEMPT_AT, 0L)
                .remove(KEY_LAST_REFRESH_SUCCESS_AT)
                .remove(KEY_GEOSITE_ETAG)
                .remove(KEY_GEOIP_ETAG)
                .remove(KEY_GEOSITE_LAST_MODIFIED)
                .remove(KEY_GEOIP_LAST_MODIFIED)
                .apply()
            val reason = when {
                !existingFilesValid -> "missing or invalid local rule-set"
                else -> "bundled rule-set updated and no remote refresh has succeeded yet"
            }
            Log.i(TAG, "Seeded bundled rule-sets into ${ruleSetDir.absolutePath} ($reason)")
        }

        return BundledRuleSetPaths(
            geositeCn = geositeTarget.absolutePath,
            geoipCn = geoipTarget.absolutePath,
        )
    }

    fun refreshInBackground(appContext: Context) {
        // The application context keeps the long-lived coroutine from holding the caller's
        // context.
        val context = appContext.applicationContext
        // Seeding first guarantees both target paths exist before any download or 304 check.
        val localPaths = ensureLocalPaths(context) ?: return
        // The interval check runs before compareAndSet, so a call skipped for timing never takes
        // the flag.
        if (!shouldAttemptRefresh(context) || !refreshInFlight.compareAndSet(false, true)) {
            return
        }

        refreshScope.launch {
            try {
                // No attempt is recorded here, so a later call can retry right away instead of
                // waiting a full interval.
                if (!hasUsableNetwork(context)) {
                    return@launch
                }
                // The attempt is recorded before downloading, so even a failed refresh waits a
                // full interval before the next try.
                markRefreshAttempt(context)
                Log.i(TAG, "Starting background rule-set refresh")
                val geositeUpdated = refreshRuleSet(
                    appContext = context,
                    target = File(localPaths.geositeCn),
                    remoteUrl = GEOSITE_URL,
                    etagKey = KEY_GEOSITE_ETAG,
                    lastModifiedKey = KEY_GEOSITE_LAST_MODIFIED
                )
                // The two files are refreshed one after the other, and geoip is still tried if
                // geosite failed.
                val geoipUpdated = refreshRuleSet(
                    appContext = context,
                    target = File(localPaths.geoipCn),
                    remoteUrl = GEOIP_URL,
                    etagKey = KEY_GEOIP_ETAG,
                    lastModifiedKey = KEY_GEOIP_LAST_MODIFIED
                )
                // The success time is set only when both files were downloaded or confirmed
                // unchanged.
                if (geositeUpdated && geoipUpdated) {
                    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putLong(KEY_LAST_REFRESH_SUCCESS_AT, System.currentTimeMillis())
                        .apply()
                    Log.i(TAG, "Background rule-set refresh completed successfully")
                }
            } catch (error: Throwable) {
                Log.w(TAG, "Background refresh failed: ${error.message}")
            } finally {
                // The flag is released on every exit, including the early return when there is no
                // network.
                refreshInFlight.set(false)
            }
        }
    }

    /**
     * Reads only: it neither creates the directory nor seeds. A missing file reports exists as
     * false and a size and time of 0.
     */
    fun readStatus(appContext: Context): RalsavoRuleSetStatus {
        val context = appContext.applicationContext
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val ruleSetDir = File(context.filesDir, RULE_SET_DIR)
        val geositeFile = File(ruleSetDir, GEOSITE_FILE)
        val geoipFile = File(ruleSetDir, GEOIP_FILE)
        return RalsavoRuleSetStatus(
            localDirectory = ruleSetDir.absolutePath,
            seededVersionCode = prefs.getLong(KEY_SEEDED_VERSION_CODE, -1L),
            refreshIntervalMs = REFRESH_INTERVAL_MS,
            lastRefreshAttemptAt = prefs.getLong(KEY_LAST_REFRESH_ATTEMPT_AT, 0L),
            lastRefreshSuccessAt = prefs.getLong(KEY_LAST_REFRESH_SUCCESS_AT, 0L),
            geositeFilePath = geositeFile.absolutePath,
            geositeFileExists = geositeFile.exists(),
            geositeFileSizeBytes = if (geositeFile.exists()) geositeFile.length() else 0L,
            geositeLastModifiedMs = if (geositeFile.exists()) geositeFile.lastModified() else 0L,
            geositeEtag = prefs.getString(KEY_GEOSITE_ETAG, null),
            geositeRemoteLastModifiedMs = prefs.getLong(KEY_GEOSITE_LAST_MODIFIED, 0L),
            geoipFilePath = geoipFile.absolutePath,
            geoipFileExists = geoipFile.exists(),
            geoipFileSizeBytes = if (geoipFile.exists()) geoipFile.length() else 0L,
            geoipLastModifiedMs = if (geoipFile.exists()) geoipFile.lastModified() else 0L,
            geoipEtag = prefs.getString(KEY_GEOIP_ETAG, null),
            geoipRemoteLastModifiedMs = prefs.getLong(KEY_GEOIP_LAST_MODIFIED, 0L)
        )
    }

    /**
     * Returns true when the target ends up holding valid content, either newly downloaded or
     * confirmed by a 304.
     */
    private fun refreshRuleSet(
        appContext: Context,
        target: File,
        remoteUrl: String,
        etagKey: String,
        lastModifiedKey: String
    ): Boolean {
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The temp file sits in the target's directory, so renameTo stays within one filesystem.
        val tempFile = File(target.parentFile, "${target.name}.download")
        val connection = (URL(remoteUrl).openConnection() as HttpURLConnection).apply {
            connectTimeout = CONNECT_TIMEOUT_MS
            readTimeout = READ_TIMEOUT_MS
            instanceFollowRedirects = true
            useCaches = false
            requestMethod = "GET"
            setRequestProperty("Accept", "application/octet-stream")
            // A blank stored ETag is not sent.
            prefs.getString(etagKey, null)?.takeIf { it.isNotBlank() }?.let { etag ->
                setRequestProperty("If-None-Match", etag)
            }
            // If-Modified-Since is sent only when a positive server date was stored.
            prefs.getLong(lastModifiedKey, 0L).takeIf { it > 0L }?.let { lastModified ->
                ifModifiedSince = lastModified
            }
        }

        // Removes any leftover file from an earlier download that was cut short.
        tempFile.delete()
        return try {
            // Reading responseCode is what sends the request.
            when (val responseCode = connection.responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    connection.inputStream.use { input ->
                        FileOutputStream(tempFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    // The empty check only gives a clearer log message. isValidRuleSetFile would
                    // reject an empty file anyway.
                    if (tempFile.length() <= 0L) {
                        tempFile.delete()
                        Log.w(TAG, "Downloaded empty rule-set from $remoteUrl")
                        return false
                    }
                    if (!isValidRuleSetFile(tempFile)) {
                        tempFile.delete()
                        Log.w(TAG, "Downloaded invalid rule-set from $remoteUrl")
                        return false
                    }
                    // replaceFile deletes the temp file itself when it fails.
                    if (!replaceFile(tempFile, target)) {
                        Log.w(TAG, "Replacing ${target.name} failed")
                        return false
                    }
                    // A missing ETag header yields null, which SharedPreferences treats as
                    // removing the key. A missing Last-Modified header stores 0, so no
                    // If-Modified-Since is sent next time.
                    prefs.edit()
                        .putString(etagKey, connection.getHeaderField("ETag"))
                        .putLong(lastModifiedKey, connection.getHeaderFieldDate("Last-Modified", 0L))
                        .apply()
                    Log.i(TAG, "Refreshed ${target.name} from $remoteUrl")
                    true
                }

                HttpURLConnection.HTTP_NOT_MODIFIED -> {
                    // A 304 counts only if the local file still passes the header check.
                    if (isValidRuleSetFile(target)) {
                        Log.i(TAG, "${target.name} not modified")
                        true
                    } else {
                        // Dropping the validators makes the next request unconditional, so the
                        // server sends a full body.
                        prefs.edit()
                            .remove(etagKey)
                            .remove(lastModifiedKey)
                            .apply()
                        Log.w(TAG, "${target.name} not modified but local file is missing or invalid")
                        false
                    }
                }

                else -> {
                    Log.w(
                        TAG,
                        "Rule-set refresh failed for $remoteUrl with HTTP $responseCode"
                    )
                    false
                }
            }
        } catch (error: Throwable) {
            Log.w(TAG, "Rule-set refresh failed for $remoteUrl: ${error.message}")
            false
        } finally {
            // After a successful rename the temp file no longer exists, so this delete matters
            // only on failure paths.
            tempFile.delete()
            connection.disconnect()
        }
    }

    /**
     * Example: with the last attempt 10 h ago, 36,000,000 is less than 86,400,000, so this returns
     * false.
     */
    private fun shouldAttemptRefresh(appContext: Context): Boolean {
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val lastAttemptAt = prefs.getLong(KEY_LAST_REFRESH_ATTEMPT_AT, 0L)
        return System.currentTimeMillis() - lastAttemptAt >= REFRESH_INTERVAL_MS
    }

    private fun markRefreshAttempt(appContext: Context) {
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putLong(KEY_LAST_REFRESH_ATTEMPT_AT, System.currentTimeMillis())
            .apply()
    }

    /**
     * Only an active network that advertises the INTERNET capability counts as usable.
     */
    private fun hasUsableNetwork(appContext: Context): Boolean {
        val connectivityManager = appContext.getSystemService(ConnectivityManager::class.java)
            ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun copyBundledAsset(appContext: Context, assetPath: String, target: File): Boolean {
        // The .seed suffix keeps this temp file apart from the .download temp used by
        // refreshRuleSet.
        val tempFile = File(target.parentFile, "${target.name}.seed")
        return try {
            appContext.assets.open(assetPath).use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }
            // The asset must pass the header check before the existing target is touched.
            if (!isValidRuleSetFile(tempFile)) {
                tempFile.delete()
                return false
            }
            replaceFile(tempFile, target)
        } catch (_: Throwable) {
            tempFile.delete()
            false
        }
    }

    /**
     * Only the first four bytes are compared. The length check skips opening files that are too
     * short.
     */
    private fun isValidRuleSetFile(target: File): Boolean {
        if (!target.exists() || target.length() < RULE_SET_MAGIC.size) {
            return false
        }
        return try {
            target.inputStream().use { input ->
                val header = ByteArray(RULE_SET_MAGIC.size)
                // A single read call must return the whole header. A short read counts as invalid.
                input.read(header) == RULE_SET_MAGIC.size && header.contentEquals(RULE_SET_MAGIC)
            }
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * The target is deleted before the rename, so for a moment no file exists at that path. The
     * temp file is deleted on every failure after the parent lookup.
     */
    private fun replaceFile(temp: File, target: File): Boolean {
        val targetDir = target.parentFile ?: return false
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            temp.delete()
            return false
        }
        if (target.exists() && !target.delete()) {
            temp.delete()
            return false
        }
        if (temp.renameTo(target)) {
            return true
        }
        return try {
            // Copying is the fallback when renameTo fails, for example across filesystems.
            temp.copyTo(target, overwrite = true)
            temp.delete()
            true
        } catch (_: Throwable) {
            temp.delete()
            false
        }
    }
}
