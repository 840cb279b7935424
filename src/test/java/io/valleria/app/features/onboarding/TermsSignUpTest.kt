/*
 * Drives sign-up through OnboardingActivity against the server of a SettingsHarness. openSignUp
 * selects the harness's homeserver and waits for it to resolve, then switches to sign-up.
 * submitRegisterForm fills and submits the register form, and awaitTerms waits for the terms step.
 * One test makes the server require a terms stage before a dummy stage and checks that the accept
 * button is enabled only while every policy is ticked, and that backing out makes no account. The
 * other checks the client-side empty-field errors and the server's refusal of a taken name.
 */
package io.valleria.app.features.onboarding

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.core.platform.VectorBaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TermsSignUpTest {
    /**
     * Owns the test server and app state for one test, and is closed after it.
     */
    private val harness = SettingsHarness()

    /**
     * Closes the harness so the next test gets a fresh server and app state.
     */
    @After
    fun tearDown() = harness.close()

    /**
     * Lets the main looper run a second of delayed work, such as debounced input handling, before
     * the next tap.
     */
    private fun afterDebounce() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The defaults give a valid name and password. The form is looked up again on each call,
     * because going back and resubmitting can show a new fragment.
     */
    private fun OnboardingActivity.submitRegisterForm(name: String = "hana", password: String = "hana secret"): FragmentFtueAuthFormBinding {
        awaitThat("the sign-up form") { (supportFragmentManager.fragments.lastOrNull() as? FtueAuthCombinedRegisterFragment)?.view != null }
        val register = (supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
        register.firstInput.setText(name)
        register.secondInput.setText(password)
        // Without this the typed text may not have reached the form's state when submit is tapped.
        afterDebounce()
        register.submit.performClick()
        // Returned so that callers can read the field errors the submit produced.
        return register
    }

    private fun openSignUp(): OnboardingActivity {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Mavericks keeps the view model in a wrapper stored under the class name, so unwrapping
        // it gives the instance that the activity's fragments use.
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        // The sign mode is sent only once the homeserver has resolved, so the sign-up flow is
        // asked of the selected server.
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignUp))
        return activity
    }

    private fun OnboardingActivity.awaitTerms(): FtueAuthTermsFragment {
        // Waits for the view as well as the fragment, since the policy list and buttons are read
        // from it.
        awaitThat("the terms step") { (supportFragmentManager.fragments.lastOrNull() as? FtueAuthTermsFragment)?.view != null }
        return supportFragmentManager.fragments.last() as FtueAuthTermsFragment
    }

    @Test
    fun signUpShowsTheHomeserversPoliciesAndGoesOnOnceAllAreAccepted() {
        val state = harness.server.state
        synchronized(state.lock) {
            // A single registration flow: terms first, then the dummy stage that completes the
            // account.
            state.registrationFlows = listOf(listOf("m.login.terms", "m.login.dummy"))
            // The first entry, "Privacy Policy", is expected in the first row of the list below.
            state.termsPolicies = mapOf("privacy_policy" to "Privacy Policy", "terms_of_service" to "Terms of Service")
        }
        val activity = openSignUp()
        activity.submitRegisterForm()

        // The policies the homeserver names; going back declines them and makes no account.
        var terms = activity.awaitTerms()
        var list = terms.requireView().requireViewById<RecyclerView>(R.id.loginTermsPolicyList)
        // One row for each of the two policies.
        awaitThat("the policies") { list.childCount == 2 }
        assertEquals("Privacy Policy", list.getChildAt(0).requireViewById<TextView>(R.id.title).text.toString())
        // With nothing ticked, the accept button starts disabled.
        assertFalse(terms.requireView().requireViewById<Button>(R.id.loginTermsSubmit).isEnabled)
        // Going back from the terms step returns to the register form, which is submitted again.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.submitRegisterForm()

        terms = activity.awaitTerms()
        list = terms.requireView().requireViewById(R.id.loginTermsPolicyList)
        awaitThat("the policies") { list.childCount == 2 }
        // Declining by going back created no account whose id starts with "@hana:".
        assertTrue(synchronized(state.lock) { state.users.keys.none { it.startsWith("@hana:") } })
        // Ticks the first policy, Privacy Policy.
        list.getChildAt(0).requireViewById<CheckBox>(R.id.checkbox).performClick()
        val accept = terms.requireView().requireViewById<Button>(R.id.loginTermsSubmit)
        // One of the two accepted is not enough.
        assertFalse(accept.isEnabled)
        // With the second policy also ticked, both are accepted and the button enables.
        list.getChildAt(1).requireViewById<CheckBox>(R.id.checkbox).performClick()
        assertTrue(accept.isEnabled)
        // Unticked again, the policy is no longer accepted.
        list.getChildAt(0).requireViewById<CheckBox>(R.id.checkbox).performClick()
        assertFalse(accept.isEnabled)
        list.getChildAt(0).requireViewById<CheckBox>(R.id.checkbox).performClick()
        assertTrue(accept.isEnabled)
        // The debounce passes before accepting, as it does for the form.
        afterDebounce()
        accept.performClick()

        // Completing the terms and dummy stages creates the account and shows the account-created
        // screen.
        awaitThat("the account created") { activity.supportFragmentManager.fragments.lastOrNull() is FtueAuthAccountCreatedFragment }
        // The new session is hana's, on the harness's server.
        assertEquals(state.userId("hana"), harness.app.activeSessionHolder.getActiveSession().myUserId)
    }

    @Test
    fun signUpFormRefusesEmptyFieldsAndATakenName() {
        // Signing hana in first makes her name already taken on the server.
        harness.signIn("hana")
        val activity = openSignUp()
        // Empty fields are refused in the form itself, before any request, with one error for each
        // field.
        val register = activity.submitRegisterForm(name = "", password = "")
        assertEquals(activity.getString(R.string.error_empty_field_choose_user_name), register.firstInputLayout.error)
        assertEquals(activity.getString(R.string.error_empty_field_choose_password), register.secondInputLayout.error)

        // The default name "hana" is now taken, so this submit reaches the server and is refused.
        activity.submitRegisterForm()
        // The refusal arrives asynchronously from the server, so the test waits for it.
        awaitThat("the refusal") { register.firstInputLayout.error != null }
        // The server's own message is shown as-is under the name field.
        assertEquals("User ID already taken.", register.firstInputLayout.error)
        // The refusal keeps the user on the register form.
        assertTrue(activity.supportFragmentManager.fragments.last() is FtueAuthCombinedRegisterFragment)
    }
}
