package com.galsalin.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

/**
 * The start command: `mvn -B test -Dtest=StartApp -Dstart.script=src/test/resources/start/sign-in.txt`.
 * Starts the backend stand-in on this machine, the app (its Application from the manifest) and its
 * launcher activity under Robolectric, prints the log, and runs the script (see [StartSession.run]);
 * without a script it writes one screenshot of the first screen. Screenshots go to `target/start/`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    @Test
    fun start() {
        val script = System.getProperty("start.script")?.takeIf { it.isNotBlank() }
        StartSession().use { session ->
            session.launch()
            session.run(script?.let { File(it).readLines() } ?: listOf("screenshot start"))
        }
    }

    companion object {
        /** Before the app is created: no connection leaves this machine; the support chat's widget host is the chat stand-in. */
        @JvmStatic
        @BeforeClass
        fun keepOffOutsideHosts() {
            BackendStandIn.keepOffOutsideHosts()
            app.widget.ProjectScriptConfigLoader.scriptHost = chat.ChatBackendStandIn().start().baseUrl
        }
    }
}

/** One run of the app as a user runs it: the host's part (backend, start) and the user's (the script). */
class StartSession : AutoCloseable {
    val backend = BackendStandIn()
    lateinit var activity: Activity
    private lateinit var controller: ActivityController<out Activity>
    val shotDir = File(System.getProperty("start.out") ?: "target/start")

    fun launch() {
        // Robolectric's native graphics set up their JNI class table (JniConstants) on first use without guarding
        // against a second thread (two decodes on Coil's workers abort the JVM); a buffer copy here sets it up first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        backend.startForApp(app)
        log("Application started: ${app.javaClass.name}; backend stand-in on 127.0.0.1:${backend.port}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launcher.component!!.className) as Class<out Activity>
        controller = Robolectric.buildActivity(cls, Intent(launcher)).setup()
        activity = controller.get()
        idle()
        log("Activity started: ${cls.name}")
    }

    /**
     * Runs the script: one action a line; blank lines and lines starting with # are skipped.
     * `tap TEXT` · `type LABEL = VALUE` (the field showing LABEL) · `wait MS` · `wait for TEXT` (up
     * to 15 s) · `scroll down|up` · `back` · `screenshot NAME` · `expect TEXT`.
     */
    fun run(lines: List<String>) {
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            log("> $line")
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            when (verb) {
                "tap" -> actionOf(arg) { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
                "type" -> actionOf(arg.substringBefore(" = ").trim()) { it.config.getOrNull(SemanticsActions.SetText) }
                    .action!!.invoke(AnnotatedString(arg.substringAfter(" = ")))
                "wait" -> if (arg.startsWith("for ")) await { node(arg.removePrefix("for ")) != null } else pause(arg.toLong())
                "expect" -> check(node(arg) != null) { "not on screen: $arg\n${texts()}" }
                "scroll" -> scroll(if (arg == "up") -1f else 1f)
                "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                "screenshot" -> log("screenshot: ${screenshot(arg.ifEmpty { "screen" }).path}")
                else -> error("unknown action: $line")
            }
            idle()
        }
        log("on screen: ${texts()}")
    }

    /** Draws the activity's window into [name].png. */
    fun screenshot(name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        shotDir.mkdirs()
        val file = File(shotDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Every text shown, in the topmost window first. */
    fun texts(): List<String> = roots().flatMap { r -> mutableListOf<String>().also { collect(r.semanticsOwner.unmergedRootSemanticsNode, it) } }

    /** The node showing exactly [text], in the topmost window that has one. */
    fun node(text: String): SemanticsNode? = roots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out; on screen: ${texts()}" }
            pause(20)
        }
    }

    private fun pause(ms: Long) {
        val until = System.currentTimeMillis() + ms
        do {
            idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < until)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> actionOf(text: String, get: (SemanticsNode) -> T?): T {
        await { node(text) != null }
        var n = node(text)
        while (n != null && get(n) == null) n = n.parent
        return n?.let(get) ?: error("no such action on \"$text\"")
    }

    private fun scroll(direction: Float) {
        val node = roots().firstNotNullOfOrNull { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("nothing to scroll")
        node.config[SemanticsActions.ScrollBy].action!!.invoke(0f, direction * node.size.height / 2)
    }

    private fun scrollable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.ScrollBy) != null && node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) node
        else node.children.firstNotNullOfOrNull { scrollable(it) }

    private fun roots(): List<ViewRootForTest> {
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.reversed().flatMap { findRoots(wm.getRootView(it)) }.onEach { it.measureAndLayoutForTest() }
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Every Compose root of a window, nested ones too (a Compose view in an AndroidView, as the chat page), laid out. */
    private fun findRoots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findRoots(g.getChildAt(it)) } } ?: emptyList())

    private fun log(message: String) = println("[start] $message")

    override fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
    }
}
