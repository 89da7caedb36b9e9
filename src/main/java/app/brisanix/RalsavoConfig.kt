package app.brisanix

/**
 * The core's remote defaults from assets.GetConfigs. Each field is null when the response leaves
 * it out (strings also when blank).
 */
data class RalsavoConfig(
    val intervalSeconds: Int?,
    val tolerance: Int?,
    val pingUrlCn: String?,
    val pingUrlOversea: String?,
    val strategy: String?,
    val cacheCapacity: Int?,
    val sniff: Boolean?,
    val mtu: Int?,
    val interruptExistConnections: Boolean?,
    val tunIpv6: Boolean?,
    val sniffOverrideDestination: Boolean?,
    val defaultNodeTemplate: String?,
)
