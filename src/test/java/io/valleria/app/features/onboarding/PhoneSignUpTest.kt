/*
 * Signs up with a phone number as the only registration stage, driving the onboarding activity
 * under Robolectric. Here awaitStep returns the form binding of the awaited screen directly, and
 * submitAfterDebounce idles the main looper for a second before each submit. The entry step
 * refuses the number twice before a valid one reaches the confirmation step. There the code the
 * test homeserver put in its outbox is read back and typed in.
 */
package io.valleria.app.features.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneConfirmationFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.core.platform.VectorBaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneSignUpTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Returns the binding rather than the fragment, since every step used here is read only
     * through its form.
     */
    private inline fun <reified F : Fragment> OnboardingActivity.awaitStep(): FragmentFtueAuthFormBinding {
        awaitThat(F::class.java.simpleName) { supportFragmentManager.fragments.lastOrNull() is F && supportFragmentManager.fragments.last().view != null }
        return (supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
    }

    private fun FragmentFtueAuthFormBinding.submitAfterDebounce() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        submit.performClick()
    }

    @Test
    fun signUpWithAPhoneNumberValidatedByTheTextedCode() {
        val state = harness.server.state
        // A single flow with only the phone stage, so the phone entry step follows the register
        // form.
        synchronized(state.lock) { state.registrationFlows = listOf(listOf("m.login.msisdn")) }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignUp))

        val register = activity.awaitStep<FtueAuthCombinedRegisterFragment>()
        register.firstInput.setText("frank")
        register.secondInput.setText("frank secret")
        register.submitAfterDebounce()

        // The number must be given in international form, and be a real number.
        val phone = activity.awaitStep<FtueAuthPhoneEntryFragment>()
        // The number has no leading +, so the step asks for the international form.
        phone.firstInput.setText("0612345678")
        phone.submitAfterDebounce()
        assertEquals("Start the number with + and its country code", phone.firstInputLayout.error)
        // This one has the + but is refused as not a valid number.
        phone.firstInput.setText("+33 1234")
        phone.submitAfterDebounce()
        assertEquals("This does not look like a valid phone number", phone.firstInputLayout.error)
        phone.firstInput.setText("+33 6 12 34 56 78")
        phone.submitAfterDebounce()

        val confirm = activity.awaitStep<FtueAuthPhoneConfirmationFragment>()
        // The title holds the number's digits run together, without the spaces that were typed.
        assertTrue(confirm.title.text.toString().startsWith("Enter the code sent to") && confirm.title.text.contains("33612345678"))
        val texted = synchronized(state.lock) { state.outbox.single { it.medium == "msisdn" } }
        assertTrue(texted.address.endsWith("33612345678"))
        // Picks 000000 unless that happens to be the texted code, and 111111 otherwise, so the
        // first try is always wrong.
        confirm.firstInput.setText("000000".takeIf { it != texted.token } ?: "111111")
        confirm.submitAfterDebounce()
        // The refusal comes from the homeserver, so it is awaited rather than checked at once.
        awaitThat("the wrong code refused") { confirm.firstInputLayout.error != null }
        confirm.firstInput.setText(texted.token)
        confirm.submitAfterDebounce()

        activity.awaitStep<FtueAuthAccountCreatedFragment>()
        // single also proves that exactly one account was made for frank.
        val user = synchronized(state.lock) { state.users.values.single { it.userId.startsWith("@frank:") } }
        assertTrue(user.threepids.toString().contains("33612345678"))
        assertEquals(user.userId, harness.app.activeSessionHolder.getActiveSession().myUserId)
    }
}
