/*
 * Suspends collecting the node metadata view model's events, handing each to a
 * ToastMessageCollector made with the context.
 */
package app.vpn

import android.content.Context
import com.galsalin.ui.NodeMetadataViewModel

class NodeStateCollector(
    private val viewModel: NodeMetadataViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.eventFlow.collect(ToastMessageCollector(context))
    }
}
