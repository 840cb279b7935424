/*
 * Shows DeviceVerifyDialog for one device and reads back its title, display name, device id and
 * key, each in its own labelled view. It then checks that Cancel leaves the callback uncalled and
 * that the positive button calls it exactly once.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.factory.DeviceVerifyDialog
import io.valleria.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session3.CryptoDeviceInfo

@RunWith(RobolectricTestRunner::class)
class DeviceVerifyDialogTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java)
        .create().get().apply { setTheme(R.style.Theme_Valleria) }

    @Test
    fun dialogShowsTheDeviceAndOnlyVerifyConfirms() {
        // The dialog shows the last argument in labelThree, the first in labelOne and the ed25519
        // key value in labelTwo.
        val device = CryptoDeviceInfo("PHONE1", "@bob:server", mapOf("ed25519:PHONE1" to "abcdefghijkl"), "Bob's phone")
        var verified = 0
        DeviceVerifyDialog.show(activity, device) { verified++ }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Verify this session", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Bob's phone", dialog.findViewById<TextView>(R.id.labelThree)!!.text.toString())
        assertEquals("PHONE1", dialog.findViewById<TextView>(R.id.labelOne)!!.text.toString())
        // The twelve-character key is split into groups of four joined by spaces.
        assertEquals("abcd efgh ijkl", dialog.findViewById<TextView>(R.id.labelTwo)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply { assertEquals("Cancel", text.toString()) }.performClick()
        // Click handling is posted to the main looper, so it is idled before the counter is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, verified)

        // A second dialog is shown, and its positive button raises the count from 0 to 1.
        DeviceVerifyDialog.show(activity, device) { verified++ }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, verified)
    }
}
