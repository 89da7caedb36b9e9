/*
 * Declares the suspending account operations that UserGrpcBlockingClient implements: reading a
 * user, registration, verification links, password changes, deletion, app config and sharing URLs.
 * It also holds createRegisterMetaToken, which makes the random token that registration puts into
 * its MetaInfo.
 */
package com.galsalin.brisanix.client

import pridetra.services.user.ApiOuterClass
import pridetra.types.AppOuterClass
import com.galsalin.brisanix.codec.GrpcFieldCodec
import java.util.UUID

/**
 * Account-oriented gRPC client contract.
 *
 * [getUser] reads the account, [createUserV2] performs registration with optional email/refer
 * metadata, and [createVerifylink] requests the server-side email verification link.
 */
interface UserGrpcClient {
    suspend fun getUser(
        token: String,
        deviceId: String? = null,
        noCache: Boolean = false,
    ): ApiOuterClass.Get.Response

    suspend fun createVerifylink(
        token: String,
        email: String,
        language: String,
        appName: String,
    )

    /**
     * Callers that omit the defaults register with language "en", the GOOLEPLAY_STORE channel, and
     * no email or refer code.
     */
    suspend fun createUserV2(
        password: String,
        deviceId: String,
        email: String? = null,
        language: String = "en",
        referCode: String? = null,
        channel: AppOuterClass.Channel = AppOuterClass.Channel.GOOLEPLAY_STORE,
    ): ApiOuterClass.CreateUserV2.Response

    suspend fun getUserId(deviceId: String): String

    suspend fun resetPassword(email: String, language: String)

    suspend fun updatePassword(token: String, oldPassword: String?, newPassword: String)

    suspend fun updatePasswordByResetId(resetId: String, newPassword: String)

    suspend fun deleteAccount(token: String)

    suspend fun getAppConfig(appName: String, channelCode: Int, version: String): ApiOuterClass.GetAppConfig.Response

    suspend fun getSharingUrls(appName: String): List<String>
}

/**
 * Produces a new value on every call, so it has to be called once per request rather than cached.
 */
internal fun createRegisterMetaToken(): String {
    // The random UUID has its four dashes removed, which leaves 32 hex characters, and
    // GrpcFieldCodec.hexToBase64 converts them.
    val uuidHex = UUID.randomUUID().toString().replace("-", "")
    return GrpcFieldCodec.hexToBase64(uuidHex)
}
