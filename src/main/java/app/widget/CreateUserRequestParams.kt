/*
 * Groups the request body map, its JSON text, the login user id and the user type.
 */
package app.widget

internal data class CreateUserRequestParams(
    val bodyParams: LinkedHashMap<String, Any>,
    val paramsJson: String,
    val loginUserId: String,
    val userType: String,
)
