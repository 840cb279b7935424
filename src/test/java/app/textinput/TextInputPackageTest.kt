/*
 * Creates a text input view through TextInputPackage's single view manager and pastes plain text
 * from the clipboard. It checks that exactly one onPaste event, carrying the MIME type and the
 * data, goes to JavaScript, and that the text is inserted into the field.
 */
package app.textinput

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.textinput.TextInputViewManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reacttest.RecordingReactContext

@RunWith(RobolectricTestRunner::class)
class TextInputPackageTest {
    @Test
    fun pasteIsReportedToJavaScriptAndPastedAsPlainText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // RecordingReactContext keeps each event sent to JavaScript as a name and body pair, which
        // is read back below.
        val context = RecordingReactContext(activity.application)
        val manager = TextInputPackage().createViewManagers(context).single() as TextInputViewManager
        val input = manager.createViewInstance(ThemedReactContext(context, activity))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "pasted"))

        // Calls the context menu's paste action directly, the same entry point a paste from the
        // menu takes.
        input.onTextContextMenuItem(android.R.id.paste)

        // single() fails the test if the paste sent no event or more than one.
        val (name, body) = context.events.single()
        assertEquals("onPaste", name)
        assertEquals("text/plain", (body as ReadableMap).getString("type"))
        assertEquals("pasted", body.getString("data"))
        assertEquals("pasted", input.text.toString())
    }
}
