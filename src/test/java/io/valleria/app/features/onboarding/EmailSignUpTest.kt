/*
 * Drives the onboarding activity under Robolectric through sign-up against the test homeserver,
 * then checks that homeserver's state directly. Each test first sets the registration flows under
 * state.lock. It then selects the homeserver through the activity's view model, waits for it to
 * resolve and only then switches to sign-up, so the register step appears. awaitStep waits for
 * each screen, and click advances the main looper before pressing, so the steps are taken in
 * order. Following the mailed link is done by flagging the address's validation as done on the
 * server side.
 */
package io.valleria.app.features.onboarding

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthEmailEntryFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.shownDialogMessage
import io.valleria.core.platform.VectorBaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmailSignUpTest {
    /**
     * Closed after every test by tearDown. state reads the homeserver's state fresh on each
     * access, and the tests hold its lock wherever they touch it.
     */
    private val harness = SettingsHarness()
    private val state get() = harness.server.state

    @After
    fun tearDown() = harness.close()

    /**
     * Waits until the top fragment is an F whose view has been created, so its bindings can be
     * read. A screen still being added, or one without a view, keeps the wait going.
     */
    private inline fun <reified F : Fragment> OnboardingActivity.awaitStep(): F {
        awaitThat(F::class.java.simpleName) { (supportFragmentManager.fragments.lastOrNull() as? F)?.view != null }
        return supportFragmentManager.fragments.last() as F
    }

    /**
     * Each step's layout is read through the shared form binding. A fragment that is not a
     * VectorBaseFragment, or whose views are another binding, fails with a ClassCastException.
     */
    private val Fragment.form get() = (this as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding

    /**
     * Moves the main looper's clock one second ahead and runs what came due before clicking, so
     * posted work has settled and a second has passed since any earlier click.
     */
    private fun click(button: android.view.View) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
    }

    @Test
    fun signUpWithTheAddressConfirmedThroughTheMailedLink() {
        // One flow whose stages are the terms and then the address, so both steps must be done and
        // the address cannot be skipped.
        synchronized(state.lock) { state.registrationFlows = listOf(listOf("m.login.terms", "m.login.email.identity")) }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Fetches the view model Mavericks stored for this activity under the class name instead
        // of creating a new one, so the actions below drive the screens shown.
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        // Sign-up mode is set only once the selected homeserver has an upstream URL.
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignUp))
        val register = activity.awaitStep<FtueAuthCombinedRegisterFragment>().form
        register.firstInput.setText("lena")
        register.secondInput.setText("lena secret")
        click(register.submit)
        val terms = activity.awaitStep<FtueAuthTermsFragment>().requireView()
        val list = terms.requireViewById<RecyclerView>(R.id.loginTermsPolicyList)
        // The list holds one row once the homeserver's single policy is laid out, and its box must
        // be ticked before submitting.
        awaitThat("the policies") { list.childCount == 1 }
        list.getChildAt(0).requireViewById<CheckBox>(R.id.checkbox).performClick()
        click(terms.requireViewById(R.id.loginTermsSubmit))

        val email = activity.awaitStep<FtueAuthEmailEntryFragment>().form
        assertEquals("no skip for a required address", android.view.View.GONE, email.secondaryAction.visibility)
        email.firstInput.setText("lena")
        click(email.submit)
        // The error is checked right after the click with no wait, so "lena" is refused by the
        // step itself.
        assertEquals(activity.getString(R.string.login_error_invalid_email), email.firstInputLayout.error)
        email.firstInput.setText("lena@example.org")
        click(email.submit)

        val waiting = activity.awaitStep<FtueAuthWaitForEmailFragment>().form
        assertTrue(waiting.message.text.contains("lena@example.org"))
        assertTrue(synchronized(state.lock) { state.outbox.any { it.address == "lena@example.org" } })
        // Until the link is followed the polling goes on quietly; then the account is made.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(FtueAuthWaitForEmailFragment.POLL_MILLIS))
        assertTrue(activity.supportFragmentManager.fragments.last() is FtueAuthWaitForEmailFragment)
        // Marks the newest validation for the address as done, as following the link would. last
        // picks the latest one if several exist.
        synchronized(state.lock) { state.validations.values.last { it.address == "lena@example.org" }.validated = true }
        awaitThat("the account created") {
            // Each check moves the looper a second ahead, so the next poll can run and find the
            // address validated.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.supportFragmentManager.fragments.lastOrNull() is FtueAuthAccountCreatedFragment
        }
        assertEquals("no failure told while the link was not followed", null, shownDialogMessage())
        val userId = state.userId("lena")
        assertEquals(userId, harness.app.activeSessionHolder.getActiveSession().myUserId)
        // single also proves that the account holds exactly one third-party identifier.
        assertEquals("lena@example.org", state.users.getValue(userId).threepids.single()["address"])
        assertEquals("lena secret", state.users.getValue(userId).password)
    }

    /** A sign-up on a homeserver that asks for an address alone, up to its address step. */
    private fun signUpToTheAddressStep(name: String, flows: List<List<String>> = listOf(listOf("m.login.email.identity"))): Pair<OnboardingActivity, FragmentFtueAuthFormBinding> {
        // The default flows require only the address, so the address step comes straight after the
        // register form.
        synchronized(state.lock) { state.registrationFlows = flows }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignUp))
        val register = activity.awaitStep<FtueAuthCombinedRegisterFragment>().form
        register.firstInput.setText(name)
        register.secondInput.setText("$name secret")
        click(register.submit)
        return activity to activity.awaitStep<FtueAuthEmailEntryFragment>().form
    }

    @Test
    fun anAddressTheHomeserverDoesNotRequireCanBeSkipped() {
        // Two flows, one needing only the dummy stage, so the address is optional and the skip
        // button shows. Skipping creates the account with no identifier.
        val (activity, email) = signUpToTheAddressStep("tess", listOf(listOf("m.login.dummy"), listOf("m.login.email.identity")))
        assertEquals(android.view.View.VISIBLE, email.secondaryAction.visibility)
        click(email.secondaryAction)
        activity.awaitStep<FtueAuthAccountCreatedFragment>()
        assertTrue(state.users.getValue(state.userId("tess")).threepids.isEmpty())
    }

    @Test
    fun theMailSentAgainKeepsWaitingForItsLink() {
        val (activity, email) = signUpToTheAddressStep("omar")
        email.firstInput.setText("omar@example.org")
        click(email.submit)

        // "Resend": a second mail goes out and the screen still waits for the link, not for a texted code.
        click(activity.awaitStep<FtueAuthWaitForEmailFragment>().form.submit)
        // A count of 2 shows that both the first mail and the resent one went to this address.
        awaitThat("the mail sent again") { synchronized(state.lock) { state.outbox.count { it.address == "omar@example.org" } } == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A second later the screen is still the wait step, not a code entry step.
        assertTrue(activity.supportFragmentManager.fragments.last() is FtueAuthWaitForEmailFragment)
        synchronized(state.lock) { state.validations.values.last { it.address == "omar@example.org" }.validated = true }
        awaitThat("the account created") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.supportFragmentManager.fragments.lastOrNull() is FtueAuthAccountCreatedFragment
        }
    }

    @Test
    fun goingBackWhileTheAddressIsSentStaysOnTheFormGoneBackTo() {
        val (activity, email) = signUpToTheAddressStep("pia")
        email.firstInput.setText("pia@example.org")
        // The homeserver answers only once the user has gone back to the sign-up form.
        synchronized(state.lock) {
            // Both calls run while the test holds state.lock, so any server work that takes the
            // same lock waits until the back press is done.
            click(email.submit)
            activity.onBackPressedDispatcher.onBackPressed()
        }
        // Eight rounds of real sleep and looper time give the delayed answer about two seconds of
        // wall time to arrive and be handled on the main thread.
        repeat(8) {
            Thread.sleep(250)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(activity.supportFragmentManager.fragments.last() is FtueAuthCombinedRegisterFragment)
        // Any loading dialog opened for the request must close, even though the step that sent it
        // is gone.
        awaitThat("the wait to end") { ShadowDialog.getLatestDialog()?.isShowing != true }
    }
}
