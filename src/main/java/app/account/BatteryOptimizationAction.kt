/*
 * Wraps one of two click handlers as a no-argument function, chosen by an integer kind that each
 * public constructor fixes. Kinds 0 and 1 open battery-optimization settings. They read a status
 * from the state and then either open app details or send the system request to ignore
 * optimizations through the launcher. If that fails they try a second settings route, and show a
 * toast if nothing opened. Kind 2 closes a selection dialog and reports a changed choice. The
 * fields hold untyped arguments whose meaning depends on the kind, so invoke casts them back in
 * each branch.
 */
package app.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope as LayoutScope
import androidx.compose.runtime.MutableState as MutableState2

/**
 * Fields are typed Any so one class can carry both argument sets: contextArg is a Context or the
 * selected String, launcher is an ActivityResultLauncher or the select callback, and stateOwner is
 * the launch-time state or the current String.
 */
class BatteryOptimizationAction private constructor(
    private val kind: Int,
    private val contextArg: Any,
    private val state: MutableState2<Any?>,
    private val launcher: Any,
    private val stateOwner: Any
) : () -> Unit {

    /**
     * Kind 0 handler; when it is invoked, the status state must hold a BatteryOptimizationStatus2,
     * and lastLaunchTime receives the elapsedRealtime of each request launch.
     */
    constructor(context: Context, scope: LayoutScope, statusState: MutableState2<Any?>, launcher: ActivityResultLauncher<Intent>, lastLaunchTime: MutableState2<Any?>) : this(
        kind = 0,
        contextArg = context,
        state = statusState,
        launcher = launcher,
        stateOwner = lastLaunchTime
    )

    override fun invoke() {
        val target = contextArg
        val stateHolder = state
        val action = launcher
        val owner = stateOwner

        // Only the constructors set the kind; any kind other than 0 or 1 takes the selection
        // branch, which its constructor gives as 2.
        when (kind) {
            0 -> {
                val context = target as Context
                val launcher = action as ActivityResultLauncher<Intent>
                val stateOwner = owner as MutableState2<Any?>
                
                val status = stateHolder.value as BatteryOptimizationStatus2
                // Normalized is true only when the app already ignores optimizations and is not
                // background-restricted; e.g. ignoring=true with restricted=true gives false, so
                // the request dialog is offered again.
                val normalized = status.isIgnoringOptimizations && !status.isBackgroundRestricted

                val success = if (normalized) {
                    VpnComposables.openAppDetailsThenBattery(context)
                } else {
                    val intent = Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:${context.packageName}")
                    )
                    // runCatching turns any exception from resolving or launching into false, so a
                    // missing or refusing settings screen falls through to the fallback instead of
                    // crashing the click.
                    runCatching {
                        if (intent.resolveActivity(context.packageManager) != null) {
                            // The time is stored just before launching, using the boot-relative
                            // clock that wall-clock changes do not move, so code reading
                            // lastLaunchTime can tell when the request was last sent.
                            stateOwner.value = SystemClock.elapsedRealtime()
                            launcher.launch(intent, null)
                            true
                        } else {
                            false
                        }
                    }.getOrDefault(false)
                }
                
                // The second route, VpnComposables.openBatteryThenAppDetails, runs whenever the
                // first attempt reported failure; the toast appears only when this route also
                // returns false.
                if (!success) {
                    val fallbackSuccess = VpnComposables.openBatteryThenAppDetails(context)
                    if (!fallbackSuccess) {
                        Toast.makeText(
                            context,
                            context.getString(com.galsalin.aox.R.string.unable_to_open_battery_optimization),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // This matches kind 0, but the state holds BatteryOptimizationStatus.
            1 -> {
                val context = target as Context
                val launcher = action as ActivityResultLauncher<Intent>
                val stateOwner = owner as MutableState2<Any?>
                
                // Same flow as kind 0; a state value of any other type, or null, makes this cast
                // throw.
                val status = stateHolder.value as BatteryOptimizationStatus
                val normalized = status.isIgnoringOptimizations && !status.isBackgroundRestricted
                
                val success = if (normalized) {
                    VpnComposables.openAppDetailsThenBattery(context)
                } else {
                    val intent = Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:${context.packageName}")
                    )
                    runCatching { 
                        if (intent.resolveActivity(context.packageManager) != null) { 
                            stateOwner.value = SystemClock.elapsedRealtime()
                            launcher.launch(intent, null)
                            true 
                        } else {
                            false 
                        } 
                    }.getOrDefault(false)
                }
                
                if (!success) {
                    val fallbackSuccess = VpnComposables.openBatteryThenAppDetails(context)
                    if (!fallbackSuccess) {
                        Toast.makeText(
                            context,
                            context.getString(com.galsalin.aox.R.string.unable_to_open_battery_optimization),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {
                val selected = target as String
                val current = owner as String
                val onSelect = action as (String) -> Unit
                // The dialog state is cleared first, so the dialog closes even when the choice is
                // unchanged; e.g. picking the current option again closes it without calling
                // onSelect.
                stateHolder.value = false
                if (selected != current) {
                    onSelect(selected)
                }
            }
        }
    }

    /**
     * Kind 2: on invoke the selected and current strings are compared and dialogState is set to
     * false.
     */
    constructor(selected: String, current: String, onSelect: (String) -> Unit, dialogState: MutableState2<Any?>) : this(
        kind = 2,
        contextArg = selected,
        state = dialogState,
        launcher = onSelect,
        stateOwner = current
    )

    /**
     * Kind 1, taking no layout scope; when invoked, its status state must hold a
     * BatteryOptimizationStatus.
     */
    constructor(context: Context, statusState: MutableState2<Any?>, launcher: ActivityResultLauncher<Intent>, lastLaunchTime: MutableState2<Any?>) : this(
        kind = 1,
        contextArg = context,
        state = statusState,
        launcher = launcher,
        stateOwner = lastLaunchTime
    )
}
