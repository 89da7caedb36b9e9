package com.galsalin.start

import android.app.Activity
import android.app.DownloadManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galsalin.corevpn.service.ShadowTunDescriptor
import com.galsalin.corevpn.service.ShadowVpnServiceBuilder
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import standin.backend.BackendStandIn

/**
 * The start command: `mvn -B test -Dtest=StartApp -Dstart.script=src/test/resources/start/sign-in.txt`.
 * Starts the backend stand-in on this machine, the app (its Application from the manifest) and its
 * launcher activity under Robolectric, prints the log, and runs the script (see [StartSession.run]);
 * without a script it writes one screenshot of the first screen. Screenshots go to `target/start/`.
 * The host plays the system's part (the device's tun, VPN consent, services, downloads; see [StartSession]).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp", shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class StartApp {
    @Test
    fun start() {
        val script = System.getProperty("start.script")?.takeIf { it.isNotBlank() }
        StartSession(system = true).use { session ->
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

/**
 * One run of the app as a user runs it: the host's part (backend, start) and the user's (the script).
 * The app's clock moves as far as the wall clock does. With [system] the host also does the system's part as
 * Android would: the VPN consent is asked until allowed, and each service the app starts or stops reaches
 * the one running instance of its class, the download service fetches each download the app enqueues, and the
 * settings app's screens the app opens resolve.
 */
class StartSession(private val system: Boolean = false) : AutoCloseable {
    val backend = BackendStandIn()
    private var oss: standin.oss.OssBucketStandIn? = null
    /** The update's download host: the build's own APK, offered by the backend stand-in. */
    private var apks: stubs.http.HttpFileHost? = null
    /** Each download the app enqueued: its fetch while it runs, null once its end was broadcast. */
    private val downloads = mutableMapOf<Long, Thread?>()
    lateinit var activity: Activity
    private lateinit var controller: ActivityController<out Activity>
    /** The app's clock less the wall clock: the app's clock moves as the wall clock does. */
    private var clockOffset = 0L
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var starts = 0
    /** The toasts shown so far: each one's text and the time (the app's clock) it goes. */
    private val toasts = mutableListOf<Pair<String, Long>>()
    /** The activities started so far, each printed once. */
    private val opened = mutableSetOf<Intent>()
    private val consent = Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
    private val settingsScreens = mapOf(
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS to ComponentName("com.android.settings", "com.android.settings.fuelgauge.RequestIgnoreBatteryOptimizations"),
        Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS to ComponentName("com.android.settings", "com.android.settings.Settings\$HighPowerApplicationsActivity"),
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS to ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"),
    )
    val shotDir = File(System.getProperty("start.out") ?: "target/start")

    fun launch() {
        // Robolectric's native graphics set up their JNI class table (JniConstants) on first use without guarding
        // against a second thread (two decodes on Coil's workers abort the JVM); a buffer copy here sets it up first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        ShadowLog.stream = System.out
        if (system) ShadowVpnService.setPrepareResult(consent)
        val app = RuntimeEnvironment.getApplication()
        // The settings app's screens the app opens: the request to ignore battery optimizations (a dialog), their list, the app's details page.
        if (system) for ((action, screen) in settingsScreens) shadowOf(app.packageManager).run {
            addActivityIfNotPresent(screen)
            addIntentFilterForActivity(screen, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); if (action != Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS) addDataScheme("package") })
        }
        backend.startForApp(app)
        oss = standin.oss.OssBucketStandIn(backend).pointAppAt()
        if (system) apks = stubs.http.HttpFileHost().also { host ->
            val apk = File("target/app-resources.apk").readBytes()
            for (abi in listOf("armeabi-v7a", "arm64-v8a")) host.put("/apk/pridetra.apk?abi=$abi", "application/vnd.android.package-archive", apk)
            backend.apkUrl = host.baseUrl() + "/apk/pridetra.apk"
        }
        log("Application started: ${app.javaClass.name}; backend stand-in on 127.0.0.1:${backend.port}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launcher.component!!.className) as Class<out Activity>
        controller = Robolectric.buildActivity(cls, Intent(launcher)).setup()
        activity = controller.get()
        clockOffset = SystemClock.uptimeMillis() - System.currentTimeMillis()
        idle()
        log("Activity started: ${cls.name}")
    }

    /**
     * Runs the script: one action a line; blank lines and lines starting with # are skipped.
     * `tap TEXT` · `type LABEL = VALUE` (the field showing LABEL) · `wait MS` · `wait for TEXT` (up
     * to 15 s) · `scroll down|up` · `back` · `screenshot NAME` · `expect TEXT` · `allow` (the system's dialog).
     * `wait for` and `expect` also find a toast's text while it shows; a tap past the screen's edge first scrolls the element in.
     */
    fun run(lines: List<String>) {
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            log("> $line")
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            when (verb) {
                "tap" -> touch(arg)
                "allow" -> allow()
                "type" -> actionOf(arg.substringBefore(" = ").trim()) { it.config.getOrNull(SemanticsActions.SetText) }
                    .action!!.invoke(AnnotatedString(arg.substringAfter(" = ")))
                "wait" -> if (arg.startsWith("for ")) await { shown(arg.removePrefix("for ")) } else pause(arg.toLong())
                "expect" -> check(shown(arg)) { "not on screen: $arg\n${texts()}" }
                "scroll" -> scroll(if (arg == "up") -1f else 1f)
                "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                "screenshot" -> log("screenshot: ${screenshot(arg.ifEmpty { "screen" }).path}")
                else -> error("unknown action: $line")
            }
            // A few frames, so the screen shows what the action did before the next.
            pause(50)
        }
        log("on screen: ${texts()}")
    }

    /** Draws each of the app's windows into [name].png, bottom first, each at its place with the dim it asks for behind it. */
    fun screenshot(name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val wm = WindowManagerGlobal.getInstance()
        // The activity's window lies below the others, which stack in the order they were added.
        for (window in wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }.sortedBy { (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }) {
            val attrs = window.layoutParams as WindowManager.LayoutParams
            if (attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((attrs.dimAmount * 255).toInt(), 0, 0, 0))
            // Placed on the screen by its gravity and offsets, as the system places a window of its size.
            val at = android.graphics.Rect().also { Gravity.apply(attrs.gravity, window.width, window.height, android.graphics.Rect(0, 0, bitmap.width, bitmap.height), attrs.x, attrs.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        shotDir.mkdirs()
        val file = File(shotDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Every text shown, in the topmost window first. */
    fun texts(): List<String> = roots().flatMap { r -> mutableListOf<String>().also { collect(r.semanticsOwner.unmergedRootSemanticsNode, it) } }

    /** The node showing exactly [text], in the topmost window that has one. */
    fun node(text: String): SemanticsNode? = roots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    /** [text] is on screen or a toast showing it has not yet gone. */
    fun shown(text: String) = node(text) != null || toasts.any { it.first == text && SystemClock.uptimeMillis() < it.second }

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

    /** Runs what is due on the main thread, in order, up to the time the wall clock shows (each frame moves the clock a frame). */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + clockOffset
        while (looper.nextScheduledTaskTime.toMillis() in 1..until) looper.runOneTask()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).shownToasts.drop(toasts.size).forEach { toast ->
            val text = ReflectionHelpers.getField<String>(shadowOf(toast), "text")
            toasts += text to SystemClock.uptimeMillis() + if (toast.duration == Toast.LENGTH_LONG) 3500 else 2000
            log("toast: $text")
        }
        // Each activity started that is not one of the app's own (a browser, a share sheet, the system's settings).
        ReflectionHelpers.getField<List<Intent>>(shadowOf(ShadowInstrumentation.getInstrumentation()), "startedActivities").filter { opened.add(it) }
            .filter { app.packageManager.resolveActivity(it, 0)?.activityInfo?.packageName != app.packageName }
            .forEach { log("opens: ${it.action ?: it.component?.flattenToShortString()} ${it.dataString ?: ""}".trimEnd()) }
        SystemClock.setCurrentTimeMillis(until)
        if (system) serveServices()
        if (system) serveDownloads()
    }

    /** A finger's tap (down, up) at the centre of the element showing [text]. */
    private fun touch(text: String) {
        await { node(text) != null }
        val (root, node) = roots().firstNotNullOf { r -> find(r.semanticsOwner.unmergedRootSemanticsNode, text)?.let { r to it } }
        // Its centre past the screen's edge (its bounds in the root are clipped there): the nearest parent that scrolls
        // along that axis (up and down for above or below, sideways for left or right) first scrolls it into view, as
        // a swipe does, and settles (a touch while the row still moves would only stop it).
        val unclipped = { n: SemanticsNode -> n.positionInRoot + Offset(n.size.width / 2f, n.size.height / 2f) }
        val screen = Rect(0f, 0f, root.view.width.toFloat(), root.view.height.toFloat())
        val onScreen = { vertical: Boolean -> unclipped(node(text)!!).let { if (vertical) it.y >= 0f && it.y < screen.bottom else it.x >= 0f && it.x < screen.right } }
        for (vertical in listOf(true, false)) {
            if (onScreen(vertical)) continue
            val axis = if (vertical) SemanticsProperties.VerticalScrollAxisRange else SemanticsProperties.HorizontalScrollAxisRange
            val row = generateSequence(node(text)!!.parent) { it.parent }.first { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(axis) != null }
            val by = unclipped(node(text)!!) - row.boundsInRoot.center
            row.config[SemanticsActions.ScrollBy].action!!.invoke(if (vertical) 0f else by.x, if (vertical) by.y else 0f)
            pause(500)
            await { onScreen(vertical) }
        }
        val centre = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), a, centre.x, centre.y, 0))
            idle()
        }
    }

    /** The user allows the system's open dialog: a permission request, else the activity asked for a result (the VPN consent, ignoring battery optimizations), else installing unknown apps. */
    private fun allow() {
        val shadow = shadowOf(activity)
        val asked = shadow.lastRequestedPermission?.takeIf { r -> r.requestedPermissions.any { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED } }
        if (asked != null) {
            shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            return
        }
        // A plain start (a link to the browser) is recorded with request code -1: no dialog waits on it.
        val dialog = generateSequence { shadow.nextStartedActivityForResult }.firstOrNull { it.requestCode >= 0 }
        if (dialog == null) {
            // The app asked for leave to install unknown apps: the user turns it on in the settings and comes back.
            val pm = activity.packageManager
            check(android.Manifest.permission.REQUEST_INSTALL_PACKAGES in pm.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty() &&
                !pm.canRequestPackageInstalls()) { "no system dialog is open" }
            shadowOf(pm).setCanRequestPackageInstalls(true)
            controller.pause().resume()
            return
        }
        // From then on the system holds the consent, or the app is exempt from battery optimizations.
        if (dialog.intent.filterEquals(consent)) ShadowVpnService.setPrepareResult(null)
        if (dialog.intent.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) shadowOf(activity.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(activity.packageName, true)
        shadow.receiveResult(dialog.intent, Activity.RESULT_OK, null)
    }

    /** Each service started reaches the running instance of its class (created first); stopService or stopSelf ends it. */
    private fun serveServices() {
        val app = shadowOf(activity.application)
        generateSequence { app.nextStartedService }.forEach { intent ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Service>
            services.getOrPut(cls.name) { Robolectric.buildService(cls, intent).create() }.withIntent(intent).startCommand(0, ++starts)
        }
        generateSequence { app.nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
        services.entries.removeAll { (_, s) -> shadowOf(s.get()).isStoppedBySelf.also { if (it) s.destroy() } }
    }

    /** The device's download service: each request the app enqueues is fetched into its destination (running, then finished, with its sizes), and its end is broadcast. */
    private fun serveDownloads() {
        val dm = activity.getSystemService(DownloadManager::class.java)!!
        dm.query(DownloadManager.Query()).use { c ->
            while (c.moveToNext()) c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)).let { id -> if (id !in downloads) downloads[id] = run {
                val request = shadowOf(shadowOf(dm).getRequest(id))
                request.status = DownloadManager.STATUS_RUNNING
                thread {
                    val done = runCatching {
                        val connection = URL(request.uri.toString()).openConnection()
                        request.totalSize = connection.contentLengthLong
                        connection.getInputStream().use { input ->
                            File(request.destination.path!!).outputStream().use { out ->
                                val buffer = ByteArray(16 * 1024)
                                while (true) input.read(buffer).takeIf { it >= 0 }?.let { out.write(buffer, 0, it); request.bytesSoFar += it } ?: break
                            }
                        }
                    }.isSuccess
                    request.status = if (done) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
                }
            } }
        }
        downloads.filterValues { it?.isAlive == false }.keys.forEach { id ->
            downloads[id] = null
            val request = shadowOf(shadowOf(dm).getRequest(id) ?: return@forEach)
            log("download: ${request.uri} -> ${request.destination.path} (${request.bytesSoFar} of ${request.totalSize} bytes)")
            activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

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

    /** The node showing [text], or named so by its content description (an icon, as a screen reader names it). */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) node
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
        services.values.forEach { it.destroy() }
        oss?.close()
        apks?.close()
        backend.stop()
    }
}
