/*
 * Keeps the app's local state in a private SharedPreferences file: the login session, the zone and
 * group selection, cached membership, routing rule, language, gRPC hosts and a device UUID. The
 * last login id is kept in a second preferences file and mirrored to Block Store.
 * restoreLastLoginIdFromBlockStore can copy it back from there, and getLastLoginId moves any copy
 * left in the main file over. Readers trim stored strings and check them against allowed values,
 * so a missing or unrecognized entry gives a default. Writes use apply(), which updates memory at
 * once and writes to disk asynchronously.
 */
package com.galsalin.prefs

import android.content.Context
import com.galsalin.backend.GrpcHost
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import com.galsalin.ui.remainingMembership
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.BlockstoreClient
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.StoreBytesData
import java.util.Locale
import java.util.UUID

class AppPrefs(val context: Context) {

    /**
     * The main file holds every key except the remembered login id.
     */
    val prefs = context.getSharedPreferences("galsalin_prefs", Context.MODE_PRIVATE)
    /**
     * clearSession never touches this file, so the last login id survives logout.
     */
    private val rememberedLoginPrefs = context.getSharedPreferences(KEY_LAST_LOGIN_PREFS, Context.MODE_PRIVATE)
    /**
     * Lazy, so the Block Store client is only created on first use. The application context is
     * passed so the client does not hold on to an Activity.
     */
    private val blockstoreClient: BlockstoreClient by lazy { Blockstore.getClient(context.applicationContext) }

    /**
     * getSession treats the session as present only when both values are non-blank after trimming.
     */
    fun saveSession(userId: String, token: String) {
        prefs.edit()
            .putString(KEY_USER_ID, userId)
            .putString(KEY_TOKEN, token)
            .apply()
    }

    /**
     * A blank id, after trimming, clears both the local copy and the Block Store entry.
     */
    fun saveLastLoginId(loginId: String) {
        val trimmed = loginId.trim()
        persistRememberedLoginIdLocally(trimmed)
        syncRememberedLoginIdToBlockStore(trimmed)
    }

    /**
     * Returns the trimmed id, or an empty string when neither file has a non-blank value.
     */
    fun getLastLoginId(): String {
        val remembered = rememberedLoginPrefs.getString(KEY_LAST_LOGIN_ID, null)?.trim().orEmpty()
        if (remembered.isNotBlank()) {
            return remembered
        }

        // Falls back to the main prefs and moves a found value into the remembered-login prefs.
        val legacy = prefs.getString(KEY_LAST_LOGIN_ID, null)?.trim().orEmpty()
        if (legacy.isNotBlank()) {
            // persistRememberedLoginIdLocally also deletes the key from the main prefs, so this
            // move happens only once.
            persistRememberedLoginIdLocally(legacy)
        }
        return legacy
    }

    /**
     * The callback gets getLastLoginId() after the Task succeeds or fails, or after retrieveBytes
     * itself throws. So it reports the local value whether or not Block Store had one.
     */
    fun restoreLastLoginIdFromBlockStore(onComplete: (String) -> Unit) {
        val request = RetrieveBytesRequest.Builder()
            .setKeys(listOf(BLOCKSTORE_LAST_LOGIN_ID_KEY))
            .build()

        // runCatching covers an exception thrown while starting the call. Failures of the returned
        // Task reach the failure listener instead.
        runCatching {
            blockstoreClient.retrieveBytes(request)
        }.onSuccess { task ->
            task
                .addOnSuccessListener { response ->
                    val remembered = response.blockstoreDataMap[BLOCKSTORE_LAST_LOGIN_ID_KEY]
                        ?.bytes
                        ?.toString(Charsets.UTF_8)
                        ?.trim()
                        .orEmpty()
                    // A blank Block Store value does not overwrite the local one. For example,
                    // with Block Store empty and "user01" stored locally, onComplete receives
                    // "user01".
                    if (remembered.isNotBlank()) {
                        persistRememberedLoginIdLocally(remembered)
                    }
                    onComplete(getLastLoginId())
                }
                .addOnFailureListener {
                    onComplete(getLastLoginId())
                }
        }.onFailure {
            onComplete(getLastLoginId())
        }
    }

    /**
     * Removes the session, the selection and the membership. It leaves the routing rule, language,
     * hosts, device UUID, memory-limit flag and remembered login id in place.
     */
    fun clearSession() {
        prefs.edit()
            .remove(KEY_USER_ID)
            .remove(KEY_TOKEN)
            .remove(KEY_ZONE_ID)
            .remove(KEY_GROUP_ID)
            .remove(KEY_SELECTION_LABEL)
            .remove(KEY_MEMBERSHIP_TIER)
            .remove(KEY_MEMBERSHIP_BEGIN_AT)
            .remove(KEY_MEMBERSHIP_EXPIRE_AT)
            .apply()
    }

    /**
     * If either value is blank the result is null, so a half-written session counts as logged out.
     */
    fun getSession(): Session? {
        val token = prefs.getString(KEY_TOKEN, null)?.trim().orEmpty()
        val userId = prefs.getString(KEY_USER_ID, null)?.trim().orEmpty()
        return if (token.isNotBlank() && userId.isNotBlank()) {
            Session(userId = userId, token = token)
        } else {
            null
        }
    }

    fun saveSelection(zoneId: String?, groupId: String?, label: String? = null) {
        val editor = prefs.edit()
        // Passing null to putString removes the key, so a null zone or group reads back as null.
        editor.putString(KEY_ZONE_ID, zoneId)
        editor.putString(KEY_GROUP_ID, groupId)
        // A blank label is removed rather than stored, so getSelection returns null instead of an
        // empty string.
        if (!label.isNullOrBlank()) {
            editor.putString(KEY_SELECTION_LABEL, label)
        } else {
            editor.remove(KEY_SELECTION_LABEL)
        }
        editor.apply()
    }

    fun getSelection(): Selection {
        return Selection(
            zoneId = prefs.getString(KEY_ZONE_ID, null),
            groupId = prefs.getString(KEY_GROUP_ID, null),
            label = prefs.getString(KEY_SELECTION_LABEL, null)
        )
    }

    /**
     * The tier is stored by enum name, and both timestamps are epoch seconds.
     */
    fun saveMembership(membership: UserMembership) {
        prefs.edit()
            .putString(KEY_MEMBERSHIP_TIER, membership.tier.name)
            .putLong(KEY_MEMBERSHIP_BEGIN_AT, membership.beginAtEpochSeconds)
            .putLong(KEY_MEMBERSHIP_EXPIRE_AT, membership.expireAtEpochSeconds)
            .apply()
    }

    /**
     * An unknown tier name gives the default UserMembership(). VIP and SVIP count only inside the
     * inclusive window. With begin 1000 and expire 2000, now 2000 gives remainingMembership and
     * now 2001 gives NORMAL. Missing timestamps default to 0, which gives a window of 0..0.
     */
    fun getSavedMembership(nowEpochSeconds: Long = System.currentTimeMillis() / 1000): UserMembership {
        val tierName = prefs.getString(KEY_MEMBERSHIP_TIER, null) ?: return UserMembership()
        val tier = UserTier.entries.firstOrNull { it.name == tierName } ?: return UserMembership()
        val beginAt = prefs.getLong(KEY_MEMBERSHIP_BEGIN_AT, 0L)
        val expireAt = prefs.getLong(KEY_MEMBERSHIP_EXPIRE_AT, 0L)

        return when (tier) {
            UserTier.VIP, UserTier.SVIP -> {
                if (nowEpochSeconds in beginAt..expireAt) {
                    remainingMembership(tier, beginAt, expireAt, nowEpochSeconds)
                } else {
                    UserMembership(tier = UserTier.NORMAL)
                }
            }

            UserTier.NORMAL -> UserMembership(tier = UserTier.NORMAL)
            UserTier.UNKNOWN -> UserMembership()
        }
    }

    fun saveRoutingRule(rule: String) {
        prefs.edit()
            .putString(KEY_ROUTING_RULE, rule)
            .apply()
    }

    /**
     * Only the three constants are accepted after trimming, and the check is case-sensitive. A
     * stored "rule" does not equal "Rule", so it falls back to ROUTING_RULE_RULE.
     */
    fun getRoutingRule(): String {
        return prefs.getString(KEY_ROUTING_RULE, ROUTING_RULE_RULE)
            ?.trim()
            ?.takeIf { it == ROUTING_RULE_RULE || it == ROUTING_RULE_GLOBAL || it == ROUTING_RULE_DIRECT }
            ?: ROUTING_RULE_RULE
    }

    fun saveIgnoreMemoryLimit(enabled: Boolean) {
        // Stored under a literal key rather than a companion constant. isIgnoreMemoryLimitEnabled
        // reads the same literal and defaults to false.
        prefs.edit().putBoolean("ignore_memory_limit", enabled).apply()
    }

    fun isIgnoreMemoryLimitEnabled(): Boolean {
        return prefs.getBoolean("ignore_memory_limit", false)
    }

    fun saveAppLanguage(languageCode: String) {
        prefs.edit()
            .putString(KEY_APP_LANGUAGE, languageCode)
            .apply()
    }

    /**
     * The stored code is trimmed and lowercased, so " EN" reads as "en". Anything other than "en"
     * or "zh" defers to the system locale.
     */
    fun getAppLanguageCode(): String {
        return prefs.getString(KEY_APP_LANGUAGE, null)
            ?.trim()
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it == APP_LANGUAGE_ENGLISH || it == APP_LANGUAGE_CHINESE }
            ?: inferLanguageCodeFromSystem()
    }

    /**
     * Stored as one "host:port" string, which getCurrentHost reads back through parseHost.
     */
    fun saveCurrentHost(host: String, port: Int) {
        prefs.edit()
            .putString(KEY_CURRENT_HOST, "$host:$port")
            .apply()
    }

    fun getCurrentHost(): GrpcHost? {
        val raw = prefs.getString(KEY_CURRENT_HOST, null)?.trim().orEmpty()
        if (raw.isBlank()) {
            return null
        }
        return parseHost(raw)
    }

    fun saveDynamicHosts(hosts: List<GrpcHost>) {
        // An empty list stores an empty string, which getDynamicHosts reads back as an empty list.
        val encoded = hosts.joinToString(",") { "${it.host}:${it.port}" }
        prefs.edit()
            .putString(KEY_DYNAMIC_HOSTS, encoded)
            .apply()
    }

    fun getDynamicHosts(): List<GrpcHost> {
        val raw = prefs.getString(KEY_DYNAMIC_HOSTS, null)?.trim().orEmpty()
        if (raw.isBlank()) {
            return emptyList()
        }

        // Entries that parseHost rejects are dropped, and distinct() keeps only the first of any
        // equal entries. For example, "a:1,,a:1,b" gives a:1 and b:443.
        return raw.split(",")
            .mapNotNull { value -> parseHost(value) }
            .distinct()
    }

    fun getOrCreateDeviceUuid(seed: String?): String {
        // A stored valid UUID always wins, even if the seed changes. With a seed, the UUID is
        // name-based on "galsalin:" plus the seed, so the same seed gives the same UUID after the
        // prefs are wiped. Without a seed it is random.
        val existing = prefs.getString(KEY_DEVICE_UUID, null)?.trim().orEmpty()
        if (existing.isValidUuid()) {
            return existing
        }

        val generated = if (!seed.isNullOrBlank()) {
            UUID.nameUUIDFromBytes("galsalin:$seed".toByteArray(Charsets.UTF_8)).toString()
        } else {
            UUID.randomUUID().toString()
        }

        // Once stored, later calls return this value whatever seed they pass.
        prefs.edit().putString(KEY_DEVICE_UUID, generated).apply()
        return generated
    }

    data class Session(
        val userId: String,
        val token: String
    )

    data class Selection(
        val zoneId: String?,
        val groupId: String?,
        val label: String?
    )

    /**
     * Falls back to Chinese when the locale's language is "zh…" or blank, or when reading it
     * throws. Otherwise it uses English, so "fr" gives "en".
     */
    private fun inferLanguageCodeFromSystem(): String {
        val language = runCatching { prefsContextLocale().language }.getOrDefault("").trim().lowercase(Locale.ROOT)
        return if (language.startsWith("zh") || language.isBlank()) {
            APP_LANGUAGE_CHINESE
        } else {
            APP_LANGUAGE_ENGLISH
        }
    }

    private fun prefsContextLocale(): Locale {
        // Takes the first entry of the context's configured locale list and falls back to the JVM
        // default when that is null.
        return context.resources.configuration.locales[0] ?: Locale.getDefault()
    }

    /**
     * Whatever the input, the key is also removed from the main prefs, so only this file holds the
     * remembered id afterwards.
     */
    private fun persistRememberedLoginIdLocally(loginId: String) {
        val editor = rememberedLoginPrefs.edit()
        if (loginId.isBlank()) {
            editor.remove(KEY_LAST_LOGIN_ID)
        } else {
            editor.putString(KEY_LAST_LOGIN_ID, loginId)
        }
        editor.apply()
        prefs.edit().remove(KEY_LAST_LOGIN_ID).apply()
    }

    /**
     * Neither the delete Task nor the store Task is observed, and any exception thrown while
     * starting them is discarded.
     */
    private fun syncRememberedLoginIdToBlockStore(loginId: String) {
        if (loginId.isBlank()) {
            val request = DeleteBytesRequest.Builder()
                .setKeys(listOf(BLOCKSTORE_LAST_LOGIN_ID_KEY))
                .build()
            runCatching { blockstoreClient.deleteBytes(request) }
            return
        }

        // setShouldBackupToCloud(true) asks Block Store to include the bytes in its cloud backup
        // as well as on the device.
        val storeRequest = StoreBytesData.Builder()
            .setKey(BLOCKSTORE_LAST_LOGIN_ID_KEY)
            .setBytes(loginId.toByteArray(Charsets.UTF_8))
            .setShouldBackupToCloud(true)
            .build()
        runCatching { blockstoreClient.storeBytes(storeRequest) }
    }

    /**
     * The engine's remote defaults from GetConfigs, kept (in the same preferences) as the remote
     * values its settings fall back to; the ping URL given is the overseas one.
     */
    fun saveRemoteSettings(
        dnsCache: Int?,
        urltestInterval: Int?,
        strategy: String?,
        pingUrl: String?,
        urltestTolerance: Int?,
        tunMtu: Int?,
        interruptExisting: Boolean?,
        sniffOverride: Boolean?,
        tunIpv6: Boolean?,
    ) = app.prefs.AppPrefs(context).saveRemoteSettings(
        urltestInterval, urltestTolerance, null, pingUrl, strategy, dnsCache, tunMtu, interruptExisting, tunIpv6, sniffOverride,
    )

    /** The engine's remote base template from GetConfigs. */
    fun saveRemoteTemplate(raw: String?) = app.prefs.AppPrefs(context).saveRemoteTemplate(raw)

    /**
     * The storage keys are private. The routing and language values are public so callers can
     * compare against what the getters return.
     */
    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_TOKEN = "token"
        private const val KEY_LAST_LOGIN_PREFS = "remembered_login"
        private const val KEY_LAST_LOGIN_ID = "last_login_id"
        private const val BLOCKSTORE_LAST_LOGIN_ID_KEY = "remembered_login_id"
        private const val KEY_ZONE_ID = "selected_zone_id"
        private const val KEY_GROUP_ID = "selected_group_id"
        private const val KEY_SELECTION_LABEL = "selected_label"
        private const val KEY_MEMBERSHIP_TIER = "membership_tier"
        private const val KEY_MEMBERSHIP_BEGIN_AT = "membership_begin_at"
        private const val KEY_MEMBERSHIP_EXPIRE_AT = "membership_expire_at"
        private const val KEY_ROUTING_RULE = "routing_rule"
        private const val KEY_APP_LANGUAGE = "app_language"
        private const val KEY_CURRENT_HOST = "current_grpc_host"
        private const val KEY_DYNAMIC_HOSTS = "dynamic_grpc_hosts"
        private const val KEY_DEVICE_UUID = "device_uuid"

        const val ROUTING_RULE_RULE = "Rule"
        const val ROUTING_RULE_GLOBAL = "global"
        const val ROUTING_RULE_DIRECT = "direct"
        const val APP_LANGUAGE_CHINESE = "zh"
        const val APP_LANGUAGE_ENGLISH = "en"
    }
}

/**
 * UUID.fromString throws on a malformed string, and runCatching turns that into false.
 */
private fun String.isValidUuid(): Boolean = runCatching { UUID.fromString(this) }.isSuccess

/**
 * 文档说明：解析用户输入的地址字符串为 GrpcHost。
 *
 * 参数：
 *   value：用户输入的形如 "host:port" 或 "host" 的字符串。
 *
 * 业务流程：
 *   先按冒号 split 取主机名；空字符串或空白直接返回 null；
 *   端口部分尝试 toIntOrNull，失败用默认 443；
 *   最终返回 GrpcHost。
 *
 * 返回值：
 *   解析成功返回 GrpcHost，输入空白或主机名空白返回 null。
 */
private fun parseHost(value: String): GrpcHost? {
    val trimmed = value.trim()
    if (trimmed.isBlank()) return null
    // Parts after a second colon are ignored, so "h:80:x" gives host "h" and port 80.
    val parts = trimmed.split(":")
    val host = parts.firstOrNull()?.trim().orEmpty()
    val port = parts.getOrNull(1)?.toIntOrNull() ?: 443
    // Catches input such as ":8080", where the part before the colon is empty.
    if (host.isBlank()) return null
    return GrpcHost(host, port)
}
