/*
 * Types into a Rust-backed rich text editor under Robolectric and checks what reaches its
 * text-update, composer-event and link-action listeners. The listeners report HTML-escaped text
 * while the view shows it raw, and selecting a word offers to create a link.
 */
package wysiwyg

import android.app.Activity
import io.element.android.wysiwyg.EditorEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.wysiwyg_composer.ComposerEvent
import uniffi.wysiwyg_composer.ComposerUpdate
import uniffi.wysiwyg_composer.LinkAction

@RunWith(RobolectricTestRunner::class)
class EditorEventsTest {
    @Test
    fun typingInTheEditorReachesItsListeners() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val editor = EditorEditText(activity)
        val updates = ArrayList<ComposerUpdate>()
        val events = ArrayList<ComposerEvent>()
        val linkActions = ArrayList<LinkAction>()
        // Each listener appends to its own list, so the tests check only the latest entry.
        editor.textUpdateListener = EditorEditText.c_2 { updates += it }
        editor.composerEventListener = EditorEditText.d_2 { events += it }
        editor.linkActionListener = EditorEditText.OnLinkActionChangedListener { linkActions += it }

        editor.text!!.append("Hello ")
        editor.text!!.append("<world>")

        // The listeners get HTML with the angle brackets escaped.
        assertEquals(ComposerUpdate.Text("Hello &lt;world&gt;"), updates.last())
        assertEquals(ComposerEvent.Text("Hello &lt;world&gt;"), events.last())
        assertEquals("Hello <world>", editor.text.toString())
        // "Hello " (6) plus "<world>" (7) puts the cursor at 13, the end of the text.
        assertEquals(13, editor.selectionEnd)

        // Selecting "Hello", with no link in it, makes the editor offer Create.
        editor.setSelection(0, 5)
        assertEquals(LinkAction.Create, linkActions.last())
    }
}
