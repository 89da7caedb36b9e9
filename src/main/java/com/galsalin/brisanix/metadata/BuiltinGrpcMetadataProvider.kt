/*
 * Builds a fresh gRPC header set on each invocation from a profile fetched at that moment, so
 * profile changes apply to the next call without rebuilding the provider. Every field is trimmed
 * before it is stored under its fixed ASCII key.
 */
package com.galsalin.brisanix.metadata

import io.grpc.Metadata

class BuiltinGrpcMetadataProvider(
    private val profileProvider: () -> BuiltinGrpcMetadataProfile,
) : () -> Metadata {
    override fun invoke(): Metadata {
        val profile = profileProvider()
        return Metadata().apply {
            put(DEVICE_ID, profile.deviceId.trim())
            put(LANG, profile.language.trim())
            put(OS, profile.os.trim())
            put(OS_VERSION, profile.osVersion.trim())
            put(APP_VERSION, profile.appVersion.trim())
            put(SOURCE, profile.source.trim())
            // A blank or whitespace-only skip-cache falls back to the disabled value instead of
            // sending an empty header; for example, " " is sent as "0".
            put(SKIP_CACHE, profile.skipCache.trim().ifBlank { SKIP_CACHE_DISABLED })
            put(APP_ID, profile.appId.trim())
        }
    }

    /**
     * Key names are lowercase and have no -bin suffix, which gRPC requires for ASCII-marshalled
     * keys.
     */
    private companion object {
        val DEVICE_ID: Metadata.Key<String> =
            Metadata.Key.of("device-id", Metadata.ASCII_STRING_MARSHALLER)
        val LANG: Metadata.Key<String> =
            Metadata.Key.of("lang", Metadata.ASCII_STRING_MARSHALLER)
        val OS: Metadata.Key<String> =
            Metadata.Key.of("os", Metadata.ASCII_STRING_MARSHALLER)
        val OS_VERSION: Metadata.Key<String> =
            Metadata.Key.of("os-version", Metadata.ASCII_STRING_MARSHALLER)
        val APP_VERSION: Metadata.Key<String> =
            Metadata.Key.of("app-version", Metadata.ASCII_STRING_MARSHALLER)
        val SOURCE: Metadata.Key<String> =
            Metadata.Key.of("source", Metadata.ASCII_STRING_MARSHALLER)
        val SKIP_CACHE: Metadata.Key<String> =
            Metadata.Key.of("skip-cache", Metadata.ASCII_STRING_MARSHALLER)
        val APP_ID: Metadata.Key<String> =
            Metadata.Key.of("app-id", Metadata.ASCII_STRING_MARSHALLER)
    }
}
