/*
 * Builds gRPC request headers from the stored session token on each call. The headers therefore
 * follow the current login state rather than the state at construction time.
 */
package com.galsalin.brisanix.auth

import io.grpc.Metadata

class SessionTokenMetadataProvider(
    private val store: AuthSessionStore,
) : () -> Metadata {
    override fun invoke(): Metadata {
        val metadata = Metadata()
        val token = store.get()?.token?.trim().orEmpty()
        // USER_TOKEN is always sent, even when empty.
        metadata.put(USER_TOKEN, token)
        // With no session or a blank token, the authorization and token headers are left out. For
        // token abc, the result is authorization: Bearer abc and token: abc.
        if (token.isBlank()) {
            return metadata
        }
        metadata.put(AUTHORIZATION, "Bearer $token")
        metadata.put(TOKEN, token)
        return metadata
    }

    private companion object {
        val AUTHORIZATION: Metadata.Key<String> =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
        val TOKEN: Metadata.Key<String> =
            Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER)
        val USER_TOKEN: Metadata.Key<String> =
            Metadata.Key.of("user-token", Metadata.ASCII_STRING_MARSHALLER)
    }
}
