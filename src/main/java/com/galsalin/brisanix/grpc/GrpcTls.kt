/*
 * Turns PEM CA certificates into an SSL socket factory: trustManagerFromPem loads every
 * certificate into a fresh in-memory key store and derives an X509 trust manager, which
 * sslSocketFactoryFromPem installs in a TLS context.
 */
package com.galsalin.brisanix.grpc

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object GrpcTls {
    fun sslSocketFactoryFromPem(pemBytes: ByteArray): SSLSocketFactory {
        val trustManager = trustManagerFromPem(pemBytes)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        return sslContext.socketFactory
    }

    private fun trustManagerFromPem(pemBytes: ByteArray): X509TrustManager {
        require(pemBytes.isNotEmpty()) { "Custom CA pem is empty." }

        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Reads every certificate in the bundle, and malformed PEM makes the factory throw a
        // CertificateException.
        val certificates = ByteArrayInputStream(pemBytes).use { input ->
            certificateFactory.generateCertificates(input)
        }
        require(certificates.isNotEmpty()) { "No certificate found in provided CA pem." }

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with null creates an empty store, which must happen before any entry is set.
            load(null, null)
        }
        // Index-based aliases keep each certificate as its own entry, so three certificates give
        // grpc-ca-0 to grpc-ca-2.
        certificates.forEachIndexed { index, certificate ->
            keyStore.setCertificateEntry("grpc-ca-$index", certificate)
        }

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore)
        }
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: error("No X509TrustManager available for custom CA.")
    }
}
