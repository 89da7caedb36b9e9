package com.galsalin.ui.developer

/**
 * Log levels plus ALL, each carrying a label string.
 */
internal enum class LogFilter(public val label: String) {
    ALL("All"),
    ERROR("Error"),
    WARN("Warn"),
    INFO("Info"),
    DEBUG("Debug"),
}
