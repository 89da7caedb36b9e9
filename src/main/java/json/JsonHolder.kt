package json

import kotlinx.serialization.json.Json

/** The chat widget's JSON codec: unknown keys are skipped, so server fields the app does not read pass. */
object JsonHolder {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
}
