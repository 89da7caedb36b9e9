package telemetry

/** Crash-report sink: Crashlytics when its flag is on, else [NoOp]. */
interface DiagnosticsSink {
    fun setUserId(id: String?)
    fun setCustomKey(key: String, value: String)
    fun log(message: String)
    fun recordException(message: String, throwable: Throwable)

    /** The name the activity reports a failed connect under. */
    fun logCrash(message: String, throwable: Throwable) = recordException(message, throwable)

    object NoOp : DiagnosticsSink {
        override fun setUserId(id: String?) {}
        override fun setCustomKey(key: String, value: String) {}
        override fun log(message: String) {}
        override fun recordException(message: String, throwable: Throwable) {}
    }
}
