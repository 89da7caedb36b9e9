package app.prirarex

data class EngineError(
    @JvmField val code: ErrorCode,
    @JvmField val message: String? = null,
    @JvmField val cause: Throwable? = null,
) {
    enum class ErrorCode {
        INVALID_CONFIG,
        START_FAILED,
        UNKNOWN,
    }
}
