/*
 * Builds an activity under Robolectric and checks that an alert reads pixel sizes the same way the
 * activity's resources do, that a ripple drawable resolves, and that notchHeight stays 0.
 */
package app.alerter

import androidx.appcompat.app.AppCompatActivity
import com.tapadoo.alerter.Alert
import io.valleria.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlerterExtensionsTest {
    @Test
    fun aShownAlertReadsItsSizesRippleAndNotch() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val alert = Alert(activity)
        assertEquals(0, alert.notchHeight)

        // Setting the alert as the content view attaches it to the window before the lookups and
        // the second notch check.
        activity.setContentView(alert)
        val dimen = com.google.android.material.R.dimen.mtrl_btn_corner_radius
        assertEquals(activity.resources.getDimensionPixelSize(dimen), alert.getDimenPixelSize(dimen))
        assertNotNull(activity.getRippleDrawable())
        assertEquals(0, alert.notchHeight)
    }
}
