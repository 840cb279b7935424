/*
 * Opens QrCodeScannerActivity with args that give its title and hide the extra buttons, and uses
 * its manual code entry. A tap on done with an empty field must keep the screen open and show a
 * toast. A typed code must close it with RESULT_OK and an intent carrying the text and a QR-code
 * flag.
 */
package io.valleria.app.features.qrcode

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import io.valleria.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The code reader on its own screen: its title from its args, an empty code refused, a code read handed back as the result. */
@RunWith(RobolectricTestRunner::class)
class QrCodeScannerActivityTest {
    @Test
    fun anEmptyCodeIsRefusedAndACodeReadGoesBackAsTheResult() {
        val context = RuntimeEnvironment.getApplication()
        // titleRes sets the screen's title, which is checked after the looper runs.
        val intent = QrCodeScannerActivity.newIntent(context, QrScannerArgs(showExtraButtons = false, titleRes = R.string.qr_code_not_read))
        val reader = Robolectric.buildActivity(QrCodeScannerActivity::class.java, intent).setup().get()
        // Runs pending main-thread work so the title and views are set before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.qr_code_not_read), reader.title.toString())

        // Done with an empty field.
        reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("an empty code is not read", reader.isFinishing)
        // The refusal is told by a toast, not a field error.
        assertEquals("No code was read.", ShadowToast.getTextOfLatestToast())

        (reader.findViewById<EditText>(R.id.userCodeInput) as EditText).setText("https://example.org/code")
        reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        // The text comes back under EXTRA_RESULT_TEXT exactly as typed.
        assertEquals("https://example.org/code", shadowOf(reader).resultIntent.getStringExtra("EXTRA_RESULT_TEXT"))
        // Even a typed code is flagged as a QR code; the default of false shows the flag really is
        // set.
        assertTrue(shadowOf(reader).resultIntent.getBooleanExtra("EXTRA_RESULT_IS_QR_CODE", false))
    }
}
