/*
 * Fixed causes for a VPN stop, each with a description string, while ErrorReason uses its own
 * message as the description.
 */
package app.vpn2

sealed class StopReason(val description: String) {

    data object UserRequested : StopReason("User stopped")
    data object DisconnectedBySystem : StopReason("Disconnected by system")
    data object PermissionNotGranted : StopReason("VPN permission required")
    data object StartFailed : StopReason("Start failed")
    data class ErrorReason(val message: String) : StopReason(message)
}
