package com.galsalin.ui.account

import androidx.compose.material3.MaterialTheme
import com.galsalin.i18n.AppLanguage
import com.galsalin.ui.account.ScreenDriver.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A network setting typed on the app settings page is saved, clamped to its range, where the engine's config reads it. */
@RunWith(RobolectricTestRunner::class)
class AoxAppSettingScreenTest {
    @Test
    fun urlTestIntervalIsSavedWithinItsRange() {
        ScreenDriver.show { MaterialTheme { AoxAppSettingScreen("vless", false, false, AppLanguage.entries.first(), {}, {}, {}, {}, {}, {}, {}) } }
        val prefs = app.prefs.AppPrefs(RuntimeEnvironment.getApplication())
        type("URL test interval (seconds)", "600")
        assertEquals(600, prefs.urltestIntervalSeconds)
        type("URL test interval (seconds)", "5")
        assertEquals(30, prefs.urltestIntervalSeconds)
    }
}
