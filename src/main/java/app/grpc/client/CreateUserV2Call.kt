/*
 * Builds and sends a CreateUserV2 request. The password goes through CodecUtil.prepare, and the
 * referral code is normalized. The meta carries the device id and a random token, and a trimmed
 * email is added only when it is non-blank.
 */
package app.grpc.client

import pridetra.services.user.ApiOuterClass
import pridetra.types.AppOuterClass
import app.codec.CodecUtil
import java.math.BigInteger
import java.util.UUID

suspend fun createUserV2Call(
    password: String,
    referCode: String?,
    deviceId: String,
    language: String,
    channelValue: Int,
    stubProvider: UserClient,
    email: String?
): ApiOuterClass.CreateUserV2.Response {
    val preparedPassword = CodecUtil.prepare(password)
    // Whitespace is dropped; a code with non-digits is decoded from the CodecUtil alphabet when possible
    val normalizedReferCode = referCode?.let { rawCode ->
        val digitsOnly = rawCode.filterNot { it.isWhitespace() }
        // Stays empty for an empty or all-whitespace code, which then becomes null at the
        // takeUnless below, so no refer code is set.
        var decoded = ""
        if (digitsOnly.isNotEmpty()) {
            var isNumeric = true
            var idx = 0
            while (idx < digitsOnly.length) {
                if (!Character.isDigit(digitsOnly[idx])) {
                    isNumeric = false
                    break
                }
                idx += 1
            }

            // An all-digit code passes through unchanged, for example "12 34" becomes "1234".
            if (isNumeric) {
                decoded = digitsOnly
            } else {
                var total = BigInteger.ZERO
                var decodable = true
                for (ch in digitsOnly) {
                    val value = CodecUtil.alphabet[ch]
                    if (value == null) {
                        decodable = false
                        break
                    }
                    // Each character's alphabet value is appended as a digit in base
                    // CodecUtil.base. With base b, values 1 then 2 give 1*b+2.
                    total = total.multiply(CodecUtil.base).add(BigInteger.valueOf(value.toLong()))
                    // Stopping once the total exceeds maxValue caps its size, and the raw text is
                    // sent instead.
                    if (total > CodecUtil.maxValue) {
                        decodable = false
                        break
                    }
                }
                decoded = when {
                    // An unknown character or an overflow falls back to the whitespace-stripped
                    // raw code.
                    !decodable -> digitsOnly
                    // A zero total maps to empty, so no refer code is sent.
                    total == BigInteger.ZERO -> ""
                    else -> total.toString()
                }
            }
        }
        decoded.takeUnless { it.isBlank() }
    }

    val request = ApiOuterClass.CreateUserV2.Request.newBuilder().apply {
        setPassword(preparedPassword)
        setDeviceId(deviceId)
        setLanguage(language)
        setMeta(
            AppOuterClass.MetaInfo.newBuilder()
                .setCid(deviceId)
                .setToken(UUID.randomUUID().toString().replace("-", ""))
                .build()
        )
        setChannelValue(channelValue)
        if (email != null) {
            val trimmedEmail = email.trim()
            // An email that is blank after trimming is left unset.
            if (!trimmedEmail.isBlank()) {
                setEmail(trimmedEmail)
            }
        }
        if (normalizedReferCode != null) {
            setReferCode(normalizedReferCode)
        }
    }.build()

    // The blocking RPC runs in the caller's coroutine context, because this function does not
    // switch dispatchers.
    return UserClient.createStub(stubProvider).createUserV2(request)
}
