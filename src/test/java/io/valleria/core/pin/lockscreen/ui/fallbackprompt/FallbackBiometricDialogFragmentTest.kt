/*
 * Checks under Robolectric that a failed attempt from the fallback biometric dialog shows the
 * failure string in its subtitle and leaves the fragment added. The test sets the auth flow before
 * showing the dialog, then drains the main looper so the flow's single null value reaches the view
 * before the asserts run.
 */
package io.valleria.core.pin.lockscreen.ui.fallbackprompt

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.valleria.app.R
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FallbackBiometricDialogFragmentTest {
    /** A failed attempt shows the failure and keeps the dialog open for the next one. */
    @Test
    fun aFailedAttemptShowsTheFailureAndKeepsTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // flowOf(null) emits one null and completes. The asserts that follow show that a null
        // result is handled as a failed attempt.
        val dialog = FallbackBiometricDialogFragment.newInstance(null, null, null).apply { authFlow = flowOf(null) }
        dialog.show(activity.supportFragmentManager, null)
        // Runs the main-thread work queued by show and by the flow, so the view holds its text
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.fallback_biometric_failure), dialog.requireDialog().findViewById<TextView>(R.id.item_subtitle)!!.text.toString())
        assertTrue(dialog.isAdded)
    }
}
