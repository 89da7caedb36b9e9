package com.galsalin.brisanix.grpc

import com.galsalin.brisanix.util.SafeLog
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

/**
 * Logs each call on the channel: method, outcome and duration, plus request and response headers
 * and payloads at debug level. Binary headers are shown by length only.
 */
object GrpcRequestLoggingInterceptor : ClientInterceptor {
    private const val TAG = "GrpcRequestLog"

    /** What one call has sent and received so far. */
    class CallState(val startNanos: Long = System.nanoTime()) {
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
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onHeaders(headers: Metadata) {
                        state.responseHeaders = formatHeaders(headers)
                        super.onHeaders(headers)
                    }

                    override fun onMessage(message: RespT) {
                        state.responsePayload = formatPayload(message)
                        super.onMessage(message)
                    }

                    override fun onClose(status: Status, trailers: Metadata) {
                        val durationMs = (System.nanoTime() - state.startNanos) / 1_000_000L
                        if (!trailers.keys().isEmpty()) state.trailerHeaders = formatHeaders(trailers)
                        if (status.isOk) {
                            SafeLog.d(TAG) { "[gRPC] ◀── $name OK (${durationMs}ms)\nREQ ${state.requestPayload}\nRESP ${state.responsePayload}" }
                        } else {
                            SafeLog.e(TAG, "[gRPC] ◀── $name FAILED (${durationMs}ms) code=${status.code} desc=${status.description}")
                        }
                        super.onClose(status, trailers)
                    }
                }, headers)
            }

            override fun sendMessage(message: ReqT) {
                state.requestPayload = formatPayload(message)
                super.sendMessage(message)
            }
        }
    }
}
