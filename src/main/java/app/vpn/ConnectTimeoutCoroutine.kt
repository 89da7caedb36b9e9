package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galsalin.ui.navigation.NavigationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun connectTimeoutCoroutine(
    appContext: Context,
    navViewModel: NavigationViewModel,
    connectingState: MutableState<Boolean>
) {
    val startedAt = System.currentTimeMillis()
    // Past 5000 ms the wait ends, and the reset below still runs.
    withTimeoutOrNull(5000) {
        navigationLaunchJob(appContext, navViewModel)
    }
    val elapsed = System.currentTimeMillis() - startedAt
    // Keep the connecting indicator visible for at least 700 ms
    if (elapsed < 700L) {
        // For example, 250 ms elapsed means waiting 450 ms more.
        delay(700L - elapsed)
    }
    connectingState.value = false
}
