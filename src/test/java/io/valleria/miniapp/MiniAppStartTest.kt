/*
 * Runs the real MainApplication against a chat homeserver and an open-platform server, both
 * started once for the class, with system properties pointing the app and TLS at them. The test
 * starts with no session, where a launch fails with a toast, then registers a user and signs in to
 * the platform. After that it checks that mini apps open with that user's id in their URL, both
 * from a launch call and from a screen started with a miniappx_link extra, before and after
 * sign-in. The private helpers pump the main looper while they wait.
 */
package io.valleria.miniapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import io.miniapp.openplatform.server.Bot
import io.miniapp.openplatform.server.MiniApp
import io.miniapp.openplatform.server.OpenPlatformServer
import io.valleria.MainApplication
import io.valleria.chat.api.MatrixDefaults
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.testserver.TestHomeserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app sets the open platform up when it starts, and signs in to it with the session's id token. */
@RunWith(RobolectricTestRunner::class)
class MiniAppStartTest {

    @Test
    fun theStartedAppOpensMiniAppsAsTheSignedInUser() {
        // The platform server was created in startServers but only serves from here on.
        platform.start()
        // Clears mini apps that other tests in the process left open in the platform service.
        closeMiniAppsLeftOpen()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Launches an app by id from the main dispatcher and waits for the result, which is null
        // when the launch fails.
        fun launch(id: String) = await(CoroutineScope(Dispatchers.Main).async {
            MiniAppManager.launchWebApp(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity).miniAppId(id).build())
        })

        // Nobody is signed in: there is no id token, and the user is told.
        assertNull(launch("app-1"))
        assertEquals("No id token to sign in with", ShadowToast.getTextOfLatestToast())

        // Registers a user on the homeserver, then hands the session to the app's client and
        // active-session holders.
        val session = register("alice", app)
        app.matrixClientHolder.onSessionAuthenticated(session)
        app.activeSessionHolder.setActiveSession(session)
        // A screen opened with a mini-app link before the platform's sign-in opens it once the user is signed in.
        val before = ShadowDialog.getLatestDialog()
        Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("miniappx_link", "app-2")).setup()
        // Lets the link screen's startup run for 400 ms while the platform is still signed out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(activity) }))
        // The link's app opens only after signIn succeeds, which shows up as a new dialog.
        awaitThat { ShadowDialog.getLatestDialog() !== before }
        // The page URL's query carries the app's id and the user's percent-encoded id.
        assertTrue(loadedUrl(ShadowDialog.getLatestDialog().window!!.decorView.findWebView()!!)
            .startsWith("https://games.example/?app_id=app-2&user_id=%40alice%3Alocalhost"))

        val page = launch("app-1") as DefaultWebViewFragment
        // A launch by id after sign-in opens the shop page with the same user in its URL.
        assertTrue(loadedUrl(page.webViewHolder.webView!!).startsWith("https://shop.example/?app_id=app-1&user_id=%40alice%3Alocalhost"))

        // Once signed in, a screen opened with a mini-app link opens it at once.
        val first = ShadowDialog.getLatestDialog()
        Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("miniappx_link", "app-2")).setup()
        awaitThat { ShadowDialog.getLatestDialog() !== first }
        val webView = ShadowDialog.getLatestDialog().window!!.decorView.findWebView()!!
        assertTrue(loadedUrl(webView).startsWith("https://games.example/?app_id=app-2&user_id=%40alice%3Alocalhost"))
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null when there
     * is none.
     */
    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }

    /**
     * Waits until the shadow WebView records a loaded URL, then returns it.
     */
    private fun loadedUrl(webView: WebView): String {
        awaitThat { shadowOf(webView).lastLoadedUrl != null }
        return shadowOf(webView).lastLoadedUrl
    }

    /**
     * Registration answers FlowResponse while stages remain. Each round accepts the terms when
     * they are among the missing stages and otherwise completes a dummy stage. The loop ends at
     * Success, whose session is opened; any other final result fails the cast.
     */
    private fun register(name: String, app: MainApplication) = runBlocking {
        val auth = app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(homeserver.baseUrl)))
        val wizard = auth.getRegistrationWizard()
        var result = wizard.createAccount(name, "correct horse", "Phone")
        while (result is RegistrationResult.FlowResponse) {
            result = if (result.flowResult.missingStages.any { it is Stage.Terms }) wizard.acceptTerms() else wizard.dummy()
        }
        (result as RegistrationResult.Success).session.also { it.open() }
    }

    /**
     * getCompleted rethrows the exception of a deferred that failed, so a launch that throws fails
     * the test here.
     */
    private fun <T> await(deferred: kotlinx.coroutines.Deferred<T>): T {
        awaitThat { deferred.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return deferred.getCompleted()
    }

    /**
     * Pumps the main looper in 20 ms steps, sleeping briefly between them so other threads can
     * progress, and fails once 20 s have passed.
     */
    private fun awaitThat(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    companion object {
        /**
         * Class-wide servers, shared by every test in the class and set up before the app is
         * created.
         */
        private lateinit var platform: OpenPlatformServer
        private lateinit var homeserver: TestHomeserver

        /** The servers run, and the settings point at them, before the app starts. */
        @BeforeClass @JvmStatic
        fun startServers() {
            homeserver = TestHomeserver().start()
            // It takes its port now and serves from the test on, once the test's TLS provider is in.
            platform = OpenPlatformServer()
            // The JVM's default TLS trust store is pointed at the platform's PKCS12 store, so its
            // certificate is accepted.
            System.setProperty("javax.net.ssl.trustStore", platform.trustStore.path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            // The app reads its platform host and homeserver URL from these properties, so they
            // must be set before the app starts.
            System.setProperty(MiniAppManager.API_HOST_PROPERTY, platform.baseUrl)
            System.setProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY, homeserver.baseUrl)
            // The platform checks an id token by looking it up in the homeserver's state, holding
            // that state's lock while it reads.
            platform.trustVerifier(homeserver.baseUrl) { token -> synchronized(homeserver.state.lock) { homeserver.state.app.idTokens[token] } }
            // One bot owns both apps; their URLs are the page origins that the test's URL checks
            // begin with.
            val bot = platform.addBot(Bot("bot-1", "Shop bot", "shopbot", "@shopbot:localhost"))
            platform.addMiniApp(MiniApp("app-1", "shop", "Shop", "https://shop.example/", bot))
            platform.addMiniApp(MiniApp("app-2", "games", "Games", "https://games.example/", bot))
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            System.clearProperty(MiniAppManager.API_HOST_PROPERTY)
            System.clearProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY)
            platform.close()
            homeserver.close()
        }
    }
}
