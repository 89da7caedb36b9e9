package com.galsalin.ui.notify

import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.notification.popup.NotifyViewModelFactory
import app.prefs.AppPrefs
import com.galsalin.content.ContentTestRig
import com.galsalin.domain.model.Notification
import com.galsalin.domain.model.NotifyInfoType
import com.galsalin.domain.model.NotifyTemplate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotifyViewModelTest {
    private val rig = ContentTestRig()
    private lateinit var vm: NotifyViewModel

    @Before
    fun setUp() {
        rig.signIn()
        val prefs = AppPrefs(rig.context)
        vm = NotifyViewModelFactory(PricingRepository(rig.context), GrpcHostProvider(prefs), prefs).create(NotifyViewModel::class.java)
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun notificationsAreFetchedAndMarkedRead() {
        vm.fetchNotifications("light", false)
        rig.await("fetch") { vm.refreshCount.value > 0 }
        assertEquals(listOf("n1", "n2"), vm.notificationItemsFlow.value.map { it.data.id }.sorted())
        // n1 has been clicked before (totalClick), so only n2 is unread.
        assertEquals(1, vm.unreadCountFlow.value)
        vm.setNotificationRead("n2", true)
        assertEquals(0, vm.unreadCountFlow.value)
        vm.setNotificationRead("n2", false)
        assertEquals(1, vm.unreadCountFlow.value)
        vm.handleNavigationLink("app://open/vip")
        assertEquals("tab:pricing", vm.navigationTargetFlow.value)
    }

    @Test
    fun popupsAreDueOnTheirScreenInTheirWindowAndVersionWithinTheirDailyLimit() {
        val now = (System.currentTimeMillis() / 1000).toInt()
        fun popup(id: String, display: String = "openapp", end: Int = now + 60, version: String = "", daily: Int = 1) =
            Notification(id, "", "", NotifyInfoType.POPUP, NotifyTemplate.NOTIFY, version, "", "", 0, daily, display, now - 60, end, "", "", "", "")
        vm.notifications = listOf(popup("due"), popup("home", display = "home"), popup("over", end = now - 1),
            popup("newer", version = "10.4"), popup("unlimited", daily = -1))
        vm.triggerPopups2("openapp")
        assertEquals(listOf("due", "unlimited"), vm.popupQueueFlow.value.map { it.id })
        vm._popupQueue.value = emptyList()
        vm.triggerPopups2("openapp")
        assertEquals(listOf("unlimited"), vm.popupQueueFlow.value.map { it.id })
    }
}
