package wysiwyg

import android.app.Activity
import android.graphics.Typeface
import android.text.style.StyleSpan
import io.element.android.wysiwyg.EditorEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.ComposerEvent
import uniffi.wysiwyg_composer.ComposerUpdate
import uniffi.wysiwyg_composer.LinkAction

@RunWith(RobolectricTestRunner::class)
class EditorEventsTest {
    @Test
    fun typingAndFormattingInTheEditorReachItsListeners() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val editor = EditorEditText(activity)
        val updates = ArrayList<ComposerUpdate>()
        val events = ArrayList<ComposerEvent>()
        val linkActions = ArrayList<LinkAction>()
        editor.textUpdateListener = EditorEditText.c_2 { updates += it }
        editor.composerEventListener = EditorEditText.d_2 { events += it }
        editor.linkActionListener = EditorEditText.b_2 { linkActions += it }

        editor.text!!.append("Hello ")
        editor.toggleInlineFormat(ComposerAction.BOLD)
        editor.text!!.append("world")

        assertEquals("Hello <strong>world</strong>", editor.getHtml())
        assertEquals(ComposerUpdate.Text("Hello <strong>world</strong>"), updates.last())
        assertEquals(ComposerEvent.Text("Hello <strong>world</strong>"), events.last())
        val bold = editor.text!!.getSpans(0, 11, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals(6 to 11, editor.text!!.getSpanStart(bold) to editor.text!!.getSpanEnd(bold))
        assertEquals(11, editor.selectionEnd)

        editor.setSelection(0, 5)
        assertEquals(LinkAction.Create, linkActions.last())
        editor.clear()
        assertEquals(listOf(ComposerEvent.Empty, ComposerEvent.Cleared), events.takeLast(2))
    }
}
