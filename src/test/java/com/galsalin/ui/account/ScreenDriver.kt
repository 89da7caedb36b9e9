package com.galsalin.ui.account

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import java.time.Duration
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.AuthViewModelFactory
import standin.backend.BackendStandIn

/** Drives composed screens under Robolectric through their semantics, in every open window. */
object ScreenDriver {
    /** The activity under test: windows left by earlier tests in this JVM are not searched. */
    var activity: Activity? = null

    private fun roots(): List<ViewRootForTest> {
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.reversed().map { wm.getRootView(it) }
            .filter { v -> v === activity?.window?.decorView || generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
            .mapNotNull { findRoot(it) }
    }

    private var controller: ActivityController<ComponentActivity>? = null

    /**
     * A new activity of the test, with [content] composed in it. The previous test's activity is
     * closed first, so its compositions and dialogs do not live on beside the new one.
     */
    fun show(content: @Composable () -> Unit): ComponentActivity {
        runCatching { controller?.pause()?.stop()?.destroy() }
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        return controller!!.get().also {
            activity = it
            it.setContent(content = content)
            await { true }
        }
    }

    /**
     * Runs the main looper until [done] holds, for at most 15 s of real time. The clock moves a
     * frame each round, so recompositions (a dialog opening) are drawn.
     */
    fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            // State written outside composition (a click) is announced here too: the app-wide
            // snapshot observer may belong to an earlier test's looper.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            assertTrue("timed out; shown: ${shown()}", System.currentTimeMillis() < until)
            Thread.sleep(20)
        }
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(text: String) {
        await { node(text) != null }
        action(text) { it.config.getOrNull(SemanticsActions.OnClick) }!!.action!!.invoke()
        await { true }
    }

    fun type(label: String, value: String) {
        action(label) { it.config.getOrNull(SemanticsActions.SetText) }!!.action!!.invoke(AnnotatedString(value))
        await { true }
    }

    /** A finger tap (down, up) at the middle of the node showing [text], for pointer-input handlers. */
    fun tap(text: String) {
        val root = roots().first { find(it.semanticsOwner.unmergedRootSemanticsNode, text, false) != null }
        val c = find(root.semanticsOwner.unmergedRootSemanticsNode, text, false)!!.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * a, a, c.x, c.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T> action(text: String, get: (SemanticsNode) -> T?): T? {
        var n: SemanticsNode? = node(text)
        while (n != null && get(n) == null) n = n.parent
        return n?.let(get)
    }

    /** The node showing [text] (whole, or the start of it with [prefix]) in the topmost window that has one. */
    fun node(text: String, prefix: Boolean = false): SemanticsNode? =
        roots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text, prefix) }

    private fun shown(): List<String> = roots().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, text: String, prefix: Boolean): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { if (prefix) it.text.startsWith(text) else it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text, prefix) }

    /** The first view of class [T] in the test's windows. */
    inline fun <reified T : View> view(): T? = rootViews().firstNotNullOfOrNull { find(it, T::class.java) }

    fun rootViews(): List<View> = roots().map { it.view }

    fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun findRoot(v: View): ViewRootForTest? = if (v is ViewRootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}

/**
 * Named in the screen tests' @Config only so that they run in a Robolectric sandbox of their own:
 * a dialog does not open in a sandbox where the support-chat tests attached their chat view.
 */
@Implements(ScreenDriver::class)
class OwnSandbox

/**
 * The backend stand-in, started, with the app pointed at it, and the auth view model from the factory
 * MainActivity uses. Stop it with [stop].
 */
class AccountRig {
    val backend = BackendStandIn().also { it.start() }
    val context: android.app.Application = RuntimeEnvironment.getApplication().also { backend.pointAppAt(it) }
    val prefs = AppPrefs(context)
    val vm: AuthViewModel = AuthViewModelFactory(GrpcGatewayFactory(context), GrpcHostManager(prefs), prefs).create(AuthViewModel::class.java)

    /** Signs in to [account] (a new one by default) from device "d-test". */
    fun signIn(password: String = "s3cret!pw", account: BackendStandIn.Account = backend.addAccount("ann@example.com", password)): BackendStandIn.Account {
        vm.login(account.email, password, "d-test")
        ScreenDriver.await { vm.uiState.value.userId == account.userId && !vm.uiState.value.isLoading }
        return account
    }

    fun stop() = backend.stop()
}
