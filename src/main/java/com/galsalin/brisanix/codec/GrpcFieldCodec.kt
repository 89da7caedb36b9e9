/*
 * Converts strings for gRPC fields: sha1Hex hashes UTF-8 text into a 40-character lowercase hex
 * digest, and hexToBase64 parses hex into bytes, checking each digit through hexCharToInt, then
 * re-encodes them as standard Base64.
 */
package com.galsalin.brisanix.codec

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64

object GrpcFieldCodec {
    fun sha1Hex(value: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(value.toByteArray(StandardCharsets.UTF_8))
        return buildString(digest.size * 2) {
            digest.forEach { byte ->
                append(((byte.toInt() shr 4) and 0xF).toString(16))
                append((byte.toInt() and 0xF).toString(16))
            }
        }
    }

    fun hexToBase64(value: String): String {
        val normalized = value.trim()
        if (normalized.isEmpty()) return ""
        require(normalized.length % 2 == 0) { "Token hex length must be even." }
        val bytes = ByteArray(normalized.length / 2)
        var index = 0
        while (index < normalized.length) {
            val high = hexCharToInt(normalized[index])
            val low = hexCharToInt(normalized[index + 1])
            // Characters are paired high then low, so "0aff" yields bytes 0x0A and 0xFF and
            // returns "Cv8=".
            bytes[index / 2] = ((high shl 4) or low).toByte()
            index += 2
        }
        return Base64.getEncoder().encodeToString(bytes)
    }

    private fun hexCharToInt(char: Char): Int {
        return char.digitToIntOrNull(16) ?: throw IllegalArgumentException("Token must be a valid hex string.")
    }
}
