/*
 * Describes an engine failure by category code, with an optional message and an optional
 * underlying throwable.
 */
package com.galsalin.coreengine.engine

data class EngineError(
    val code: Code,
    val message: String? = null,
    val cause: Throwable? = null
) {
    enum class Code {
        INVALID_CONFIG,
        START_FAILED,
        RUNTIME_EXIT,
        NATIVE_CRASH,
        IO_ERROR,
        UNKNOWN
    }
}
