package i8

import io.nekohasekai.libbox.Libbox

/**
 * The VPN core library the tunnel runs on.
 */
object VpnCore {
    /**
     * Whether the core can be loaded in this process; without it no tunnel can start.
     */
    val available: Boolean by lazy { runCatching { Libbox.version() }.isSuccess }
}
