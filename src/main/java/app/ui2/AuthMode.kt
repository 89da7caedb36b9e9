package app.ui2

/**
 * The auth operation a loading state belongs to: the phases the auth screens label, plus the two
 * steps of the password reset.
 */
enum class AuthMode {
    LOGIN,
    SIGN_UP,
    FETCHING_METADATA,
    LOGOUT,
    SEND_RESET_EMAIL,
    RESET_PASSWORD,
}

/** The password-reset coroutines name the same phases AuthIntent. */
typealias AuthIntent = AuthMode
