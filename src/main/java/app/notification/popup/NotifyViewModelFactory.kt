package app.notification.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.prefs.AppPrefs
import app.ui2.HostFailover
import com.galsalin.ui.notify.NotifyViewModel

/** Builds MainActivity's NotifyViewModel over its own host fail-over. */
class NotifyViewModelFactory(
    private val repository: PricingRepository,
    private val hostProvider: GrpcHostProvider,
    private val prefs: AppPrefs,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NotifyViewModel(HostFailover(repository, hostProvider), prefs) as T
}
