/*
 * Severity of a diagnostic entry; only ERROR bypasses SafeLog's verbose-logcat switch.
 */
package com.galsalin.brisanix.util

enum class DiagnosticLogLevel {
    DEBUG,
    INFO,
    ERROR
}
