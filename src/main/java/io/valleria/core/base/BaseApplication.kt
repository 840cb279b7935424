/*
 * Subclasses fill the lateinit services through injectIfNeeded and implement the host callbacks.
 * AppDelegate reads these fields when it starts, so injection has to come before its initialize
 * call. imageUrlBuilder resolves media against the active session's homeserver and falls back to
 * the client's configured one. Nothing in this class calls the abstract callbacks; the concrete
 * application decides what each one does.
 */
package io.valleria.core.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import io.valleria.app.AutoRageShaker
import io.valleria.app.SpaceManager
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.di.SessionInitializer
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.configuration.VectorConfiguration
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.invite.InvitesAcceptor
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.app.features.rageshake.ProcessInfo
import io.valleria.app.features.rageshake.VectorFileLogger
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler
import io.valleria.app.features.settings_v2.account.UserProfile
import io.valleria.app.features.version.VersionProvider
import io.valleria.app.features.webview.WebViewHost
import io.valleria.chat.api.Matrix
import io.valleria.core.analytics.AnalyticsService
import io.valleria.core.analytics.DecryptionFailureTracker
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.notification.NotificationSink
import io.valleria.core.pin.PinLocker
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.AppSettings
import io.valleria.core.settings.VectorLocale
import io.valleria.fcm.GoogleFcmHelper
import text.transform.EmojiCompatFont
import text.transform.TextTransformer

/**
 * The application's base: it holds the app-wide services that the component injects, starts them
 * through its delegate, and declares what the React Native host application answers.
 */
abstract class BaseApplication : Application() {
    /**
     * All of these throw if they are read before injection. Several are read inside
     * AppDelegate.initialize and restoreLastSession.
     */
    lateinit var sessionInitializer: SessionInitializer
    lateinit var vectorConfiguration: VectorConfiguration
    lateinit var emojiCompatFont: EmojiCompatFont
    lateinit var textTransformSource: TextTransformer
    lateinit var vectorUncaughtExceptionHandler: VectorUncaughtExceptionHandler
    /**
     * restoreLastSession sets the active session here. imageUrlBuilder reads it, and
     * getSafeActiveSession may return null before anyone signs in.
     */
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var notificationDrawerManager: NotificationDrawerManager
    lateinit var appSettings: AppSettings
    lateinit var versionProvider: VersionProvider
    lateinit var notificationSink: NotificationSink
    /**
     * Added as an observer of the process lifecycle in AppDelegate.initialize, as pinLocker is.
     */
    lateinit var storeManagerHolder: SpaceManager
    lateinit var popupAlertManager: PopupAlertManager
    lateinit var pinLocker: PinLocker
    lateinit var callManager: CallManager
    lateinit var invitesAcceptor: InvitesAcceptor
    lateinit var autoRageShaker: AutoRageShaker
    lateinit var decryptionFailureTracker: DecryptionFailureTracker
    lateinit var vectorFileLogger: VectorFileLogger
    lateinit var analyticsService: AnalyticsService
    /**
     * Supplies the last authenticated session at a cold start, and the configured homeserver URL
     * when no session is active.
     */
    lateinit var matrixClientHolder: Matrix
    lateinit var googleFcmHelper: GoogleFcmHelper
    lateinit var buildMeta: BuildMeta
    lateinit var processInfo: ProcessInfo
    lateinit var vectorLocale: VectorLocale
    lateinit var discoverBridge: DiscoverBridge
    lateinit var avatarRenderer: AvatarRenderer

    /**
     * by lazy creates a single delegate per application on the first appDelegate() call. Its
     * default synchronized mode means concurrent first calls still share that one instance.
     */
    private val appDelegate by lazy { AppDelegate(this) }

    fun appDelegate(): AppDelegate = appDelegate

    /** Fills the injected fields; the component does it once per application. */
    fun injectDependencies() = injectIfNeeded()

    /**
     * injectDependencies only forwards here, so any guard against a second injection has to live
     * in the implementation.
     */
    abstract fun injectIfNeeded()

    /** Downloads from the signed-in account's homeserver, else from the configured one. */
    fun imageUrlBuilder(): ImageUrlBuilder = ImageUrlBuilder(
        activeSessionHolder.getSafeActiveSession()?.sessionParams?.homeServerUrlBase ?: matrixClientHolder.configuration.homeServerUrl
    )

    /** What the app's own React Native package is built from. */
    fun reactPackageDependencies(): DiscoverBridge = discoverBridge

    abstract val webViewHost: WebViewHost

    /**
     * These callbacks are declared without being called in this class; the concrete application
     * implements each one.
     */
    abstract fun openUrl(url: String)

    abstract fun notifyUserInfoChanged(user: UserProfile, token: String)

    abstract fun notifyLoginState(isLogin: Boolean)

    abstract fun refreshTheme()

    abstract fun notifyNativeHomeTabOwnsStatusBar(owns: Boolean)

    abstract fun notifyNativeDeeplinkEntryChanged(isEntry: Boolean)

    /**
     * The activity is passed in explicitly because an Application receives no activity results of
     * its own.
     */
    abstract fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
