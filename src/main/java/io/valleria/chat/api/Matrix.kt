package io.valleria.chat.api

import android.content.Context
import app.auth2.AccountVerifier
import app.auth2.LifecycleRegistrar
import app.auth2.VerifyScheduler
import auth.AppleAuthImpl
import auth.AuthFlow
import auth.FirebaseAuthRepository
import auth.GoogleAuthImpl
import auth.TwitterAuthImpl
import auth.TwitterAuthProvider
import com.twitter.sdk.android.core.TwitterCore
import api.ServicesApi
import auth.HomeServerHistoryService
import cloud.CloudFunctionService
import config.DeJoyConfiguration
import raw.RawService
import io.valleria.services.ValleRiaServiceFactory
import org.gallarel.android.sdk.api.auth.AuthenticationService
import io.valleria.auth.api.session.Session
import storage.LightweightSettingsStorage
import java.util.concurrent.Executors

/**
 * The chat SDK's entry point for the application: one per process, built from the client
 * configuration. It keeps the session that was last signed in.
 */
class Matrix(val context: Context, val configuration: ClientConfiguration) {
    /** The SDK's app-wide services, started on first use. */
    private val services: ServicesApi by lazy { ValleRiaServiceFactory.initialize(context, sdkConfiguration) }

    /** What the SDK is started with: the app's names for rooms without one of their own. */
    internal val sdkConfiguration get() = DeJoyConfiguration(roomDisplayNameFallbackProvider = configuration.roomDisplayNameFallbackProvider)

    fun authenticationService(): AuthenticationService = services.authenticationService()

    fun homeServerHistoryService(): HomeServerHistoryService = services.homeServerHistoryService()

    fun cloudFunctionService(): CloudFunctionService = services.cloudFunctionService()

    fun rawService(): RawService = services.rawService()

    fun lightweightSettingsStorage(): LightweightSettingsStorage = services.lightweightSettingsStorage()

    @Volatile
    private var lastSession: Session? = null

    fun lastAuthenticatedSession(): Session? = lastSession

    private val twitterAuth: TwitterAuthProvider by lazy { TwitterAuthImpl() }

    init {
        // The X (Twitter) sessions that sign-in kept are checked with X when an activity starts.
        VerifyScheduler(TwitterCore.getInstance().sessionManager, Executors.newSingleThreadExecutor(), AccountVerifier())
            .attach(LifecycleRegistrar(context))
    }

    /** Signs in to X (Twitter); the activity that starts it passes its results on to it. */
    fun twitterAuthProvider(): TwitterAuthProvider = twitterAuth

    private val googleAuth: GoogleAuthImpl by lazy { GoogleAuthImpl() }

    private val appleAuth: AppleAuthImpl by lazy { AppleAuthImpl() }

    /** The identity providers of the sign-in screen: Google, Apple, X (Twitter). */
    val primaryAuthFlow: AuthFlow by lazy { AuthFlow("google", googleAuth.getState()) { googleAuth.signOut2(it) } }

    val secondaryAuthFlow: AuthFlow by lazy { AuthFlow("apple", appleAuth.getState()) { appleAuth.signIn(it) } }

    val tertiaryAuthFlow: AuthFlow by lazy { AuthFlow("twitter", twitterAuth.getState()) { twitterAuth.login(it) } }

    /** A sign-in with a custom token minted by the app's backend: it starts from the token, not from a page. */
    val quaternaryAuthFlow: AuthFlow by lazy { FirebaseAuthRepository().let { repo -> AuthFlow("custom", repo.getState()) { } } }

    /** The activity that hosts the Google sign-in page registers for its result before it starts. */
    fun registerAuthActivity(activity: androidx.activity.ComponentActivity) = googleAuth.registerActivity(activity)

    fun onSessionAuthenticated(session: Session) {
        lastSession = session
    }

    fun onSessionSignedOut(session: Session) {
        if (lastSession?.sessionId == session.sessionId) lastSession = null
        // The identity provider's user goes with the account, so its ID token is not handed out again.
        services.authUserManager().signOut()
    }
}
