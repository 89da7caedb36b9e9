package app.notification.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.prefs.AppPrefs
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.ui.GrpcFailoverExecutor
import com.galsalin.ui.notify.NotifyViewModel

/** Builds MainActivity's NotifyViewModel over its own host fail-over. */
class NotifyViewModelFactory(
    private val repository: PricingRepository,
    private val hostProvider: GrpcHostProvider,
    private val prefs: AppPrefs,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NotifyViewModel(GrpcFailoverExecutor(GrpcGatewayFactory(repository.context), GrpcHostManager(com.galsalin.prefs.AppPrefs(repository.context))), prefs) as T
}
