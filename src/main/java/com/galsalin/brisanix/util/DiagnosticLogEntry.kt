/*
 * Immutable diagnostic log record whose level type is imported under the alias LogLevel.
 */
package com.galsalin.brisanix.util

import com.galsalin.brisanix.util.DiagnosticLogLevel as LogLevel

data class DiagnosticLogEntry(
    val id: Long,
    val timestampMs: Long,
    val level: LogLevel,
    val tag: String,
    val message: String,
)
