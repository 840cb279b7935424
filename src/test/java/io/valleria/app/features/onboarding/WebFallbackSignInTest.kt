/*
 * Covers sign-in through the homeserver's own fallback web page, used when the server offers no
 * login type the app can show natively. signInOnPage acts as the page: it logs in over HTTP, wraps
 * the credentials in an onLogin message and passes it to the WebView's client as a js: URL. The
 * test restricts the server to m.login.token, checks the fallback URL loaded and the onLogin.js
 * script injected on page finish, then signs frank in through the page and expects MainActivity
 * with his session.
 */
package io.valleria.app.features.onboarding

import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.binding.WebViewBinding
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.features.MainActivity
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.testserver.User
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** What the homeserver's fallback page does when the user signs in on it: its request, then its answer handed on by the app's script. */
internal fun WebView.signInOnPage(homeServerUrl: String, user: String, password: String) {
    // The JSON is built by string templating, with user and password inserted as they are.
    val body = """{"type":"m.login.password","identifier":{"type":"m.id.user","user":"$user"},"password":"$password"}"""
    // trimEnd keeps a single slash between the base URL and the path, whether or not the base URL
    // ends in one.
    val request = Request.Builder().url(homeServerUrl.trimEnd('/') + "/_matrix/client/v3/login").post(body.toRequestBody()).build()
    // A blocking call, and use closes the response once its whole body has been read as the
    // credentials JSON.
    val credentials = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    // The credentials are embedded as a raw JSON object, not as a quoted string.
    val answer = """{"action":"onLogin","credentials":$credentials}"""
    // The message is URL-encoded behind a "js:" prefix and offered to shouldOverrideUrlLoading,
    // the route by which the injected script hands the page's answer to the app.
    shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, "js:" + URLEncoder.encode(answer, "UTF-8"))
}

@RunWith(RobolectricTestRunner::class)
class WebFallbackSignInTest {
    /**
     * Owns the test server and app state for this test, and is closed after it.
     */
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun signInOnTheHomeserversOwnPageWhenTheAppCantOfferItsLoginTypes() {
        val state = harness.server.state
        val userId = synchronized(state.lock) {
            // With only token login offered, the app has no native form to show and has to fall
            // back to the web page.
            state.loginTypes = listOf("m.login.token")
            // frank's password is the one signInOnPage sends to the login endpoint.
            state.userId("frank").also { state.users[it] = User(it, "frank secret") }
        }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The onboarding view model, unwrapped from the Mavericks wrapper stored under its class
        // name.
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        // Sign-in mode is sent only after the homeserver has resolved, so the login types come
        // from the selected server.
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn))

        awaitThat("the homeserver's page") { (activity.supportFragmentManager.fragments.lastOrNull() as? FtueAuthWebFragment)?.view != null }
        val page = ((activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as WebViewBinding).root
        // The fallback page lives at the server's static client login path.
        assertEquals(harness.server.baseUrl.trimEnd('/') + "/_matrix/static/client/login/", shadowOf(page).lastLoadedUrl)
        // Loaded, the page gets the app's script, which hands the page's answer on.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        // The script evaluated on page finish must be exactly the app's onLogin.js asset.
        assertEquals(harness.app.assets.open("onLogin.js").reader().readText(), shadowOf(page).lastEvaluatedJavascript)

        page.signInOnPage(harness.server.baseUrl, "frank", "frank secret")
        // A successful onLogin finishes onboarding.
        awaitThat("the start") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The session is the one the page signed in, frank's.
        assertEquals(userId, harness.app.activeSessionHolder.getActiveSession().myUserId)
    }
}
