package app.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.cymera.chatwidget.api.CymeraChat

/**
 * View factories that Compose's AndroidView calls with the host's context. Kind 19 is the live support chat: a frame
 * the chat widget attaches its page to, with the chat opened.
 */
class ViewFactories(private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = when (kind) {
        19 -> FrameLayout(context).also { frame ->
            CymeraChat.attach(frame)
            CymeraChat.openChat()
        }
        else -> error("No view factory of kind $kind")
    }
}
