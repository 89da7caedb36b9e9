/*
 * Describes who is using the app: a user with profile fields, or a single guest.
 */
package app.account

sealed interface UserIdentity {
    data class User(
        val userId: String,
        val userName: String,
        val email: String,
        val language: String,
        val description: String
    ) : UserIdentity

    data object Guest : UserIdentity
}
