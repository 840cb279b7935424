/*
 * Declares one abstract accessor for each app-wide service and holds no state of its own, so a
 * concrete subclass must supply all sixteen. Callers reach sign-in providers, session handling,
 * settings and secure storage, background work and debugging through this single object rather
 * than building them. The subclass decides whether an accessor returns the same instance on every
 * call.
 */
package api

import androidx.work.WorkerFactory
import auth.AppleAuthProvider
import auth.AuthManager2
import auth.AuthProvider
import auth.HomeServerHistoryService
import auth.SessionProvider
import auth.TwitterAuthProvider
import cloud.CloudFunctionService
import debug.DebugService
import io.valleria.common.utils.LifecycleAwareComponent
import org.gallarel.android.sdk.api.auth.AuthenticationService
import raw.RawService
import security.SecureStorageService
import session.SessionManager
import storage.LightweightSettingsStorage

/** The SDK as the app holds it: the services that live as long as the app does. */
abstract class ServicesApi {
    abstract fun sessionManager(): SessionManager
    abstract fun appleAuth(): AppleAuthProvider
    abstract fun authUserManager(): AuthManager2
    abstract fun authenticationService(): AuthenticationService
    abstract fun backgroundDetectionObserver(): LifecycleAwareComponent
    abstract fun cloudFunction(): SessionProvider
    abstract fun cloudFunctionService(): CloudFunctionService
    abstract fun debugService(): DebugService
    /**
     * The one accessor that returns a plain string rather than a service object.
     */
    abstract fun userAgent(): String
    abstract fun workerFactory(): WorkerFactory
    abstract fun googleAuth(): AuthProvider
    abstract fun homeServerHistoryService(): HomeServerHistoryService
    abstract fun lightweightSettingsStorage(): LightweightSettingsStorage
    abstract fun rawService(): RawService
    abstract fun secureStorageService(): SecureStorageService
    abstract fun twitterAuth(): TwitterAuthProvider
}
