/*
 * Drives the legacy sign-in host, LoginActivity, under Robolectric against the test homeserver
 * that SettingsHarness runs in process. It covers the splash, the homeserver choice, password
 * sign-in, sign-up with terms or a captcha, and password reset by mail. Each test builds the
 * activity and walks its fragment steps with awaitStep and click. Server data is seeded or read
 * through the shared state under state.lock. A flow counts as finished when awaitStart sees the
 * activity finishing after it started MainActivity. The active session's user id is then compared
 * with the account that was seeded or created.
 */
package io.valleria.app.features.login

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoginBinding
import app.binding.WebViewBinding
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.MainActivity
import io.valleria.app.features.login.terms.LoginTermsFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.shownDialogMessage
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.testserver.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LegacyLoginTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own harness, server and app
     * state, and tearDown closes it.
     */
    private val harness = SettingsHarness()
    /**
     * The getters read through the harness every time, so they always refer to its current server
     * and app.
     */
    private val state get() = harness.server.state
    private val app get() = harness.app

    @After
    fun tearDown() = harness.close()

    /**
     * Writes the user straight into the server state under its lock and returns the full id from
     * state.userId. With an email, a threepid map of medium "email" is added, which the
     * reset-by-mail flow needs to find the account.
     */
    private fun account(localpart: String, password: String, email: String? = null): String = synchronized(state.lock) {
        val userId = state.userId(localpart)
        state.users[userId] = User(userId, password).apply {
            email?.let { threepids += mutableMapOf<String, Any?>("medium" to "email", "address" to it) }
        }
        userId
    }

    /**
     * Polls until the container holds an F whose view exists, then returns it. Waiting for the
     * view keeps callers from touching bindings before the fragment has inflated them. Reified F
     * gives both the is-check and the label for awaitThat.
     */
    private inline fun <reified F : Fragment> LoginActivity.awaitStep(): F {
        awaitThat(F::class.java.simpleName) {
            val current = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            current is F && current.view != null
        }
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer) as F
    }

    /**
     * Works only for fragments built on VectorBaseFragment whose binding is the shared auth form;
     * for any other fragment the cast throws ClassCastException.
     */
    private val Fragment.form get() = (this as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding

    /** Clicks [button] once the debounce of the step's previous click has passed. */
    private fun click(button: android.view.View) {
        // idleFor also runs whatever the main looper has pending, so the previous step's work is
        // done before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
    }

    /** The splash that the legacy host opens on; its Get started goes on to the choice of homeserver. */
    private fun LoginActivity.getStarted(): FragmentFtueAuthFormBinding {
        click((awaitStep<LoginSplashFragment>().views as LoginBinding).loginButton)
        return awaitStep<LoginServerSelectionFragment>().form
    }

    /** The legacy host, its homeserver chosen by the user's typing, on the sign-in or sign-up form. */
    private fun openForm(signUp: Boolean): Pair<LoginActivity, FragmentFtueAuthFormBinding> {
        // setup() takes the activity through create, start and resume before the first step is
        // read.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val server = activity.getStarted()
        server.firstInput.setText(harness.server.baseUrl)
        click(server.submit)
        val selection = activity.awaitStep<LoginSignUpSignInSelectionFragment>().form
        // On the sign-up/sign-in choice, submit leads to sign-up and secondaryAction leads to
        // sign-in.
        click(if (signUp) selection.submit else selection.secondaryAction)
        return activity to activity.awaitStep<LoginFragment>().form
    }

    private fun LoginActivity.awaitStart() {
        // Once the host is finishing, the next started activity must be MainActivity; if nothing
        // was started, the null class name fails the assertion.
        awaitThat("the start") { isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity?.component?.className)
    }

    @Test
    fun splashGoesOnToTheServerSelectionAndBack() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val splash = activity.awaitStep<LoginSplashFragment>().views as LoginBinding
        assertEquals(activity.getString(R.string.login_splash_title), splash.titleText.text.toString())
        assertEquals(activity.getString(R.string.login_splash_submit), splash.loginButton.text.toString())
        // The splash shows only Get started; its sign-up button stays hidden.
        assertFalse(splash.signUpButton.isShown)

        // Get started opens the choice of homeserver; going back returns to the splash, which starts again.
        activity.getStarted()
        // Back from the homeserver choice pops to the splash. Calling getStarted again proves the
        // splash still works, and merely browsing the steps creates no session.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitStep<LoginSplashFragment>()
        activity.getStarted()
        assertFalse(app.activeSessionHolder.hasActiveSession())
    }

    @Test
    fun signInWithPasswordOnTheTypedHomeserver() {
        val userId = account("alice", "alice secret")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // An address that is no homeserver gets the step's own answer under the field.
        val server = activity.getStarted()
        server.firstInput.setText("not a server")
        click(server.submit)
        // The error is set on the same step, without waiting, so the user stays on the homeserver
        // choice.
        assertEquals(activity.getString(R.string.login_error_homeserver_not_found), server.firstInputLayout.error)

        server.firstInput.setText(harness.server.baseUrl)
        click(server.submit)
        // secondaryAction on the choice step picks sign-in.
        click(activity.awaitStep<LoginSignUpSignInSelectionFragment>().form.secondaryAction)
        val form = activity.awaitStep<LoginFragment>().form

        // Empty fields are refused before anything is sent; a wrong password gets the refusal under its field.
        click(form.submit)
        // With both fields empty, the first error is the username's, so the empty check runs
        // before any request.
        assertEquals(activity.getString(R.string.error_empty_field_choose_user_name), form.firstInputLayout.error)
        form.firstInput.setText("alice")
        form.secondInput.setText("wrong")
        click(form.submit)
        // The refusal arrives after a server round trip, so the test polls for it before comparing
        // the text.
        awaitThat("the refusal") { form.secondInputLayout.error != null }
        assertEquals(activity.getString(R.string.auth_invalid_login_param), form.secondInputLayout.error)
        assertFalse(app.activeSessionHolder.hasActiveSession())

        form.secondInput.setText("alice secret")
        click(form.submit)
        activity.awaitStart()
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
        // The wallet asks the app who is signed in.
        assertEquals(userId, app.currentUserId())
    }

    @Test
    fun signUpAcceptsTheTermsAndOpensTheNewAccount() {
        // Two policies on the server; the terms step must then list exactly two rows.
        synchronized(state.lock) { state.termsPolicies = mapOf("privacy_policy" to "Privacy Policy", "terms_of_service" to "Terms of Service") }
        val (activity, form) = openForm(signUp = true)
        form.firstInput.setText("carol")
        form.secondInput.setText("carol secret")
        click(form.submit)

        // The homeserver's terms: going on waits for every policy to be accepted.
        val terms = activity.awaitStep<LoginTermsFragment>()
        val list = terms.requireView().requireViewById<RecyclerView>(R.id.loginTermsPolicyList)
        val accept = terms.requireView().requireViewById<android.widget.Button>(R.id.loginTermsSubmit)
        // The list fills asynchronously; its two rows match the two configured policies.
        awaitThat("the policies") { list.childCount == 2 }
        assertFalse(accept.isEnabled)
        list.getChildAt(0).requireViewById<CheckBox>(R.id.checkbox).performClick()
        // Accept stays disabled while any policy is unticked, and is enabled only after the second
        // box is ticked.
        assertFalse(accept.isEnabled)
        list.getChildAt(1).requireViewById<CheckBox>(R.id.checkbox).performClick()
        assertTrue(accept.isEnabled)
        click(accept)

        activity.awaitStart()
        val userId = state.userId("carol")
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
        // The password the server stored for the new user is the one typed on the form.
        assertEquals("carol secret", state.users.getValue(userId).password)
    }

    @Test
    fun signUpPassesTheHomeserversCaptcha() {
        // One registration flow with a single recaptcha stage, so sign-up cannot finish without
        // the captcha.
        synchronized(state.lock) { state.registrationFlows = listOf(listOf("m.login.recaptcha")) }
        val (activity, form) = openForm(signUp = true)
        form.firstInput.setText("erin")
        form.secondInput.setText("erin secret")
        click(form.submit)

        // The captcha stage shows the puzzle of the homeserver's own site key.
        val page = (activity.awaitStep<LoginCaptchaFragment>().views as WebViewBinding).root
        // The HTML loaded into the WebView must embed the server's public key.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains(state.captcha.publicKey))
        // Plays the page's script bridge: the client receives a "js:" URL whose URL-encoded JSON
        // carries the verifyCallback action and the token, as the page sends on success.
        fun answer(token: String) = shadowOf(page).webViewClient.shouldOverrideUrlLoading(page,
            "js:" + URLEncoder.encode("""{"action":"verifyCallback","response":"$token"}""", "UTF-8"))

        // An answer the provider never gave is refused with the server's word, and no account is made.
        answer("made-up")
        awaitThat("the refusal shown") { shownDialogMessage() == "Captcha failed" }
        // No user id starting with "@erin:" exists, so the refused captcha created no account.
        assertTrue(synchronized(state.lock) { state.users.keys.none { it.startsWith("@erin:") } })

        // solve() yields a token the server's captcha accepts, so registration goes through.
        answer(synchronized(state.lock) { state.captcha.solve() })
        activity.awaitStart()
        assertEquals(state.userId("erin"), app.activeSessionHolder.getActiveSession().myUserId)
    }

    @Test
    fun resetPasswordByMailThenSignInWithTheNewOne() {
        // The email gives the account the threepid that the reset form asks for.
        val userId = account("dave", "old secret", email = "dave@example.org")
        val (activity, form) = openForm(signUp = false)
        // secondaryAction on the sign-in form opens the reset step.
        click(form.secondaryAction)

        val reset = activity.awaitStep<LoginResetPasswordFragment>().form
        reset.firstInput.setText("dave")
        click(reset.submit)
        // "dave" is no email address and the password is empty, so one submit sets both field
        // errors at once.
        assertEquals(activity.getString(R.string.login_error_invalid_email), reset.firstInputLayout.error)
        assertEquals(activity.getString(R.string.error_empty_field_your_password), reset.secondInputLayout.error)
        reset.firstInput.setText("dave@example.org")
        reset.secondInput.setText("new secret")
        click(reset.submit)

        val confirmation = activity.awaitStep<LoginResetPasswordMailConfirmationFragment>().form
        assertTrue(confirmation.message.text.contains("dave@example.org"))
        // The user follows the mailed link.
        synchronized(state.lock) { state.validations.values.last { it.address == "dave@example.org" }.validated = true }
        click(confirmation.submit)

        click(activity.awaitStep<LoginResetPasswordSuccessFragment>().form.submit)
        // By the time the success step has been submitted, the server already holds the new
        // password.
        assertEquals("new secret", state.users.getValue(userId).password)
        val signIn = activity.awaitStep<LoginFragment>().form
        signIn.firstInput.setText("dave")
        signIn.secondInput.setText("new secret")
        click(signIn.submit)
        activity.awaitStart()
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
        // The sign-in with the new password left no error under the password field.
        assertNull(signIn.secondInputLayout.error)
    }
}
