/*
 * Walks through a forgotten-password reset in the onboarding activity under Robolectric, against a
 * test homeserver seeded with one account. Starting from the sign-in step, the reset step first
 * refuses a malformed address locally and an unknown one through the homeserver. It then sends a
 * mail to the account's address. Following the mailed link is done by flagging the server's
 * validation, after which the new password is entered and the flow returns to sign-in. Finally the
 * server state is read for the new password and the removed devices.
 */
package io.valleria.app.features.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEntryFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordMailConfirmationFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordSuccessFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.shownDialogMessage
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.testserver.Device
import io.valleria.testserver.User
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
class ResetPasswordTest {
    private val harness = SettingsHarness()
    private val state get() = harness.server.state

    @After
    fun tearDown() = harness.close()

    /**
     * Waits for an F with a created view, then returns its form binding for the steps to fill.
     */
    private inline fun <reified F : Fragment> OnboardingActivity.awaitStep(): FragmentFtueAuthFormBinding {
        awaitThat(F::class.java.simpleName) { (supportFragmentManager.fragments.lastOrNull() as? F)?.view != null }
        return (supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
    }

    private fun click(button: android.view.View) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
    }

    @Test
    fun forgottenPasswordIsResetThroughTheMailedLink() {
        val userId = synchronized(state.lock) {
            // Seeds ivan with an old password, an email identifier for the reset to find and one
            // device, so the sign-out of other sessions can be checked.
            state.userId("ivan").also { state.users[it] = User(it, "old secret").apply { threepids += mutableMapOf<String, Any?>("medium" to "email", "address" to "ivan@example.org"); devices["PHONE"] = Device("PHONE", "Phone") } }
        }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn))
        // The sign-in step's secondary action leads to the reset step awaited next.
        click(activity.awaitStep<FtueAuthLoginFragment>().secondaryAction)

        // Not an address, then an address that no account holds: the step's and the homeserver's answers.
        val reset = activity.awaitStep<FtueAuthResetPasswordFragment>()
        reset.firstInput.setText("ivan")
        click(reset.submit)
        // Checked straight after the click, so this value is refused by the step itself.
        assertEquals(activity.getString(R.string.login_error_invalid_email), reset.firstInputLayout.error)
        reset.firstInput.setText("nobody@example.org")
        click(reset.submit)
        awaitThat("the refusal") { shownDialogMessage() != null }
        assertEquals("Third-party identifier not found", shownDialogMessage())
        // The showing dialog is dismissed so that later dialog checks are not answered by this
        // one.
        ShadowDialog.getShownDialogs().last { it.isShowing }.dismiss()
        assertTrue(synchronized(state.lock) { state.outbox.none { it.address == "nobody@example.org" } })

        reset.firstInput.setText("ivan@example.org")
        click(reset.submit)
        val confirmation = activity.awaitStep<FtueAuthResetPasswordMailConfirmationFragment>()
        assertTrue(confirmation.message.text.contains("ivan@example.org"))
        // Sent again, the mail comes once more and this step stays, not stacked a second time.
        val steps = activity.supportFragmentManager.backStackEntryCount
        click(confirmation.secondaryAction)
        awaitThat("the mail sent again") { synchronized(state.lock) { state.outbox.count { it.address == "ivan@example.org" } } == 2 }
        // The resend is complete only when the view model stops loading. The looper then runs for
        // a second so that any fragment change would already have happened.
        awaitThat("the wait to end") { com.airbnb.mvrx.withState(viewModel) { !it.isLoading } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(steps, activity.supportFragmentManager.backStackEntryCount)
        // The user follows the mailed link.
        synchronized(state.lock) { state.validations.values.last { it.address == "ivan@example.org" }.validated = true }
        // With the link followed, the confirmation step's submit moves on to entering the new
        // password.
        click(confirmation.submit)

        val entry = activity.awaitStep<FtueAuthResetPasswordEntryFragment>()
        click(entry.submit)
        // An empty password is refused on the second field before any request is made.
        assertEquals(activity.getString(R.string.error_empty_field_choose_password), entry.secondInputLayout.error)
        entry.secondInput.setText("new secret")
        click(entry.submit)

        // Success, then back to the sign-in form.
        click(activity.awaitStep<FtueAuthResetPasswordSuccessFragment>().submit)
        activity.awaitStep<FtueAuthLoginFragment>()
        assertEquals("new secret", synchronized(state.lock) { state.users.getValue(userId).password })
        // The account's other sessions are signed out with the reset.
        assertTrue(synchronized(state.lock) { state.users.getValue(userId).devices.isEmpty() })
    }
}
