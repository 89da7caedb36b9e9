/*
 * Holds the host, port and optional CA certificate bytes of a gRPC backend. Equality, hashing and
 * the string form treat the byte array by its content, and the hash also mixes in two constant
 * false flags.
 */
package app.grpc

import java.util.Arrays

/** Лёгкий DTO с параметрами соединения gRPC-бэкенда. */
data class BrisaNixEndpoint(
    val host: String,
    val port: Int,
    val trustedCaPem: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrisaNixEndpoint) return false
        // Arrays.equals compares byte by byte, so two separate arrays with equal content match,
        // and two null arrays match too.
        return host == other.host && port == other.port && Arrays.equals(trustedCaPem, other.trustedCaPem)
    }

    // usePlaintext и ignoreCert всегда false, но учитываются в хэше и строковом виде.
    override fun hashCode(): Int {
        var result = host.hashCode()
        result = result * 31 + port.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + (if (trustedCaPem == null) 0 else Arrays.hashCode(trustedCaPem))
        result = result * 31 + false.hashCode()
        return result
    }

    override fun toString(): String =
        "BrisaNixEndpoint(host=" + host + ", port=" + port +
            ", usePlaintext=false, trustedCaPem=" + Arrays.toString(trustedCaPem) + ", ignoreCert=false)"
}
