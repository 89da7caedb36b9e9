/*
 * Builds an OkHttp-based gRPC channel for an endpoint, adding logging and deadline interceptors,
 * then choosing plaintext or TLS.
 */
package com.galsalin.brisanix.grpc

import app.grpc.DeadlineInterceptor
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder

object GrpcChannelFactory {
    fun newManagedChannel(endpoint: BrisaNixEndpoint): ManagedChannel {
        val builder = OkHttpChannelBuilder.forAddress(endpoint.host, endpoint.port)
            .intercept(GrpcRequestLoggingInterceptor)
            .intercept(DeadlineInterceptor())

        if (endpoint.usePlaintext) {
            builder.usePlaintext()
        } else {
            builder.useTransportSecurity()
            // A null or empty CA keeps the builder's default socket factory, and otherwise GrpcTls
            // supplies one trusting only these certificates.
            endpoint.trustedCaPem?.let { ca ->
                if (ca.isNotEmpty()) {
                    builder.sslSocketFactory(GrpcTls.sslSocketFactoryFromPem(ca))
                }
            }
        }

        return builder.build()
    }
}
