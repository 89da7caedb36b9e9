/*
 * Renders the notification inbox and popup host with ScreenDriver over a NotifyViewModel that its
 * factory builds for a signed-in test rig, then drives them by clicking text nodes.
 * NotificationLinkEffect is composed next to each screen. It turns followed links either into
 * started activities, which opened() reads back, or into calls of the pricing and account
 * callbacks, which are counted here. The rig is stopped after each test.
 */
package app.notification.popup

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.prefs.AppPrefs
import app.vpn2.VpnState
import com.galsalin.content.ContentTestRig
import com.galsalin.domain.model.Notification
import com.galsalin.domain.model.NotifyInfoType
import com.galsalin.domain.model.NotifyTemplate
import com.galsalin.ui.account.OwnSandbox
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import com.galsalin.ui.notify.NotifyViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The notification screens over the view model MainActivity builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class NotificationScreensTest {
    private val rig = ContentTestRig()
    private lateinit var vm: NotifyViewModel
    private lateinit var activity: ComponentActivity
    /**
     * These count the calls of the pricing and account callbacks handed to NotificationLinkEffect.
     */
    private var pricing = 0
    private var account = 0

    @Before
    fun setUp() {
        rig.signIn()
        val prefs = AppPrefs(rig.context)
        vm = NotifyViewModelFactory(PricingRepository(rig.context), GrpcHostProvider(prefs), prefs).create(NotifyViewModel::class.java)
    }

    @After
    fun tearDown() = rig.stop()

    /**
     * The data URI of the next activity the screen started, or null if it started none.
     */
    private fun opened(): String? = shadowOf(activity).nextStartedActivity?.data?.toString()

    @Test
    fun inboxListsTheFetchedNotificationsWithReadStateDeleteAndLinks() {
        vm.fetchNotifications("light", false)
        // The fetch runs asynchronously, and a rising refreshCount shows that it has completed.
        rig.await("fetch") { vm.refreshCount.value > 0 }
        // Without a start time a card is dated by its end time.
        vm.notifications = vm.notifications.map { if (it.id == "n2") it.copy(startTime = 0) else it }
        // Items are rebuilt so that the edited start time reaches the list.
        vm.rebuildItems()
        activity = ScreenDriver.show {
            CompositionLocalProvider(LocalNotifyViewModel provides vm) { InboxRow() }
            NotificationLinkEffect(vm, { pricing++ }, { account++ })
        }
        // n1 counts as read (clicked before), n2 "Welcome" is unread.
        await { node("1") != null }
        click("Inbox")
        // Dates are shown in the default locale as month-day-year and hours:minutes, computed from
        // seconds since the epoch.
        fun date(seconds: Int) = SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.getDefault()).format(Date(seconds * 1000L))
        // Sorted by id, n1 comes before n2.
        val (n1, n2) = vm.notifications.sortedBy { it.id }
        await { node(date(n1.startTime)) != null && node(date(n2.endTime)) != null }
        click("Mark read")
        // Mark read clears the unread count and the badge that showed 1.
        await { vm.unreadCountFlow.value == 0 && node("1") == null }
        // n2 is set unread again so that the tap below can be seen to mark it read.
        vm.setNotificationRead("n2", false)
        // Without a link, a tap marks it read and opens its text.
        click("Welcome")
        await { node(vm.notifications.first { it.id == "n2" }.content) != null }
        assertEquals(0, vm.unreadCountFlow.value)
        // With a link, a tap follows it.
        click("New version")
        await { opened() == "https://pridetra.example/download" }
        click("Delete")
        // Deleting leaves one of the two items.
        await { vm.notificationItemsFlow.value.size == 1 }
    }

    @Test
    fun popupsShowOnTheScreenTheyNameAndTheirLinksLead() {
        val now = (System.currentTimeMillis() / 1000).toInt()
        // display names the VPN state in which the popup shows; start is a minute back and end
        // defaults to a minute ahead.
        fun popup(id: String, display: String, url: String, end: Int = now + 60) =
            Notification(id, "T-$id", "C-$id", NotifyInfoType.POPUP, NotifyTemplate.GOTO, "", "", url, 0, -1, display, now - 60, end, "", "", "", "")
        // The late popup ended a second ago.
        vm.notifications = listOf(
            popup("vip", "connected", "app://open/vip"),
            popup("site", "connecting", "https://site.example/"),
            popup("late", "connected", "https://late.example/", end = now - 1),
        )
        val vpn = mutableStateOf<VpnState>(VpnState.Idle)
        activity = ScreenDriver.show {
            NotificationPopupHost(vm, vpn.value)
            NotificationLinkEffect(vm, { pricing++ }, { account++ })
        }
        // While the VPN is idle, the popup for the connecting state stays hidden.
        assertNull(node("T-site"))
        vpn.value = VpnState.Starting
        click("Open now")
        await { opened() == "https://site.example/" }
        // Once running, the popups for the connected state become eligible.
        vpn.value = VpnState.Running()
        // The VIP banner's button leads to pricing; the expired popup never shows.
        click("Claim now")
        // The VIP popup's app link runs the pricing callback.
        await { pricing == 1 }
        // The queue ends empty, and the expired popup never appears.
        await { vm.popupQueueFlow.value.isEmpty() }
        assertNull(node("T-late"))
    }
}
