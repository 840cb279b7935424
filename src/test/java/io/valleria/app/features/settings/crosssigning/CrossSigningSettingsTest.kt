/*
 * Robolectric tests of the Cross-signing page under Security: setting cross-signing up from the
 * page, which needs the password, and checking that an open page stops querying once it knows the
 * state. The first test taps "Set up cross-signing" through a shared helper once the list shows it
 * is not set up. It then answers the re-authentication with a wrong password, then the right one,
 * and compares the master key shown with the one the server holds. The second test sets up
 * cross-signing through the crypto service before the page opens, then counts state emissions for
 * a second.
 */
package io.valleria.app.features.settings.crosssigning

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.auth.ReAuthScreen
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.openSecurityPreference
import io.valleria.app.features.settings.setUpCrossSigningFromSettings
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.auth.api.session.Session
import io.valleria.common.auth.model.RegistrationFlowResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import session3.CrossSigningParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class CrossSigningSettingsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var bob: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        bob = harness.signIn("bob")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * The texts of the TextViews the list currently shows.
     */
    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    @Test
    fun crossSigningIsSetUpFromSecurityAfterThePassword() {
        // The helper taps the button only once both texts are shown, so the page has loaded its
        // state.
        val (settings, list) = setUpCrossSigningFromSettings { it.texts().containsAll(listOf("Cross-signing is not set up", "Set up cross-signing")) }
        ReAuthScreen(settings).submit("wrong password")
        // A new ReAuthScreen is read after the refusal, since the password is asked for again.
        val again = ReAuthScreen(settings)
        awaitThat("the password asked for again") { again.error() == "Invalid password" }
        again.submit(SettingsHarness.PASSWORD)
        // Set up means the new texts are shown and the setup button is gone.
        awaitThat("cross-signing set up") { list.texts().containsAll(listOf("Cross-signing is set up", "Master key")) && "Set up cross-signing" !in list.texts() }
        // The key shown is the account's master key, as the homeserver holds it.
        val master = synchronized(harness.server.state.lock) { (harness.server.state.user(bob.myUserId).crossSigningKeys.getValue("master")["keys"] as Map<*, *>).values.single() as String }
        assertTrue(list.texts().toString(), master in list.texts())
    }

    @Test
    fun theOpenPageAsksTheHomeserverNoMoreOnceItKnowsTheState() {
        // The account's keys were made before the page opens: it shows them.
        val password = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) =
                promise.resume(UserPasswordAuth(user = bob.myUserId, password = SettingsHarness.PASSWORD))
        }
        // The bootstrap waits until the crypto service has started.
        awaitThat("keys published") { bob.cryptoService().isStarted }
        runBlocking { bob.cryptoService().bootstrapCrossSigning(CrossSigningParams(password)) }
        val settings = openSecurityPreference("SETTINGS_CROSS_SIGNING_PREFERENCE_KEY")
        ShadowLooper.idleMainLooper()
        val list = (settings.supportFragmentManager.findFragmentById(settings.views.container.id) as CrossSigningSettingsFragment).views.matrixProfileRecyclerView
        awaitThat("the keys shown") { "Cross-signing is set up" in list.texts() }
        var changes = 0
        @Suppress("UNCHECKED_CAST")
        (bob.cryptoService().observeCrossSigning() as LiveData<Boolean>).observeForever { changes++ }
        // The window the page stays open while changes are counted.
        val end = System.currentTimeMillis() + 1_000
        awaitThat("a second with the page open") { System.currentTimeMillis() > end }
        assertTrue("the cross-signing state posted again and again ($changes times)", changes <= 1)
    }
}
