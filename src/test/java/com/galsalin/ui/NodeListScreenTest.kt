/*
 * Composes NodeListScreen in a ComposeView inside a real ComponentActivity, drives it through its
 * semantics tree, and checks which callbacks fire. The page runs on a Recomposer tied to this
 * test's BroadcastFrameClock, so every read goes through settle, which publishes snapshot writes,
 * pumps the main looper and sends frames. Nodes are found by text across every Compose root under
 * a view, including a dialog's own window. The test clicks a country that has servers, then a
 * locked one, dismisses the dialog that follows and presses the back arrow, then cancels the
 * recomposer and its scope.
 */
package com.galsalin.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The node list page composed as the router shows it, for a free user. */
@RunWith(RobolectricTestRunner::class)
class NodeListScreenTest {
    /**
     * Walks the view tree depth first and collects every Compose root, because the ComposeView can
     * sit several levels below the decor view.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The page recomposes on this test's own frame clock: Compose keeps the main thread's frame
    // dispatcher of an earlier test in the same JVM, which no longer recomposes here.
    private val clock = BroadcastFrameClock()
    /**
     * The recomposer runs on the main dispatcher but takes its frames from clock, so nothing
     * recomposes until settle sends one.
     */
    private val recomposer = Recomposer(Dispatchers.Main + clock)

    /** Publishes state written outside composition, sends a frame and runs the queued work. */
    private fun settle() = repeat(3) {
        // Without this, state that a click action wrote outside composition would not reach the
        // recomposer.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        clock.sendFrame(System.nanoTime())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        settle()
        // Merged semantics bring a row's child texts together with the click action on one node
        // wherever the row merges its descendants.
        return roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /**
     * Keeps only nodes whose Text list holds an entry exactly equal to text. Nodes with no Text
     * drop out through orEmpty.
     */
    private fun List<SemanticsNode>.withText(text: String) =
        filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun listsZonesAndALockedZoneAsksForVipAndTheBackArrowLeaves() {
        val chosen = mutableListOf<Triple<String, String?, String>>()
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val scope = CoroutineScope(Dispatchers.Main + clock)
        // The recompose loop is running before any content is set, so the first composition gets
        // applied.
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        // Making the recomposer the view's parent context keeps this view from using the window's
        // default recomposer and the shared main frame clock.
        val page = ComposeView(activity).apply { setParentCompositionContext(recomposer) }
        activity.setContentView(page)
        page.setContent {
            // Arguments are positional. Both countries claim one city each, but only JP has a
            // group (two nodes), which is why the United States ends up locked.
            NodeListScreen(
                "PrideTra", "u1", true, false, false, null,
                listOf(VpnCountry("JP", "Japan", cityCount = 1), VpnCountry("US", "United States", cityCount = 1)),
                listOf(VpsGroup("JP:1", "JP+1", zoneId = "JP", zoneIndex = 1, nodeCount = 2)),
                emptyMap(), emptyMap(), null, null, { backs++ }, {}, {}, {},
                { country, group, label -> chosen += Triple(country, group, label) },
                LazyListState(),
            )
        }
        val root = activity.window.decorView
        // Japan has servers, so it is free; the United States has none for free users and is locked.
        val japan = nodes(root).withText("Japan").single()
        // The OnClick action is invoked directly, without pointer input. The recorded triple has a
        // null group, so picking a country alone passes no group.
        japan.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(Triple("JP", null as String?, "Japan")), chosen)
        assertTrue(ShadowDialog.getLatestDialog() == null)

        val us = nodes(root).withText("United States").single()
        // The walk starts at the text node itself and climbs through parents until one carries
        // OnClick, wherever the row keeps its click.
        generateSequence(us) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The locked row opens a dialog in its own window, so a settle is needed before the dialog
        // can be read.
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's texts are read from its own decor view, because they are not under the
        // activity's root.
        assertFalse(nodes(dialog.window!!.decorView).withText("VIP required").isEmpty())
        // chosen still holds only Japan, so the locked country reported no choice.
        assertEquals(1, chosen.size)
        dialog.dismiss()
        // The back arrow is found by a content description containing "Back", and single()
        // requires exactly one such node.
        nodes(root).single { "Back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, backs)
        // Cancelling both stops the recompose loop so it does not keep running on the main
        // dispatcher into the next test.
        recomposer.cancel()
        scope.cancel()
    }
}
