/*
 * Robolectric tests of the MessageDialogs builders in an activity using the app theme. Each test
 * reads texts and button states from the dialog's views by id and clicks buttons to see which
 * callbacks run and with what value. The cases covered are the plain message dialog, the toned
 * negative button, the input dialog's handling of typed and blank text, the confirmation with an
 * icon, and the link dialog's tappable spans.
 */
package app.dialog

import android.app.Activity
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.factory.MessageDialogs
import com.google.android.material.textfield.TextInputEditText
import io.valleria.app.R
import io.valleria.core.dialogs.DialogTone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogBuildersTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java)
        .create().get().apply { setTheme(R.style.Theme_Valleria) }

    /**
     * Looks a button up by id and fails at once if it is absent.
     */
    private fun AlertDialog.button(id: Int) = findViewById<Button>(id)!!

    @Test
    fun messageDialogShowsTitleMessageAndOnlyThePositiveButton() {
        var clicked = 0
        // R.string.trust gives the title "Trust" checked below.
        val dialog = MessageDialogs.showMessage(activity, R.string.trust, "hello", onPositive = { clicked++ })
        assertEquals("Trust", dialog.findViewById<TextView>(R.id.title)!!.text)
        assertEquals("hello", dialog.findViewById<TextView>(R.id.subtitle)!!.text)
        // The plain message dialog hides its third button.
        assertEquals(View.GONE, dialog.button(R.id.thirdButton).visibility)
        dialog.button(R.id.firstButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // firstButton is the positive one: one click dismisses the dialog and calls the callback
        // once.
        assertEquals(1, clicked)
    }

    @Test
    fun destructiveNegativeToneRecoloursTheNegativeButton() {
        // The two builds differ only in the eighth argument, false here and true in the next line.
        val plain = MessageDialogs.buildFullDialog(activity, 0, "m", R.string.ok, R.string.cancel, 0, false, false, true, null, null, null, null, null)
        val toned = MessageDialogs.buildFullDialog(activity, 0, "m", R.string.ok, R.string.cancel, 0, false, true, true, null, null, null, null, null)
        // Both dialogs are shown before their buttons are read.
        plain.show(); toned.show()
        // Only checks that the two text colours differ, not which colour is used.
        assertTrue(plain.button(R.id.thirdButton).currentTextColor != toned.button(R.id.thirdButton).currentTextColor)
        assertEquals(View.VISIBLE, toned.button(R.id.thirdButton).visibility)
    }

    @Test
    fun inputDialogHandsOnTheTextAndBlankAsNull() {
        val results = mutableListOf<String?>()
        // " a " is handed on untrimmed, while all-space text comes through as null.
        for (typed in listOf(" a ", "   ")) {
            // The field starts with "old", the text passed in.
            val dialog = MessageDialogs.showInputDialog(activity, "old", R.string.trust, R.string.ok, R.string.ok, R.string.cancel, false, null) { results += it }
            val input = dialog.findViewById<TextInputEditText>(R.id.input_text)!!
            assertEquals("old", input.text.toString())
            input.setText(typed)
            dialog.button(R.id.confirm_button).performClick()
        }
        assertEquals(listOf(" a ", null), results)
    }

    @Test
    fun confirmationDialogCarriesIconAndHandsOnNull() {
        val results = mutableListOf<String?>()
        val dialog = MessageDialogs.showConfirmation(activity, false, R.string.trust, R.string.trust_message, R.string.ok, android.R.drawable.ic_dialog_alert) { results += it }
        // This dialog is shown explicitly before its views are read.
        dialog.show()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.icon)!!.visibility)
        assertEquals("Do you trust it?", dialog.findViewById<TextView>(R.id.subtitle)!!.text)
        dialog.button(R.id.firstButton).performClick()
        // Confirming hands null to the callback, not any text.
        assertEquals(listOf<String?>(null), results)
    }

    @Test
    fun linkDialogMakesTheLinksOfItsMessageTappable() {
        // The span covers characters 8 to 13, the word "terms".
        val message = SpannableString("see the terms").apply { setSpan(URLSpan("https://example.org/terms"), 8, 13, 0) }
        val dialog = MessageDialogs.showLinkDialog(activity, R.string.trust, message, R.string.ok)
        val subtitle = dialog.findViewById<TextView>(R.id.subtitle)!!
        assertEquals("https://example.org/terms", (subtitle.text as Spanned).getSpans(0, subtitle.text.length, URLSpan::class.java).single().url)
        // LinkMovementMethod is what makes the URLSpan respond to taps.
        assertTrue(subtitle.movementMethod is LinkMovementMethod)
        // Unlike the plain message dialog, the link dialog shows its third button.
        assertEquals(View.VISIBLE, dialog.button(R.id.thirdButton).visibility)
    }
}
