/*
 * Sends one chat message over one of two transports and hands the parsed reply to the runtime.
 * With the SSE HTTP transport the event client builds the request from a body made by
 * MessageRequestBuilder. Otherwise a signed JSON body is posted to the send-message path on the
 * chat load client's host. Either way MessageItemParser merges the response text into the original
 * message before runtime.handleSentMessage receives it.
 */
package app.chat.ui

import app.json.JsonHolder
import app.widget.ApiEndpoint
import app.widget.ChatEventLogClient
import app.widget.MessageItemParser
import app.widget.MessageRequestBuilder
import app.widget.RealtimeAuthParams
import app.widget.RequestSigning
import app.widget.SendMessageQuestionContext
import app.widget.StreamTransport
import com.cymera.chatwidget.core.CymeraRuntime
import com.cymera.chatwidget.domain.model.MessageItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun sendRealtimeMessageCoroutine(
    runtime: CymeraRuntime,
    transport: StreamTransport,
    user: RealtimeAuthParams,
    message: MessageItem,
    questionInfo: SendMessageQuestionContext?
) {
    // Any exception other than cancellation, including a missing response body or a failed
    // parse, goes to handleSendFailure.
    try {
        // The blocking execute calls run on the runtime's dispatcher, and the block's value is the
        // parsed message.
        val sentMessage = withContext(runtime.dispatcher) {
        if (transport == StreamTransport.SseHttp) {
            val request = runtime.chatManager.api.eventClient.buildEventRequest(
                endpoint = ApiEndpoint.SendMessage,
                user = user,
                bodyJson = MessageRequestBuilder.buildMessageBody(message, questionInfo)
            )
            // use closes the response after the body is read, even if parsing throws.
            runtime.chatManager.api.eventClient.client.newCall(request).execute().use { response ->
                MessageItemParser.fillFromPayload(message, response.body!!.string())
            }
        } else {
            // Plain HTTP transport: a signed JSON body is posted to the send-message endpoint
            val api = runtime.chatManager.api.chatLoadClient
            val clientExpand = buildJsonObject {
                put("c_m_id", message.cmId)
                put("c_t", "pc0")
                put("c_v", "2.0.0")
            }
            val body = buildJsonObject {
                put("ref", "chat-plugin")
                put("msg_type", message.msgType)
                put("message", message.message)
                // An empty type is left out of the body rather than sent as an empty string.
                if (message.type.isNotEmpty()) {
                    put("type", message.type)
                }
                // client_expand_info holds the JSON text of clientExpand, so it is sent as a
                // string field rather than a nested object.
                put(
                    "client_expand_info",
                    JsonHolder.json.encodeToString(JsonObject.serializer(), clientExpand)
                )
                put("login_token", user.loginToken)
                put("chat_user_id", user.chatUserId)
                // Both fields are added only with question context, at least one branch and a
                // msgType other than "5". For example, msgType "1" with two branches adds both,
                // while msgType "5" adds neither. Branches are encoded as a JSON string.
                if (questionInfo != null && message.msgType != "5" && questionInfo.branches.isNotEmpty()) {
                    put(
                        "branches",
                        JsonHolder.json.encodeToString(JsonArray.serializer(), questionInfo.branches)
                    )
                    put("question_id", questionInfo.questionId)
                }
            }
            // The signature is computed from the finished body object, the same one serialized
            // into the request below.
            val headers = mapOf(
                "Content-Type" to "application/json",
                "external-sign" to RequestSigning.sign(body, api.signer.apiKey)
            )
            // removePrefix drops the leading slash so addPathSegments appends the three segments
            // without an empty one first.
            val url = api.host.toHttpUrl().newBuilder()
                .addPathSegments("/chat/chat-msg/send-message".removePrefix("/"))
                .build()
            val requestBody =
                JsonHolder.json.encodeToString(JsonObject.serializer(), body)
                    .toRequestBody(ChatEventLogClient.JSON_MEDIA_TYPE)
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .apply {
                    headers.forEach { (k, v) -> header(k, v) }
                }
                .build()

            api.client.newCall(request).execute().use { response ->
                MessageItemParser.fillFromPayload(
                    templateMessage = message,
                    rawPayload = response.body!!.string()
                )
            }
        }
        }
        // Runs after withContext returns, back in the caller's context.
        runtime.handleSentMessage(sentMessage)
    } catch (error: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of being reported as a
        // send failure.
        if (error is CancellationException) throw error
        runtime.handleSendFailure()
    }
}
