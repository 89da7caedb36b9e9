package app.vpn2

/**
 * The tunnel session a running VPN holds.
 */
data class VpnSession(val name: String = "ExampleTunnel")
