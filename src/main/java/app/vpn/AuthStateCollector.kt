/*
 * Suspends collecting the auth view model's events, passing each to a ToastMessageCollectorAlt
 * built from the context.
 */
package app.vpn

import android.content.Context
import com.galsalin.ui.AuthViewModel

class AuthStateCollector(
    private val viewModel: AuthViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.eventFlow.collect(ToastMessageCollectorAlt(context))
    }
}
