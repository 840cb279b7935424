/*
 * Checks MiniAppManager against the platform that PlatformTestRule starts for each test. The tests
 * cover signing in with the id token from the rule's result handler, reading an app's summary and
 * a bot's profile, renewing a session the server ended, and refusing a token the server does not
 * accept.
 */
package io.valleria.miniapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MiniAppListTest {
    @get:Rule
    val platform = PlatformTestRule()

    @Test
    fun miniAppsAndBotsComeFromThePlatform() = runBlocking {
        assertTrue(MiniAppManager.signIn(platform.application))
        assertTrue(MiniAppManager.isAuthorized())

        // The expected fields are the ones the rule registered: app-1 is the "shop" app, and its
        // bot is bot-1, named shopbot.
        val summary = MiniAppManager.fetchAppInfo("app-1", "MINIAPP")!!
        assertEquals("shop", summary.identifier)
        assertEquals("bot-1", summary.botId)
        assertEquals("shopbot", summary.botName)

        // The bot is looked up by its user id; its commands come back as objects, compared here as
        // command-to-description pairs.
        val bot = MiniAppManager.fetchBotInfo("@shopbot:localhost")!!
        assertEquals("Sells things", bot.bio)
        assertEquals(listOf("buy" to "Buy an item"), bot.command!!.map { it.command to it.description })
    }

    @Test
    fun aSessionThePlatformEndedIsRenewedAndTheCallGoesThrough() = runBlocking {
        assertTrue(MiniAppManager.signIn(platform.application))
        // The server drops every session, yet the next call still returns the app and the user
        // stays authorized, so the manager renewed the session and repeated the call.
        platform.server.endSessions()
        assertEquals("Games", MiniAppManager.fetchAppInfo("app-2", "MINIAPP")!!.title)
        assertTrue(MiniAppManager.isAuthorized())
    }

    @Test
    fun anIdTokenThePlatformDoesNotTrustIsRefusedAndShown() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The result handler now returns a token that the rule never told the server to accept.
        MiniAppManager.setResultHandler { "forged-token" }
        // signIn runs on the main dispatcher, and platform.await pumps the main looper until the
        // call completes.
        assertFalse(platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(platform.application) }))
        assertFalse(MiniAppManager.isAuthorized())
        // The server's 401 status line reaches the user as the latest toast.
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast())
    }
}
