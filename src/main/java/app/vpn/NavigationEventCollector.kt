package app.vpn

import com.galsalin.ui.navigation.NavigationViewModel
import kotlinx.coroutines.flow.first

internal suspend fun collectNavigationEvents(model: NavigationViewModel) {
    // Suspends until isRefreshing emits false, then stops collecting.
    model.isRefreshing.first { refreshing -> !refreshing }
}
