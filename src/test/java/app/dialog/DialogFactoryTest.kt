/*
 * Shows a content dialog from DialogFactory and checks that it is the latest dialog, that its view
 * is shown and that its window has a background. Being not cancelable, it must stay open on back.
 * Dismissing it must report once.
 */
package app.dialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.dialog.factory.DialogFactory
import io.valleria.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogFactoryTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java)
        .create().get().apply { setTheme(R.style.Theme_Valleria) }

    @Test
    fun contentDialogShowsTheViewAndReportsItsDismissal() {
        var dismissed = 0
        val content = TextView(activity).apply { text = "body" }
        val dialog = DialogFactory.createContentDialog(activity, content, isCancelable = false, onDismiss = { dismissed++ })
        dialog.show()
        // An identity check: the very dialog returned was the one shown.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        assertTrue(content.isShown)
        assertNotNull(dialog.window!!.decorView.background)
        // Not cancelable: back leaves it open.
        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        // The dismiss callback runs from the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }
}
