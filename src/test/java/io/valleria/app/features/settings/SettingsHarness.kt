package io.valleria.app.features.settings

import android.net.Uri
import io.valleria.MainApplication
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.MatrixDefaults
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.testserver.TestHomeserver
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment
import org.robolectric.Robolectric
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/** The app signed in against the homeserver stand-in, as the sign-in screens leave it. */
internal class SettingsHarness : Closeable {
    val server = TestHomeserver().start()
    val app = RuntimeEnvironment.getApplication() as MainApplication
    private val config = HomeServerConnectionConfig(homeServerUri = Uri.parse(server.baseUrl))

    init {
        // The user saw the release notes before: the home opens none.
        runBlocking { ReleaseNotesPreferencesStore(app).setAppLayoutOnboardingShown(true) }
    }

    /** Registers [name] and makes the account the app's active session. */
    fun signIn(name: String): Session = runBlocking {
        val auth = app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(config)
        val wizard = auth.getRegistrationWizard()
        var result = wizard.createAccount(name, PASSWORD, "Phone")
        while (result is RegistrationResult.FlowResponse) {
            result = if (result.flowResult.missingStages.any { it is Stage.Terms }) wizard.acceptTerms() else wizard.dummy()
        }
        (result as RegistrationResult.Success).session.also {
            it.open()
            app.matrixClientHolder.onSessionAuthenticated(it)
            app.activeSessionHolder.setActiveSession(it)
            it.syncService().syncOnce()
        }
    }

    /** Signs [name] in again on a second device, "Laptop", and makes that session the app's active one. */
    suspend fun signInLaptop(name: String): Session {
        val auth = app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(config)
        return auth.getLoginWizard().login(name, PASSWORD, "Laptop").also {
            it.open()
            app.matrixClientHolder.onSessionAuthenticated(it)
            app.activeSessionHolder.setActiveSession(it)
            it.syncService().syncOnce()
        }
    }

    /** Signs [name] in, its keys published, with one encrypted message sent in a room "Diary" (a room key to back up). */
    fun signInWithAnEncryptedMessage(name: String): Session = runBlocking {
        signIn(name).also {
            val roomId = it.roomService.createRoom(CreateRoomParams(name = "Diary"))
            it.syncService().syncOnce()
            awaitThat("keys published") { it.cryptoService().isStarted }
            it.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "dear diary")), null)
        }
    }

    override fun close() {
        app.activeSessionHolder.clearActiveSession()
        server.close()
        org.gallarel.android.sdk.settleMainLooper()
    }

    companion object {
        const val PASSWORD = "correct horse"
    }
}

/**
 * Stops this homeserver and keeps its port bound but not listening, so that connections to it are
 * refused and no other server of the machine takes the port meanwhile; close the socket returned.
 */
internal fun TestHomeserver.closeHoldingPort(): Socket {
    val port = java.net.URI(baseUrl).port
    close()
    return Socket().apply { reuseAddress = true; bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) }
}

/** Starts the homeserver stand-in as the app's homeserver, a setting that the app reads as it starts. */
internal fun startAppHomeserver(): TestHomeserver =
    TestHomeserver().start().also { System.setProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY, it.baseUrl) }

/** Stops the app's homeserver that [startAppHomeserver] started and drops the setting. */
internal fun TestHomeserver.closeAppHomeserver() {
    System.clearProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY)
    close()
}

/** Runs the main looper until [condition] holds (network replies land on other threads). */
internal fun awaitThat(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/** The message of the last dialog still showing: a loading dialog may come and go over it as a step fails. */
internal fun shownDialogMessage(): String? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotEmpty() }

/** Taps the preference [key] of the legacy settings page shown, and lets the main thread run. */
internal fun VectorSettingsActivity.click(key: String) {
    (supportFragmentManager.findFragmentById(views.container.id) as PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
    ShadowLooper.idleMainLooper()
}

/** Opens the settings on Security & privacy and, once it shows the preference [key], taps it. */
internal fun openSecurityPreference(key: String): VectorSettingsActivity {
    val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
    fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as PreferenceFragmentCompat
    page().findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
    awaitThat("the security page") { page().findPreference<Preference>(key) != null }
    page().findPreference<Preference>(key)!!.performClick()
    return settings
}

/** Opens the settings on Security > Cross-signing and, once its list is [ready], taps "Set up cross-signing"; returns the settings and the list. */
internal fun setUpCrossSigningFromSettings(ready: (RecyclerView) -> Boolean): Pair<VectorSettingsActivity, RecyclerView> {
    val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
    settings.click("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")
    settings.click("SETTINGS_CROSS_SIGNING_PREFERENCE_KEY")
    val list = (settings.supportFragmentManager.findFragmentById(settings.views.container.id) as CrossSigningSettingsFragment).views.matrixProfileRecyclerView
    awaitThat("the state") { ready(list) }
    var row: View = list.shown<TextView>().first { it.text.toString() == "Set up cross-signing" }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    return settings to list
}
