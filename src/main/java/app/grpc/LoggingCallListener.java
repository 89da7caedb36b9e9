/*
 * Wraps a client call listener so it can record the response side of one call into a shared
 * CallState and log the whole exchange when the call closes. onHeaders and onMessage store
 * formatted headers and payload as they arrive. onClose combines them with the request headers,
 * request payload and start time already in the same CallState. It writes log lines, builds a
 * GrpcLogEntry, and appends it to the bounded LogFlows buffer. Every callback records first and
 * then forwards to the wrapped listener, so the delegate sees the same events.
 */
package app.grpc;

import com.galsalin.brisanix.grpc.GrpcRequestLoggingInterceptor;
import com.galsalin.brisanix.util.GrpcLogEntry;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.log.LogFlows;
import app.log.Logger;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.Status;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Objects;
import java.util.UUID;

public final class LoggingCallListener extends ForwardingClientCallListener.SimpleForwardingClientCallListener<Object> {
    public final GrpcRequestLoggingInterceptor.CallState callState;
    public final String methodName;
    public final UUID requestId;
    public final String endpoint;

    public LoggingCallListener(ClientCall.Listener listener, GrpcRequestLoggingInterceptor.CallState callState, String methodName, UUID requestId, String endpoint) {
        super(listener);
        this.callState = callState;
        this.methodName = methodName;
        this.requestId = requestId;
        this.endpoint = endpoint;
    }

    @Override
    public final void onMessage(Object message) {
        // Each message overwrites responsePayload, so for a streamed response only the last
        // message reaches the log entry.
        this.callState.responsePayload = GrpcRequestLoggingInterceptor.INSTANCE.formatPayload(message);
        super.onMessage(message);
    }

    @Override
    public final void onHeaders(io.grpc.Metadata headers) {
        headers.getClass();
        this.callState.responseHeaders = GrpcRequestLoggingInterceptor.INSTANCE.formatHeaders(headers);
        super.onHeaders(headers);
    }

    @Override
    public final void onClose(Status status, io.grpc.Metadata trailers) {
        status.getClass();
        trailers.getClass();
        // Elapsed time uses integer division, so a difference of 1,999,999 ns becomes 1 ms.
        long durationMs = (System.nanoTime() - this.callState.startNanos) / 1000000L;
        Collection<String> keys = trailers.keys();
        // Trailers are formatted only when they carry keys; otherwise trailerHeaders keeps
        // whatever it already held.
        if (keys != null && !keys.isEmpty()) {
            this.callState.trailerHeaders = GrpcRequestLoggingInterceptor.INSTANCE.formatHeaders(
                trailers
            );
        }

        boolean isOk = status.isOk();
        String str = null;
        // The failure text is built only for non-OK statuses; on success str stays null and is
        // stored as the entry's error field.
        if (!isOk) {
            Status.Code code = status.getCode();
            String description = status.getDescription();
            str = "code=" + code + " desc=" + description;
        }

        if (!isOk) {
            // Failures are logged at error level whatever debugEnabled says, while successes are
            // logged only when it is on.
            Logger.error("GrpcRequestLog", "[gRPC] ◀── " + this.methodName + " FAILED (" + durationMs + "ms) " + str, null);
        } else if (Logger.debugEnabled) {
            String method = this.methodName;
            Logger.info("GrpcRequestLog", "[gRPC] ◀── " + method + " OK (" + durationMs + "ms)");
        }

        if (!this.callState.requestHeaders.isEmpty()) {
            String method = this.methodName;
            GrpcRequestLoggingInterceptor.CallState currentState = this.callState;
            if (Logger.debugEnabled) {
                // A limit of -1 joins every header with no truncation marker.
                String headersStr = CollectionsKt.joinToString(currentState.requestHeaders, "\n", "", "", -1, "...", null);
                Logger.debug("GrpcRequestLog", "[gRPC] HDRS " + method + ":\n" + headersStr);
            }
        }

        if (!StringsKt.isBlank(this.callState.requestPayload)) {
            String method = this.methodName;
            GrpcRequestLoggingInterceptor.CallState currentState = this.callState;
            if (Logger.debugEnabled) {
                Logger.debug("GrpcRequestLog", "[gRPC] REQ  " + method + ":\n" + currentState.requestPayload);
            }
        }

        if (!StringsKt.isBlank(this.callState.responsePayload)) {
            String method = this.methodName;
            GrpcRequestLoggingInterceptor.CallState currentState = this.callState;
            if (Logger.debugEnabled) {
                Logger.debug("GrpcRequestLog", "[gRPC] RESP " + method + ":\n" + currentState.responsePayload);
            }
        } else if (isOk) {
            String method = this.methodName;
            if (Logger.debugEnabled) {
                Logger.debug("GrpcRequestLog", "[gRPC] RESP " + method + ": <empty response>");
            }
        }

        GrpcRequestLoggingInterceptor.CallState callState = this.callState;
        // The id comes from a shared counter, and the error flag is simply the inverse of isOk.
        GrpcLogEntry entry = new GrpcLogEntry(
            LogFlows.idCounter.getAndIncrement(),
            Objects.requireNonNull(this.requestId),
            System.currentTimeMillis(),
            this.methodName,
            this.endpoint,
            callState.requestHeaders,
            callState.requestPayload,
            callState.responseHeaders,
            callState.responsePayload,
            callState.trailerHeaders,
            durationMs,
            !isOk,
            str
        );

        // Appending, trimming and publishing happen under one lock, so readers of entriesFlow
        // never see a list with more than 200 entries. For example, the 201st append removes the
        // oldest entry before the list is published.
        synchronized (LogFlows.lock) {
            LogFlows.entries.addLast(entry);
            ArrayDeque linkedList = LogFlows.entries;
            // Keep only the 200 most recent entries
            while (linkedList.size() > 200) {
                linkedList.removeFirst();
            }
            // A copied list is published, so later changes to the deque do not alter a value
            // already emitted.
            LogFlows.entriesFlow.setValue(CollectionsKt.toList(linkedList));
        }

        // The wrapped listener is closed only after the entry is stored.
        super.onClose(status, trailers);
    }
}
