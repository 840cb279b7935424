/*
 * Covers password sign-in from the onboarding activity under Robolectric: empty fields, a wrong
 * password, a full user id, an unreachable homeserver and no homeserver at all. The first three
 * tests seed or start a test homeserver and select it through the activity's view model. They wait
 * for it to resolve and switch to sign-in before reading the login form. Success shows as the
 * activity finishing, the main activity being started and the active session belonging to the
 * seeded user. Failures show as field errors or as the message of the shown dialog.
 */
package io.valleria.app.features.onboarding

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksViewModelWrapper
import app.binding.LoginBinding
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.MainActivity
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.closeHoldingPort
import io.valleria.app.features.settings.shownDialogMessage
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.testserver.TestHomeserver
import io.valleria.testserver.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInWithPasswordTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun signInChecksTheUserConfigThenStartsTheApp() {
        val state = harness.server.state
        // Seeds erin with a password before the activity starts, so the homeserver can accept the
        // right one.
        val userId = synchronized(state.lock) { state.userId("erin").also { state.users[it] = User(it, "erin secret") } }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        // The homeserver the user picks, then "I already have an account".
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn))
        // Waits for the login step to have a created view before its form binding is cast.
        awaitThat("the sign-in step") { (activity.supportFragmentManager.fragments.lastOrNull() as? Fragment)?.view != null && activity.supportFragmentManager.fragments.last() is FtueAuthLoginFragment }
        val form = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding

        // Empty fields are asked for, and nothing is sent.
        form.submit.performClick()
        assertEquals(activity.getString(R.string.error_empty_field_choose_user_name), form.firstInputLayout.error)
        assertEquals(activity.getString(R.string.error_empty_field_your_password), form.secondInputLayout.error)
        form.firstInput.setText("erin")
        // Runs posted work and moves the clock a second ahead before each later click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.submit.performClick()
        // With a user name given, only the password error remains.
        assertEquals(activity.getString(R.string.error_empty_field_your_password), form.secondInputLayout.error)
        form.secondInput.setText("wrong")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.submit.performClick()
        // The wrong password is refused by the homeserver, so the error is awaited before the
        // asserts.
        awaitThat("the refusal") { form.secondInputLayout.error == activity.getString(R.string.auth_invalid_login_param) }
        assertEquals(activity.getString(R.string.auth_invalid_login_param), form.secondInputLayout.error)
        // The failed attempt leaves no active session behind.
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())

        // The app config is asked for after the sign-in, which goes on to the start whatever it answers (here one it can't read).
        synchronized(state.lock) { state.app.appConfig = mapOf("guide_page" to "unreadable") }
        form.secondInput.setText("erin secret")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.submit.performClick()
        // A finishing activity marks the start. The next started activity must be the main
        // activity, and the session must be the seeded user's.
        awaitThat("the start") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(userId, harness.app.activeSessionHolder.getActiveSession().myUserId)
    }

    @Test
    fun aFullUserIdSignsInWithItsPasswordDirectly() {
        val state = harness.server.state
        val userId = synchronized(state.lock) { state.userId("finn").also { state.users[it] = User(it, "finn secret") } }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn))
        awaitThat("the sign-in step") { activity.supportFragmentManager.fragments.lastOrNull().let { it is FtueAuthLoginFragment && it.view != null } }
        val form = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding

        // The full user id, not the local part, goes into the user name field.
        form.firstInput.setText(userId)
        form.secondInput.setText("wrong")
        // This first submit needs no idle before it, and the refusal still comes from the
        // homeserver.
        form.submit.performClick()
        awaitThat("the refusal") { form.secondInputLayout.error != null }
        assertEquals(activity.getString(R.string.auth_invalid_login_param), form.secondInputLayout.error)
        form.secondInput.setText("finn secret")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.submit.performClick()
        awaitThat("the start") { activity.isFinishing }
        assertEquals(userId, harness.app.activeSessionHolder.getActiveSession().myUserId)
    }

    @Test
    fun aSignInTheHomeserverCannotBeReachedForSaysTheNetworkIsDown() {
        // A separate homeserver is started so that its URL can be selected and the sign-in step
        // reached.
        val gone = TestHomeserver().start()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(gone.baseUrl))
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn))
        awaitThat("the sign-in step") { activity.supportFragmentManager.fragments.lastOrNull().let { it is FtueAuthLoginFragment && it.view != null } }
        val form = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
        // Closed only after the sign-in step is shown, so only the login request finds it gone.
        // The returned port is closed at the end of the test.
        val port = gone.closeHoldingPort()

        form.firstInput.setText("erin")
        form.secondInput.setText("erin secret")
        form.submit.performClick()
        // This wait passes 30_000 as its limit, unlike the other waits in this file, which use
        // awaitThat's default.
        awaitThat("the error", 30_000) { shownDialogMessage() != null }
        // The failed connection is reported with the no-network message.
        assertEquals(activity.getString(R.string.error_no_network), shownDialogMessage())
        port.close()
    }

    @Test
    fun withNoHomeserverSetTheSplashSaysNoneWasFound() {
        // No homeserver is selected, so the activity opens on its splash step.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val splash = activity.supportFragmentManager.fragments.last() as FtueAuthSplashFragment
        ((splash as VectorBaseFragment<*>).views as LoginBinding).loginButton.performClick()
        // Pressing the splash's login button with no homeserver set ends in a dialog, and the wait
        // lasts until it shows.
        awaitThat("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Reads the dialog's standard message view, and !! fails the test if the dialog has none.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(activity.getString(R.string.login_error_homeserver_not_found), message)
    }
}
