/*
 * Drives the chat widget end to end under Robolectric against a local chat backend started for
 * each test. setUp points the script loader at that backend, primes a signed-in identity, clears
 * the widget's static runtime and initializes it as the app does, then waits until the widget info
 * has loaded. Most tests then call open() to get a connected chat user. They act through the
 * widget's static entry points or the runtime's suspend methods, and check both the runtime's
 * uiState and the backend's recorded users, messages, objects and ratings. waitUntil pumps the
 * main looper so that posted work and Compose frames run between polls.
 */
package app.chat

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.account.ChatEventCallback
import app.account.CymeraIdentityPusher
import app.account.UserIdentity
import app.chat.ui.CymeraRuntime
import app.widget.ProjectScriptConfigLoader
import chat.ChatBackendStandIn
import com.cymera.chatwidget.api.CymeraCallback
import com.cymera.chatwidget.api.CymeraChat
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support chat jobs, run as GalsaLinApp starts the widget, against the chat backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    /**
     * Started fresh in each setUp and closed in tearDown; tests read its recorded users, messages,
     * uploaded objects and ratings.
     */
    private lateinit var backend: ChatBackendStandIn
    /**
     * Names of the widget events received; setUp subscribes only onUnRead and onQueueAssigned, so
     * only those names land here.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        backend = ChatBackendStandIn().start()
        // Points the project script loader at this test's backend, so the config, and with it the
        // license, comes from that server; tearDown sets it back to null.
        ProjectScriptConfigLoader.scriptHost = backend.baseUrl
        // The identity the pusher hands to the widget; loginInProgress starts false so that the
        // wait below can see it turn true.
        CymeraIdentityPusher.pendingIdentity = UserIdentity.User("u42", "Ann", "ann@example.com", "en", "")
        CymeraIdentityPusher.loginInProgress = false
        // As GalsaLinApp.onCreate: the onReady listener first, then initialize with the project script.
        // A fresh process: no runtime yet, as when GalsaLinApp starts.
        val previous = runCatching { CymeraChat.runtime() }.getOrNull()
        // Nulling the private static runtime field makes initialize build a new runtime. previous,
        // captured just before, lets the wait tell that new runtime from one left by an earlier
        // test.
        CymeraChat::class.java.getDeclaredField("runtime").apply { isAccessible = true }.set(null, null)
        // Registered before initialize, so the ready event reaches this callback.
        CymeraChat.push("onReady", ChatEventCallback())
        CymeraChat.initialize(RuntimeEnvironment.getApplication(), "https://assets.cymera.com/js/project_YOUR_PROJECT_ID.js")
        // Setup ends only when the identity push has begun, the runtime is a new object and the
        // widget info has finished loading; otherwise waitUntil fails after 8 seconds.
        waitUntil { CymeraIdentityPusher.loginInProgress && runtime() !== previous && !runtime().uiState.value.isWidgetInfoLoading }
        // Subscribed after startup, so events gathers only what the tests themselves trigger.
        for (name in listOf("onUnRead", "onQueueAssigned")) CymeraChat.on(name, CymeraCallback { events += name })
    }

    @After
    fun tearDown() {
        // runCatching lets tearDown go on when a test leaves no runtime, as the ready-replay test
        // does when it clears it.
        runCatching { runtime().resetSession() }
        ProjectScriptConfigLoader.scriptHost = null
        backend.close()
    }

    /**
     * Read afresh on every call, since setUp and some tests replace the static runtime.
     */
    private fun runtime(): CymeraRuntime = CymeraChat.runtime()

    /**
     * Opens the chat and returns the chat user id once the message list has its first entry and
     * the backend sees a socket connection for that user, so each test starts from a connected
     * session.
     */
    private fun open(): String {
        CymeraChat.open()
        waitUntil { runtime().uiState.value.messages.isNotEmpty() && backend.isConnected(runtime().uiState.value.chatUserId) }
        return runtime().uiState.value.chatUserId
    }

    /**
     * Polls condition on the test thread. Each round first idles the main looper so posted
     * callbacks and state updates run, then checks the condition, then sleeps 20 ms. If 8000 ms
     * pass without success, check throws IllegalStateException with the text timed out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The deadline is checked after the condition, so a condition met in the last round
            // still passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun widgetStartsWithTheProjectConfigAndPluginInfoOfTheHost() {
        val state = runtime().uiState.value
        // The license parsed from the backend's project script must reach the runtime config.
        assertEquals(backend.license, runtime().config.license)
        assertEquals("Support", state.widgetInfo.windowName)
        assertTrue(state.widgetInfo.queueSwitch)
    }

    @Test
    fun chatUserIsCreatedWithTheSignedInIdentityAndUpdatedWhenItChanges() {
        val chatUserId = open()
        // single() also asserts that opening created exactly one chat user.
        val user = backend.users.single()
        assertEquals("u42", user.userId)
        assertEquals("Ann", user.name)
        assertEquals(user.chatUserId, chatUserId)
        // The account signs in as someone else's name: the identity is pushed again and the chat user updated.
        CymeraIdentityPusher.pendingIdentity = UserIdentity.User("u42", "Ann Lee", "lee@example.com", "en", "")
        // Pushing a new name and e-mail for the same user id must update the existing chat user,
        // which is why the count below stays at 1.
        CymeraIdentityPusher.pushIdentity()
        // user is the backend's record object, read again on each poll until the update lands.
        waitUntil { user.name == "Ann Lee" }
        assertEquals("lee@example.com", user.email)
        assertEquals(1, backend.users.size)
    }

    @Test
    fun messagesAreListedOnOpenAndUnreadOnesPolledAndMarkedRead() {
        val chatUserId = open()
        // The backend greets a new user with one welcome message that carries the pushed name.
        assertEquals("Welcome, Ann", runtime().uiState.value.messages.single().message)
        backend.agentSays(chatUserId, "Are you there?")
        // pollUnread returns every unread message, the welcome included, adds new ones to the list
        // and emits onUnRead.
        val unread = runBlocking { runtime().pollUnread() }
        assertEquals(listOf("Welcome, Ann", "Are you there?"), unread.map { it.message })
        assertTrue(runtime().uiState.value.messages.any { it.message == "Are you there?" })
        assertTrue("onUnRead" in events)
        // The second poll finds nothing, so the first poll marked what it returned as read.
        assertTrue(runBlocking { runtime().pollUnread() }.isEmpty())
    }

    @Test
    fun textMessageIsSentThroughTheCommandBridgeAndTheRobotTypes() {
        val chatUserId = open()
        CymeraChat.sendTextMessage("My VPN does not connect")
        // The two stored messages are the welcome and the sent text; the robot-typing flag must be
        // on after the send.
        waitUntil { backend.messages[chatUserId]!!.size == 2 && runtime().uiState.value.showRobotTyping }
        val sent = runtime().uiState.value.messages.last()
        assertEquals("My VPN does not connect", sent.message)
        // The backend's id is a JSON string element whose toString keeps its quotes, hence the
        // trim; the listed message must carry the id the server assigned.
        assertEquals(backend.messages[chatUserId]!!.last()["id"].toString().trim('"'), sent.id)
        assertFalse(runtime().uiState.value.sendFailed)
    }

    @Test
    fun imageIsUploadedAndSentAsItsUrl() {
        val chatUserId = open()
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)
        // sendImageNow uploads the bytes and sends the resulting URL as the message text; the !!
        // asserts that a message came back.
        val sent = runBlocking { runtime().sendImageNow(png, "shot.png", "image/png") }!!
        // Image messages carry msgType 2.
        assertEquals("2", sent.msgType)
        val stored = backend.objects.keys.single()
        // The object key starts with the license and an image folder and ends with the original
        // file name; the segment in between is not checked.
        assertTrue(stored.startsWith("plugin/${backend.license}/image/") && stored.endsWith("/shot.png"))
        // Downloading from the message URL must return exactly the uploaded bytes.
        val fetched = OkHttpClient().newCall(Request.Builder().url(sent.message).build()).execute().use { it.body!!.bytes() }
        assertTrue(png.contentEquals(fetched))
        assertEquals(sent.message, backend.messages[chatUserId]!!.last()["message"].toString().trim('"'))
        // Opening the message opens the file it links.
        runtime().openFile(runtime().uiState.value.messages.last())
        // Robolectric records the intent that openFile started; its data must be the file URL.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(sent.message, opened.dataString)
    }

    @Test
    fun newMessageArrivesOverTheSocket() {
        val chatUserId = open()
        backend.agentSays(chatUserId, "Hello from support")
        // Nothing polls here, so the message must arrive through the open socket alone.
        waitUntil { runtime().uiState.value.messages.any { it.message == "Hello from support" } }
    }

    @Test
    fun humanAgentIsQueuedThenAssignedOverTheSocket() {
        val chatUserId = open()
        // Requesting a human puts the session in the queue at count 1 before any agent joins.
        runBlocking { runtime().requestHumanServiceNow() }
        var state = runtime().uiState.value
        assertTrue(state.isHumanServiceRequested)
        assertEquals("queuing", state.queueStatus)
        assertEquals(1, state.queueCount)
        // The agent joining is pushed over the socket and must switch the status to assigned, set
        // the agent name and emit onQueueAssigned.
        backend.agentJoins(chatUserId, "Bob")
        waitUntil { runtime().uiState.value.queueStatus == "assigned" }
        state = runtime().uiState.value
        assertEquals("Bob", state.agentName)
        assertTrue("onQueueAssigned" in events)
    }

    @Test
    fun conversationIsRatedAndARatingOutOfRangeIsRefused() {
        val chatUserId = open()
        // A rating of 5 is stored by the backend and marks the conversation as evaluated.
        runBlocking { runtime().evaluateNow(5, "quick help") }
        assertEquals(5, backend.ratings[chatUserId])
        assertTrue(runtime().uiState.value.evaluated)
        // A score of 9 fails and the stored rating stays 5, so the out-of-range score does not
        // replace the earlier one.
        val refused = runCatching { runBlocking { runtime().evaluateNow(9, "") } }
        assertTrue(refused.isFailure)
        assertEquals(5, backend.ratings[chatUserId])
    }

    @Test
    fun messageIsLikedAndTheListShowsTheResult() {
        open()
        val welcome = runtime().uiState.value.messages.single()
        // Liking sets the listed message's likeResult; a like for an id the backend does not know
        // makes the call fail.
        runBlocking { runtime().likeMessageNow(welcome.id, "like") }
        assertEquals(mapOf("result" to "like"), runtime().uiState.value.messages.single().likeResult)
        assertTrue(runCatching { runBlocking { runtime().likeMessageNow("999999", "like") } }.isFailure)
    }

    @Test
    fun loginInfoPushedAsAMapKeepsTheIdAndNamesOfTheBridge() {
        // push applies the map at once, so no wait is needed; the numeric user_id is kept in its
        // string form, and label_names as a list.
        CymeraChat.push("setLoginInfo", mapOf("user_id" to 7, "user_name" to "Zed", "label_names" to listOf("vip")))
        val login = runtime().uiState.value.loginInfo!!
        assertEquals("7", login.user_id)
        assertEquals("Zed", login.user_name)
        assertEquals(listOf("vip"), login.label_names)
    }

    @Test
    fun readyIsReplayedToLateListenersAndUnknownCommandsAreRefusedBeforeStart() {
        var ready: Map<String, Any?>? = null
        // This listener is registered after the ready event has fired, yet it is called at once
        // with the license map.
        CymeraChat.on("onReady", CymeraCallback { ready = it })
        assertEquals(mapOf("license" to backend.license), ready)
        // With the runtime cleared, pushing an unknown command throws IllegalArgumentException.
        CymeraChat::class.java.getDeclaredField("runtime").apply { isAccessible = true }.set(null, null)
        assertTrue(runCatching { CymeraChat.push("noSuchCommand") }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun failedSendKeepsTheDraftAndMarksTheFailure() {
        open()
        // Closing the backend makes the next send fail.
        backend.close()
        // A failed send returns null, sets sendFailed and leaves the message text in the list.
        val sent = runBlocking { runtime().sendMessageNow("1", "lost") }
        assertNull(sent)
        assertTrue(runtime().uiState.value.sendFailed)
        assertEquals("lost", runtime().uiState.value.messages.last().message)
    }

    @Test
    fun attachedChatPageComposesTheConversation() {
        open()
        val controller = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        val activity = controller.get()
        val container = android.widget.FrameLayout(activity)
        activity.setContentView(container)
        // attach adds the chat page to the container as a ComposeView child.
        CymeraChat.attach(container)
        waitUntil { (container.getChildAt(0) as androidx.compose.ui.platform.ComposeView).hasComposition }
        assertEquals(1, container.childCount)
        // A second attach to the same container still leaves one child, so repeated attaches do
        // not stack pages.
        CymeraChat.attach(container)
        assertEquals(1, container.childCount)
        closed(controller)
    }

    @Test
    fun accountSupportSheetOpensTheChatOnceTheWidgetIsReady() {
        val controller = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        val activity = controller.get()
        val chatVisible = androidx.compose.runtime.mutableStateOf(false)
        // Only chatVisible matters to this test; the callback and the two other states keep their
        // starting values.
        val sheet = app.account.LiveSupportSheetContent({}, chatVisible, androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(0))
        // As the help page's effect does: the ready widget's pending chat-user task shows the chat.
        CymeraIdentityPusher.pendingChatUser = { chatVisible.value = true }
        // Calling the ready callback by hand with an empty map is enough to run the pending
        // chat-user task.
        ChatEventCallback().onEvent(emptyMap<String, Any>())
        // Composed after the flag turned (Compose's frame dispatcher of an earlier test does not recompose here).
        val page = androidx.compose.ui.platform.ComposeView(activity)
        page.setContent { sheet(androidx.compose.runtime.currentComposer, 0) }
        activity.setContentView(page)
        // Compose recomposes on frames: the main clock is moved on frame by frame.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            // Both an open chat and loaded messages are required, so the sheet must have opened
            // the chat through the runtime.
            runtime().uiState.value.isChatOpen && runtime().uiState.value.messages.isNotEmpty()
        }
        // Flattens the view tree depth-first, root first.
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // single() asserts that the sheet holds exactly one FrameLayout whose only child is a
        // ComposeView, the embedded chat page.
        val frame = views(page).filterIsInstance<android.widget.FrameLayout>().single { it.childCount == 1 && it.getChildAt(0) is androidx.compose.ui.platform.ComposeView }
        waitUntil { (frame.getChildAt(0) as androidx.compose.ui.platform.ComposeView).hasComposition }
        // Cleared so that later tests start with no pending task.
        CymeraIdentityPusher.pendingChatUser = null
        closed(controller)
    }

    /** Closes the page and lets its last frame run, so no frame of this test stays pending for the next one's Compose. */
    private fun closed(controller: org.robolectric.android.controller.ActivityController<*>) {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }

    @Test
    fun contactFormOfThePluginInfoIsCheckedWithTheHostsRequiredFields() {
        // The backend's contact form has collection switched on, requires name and phone, and
        // leaves email optional.
        backend.collectInformation = kotlinx.serialization.json.Json.parseToJsonElement(
            """{"collect_switch":"1","field_options":[{"key":"name","field_type":"0","required":"1"},""" +
                """{"key":"phone","field_type":"0","required":"1"},{"key":"email","field_type":"0","required":"0"}]}""",
        ).jsonObject
        // Reloading the widget info picks up this form.
        val form = runBlocking { runtime().loadWidgetInfo() }.collectInformation
        assertTrue(form.collect_switch)
        val chatUserId = open()
        // As the chat page's form submits: the checks, then the answers go to the chat user.
        val values = androidx.compose.runtime.mutableStateMapOf<String, Any?>("name" to "", "phone" to "2025550100", "email" to "")
        val errors = androidx.compose.runtime.mutableStateOf<Any?>(null)
        // The dial code state starts at 1, so the filled phone can pass; submitContactForm is the
        // runtime handler that receives a passing form.
        val check = app.chat.ui2.ValidationAction(form, values, "en", runtime()::submitContactForm, androidx.compose.runtime.mutableStateOf<Any?>("1"), errors, 1)
        check.invoke()
        // Only name fails, because phone is filled and email is optional, so the error map has
        // just that key.
        assertEquals(mapOf("name" to "Please enter your name"), errors.value)
        // A failed check does not submit.
        assertFalse(runtime().uiState.value.formSubmitted)
        values["name"] = "Bea"
        check.invoke()
        assertTrue(runtime().uiState.value.formSubmitted)
        // The answers reach the backend's record of this chat user.
        waitUntil { backend.users.single { it.chatUserId == chatUserId }.name == "Bea" }
    }

    @Test
    fun projectScriptWithoutLicenseIsRefused() {
        // A script whose object has no license is refused; one with a license parses and returns
        // it.
        assertTrue(runCatching { ProjectScriptConfigLoader.parseConfig("window.x = {\"setting\":{}};") }.isFailure)
        assertEquals("L1", ProjectScriptConfigLoader.parseConfig("window.x = {\"license\":\"L1\",\"setting\":{\"mode\":\"demo\"}};").license)
    }

    @Test
    fun reopeningTheChatClosesTheEarlierSocket() {
        open()
        // The runtime's socket field is private, so it is read through reflection on each poll.
        val socket = CymeraRuntime::class.java.getDeclaredField("socket").apply { isAccessible = true }
        val first = socket.get(runtime()) as chat.socket.SocketClient
        CymeraChat.open()
        // Opening again replaces the socket object.
        waitUntil { socket.get(runtime()) !== first }
        // The earlier socket's connection is cleared once it is replaced.
        assertNull(first.connection)
    }
}
