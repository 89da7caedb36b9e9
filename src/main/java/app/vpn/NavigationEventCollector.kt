package app.vpn

import com.galsalin.ui.navigation.NavigationViewModel
import kotlinx.coroutines.flow.first

internal suspend fun collectNavigationEvents(model: NavigationViewModel) {
    // Suspends until refreshingFlow emits false, then stops collecting.
    model.refreshingFlow.first { refreshing -> !refreshing }
}
