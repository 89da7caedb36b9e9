package com.galsalin.ui

internal const val PASSWORD_MIN_LENGTH = 8
internal const val PASSWORD_MAX_LENGTH = 16

/**
 * Inclusive range: 8 and 16 pass, 7, 17 and empty fail; length counts UTF-16 chars.
 */
internal fun isValidPassword(password: String): Boolean {
    return password.length in PASSWORD_MIN_LENGTH..PASSWORD_MAX_LENGTH
}

/**
 * The text hardcodes 8-16 and must track the constants.
 */
internal val PASSWORD_LENGTH_ERROR_MESSAGE
    get() = localizedMessage(
        englishMessage = "Password must be 8-16 characters.",
        simplifiedChineseMessage = "密码长度必须为 8-16 位。"
    )

/**
 * The rule message under the name AuthViewModel calls it by.
 */
internal fun passwordRuleMessage(): String = PASSWORD_LENGTH_ERROR_MESSAGE

/**
 * An e-mail is valid when it matches the platform's e-mail address pattern as a whole.
 */
internal fun isValidEmail(email: String): Boolean =
    android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
