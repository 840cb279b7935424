/*
 * Signs two accounts in through the onboarding screen, the first with the labs client-info
 * recording setting off and the second with it on. It then checks that only the second device's
 * client information lands in the server's account data. signIn drives the onboarding view model
 * and the login form as a user would, then returns the user id with the active session's device
 * id. clientInfo looks up the account-data entry keyed by MATRIX_CLIENT_INFO_KEY_PREFIX plus that
 * device id.
 */
package io.valleria.app.core.session

import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.core.session.clientinfo.MATRIX_CLIENT_INFO_KEY_PREFIX
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingActivity
import io.valleria.app.features.onboarding.OnboardingViewModel
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.core.settings.VectorPreferences
import io.valleria.testserver.User
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigureAndStartSessionTest {
    private val harness = SettingsHarness()
    private val state = harness.server.state

    @After
    fun tearDown() = harness.close()

    /** Signs [name] in with its password from the sign-in screen; the device id of the session started. */
    private fun signIn(name: String): Pair<String, String> {
        // Registers the user on the server with the same password the form types below, under the
        // state's lock because the server reads these maps too.
        val userId = synchronized(state.lock) { state.userId(name).also { state.users[it] = User(it, "$name secret") } }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Mavericks stores the view model inside a MavericksViewModelWrapper keyed by the view
        // model's class name, so it is fetched through the wrapper and unwrapped.
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        // The sign mode is changed only once a homeserver is selected, which this waits for.
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn))
        // The form's views are touched only once the login fragment is the last fragment and its
        // view has been created.
        awaitThat("the sign-in step") { activity.supportFragmentManager.fragments.lastOrNull().let { it is FtueAuthLoginFragment && it.view != null } }
        val form = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
        form.firstInput.setText(name)
        form.secondInput.setText("$name secret")
        form.submit.performClick()
        // The onboarding activity finishing marks the session as started, so the active session is
        // read only after it.
        awaitThat("the start") { activity.isFinishing }
        return userId to harness.app.activeSessionHolder.getActiveSession().deviceId
    }

    /**
     * Returns null when the account has no entry for that device.
     */
    private fun clientInfo(device: Pair<String, String>) = synchronized(state.lock) {
        state.users.getValue(device.first).accountData[MATRIX_CLIENT_INFO_KEY_PREFIX + device.second]?.content
    }

    /**
     * commit writes the setting synchronously, so the sign-in that follows already sees the new
     * value.
     */
    private fun recordClientInfo(on: Boolean) = PreferenceManager.getDefaultSharedPreferences(harness.app).edit()
        .putBoolean(VectorPreferences.SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY, on).commit()

    @Test
    fun aSignInRecordsTheClientInfoOnlyWithTheLabsSwitchOn() {
        recordClientInfo(false)
        val off = signIn("erin")
        recordClientInfo(true)
        val on = signIn("finn")
        awaitThat("the client information recorded") { clientInfo(on) == mapOf("name" to "Valleria", "version" to "1.0.7") }
        // Recorded after the later sign-in, so the earlier one's would have landed by now.
        assertNull(clientInfo(off))
    }
}
