@file:JvmName("DeviceGrpcClientKt")

package com.galsalin.brisanix.client

/** Accept "23", "3.9", "v3.9.2", or noisy strings; push a canonical version token to backend. */
private val VERSION_VALUE_REGEX = Regex("""\d+(?:\.\d+)+""")

/**
 * "v3.9.2" yields "3.9.2"; "23" has no dot, so it falls back to "23".
 */
fun normalizeGrpcVersionValue(raw: String): String {
    val s = raw.trim()
    val digits = VERSION_VALUE_REGEX.find(s)?.value
    return if (!digits.isNullOrBlank()) digits else s.removePrefix("v").trim()
}
