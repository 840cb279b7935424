/*
 * Starts the app's services, the React Native host and the wallet and mini-app SDKs, and acts as
 * the ActivityHost through which native screens reach JavaScript. Native happenings are sent as
 * named events through ReactEventEmitter to reactApplicationContext. That field is filled by a
 * listener in onCreate once the React host makes its context, and until then every such event is
 * dropped. Activity results go to a live React context if there is one; otherwise they are held
 * and retried on the main looper until a context appears or 25 tries at 200 ms have passed.
 */
package io.valleria

import io.valleria.core.utils.ThemeManager
import timber.log.Timber
import io.valleria.application.GetBpsTransactionsTask
import io.valleria.application.ReactEventEmitter
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactNativeHost
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ReactNativeHostWrapper
import io.valleria.app.features.settings_v2.account.UserProfile
import kotlin.jvm.internal.Ref
import app.di.InjectingApplication
import app.di.NetworkClientManager
import io.valleria.app.features.webview.WebViewHost
import io.valleria.chat.api.MatrixDefaults
import io.valleria.miniapp.MiniAppManager
import android.content.Context
import apphost.ActivityHost
import com.callezo.walletsdk.ReactBridgeManager
import io.valleria.app.core.wallet.WalletBridge

class MainApplication: InjectingApplication(), ReactApplication, ActivityHost {
    /**
     * Set only by the React instance listener added in onCreate; while it is null, each emit in
     * this class is skipped.
     */
    var reactApplicationContext: ReactApplicationContext? = null

    /** The wallet SDK's bridge to the app: it opens the wallet and the pages the wallet asks for. */
    internal lateinit var walletBridge: WalletBridge

    /**
     * Resolves to the wallet SDK's current activity when it has one, otherwise to this
     * application.
     */
    override val context: Context get() = ReactBridgeManager.currentActivity ?: this

    /**
     * Null when no session has authenticated.
     */
    override fun currentUserId(): String? = matrixClientHolder.lastAuthenticatedSession()?.myUserId

    /**
     * The language tag is computed inside the lambda, not when this method runs.
     */
    override fun localeInfo(): ActivityHost.LocaleInfo = ActivityHost.LocaleInfo { vectorLocale.applicationLocale.toLanguageTag() }

    override fun isDebugLogEnabled(): Boolean = buildMeta.isDebug

    /**
     * Warm here means activeSessionHolder has an active session.
     */
    override fun isWarm(activity: Activity): Boolean = activeSessionHolder.hasActiveSession()

    /**
     * Returns the wallet SDK's current activity only when it is a different activity that is
     * neither finishing nor destroyed; otherwise null.
     */
    override fun resolveActivity(activity: Activity): Activity? =
        ReactBridgeManager.currentActivity?.takeIf { it !== activity && !it.isFinishing && !it.isDestroyed }

    /** The discover router tells when it opens and closes: JavaScript hears whether a deep link's page is the entry. */
    override fun setRouterActive(active: Boolean) = notifyNativeDeeplinkEntryChanged(active)

    /**
     * Goes through onActivityResult below, which queues the result when React is not ready yet.
     */
    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?) =
        onActivityResult(activity, requestCode, resultCode, data)

    override fun openDeepLink(url: String) = openUrl(url)

    /**
     * Expo's wrapper sits around the default host; the package list is the autolinked packages
     * plus one app package.
     */
    override val reactNativeHost: ReactNativeHost =
        ReactNativeHostWrapper(
            this,
            object : DefaultReactNativeHost(this@MainApplication) {
                override fun getPackages(): List<ReactPackage> {
                    val packages = PackageList(this).packages
                    // Appended after the autolinked packages and built from the application's own
                    // dependencies.
                    packages.add(GetBpsTransactionsTask(this@MainApplication.reactPackageDependencies()))
                    return packages
                }

                override fun getJSMainModuleName(): String = ".expo/.virtual-metro-entry"

                // Developer support is turned off in every build type.
                override fun getUseDeveloperSupport(): Boolean = false

                override val isHermesEnabled: Boolean = true

                override val isNewArchEnabled: Boolean = true
            })

    override val webViewHost: WebViewHost
        get() = appDelegate().webViewHost()
    
    /**
     * Each read calls createReactHost with the shared reactNativeHost; onCreate reads it once to
     * attach its context listener.
     */
    override val reactHost: ReactHost
        get() = ReactNativeHostWrapper.createReactHost(
            applicationContext, reactNativeHost
        )

    /**
     * Sent to JavaScript as a "url" event.
     */
    override fun openUrl(url: String, ) {
        reactApplicationContext?.let {
            ReactEventEmitter.emit(it, "url", url)
        }
    }

    /**
     * The avatar field is turned into a full URL by imageUrlBuilder before it is sent.
     */
    override fun notifyUserInfoChanged(user: UserProfile, token: String) {
        Timber.tag("MainApplication").d("notifyUserInfoChangeToReactNative called!")
        val map = Arguments.createMap().apply {
            putString("token", token)
            putString("userId", user.userId)
            putString("displayName", user.displayName)
            putString(
                "avatarUrl", imageUrlBuilder().buildUrl(user.avatar))
        }
        reactApplicationContext?.let {
            ReactEventEmitter.emit(it, "UserInfoChanged", map)
        }
    }

    /**
     * The timestamp is put as a double because WritableMap has no long setter.
     */
    override fun notifyLoginState(isLogin: Boolean) {
        Timber.tag("MainApplication").d("notifyLoginStateToReactNative called!")
        val map = Arguments.createMap().apply {
            putBoolean("is_login", isLogin)
            putDouble("timestamp", System.currentTimeMillis().toDouble())
        }
        reactApplicationContext?.let {
            ReactEventEmitter.emit(it, "LoginStateChanged", map)
        }
    }

    /**
     * Re-applies the configuration through the app delegate, as a configuration change does.
     */
    override fun refreshTheme() {
        appDelegate().applyConfiguration(this)
    }

    override fun notifyNativeHomeTabOwnsStatusBar(owns: Boolean) {
        Timber.tag("MainApplication").d("notifyNativeHomeTabOwnsStatusBar owns=$owns")
        val map = Arguments.createMap().apply {
            putBoolean("owns", owns)
            putDouble("timestamp", System.currentTimeMillis().toDouble())
        }
        reactApplicationContext?.let {
            ReactEventEmitter.emit(it, "NativeHomeTabOwnsStatusBar", map)
        }
    }

    override fun notifyNativeDeeplinkEntryChanged(isEntry: Boolean) {
        Timber.tag("MainApplication").d("notifyNativeDeeplinkEntryChanged called!")
        val map = Arguments.createMap().apply {
            putBoolean("isEntry", isEntry)
        }
        reactApplicationContext?.let {
            ReactEventEmitter.emit(it, "NativeDeeplinkEntryChanged", map)
        }
    }

    /**
     * Order: the platform first, then Expo's modules, then the app delegate re-applies its
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
        appDelegate().applyConfiguration(this)
    }

    /**
     * Dependencies are injected before super.onCreate. The React listener, Expo's create dispatch
     * and the wallet callbacks come after loadReactNative.
     */
    override fun onCreate() {
        injectDependencies()
        super.onCreate()
        // The app's theme, and the context and density that ThemeManager's helpers read.
        ThemeManager.applyTheme(this)
        registerActivityLifecycleCallbacks(popupAlertManager)
        appDelegate().initialize(this)
        // Mini apps: the open platform's URL is a setting, and the homeserver that the id tokens
        // come from vouches for them.
        MiniAppManager.setup(this, System.getProperty(MiniAppManager.API_HOST_PROPERTY).orEmpty(),
            MatrixDefaults.create().homeServerUrl.orEmpty())
        // Yields null when there is no active session.
        MiniAppManager.setResultHandler { activeSessionHolder.getSafeActiveSession()?.userService()?.requestTokenToOpenPlatform() }
        walletBridge.configureSdk(this)
        appDelegate().walletWebViewHost = walletBridge.webViewHost()
        // "stable".uppercase() gives "STABLE", so valueOf matches; the catch falls back to the
        // same level.
        val releaseLevel = try {
            ReleaseLevel.valueOf("stable".uppercase())
        } catch (e: IllegalArgumentException) {
            ReleaseLevel.STABLE
        }
        DefaultNewArchitectureEntryPoint.releaseLevel = releaseLevel
        NetworkClientManager.init(this)
        ReactNativeApplicationEntryPoint.loadReactNative(this)
        // The React host's context, once it is made, is where the app's events to JavaScript go.
        reactHost.addReactInstanceEventListener(object : ReactInstanceEventListener {
            override fun onReactContextInitialized(context: ReactContext) {
                reactApplicationContext = context as ReactApplicationContext
            }
        })
        // Expo modules hear of application creation only after React Native is loaded and the
        // listener is in place.
        ApplicationLifecycleDispatcher.onApplicationCreate(this)
        // The wallet's JavaScript opens the wallet, pages and the user's id through the bridge.
        walletBridge.bindSdkCallbacks()

        // Each call from NetworkClientManager sends one NetworkRecovered event.
        NetworkClientManager.setListener { emitNetworkRecovered(this) }
    }

    /**
     * Tries the application's React context, then the instance manager's context. When neither
     * exists, the result is kept for a context listener and a retry loop, and whichever finds a
     * context first delivers it.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        Timber.tag("MainApplication").d("onRnActivityResult called!")
        // 优先用 Application 的 context
        val reactContext = reactApplicationContext
        // Only a context with an active catalyst instance counts; a context that exists but is not
        // active falls through to the manager.
        if (reactContext?.hasActiveCatalystInstance() == true) {
            Timber.tag("MainApplication").d("onRnActivityResult -> reactApplicationContext.onActivityResult")
            reactContext.onActivityResult(activity, requestCode, resultCode, data)
            return
        }
        // Second chance: the React instance manager behind reactNativeHost may already have a
        // context.
        val manager = reactNativeHost.reactInstanceManager
        if (manager.currentReactContext != null) {
            Timber.tag("MainApplication").d("onRnActivityResult -> manager.onActivityResult")
            manager.onActivityResult(activity, requestCode, resultCode, data)
            return
        }
        // RN 功能未加载：监听 context 初始化并定时重试
        val requestCodeCopy = requestCode
        val resultCodeCopy = resultCode
        val dataCopy = data
        // A one-element array is a mutable box that both closures and deliverActivityResult can
        // flip, so only one of them delivers.
        val delivered = BooleanArray(1) { false }
        // Retries are posted to the main looper.
        val mainHandler = Handler(Looper.getMainLooper())
        val listener = object : ReactInstanceEventListener {
            override fun onReactContextInitialized(context: ReactContext) {
                // The listener removes itself so it fires at most once.
                manager.removeReactInstanceEventListener(this)
                deliverActivityResult(
                    delivered, this@MainApplication, manager,
                    activity, requestCodeCopy, resultCodeCopy, dataCopy
                )
            }
        }
        manager.addReactInstanceEventListener(listener)
        // IntRef is a mutable counter the runnable can change across its own reposts.
        val retryCount = Ref.IntRef()
        // With these values the loop waits at most 25 × 200 = 5000 ms, the same product the
        // warning logs.
        val maxRetries = 25
        val retryDelayMs = 200L
        val retryRunnable = object : Runnable {
            override fun run() {
                // Stops the loop once the listener has delivered.
                if (delivered[0]) return
                // Same lookup order as deliverActivityResult: the active application context
                // first, then the manager's.
                val ctx = reactApplicationContext?.takeIf { it.hasActiveCatalystInstance() }
                    ?: manager.currentReactContext
                if (ctx != null) {
                    // The listener is removed before delivering, so it cannot run later.
                    manager.removeReactInstanceEventListener(listener)
                    deliverActivityResult(
                        delivered, this@MainApplication, manager,
                        activity, requestCodeCopy, resultCodeCopy, dataCopy
                    )
                    return
                }
                // Trace: the first run comes at 200 ms and the count becomes 1. Runs repost while
                // the count is below 25, so the 25th run, at 5000 ms, sets the count to 25 and
                // logs instead.
                retryCount.element++
                if (retryCount.element < maxRetries) {
                    mainHandler.postDelayed(this, retryDelayMs)
                } else {
                    Timber.tag("MainApplication").w("onRnActivityResult: no valid context after ${maxRetries * retryDelayMs}ms")
                }
            }
        }
        // The first retry waits one delay rather than running now, since both checks above have
        // just failed.
        mainHandler.postDelayed(retryRunnable, retryDelayMs)
    }

    companion object {
        /**
         * Shared delivery step for the listener and the retry loop of onActivityResult.
         */
        private fun deliverActivityResult(
            delivered: BooleanArray,
            application: MainApplication,
            manager: com.facebook.react.ReactInstanceManager,
            activity: android.app.Activity,
            requestCode: Int,
            resultCode: Int,
            data: android.content.Intent?
        ) {
            // The flag is set before the context lookup, so whichever caller arrives first is the
            // only one that can deliver.
            if (delivered[0]) return
            delivered[0] = true
            // Prefers the application's context while its catalyst instance is active, else the
            // manager's current context.
            val ctx = application.reactApplicationContext?.takeIf { it.hasActiveCatalystInstance() }
                ?: manager.currentReactContext
            if (ctx != null) {
                ctx.onActivityResult(activity, requestCode, resultCode, data)
                Timber.tag("MainApplication").d("onRnActivityResult delivered (delayed)")
            }
        }
        
        /**
         * Sends a NetworkRecovered event carrying only the current time in milliseconds as a
         * double; dropped while the application has no React context.
         */
        private fun emitNetworkRecovered(application: MainApplication) {
            val map = Arguments.createMap().apply {
                putDouble("timestamp", System.currentTimeMillis().toDouble())
            }
            application.reactApplicationContext?.let {
                ReactEventEmitter.emit(it, "NetworkRecovered", map)
            }
        }
    }
}
