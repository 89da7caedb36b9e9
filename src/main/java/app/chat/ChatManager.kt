/*
 * Drives the client side of a chat widget: it logs a visitor in, registers them with the remote
 * account service, loads the widget settings, reports daily usage, caches messages and uploads
 * files to object storage. One EventTracker holds all persisted state, such as session ids,
 * tokens, report times, field keys and the message buffer. ChatRemoteClient supplies the signed
 * HTTP clients that requests go through. Most remote calls follow the same path: build a parameter
 * map, sign it into a query, append it to a base URL, run it synchronously with OkHttp's execute()
 * and pass the body to ResponseParser. registerUser also keeps an in-memory SessionSnapshot so
 * that a repeated identical request can skip the network.
 */
package app.chat

import android.content.Context
import app.ads.DispatchingTask
import app.chat.support.FormUtils
import app.chat.support.WidgetInfo
import app.chat.support.defaultFieldOptions
import app.flow.SwitchTask
import app.navigation.DefaultValueSupplier
import app.serialization.JsonHolder
import app.storage.EventTracker
import app.storage.LoginKeys
import app.storage.SessionCheck
import app.storage.StorageKeys
import app.widget.ChatRemoteClient
import app.widget.CreateUserRequestParams
import app.widget.ResponseParser
import app.widget.SwapObjectRequestItem
import app.widget.UploadedResource
import app.widget.UserSession
import app.widget.WidgetContext
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.cymera.chatwidget.api.ChatMode
import com.cymera.chatwidget.api.LoginInfo
import com.cymera.chatwidget.api.CymeraConfig
import com.cymera.chatwidget.domain.model.MessageItem
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.internal.a_2
import retrofit2.Retrofit
import java.net.URL
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Holds no lock of its own, so the fields below are read and replaced without synchronisation;
 * only reportUsage coordinates through ActivePlayerRegistry.lock.
 */
internal class ChatManager(context: Context, val config: CymeraConfig) {
    /**
     * This one tracker is the persisted store for every method here and is also handed to the
     * remote client's DispatchingTask.
     */
    private val cache = EventTracker(context)
    val api = ChatRemoteClient(config, DispatchingTask(15, config, cache))
    /**
     * Used as the time source: its result is subtracted from stored report times, stringified into
     * them and passed as the usage-report date.
     */
    private val clock = DefaultValueSupplier(6)
    private val storeProvider = DefaultValueSupplier(7)
    /**
     * Called only from registerUser, with the gap since the previous report when that gap is at
     * most 3000.
     */
    private val throttle = a_2(2)
    private val userAgentProvider = DefaultValueSupplier(8)
    private val languageProvider = DefaultValueSupplier(9)
    /**
     * Sent with usage reports and compared with the stored ss_p_v value, so a version change
     * allows a second report on the same day.
     */
    private val sdkVersion = "1.0.0"
    /**
     * Starts with an empty paramsJson and token, so the reuse check in registerUser cannot pass
     * until a registration has stored a result.
     */
    private var session = SessionSnapshot("", "", null)

    /**
     * The user type is "guest" exactly when no user id is given. The session id stored for this
     * license and user is reused, and the login map is saved with flags for demo mode and preview.
     */
    fun login(loginInfo: LoginInfo?, previewMode: Boolean) {
        val userId = loginInfo?.user_id ?: ""
        val userType = if (userId.isEmpty()) "guest" else "user"
        val licenseValue = config.license
        val sessionId = cache.getSessionId(licenseValue, userId)
        val loginMap = LoginKeys.build(config.license, userId, userType, sessionId)
        cache.saveLogin(loginMap, config.setting.mode == ChatMode.Demo.value, previewMode)
    }

    /**
     * The id, msg_id and item_id fields all share one value built from the current millis and a
     * random UUID, so cacheMessage can later replace this entry by id. random_id is a second,
     * separate UUID.
     */
    fun createTempMessage(text: String, from: String, itemId: String): MessageItem {
        val tempId = "temp_${System.currentTimeMillis()}_${UUID.randomUUID()}"
        val randomId = UUID.randomUUID().toString()

        return MessageItem(
            id = tempId,
            content_type = "1",
            content = text,
            from = from,
            msg_id = tempId,
            timestamp = System.currentTimeMillis(),
            plugin_id = config.license,
            item_id = tempId,
            random_id = randomId,
            custom_form_type = itemId,
        )
    }

    /**
     * Registers or reuses a chat user and returns its session, persisting the token, report time
     * and chat_user_id after every request it makes.
     */
    fun registerUser(loginInfo: LoginInfo?, pageUrl: String, customFields: Map<String, Any?>): UserSession {
        val userId = loginInfo?.user_id ?: ""
        val userIdStorageKey = StorageKeys.build(config.license, userId, "u_i")
        val sessionId = cache.getSessionId(config.license, userId)

        // A guest who already has a session id makes no request: a UserSession is built from that
        // session id, "0" and the cached chat_user_id, or an empty string when none is cached.
        if (userId.isEmpty() && sessionId.isNotEmpty()) {
            val cachedUserId = cache.loadJson(userIdStorageKey)["chat_user_id"]?.let { cachedValue -> cachedValue.jsonPrimitive.content } ?: ""
            return UserSession(sessionId, "0", cachedUserId)
        }

        // The limiter, flow engine and context exist here only so that context.urlResolver() can
        // supply the guest user_id.
        val limiter = SessionCheck(cache, clock, storeProvider)

        val flowEngine = SwitchTask(limiter, this@ChatManager, pageUrl, 9)

        val context = WidgetContext(config, flowEngine, languageProvider)
        val userAgent = userAgentProvider()

        val params = loginInfo ?: LoginInfo("")
        val targetUrl = params.phone
        val content = params.email
        val timestamp = params.description

        // Custom fields are stringified with templates, so a null value becomes the text "null".
        // Phone, email and description are written last and overwrite custom keys of the same
        // name.
        val jsonBody = buildJsonObject {
            for ((key, value) in customFields) {
                put(key, "$value")
            }
            put("phone", targetUrl)
            put("email", content)
            put("description", timestamp)
        }

        // Guest parameters: is_sandbox is "1" only in sandbox or preview mode, while label_names
        // and custom_fields_ext are JSON strings when present and empty strings otherwise. In both
        // branches, data is the Base64 form of the JSON body.
        val otherParams = if (params.user_id.isEmpty()) {
            val parameters = mutableMapOf(
                "source_url" to pageUrl,
                "language" to languageProvider(),
                "ua" to userAgent,
                "user_id" to context.urlResolver(),
                "data" to Base64.getEncoder().encodeToString(jsonBody.toString().toByteArray()),
                "is_sandbox" to if (config.setting.mode in listOf(ChatMode.Sandbox.value, "preview")) "1" else "0",
                "before_source_url" to "",
                "label_names" to if (params.label_names.isNotEmpty()) JsonArray(params.label_names.map { labelName -> JsonPrimitive(labelName) }).toString() else "",
                "custom_fields_ext" to if (params.custom_fields_ext.isEmpty()) "" else JsonObject(params.custom_fields_ext.mapValues { customFieldExt -> JsonPrimitive("${customFieldExt.value}") }).toString(),
            )
            // A configured flow id adds a "from" entry holding a flow_test key/value JSON string.
            if (config.setting.flowId.isNotEmpty()) {
                parameters["from"] = "{\"key\":\"flow_test\",\"value\":\"${config.setting.flowId}\"}"
            }
            parameters
        } else {
            // For a signed-in user, language falls back to the provider when it is empty. This
            // branch sends no sandbox, label or flow entries.
            mutableMapOf(
                "source_url" to pageUrl,
                "language" to params.language.ifEmpty { languageProvider() },
                "ua" to userAgent,
                "user_id" to params.user_id,
                "user_name" to params.user_name,
                "phone" to params.phone,
                "email" to params.email,
                "data" to Base64.getEncoder().encodeToString(jsonBody.toString().toByteArray()),
            )
        }

        // The serialized parameter map becomes paramsJson, which is compared with
        // session.paramsJson to detect a repeated request.
        val body = otherParams.mapValues { paramEntry -> JsonPrimitive(paramEntry.value) }

        val requestParams = CreateUserRequestParams(
            otherParams,
            JsonHolder.json.encodeToString(JsonObject.serializer(), JsonObject(body)),
            params.user_id,
            if (params.user_id.isEmpty()) "guest" else "user",
        )

        // Identical parameters, a non-empty cached token and a persisted session id together
        // return the cached UserSession. If that session is null, execution falls through to a new
        // request.
        if (requestParams.paramsJson == session.paramsJson && session.token.isNotEmpty() && sessionId.isNotEmpty()) {
            session.userSession?.let { session ->
                return session
            }
        }

        val currentTime = clock()
        val timestampLong = cache.getLastReportTime(config.license, userId).toLongOrNull() ?: 0L
        // Example: a stored time of 10000 and a clock of 12000 give a gap of 2000, which is at
        // most 3000, so throttle(2000) runs. A stored 0 or unparsable value skips it, and
        // coerceAtLeast stops a clock behind the stored time from producing a negative gap.
        val timeDiff = (currentTime - timestampLong).coerceAtLeast(0)
        if (timestampLong != 0L && timeDiff <= 3000) {
            throttle(timeDiff)
        }

        // Without an r_o_url no request is made. The fallback UserSession("", "0", "") is still
        // saved below, just like a real response.
        val userSession = if (api.config.setting.r_o_url.isNotBlank()) {
            val accountClient = api.accountClient
            // The same parameters go into both the signed query and the form body, and use()
            // closes the response after parsing.
            val query = accountClient.signer().signedFormQuery(otherParams)
            val urlBuilder = accountClient.baseUrl.toHttpUrl().newBuilder()
                .addPathSegments("chat/msg-user/create-user")
            ResponseParser.appendQuery(urlBuilder, query)
            val url = urlBuilder.build()
            val formBuilder = FormBody.Builder()
            for ((key, value) in otherParams) {
                formBuilder.add(key, value)
            }
            val request = Request.Builder().url(url).post(formBuilder.build()).build()
            accountClient.httpClient.newCall(request).execute().use { response ->
                ResponseParser.parseUserSession(response.body!!.string())
            }
        } else {
            UserSession("", "0", "")
        }

        // The snapshot and tracker entries are overwritten even for the empty fallback, which
        // leaves an empty token that blocks reuse on the next call.
        session = SessionSnapshot(requestParams.paramsJson, userSession.token, userSession)
        cache.saveToken(config.license, userId, userSession.token)
        cache.saveReportTime(config.license, userId, clock().toString())
        cache.saveMap(userIdStorageKey, null, mapOf("chat_user_id" to userSession.chatUserId))
        // An isNewUser value of "1" makes the tracker clear its data for this license and user,
        // after the values above have been saved.
        if (userSession.isNewUser == "1") {
            cache.clearUser(config.license, userId)
        }

        // Guest registrations also stamp create_user_last_time under the license-only key, the
        // same key that reportUsage reads.
        if (requestParams.userType != "user") {
            cache.saveMap(StorageKeys.build(config.license, "", "u_i"), null, mapOf("create_user_last_time" to clock().toString()))
        }

        return userSession
    }

    /**
     * The offline channel reads offlineSurvey, and every other channel reads collectInformation.
     * When no field options are configured the defaults are used, and only fields whose required
     * value parses to 1.0, such as "1" or "1.0", are kept. The return value of saveFieldKeys is
     * passed through.
     */
    fun updateSessionState(widgetInfo: WidgetInfo): Boolean {
        val channel = FormUtils.resolveChannel(widgetInfo)
        val formConfig = if (channel == "offline") widgetInfo.offlineSurvey else widgetInfo.collectInformation
        val fields = formConfig.fieldOptions.ifEmpty { defaultFieldOptions }.filter { field -> field.required.toDoubleOrNull() == 1.0 }.map { field -> field.key }
        return cache.saveFieldKeys(buildStorageKey(), fields, formConfig.collectSwitch)
    }

    suspend fun loadPluginInfo(): WidgetInfo {
        val remote = api
        val remoteConfig = remote.config
        // With a widget host, plugin/info is fetched with a signed query plus the signer's
        // headers. The env value is taken with getValue, which throws if the query lacks it, and
        // pluginEnabled is copied onto the client.
        val widgetInfo = if (remoteConfig.setting.widgetHost.isNotBlank()) {
            val pluginClient = remote.pluginClient
            val signer = pluginClient.signer()
            val query = signer.signedQuery(emptyMap())
            val urlBuilder = pluginClient.baseUrl.toHttpUrl().newBuilder().addPathSegments("plugin/info")
            ResponseParser.appendQuery(urlBuilder, query)
            val requestBuilder = Request.Builder().url(urlBuilder.build()).get()
            for ((key, value) in signer.headers(query)) {
                requestBuilder.header(key, value)
            }
            val status = pluginClient.httpClient.newCall(requestBuilder.build()).execute().use { response ->
                ResponseParser.parsePluginInfo(response.body!!.string(), query.getValue("env"))
            }
            remote.pluginEnabled = status.pluginEnabled
            status.widgetInfo
        } else {
            // With no widget host, the plugin is disabled and a fixed WidgetInfo is returned,
            // whose name depends only on whether a license is set.
            remote.pluginEnabled = false
            val retrofitFactory = remote.retrofitFactory
            val unit = TimeUnit.SECONDS
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(30L, unit)
                .readTimeout(30L, unit)
                .writeTimeout(30L, unit)
                .build()
            val contentType = "application/json".toMediaType()
            // The built instance is not used; no widget host means a default widget
            Retrofit.Builder()
                .baseUrl(retrofitFactory.endpoints.urlFor("api"))
                .client(httpClient)
                .addConverterFactory(JsonHolder.json.asConverterFactory(contentType))
                .build()
            WidgetInfo(if (remoteConfig.license.isNotEmpty()) "ChatDesk" else "ChatDesk Demo", -5)
        }
        // The project id is saved only when it is non-empty, so a result without one leaves any
        // stored id untouched.
        if (widgetInfo.projectId.isNotEmpty()) {
            cache.saveProjectId(config.license, widgetInfo.projectId)
        }
        return widgetInfo
    }

    /**
     * Sends a usage report unless one for the same day and version is already stored or already
     * running. The decision is made under a shared lock, the report is sent outside it, and
     * success is recorded under the lock again.
     */
    suspend fun reportUsage() {
        val lastApp = cache
        val version = sdkVersion
        val date = clock()
        val key = StorageKeys.build(config.license, "", "u_i")
        // The marker joins license, formatted day and version, so it is unique per day and version
        // across all ChatManager instances that share the registry.
        val marker = "${config.license}|${ActivePlayerRegistry.formatDay(date)}|$version"

        val shouldSend = ActivePlayerRegistry.lock.withLock {
            val stored = lastApp.loadJson(key)
            // A missing or unparsable report_date leaves sameDay false, which allows a report.
            val reported = stored["report_date"]?.jsonPrimitive?.contentOrNull?.toLongOrNull()
            val storedVer = stored["ss_p_v"]?.jsonPrimitive?.contentOrNull
            val sameDay = reported != null && ActivePlayerRegistry.formatDay(reported) == ActivePlayerRegistry.formatDay(date)

            // A marker already in the set means another report for this day is running
            if ((!sameDay || storedVer != version) && !ActivePlayerRegistry.active.contains(marker)) {
                ActivePlayerRegistry.active.add(marker)
                true
            } else {
                false
            }
        }
        if (!shouldSend) {
            return
        }

        // The network call runs without the lock, and the date is saved only when it returns true,
        // so a failed report can be retried on a later call.
        try {
            val report = api.reportSameDayLoad(date.toString(), version)
            if (report) {
                ActivePlayerRegistry.lock.withLock {
                    lastApp.saveReport(key, version, date)
                }
            }
        } finally {
            // The marker is removed in finally so that an exception does not block later reports
            // for the same day.
            ActivePlayerRegistry.lock.withLock { ActivePlayerRegistry.active.remove(marker) }
        }
    }

    /**
     * Inserts a message or replaces one with the same id. Nothing changes once the buffer is
     * closed.
     */
    fun cacheMessage(message: MessageItem) {
        val buffer = cache.buffer
        val messages = buffer.messages
        if (buffer.closed) {
            return
        }
        val store = buffer.store
        // With a conversation key, the store is updated first and the in-memory list is then
        // reloaded from it, so both hold the same contents.
        if (buffer.conversationKey.isNotEmpty()) {
            val key = buffer.conversationKey
            val stored = ArrayList(store.load(key))
            val index = stored.indexOfFirst { storedItem -> storedItem.id == message.id }
            if (index < 0) {
                stored.add(message)
            } else {
                stored[index] = message
            }
            store.save(key, stored)
            messages.clear()
            messages.addAll(store.load(buffer.conversationKey))
            return
        }
        // Without a key only the in-memory list changes, and removing before adding moves an
        // updated message to the end.
        messages.removeAll { bufferedItem -> bufferedItem.id == message.id }
        messages.add(message)
    }

    /**
     * Gets temporary object-storage credentials, uploads the bytes with a signed POST policy, then
     * may exchange the resulting URL through api.swapObjects. It throws if the upload does not
     * return 204.
     */
    fun uploadToOss(
        folderName: String,
        itemId: String,
        fileName: String,
        mimeType: String,
        bytes: ByteArray,
        timestamp: Long,
    ): UploadedResource {
        val modulePath = "plugin/${config.license}/$folderName"
        val license = config.license
        val directory = config.setting.mode
        val remote = api
        val loginInfo = remote.userClient
        val previewMode = mapOf(
            "module" to "chat",
            "module_path" to modulePath,
            "plugin_id" to license,
            "env" to directory,
            "platform" to "pc0",
            "btype" to "mix_ads",
        )
        val query = loginInfo.signer().signedFormQuery(previewMode)
        val urlBuilder = loginInfo.baseUrl.toHttpUrl().newBuilder()
            .addPathSegments("sys/company/plugin/get-oss-config")
        ResponseParser.appendQuery(urlBuilder, query)
        val url = urlBuilder.build()
        val formBuilder = FormBody.Builder()
        for ((key, value) in previewMode) {
            formBuilder.add(key, value)
        }
        val request = Request.Builder().url(url).post(formBuilder.build()).build()
        val sessionKey = loginInfo.httpClient.newCall(request).execute().use { response ->
            ResponseParser.parseOssConfig(response.body!!.string())
        }
        // The object key joins path, timestamp and file name with no separator after path.
        // Example: path "a/", timestamp 17 and file "x.png" give "a/17/x.png".
        val pageUrl = sessionKey.path + timestamp + "/" + fileName
        val directive = remote.objectHelper
        val credentials = sessionKey.credentials

        // Upload policy limits the object size to 1 GiB
        val policy = buildJsonObject {
            put("expiration", credentials.expiration)
            put("conditions", buildJsonArray {
                add(buildJsonArray {
                    add("content-length-range")
                    add(0)
                    add(1073741824)
                })
            })
        }.toString()
        val encodedPolicy = Base64.getEncoder().encodeToString(policy.toByteArray(Charsets.UTF_8))
        // The signature is the Base64 HMAC-SHA1, keyed with the access key secret, of the
        // Base64-encoded policy text.
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(credentials.accessKeySecret.toByteArray(Charsets.UTF_8), "HmacSHA1"))
        val signature = Base64.getEncoder().encodeToString(mac.doFinal(encodedPolicy.toByteArray(Charsets.UTF_8)))

        val uploadBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("signature", signature)
            .addFormDataPart("ossAccessKeyId", credentials.accessKeyId)
            .addFormDataPart("policy", encodedPolicy)
            .addFormDataPart("x-oss-security-token", credentials.securityToken)
            .addFormDataPart("x-oss-object-acl", sessionKey.acl)
            .addFormDataPart("key", pageUrl)
            .addFormDataPart("file", fileName, bytes.toRequestBody(mimeType.toMediaType()))
            .build()
        val uploadUrl = directive.uploadUrl
        val uploadRequest = Request.Builder().url(uploadUrl.toHttpUrl()).post(uploadBody).build()
        directive.httpClient.newCall(uploadRequest).execute().use { response ->
            if (response.code != 204) {
                throw IllegalStateException(
                    "OSS upload failed: " + response.code + " " + response.message + " " + (response.body?.string() ?: "")
                )
            }
        }
        // The public URL is the upload URL without its trailing slash, plus "/" and the object
        // key. It is then rewritten to the other host string and forced to https.
        val vcardName = uploadUrl.removeSuffix("/") + "/" + pageUrl

        val ids = vcardName.replace("uploads.storage.example", "files.cdn.example")
            .replace("http://", "https://")

        val objectUrl = URL(ids)
        val host = objectUrl.host
        val path = objectUrl.path
        // The gateway is chosen by checking the host against v1Hosts first, then v2Hosts. Any
        // other host skips the swap call.
        val objectGateway = when {
            ActivePlayerRegistry.v1Hosts.contains(host) -> "v1"
            ActivePlayerRegistry.v2Hosts.contains(host) -> "v2"
            else -> ""
        }
        val swapped = if (objectGateway.isNotEmpty()) {
            api.swapObjects(listOf(SwapObjectRequestItem(itemId, objectGateway, path.removePrefix("/"))))
        } else {
            emptyList()
        }

        // The swap result is matched by itemId. A missing entry, or an empty sendUrl or url, falls
        // back to the rewritten URL, checked separately for each of the two values.
        val apiKey = swapped.find { item -> item.id == itemId }
        val res = apiKey?.sendUrl?.ifEmpty { ids } ?: ids
        val uploadedResource = apiKey?.url?.ifEmpty { ids } ?: ids
        return UploadedResource(res, uploadedResource)
    }

    /**
     * The user-key segment is placed between the license and "_u_i" only when the tracker returns
     * a non-empty key; otherwise the key depends on the license alone.
     */
    fun buildStorageKey(): String {
        val userId = cache.getUserKey()
        return if (userId.isEmpty()) {
            "cymera_p_${config.license}_u_i"
        } else {
            "cymera_p_${config.license}_${userId}_u_i"
        }
    }
}
