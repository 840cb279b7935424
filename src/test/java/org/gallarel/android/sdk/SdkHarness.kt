package org.gallarel.android.sdk

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import api.ServicesApi
import config.DeJoyConfiguration
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import io.valleria.auth.api.session.Session
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.services.ValleRiaServiceFactory
import io.valleria.testserver.HomeserverState
import io.valleria.testserver.Media
import io.valleria.testserver.TestHomeserver
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.io.Closeable
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The SDK as the app starts it, against the homeserver stand-in that the harness starts. */
internal class SdkHarness : Closeable {
    val server = TestHomeserver().start()
    val config = HomeServerConnectionConfig(homeServerUri = Uri.parse(server.baseUrl))
    var services: ServicesApi = start()
        private set

    init {
        // The app's user saw the release notes before: the home opens none (ReleaseNotesTest starts without).
        runBlocking { ReleaseNotesPreferencesStore(RuntimeEnvironment.getApplication()).setAppLayoutOnboardingShown(true) }
    }

    fun start(): ServicesApi = ValleRiaServiceFactory.initialize(RuntimeEnvironment.getApplication(),
        (RuntimeEnvironment.getApplication() as? io.valleria.MainApplication)?.let { it.matrixClientHolder.sdkConfiguration } ?: DeJoyConfiguration())

    /** Starts the SDK again, as after the app was killed. */
    fun restart(): ServicesApi = start().also { services = it }

    /** Registers [name] through the terms and dummy stages and opens the session. */
    suspend fun register(name: String, password: String = PASSWORD): Session {
        val auth = services.authenticationService()
        auth.getLoginFlow(config)
        val wizard = auth.getRegistrationWizard()
        var result = wizard.createAccount(name, password, "Phone")
        while (result is RegistrationResult.FlowResponse) {
            result = if (result.flowResult.missingStages.any { it is Stage.Terms }) wizard.acceptTerms() else wizard.dummy()
        }
        return (result as RegistrationResult.Success).session.also { it.open() }
    }

    override fun close() {
        (RuntimeEnvironment.getApplication() as? io.valleria.MainApplication)?.activeSessionHolder?.clearActiveSession()
        server.close()
        settleMainLooper()
    }

    companion object {
        const val PASSWORD = "correct horse"
    }
}

/**
 * Lets the work that the screens' threads still hand to the main thread (a list's diff, a state
 * posted by a stopping sync) land while this test's application stands, not in the next test.
 */
internal fun settleMainLooper() = repeat(3) {
    Thread.sleep(30)
    ShadowLooper.idleMainLooper()
}

/** Runs the main looper until [condition] holds (the SDK posts some of its work there). */
internal fun awaitThat(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/**
 * Stores [clear] encrypted, as another client uploads an attachment of an encrypted room, and gives the message's
 * "file" (its url, key, iv and hash). The caller holds the server's lock.
 */
internal fun HomeserverState.newEncryptedMedia(clear: ByteArray): Map<String, Any> {
    val key = ByteArray(32) { it.toByte() }
    val iv = ByteArray(16) { (it * 7).toByte() }
    val sealed = Cipher.getInstance("AES/CTR/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(clear)
    val b64 = Base64.getEncoder().withoutPadding()
    return mapOf("url" to newMedia(Media("application/octet-stream", null, sealed)), "v" to "v2", "iv" to b64.encodeToString(iv),
        "hashes" to mapOf("sha256" to b64.encodeToString(MessageDigest.getInstance("SHA-256").digest(sealed))),
        "key" to mapOf("kty" to "oct", "alg" to "A256CTR", "ext" to true, "key_ops" to listOf("encrypt", "decrypt"), "k" to Base64.getUrlEncoder().withoutPadding().encodeToString(key)))
}
