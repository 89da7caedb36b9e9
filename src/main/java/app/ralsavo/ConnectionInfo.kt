package app.ralsavo

/**
 * One connection the core reported, with its route and traffic.
 */
data class ConnectionInfo(
    val id: String,
    val network: String,
    val destination: String,
    val source: String,
    val inbound: String,
    val protocol: String,
    val rule: String,
    val outbound: String,
    val createdAt: Long,
    val closedAt: Long,
    val uplink: Long,
    val downlink: Long,
    val uplinkTotal: Long,
    val downlinkTotal: Long,
    val chain: List<String>,
)
