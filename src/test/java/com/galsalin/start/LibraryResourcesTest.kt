/*
 * Checks that Compose Material3 content renders under Robolectric with the libraries' resources
 * available. It puts a text, a button and an outlined field in error state into a bare
 * ComponentActivity and idles the main looper. It then finds the Compose root view, reads its
 * semantics tree for texts and error messages, and draws the root into a bitmap to check that more
 * than a plain background came out.
 */
package com.galsalin.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The libraries' resources are linked into the app's resources: Compose renders with them under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryResourcesTest {
    @Test
    fun material3ContentRendersWithLibraryStrings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                Column {
                    Text("Hello")
                    Button(onClick = {}) { Text("Tap") }
                    OutlinedTextField(value = "", onValueChange = {}, isError = true)
                }
            }
        }
        // Runs the pending main-looper work, so composition and layout finish before the tree is
        // read or drawn.
        shadowOf(Looper.getMainLooper()).idle()
        // The expected error text is resolved from the Compose UI library's string resource, so
        // the check depends on that resource being linked in.
        val expected = activity.getString(androidx.compose.ui.R.string.default_error_message)
        val root = findRoot(activity.window.decorView)!!
        val texts = mutableListOf<String>()
        val errors = mutableListOf<String>()
        collect(root.semanticsOwner.unmergedRootSemanticsNode, texts, errors)
        assertTrue(texts.toString(), texts.containsAll(listOf("Hello", "Tap")))
        // Only the field sets isError, and the assertion requires exactly one Error entry, equal
        // to that default message.
        assertEquals(listOf(expected), errors)
        val view = root as View
        // createBitmap needs a laid-out root with non-zero width and height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Counts distinct ARGB values over all pixels; more than two means more than a background
        // and one colour were drawn.
        val colours = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.toSet()
        assertTrue("drawn colours: ${colours.size}", colours.size > 2)
    }

    /**
     * Depth-first over the view hierarchy, returning the first ViewRootForTest, or null when none
     * is found.
     */
    private fun findRoot(v: View): ViewRootForTest? = if (v is ViewRootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    private fun collect(node: SemanticsNode, texts: MutableList<String>, errors: MutableList<String>) {
        // Text holds a list of AnnotatedString, and each one is added.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.config.getOrNull(SemanticsProperties.Error)?.let { errors += it }
        node.children.forEach { collect(it, texts, errors) }
    }
}
