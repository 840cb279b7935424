package io.valleria.core.base

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.display.DisplayUtils
import app.display.LocalStorage
import app.util.ActivityUtils
import com.airbnb.mvrx.Mavericks
import com.callezo.walletsdk.WalletSdk
import net.time4j.android.ApplicationStarter
import io.valleria.app.features.webview.WebViewHost
import io.valleria.core.notification.NotificationUtils
import timber.log.Timber

/**
 * Starts the app-wide services once the application is injected, and reapplies the user's
 * configuration when it changes.
 */
class AppDelegate(private val app: BaseApplication) {
    private var initialized = false

    /** The web-view host of the wallet bridge, which installs itself when the wallet starts. */
    var walletWebViewHost: WebViewHost? = null

    fun initialize(context: Context) = with(app) {
        if (initialized) return
        initialized = true
        vectorUncaughtExceptionHandler.activate()
        // The start-up calls of the libraries and helpers that wait for the application.
        ApplicationStarter.initialize(app)
        Mavericks.initialize(app)
        ActivityUtils.init(app)
        DisplayUtils.setContext(context, true)
        DisplayUtils.updateMetrics(context, null)
        DisplayUtils.updateBarHeights(context, false)
        LocalStorage.init(context)
        WalletSdk.initialize(app)
        if (buildMeta.isDebug) Timber.plant(Timber.DebugTree())
        Timber.plant(vectorFileLogger)
        vectorConfiguration.applyToApplicationContext()
        emojiCompatFont.init(context)
        NotificationUtils(context).createNotificationChannels()
        analyticsService.init(app)
        invitesAcceptor.initialize()
        autoRageShaker.initialize()
        ProcessLifecycleOwner.get().lifecycle.addObserver(pinLocker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(storeManagerHolder)
        restoreLastSession()
        Timber.tag("AppDelegate").d("started %s", versionProvider.getVersion(longFormat = true))
    }

    /** A cold start: the session of the account that signed in last on this device becomes the active one. */
    fun restoreLastSession() = with(app) {
        runCatching { matrixClientHolder.authenticationService().getLastAuthenticatedSession() }
            .onFailure { Timber.w(it, "No session could be restored") }
            .getOrNull()
            ?.let {
                it.open()
                activeSessionHolder.setActiveSession(it)
                matrixClientHolder.onSessionAuthenticated(it)
            }
    }

    fun webViewHost(): WebViewHost = checkNotNull(walletWebViewHost) { "No wallet web-view host is installed" }

    fun applyConfiguration(context: Context) {
        app.vectorConfiguration.applyToApplicationContext()
        DisplayUtils.updateMetrics(context, context.resources.configuration)
    }
}
