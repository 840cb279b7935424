package io.valleria.app.features.workers.signout

import android.content.Intent
import android.view.View
import io.valleria.app.ViewIds
import io.valleria.app.features.MainActivity
import io.valleria.app.features.onboarding.OnboardingActivity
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
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitThat("the sign-in screen") { restarted.destination == MainActivity.Destination.SIGN_IN }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(restarted).nextStartedActivity?.component?.className)
        return restarted
    }

    @Test
    fun signOutSheetEndsTheSessionOnTheHomeserverAndReturnsToSignIn() {
        val session = harness.signIn("alice")
        val user = harness.server.state.users.getValue(session.myUserId)
        assertTrue(user.devices.containsKey(session.deviceId))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).nextStartedActivity // home

        SignOutUiWorker(activity).perform()
        var sheet: SignOutBottomSheetDialogFragment? = null
        awaitThat("the sign-out sheet") {
            sheet = activity.supportFragmentManager.findFragmentByTag("SO") as? SignOutBottomSheetDialogFragment
            sheet?.view != null
        }
        awaitThat("the account in the header") { !sheet!!.views.loadingIndicator.isShown && sheet!!.views.emailText.text == session.myUserId }
        sheet!!.views.confirmButton.performClick()

        restart(activity)
        assertFalse(user.devices.containsKey(session.deviceId))
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())
    }

    @Test
    fun offlineSignOutAsksForConfirmationFirst() {
        harness.signIn("bob")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).nextStartedActivity // home
        harness.server.close()

        SignOutUiWorker(activity).perform()
        awaitThat("the offline confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("SO"))
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.firstButton)!!.performClick()

        restart(activity)
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())
    }
}
