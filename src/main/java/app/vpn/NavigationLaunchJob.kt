/*
 * Runs the ads startup wait and the wait for refreshing to end concurrently, returning only once
 * both are done.
 */
package app.vpn

import android.content.Context
import com.galsalin.ui.navigation.NavigationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * coroutineScope suspends until both children complete, so the returned Job, from the second
 * launch, is already finished.
 */
internal suspend fun navigationLaunchJob(context: Context, model: NavigationViewModel): Job = coroutineScope {
    launch {
        startupDelayJob(context)
    }
    launch {
        collectNavigationEvents(model)
    }
}
