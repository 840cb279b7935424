package io.valleria.chat.api

import android.content.Context
import auth.TwitterAuthImpl
import auth.TwitterAuthProvider
import api.ServicesApi
import auth.HomeServerHistoryService
import cloud.CloudFunctionService
import config.DeJoyConfiguration
import raw.RawService
import io.valleria.services.ValleRiaServiceFactory
import org.gallarel.android.sdk.api.auth.AuthenticationService
import io.valleria.auth.api.session.Session
import storage.LightweightSettingsStorage

/**
 * The chat SDK's entry point for the application: one per process, built from the client
 * configuration. It keeps the session that was last signed in.
 */
class Matrix(val context: Context, val configuration: ClientConfiguration) {
    /** The SDK's app-wide services, started on first use. */
    private val services: ServicesApi by lazy { ValleRiaServiceFactory.initialize(context, DeJoyConfiguration()) }

    fun authenticationService(): AuthenticationService = services.authenticationService()

    fun homeServerHistoryService(): HomeServerHistoryService = services.homeServerHistoryService()

    fun cloudFunctionService(): CloudFunctionService = services.cloudFunctionService()

    fun rawService(): RawService = services.rawService()

    fun lightweightSettingsStorage(): LightweightSettingsStorage = services.lightweightSettingsStorage()

    @Volatile
    private var lastSession: Session? = null

    fun lastAuthenticatedSession(): Session? = lastSession

    private val twitterAuth: TwitterAuthProvider by lazy { TwitterAuthImpl() }

    /** Signs in to X (Twitter); the activity that starts it passes its results on to it. */
    fun twitterAuthProvider(): TwitterAuthProvider = twitterAuth

    fun onSessionAuthenticated(session: Session) {
        lastSession = session
    }

    fun onSessionSignedOut(session: Session) {
        if (lastSession?.sessionId == session.sessionId) lastSession = null
    }
}
