/*
 * Tests activity and view extensions on a real AppCompatActivity built by Robolectric: fragment
 * transactions in a container, window flags, spotting duplicate intents, TextInputLayout helpers,
 * and string and index rules. container takes the id one above android.R.id.content and becomes
 * the content view, so a lookup by container.id finds only what these tests add. idle() drains the
 * main looper after each fragment transaction, because commits run there.
 */
package io.valleria.core.extensions

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two separate fragment classes let findFragmentById tell which one is shown.
 */
class FirstFragment : Fragment()
class SecondFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class CoreExtensionsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = FrameLayout(activity).apply { id = android.R.id.content + 1 }.also { activity.setContentView(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fragmentsAreAddedReplacedOntoTheBackStackAndPopped() {
        // The added fragment is not put on the back stack: after the replace below, the count is
        // 1, not 2.
        activity.addFragment(container, FirstFragment::class.java)
        idle()
        // The replace goes onto the back stack, which is why popping it brings FirstFragment back.
        activity.replaceFragment(container, SecondFragment::class.java, tag = "second", config = null)
        idle()
        val fragments = activity.supportFragmentManager
        assertTrue(fragments.findFragmentById(container.id) is SecondFragment)
        assertEquals(1, fragments.backStackEntryCount)
        activity.popBackStack()
        idle()
        assertTrue(fragments.findFragmentById(container.id) is FirstFragment)

        activity.keepScreenOn()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        activity.allowScreenOff()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("valleria://room/1"))
        // The first time this action and data are seen the intent is new; a copy of it is then a
        // duplicate, while different data is not.
        assertFalse(intent.isDuplicateIntent())
        assertTrue(Intent(intent).isDuplicateIntent())
        assertFalse(Intent(Intent.ACTION_VIEW, Uri.parse("valleria://room/2")).isDuplicateIntent())
    }

    @Test
    fun textInputLayoutDrivesItsButtonClearsErrorsAndReportsDone() {
        val layout = TextInputLayout(activity)
        layout.addView(TextInputEditText(layout.context))
        val button = Button(activity)
        container.addView(layout)
        // The predicate is applied to the field's text: the field starts empty, so the button
        // starts disabled.
        layout.bindButtonEnabled(button) { it.isNotBlank() }
        assertFalse(button.isEnabled)
        // After this, editing the text clears an error set beforehand, as the asserts after the
        // edit show.
        layout.observeTextChanges(activity)
        layout.error = "wrong"
        layout.requireEditText().setText(" name ")
        idle()
        assertTrue(button.isEnabled)
        assertNull(layout.error)
        assertFalse(layout.isErrorEnabled)
        // Leading and trailing spaces set hasUntrimmedText, while textString keeps them.
        assertTrue(layout.hasUntrimmedText)
        assertEquals(" name ", layout.textString)

        var done = 0
        layout.setOnImeActionListener { done++ }
        layout.requireEditText().onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Only IME_ACTION_DONE reaches the listener, so NEXT leaves the count at 1.
        layout.requireEditText().onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertEquals(1, done)
    }

    @Test
    fun validationAndSmallStringRules() {
        assertTrue("ann@example.org".isValidEmail())
        assertFalse("ann@".isValidEmail())
        assertTrue("33612345678".isValidPhoneNumber())
        assertFalse("12".isValidPhoneNumber())
        assertEquals("a/b", StringExtensionsKt.trimSlashes("https://a/b/", false))
        assertEquals("https://a/b", StringExtensionsKt.trimSlashes("/https://a/b/", true))
        // From 3 the next value is 4, and from 4 it wraps back to 0, so 4 is still a reachable
        // value.
        assertEquals(4, WrapIndexKt.nextWrapped(3, 4, 0))
        assertEquals(0, WrapIndexKt.nextWrapped(4, 4, 0))
        assertEquals("ax.b", "a.b".insertBeforeDelimiter("x"))
    }
}
