package com.callezo.walletsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.interfaces.fabric.ReactSurface
import com.callezo.walletsdk.dapp.BridgeRegistry
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manager singleton for the React Native bridge.
 * 
 * Responsibilities:
 * - Store Application reference (set via init())
 * - Track current host activity
 * - Provide ReactContext for bridge initialization
 * - Manage bridge lifecycle
 * 
 * Usage:
 *   Call init(application) in Application.onCreate().
 */
object ReactBridgeManager {
    
    private const val TAG = "TwoKeyWalletSDKRNManager"
    
    // Application reference (set via init())
    private var application: Application? = null
    
    // Current host activity
    private var activityRef: WeakReference<Activity>? = null
    
    // Surface for React Native rendering
    private var surface: ReactSurface? = null
    private var surfaceContainer: ViewGroup? = null
    
    // Flag to track if pre-warming is in progress
    private val warmupInProgress = AtomicBoolean(false)
    
    // Track warmup timestamp
    var warmupStartTime: Long = 0
    
    // Flag to track if ReactContext is ready
    private val reactContextReady = AtomicBoolean(false)
    
    // Cached ReactContext reference
    private var reactContext: ReactContext? = null
    
    // Flag to track if the JS listener is ready
    // This is set by onJsListenerReady()
    private val jsListenerReady = AtomicBoolean(false)
    
    // Flag to prevent registering listener multiple times
    private val listenerRegistered = AtomicBoolean(false)
    
    // Counter to track how many times preWarmBridge has been called (for activity recreation)
    private var warmupCallCount = 0
    
    // Listeners waiting for bridge to become fully ready
    private val bridgeReadyListeners = mutableSetOf<BridgeReadyListener>()
    private val listenersLock = Object()
    
    // Latch that releases when the ReactContext is initialized
    var bridgeReadyLatch: CountDownLatch? = null
    
    /**
     * Track current Activity lifecycle.
     * Also intercept deeplinks in onActivityCreated; the activity is finished
     * when the deeplink was handled.
     */
    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Each extra is read under several key spellings, and the first non-null wins. Locale and
        // theme defaults apply only when a deeplink is present.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Intercept deeplinks passed as intent extras
            val deeplink = activity.intent?.getStringExtra("deepLink") 
                ?: activity.intent?.getStringExtra("deeplink")
                ?: activity.intent?.getStringExtra("deep_link")
            val initialLocale = activity.intent?.getStringExtra("initialLocale") 
                ?: activity.intent?.getStringExtra("locale")
            val theme = activity.intent?.getStringExtra("initialTheme") 
                ?: activity.intent?.getStringExtra("theme")
            
            if (deeplink != null) {
                val swapUrl = activity.intent?.getStringExtra("swapUrl") 
                    ?: activity.intent?.getStringExtra("swap_url")
                val swapMethod = activity.intent?.getStringExtra("swapMethod") 
                    ?: activity.intent?.getStringExtra("swap_method")
                    ?: "web3browser"
                
                val handled = TwoKeyWalletSDKModule.processDeeplink(
                    deeplink,
                    swapUrl,
                    swapMethod,
                    initialLocale ?: "en",
                    theme ?: "dark"
                )
                
                // The activity is finished only when processDeeplink2 reports the link handled.
                // Otherwise it starts normally.
                if (handled) {
                    Log.d(TAG, "FP-146: intercepted deeplink, finishing ${activity.javaClass.simpleName}")
                    activity.finish()
                }
            }
        }
        
        override fun onActivityResumed(activity: Activity) { 
            // Only resume sets the reference, so currentActivity is the most recently resumed
            // activity. It is held weakly so a destroyed one can be collected.
            activityRef = WeakReference(activity)
            Log.d(TAG, "Activity resumed: ${activity.javaClass.simpleName}")
        }
        
        override fun onActivityPaused(activity: Activity) { 
            Log.d(TAG, "Activity paused: ${activity.javaClass.simpleName}")
        }
        
        override fun onActivityDestroyed(activity: Activity) {
            // Only clear if this is the current activity
            if (activityRef?.get() == activity) {
                activityRef = null
                Log.d(TAG, "Activity destroyed, cleared ref: ${activity.javaClass.simpleName}")
            }
        }
        
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
    
    /**
     * Listen for ReactContext initialization.
     */
    private val reactInstanceListener = object : ReactInstanceEventListener {
        override fun onReactContextInitialized(context: ReactContext) {
            Log.d(TAG, "\u2705 ReactContext initialized")
            // The cache and flag are written before countDown, so a caller released from the latch
            // sees the new context.
            reactContext = context  // Cache the context reference
            reactContextReady.set(true)
            // Clearing this lets a later preWarmBridge call proceed past the in-progress check.
            warmupInProgress.set(false)
            
            // Count down the latch so waiting callers can proceed
            bridgeReadyLatch?.countDown()
            
            // Listeners are notified later, from onJsListenerReady()
            
            val warmupDuration = System.currentTimeMillis() - warmupStartTime
            Log.d(TAG, "\u2705 Bridge ready in ${warmupDuration}ms")
        }
    }
    
    // ========== PUBLIC API ==========
    
    /**
     * Initialize the manager with the Application instance.
     * Must be called from Application.onCreate().
     * 
     * Also registers ActivityLifecycleCallbacks automatically;
     * without them, currentActivity stays null.
     * 
     * @param application The Application instance
     */
    fun init(application: Application) {
        // This must be set before any ReactHost lookup, or findReactHost returns null.
        this.application = application
        
        // Register ActivityLifecycleCallbacks to track current activity
        application.registerActivityLifecycleCallbacks(activityCallbacks)
        
        Log.d(TAG, "Manager initialized with application: ${application.javaClass.simpleName} (ActivityLifecycleCallbacks registered)")
    }
    
    /**
     * The currently resumed Activity.
     */
    val currentActivity: Activity? 
        get() = activityRef?.get()
    
    /**
     * Get the ReactContext if the bridge is initialized.
     * 
     * Checks the ReactHost's current context and updates the cache:
     * returns null (and clears the cache) when the host has no context.
     */
    fun getReactContext(): ReactContext? {
        // Get current context from ReactHost
        val currentReactContext = getReactHost2()?.currentReactContext
        
        // If ReactHost has no context, the old cached context is invalid
        if (currentReactContext == null) {
            // This drops the cache, the context flag and jsListenerReady, so a new context must
            // signal JS readiness again before isBridgeReady turns true.
            jsListenerReady.set(false)
            if (reactContext != null) {
                Log.d(TAG, "ReactContext was destroyed, clearing cache")
                reactContext = null
                reactContextReady.set(false)
            }
            return null
        }
        
        // If ReactHost has a DIFFERENT context, use the new one
        if (reactContext != currentReactContext) {
            Log.d(TAG, "ReactContext changed, updating cache")
            reactContext = currentReactContext
            reactContextReady.set(true)
        }
        
        return currentReactContext
    }
    
    /**
     * Get the ReactHost.
     * Auto-registers the React instance event listener if not already registered.
     */
    fun getReactHost2(): ReactHost? {
        // Each successful lookup attempts registration, which is guarded so it happens once.
        val host = findReactHost()
        if (host != null) {
            registerInstanceListener()
        }
        return host
    }
    
    /**
     * Look up the ReactHost from the Application, if it is a ReactApplication.
     */
    fun findReactHost(): ReactHost? {
        val app = application
        // This is null until init() sets a ReactApplication, and every such lookup logs an error.
        return if (app is ReactApplication) {
            try {
                // An exception from the reactHost getter is logged and reported as null.
                app.reactHost
            } catch (e: Exception) {
                Log.e(TAG, "Failed to get ReactHost: ${e.message}")
                null
            }
        } else {
            Log.e(TAG, "Application is not ReactApplication")
            null
        }
    }
    
    /**
     * Check if ReactContext is available (bridge initialized).
     */
    fun isReactContextAvailable(): Boolean {
        return getReactContext() != null
    }
    
    /**
     * Check if bridge is fully ready for use (context available AND JS listener active).
     */
    fun isBridgeReady(): Boolean {
        // A context alone is not enough; JS must also have signalled that it is listening.
        return isReactContextAvailable() && jsListenerReady.get()
    }
    
    /**
     * Check if Surface is running (bridge started).
     * Only returns true if surface exists AND is currently running/valid.
     */
    fun isSurfaceRunning(): Boolean {
        val currentSurface = surface
        if (currentSurface == null) return false
        
        return try {
            // Check if the surface is still valid
            currentSurface.isRunning
        } catch (e: Exception) {
            // If surface check fails, it's been stopped/destroyed
            Log.d(TAG, "Surface validity check failed: ${e.message}")
            false
        }
    }
    
    /**
     * Register a listener to be called when the bridge is fully ready.
     * If already ready, callback is invoked immediately.
     */
    fun addBridgeReadyListener(listener: BridgeReadyListener) {
        synchronized(listenersLock) {
            bridgeReadyListeners.add(listener)
        }
        // If already ready, notify immediately
        if (isBridgeReady()) {
            listener.onBridgeReady()
        }
    }
    
    /**
     * Remove a bridge ready listener.
     */
    fun removeBridgeReadyListener(listener: BridgeReadyListener) {
        synchronized(listenersLock) {
            bridgeReadyListeners.remove(listener)
        }
    }
    
    /**
     * Interface for bridge ready callbacks.
     */
    fun interface BridgeReadyListener {
        fun onBridgeReady()
    }
    
    /**
     * Notify all registered listeners that the bridge is ready.
     */
    fun notifyBridgeReadyListeners() {
        val listeners: List<BridgeReadyListener>
        // Snapshot under the lock and call outside it, so a listener can add or remove listeners
        // without blocking or concurrent modification. Each failure is logged and the rest still
        // run.
        synchronized(listenersLock) {
            listeners = bridgeReadyListeners.toList()
        }
        Log.d(TAG, "Notifying ${listeners.size} bridge ready listeners")
        listeners.forEach { listener ->
            try {
                listener.onBridgeReady()
            } catch (e: Exception) {
                Log.e(TAG, "Error notifying bridge ready listener: ${e.message}")
            }
        }
    }
    
    /**
     * Notify that the JS listener is ready.
     * 
     * This is the signal we wait for before notifying bridge ready listeners.
     */
    fun onJsListenerReady() {
        Log.d(TAG, "\u2705 JS listener ready notification received")
        // The flag is set before notifying, so listeners that call isBridgeReady see true whenever
        // a context is available.
        jsListenerReady.set(true)
        
        // Notify the bridge registry that JS is ready
        BridgeRegistry.notifyJsListenerReady()
        
        // Mark JS layer as ready
        TwoKeyWalletSDKModule.onJsBridgeReady()
        
        // Now that JS is listening, notify all listeners
        notifyBridgeReadyListeners()
    }

    
    /**
     * Pre-warm the React Native bridge to reduce cold start latency.
     * 
     * This triggers:
     * - JS context initialization
     * - Module/TurboModule registration
     * 
     * Note: Does NOT start a visible surface - bridge only.
     * 
     * @param force warm up even if the bridge already looks ready
     */
    fun preWarmBridge(context: Context, force: Boolean = false) {
        // Check if already fully ready
        if (!force && isBridgeReady()) {
            Log.d(TAG, "\u2705 preWarmBridge: Bridge already fully ready (context valid, JS listener active), skipping warmup")
            return
        }
        
        // Increment call count to track activity recreation
        warmupCallCount++
        val isRecreation = warmupCallCount > 1
        
        // Check if warmup is already in progress
        if (warmupInProgress.get()) {
            Log.d(TAG, "\u23f3 Bridge warmup already in progress")
            return
        }
        
        // Check if surface exists but is not running (was stopped/destroyed)
        val surfaceRunning = isSurfaceRunning()
        // A surface that exists but no longer runs also invalidates the cached context.
        if (!surfaceRunning && surface != null) {
            Log.d(TAG, "\u26a0\ufe0f Hidden surface was stopped, will re-warmup")
            surface = null  // Clear invalid surface
            surfaceContainer = null
            reactContextReady.set(false)
            reactContext = null  // Clear cached context too
        }
        
        // Check if already warmed up
        if (!force && !isRecreation && isReactContextAvailable() && surfaceRunning) {
            Log.d(TAG, "\u2705 Bridge already ready, skipping warmup")
            return
        }
        
        // If this is an activity recreation, force a new warmup
        if (isRecreation) {
            Log.d(TAG, "\ud83d\udd04 Activity recreation detected (call #$warmupCallCount), forcing re-warmup")
            // Clear old surface, context references, and ALL listener flags
            surface = null
            surfaceContainer = null
            reactContextReady.set(false)
            jsListenerReady.set(false)  // Reset JS ready flag
            findReactHost()?.removeReactInstanceEventListener(reactInstanceListener)
            listenerRegistered.set(false)  // Reset listener flag so it re-registers
            reactContext = null  // Clear cached context
        } else if (force) {
            Log.d(TAG, "\ud83d\udd04 Force warmup requested")
        }
        
        // The lookup runs after the reset so the instance listener is registered again before
        // start().
        val host = getReactHost2()
        if (host == null) {
            Log.e(TAG, "\u274c Cannot pre-warm: ReactHost not available")
            return
        }
        
        // This is set before start() so overlapping calls return early. It is cleared by
        // onReactContextInitialized or by a start failure.
        warmupInProgress.set(true)
        warmupStartTime = System.currentTimeMillis()
        
        // Create new latch for this warmup - ONLY ONE COUNT DOWN
        bridgeReadyLatch = CountDownLatch(1)
        
        Log.d(TAG, "\ud83d\udd25 Pre-warming bridge for DApp browser...")
        
        // Start ReactHost (triggers ReactContext creation and initialization)
        // DO NOT create surface or set content view
        try {
            Log.d(TAG, "Starting ReactInstance (no surface)...")
            host.start()
            host.currentReactContext?.let { reactInstanceListener.onReactContextInitialized(it) }
            Log.d(TAG, "\u2705 ReactHost started - bridge initialization triggered")
        } catch (e: Exception) {
            Log.e(TAG, "\u274c Failed to pre-warm bridge: ${e.message}", e)
            warmupInProgress.set(false)
        }
    }

    // ========== HELPERS ==========
    
    /**
     * Register the React instance event listener (only once).
     */
    fun registerInstanceListener() {
        // compareAndSet lets only one thread register. A thrown exception resets the flag so the
        // next getReactHost2 retries.
        if (listenerRegistered.compareAndSet(false, true)) {
            try {
                findReactHost()?.addReactInstanceEventListener(reactInstanceListener)
                Log.d(TAG, "ReactInstanceEventListener registered")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to register listener: ${e.message}")
                listenerRegistered.set(false)
            }
        }
    }
}
