/*
 * Sets up process-level services when constructed, then exposes them through the ServicesApi
 * getters. The constructor starts the database, has the component fill every injected field,
 * configures WorkManager with the injected worker factory when nothing else has, and attaches the
 * background observer to the process lifecycle. registerSessionBuilder depends on the injected
 * sessionManager, so it is only usable after construction finishes.
 */
package io.valleria.services

import api.ServicesApi
import auth.AppleAuthProvider
import auth.AuthProvider
import org.gallarel.android.sdk.api.auth.AuthenticationService
import auth.AuthManager2 as AuthenticationUserManager
import auth.SessionProvider as CloudFunctionProvider
import auth.HomeServerHistoryService
import auth.TwitterAuthProvider
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import cloud.CloudFunctionService
import io.valleria.auth.database.Database
import debug.DebugService
import io.valleria.auth.api.session.SessionDependencies
import io.valleria.common.network.ApiInterceptor as NetworkManager
import io.valleria.common.utils.LifecycleAwareComponent
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory
import org.gallarel.olm.OlmManager
import raw.RawService
import security.SecureStorageService
import session.SessionManager
import storage.LightweightSettingsStorage
import useragent.UserAgentHolder
import java.util.concurrent.Executors
import javax.inject.Inject

internal class ValleRiaServices(context: Context, component: app.session.di.AppComponent) : ServicesApi() {
    /**
     * Main-thread handler, so the lifecycle observer is registered on the main thread even when
     * this constructor runs on another thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var googleAuth: AuthProvider
    @Inject lateinit var appleAuth: AppleAuthProvider
    @Inject lateinit var twitterAuth: TwitterAuthProvider
    @Inject lateinit var authenticationService: AuthenticationService
    @Inject lateinit var homeServerHistoryService: HomeServerHistoryService
    @Inject lateinit var debugService: DebugService
    @Inject lateinit var rawService: RawService
    @Inject lateinit var authUserManager: AuthenticationUserManager
    @Inject lateinit var networkManager: NetworkManager
    @Inject lateinit var backgroundDetectionObserver: LifecycleAwareComponent
    @Inject lateinit var cloudFunctionService: CloudFunctionService
    @Inject lateinit var secureStorageService: SecureStorageService
    @Inject lateinit var lightweightSettingsStorage: LightweightSettingsStorage
    @Inject lateinit var cloudFunction: CloudFunctionProvider
    @Inject lateinit var userAgentHolder: UserAgentHolder
    @Inject lateinit var olmManager: OlmManager
    @Inject lateinit var matrixWorkerFactory: MatrixWorkerFactory

    init {
        // The application context is used so the database and WorkManager keep no reference to a
        // shorter-lived context that was passed in. The database is started before the component
        // builds its configurations.
        val applicationContext = context.applicationContext
        Database.initialize(applicationContext)
        // The fields below are read right away, so the component fills them first.
        component.inject(this)

        // WorkManager is only set up here when the application doesn't provide its own configuration
        if (applicationContext !is Configuration.Provider && !WorkManager.isInitialized()) {
            // A cached pool creates threads on demand and reuses idle ones, and the injected
            // factory builds each worker.
            val workerConfiguration = Configuration.Builder()
                .setExecutor(Executors.newCachedThreadPool())
                .setWorkerFactory(matrixWorkerFactory)
                .build()

            // WorkManager.initialize throws if WorkManager is already set up, which the
            // isInitialized check above prevents.
            WorkManager.initialize(applicationContext, workerConfiguration)
        }

        // The post defers registration to a later main-loop pass, so the observer only begins
        // receiving lifecycle events after this constructor has returned.
        handler.post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundDetectionObserver)
        }
    }

    fun registerSessionBuilder(sessionBuilder: (SessionParams) -> SessionDependencies) {
        // The factory passes ValleRiaServiceFactory.createSession here, so sessionManager can
        // build session dependencies from SessionParams without holding the AppComponent.
        sessionManager.registerBuilder(sessionBuilder)
    }

    override fun sessionManager(): SessionManager = sessionManager

    override fun appleAuth(): AppleAuthProvider = appleAuth

    override fun authUserManager(): AuthenticationUserManager = authUserManager

    override fun authenticationService(): AuthenticationService = authenticationService

    override fun backgroundDetectionObserver(): LifecycleAwareComponent = backgroundDetectionObserver

    override fun cloudFunction(): CloudFunctionProvider = cloudFunction

    override fun cloudFunctionService(): CloudFunctionService = cloudFunctionService

    override fun debugService(): DebugService = debugService

    /**
     * Delegates on every call instead of caching, so it reflects the holder's current value.
     */
    override fun userAgent(): String = userAgentHolder.userAgent()

    /**
     * The same factory instance that was given to WorkManager in init, when init did the setup.
     */
    override fun workerFactory(): WorkerFactory = matrixWorkerFactory

    override fun googleAuth(): AuthProvider = googleAuth

    override fun homeServerHistoryService(): HomeServerHistoryService = homeServerHistoryService

    override fun lightweightSettingsStorage(): LightweightSettingsStorage = lightweightSettingsStorage

    override fun rawService(): RawService = rawService

    override fun secureStorageService(): SecureStorageService = secureStorageService

    override fun twitterAuth(): TwitterAuthProvider = twitterAuth
}
