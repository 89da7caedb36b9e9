/*
 * Turns a gRPC failure into a short text for the user. toUserMessage normalizes the status
 * description and the exception message to their first line, with any rpc error or desc prefix
 * stripped, and tries them in that order against a table of known server codes. If none match, it
 * checks for a missing network, then maps the status code, and last returns the caller's fallback.
 * All built-in texts pass through localized, which picks one of two languages from the default
 * locale.
 */
package com.galsalin.brisanix.util

import io.grpc.Status
import java.net.UnknownHostException
import java.util.Locale

object GrpcErrorMessageMapper {
    /**
     * Matches a leading wrapper such as "rpc error: code = unavailable desc = ". Text is
     * lowercased before this runs, so only lowercase code names need matching.
     */
    private val RPC_ERROR_PREFIX_REGEX = Regex("^rpc error:\\s*code\\s*=\\s*[a-z_]+\\s*desc\\s*=\\s*")
    /**
     * Strips a bare leading "desc =" when no rpc error prefix was present.
     */
    private val DESC_PREFIX_REGEX = Regex("^desc\\s*=\\s*")

    fun toUserMessage(error: Throwable, fallbackText: String): String {
        // Status.fromThrowable looks through the cause chain for a gRPC status. Any other
        // exception yields UNKNOWN, which mapStatusCode leaves unmapped.
        val status = Status.fromThrowable(error)
        // Description comes first, then the message. Blank entries are dropped, so the list may be
        // empty, and then only the network check and the status code decide.
        val normalizedMessages = listOf(
            status.description.orEmpty(),
            error.message.orEmpty()
        ).mapNotNull { it.normalized().takeIf(String::isNotBlank) }

        // forEach is inline, so the return inside let exits toUserMessage itself; the first known
        // code wins.
        normalizedMessages.forEach { normalized ->
            mapServerMessage(normalized)?.let { return it }
        }

        // Checked after server codes, so a recognized server reason beats a network guess. Checked
        // before the status code, so an UNAVAILABLE caused by an unresolvable host gets the
        // network text rather than the service one.
        if (isNoInternet(error, normalizedMessages)) {
            return noInternetMessage()
        }

        mapStatusCode(status.code)?.let { return it }

        return fallbackText
    }

    /**
     * Matches the whole normalized text exactly. Extra words after a code, for example
     * "user_not_found: id 7", fall through to null.
     */
    private fun mapServerMessage(normalized: String): String? {
        return when (normalized) {
            "user_not_found" -> localized(
                en = "User not found.",
                zh = "未找到用户。"
            )

            "user_deleted" -> localized(
                en = "User has been deleted.",
                zh = "用户已被删除。"
            )

            "user_disabled" -> localized(
                en = "User is disabled.",
                zh = "用户已被禁用。"
            )

            "password_incorrect" -> localized(
                en = "Password is incorrect.",
                zh = ""
            )

            "login_password_max_try" -> localized(
                en = "Maximum login attempts reached.",
                zh = "登录尝试次数已达上限。"
            )

            "invalid_argument", "invalid_request", "invalid request" -> localized(
                en = "Invalid request.",
                zh = ""
            )

            "invalid_email" -> localized(
                en = "Invalid email.",
                zh = ""
            )

            "invalid_userid" -> localized(
                en = "Invalid user ID.",
                zh = ""
            )

            "invalid_ref_userid" -> localized(
                en = "Invalid referral user ID.",
                zh = "邀请用户 ID 无效。"
            )

            "code_not_match" -> localized(
                en = "Code does not match.",
                zh = "验证码不匹配。"
            )

            "already_redeemed" -> localized(
                en = "Already redeemed.",
                zh = ""
            )

            "reach_device_redeem_max" -> localized(
                en = "Reached device redeem limit.",
                zh = "已达到设备兑换上限。"
            )

            "blacklist_deviceid" -> localized(
                en = "Device is blacklisted.",
                zh = ""
            )

            "update password error" -> localized(
                en = "Update Password Error.",
                zh = ""
            )

            "unauthorized" -> localized(
                en = "You are not authorized.",
                zh = "你没有权限执行此操作。"
            )

            "service is inactive" -> localized(
                en = "Service is inactive.",
                zh = ""
            )

            "trying to connect" -> localized(
                en = "Trying to connect...",
                zh = ""
            )

            "service_unavailable", "service unavailable" -> serviceUnavailableMessage()
            else -> null
        }
    }

    /**
     * Coarser mapping, used only when no server text matched. NOT_FOUND is always shown as a
     * missing user.
     */
    private fun mapStatusCode(code: Status.Code): String? {
        return when (code) {
            Status.Code.UNAUTHENTICATED,
            Status.Code.PERMISSION_DENIED -> localized(
                en = "You are not authorized.",
                zh = "你没有权限执行此操作。"
            )

            Status.Code.INVALID_ARGUMENT -> localized(
                en = "Invalid request.",
                zh = ""
            )

            Status.Code.NOT_FOUND -> localized(
                en = "User not found.",
                zh = "未找到用户。"
            )

            // The same two codes for which GrpcFailureClassifier.shouldFailover returns true.
            Status.Code.UNAVAILABLE,
            Status.Code.DEADLINE_EXCEEDED -> serviceUnavailableMessage()

            else -> null
        }
    }

    private fun noInternetMessage(): String {
        return localized(
            en = "No network available. Please make sure Wi-Fi or mobile data is turned on.",
            zh = ""
        )
    }

    private fun serviceUnavailableMessage(): String {
        return localized(
            en = "Service unavailable. Please try again later.",
            zh = "服务暂时不可用，请稍后重试。"
        )
    }

    /**
     * Chooses between the two texts from the language of Locale.getDefault() at call time, so a
     * locale change takes effect on the next message.
     */
    private fun localized(en: String, zh: String): String {
        return if (Locale.getDefault().language.equals("", ignoreCase = true)) {
            zh
        } else {
            en
        }
    }

    /**
     * Lowercases with Locale.ROOT, keeps only the first line, then strips the two prefixes in
     * order. For example, "RPC error: code = NotFound desc = USER_NOT_FOUND\nmore" becomes
     * "user_not_found".
     */
    private fun String.normalized(): String {
        return lowercase(Locale.ROOT)
            .lineSequence()
            .firstOrNull()
            .orEmpty()
            .replace(RPC_ERROR_PREFIX_REGEX, "")
            .replace(DESC_PREFIX_REGEX, "")
            .trim()
    }

    private fun isNoInternet(error: Throwable, normalizedMessages: List<String>): Boolean {
        // Walks the whole cause chain, so an UnknownHostException wrapped inside a gRPC exception
        // still counts.
        val hasUnknownHost = hasCause<UnknownHostException>(error)
        if (hasUnknownHost) {
            return true
        }

        // Uses a substring match, unlike the exact match in mapServerMessage, so these phrases are
        // found anywhere in the first line.
        return normalizedMessages.any { message ->
            message.contains("no internet") ||
                message.contains("network is unreachable") ||
                message.contains("unable to resolve host")
        }
    }

    /**
     * The reified type lets the is-check test the runtime class. The check starts with the
     * throwable itself, so a top-level T also returns true.
     */
    private inline fun <reified T : Throwable> hasCause(throwable: Throwable?): Boolean {
        var current: Throwable? = throwable
        while (current != null) {
            if (current is T) return true
            current = current.cause
        }
        return false
    }
}
