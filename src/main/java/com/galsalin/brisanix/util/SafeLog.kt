/*
 * Gates app logging behind isEnabled and sends each message to two sinks: Android logcat and
 * DiagnosticLogStore. The inline lambda overloads skip building the message string when logging is
 * off. The string overloads forward to log, which trims and caps the text, writes logcat subject
 * to the verbose switch, then appends to the store. Both flags are volatile, so a change made on
 * one thread is seen by loggers on other threads.
 */
package com.galsalin.brisanix.util

import android.util.Log

object SafeLog {
    /**
     * The cap is applied after trimming. Longer messages, including error stack traces, are cut to
     * their first 8,000 characters.
     */
    private const val MAX_MESSAGE_CHARS = 8_000

    /**
     * Off by default: until it is enabled, nothing reaches logcat or the store.
     */
    @Volatile
    var isEnabled: Boolean = false

    @Volatile
    var isVerboseLogcatEnabled: Boolean = true

    inline fun d(tag: String, message: () -> String) {
        if (!isEnabled) return
        d(tag, message())
    }

    fun d(tag: String, message: String) {
        log(DiagnosticLogLevel.DEBUG, tag, message) { safeMessage ->
            Log.d(tag, safeMessage)
        }
    }

    inline fun i(tag: String, message: () -> String) {
        if (!isEnabled) return
        i(tag, message())
    }

    fun i(tag: String, message: String) {
        log(DiagnosticLogLevel.INFO, tag, message) { safeMessage ->
            Log.i(tag, safeMessage)
        }
    }

    inline fun e(tag: String, throwable: Throwable? = null, message: () -> String) {
        if (!isEnabled) return
        e(tag, message(), throwable)
    }

    /**
     * The stack trace is appended to the stored text, and the throwable is also passed to Log.e,
     * so logcat output may carry the trace twice.
     */
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        val finalMessage = if (throwable == null) {
            message
        } else {
            "$message\n${throwable.stackTraceToString()}"
        }
        log(DiagnosticLogLevel.ERROR, tag, finalMessage) { safeMessage ->
            if (throwable == null) {
                Log.e(tag, safeMessage)
            } else {
                Log.e(tag, safeMessage, throwable)
            }
        }
    }

    private inline fun log(
        level: DiagnosticLogLevel,
        tag: String,
        message: String,
        writeLogcat: (String) -> Unit
    ) {
        // Repeated here because the string overloads can be called directly, without the lambda
        // overload's check.
        if (!isEnabled) return
        val safeMessage = message.trim().take(MAX_MESSAGE_CHARS)
        // Errors always reach logcat; debug and info only when verbose logcat is on.
        val shouldWriteLogcat = when (level) {
            DiagnosticLogLevel.ERROR -> true
            DiagnosticLogLevel.DEBUG,
            DiagnosticLogLevel.INFO -> isVerboseLogcatEnabled
        }
        if (shouldWriteLogcat) {
            // runCatching keeps a logcat failure, such as the stubbed Log in plain JVM tests, from
            // stopping the store append.
            runCatching { writeLogcat(safeMessage) }
        }
        DiagnosticLogStore.append(level, tag, safeMessage)
    }
}
