package com.galsalin.brisanix.grpc

import app.grpc.LoggingCallListener
import app.log.LogFlows
import com.galsalin.brisanix.util.SafeLog
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import java.util.UUID

/**
 * Logs each call on the channel: method, outcome and duration, plus request and response headers
 * and payloads at debug level. Binary headers are shown by length only.
 */
object GrpcRequestLoggingInterceptor : ClientInterceptor {
    private const val TAG = "GrpcRequestLog"

    /** What one call has sent and received so far. */
    class CallState(@JvmField val startNanos: Long = System.nanoTime()) {
        @JvmField var requestHeaders: List<String> = emptyList()
        @JvmField var requestPayload: String = ""
        @JvmField var responseHeaders: List<String> = emptyList()
        @JvmField var responsePayload: String = ""
        @JvmField var trailerHeaders: List<String> = emptyList()
    }

    fun formatPayload(message: Any?): String = message?.toString()?.trim().orEmpty()

    fun formatHeaders(headers: Metadata): List<String> = headers.keys().sorted().map { key ->
        if (key.endsWith(Metadata.BINARY_HEADER_SUFFIX)) {
            val bytes = headers.getAll(Metadata.Key.of(key, Metadata.BINARY_BYTE_MARSHALLER))
            "$key: <${bytes?.sumOf { it.size } ?: 0} bytes>"
        } else {
            "$key: ${headers.getAll(Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER))?.joinToString(",")}"
        }
    }

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> {
        val state = CallState()
        val name = method.fullMethodName
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                state.requestHeaders = formatHeaders(headers)
                SafeLog.d(TAG) { "[gRPC] ──▶ $name @ ${next.authority()}" }
                // Each call is recorded in the developer gRPC log unless its method is muted there.
                if (name in LogFlows.mutedGrpcMethods.value as Set<*>) return super.start(responseListener, headers)
                @Suppress("UNCHECKED_CAST")
                super.start(LoggingCallListener(responseListener, state, name, UUID.randomUUID(), next.authority()) as Listener<RespT>, headers)
            }

            override fun sendMessage(message: ReqT) {
                state.requestPayload = formatPayload(message)
                super.sendMessage(message)
            }
        }
    }
}
