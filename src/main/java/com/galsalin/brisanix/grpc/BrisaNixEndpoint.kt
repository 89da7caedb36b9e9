/*
 * Connection settings for one gRPC server, with optional PEM CA certificates.
 */
package com.galsalin.brisanix.grpc

data class BrisaNixEndpoint(
    val host: String,
    val port: Int,
    val usePlaintext: Boolean = false,
    val trustedCaPem: ByteArray? = null,
)
