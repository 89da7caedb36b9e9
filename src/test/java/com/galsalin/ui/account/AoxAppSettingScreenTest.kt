package com.galsalin.ui.account

import androidx.compose.material3.MaterialTheme
import com.galsalin.i18n.AppLanguage
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The url-test interval: the backend's remote default first, then the value typed on the app
 * settings page, clamped to its range, where the engine's config reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxAppSettingScreenTest {
    @Test
    fun urlTestIntervalComesFromTheBackendUntilSetWithinItsRange() {
        val rig = AccountRig()
        try {
            var done = false
            rig.vm.refreshRalsavoDefaults { done = true }
            await { done }
            val prefs = app.prefs.AppPrefs(rig.context)
            assertEquals(300, prefs.urltestIntervalSeconds)
            ScreenDriver.show { MaterialTheme { AoxAppSettingScreen("vless", false, false, AppLanguage.entries.first(), {}, {}, {}, {}, {}, {}, {}) } }
            type("URL test interval (seconds)", "600")
            assertEquals(600, prefs.urltestIntervalSeconds)
            type("URL test interval (seconds)", "5")
            assertEquals(30, prefs.urltestIntervalSeconds)
        } finally {
            rig.stop()
        }
    }
}
