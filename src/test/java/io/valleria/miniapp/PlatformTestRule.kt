package io.valleria.miniapp

import android.app.Application
import android.os.Looper
import io.miniapp.openplatform.server.Bot
import io.miniapp.openplatform.server.MiniApp
import io.miniapp.openplatform.server.OpenPlatformServer
import io.miniapp.core.openplatform.miniapp.IMiniApp
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl
import io.miniapp.core.openplatform.miniapp.WebAppLaunchParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the platform stand-in with one bot and two mini apps, trusts its certificate, and sets
 * the app's MiniAppManager up against it, signing in as alice.
 */
class PlatformTestRule : ExternalResource() {
    lateinit var server: OpenPlatformServer
    lateinit var bot: Bot
    val application: Application get() = RuntimeEnvironment.getApplication()

    override fun before() {
        closeMiniAppsLeftOpen()
        server = OpenPlatformServer().start()
        System.setProperty("javax.net.ssl.trustStore", server.trustStore.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        bot = server.addBot(Bot("bot-1", "Shop bot", "shopbot", "@shopbot:localhost", bio = "Sells things",
            commands = listOf(mapOf("command" to "buy", "description" to "Buy an item"))))
        server.addMiniApp(MiniApp("app-1", "shop", "Shop", "https://shop.example/index.html", bot, description = "The shop"))
        server.addMiniApp(MiniApp("app-2", "games", "Games", "https://games.example/", bot, shareEnabled = false))
        server.acceptIdToken(VERIFIER, "alice-token", "@alice:localhost")
        MiniAppManager.setup(application, server.baseUrl, VERIFIER, listOf("localhost"))
        MiniAppManager.setResultHandler { "alice-token" }
    }

    override fun after() {
        server.close()
    }

    /** Launches what [parameters] say through MiniAppManager, as the app's screens do. */
    fun launch(parameters: WebAppLaunchParameters): IMiniApp? =
        await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.launchWebApp(parameters) })

    /** Runs the main looper until [deferred] completes. */
    fun <T> await(deferred: Deferred<T>): T {
        val end = System.currentTimeMillis() + 20_000
        while (!deferred.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return deferred.getCompleted()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds; fails when it does not within 20 s. */
    fun awaitThat(what: String = "the condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    companion object {
        const val VERIFIER = "https://homeserver.test"
    }
}

/**
 * The platform's service keeps the apps on screen, and the pages of those closed, for the whole
 * process, while each test has its own platform: a test closes those another test left, and drops
 * the kept pages, before it launches its own.
 */
internal fun closeMiniAppsLeftOpen() {
    val openApps = MiniAppServiceImpl::class.java.getDeclaredField("openApps").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (openApps.get(MiniAppServiceImpl.getInstance()) as List<IMiniApp>).toList().forEach { it.dismissAndRemoveCache(true) }
    MiniAppManager.clearCache()
}
