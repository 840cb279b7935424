/*
 * Runs the app's sign-in with X from a cold start against a test homeserver. The homeserver offers
 * one identity provider with the brand "twitter" and links a Firebase uid to a user, and
 * Firebase's auth server knows a matching account. MainActivity hands off to OnboardingActivity,
 * the login button opens the combined login screen, and each tap on the X button gets a
 * TwitterAuthClient activity result fed back. A cancelled first attempt must show the login-failed
 * toast and open no session. The second attempt must finish onboarding into MainActivity with the
 * linked user's session. The homeserver lives for the whole class, and tearDown signs out of all
 * three sign-in layers between tests.
 */
package io.valleria.app.features.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.core.view.children
import app.binding.LoginBinding
import app.binding.LoginScreenBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.StandInAuthServer
import com.google.firebase.auth.TwitterAuthProvider
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.MainActivity
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.closeAppHomeserver
import io.valleria.app.features.settings.startAppHomeserver
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.testserver.TestHomeserver
import io.valleria.testserver.User
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInWithXTest {
    /**
     * Cast to MainApplication to reach activeSessionHolder, through which every session check in
     * this class goes.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() {
        // The app session, Firebase and Twitter each keep their own signed-in state, so all three
        // are cleared and the next test starts with none of them.
        app.activeSessionHolder.clearActiveSession()
        FirebaseAuth.getInstance().signOut()
        TwitterCore.getInstance().sessionManager.clearActiveSession()
    }

    companion object {
        /**
         * Set in startHomeserver before any test runs, and shared by every test of the class.
         */
        private lateinit var home: TestHomeserver

        /**
         * Runs once, before the first test of the class.
         */
        @BeforeClass @JvmStatic
        fun startHomeserver() { home = startAppHomeserver() }

        /**
         * Runs once, after the last test of the class.
         */
        @AfterClass @JvmStatic
        fun stopHomeserver() = home.closeAppHomeserver()
    }

    /** What X's sign-in page hands back to the activity that opened it. */
    private fun signInPage() = Intent()
        .putExtra(TwitterAuthClient.EXTRA_TOKEN, "x-token")
        .putExtra(TwitterAuthClient.EXTRA_SECRET, "x-secret")
        .putExtra(TwitterAuthClient.EXTRA_USER_ID, 7L)

    @Test
    fun signInWithXFromTheColdStart() {
        // Changes to the homeserver state are made under its lock, the same lock its request
        // handling is given, and the block's value is the user id built inside.
        val userId = synchronized(home.state.lock) {
            // The only provider the homeserver lists, and its brand is what the button looked up
            // by the tag "twitter" further down must match.
            home.state.identityProviders.apply { clear(); add(mapOf("id" to "oidc-twitter", "name" to "X", "brand" to "twitter")) }
            // The password is never used here: xena signs in only through the link from Firebase
            // uid "uid-xena" to her user id.
            home.state.userId("xena").also { home.state.users[it] = User(it, "unused"); home.state.identityLinks["uid-xena"] = it }
        }
        // The credential is built from the same token and secret that signInPage hands back, so a
        // Firebase sign-in with that result resolves to uid-xena and, through the homeserver's
        // link, to xena.
        StandInAuthServer.addAccount(TwitterAuthProvider.getCredential("x-token", "x-secret"), "uid-xena", mapOf("screen_name" to "xena"))
        // A cold start with no session: MainActivity starts onboarding, and its next started
        // intent is used to build OnboardingActivity the way the system would.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The last fragment is expected to be the splash screen, whose LoginBinding button leads
        // to the sign-in screen.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ((activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as LoginBinding).loginButton.performClick()
        // awaitThat polls until the condition holds, with the given label naming what was awaited.
        awaitThat("the sign-in screen") { (activity.supportFragmentManager.fragments.lastOrNull() as? FtueAuthCombinedLoginFragment)?.view != null }
        val screen = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as LoginScreenBinding
        awaitThat("the X button") { screen.socialLoginButtons.children.any { it.tag == "twitter" } }

        // The page opens once the homeserver has let the region through; its answer is handed back until it is taken.
        fun signInOnX(resultCode: Int, page: Intent?, until: String, done: () -> Boolean) {
            // Advances the main looper by a second so that delayed main-thread work runs before
            // the button is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (screen.socialLoginButtons.children.first { it.tag == "twitter" } as Button).performClick()
            // The request code is TwitterAuthClient's own, so the result reaches the X client that
            // opened the page.
            awaitThat(until) { shadowOf(activity).callOnActivityResult(TwitterAuthClient.REQUEST_CODE, resultCode, page); done() }
        }
        // The page left without signing in: the sign-in failed, and no session opens.
        signInOnX(Activity.RESULT_CANCELED, null, "the failure") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.login_failed) }
        // A cancelled page must leave the app without a session.
        assertFalse(app.activeSessionHolder.hasActiveSession())

        // An OK result carrying the token, secret and user id completes the sign-in, and
        // onboarding then finishes.
        signInOnX(Activity.RESULT_OK, signInPage(), "the start") { activity.isFinishing }
        // Onboarding hands back to MainActivity rather than staying open.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The session belongs to the homeserver user linked to the Firebase uid, not to a user
        // named after the X screen name.
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
        // Only the page left without signing in was told as a failure.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
