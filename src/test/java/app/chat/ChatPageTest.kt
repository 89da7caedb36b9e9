package app.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.account.ChatEventCallback
import app.account.CymeraIdentityPusher
import app.account.UserIdentity
import app.account.helpSupportButton
import app.account.showSupportSheet
import app.widget.ProjectScriptConfigLoader
import chat.ChatBackendStandIn
import com.cymera.chatwidget.api.CymeraCallback
import com.cymera.chatwidget.api.CymeraChat
import com.galsalin.ui.UserTier
import com.galsalin.ui.account.ScreenDriver
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The chat jobs as the user drives them: help & support's "Live Agent Support" opens the sheet with the chat page
 * (ui.ChatHost), against the chat backend stand-in; the widget started as GalsaLinApp starts it.
 */
@RunWith(RobolectricTestRunner::class)
// A tall window keeps each message of the long conversation drawn (the list composes only the rows it shows).
@org.robolectric.annotation.Config(qualifiers = "w360dp-h4000dp")
class ChatPageTest {
    private val backend = ChatBackendStandIn()

    /** As GalsaLinApp.onCreate, then the account's help & support dialog and the live-support sheet it opens. */
    private fun openChat(collectInformation: String): String {
        backend.start()
        backend.channels = Json.parseToJsonElement(
            """{"channel":["chat","email","whatsapp","line","weixin","custom_1","custom_2"],""" +
                """"show_whatsapp_config":{"type":"3","redirect_url":"${backend.baseUrl}wa/42","prolusion":"Hi"},""" +
                """"show_line_config":{"type":"1","redirect_url":"${backend.baseUrl}line/9"},"show_work_weixin_config":{"kf_url":"${backend.baseUrl}wx/7"},""" +
                """"show_custom_config":"[{\"switch\":\"1\",\"type\":\"1\",\"input_value\":\"Call 555-0100\",\"entry_url\":\"\",\"chat_url\":\"\",\"id\":\"custom_1\"},""" +
                """{\"switch\":\"1\",\"type\":\"3\",\"input_value\":\"${backend.baseUrl}help\",\"entry_url\":\"\",\"chat_url\":\"\",\"id\":\"custom_2\"}]"}""",
        ).jsonObject
        backend.collectInformation = Json.parseToJsonElement(collectInformation).jsonObject
        ProjectScriptConfigLoader.scriptHost = backend.baseUrl
        CymeraIdentityPusher.pendingIdentity = UserIdentity.User("u42", "Ann", "ann@example.com", "en", "")
        // A fresh process: no runtime yet, as when GalsaLinApp starts.
        CymeraIdentityPusher.loginInProgress = false
        CymeraChat::class.java.getDeclaredField("runtime").apply { isAccessible = true }.set(null, null)
        CymeraChat.push("onReady", ChatEventCallback())
        CymeraChat.initialize(RuntimeEnvironment.getApplication(), "https://assets.cymera.com/js/project_YOUR_PROJECT_ID.js")
        ScreenDriver.await { CymeraIdentityPusher.loginInProgress && !CymeraChat.runtime().uiState.value.isWidgetInfoLoading }
        ScreenDriver.show {
            MaterialTheme {
                var sheet by remember { mutableStateOf(false) }
                if (sheet) showSupportSheet { sheet = false } else helpSupportButton(UserTier.NORMAL, {}, { sheet = true })
            }
        }
        ScreenDriver.click("Live Agent Support")
        awaitShown("Welcome, Ann")
        return CymeraChat.runtime().uiState.value.chatUserId
    }

    @After
    fun tearDown() {
        runCatching { CymeraChat.runtime().resetSession() }
        ProjectScriptConfigLoader.scriptHost = null
        backend.close()
    }

    // The chat page is a Compose view inside the sheet's AndroidView: its semantics are searched in every nested root.
    private fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    // Laid out first, as Compose's test rule does before it reads a root (the chat's list composes its rows when measured).
    private fun all(): List<SemanticsNode> = ScreenDriver.rootViews().flatMap { roots(it) }
        .flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun node(text: String) = all().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun awaitShown(text: String) = ScreenDriver.await { node(text) != null }

    /** Taps [text]'s nearest clickable holder ([outer] 1: the one holding that, as a popup's dimmed layer holds its card). */
    private fun click(text: String, outer: Int = 0) {
        var n: SemanticsNode? = null
        // Awaited until the text's clickable holder is drawn too (a new row may come in before its button).
        ScreenDriver.await {
            n = node(text)
            repeat(outer + 1) { if (it > 0) n = n?.parent; while (n != null && n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n!!.parent }
            n != null
        }
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenDriver.await { true }
    }

    /** Types into the [index]th text field of the chat page (-1: its message input, the last one). */
    private fun type(value: String, index: Int = -1) {
        val fields = all().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[if (index < 0) fields.size + index else index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ScreenDriver.await { true }
    }

    /**
     * One session through the page (a dialog, and a flag that turns after composing, recompose only in the sandbox's first
     * test): each job in turn, as a user does them.
     */
    @Test
    fun chatJobsRunFromHelpAndSupportAsTheUserDrivesThePage() {
        // Open from help & support: the chat user is created with the signed-in identity; the plugin asks for contact details.
        val chatUserId = openChat(
            """{"collect_switch":"1","field_options":[{"key":"name","name":"Name","field_type":"0","required":"1"},""" +
                """{"key":"email","name":"E-mail","field_type":"0","required":"1"}]}""",
        )
        assertEquals("u42", backend.users.single().userId)
        // Opening the page tells the server the chat frame opened.
        ScreenDriver.await { chatUserId in backend.openFrames }

        // The contact form: checked on submit, then its answers update the chat user and it hides.
        type("bea@", 1)
        click("Send")
        awaitShown("Please enter your name")
        awaitShown("Incorrect email format")
        type("Bea", 0)
        type("bea@example.com", 1)
        click("Send")
        ScreenDriver.await { node("Name") == null && backend.users.single().name == "Bea" }
        assertEquals("bea@example.com", backend.users.single().email)

        // A text is sent, the robot types; the agent's reply arrives over the socket.
        type("My VPN does not connect")
        click("Send")
        awaitShown("Typing…")
        awaitShown("My VPN does not connect")
        assertEquals("My VPN does not connect", backend.messages[chatUserId]!!.last()["message"].toString().trim('"'))
        backend.agentSays(chatUserId, "Hello from support")
        awaitShown("Hello from support")
        click("Dislike")
        awaitShown("Disliked")

        // A picked image is uploaded and sent; its message opens the file it links.
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 7)
        val uri = Uri.parse("content://picker/shot.png")
        shadowOf(ScreenDriver.activity!!.contentResolver).registerInputStream(uri, png.inputStream())
        click("Image")
        val activity = shadowOf(ScreenDriver.activity)
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        ScreenDriver.await { backend.messages[chatUserId]!!.last()["msg_type"].toString().trim('"') == "2" }
        click("Open file")
        val url = backend.messages[chatUserId]!!.last()["message"].toString().trim('"')
        assertTrue(png.contentEquals(backend.objects.values.single()))
        assertEquals(url, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)

        // The e-mail card the robot sends takes an e-mail, checked, for the auto flow (trigger 16), the chat user and an "info" event.
        val info = mutableListOf<Map<String, Any?>>()
        CymeraChat.on("info", CymeraCallback { info += it })
        type("A card for 15 please")
        click("Send")
        awaitShown("Leave your e-mail for 15% off")
        type("bea@", -2)
        click("Get 15% off")
        awaitShown("Incorrect email format")
        type("card@example.com", -2)
        click("Get 15% off")
        ScreenDriver.await { node("Get 15% off") == null && info.isNotEmpty() }
        assertEquals(listOf("16", "3", "card@example.com"), backend.triggers.single().let { listOf(it["trigger_type"], it["source"], it["email"]) })
        assertEquals("card@example.com", backend.users.single().email)
        assertEquals(mapOf("email" to "card@example.com"), info.single()["info"])

        // A streamed answer is stopped: the stop goes to the server.
        type("Stream an answer")
        click("Send")
        click("Stop")
        ScreenDriver.await { backend.messages[chatUserId]!!.last()["is_stop"].toString() == "\"1\"" }

        // The suggested questions: a picked one is sent and the buttons hide.
        type("Any questions about speed?")
        click("Send")
        awaitShown("I guess you want to ask")
        click("Why is speed slow?")
        ScreenDriver.await { backend.messages[chatUserId]!!.last()["message"].toString() == "\"Why is speed slow?\"" && node("How do I fix speed?") == null }

        // A send that fails is marked and sent again on retry.
        backend.down = true
        type("Are you there?")
        click("Send")
        awaitShown("Failed to send")
        backend.down = false
        click("Click to try again")
        ScreenDriver.await { backend.messages[chatUserId]!!.any { it["message"].toString() == "\"Are you there?\"" } && node("Failed to send") == null }

        // An upload that fails is uploaded again on retry.
        backend.down = true
        val jpg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 9)
        val second = Uri.parse("content://picker/two.jpg")
        shadowOf(ScreenDriver.activity!!.contentResolver).registerInputStream(second, jpg.inputStream())
        click("Image")
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(second))
        awaitShown("Failed to send")
        backend.down = false
        click("Click to try again")
        ScreenDriver.await { backend.objects.values.any { jpg.contentEquals(it) } && node("Failed to send") == null }

        // A reply quoting the user's message shows the quote above it.
        type("Please quote me")
        click("Send")
        awaitShown("Quoting you")
        ScreenDriver.await { all().count { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Please quote me" } == true } == 2 }

        // A video opens in the app that plays it.
        type("A video please")
        click("Send")
        click("[video]")
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.endsWith(".mp4"))

        // A voice message plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        type("A voice note please")
        click("Send")
        click("[voice] \u25b6 3\"")
        awaitShown("[voice] \u275a\u275a 3\"")

        // A product card: "Buy it now" opens its shop page, "Search for similar items" sends its image.
        type("Show product router 30")
        click("Send")
        awaitShown("Original Price USD 36")
        click("Buy it now")
        assertEquals(backend.baseUrl + "shop/Router", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        click("Search for similar items")
        ScreenDriver.await { backend.messages[chatUserId]!!.last().let { it["msg_type"].toString() == "\"45\"" && it["message"].toString().endsWith("Router.png\"") } }

        // A channel entry opens its channel: WhatsApp with the greeting.
        click("Whatsapp")
        assertEquals(backend.baseUrl + "wa/42?text=Hi", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // Line, Weixin and a custom link entry open their links, each shown with its channel's icon; a custom text entry
        // shows its popup, which a tap beside its card closes.
        assertTrue(listOf("line", "weixin", "custom_2").all { d -> all().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(d) } })
        for ((entry, link) in listOf("Line" to "line/9", "Weixin" to "wx/7", "custom_2" to "help")) {
            click(entry)
            assertEquals(backend.baseUrl + link, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        }
        click("custom_1")
        click("Call 555-0100", outer = 1)
        ScreenDriver.await { node("Call 555-0100") == null }

        // A human agent is asked for: the queue shows, then the agent; the chat is rated and a message liked.
        click("Talk to an agent")
        awaitShown("Waiting for an agent: 1 in line")
        backend.agentJoins(chatUserId, "Bob")
        awaitShown("Bob is helping you")
        click("4★")
        awaitShown("Thanks for your rating")
        assertEquals(4, backend.ratings[chatUserId])
        click("Helpful")
        awaitShown("Marked helpful")

        // The evaluation card: four stars and a comment, cut to 200 characters, rate this conversation; then it shows as rated.
        type("Can I evaluate you?")
        click("Send")
        awaitShown("Please rate our service")
        all().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "\u2606" } == true }[3]
            .config[SemanticsActions.OnClick].action!!.invoke()
        type("Quick and kind. ".repeat(15), -2)
        click("Submit")
        awaitShown("Quick and kind. ".repeat(15).take(200))
        val card = backend.messages[chatUserId]!!.filter { it["msg_type"]!!.jsonPrimitive.content == "3" }
            .map { Json.parseToJsonElement(it["message"]!!.jsonPrimitive.content).jsonObject }.single { it["type"]!!.jsonPrimitive.content == "invite_evalution" }
        assertEquals(listOf("1", "4", chatUserId), listOf("submitted", "score", "session_id").map { card[it]!!.jsonPrimitive.content })
        // Rated again (a stale card), the server's error code shows as a toast.
        CymeraChat.runtime().submitTemplateEvaluation(5, "", chatUserId, "", "", "", card["invite_evaluation_id"]!!.jsonPrimitive.content, "")
        awaitShown("The current session has been evaluated and cannot be re-evaluated")
    }
}
