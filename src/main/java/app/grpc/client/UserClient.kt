/*
 * Wraps the user gRPC service: profile, password, device, limit and enablement updates, plus
 * lookup and removal by key. Each method switches to the IO dispatcher, builds a fresh blocking
 * stub through createStub so the provider's current headers apply, fills a request builder from
 * its arguments and makes one call. Methods written with an expression body return the service
 * reply. Those with a block body discard it, so their callers learn of a failure only through the
 * exception the blocking stub throws.
 */
package app.grpc.client

import pridetra.services.user.ApiGrpc
import pridetra.services.user.ApiOuterClass.*
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class UserClient(
    private val channel: ManagedChannel,
    private val metadataProvider: SwitchInvoker
) {
    suspend fun updateUserProfile(
        email: String, username: String, avatar: String, nickName: String, realName: String,
        orgId: Int,
    ) = withContext(Dispatchers.IO) {
        val stub = createStub(this@UserClient)
        val request = UpdateUserProfileRequest.newBuilder().apply {
            setEmail(email)
            setUserName(username)
            setAvatar(avatar)
            setNickName(nickName)
            setRealName(realName)
            setOrgId(orgId)
        }.build()
        stub.updateUserProfile(request)
    }

    suspend fun changePassword(
        email: String, oldPassword: String, newPassword: String,
    ) {
        withContext(Dispatchers.IO) {
            val stub = createStub(this@UserClient)
            // The email is sent as the request's userName.
            val request = ChangePasswordRequest.newBuilder().apply {
                userName = email
                oldPwd = oldPassword
                newPwd = newPassword
            }.build()
            stub.changePassword(request)
        }
    }

    suspend fun deleteUser(email: String) {
        withContext(Dispatchers.IO) {
            val stub = createStub(this@UserClient)
            // Deletion is keyed by email alone, passed as userName.
            stub.deleteUser(
                DeleteUserRequest.newBuilder().apply {
                    userName = email
                }.build(),
            )
        }
    }

    suspend fun setUserLimit(agentId: String, userId: String, limit: Int) = withContext(Dispatchers.IO) {
        val stub = createStub(this@UserClient)
        val request = UpdateUserLimitRequest.newBuilder().apply {
            setAgentId(agentId)
            setUserId(userId)
            setLimitNum(limit)
        }.build()
        stub.updateUserLimit(request)
    }

    /**
     * The key is sent as the subKey of a new-user-config request; removeUser below uses the same
     * field.
     */
    suspend fun getUserByKey(key: String) = withContext(Dispatchers.IO) {
        val stub = createStub(this@UserClient)
        val request = GetNewUserConfigRequest.newBuilder().apply {
            setSubKey(key)
        }.build()
        stub.getNewUserConfig(request)
    }

    suspend fun setUserEnabled(agentId: String, userId: String, enabled: Boolean) = withContext(Dispatchers.IO) {
        val stub = createStub(this@UserClient)
        val request = UpdateUserEnableRequest.newBuilder().apply {
            setAgentId(agentId)
            setUserId(userId)
            setEnable(enabled)
        }.build()
        stub.updateUserEnable(request)
    }

    suspend fun removeUser(key: String) = withContext(Dispatchers.IO) {
        val stub = createStub(this@UserClient)
        val request = RemoveUserRequest.newBuilder().apply {
            subKey = key
        }.build()
        stub.removeUser(request)
    }

    suspend fun bindDevice(
        email: String, deviceInfo: String,
    ) {
        withContext(Dispatchers.IO) {
            val stub = createStub(this@UserClient)
            // deviceInfo must be a JSON object whose values are all strings, so {"os":"14"}
            // becomes the map os→14. Anything else makes decodeFromString throw before any call is
            // made.
            val deviceInfoMap = Json.decodeFromString<Map<String, String>>(deviceInfo)
            val request = BindDeviceRequest.newBuilder().apply {
                this.userName = email
                putAllDeviceInfo(deviceInfoMap)
            }.build()
            stub.bindDevice(request)
        }
    }

    suspend fun renewSubscription(
        userName: String,
        code: String,
        lang: String?,
    ) {
        withContext(Dispatchers.IO) {
            val stub = createStub(this@UserClient)
            // Renewal is sent as a user-stock request carrying the user name and the code.
            val request = GetUserStockRequest.newBuilder().apply {
                this.userName = userName
                this.code = code
                // Protobuf builder setters reject null, so lang is set only when it is given and
                // otherwise keeps the message default.
                if (lang != null) {
                    this.lang = lang
                }
            }.build()
            stub.getUserStock(request)
        }
    }

    suspend fun resetDevice(email: String, deviceInfo: String?) {
        withContext(Dispatchers.IO) {
            val stub = createStub(this@UserClient)
            val request = ResetDeviceRequest.newBuilder().apply {
                userName = email
                // A null deviceInfo leaves code at its default; a non-null value is sent as the
                // code field.
                if (deviceInfo != null) {
                    code = deviceInfo
                }
            }.build()
            stub.resetDevice(request)
        }
    }

    companion object {
        fun createStub(
            client: UserClient,
        ): ApiGrpc.ApiBlockingStub {
            // Uses the same header logic as the navigation client: a non-Metadata result makes the
            // cast throw, and an empty one skips the interceptor.
            val metadata = client.metadataProvider.invoke() as Metadata
            return if (metadata.keys().isEmpty()) {
                ApiGrpc.newBlockingStub(client.channel)
            } else {
                ApiGrpc.newBlockingStub(
                    ClientInterceptors.intercept(
                        client.channel,
                        MetadataUtils.newAttachHeadersInterceptor(metadata),
                    ),
                )
            }
        }
    }
}
