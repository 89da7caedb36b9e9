package device

/**
 * The system-info line a device is registered with: release, SDK level, maker and model, each
 * trimmed, as v:…,s:…,M:…,m:… (commas inside a value are not escaped).
 */
object DeviceInfoFormatter {
    fun formatSystemInfo(version: String, sdk: String, manufacturer: String, model: String): String =
        "v:${version.trim()},s:${sdk.trim()},M:${manufacturer.trim()},m:${model.trim()}"
}
