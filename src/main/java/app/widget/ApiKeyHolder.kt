package app.widget

/** Holds the secret ChatEventLogClient signs send-message bodies with. */
class ApiKeyHolder {
    @JvmField
    val apiKey: String = RequestSigner().secret
}
