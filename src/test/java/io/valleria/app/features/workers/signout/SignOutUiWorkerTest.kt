/*
 * Drives SignOutUiWorker from a MainActivity whose first "home" start has been consumed. It checks
 * the three paths the worker can take. A plain sign-out goes through the "SO" sheet. Keys that are
 * not backed up can be exported to a file with a passphrase first. When the homeserver is
 * unreachable, an offline dialog asks first. Every sign-out ends by restarting MainActivity on the
 * sign-in destination. Each test then checks the session is gone, and for the plain path, the
 * device on the server too.
 */
package io.valleria.app.features.workers.signout

import android.content.Intent
import android.view.View
import io.valleria.app.ViewIds
import io.valleria.app.features.MainActivity
import io.valleria.app.features.onboarding.OnboardingActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignOutUiWorkerTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /** Runs the restart the sign-out asked for, as the system starts it, and returns where it led. */
    private fun restart(from: MainActivity): MainActivity {
        // Takes the intent the sign-out started, which removes it from the queue.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The restarted screen must settle on sign-in and start onboarding from there.
        awaitThat("the sign-in screen") { restarted.destination == MainActivity.Destination.SIGN_IN }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(restarted).nextStartedActivity?.component?.className)
        return restarted
    }

    @Test
    fun signOutSheetEndsTheSessionOnTheHomeserverAndReturnsToSignIn() {
        val session = harness.signIn("alice")
        // The server's record of Alice, read before signing out, so her device list can be checked
        // afterwards.
        val user = harness.server.state.users.getValue(session.myUserId)
        assertTrue(user.devices.containsKey(session.deviceId))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Consumes the home start, so the only start left later is the restart the sign-out asks
        // for.
        shadowOf(activity).nextStartedActivity // home

        SignOutUiWorker(activity).perform()
        var sheet: SignOutBottomSheetDialogFragment? = null
        awaitThat("the sign-out sheet") {
            // The sheet is looked up by its tag "SO" on every check until its view exists.
            sheet = activity.supportFragmentManager.findFragmentByTag("SO") as? SignOutBottomSheetDialogFragment
            sheet?.view != null
        }
        // The header is ready once loading is hidden and it shows the signed-in user ID.
        awaitThat("the account in the header") { !sheet!!.views.loadingIndicator.isShown && sheet!!.views.emailText.text == session.myUserId }
        sheet!!.views.confirmButton.performClick()

        restart(activity)
        // Signing out removes the device from the server's record, not only the local session.
        assertFalse(user.devices.containsKey(session.deviceId))
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())
        // The wallet, which asks the app who is signed in, hears of no one.
        assertEquals(null, harness.app.currentUserId())
    }

    @Test
    fun keysNotBackedUpAreExportedToAFileBeforeSigningOut() {
        val session = harness.signIn("carol")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Consumes the home start from the for-result queue, so later peeks see only the file
        // picker.
        shadowOf(activity).nextStartedActivityForResult // home
        SignOutUiWorker(activity).perform()
        var sheet: SignOutBottomSheetDialogFragment? = null
        awaitThat("the backup options") {
            sheet = activity.supportFragmentManager.findFragmentByTag("SO") as? SignOutBottomSheetDialogFragment
            // The wait ends only when both backup options are shown and the second reads "Export
            // keys manually".
            sheet?.view != null && sheet!!.views.optionOneButton.isShown && sheet!!.views.optionTwoButton.text == "Export keys manually"
        }
        val views = sheet!!.views
        assertEquals("Set up key backup", views.optionOneButton.text.toString())

        // Opens the passphrase dialog, fills its single text field, and confirms.
        fun typePassphrase(text: String) {
            views.optionTwoButton.performClick()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.window!!.decorView.allViews().filterIsInstance<android.widget.EditText>().single().setText(text)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // An empty passphrase only shows a toast; no file picker is started.
        typePassphrase("")
        awaitThat("the passphrase asked for") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Enter a passphrase" }
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())

        typePassphrase("secret phrase")
        awaitThat("the file picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // The export asks the system to create a document to write the keys into.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val file = java.io.File.createTempFile("keys", ".txt")
        // Returns a temporary file as the chosen document.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        // After export the second option reads "Keys exported" and is disabled.
        awaitThat("the keys exported") { views.optionTwoButton.text == "Keys exported" && !views.optionTwoButton.isEnabled }
        assertTrue(file.length() > 0)
        // The passphrase itself must not appear in the file's text.
        assertFalse(file.readText().contains("secret phrase"))
        // The file opens with the passphrase typed.
        kotlinx.coroutines.runBlocking { session.cryptoService().importRoomKeys(file.readBytes(), "secret phrase", null) }

        // Clears earlier starts so the next read is the start made by the first option.
        shadowOf(activity).clearNextStartedActivities()
        views.optionOneButton.performClick()
        assertEquals(io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun offlineSignOutAsksForConfirmationFirst() {
        harness.signIn("bob")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).nextStartedActivity // home
        // Closing the server before the worker runs makes the app find the homeserver unreachable.
        harness.server.close()

        SignOutUiWorker(activity).perform()
        awaitThat("the offline confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val offline = activity.getString(io.valleria.app.R.string.you_are_running_in_offline_mode_do_you_really_want_to_sign_out)
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.allViews().any { it.isShown && (it as? android.widget.TextView)?.text?.toString() == offline })
        // In offline mode the dialog replaces the sheet, so no "SO" fragment exists.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("SO"))
        // The dialog's first button confirms the sign-out.
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.firstButton)!!.performClick()

        restart(activity)
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())
    }
}
