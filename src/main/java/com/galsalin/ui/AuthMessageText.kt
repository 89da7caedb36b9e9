package com.galsalin.ui

import com.galsalin.brisanix.util.GrpcErrorMessageMapper
import com.galsalin.brisanix.util.SafeLog

/**
 * The message helpers the auth coroutines call, over the app's own language pick and the gRPC
 * error mapping the screens show.
 */
internal object AuthMessageText {
    fun pickByLanguage(en: String, zh: String): String = localizedMessage(en, zh)

    /** The user-facing text for a failed call: the mapped server or status message, else [fallback]. */
    fun describe(fallback: String, error: Throwable): String = GrpcErrorMessageMapper.toUserMessage(error, fallback)
}

/** The auth coroutines' log and telemetry calls, written to the app log. */
internal object AuthLog {
    val pendingLogger get() = this
    val logger get() = this
    val analytics get() = this

    fun error(tag: String, message: String, throwable: Throwable?) = SafeLog.e(tag, message, throwable)

    fun error(message: String, throwable: Throwable?) = SafeLog.e("AuthViewModel", message, throwable)

    fun logError(message: String, throwable: Throwable?) = SafeLog.e("AuthViewModel", message, throwable)

    fun warn(message: String) = SafeLog.i("AuthViewModel", message)
}

/** An analytics event of the auth jobs, written to the app log. */
internal fun authLogEvent(sink: AuthLog, name: String) = SafeLog.i("AuthViewModel", "event $name")
