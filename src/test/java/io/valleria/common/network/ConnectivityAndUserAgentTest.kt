/*
 * Checks how the app reacts to connectivity broadcasts and what identity it sends in HTTP
 * requests, under Robolectric. broadcast() sends the connectivity action to the app's own package
 * and drains the main looper, so registered receivers have run before a test asserts. The
 * registrar test counts callbacks before and after check(). The receiver test calls onReceive
 * directly while changing the shadow's active network. The last test signs in through a settings
 * harness and reads the headers the test server recorded for a sync request.
 */
package io.valleria.common.network

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import io.valleria.app.features.settings.SettingsHarness
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityAndUserAgentTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun broadcast() {
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(context.packageName))
        // Robolectric queues broadcast delivery on the main looper, so idling it is what makes
        // onReceive run before this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun registrarReportsConnectivityChangesUntilChecked() {
        var changes = 0
        val registrar = NetworkChangeReceiverRegistrar(context, NetworkInfoReceiver())
        // Only the first broadcast counts: after check() the receiver is unregistered, so the
        // second broadcast leaves changes at 1, not 2.
        registrar.checkWith { changes++ }
        broadcast()
        registrar.check()
        broadcast()
        assertEquals(1, changes)
        // Checked, the receiver is no longer registered with the system.
        assertTrue(shadowOf(context).registeredReceivers.none { it.broadcastReceiver is NetworkInfoReceiver })
    }

    @Test
    fun receiverReportsNoActiveNetworkAsDisconnected() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val reported = mutableListOf<Boolean>()
        val receiver = NetworkInfoReceiver().apply { callback = { reported += it } }
        // The shadow starts with an active network, which is reported as true; clearing it makes
        // the second call report false.
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(connectivity).setActiveNetworkInfo(null)
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertEquals(listOf(true, false), reported)
    }

    @Test
    fun userAgentNamesAppDeviceAndFlavour() {
        val userAgent = UserAgentProvider(context).buildUserAgent("prod")
        assertTrue(userAgent, userAgent.startsWith("Valleria/"))
        assertTrue(userAgent, userAgent.contains("; Flavour prod; "))
    }

    @Test
    fun whatReachesTheHomeserverCarriesTheTokenTheUserAgentAndTheAppsLanguage() = SettingsHarness().use { harness ->
        harness.app.vectorLocale.saveApplicationLocale(java.util.Locale.FRANCE)
        val session = harness.signIn("grace")
        runBlocking { session.syncService().syncOnce() }
        // Recorded headers are grouped per request, and the entry whose key ends in "/sync" is the
        // sync call; header names are read in lower case.
        val headers = harness.server.lastHeaders.entries.first { it.key.endsWith("/sync") }.value
        assertTrue(headers["authorization"].orEmpty().startsWith("Bearer "))
        assertTrue(headers["user-agent"].orEmpty(), headers["user-agent"].orEmpty().startsWith("Valleria/"))
        // The Locale.FRANCE saved before sign-in comes out as the language tag "fr-FR".
        assertEquals("fr-FR", headers["accept-language"])
    }
}
