package io.valleria.app.features.spaces

import android.net.Uri
import io.valleria.MainApplication
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import io.valleria.auth.api.session.Session
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.testserver.TestHomeserver
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.Closeable

/** The app signed in against the homeserver stand-in, as the sign-in screens leave it. */
internal class SpacesHarness : Closeable {
    val server = TestHomeserver().start()
    val app = RuntimeEnvironment.getApplication() as MainApplication
    private val config = HomeServerConnectionConfig(homeServerUri = Uri.parse(server.baseUrl))

    /** Registers [name] and makes the account the app's active session. */
    fun signIn(name: String): Session = register(name).also { session ->
        app.matrixClientHolder.onSessionAuthenticated(session)
        app.activeSessionHolder.setActiveSession(session)
        sync(session)
        // She answered the analytics question before: home opens no consent screen.
        runBlocking { app.analyticsService.setDidAskUserConsent() }
        // And saw the release notes: home opens none.
        runBlocking { ReleaseNotesPreferencesStore(app).setAppLayoutOnboardingShown(true) }
    }

    /** Registers [name] without handing the session to the app (another user). */
    fun register(name: String): Session = runBlocking {
        val auth = app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(config)
        val wizard = auth.getRegistrationWizard()
        var result = wizard.createAccount(name, "correct horse", "Phone")
        while (result is RegistrationResult.FlowResponse) {
            result = if (result.flowResult.missingStages.any { it is Stage.Terms }) wizard.acceptTerms() else wizard.dummy()
        }
        (result as RegistrationResult.Success).session.also { it.open() }
    }

    fun sync(session: Session) = runBlocking { session.syncService().syncOnce() }

    override fun close() {
        app.activeSessionHolder.clearActiveSession()
        server.close()
        org.gallarel.android.sdk.settleMainLooper()
    }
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
