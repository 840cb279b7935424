/*
 * Robolectric tests of the app's sign-in flows and of AuthUserManager's ID-token cache. The flows
 * are a custom token through SessionStore, Google, Apple and Twitter, each run against accounts
 * and tokens registered on StandInAuthServer. Each flow publishes AuthState through LiveData.
 * settled idles the main looper before reading that state, and subjectOf decodes the minted ID
 * token to show which account signed in. FirebaseAuth is signed out before every test.
 */
package auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.StandInAuthServer
import com.google.firebase.auth.TwitterAuthProvider
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    /**
     * Lazy, so only the tests that use it build an activity.
     */
    private val activity: ComponentActivity by lazy {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @Before
    fun signedOut() {
        // Runs before each test, so no signed-in user carries over from an earlier one.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Runs the work queued on the main looper, then reads the current value, which is still null
     * if nothing was posted.
     */
    private fun <T> LiveData<T>.settled(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    /** The subject of a minted ID token. */
    private fun subjectOf(idToken: String?): String =
        Regex("\"sub\":\"([^\"]*)\"").find(String(Base64.getUrlDecoder().decode(idToken!!.split('.')[1])))!!.groupValues[1]

    @Test
    fun customTokenSignsInOnlyWhenTheBackendIssuedIt() {
        // Only custom-1 is registered, and it maps to uid-custom.
        StandInAuthServer.addCustomToken("custom-1", "uid-custom")
        val store = SessionStore()
        val state = store.getState()

        // An unregistered token ends in ERROR and leaves no signed-in user.
        store.saveToken("forged")
        assertEquals(AuthState.ERROR, state.settled()!!.code)
        assertNull(FirebaseAuth.getInstance().currentUser)

        store.saveToken("custom-1")
        val signedIn = state.settled()!!
        assertTrue(signedIn.isSuccess)
        // The minted token names the uid that the custom token was registered for.
        assertEquals("uid-custom", subjectOf(signedIn.token))
    }

    /**
     * With an ID token the intent carries an account under googleSignInAccount; with null it
     * carries no account at all.
     */
    private fun googleResult(idToken: String?): Intent = Intent().apply {
        if (idToken != null) {
            putExtra("googleSignInAccount", GoogleSignInAccount.zaa(
                "g-1", idToken, "ann@example.com", "Ann", null, null, null, 4_000_000_000L, "obfuscated", emptySet<com.google.android.gms.common.api.Scope>()))
        }
    }

    @Test
    fun googleSignInNeedsTheAccountTheTestSet() {
        // Only a Google credential with the ID token google-token maps to uid-google.
        StandInAuthServer.addAccount(GoogleAuthProvider.getCredential("google-token", null), "uid-google", emptyMap())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val host = controller.create().get()
        val google = GoogleAuthImpl()
        // The host is registered after create and before start and resume.
        google.registerActivity(host)
        controller.start().resume()
        val state = google.getState()

        // Signing out first, then Google's sign-in screen opens; the test answers for that screen.
        fun answerSignInScreen(resultCode: Int, data: Intent?) {
            google.signOut2(host)
            // The screen does not open at once, so this polls for up to 10 s, idling the main
            // looper every 20 ms; started!! fails the test if nothing opened in time.
            val deadline = System.currentTimeMillis() + 10_000
            var started = shadowOf(host).nextStartedActivityForResult
            while (started == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(host).nextStartedActivityForResult
            }
            shadowOf(host).receiveResult(started!!.intent, resultCode, data)
        }

        answerSignInScreen(Activity.RESULT_CANCELED, null)
        // A cancelled screen gives an error with no message.
        assertEquals(AuthState.error(null), state.settled())

        // The state read afresh: the cancel's error is not taken for the next answer's.
        google.getState()
        // A result with no account is an error, and so is an ID token the server does not know.
        google.handleSignInResult(901, googleResult(null))
        assertEquals(AuthState.ERROR, state.settled()!!.code)
        google.getState()
        google.handleSignInResult(901, googleResult("unknown-token"))
        assertEquals(AuthState.ERROR, state.settled()!!.code)
        google.getState()
        // With request code 902 and a known token, the state's code is 0.
        google.handleSignInResult(902, googleResult("google-token"))
        assertEquals(0, state.settled()!!.code)

        // The full flow with a known token signs in as uid-google.
        answerSignInScreen(Activity.RESULT_OK, googleResult("google-token"))
        assertEquals("uid-google", subjectOf(state.settled()!!.token))
        // A new reader of the state starts from nothing, not from the last result.
        assertEquals(AuthState(0, null), google.getState().value)
    }

    @Test
    fun appleSignInTakesTheAccountOfTheProviderPage() {
        val apple = AppleAuthImpl()
        val state = apple.getState()
        // No apple.com account is registered yet, so the sign-in ends in an error with no message.
        apple.signIn(activity)
        assertEquals(AuthState.error(null), state.settled())

        // Once an apple.com account is registered, the same call signs in as its uid.
        StandInAuthServer.addProviderAccount("apple.com", "uid-apple", emptyMap())
        apple.signIn(activity)
        assertEquals("uid-apple", subjectOf(state.settled()!!.token))
    }

    @Test
    fun twitterSignInUsesTheSessionFromTheSignInPage() {
        StandInAuthServer.addAccount(TwitterAuthProvider.getCredential("tw-token", "tw-secret"), "uid-twitter",
            mapOf("screen_name" to "ann"))
        val twitter = TwitterAuthImpl()
        val state = twitter.getState()

        twitter.login(activity)
        // A cancelled Twitter page gives the error message "Authorize failed.".
        twitter.onActivityResult(TwitterAuthClient.REQUEST_CODE, Activity.RESULT_CANCELED, null)
        assertEquals(AuthState.error("Authorize failed."), state.settled())

        fun pageResult(secret: String) = Intent()
            .putExtra(TwitterAuthClient.EXTRA_TOKEN, "tw-token")
            .putExtra(TwitterAuthClient.EXTRA_SECRET, secret)
            .putExtra(TwitterAuthClient.EXTRA_USER_ID, 42L)
        twitter.login(activity)
        // The token matches but the secret does not, so the credential is refused and no profile
        // is kept.
        twitter.onActivityResult(TwitterAuthClient.REQUEST_CODE, Activity.RESULT_OK, pageResult("wrong-secret"))
        assertEquals(AuthState.ERROR, state.settled()!!.code)
        assertNull(twitter.getProfile())

        twitter.login(activity)
        twitter.onActivityResult(TwitterAuthClient.REQUEST_CODE, Activity.RESULT_OK, pageResult("tw-secret"))
        assertEquals("uid-twitter", subjectOf(state.settled()!!.token))
        // The profile is the extra info registered with the account.
        assertEquals(mapOf("screen_name" to "ann"), twitter.getProfile())
    }

    @Test
    fun userManagerCachesAndRefreshesTheIdToken() {
        val manager = AuthUserManager()
        val answers = mutableListOf<AuthState>()
        manager.init()
        // With no user signed in, getToken answers 401 at once, before any looper idling.
        manager.getToken(false) { answers += it }
        assertEquals(401, answers.last().code)

        StandInAuthServer.addCustomToken("custom-2", "uid-manager")
        FirebaseAuth.getInstance().signInWithCustomToken("custom-2")
        // init runs again now that a user is signed in, and reauth is then not required.
        manager.init()
        assertFalse(manager.isReauthRequired())

        manager.getToken(false) { answers += it }
        // The first token fetch answers only after the looper idles, with code 200 and a token
        // that getIdToken then returns.
        shadowOf(Looper.getMainLooper()).idle()
        val first = answers.last().token
        assertEquals(200, answers.last().code)
        assertEquals("uid-manager", subjectOf(first))
        assertEquals(first, manager.getIdToken())
        // Asked again, the cached token answers at once.
        manager.getToken(false) { answers += it }
        // answers[0] is the 401, and the next two answers are the same cached token.
        assertEquals(listOf(first, first), answers.drop(1).map { it.token })
        // Forcing a refresh fetches a new token that differs from the cached one.
        manager.getToken(true) { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(first, answers.last().token)

        var refreshed: String? = "none"
        manager.signOut()
        // After signOut the refresh answers null without any idling, and reauth is required again.
        manager.refreshIdToken { refreshed = it }
        assertNull(refreshed)
        assertTrue(manager.isReauthRequired())
    }

    @Test
    fun playServicesAreReportedMissingHere() {
        // Play services are not available under Robolectric, so the check returns false.
        assertFalse(AuthUserManager().checkPlayServices(activity))
    }
}
