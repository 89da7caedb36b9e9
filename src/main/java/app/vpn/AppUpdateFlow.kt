package app.vpn

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPrefs
import app.update.download.ApkDownloader
import app.update.download.ApkInstaller
import app.update.download.DownloadState
import com.galsalin.aox.R
import com.galsalin.ui.GrpcFailoverExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The app update job (orig MainActivityKt$VpnScreen's update pieces, written readable): the check on
 * start and on resume, the update dialog with snooze, the download with progress, the install prompt
 * and the clean-up of old downloads. The decompiled twins stay out (README).
 */

/** What a check by hand found, as LaunchManualUpdateCheck reports it. */
internal enum class MainScreenResult { UPDATE_AVAILABLE, UPDATE_CURRENT, UPDATE_FAILED }

internal fun showToast(context: Context, text: String) {
    Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
}

/** The update state MainScreen keeps: the offered update, its download and the check. */
class AppUpdateState internal constructor(context: Context, val prefs: AppPrefs, updateService: GrpcFailoverExecutor) {
    internal val pendingUpdate: MutableState<UpdateConfig?> = mutableStateOf(null)
    val cachedVersion: MutableState<String?> = mutableStateOf(null)
    val downloader = ApkDownloader(context)
    /** Set when the installer needed the "install unknown apps" permission; retried on resume. */
    val awaitingPermission = mutableStateOf(false)
    val checking = mutableStateOf(false)
    /** Set once the launch step has started, so the router showing again does not repeat it. */
    internal var launchStarted = false
    private val check = VpnUpdateCheckCoroutine(prefs, context, updateService, cachedVersion, pendingUpdate)

    internal suspend fun checkNow(manual: Boolean): MainScreenResult = when (check(manual)) {
        UpdateCheckResult.UpdateAvailable -> MainScreenResult.UPDATE_AVAILABLE
        UpdateCheckResult.AlreadyLatest -> MainScreenResult.UPDATE_CURRENT
        UpdateCheckResult.Error -> MainScreenResult.UPDATE_FAILED
    }
}

/** Hands MainScreen's update state to the settings page's "Check now" row. */
val LocalAppUpdate = staticCompositionLocalOf<AppUpdateState?> { null }

@Composable
fun rememberAppUpdateState(updateService: GrpcFailoverExecutor): AppUpdateState {
    val context = LocalContext.current.applicationContext
    return remember { AppUpdateState(context, AppPrefs(context), updateService) }
}

/**
 * Starts the APK download or opens the store listing of [target]; false when neither can start.
 */
internal fun handleUpdateDownload(context: Context, downloader: ApkDownloader, target: UpdateTarget): Boolean = when (target) {
    is UpdateTarget.Apk -> downloader.start(target.url, target.artifactId)
    is UpdateTarget.GooglePlay -> try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + target.appId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
    else -> false
}

/** Hands a finished download to the installer; on failure the download is reset. */
private fun installDownloaded(context: Context, state: AppUpdateState, file: java.io.File) {
    when (ApkInstaller.install(context, file)) {
        ApkInstaller.Result.STARTED -> Unit
        ApkInstaller.Result.PERMISSION_NEEDED -> {
            showToast(context, context.getString(R.string.app_update_install_permission_needed))
            state.awaitingPermission.value = true
        }
        ApkInstaller.Result.FAILED -> {
            showToast(context, context.getString(R.string.unable_to_open_update_link))
            state.downloader.cancel()
        }
    }
}

/**
 * The update job as MainScreen runs it: old downloads are cleaned up, the launch step runs once
 * (the cached offer's version, a forced offer's dialog, then the check that is not by hand), each
 * resume checks again once 15 minutes have passed since the last check (or when none is stored)
 * and retries an install that waited for permission, and the dialog shows the offered update.
 */
@Composable
fun AppUpdateHost(state: AppUpdateState) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) { ApkCleanupJob(state.prefs, context).run() }
    }
    // The launch step, once when the router first shows; it runs on in the lifecycle's scope as the resume's check does.
    LaunchedEffect(Unit) {
        if (state.launchStarted) return@LaunchedEffect
        state.launchStarted = true
        lifecycleOwner.lifecycleScope.launch {
            loadSelectedNodeCoroutine(state.prefs, { state.checkNow(it) }, state.cachedVersion, state.pendingUpdate)
        }
    }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_RESUME) return@LifecycleEventObserver
            val download = state.downloader.state.value
            if (state.awaitingPermission.value && download is DownloadState.Success &&
                context.packageManager.canRequestPackageInstalls()
            ) {
                state.awaitingPermission.value = false
                installDownloaded(context, state, download.file)
            }
            val lastCheck = state.prefs.prefs.getLong("update_last_check_at", 0L)
            if (lastCheck <= 0L || System.currentTimeMillis() - lastCheck >= 900_000L) {
                lifecycleOwner.lifecycleScope.launch { state.checkNow(false) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val download = state.downloader.state.value
    // A finished download goes to the installer; a failed one is told.
    LaunchedEffect(download) {
        when (download) {
            is DownloadState.Success -> installDownloaded(context, state, download.file)
            is DownloadState.Error -> showToast(context, context.getString(R.string.app_update_check_failed))
            else -> Unit
        }
    }
    val update = state.pendingUpdate.value ?: return
    AppUpdateDialog(
        update = update,
        download = download,
        onDownload = {
            if (!handleUpdateDownload(context, state.downloader, update.target)) {
                showToast(context, context.getString(R.string.unable_to_open_update_link))
            } else {
                // An APK keeps the dialog for its progress; a store listing closes it.
                state.prefs.clearUpdateSnooze()
                if (update.target !is UpdateTarget.Apk) state.pendingUpdate.value = null
            }
        },
        onSnooze = {
            // The offered version keeps quiet for one day on the checks that are not by hand.
            state.prefs.prefs.edit().putString("update_snoozed_version", update.version.trim())
                .putLong("update_snoozed_until", System.currentTimeMillis() + 86_400_000L).apply()
            state.pendingUpdate.value = null
        },
        onDismiss = { state.pendingUpdate.value = null },
    )
}

/**
 * The update dialog: the offered version, the update button (the progress while the APK
 * downloads) and, unless the update is forced, "not today" and the close button, which snoozes
 * when "not today" is ticked. A forced update cannot be closed.
 */
@Composable
internal fun AppUpdateDialog(
    update: UpdateConfig,
    download: DownloadState,
    onDownload: () -> Unit,
    onSnooze: () -> Unit,
    onDismiss: () -> Unit,
) {
    val skip = remember(update) { mutableStateOf(false) }
    val forced = update.forceUpdate
    val close = { if (!forced && skip.value) onSnooze() else if (!forced) onDismiss() }
    Dialog(
        onDismissRequest = close,
        properties = DialogProperties(dismissOnBackPress = !forced, dismissOnClickOutside = false, usePlatformDefaultWidth = false),
    ) {
        Column(Modifier.fillMaxWidth(0.78f), horizontalAlignment = Alignment.CenterHorizontally) {
            Surface(shape = RoundedCornerShape(20.dp), color = Color.White) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(R.drawable.aox_update_rocket), null, Modifier.fillMaxWidth())
                    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        Text(stringResource(R.string.app_update_title), color = Color(0xFF1A1A1A), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
                        Text(
                            if (forced) stringResource(R.string.app_update_force_message) else stringResource(R.string.app_update_optional_message, update.version),
                            color = Color(0xFF5C5C5C),
                            fontSize = 14.sp,
                        )
                        if (download is DownloadState.Progress) {
                            LinearProgressIndicator(progress = { download.percent / 100f }, modifier = Modifier.fillMaxWidth(), color = UpdateRed)
                            Text(stringResource(R.string.app_update_downloading_progress, download.percent), color = Color(0xFF5C5C5C), fontSize = 13.sp)
                        } else {
                            Button(
                                onClick = onDownload,
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(28.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = UpdateRed),
                            ) { Text(stringResource(R.string.app_update_now)) }
                        }
                        if (!forced && download !is DownloadState.Progress) {
                            Row(Modifier.clickable { skip.value = !skip.value }, verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(skip.value, { skip.value = it })
                                Text(stringResource(R.string.app_update_snooze_today), color = Color(0xFF5C5C5C), fontSize = 13.sp)
                            }
                        }
                    }
                }
            }
            if (!forced) {
                IconButton(onClick = close, modifier = Modifier.padding(top = 16.dp).size(40.dp)) {
                    Icon(Icons.Filled.Close, stringResource(R.string.close), tint = Color.White)
                }
            }
        }
    }
}

private val UpdateRed = Color(0xFFE5484D)

/**
 * The settings page's "Check now" row: checks by hand, shows a spinner for at least 600 ms and
 * then tells the result (an update shows its dialog). Draws nothing outside MainScreen.
 */
@Composable
fun AppUpdateCheckRow() {
    val state = LocalAppUpdate.current ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = !state.checking.value) {
                state.checking.value = true
                scope.launch { LaunchManualUpdateCheck(state::checkNow, context, state.checking).run() }
            }
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.app_update_check_now), Modifier.weight(1f))
        if (state.checking.value) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    }
    HorizontalDivider(color = Color(0xFFEAEAEA))
}
