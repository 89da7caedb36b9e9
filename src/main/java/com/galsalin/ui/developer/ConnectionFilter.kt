/*
 * Three connection filter choices, each pairing its constant with a readable label string.
 */
package com.galsalin.ui.developer

// ===========================================
// 连接过滤器
// ===========================================

internal enum class ConnectionFilter(val label: String) {
    ALL("All"),
    ACTIVE("Active"),
    CLOSED("Closed"),
}
