/*
 * The app's scheduler is meant to check stored sign-in sessions with a verify request on each
 * activity start, and these Robolectric tests check it does so at most every six hours or once a
 * new UTC day begins. A local HTTP server stands in for the API, reached through the
 * twitter.api.url property, and logs each request's path and oauth_token. One test steps a
 * settable clock through activity starts and counts the logged requests. Another signs in through
 * the application's X provider and waits for the verify call. A third checks how PlayerCards picks
 * out player cards. tearDown stops the server and executor and clears the property and active
 * session so nothing carries into the next test.
 */
package app.auth2

import android.app.Activity
import android.content.Intent
import com.sun.net.httpserver.HttpServer
import com.twitter.sdk.android.core.SessionManager
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.models.Card
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.UserValue
import io.valleria.MainApplication
import java.net.InetSocketAddress
import java.time.Instant
import java.util.Collections
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerifySchedulerTest {
    /**
     * The server's handler thread appends while the test thread reads, so the list is
     * synchronized.
     */
    private val verified = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Port 0 lets the system pick a free port, which the tests later read from
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
            // Logs "path token". A header with oauth_token="first" gives
            // "/1.1/account/verify_credentials.json first", and a missing or unmatched header
            // leaves "null" in place of the token.
            verified += exchange.requestURI.path + " " + Regex("oauth_token=\"(\\w+)\"").find(auth)?.groupValues?.get(1)
            // The length 2 matches the two bytes of the "{}" body written below.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        start()
    }
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * now() returns the mutable time, so the test moves the clock by assigning to it.
     */
    private class TestClock(var time: Long) : Clock() {
        override fun now() = time
    }

    @After
    fun tearDown() {
        server.stop(0)
        executor.shutdown()
        System.clearProperty("twitter.api.url")
        TwitterCore.getInstance().sessionManager.clearActiveSession()
    }

    private fun startActivity() {
        Robolectric.buildActivity(Activity::class.java).setup()
        // The executor has one thread, so waiting on an empty task returns only after work queued
        // on it before has run.
        executor.submit {}.get()
    }

    @Test
    fun storedSessionsAreVerifiedOnActivityStartAtMostEverySixHoursOrNewUtcDay() {
        System.setProperty("twitter.api.url", "http://localhost:${server.address.port}/")
        val sessions = SessionManager<TwitterSession>()
        // Starting at 22:00 UTC lets the later steps cross midnight.
        val clock = TestClock(Instant.parse("2024-05-01T22:00:00Z").toEpochMilli())
        val scheduler = VerifyScheduler(sessions, clock, executor, VerifyScheduler.VerifyThrottle(), AccountVerifier())
        scheduler.attach(LifecycleRegistrar(RuntimeEnvironment.getApplication()))

        startActivity()
        // With no stored sessions, starting an activity sends nothing.
        assertEquals(emptyList<String>(), verified)

        sessions.setActiveSession(TwitterSession(TwitterAuthToken("first", "s1"), 1, "one"))
        sessions.setActiveSession(TwitterSession(TwitterAuthToken("second", "s2"), 2, "two"))
        startActivity()
        val path = "/1.1/account/verify_credentials.json"
        // Each stored session is verified once, in the order the sessions were set.
        assertEquals(listOf("$path first", "$path second"), verified)

        // 23:00, one hour after the last round and on the same day, so nothing new is sent.
        clock.time += 60 * 60 * 1000
        startActivity()
        assertEquals(2, verified.size)

        // 01:00 on the next UTC day is only three hours on, but the new day triggers another
        // round, one request per session, giving 2 + 2 = 4.
        clock.time += 2 * 60 * 60 * 1000
        startActivity()
        assertEquals(4, verified.size)

        // 08:00 the same UTC day, seven hours on
        clock.time += 7 * 60 * 60 * 1000
        startActivity()
        // Seven hours after the 01:00 round is past six hours, so both sessions are verified
        // again, giving 6.
        assertEquals(6, verified.size)
    }

    @Test
    fun theAppVerifiesAnXSignInWhenTheNextActivityStarts() {
        System.setProperty("twitter.api.url", "http://localhost:${server.address.port}/")
        val twitter = (RuntimeEnvironment.getApplication() as MainApplication).matrixClientHolder.twitterAuthProvider()
        twitter.login(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Stands in for the sign-in result, carrying token "xtoken", a secret and user id 7.
        twitter.onActivityResult(TwitterAuthClient.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(TwitterAuthClient.EXTRA_TOKEN, "xtoken")
            .putExtra(TwitterAuthClient.EXTRA_SECRET, "x-secret").putExtra(TwitterAuthClient.EXTRA_USER_ID, 7L))

        // Here the app's own scheduler does the work, with no executor for the test to wait on, so
        // the loop below polls every 20 ms for up to ten seconds.
        Robolectric.buildActivity(Activity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        while (verified.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("/1.1/account/verify_credentials.json xtoken"), verified)
    }

    @Test
    fun playerCardsAreRecognisedOnlyFromTheFixedSite() {
        val site = UserValue("586671909")
        val card = Card(mapOf("site" to site, "player_stream_url" to "https://v/s.mp4"), "player")
        // A card counts only when both its site value and its name match, so the three cases below
        // each change one of them.
        assertTrue(PlayerCards.isPlayerCard(card))
        assertEquals("https://v/s.mp4", PlayerCards.getPlayerStreamUrl(card))
        assertFalse(PlayerCards.isPlayerCard(Card(mapOf("site" to UserValue("12")), "player")))
        assertFalse(PlayerCards.isPlayerCard(Card(mapOf("site" to UserValue("x")), "vine")))
        assertFalse(PlayerCards.isPlayerCard(Card(mapOf("site" to site), "summary")))
    }
}
