package app.prirarex

import android.util.Log
import io.nekohasekai.libbox.CommandServerHandler

/**
 * The engine's handler for the core's command server.
 */
internal class NotificationCategory : CommandServerHandler {
    override fun serviceReload() {
        Log.d("RalsaVoEngine", "command server asked for a service reload")
    }

    override fun postServiceClose() {
        Log.d("RalsaVoEngine", "command server closed")
    }
}
