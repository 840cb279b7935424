/*
 * Exercises QrCodeLoginActivity in two modes against the harness's test homeserver. In
 * LINK_A_DEVICE mode a signed-in session shows a code. In LOGIN mode the screen reads a code
 * through QrCodeScannerActivity and signs in with it. The code's text is taken from the QR image's
 * content description and typed into the reader. The reader's result is handed back to the screen
 * with receiveResult. A login token the server refuses ends on a failure screen that offers a way
 * back.
 */
package io.valleria.app.features.login.qr

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.core.ui.views.QrCodeImageView
import io.valleria.app.features.qrcode.QrCodeScannerActivity
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The QR code sign-in: a signed-in device shows a code, and another device that reads it signs in to the account. */
@RunWith(RobolectricTestRunner::class)
class QrCodeLoginTest {
    /**
     * Set in setUp before each test and closed in tearDown.
     */
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
    }

    @After
    fun tearDown() = harness.close()

    /**
     * Idling the main looper after setup runs the screen's posted work, so its first state is
     * shown before the test reads it.
     */
    private fun open(loginType: QrCodeLoginType): QrCodeLoginActivity =
        Robolectric.buildActivity(QrCodeLoginActivity::class.java, QrCodeLoginActivity.newIntent(harness.app, loginType)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Taps Scan QR code on [screen] and reads [code] in the reader it opens, whose result goes back to [screen]. */
    private fun scan(screen: QrCodeLoginActivity, code: String) {
        // The primary button of the LOGIN steps starts the reader for a result, which the shadow
        // records as the next started activity for result.
        screen.findViewById<Button>(R.id.qr_login_primary_button)!!.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val reader = Robolectric.buildActivity(QrCodeScannerActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (reader.findViewById<EditText>(R.id.userCodeInput) as EditText).setText(code)
        reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the reader's result code and intent to the screen as the answer to its original
        // request.
        shadowOf(screen).receiveResult(request.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
    }

    @Test
    fun theCodeASignedInDeviceShowsSignsTheOtherDeviceInToTheAccount() {
        val phone = harness.signIn("erin")
        val link = open(QrCodeLoginType.LINK_A_DEVICE)
        link.findViewById<Button>(R.id.qr_login_primary_button)!!.performClick()
        // The content description is set only once the code exists, so this waits for the code to
        // be generated.
        awaitThat("the code shown") { link.findViewById<QrCodeImageView>(R.id.qr_code_image)?.contentDescription != null }
        val code = link.findViewById<QrCodeImageView>(R.id.qr_code_image)!!.contentDescription.toString()

        // The other device has no session until it reads the code.
        harness.app.activeSessionHolder.clearActiveSession()
        val login = open(QrCodeLoginType.LOGIN)
        scan(login, code)
        awaitThat("signed in") { login.isFinishing }
        val session = harness.app.activeSessionHolder.getActiveSession()
        assertEquals(phone.myUserId, session.myUserId)
        // The same account signs in as a new device, so the device ids differ.
        assertNotEquals(phone.deviceId, session.deviceId)
    }

    @Test
    fun aTokenTheHomeserverRefusesShowsTheFailureAndTryAgainGoesBackToTheSteps() {
        val login = open(QrCodeLoginType.LOGIN)
        // A hand-made code naming the test server and a token the server never issued.
        scan(login, JSONObject().put("homeserver", harness.server.baseUrl).put("login_token", "lt_unknown").toString())
        awaitThat("the failure shown") { login.findViewById<TextView>(R.id.qr_login_title_text)?.text?.toString() == "Sign-in failed" }
        assertEquals("Invalid login token", login.findViewById<TextView>(R.id.qr_login_subtitle_text)!!.text.toString())
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())

        // On the failure screen the submit button is the try-again action.
        login.findViewById<Button>(R.id.qr_login_submit_button)!!.performClick()
        awaitThat("the steps again") { login.findViewById<Button>(R.id.qr_login_primary_button)?.text?.toString() == "Scan QR code" }
    }
}
