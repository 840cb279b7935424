/*
 * Runs sign-up on a homeserver that demands a captcha, and checks two outcomes: a wrong answer is
 * refused with the server's own message and creates no account, while the right answer creates the
 * account and opens a session for it. The test sends actions straight to the onboarding view model
 * to pick the homeserver and the sign-up mode. It then fills the form and answers the captcha page
 * the way the page's script would, through the WebView client. Server state is read and changed
 * only inside `synchronized(state.lock)`. The harness is closed after each test.
 */
package io.valleria.app.features.onboarding

import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.binding.WebViewBinding
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment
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
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CaptchaSignUpTest {
    /**
     * Supplies the server and the app this test uses; `tearDown` closes it after each test.
     */
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Waits until the top fragment is the captcha fragment with its view created, then returns the
     * root of its `WebViewBinding`; the cast only holds while that fragment is on top.
     */
    private fun OnboardingActivity.awaitCaptcha(): WebView {
        awaitThat("the captcha step") { (supportFragmentManager.fragments.lastOrNull() as? FtueAuthCaptchaFragment)?.view != null }
        return ((supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as WebViewBinding).root
    }

    /** What the captcha page hands back once the user has answered the puzzle. */
    private fun WebView.answer(token: String) {
        // The token goes into the JSON unescaped, so it must contain no quote or backslash.
        val json = """{"action":"verifyCallback","response":"$token"}"""
        // The JSON is URL-encoded behind a "js:" prefix and given straight to the client's
        // `shouldOverrideUrlLoading`, which is where the page's answers arrive.
        shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, "js:" + URLEncoder.encode(json, "UTF-8"))
    }

    /**
     * The message of the dialog on screen, compared below with the server's error text.
     */
    private fun errorShown() = shownDialogMessage()

    @Test
    fun signUpPassesTheHomeserversCaptcha() {
        val state = harness.server.state
        // Registration has one flow whose only stage is `m.login.recaptcha`, so submitting the
        // form has to pass through the captcha page.
        synchronized(state.lock) { state.registrationFlows = listOf(listOf("m.login.recaptcha")) }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The Mavericks view model is stored under its class name; fetching it lets the test send
        // onboarding actions directly.
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        // The upstream URL is set only after the server has answered, so the sign mode changes
        // after the homeserver is known.
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignUp))
        awaitThat("the sign-up form") { (activity.supportFragmentManager.fragments.lastOrNull() as? FtueAuthCombinedRegisterFragment)?.view != null }
        val register = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
        register.firstInput.setText("grace")
        register.secondInput.setText("grace secret")
        // One second of looper time lets delayed main-thread work run before the submit click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        register.submit.performClick()

        // The page shows the puzzle of the homeserver's own site key.
        val page = activity.awaitCaptcha()
        // The page is loaded with `loadDataWithBaseURL`, and its HTML must contain this server's
        // captcha public key.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains(state.captcha.publicKey))

        // An answer the provider never gave is refused with the server's word, and no account is made.
        page.answer("made-up")
        awaitThat("the refusal shown") { errorShown() == "Captcha failed" }
        // After the refusal, no user id on the server may start with "@grace:".
        assertTrue(synchronized(state.lock) { state.users.keys.none { it.startsWith("@grace:") } })

        page.answer(synchronized(state.lock) { state.captcha.solve() })
        awaitThat("the account created") { activity.supportFragmentManager.fragments.lastOrNull() is FtueAuthAccountCreatedFragment }
        // `single` fails if no account or more than one account was made for grace.
        val userId = synchronized(state.lock) { state.users.keys.single { it.startsWith("@grace:") } }
        assertEquals(userId, harness.app.activeSessionHolder.getActiveSession().myUserId)
    }
}
