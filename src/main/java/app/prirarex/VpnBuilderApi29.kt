package app.prirarex

import android.net.VpnService
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
internal object VpnBuilderApi29 {
    /**
     * The tunnel takes the metered state of the network under it instead of counting as metered.
     */
    fun configure(builder: VpnService.Builder) {
        builder.setMetered(false)
    }
}
