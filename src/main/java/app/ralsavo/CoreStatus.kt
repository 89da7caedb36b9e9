package app.ralsavo

/**
 * The core's last reported status; isConnected is false until a status client connects.
 */
data class CoreStatus(
    val isConnected: Boolean = false,
    val memory: Long = 0L,
    val goroutines: Int = 0,
    val connectionsIn: Int = 0,
    val connectionsOut: Int = 0,
    val trafficAvailable: Boolean = false,
    val uplink: Long = 0L,
    val downlink: Long = 0L,
    val uplinkTotal: Long = 0L,
    val downlinkTotal: Long = 0L,
    val lastUpdated: Long = 0L,
)
