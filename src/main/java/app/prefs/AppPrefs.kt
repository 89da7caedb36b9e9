/*
 * Persists per-install app state in SharedPreferences: the login session, the zone/group
 * selection, login-id memory, a device identifier, membership timing, cached update and template
 * data, and proxy tuning values. Most settings getters resolve a value in layers: a local key
 * wins, then a remote_-prefixed key written by saveRemoteSettings, then a built-in default, with
 * ranges reapplied on read. The session token lives in a separate lazily created store while
 * user_id stays in the main prefs, so getSession and clearSession consult both. Writes use
 * apply(), which queues them asynchronously instead of committing before the call returns.
 */
package app.prefs

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.brisanix.AndroidAppUpdateSnapshot
import app.brisanix.DownloadSource
import app.membership.RemainingTime
import app.membership.SubscriptionTier
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.StoreBytesData
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/**
 * Stores user session and last selected zone/group in SharedPreferences.
 */
class AppPrefs(private val context: Context) {
    /**
     * Converts to Long before multiplying so large counts cannot overflow Int; e.g.
     * 2.daysToSeconds is 172800.
     */
    private val Int.daysToSeconds get() = this.toLong() * 86400L

    private val Int.hoursToSeconds get() = this.toLong() * 3600L

    private val Int.minutesToSeconds get() = this.toLong() * 60L

    /**
     * getSession builds this only when both userId and token are non-blank after trimming.
     */
    data class Session(val userId: String, val token: String)

    /**
     * Shape of a saved zone/group choice; saveSelection writes the same three values under
     * selected_* keys.
     */
    data class Selection(val zoneId: String?, val groupId: String?, val label: String?)

    /**
     * Pairs a version with an epoch-millisecond deadline; clearUpdateSnooze removes the
     * update_snoozed_* keys.
     */
    data class UpdateSnooze(val version: String, val untilEpochMs: Long)

    @JvmField val prefs = context.getSharedPreferences("galsalin_prefs", Context.MODE_PRIVATE)

    /**
     * Separate storage for the session token, created on first access.
     */
    private val tokenPrefs by lazy {
        EncryptedSharedPreferencesFactory.create(context, "galsalin_token_prefs")
    }

    /**
     * Holds only the last login id, kept apart from the main prefs so clearSession, which edits
     * the main prefs, leaves it in place.
     */
    private val rememberedLoginPrefs = context.getSharedPreferences("remembered_login", Context.MODE_PRIVATE)

    /**
     * Created on first use; only saveRememberedLogin calls it.
     */
    private val blockstoreClient by lazy { Blockstore.getClient(context) }

    fun saveCredentials(userId: String, token: String) {
        // user_id stays in the main prefs; the token goes to the separate token prefs.
        prefs.edit().putString("user_id", userId).apply()
        // getSession needs both values to be non-blank, so saving only one of them still yields no
        // session.
        tokenPrefs.edit().putString("token", token).apply()
    }

    fun getSession(): Session? {
        // The separate token store is read first; a token in the main prefs is a legacy fallback
        // that clearSession also removes.
        val token = tokenPrefs.getString("token", null)
            ?: prefs.getString("token", null)
        val t = token?.trim().orEmpty()
        val uid = prefs.getString("user_id", null)?.trim().orEmpty()
        // Trimming before the blank check makes whitespace-only values count as absent, e.g. a
        // token of two spaces gives null.
        return if (t.isBlank() || uid.isBlank()) null else Session(userId = uid, token = t)
    }

    fun saveSelection(zoneId: String?, groupId: String?, label: String?) {
        val e = prefs.edit()
        // SharedPreferences treats putString with null as remove, so a null zone or group id
        // clears the stored one.
        e.putString("selected_zone_id", zoneId)
        e.putString("selected_group_id", groupId)
        // Unlike the ids, the label is removed when blank as well as when null.
        if (label != null && label.isNotBlank()) e.putString("selected_label", label) else e.remove("selected_label")
        e.apply()
    }

    fun saveGrpcHost(port: Int, host: String) {
        // Stored as one host:port string with port given first in the arguments; e.g. port 443 and
        // host proxy give proxy:443.
        prefs.edit().putString("current_grpc_host", "$host:$port").apply()
    }

    fun getLastLoginId(): String {
        // Preferred place to remember the last successful login id (plain text).
        val fromRemembered = rememberedLoginPrefs.getString(KEY_LAST_LOGIN_ID, null)?.trim().orEmpty()
        // A whitespace-only entry is treated as absent and falls through to the legacy lookup.
        if (fromRemembered.isNotBlank()) return fromRemembered

        // Fall back to the legacy location in the main prefs and migrate it.
        val legacy = prefs.getString(KEY_LAST_LOGIN_ID, null)?.trim().orEmpty()
        if (legacy.isNotBlank()) {
            // saveLastLoginId copies the value into rememberedLoginPrefs and deletes the legacy
            // key, so this migration happens once per stored value.
            saveLastLoginId(legacy)
        }
        // Returns an empty string when neither location holds a non-blank id.
        return legacy
    }

    fun saveLastLoginId(id: String) {
        val e = rememberedLoginPrefs.edit()
        // A blank id removes the entry; a non-blank id is stored as given, without trimming.
        if (id.isBlank()) e.remove(KEY_LAST_LOGIN_ID) else e.putString(KEY_LAST_LOGIN_ID, id)
        e.apply()

        // Best-effort cleanup of legacy storage.
        prefs.edit().remove(KEY_LAST_LOGIN_ID).apply()
    }

    /**
     * Writes the value under one fixed Block Store key with cloud backup requested, or deletes
     * that key when the value is blank. The returned tasks are not awaited and thrown errors are
     * swallowed, so the caller never learns whether the write or delete succeeded.
     */
    fun saveRememberedLogin(value: String) {
        if (value.isBlank()) {
            val request = DeleteBytesRequest.Builder()
                .setKeys(listOf(KEY_REMEMBERED_LOGIN_ID))
                .build()
            try {
                blockstoreClient.deleteBytes(request)
            } catch (_: Throwable) {
                // Best-effort only.
            }
            return
        }

        // The value is stored as UTF-8 bytes; setShouldBackupToCloud(true) asks Block Store to
        // include it in cloud backup.
        val data = StoreBytesData.Builder()
            .setKey(KEY_REMEMBERED_LOGIN_ID)
            .setBytes(value.toByteArray(Charsets.UTF_8))
            .setShouldBackupToCloud(true)
            .build()
        try {
            blockstoreClient.storeBytes(data)
        } catch (_: Throwable) {
            // Best-effort only.
        }
    }

    /**
     * Maps the UI language to the API code: zh becomes zhs and every other result becomes en.
     */
    fun getApiLanguage(): String = if (getAppLanguage() == "zh") "zhs" else "en"

    /**
     * App UI language.
     *
     * - A stored zh/en override wins
     * - Otherwise follows the OS locale (zh when Chinese or unknown, else en)
     */
    fun getAppLanguage(): String {
        // The override is trimmed and lowercased before comparison; any other value, e.g. fr, is
        // ignored and the OS locale decides.
        val override = prefs.getString(KEY_APP_LANGUAGE, null)?.trim()?.lowercase().orEmpty()
        if (override == "zh" || override == "en") return override

        val sys = runCatching {
            val cfg = context.resources.configuration
            // Uses the first locale in the configuration list, falling back to Locale.getDefault()
            // only if that is null.
            val locale = cfg.locales.get(0) ?: Locale.getDefault()
            locale.language
        }.getOrNull()?.trim()?.lowercase().orEmpty()

        // Any error while reading the locale yields a blank string, which maps to zh; a language
        // of de, for example, gives en.
        return if (sys.startsWith("zh") || sys.isBlank()) "zh" else "en"
    }

    fun getDeviceUuid(): String {
        val rawStored = prefs.getString("device_uuid", null)?.trim().orEmpty()
        // Parsing serves only as a format check; an empty or malformed stored value fails and
        // forces regeneration.
        val storedIsUuid = runCatching { UUID.fromString(rawStored) }.isSuccess

        // A stored UUID is kept unless it is a known junk value or, checked once,
        // turns out to be derived from a junk ANDROID_ID.
        val storedUsable = if (storedIsUuid && rawStored !in IdHasher.knownJunkUuids) {
            // The flag limits the ANDROID_ID comparison to once per install; after it is set, any
            // well-formed stored UUID outside the known junk set is kept without rechecking.
            val derivedFromJunk = if (prefs.getBoolean("device_uuid_junk_repair_v1", false)) {
                false
            } else {
                // The flag is set before the check runs, so an inconclusive check, e.g. when
                // ANDROID_ID cannot be read, is not retried later.
                prefs.edit().putBoolean("device_uuid_junk_repair_v1", true).apply()
                val aid = runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
                    .getOrNull()
                    ?.trim()
                    .orEmpty()
                // Only an ANDROID_ID that is present but rejected by IdHasher.isUsableAndroidId
                // can mark the stored value as junk; it matches if it equals the hash in raw or
                // normalized form.
                val junk = if (aid.isNotEmpty() && !IdHasher.isUsableAndroidId(aid)) {
                    val hashed = IdHasher.hash(aid)
                    rawStored == hashed || rawStored == IdHasher.normalize(hashed)
                } else {
                    false
                }
                if (junk) {
                    Log.i("AppPrefs", "stored device uuid derived from junk android_id; regenerating")
                }
                junk
            }
            !derivedFromJunk
        } else {
            false
        }

        // Null here means the stored value was rejected and a new id must be derived below.
        var uuid: String? = if (storedUsable) rawStored else null
        if (uuid == null) {
            // Priority: usable ANDROID_ID, then Widevine deviceUniqueId, then random.
            val androidId = runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
                .getOrNull()
            // Widevine is queried only when ANDROID_ID is null or fails the usability check.
            val base = androidId?.takeIf { IdHasher.isUsableAndroidId(it) } ?: widevineDeviceId()
            // The source label is inferred from base itself; the wv: prefix added by
            // widevineDeviceId identifies the Widevine path.
            val source = when {
                base.isNullOrBlank() -> "random"
                base.startsWith("wv:") -> "widevine"
                else -> "android_id"
            }
            // A usable base is hashed, so the stored value is the hash rather than the raw device
            // id; only the random path stores a UUID directly.
            uuid = if (!base.isNullOrBlank()) IdHasher.hash(base) else UUID.randomUUID().toString()
            Log.i("AppPrefs", "device uuid generated from $source")
            prefs.edit().putString("device_uuid", uuid).putString("device_uuid_source", source).apply()
        }
        // Normalization runs on every return, including reused stored values, so callers get one
        // format whichever branch ran.
        return IdHasher.normalize(uuid)
    }

    /**
     * Reads the MediaDrm device-unique-id property and returns it as lowercase hex with a wv:
     * prefix, or null when the property is missing, shorter than 8 bytes, made of one repeated
     * byte, or any step throws.
     */
    private fun widevineDeviceId(): String? {
        return runCatching {
            val drm = MediaDrm(widevineUuid)
            try {
                val data = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                // return@runCatching exits only the lambda, so the finally block still releases
                // the MediaDrm.
                if (data == null || data.size < 8) return@runCatching null
                // e.g. eight 0x00 bytes all equal data[0] and are rejected.
                val looksAllSame = data.all { it == data[0] }
                if (looksAllSame) return@runCatching null
                "wv:" + data.joinToString(separator = "") { b -> b.toUByte().toString(16).padStart(2, '0') }
            } finally {
                // Runs in finally so the MediaDrm is released even when reading the property
                // throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    @Suppress("DEPRECATION")
                    drm.release()
                } else {
                    @Suppress("DEPRECATION")
                    drm.release()
                }
            }
        }.getOrNull()
    }

    /**
     * Removes session, selection and membership keys; the last login id, device id, settings and
     * cached data remain.
     */
    fun clearSession() {
        prefs.edit()
            .remove("user_id")
            .remove("selected_zone_id")
            .remove("selected_group_id")
            .remove("selected_label")
            .remove("membership_tier")
            .remove("membership_begin_at")
            .remove("membership_expire_at")
            .apply()

        // Token lives in the separate token prefs; also remove any legacy copy from the main prefs.
        tokenPrefs.edit().remove("token").apply()
        // Guarded by contains so the main prefs are edited a second time only when a legacy token
        // copy exists.
        if (prefs.contains("token")) {
            prefs.edit().remove("token").apply()
        }
    }

    // ---- Membership (purchasable period) ----

    fun loadMembership(nowUnixSeconds: Long = System.currentTimeMillis() / 1000L): RemainingTime {
        // A missing tier name, or one matching no SubscriptionTier entry, yields a default
        // RemainingTime.
        val tierName = prefs.getString("membership_tier", null) ?: return RemainingTime()
        val tier = SubscriptionTier.entries.firstOrNull { it.name == tierName } ?: return RemainingTime()
        // Absent timestamps read as 0, so a VIP tier without an expire value falls outside the
        // window below for any positive now.
        val begin = prefs.getLong("membership_begin_at", 0L)
        val expire = prefs.getLong("membership_expire_at", 0L)
        return when (tier) {
            SubscriptionTier.UNKNOWN -> RemainingTime()
            // A stored NORMAL is reported as UNKNOWN.
            SubscriptionTier.NORMAL -> RemainingTime(tier = SubscriptionTier.UNKNOWN)
            SubscriptionTier.VIP, SubscriptionTier.SVIP -> {
                // The active window is inclusive at both ends: begin <= now <= expire.
                if (begin <= nowUnixSeconds && nowUnixSeconds <= expire) {
                    val remaining = (expire - nowUnixSeconds).coerceAtLeast(0L)
                    // Worked example: expire - now = 90061 s gives 1 day (90061 / 86400), 1 hour
                    // (3661 / 3600) and 1 minute (61 / 60).
                    RemainingTime(
                        tier = tier,
                        days = (remaining / 1.daysToSeconds).toInt(),
                        hours = ((remaining % 1.daysToSeconds) / 1.hoursToSeconds).toInt(),
                        minutes = ((remaining % 1.hoursToSeconds) / 1.minutesToSeconds).toInt(),
                        beginAtEpochSeconds = begin,
                        expireAtEpochSeconds = expire,
                    )
                } else {
                    // Outside the window the tier is reported as UNKNOWN, but the stored keys are
                    // left unchanged.
                    RemainingTime(tier = SubscriptionTier.UNKNOWN)
                }
            }
            else -> error("unexpected tier $tier")
        }
    }

    /**
     * Stores the tier by enum name so loadMembership can match it against
     * SubscriptionTier.entries; both times are epoch seconds.
     */
    fun saveMembership(r: RemainingTime) {
        prefs.edit()
            .putString("membership_tier", r.tier.name)
            .putLong("membership_begin_at", r.beginAtEpochSeconds)
            .putLong("membership_expire_at", r.expireAtEpochSeconds)
            .apply()
    }

    // ---- Update check snooze ----

    fun clearUpdateSnooze() {
        // Removes both snooze keys in one edit.
        prefs.edit().remove("update_snoozed_version").remove("update_snoozed_until").apply()
    }

    // ---- Cached update snapshot ----

    fun getCachedUpdate(): AndroidAppUpdateSnapshot? {
        // Each field is trimmed; blank least, playStore and artifactId values stay as empty
        // strings instead of rejecting the snapshot.
        val version = prefs.getString("update_cached_version", null)?.trim().orEmpty()
        val least = prefs.getString("update_cached_least_version", null)?.trim().orEmpty()
        val playStore = prefs.getString("update_cached_play_store_id", null)?.trim().orEmpty()
        val source = prefs.getString("update_cached_source", null)?.trim().orEmpty()
        val urlsEncoded = prefs.getString("update_cached_download_urls", null)
        val artifactId = prefs.getString("update_cached_artifact_id", null)?.trim().orEmpty()

        // Version and source are the only required fields.
        if (version.isBlank() || source.isBlank()) return null

        // valueOf matches names exactly and throws on any other string; runCatching turns that
        // into a null snapshot.
        val downloadSource = runCatching { DownloadSource.valueOf(source) }.getOrNull() ?: return null
        // Download URLs are stored joined by \u0001.
        val urls = urlsEncoded
            ?.split('\u0001')
            ?.filter { it.isNotBlank() }
            ?: emptyList()

        // Arguments are positional, so their order must match the AndroidAppUpdateSnapshot
        // constructor.
        return AndroidAppUpdateSnapshot(
            version,
            least,
            playStore,
            urls,
            artifactId,
            downloadSource,
        )
    }

    /**
     * Matching is case-sensitive: only Rule, global or direct are returned, and anything else,
     * including rule in lowercase, falls back to Rule.
     */
    val routingRule: String
        get() { val v = prefs.getString("routing_rule", "Rule")?.trim().orEmpty(); return if (v == "Rule" || v == "global" || v == "direct") v else "Rule" }

    /** Saves a custom template JSON; empty clears it, invalid JSON is rejected. */

    fun saveCustomTemplate(json: String?): Boolean {
        // Whitespace-only input counts as empty and clears both the template and its timestamp,
        // returning true.
        val v = json?.trim().orEmpty()
        val e = prefs.edit()
        if (v.isEmpty()) {
            e.remove("custom_ralsavo_base_template")
            e.remove("custom_ralsavo_base_template_at")
            e.apply()
            return true
        }
        // Invalid JSON returns false before anything is written, so the previous template stays in
        // place.
        if (!isValidJson(v)) return false
        e.putString("custom_ralsavo_base_template", v)
        // The _at key records the save time in epoch milliseconds.
        e.putLong("custom_ralsavo_base_template_at", System.currentTimeMillis())
        e.apply()
        return true
    }

    /** Cached remote base template JSON. */

    fun getRemoteTemplate(): String? {
        // A blank stored value is reported as null.
        val v = prefs.getString("remote_ralsavo_base_template", null)?.trim().orEmpty()
        return if (v.isEmpty()) null else v
    }

    fun saveRemoteTemplate(raw: String?) {
        val v = raw?.trim().orEmpty()

        val e = prefs.edit()
        if (v.isEmpty()) {
            Log.i("RalsavoRemoteDefaults", "save: trimmed empty, clearing")
            e.remove("remote_ralsavo_base_template")
            e.remove("remote_ralsavo_base_template_at")
            e.apply()
            return
        }
        // Unlike saveCustomTemplate, invalid input here clears the stored remote template instead
        // of keeping the old one.
        val valid = isValidJson(v)
        if (!valid) {
            // Logs at most the first 120 characters of the rejected input.
            Log.w("RalsavoRemoteDefaults", "save: invalid JSON, clearing. len=${v.length} preview=${v.take(120)}")
            e.remove("remote_ralsavo_base_template")
            e.remove("remote_ralsavo_base_template_at")
            e.apply()
            return
        }
        Log.i("RalsavoRemoteDefaults", "save: persisted len=${v.length}")
        e.putString("remote_ralsavo_base_template", v)
        e.putLong("remote_ralsavo_base_template_at", System.currentTimeMillis())
        e.apply()
    }

    /**
     * Full config JSON override; empty clears it.
     */

    fun getConfigOverride(): String? {
        val v = prefs.getString("ralsavo_config_override", null)?.trim().orEmpty()
        return if (v.isEmpty()) null else v
    }

    fun saveConfigOverride(json: String?) {
        val e = prefs.edit()
        val v = json?.trim().orEmpty()
        // No JSON check here: any non-blank text is stored trimmed.
        if (v.isEmpty()) e.remove("ralsavo_config_override") else e.putString("ralsavo_config_override", v)
        e.apply()
    }

    /**
     * Ping URLs: a valid local value wins, then the remote default, then a built-in URL.
     */

    val pingUrlCn: String
        get() {
            val v = prefs.getString("ralsavo_ping_url_cn", null)?.trim().orEmpty()
            if (v.isNotEmpty() && isHttpUrl(v)) return v

            val remote = prefs.getString("remote_ralsavo_ping_url_cn", null)?.trim().orEmpty()
            if (remote.isNotEmpty() && isHttpUrl(remote)) return remote

            return "https://connectivitycheck.platform.hicloud.com/generate_204"
        }

    val pingUrlOversea: String
        get() {
            val v = prefs.getString("ralsavo_ping_url_oversea", null)?.trim().orEmpty()
            if (v.isNotEmpty() && isHttpUrl(v)) return v

            val remote = prefs.getString("remote_ralsavo_ping_url_oversea", null)?.trim().orEmpty()
            if (remote.isNotEmpty() && isHttpUrl(remote)) return remote

            return "https://www.google.com/generate_204"
        }

    /**
     * Address strategy: local value, then remote default, then prefer_ipv4.
     */

    val strategy: String
        get() {
            // Local user override.
            val local = prefs.getString("ralsavo_strategy", null)?.trim()?.lowercase().orEmpty()
            // Values are lowercased before the set check, so PREFER_IPV6 is accepted as
            // prefer_ipv6.
            if (local in STRATEGIES) return local

            // Then remote defaults.
            val remote = prefs.getString("remote_ralsavo_strategy", null)?.trim()?.lowercase().orEmpty()
            if (remote in STRATEGIES) return remote

            return "prefer_ipv4"
        }

    /**
     * Template source: one of bundled, remote or custom; defaults to remote.
     */

    val templateSource: String
        get() {
            val v = prefs.getString("ralsavo_template_source", null)?.trim().orEmpty()
            // Compared without lowercasing, so only the exact lowercase names are accepted.
            return if (v in TEMPLATE_SOURCES) v else "remote"
        }

    /**
     * TUN tuning.
     *
     * Local overrides win; otherwise remote defaults apply.
     */

    val tunMtu: Int
        get() {
            val local = prefs.getInt("ralsavo_tun_mtu", 0)
            // 0, the default for a missing key, or a negative value means unset; a positive value
            // is clamped, e.g. 10000 gives 9000 and 500 gives 600.
            if (local > 0) return local.coerceIn(600, 9000)

            val remote = prefs.getInt("remote_ralsavo_tun_mtu", 0)
            if (remote > 0) return remote.coerceIn(600, 9000)

            return 1340
        }

    /**
     * DNS/runtime tuning.
     *
     * Local overrides win; otherwise remote defaults apply.
     */

    val urltestToleranceMs: Int
        get() {
            val local = prefs.getInt("urltest_tolerance_ms", 0)
            if (local > 0) return local.coerceIn(100, 500)

            val remote = prefs.getInt("remote_urltest_tolerance_ms", 0)
            if (remote > 0) return remote.coerceIn(100, 500)

            // The default of 100 sits at the bottom of the allowed 100..500 range.
            return 100
        }

    val urltestIntervalSeconds: Int
        get() {
            val local = prefs.getInt("urltest_interval_seconds", 0)
            // e.g. a stored 10 is raised to 30 and a stored 3600 is lowered to 1800.
            if (local > 0) return local.coerceIn(30, 1800)

            val remote = prefs.getInt("remote_urltest_interval_seconds", 0)
            if (remote > 0) return remote.coerceIn(30, 1800)

            return 180
        }

    val dnsCacheCapacity: Int
        get() {
            // Uses contains rather than a 0 sentinel because 0 is a valid capacity; a stored local
            // 0 therefore overrides any remote value.
            if (prefs.contains("ralsavo_dns_cache_capacity")) {
                return prefs.getInt("ralsavo_dns_cache_capacity", 64).coerceIn(0, 4096)
            }
            if (prefs.contains("remote_ralsavo_dns_cache_capacity")) {
                return prefs.getInt("remote_ralsavo_dns_cache_capacity", 64).coerceIn(0, 4096)
            }
            return 64
        }

    val interruptExistConnections: Boolean
        get() {
            // contains distinguishes an explicit false from an unset key, so a local false still
            // beats a remote true.
            if (prefs.contains("interrupt_exist_connections")) {
                return prefs.getBoolean("interrupt_exist_connections", false)
            }
            if (prefs.contains("remote_interrupt_exist_connections")) {
                return prefs.getBoolean("remote_interrupt_exist_connections", false)
            }
            return false
        }

    val sniffOverrideDestination: Boolean
        get() {
            if (prefs.contains("ralsavo_sniff_override_destination")) {
                // Same local-then-remote order as above; an explicit local false takes precedence.
                return prefs.getBoolean("ralsavo_sniff_override_destination", false)
            }
            if (prefs.contains("remote_ralsavo_sniff_override_destination")) {
                return prefs.getBoolean("remote_ralsavo_sniff_override_destination", false)
            }
            return false
        }

    val tunIpv6: Boolean
        get() {
            if (prefs.contains("tun_ipv6")) {
                // Same layering: local key if present, then the remote key, then false.
                return prefs.getBoolean("tun_ipv6", false)
            }
            if (prefs.contains("remote_tun_ipv6")) {
                return prefs.getBoolean("remote_tun_ipv6", false)
            }
            return false
        }

    /**
     * Persist remote defaults.
     *
     * These keys are stored separately from local overrides so a local override can still win.
     */
    fun saveRemoteSettings(
        urltestIntervalSeconds: Int?,
        urltestToleranceMs: Int?,
        pingUrlCn: String?,
        pingUrlOversea: String?,
        strategy: String?,
        dnsCacheCapacity: Int?,
        tunMtu: Int?,
        interruptExistConnections: Boolean?,
        tunIpv6: Boolean?,
        sniffOverrideDestination: Boolean?,
    ) {
        // A null argument leaves its remote key unchanged; nothing is removed. Values are clamped
        // to the same ranges the getters apply, so stored copies are already in range.
        val e = prefs.edit()
        urltestIntervalSeconds?.let {
            e.putInt("remote_urltest_interval_seconds", it.coerceIn(30, 1800))
        }
        urltestToleranceMs?.let {
            e.putInt("remote_urltest_tolerance_ms", it.coerceIn(100, 500))
        }
        // Ping URLs are only prefix-checked, not trimmed; one failing the check is dropped without
        // any log.
        pingUrlCn?.takeIf { isHttpUrl(it) }?.let {
            e.putString("remote_ralsavo_ping_url_cn", it)
        }
        pingUrlOversea?.takeIf { isHttpUrl(it) }?.let {
            e.putString("remote_ralsavo_ping_url_oversea", it)
        }
        // An unknown strategy is ignored, keeping whatever remote strategy was stored before.
        strategy?.trim()?.lowercase()?.let {
            if (it in STRATEGIES) e.putString("remote_ralsavo_strategy", it)
        }
        dnsCacheCapacity?.let {
            e.putInt("remote_ralsavo_dns_cache_capacity", it.coerceIn(0, 4096))
        }
        tunMtu?.let {
            e.putInt("remote_ralsavo_tun_mtu", it.coerceIn(600, 9000))
        }
        interruptExistConnections?.let {
            e.putBoolean("remote_interrupt_exist_connections", it)
        }
        tunIpv6?.let {
            e.putBoolean("remote_tun_ipv6", it)
        }
        sniffOverrideDestination?.let {
            e.putBoolean("remote_ralsavo_sniff_override_destination", it)
        }
        // All accepted values are written together in this single edit.
        e.apply()
    }

    /**
     * Only a prefix check; the remainder of the string is not parsed.
     */
    private fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)
    }

    /**
     * Passes only when the text is a JSON object; a top-level array such as [] fails because
     * JSONObject requires an object.
     */
    private fun isValidJson(raw: String): Boolean {
        return try {
            JSONObject(raw)
            true
        } catch (_: Throwable) {
            false
        }
    }

    companion object {

        /**
         * Block Store key used by saveRememberedLogin for both store and delete.
         */
        private const val KEY_REMEMBERED_LOGIN_ID = "remembered_login_id"

        /**
         * The same key name is used in rememberedLoginPrefs and in the legacy main prefs.
         */
        const val KEY_LAST_LOGIN_ID = "last_login_id"

        const val KEY_APP_LANGUAGE = "app_language"

        /**
         * Allowed templateSource values; the getter compares against them without changing case.
         */
        private val TEMPLATE_SOURCES = setOf("bundled", "remote", "custom")
        /**
         * Shared by the strategy getter and saveRemoteSettings so local and remote values are
         * checked against one list.
         */
        private val STRATEGIES = setOf("ipv4_only", "prefer_ipv4", "ipv6_only", "prefer_ipv6")

        private val connectivityCheckUrls = listOf(
            "https://www.google.com/generate_204",
            "https://www.gstatic.com/generate_204",
            "https://connectivitycheck.gstatic.com/generate_204",
            "https://clients3.google.com/generate_204",
            "https://cp.cloudflare.com/generate_204",
        )

        private val hicloudCheckUrls = listOf("https://connectivitycheck.platform.hicloud.com/generate_204")

        /**
         * Scheme UUID passed to the MediaDrm constructor in widevineDeviceId.
         */
        private val widevineUuid: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

        /**
         * Turns a user id into a key-safe form ('.', '@' and ' ' become '_'); blank gives "guest".
         */
        fun userKey(raw: String?): String {
            // e.g. " a.b@c d " trims to a.b@c d and becomes a_b_c_d.
            val v = raw?.trim()
            if (v == null || v.isBlank()) return "guest"
            return v.replace('.', '_').replace('@', '_').replace(' ', '_')
        }
    }
}
