package app.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The settings-screen launchers the battery and auto-start handlers call (BatteryOptimizationAction,
 * PermissionSettingsLauncher): each opens the first screen of its list that this device has.
 */
object VpnComposables {
    /** Starts the first intent that resolves; false when none resolves or every start fails. */
    @JvmStatic
    fun startFirstResolvableActivity(context: Context, intents: List<Intent>): Boolean = intents.any { intent ->
        runCatching {
            if (intent.resolveActivity(context.packageManager) == null) return@runCatching false
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        }.getOrDefault(false)
    }

    /** The app's details page, else the battery optimization list. */
    @JvmStatic
    fun openAppDetailsThenBattery(context: Context): Boolean =
        startFirstResolvableActivity(context, listOf(appDetails(context), Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)))

    /** The battery optimization list, else the app's details page. */
    @JvmStatic
    fun openBatteryThenAppDetails(context: Context): Boolean =
        startFirstResolvableActivity(context, listOf(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), appDetails(context)))

    private fun appDetails(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
}
