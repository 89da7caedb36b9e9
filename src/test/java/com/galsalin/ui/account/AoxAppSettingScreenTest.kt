/*
 * Shows AoxAppSettingScreen through ScreenDriver, drives its dialogs and buttons, and checks
 * either the saved prefs values or the lambdas passed to the screen. The url-test case first lets
 * refreshRalsavoDefaults load the backend default through an AccountRig, then types into the
 * interval dialog and watches urltestIntervalSeconds. The battery and auto-start cases register
 * the ResolveInfo from settingsScreen for the intent the page sends, then read the started intent
 * back from the activity shadow.
 */
package com.galsalin.ui.account

import androidx.compose.material3.MaterialTheme
import com.galsalin.i18n.AppLanguage
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.type
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app settings page: the url-test interval (the backend's remote default first, then the value
 * confirmed in its number dialog, clamped to its range, until reset), the routing mode (direct only in developer mode), background running and auto-start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxAppSettingScreenTest {
    @Test
    fun urlTestIntervalComesFromTheBackendUntilSetWithinItsRange() {
        val rig = AccountRig()
        try {
            var done = false
            // The refresh reports completion through its callback, and the test waits for it
            // before reading prefs.
            rig.vm.refreshRalsavoDefaults { done = true }
            await { done }
            val prefs = app.prefs.AppPrefs(rig.context)
            // 300 comes from the backend, since nothing has been set locally yet.
            assertEquals(300, prefs.urltestIntervalSeconds)
            show()
            // The number dialog: no saving while the text is no number, then a number saved clamped to 30..1800.
            click("URL test interval (seconds): 300")
            // "6o0" contains the letter o, so it parses as no number and Confirm leaves 300 in
            // place.
            type("30-1800", "6o0")
            click("Confirm")
            assertEquals(300, prefs.urltestIntervalSeconds)
            // 5 is below the lower bound of 30, so the value is clamped and 30 is saved.
            type("30-1800", "5")
            click("Confirm")
            assertEquals(30, prefs.urltestIntervalSeconds)
            // The field labelled with the range is gone, so a valid confirm closes the dialog.
            assertEquals(null, node("30-1800"))
            click("URL test interval (seconds): 30")
            type("30-1800", "600")
            click("Confirm")
            assertEquals(600, prefs.urltestIntervalSeconds)
            // A reset drops the value set here, so the backend's default shows again.
            click("Reset advanced settings to defaults")
            click("Confirm")
            assertEquals(300, prefs.urltestIntervalSeconds)
            // The row is awaited because its text changes only after the reset recomposes the
            // page.
            await { node("URL test interval (seconds): 300") != null }
        } finally {
            rig.stop()
        }
    }

    @Test
    fun aPingUrlIsStoredAsTypedWithoutAReconnectPerKeystroke() {
        // Counts calls to onNetworkSettingChanged while the VPN is marked active.
        var rebuilds = 0
        val activity = ScreenDriver.show {
            MaterialTheme { AoxAppSettingScreen("Rule", false, false, AppLanguage.ENGLISH, {}, {}, {}, {}, {}, {}, {}, vpnActive = true, onNetworkSettingChanged = { rebuilds++ }) }
        }
        type("Ping URL (overseas)", "https://ping")
        // Two successive texts stand for keystrokes. Neither one triggers a rebuild, yet the last
        // text is already in prefs.
        type("Ping URL (overseas)", "https://ping.example/204")
        assertEquals(0, rebuilds)
        assertEquals("https://ping.example/204", app.prefs.AppPrefs(activity).pingUrlOversea)
    }

    /**
     * Returns the activity from ScreenDriver.show. Only the language and routing callbacks can be
     * set here, and the other lambdas do nothing.
     */
    private fun show(onLanguageChange: (AppLanguage) -> Unit = {}, onRoutingRuleChange: (String) -> Unit = {}) = ScreenDriver.show {
        MaterialTheme { AoxAppSettingScreen("Rule", false, false, AppLanguage.ENGLISH, {}, {}, {}, {}, onLanguageChange, {}, {}, onRoutingRuleChange) }
    }

    /**
     * Builds a ResolveInfo for a settings activity, so the package manager reports a screen that
     * can handle an intent once it is registered.
     */
    private fun settingsScreen() = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Settings" } }

    @Test
    fun languageIsChosenInItsDialog() {
        val chosen = mutableListOf<AppLanguage>()
        show(onLanguageChange = { chosen += it })
        click("Select language: English")
        click("中文")
        // Exactly one choice is reported, and the option disappears once the dialog closes.
        assertEquals(listOf(AppLanguage.CHINESE), chosen)
        await { node("中文") == null }
    }

    @Test
    fun routingModeChangesOnlyToAnotherMode() {
        val chosen = mutableListOf<String>()
        show(onRoutingRuleChange = { chosen += it })
        click("Routing mode: Smart (rule-based)")
        // Picking the mode that is already current reports nothing: chosen stays empty until
        // Global is picked.
        click("Smart (rule-based)")
        click("Routing mode: Smart (rule-based)")
        // Without developer mode, the Direct option is not offered.
        assertEquals(null, node("Direct"))
        click("Global")
        // Global is reported as the lowercase value "global".
        assertEquals(listOf("global"), chosen)
    }

    @Test
    fun backgroundRunningAsksForTheExemptionAndOffersTheSettingsWhileStillRestricted() {
        val activity = show()
        val request = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${activity.packageName}"))
        // Registered so the request, including its package URI, resolves to an activity.
        shadowOf(activity.packageManager).addResolveInfoForIntent(request, settingsScreen())
        click("Restricted")
        // The request is started for a result, so the page can react to its outcome.
        val sent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, sent.intent.action)
        // A cancelled result leaves the restriction in place, and the page then shows its
        // still-restricted notice.
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_CANCELED, null)
        await { node("Background access still restricted") != null }
    }

    @Test
    fun withoutAnAutoStartScreenTheAppDetailsAreOffered() {
        val activity = show()
        click("Enable auto start")
        // No intent is registered yet, so the page finds no auto-start screen and says so.
        await { node("Auto-start settings unavailable") != null }
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(details, settingsScreen())
        click("Open settings")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Now the app details intent resolves: Open settings starts it and the notice goes away.
        await { node("Auto-start settings unavailable") == null }
    }
}
