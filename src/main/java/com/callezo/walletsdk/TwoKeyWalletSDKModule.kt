/*
 * Exposes a wallet SDK to React Native JavaScript and gives the host app static entry points into
 * the same state. The companion object holds process-wide state: host callbacks, the
 * SessionController built in init, the startup config and a few flags. Because that state is
 * static, the host can register callbacks before React constructs the module. Static request and
 * balance methods hand work to the controller, or report SDK_NOT_READY while it does not exist
 * yet. Methods marked @ReactMethod are called from JS; most of them post UI work to the main
 * thread through mainHandler and settle the JS promise there. Native-to-JS traffic goes through
 * the device event emitter, and web3 requests emitted by the HostRpcBridge come back through
 * sendWeb3Response.
 */
package com.callezo.walletsdk

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import android.webkit.WebView
import app.wallet.bridge.HostRpcBridge
import app.wallet.bridge.RequestCallback
import app.wallet.bridge.SessionInfo
import app.wallet.bridge.WalletError
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.callezo.walletsdk.dapp.DAppBrowserActivity
import com.callezo.walletsdk.dapp.OneKeyWebViewBridge
import com.callezo.walletsdk.dapp.BridgeRegistry
import com.callezo.walletsdk.dapp.WebViewBridge
import com.callezo.walletsdk.dapp.dialogs.AddChainDialog
import com.callezo.walletsdk.dapp.dialogs.ConnectionDialog
import com.callezo.walletsdk.dapp.dialogs.PasscodeDialog
import com.callezo.walletsdk.dapp.dialogs.SignMessageDialog
import com.callezo.walletsdk.dapp.dialogs.SigningProgressDialog
import com.callezo.walletsdk.dapp.dialogs.TransactionDialog
import com.callezo.walletsdk.session.BalanceResponseParser
import com.callezo.walletsdk.session.Chain
import com.callezo.walletsdk.session.SessionController
import com.callezo.walletsdk.session.SessionResult
import com.callezo.walletsdk.session.WalletSessionStore
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * React Native Module for the wallet SDK
 *
 * Bridges native Android functionality with JavaScript
 */
class TwoKeyWalletSDKModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  /**
   * Everything here is shared by every module instance and is read by the static host-facing
   * methods, so values set by the host persist across module re-creation.
   */
  companion object {
    private const val TAG = "TwoKeyWalletSDK"

    // Host-provided callbacks
    private var onGetCurrentUserId: (() -> String?)? = null
    /**
     * Read by getInitialURL; a missing callback or a null return both resolve the JS promise with
     * null.
     */
    var onGetInitialUrl: (() -> String?)? = null
    /**
     * Read by getLoginJwtToken, which passes on only String, Int and Boolean values from the
     * returned map.
     */
    var onGetLoginJwtToken: (() -> Map<String, Any?>?)? = null
    /**
     * Invoked with false by hideNavigationTabBar and true by showNavigationTabBar before the
     * matching TabBarVisibilityChanged event is sent.
     */
    var onTabBarVisibilityChange: ((Boolean) -> Unit)? = null
    // Swap lambda
    private var onOpenUrl: ((String) -> String?)? = null
    /**
     * Invoked on the main thread by requestOpenWallet with the JS-supplied deep link, and by
     * requestWalletCreation with null.
     */
    private var requestOpenWallet: ((String?) -> Unit)? = null
    /**
     * Set to true by onJsBridgeReady and never reset in this file; together with onOpenUrl it
     * decides when SwapLambdaReady is emitted.
     */
    private var _jsBridgeReady = false
    // DApp browser opener provided by the host
    var onOpenDAppBrowser: ((String, String?) -> Unit)? = null

    // Modal presentation state
    var isModalReady = false
    var modalGeneration = 0
    val modalStateLock = ReentrantLock()

    // Set while a connection dialog is about to be created
    @Volatile
    private var pendingConnectionDialogCreation = false

    // Pending disconnect origins queued from JS
    internal val pendingDisconnectOrigins: MutableSet<String> = LinkedHashSet<String>()

    // Wallet status reported by JS
    @Volatile
    var walletStatus: String = "unknown"

    // Startup config set by the host, exposed to JS via getStartupConfig() and getConstants()
    @Volatile
    private var startupConfig: Map<String, Any> = emptyMap()

    /**
     * Assigned in init and read by getInstance, emitSwapLambdaReady, isOneKeyReady and the
     * HostRpcBridge emitter; while it is null, those events are skipped without error.
     */
    private var instance: TwoKeyWalletSDKModule? = null
    /**
     * Assigned alongside instance in init, and read here only by emitRetryResolution.
     */
    private var _instance: TwoKeyWalletSDKModule? = null

    // === STATIC ACCESSORS ===

    fun getInstance(): TwoKeyWalletSDKModule? = instance

    /**
     * Returns false both when the controller reports no connection and when the module has not
     * been constructed yet.
     */
    @JvmStatic
    fun isConnected(): Boolean = walletSessionManager?.isConnected() == true

    // Native wallet session manager
    private var walletSessionManager: SessionController? = null

    /**
     * Every RequestCallback entry point below follows this shape: read the controller once into a
     * local, so the null check and the call use the same reference. If the module has not been
     * constructed, the callback runs synchronously with a null result and the error string
     * SDK_NOT_READY.
     */
    @JvmStatic
    fun request(method: String, appId: String?, params: String?, args: String?, callback: RequestCallback) {
      val manager = walletSessionManager
      if (manager == null) {
        callback.onResult(null, "SDK_NOT_READY")
        return
      }
      // The controller alone decides how method, appId, params and args are interpreted and when
      // the callback fires.
      manager.requestHostMethod(method, appId, params, args, callback)
    }

    /**
     * JSONException is declared for Java callers and propagates from the controller rather than
     * being turned into a callback error.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun connect(userId: String?, callback: RequestCallback) {
      val manager = walletSessionManager
      if (manager == null) {
        callback.onResult(null, "SDK_NOT_READY")
        return
      }
      manager.connect(userId, callback)
    }

    /**
     * This RequestCallback overload is chosen from Java by its single parameter type; the
     * Function1 overload further down takes the other route.
     */
    @JvmStatic
    fun disconnect(callback: RequestCallback) {
      val manager = walletSessionManager
      if (manager == null) {
        callback.onResult(null, "SDK_NOT_READY")
        return
      }
      manager.disconnect(callback)
    }

    /**
     * Delivers session data asynchronously through the callback, unlike getSessionInfo(), which
     * returns the controller's state directly.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getSession(callback: RequestCallback) {
      val manager = walletSessionManager
      if (manager == null) {
        callback.onResult(null, "SDK_NOT_READY")
        return
      }
      manager.getSessionInfo(callback)
    }

    /**
     * Returns null before the module exists, or when the controller has no connected state to
     * report.
     */
    @JvmStatic
    fun getSessionInfo(): SessionInfo? {
      return walletSessionManager?.getConnectedState()
    }

    // ------ Balance queries (host app convenience) ------

    @JvmStatic
    @Throws(JSONException::class)
    fun getBalance(params: String?, callback: RequestCallback) {
      // Same readiness guard as request(); params is forwarded as an opaque string for the
      // controller to parse.
      val manager = walletSessionManager
      if (manager == null) {
        callback.onResult(null, "SDK_NOT_READY")
        return
      }
      manager.getBalance(params, callback)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getTokenBalance(params: String?, callback: RequestCallback) {
      // Same guard; the token to look up is carried inside the params string, not as a separate
      // argument.
      val manager = walletSessionManager
      if (manager == null) {
        callback.onResult(null, "SDK_NOT_READY")
        return
      }
      manager.getTokenBalance(params, callback)
    }

    /**
     * Calls the same controller getBalance as getBalance(), so any search behaviour has to come
     * from the params string itself.
     */
    @JvmStatic
    fun getBalanceBySearch(params: String?, callback: RequestCallback) {
      val manager = walletSessionManager
      if (manager == null) {
        callback.onResult(null, "SDK_NOT_READY")
        return
      }
      manager.getBalance(params, callback)
    }

    /**
     * Typed variants report readiness failures differently: the callback receives a
     * SessionResult.Failure wrapping a WalletError with code SDK_NOT_READY. Because the callback
     * takes Any, callers must check the result type themselves.
     */
    @JvmStatic
    fun getPortfolioValueInfo(
      chain: Chain?,
      callback: Function1<Any, kotlin.Unit>
    ) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      // A null chain is passed through unchanged; the controller decides what a missing chain
      // means.
      manager.getPortfolioValue(chain, callback)
    }

    /**
     * Same typed guard as getPortfolioValueInfo, asking the controller for the value across all
     * networks in one call.
     */
    @JvmStatic
    fun getAllNetworksPortfolioValueInfo(
      callback: Function1<Any, kotlin.Unit>
    ) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      manager.getPortfolioValueAllNetworks(callback)
    }

    /**
     * Token balances and native balances share fetchBalance here; a null tokenAddress is passed
     * through for the controller to interpret.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getBalanceInfo(
      chain: Chain?,
      address: String?,
      tokenAddress: String?,
      callback: Function1<Any, kotlin.Unit>
    ) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      manager.fetchBalance(chain, address, tokenAddress, callback)
    }

    /**
     * keyword.orEmpty() turns a null keyword into an empty string, because requestBalanceSearch
     * takes a non-null search term.
     */
    @JvmStatic
    fun getBalanceBySearchInfo(
      chain: Chain?,
      address: String?,
      keyword: String?,
      callback: Function1<Any, kotlin.Unit>
    ) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      manager.requestBalanceSearch(chain, address, keyword.orEmpty(), callback)
    }

    /**
     * tokenAddress is non-null in this signature, unlike getBalanceInfo, so Kotlin callers must
     * supply one.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getTokenBalanceInfo(
      chain: Chain?,
      address: String?,
      tokenAddress: String,
      callback: Function1<Any, kotlin.Unit>
    ) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      manager.requestTokenBalance(chain, address, tokenAddress, callback)
    }

    /**
     * Passes tokenAddress as the search term to the same requestBalanceSearch used by
     * getBalanceBySearchInfo.
     */
    @JvmStatic
    fun getTokenBalanceBySearchInfo(
      chain: Chain?,
      address: String?,
      tokenAddress: String,
      callback: Function1<Any, kotlin.Unit>
    ) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      manager.requestBalanceSearch(chain, address, tokenAddress, callback)
    }

    /**
     * Overload of connect distinguished by its parameter types; it connects to a chain and reports
     * through the typed Function1 callback, not RequestCallback.
     */
    @JvmStatic
    fun connect(chain: Chain, callback: Function1<Any, kotlin.Unit>) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      manager.requestConnect(chain, callback)
    }

    /**
     * Typed counterpart of disconnect(RequestCallback); a readiness failure arrives as a
     * SessionResult.Failure instead of an error string.
     */
    @JvmStatic
    fun disconnect(callback: Function1<Any, kotlin.Unit>) {
      val manager = walletSessionManager
      if (manager == null) {
        callback(SessionResult.Failure(WalletError("SDK_NOT_READY", "Wallet session manager is not initialized")))
        return
      }
      manager.requestDisconnect(callback)
    }

    // ------ Resolution / Session lifecycle events (native → JS) ------

    /**
     * Emits a retry signal to JS for the given request id.
     */
    fun emitRetryResolution(requestId: String) {
      // Emits retry_connection_resolution with the request id. A null _instance or context makes
      // the safe-call chain skip the emit, and emitter exceptions are logged and swallowed.
      android.util.Log.d(TAG, "emitRetryResolution: $requestId")
      try {
        val params = Arguments.createMap()
        params.putString("requestId", requestId)
        _instance?.reactApplicationContext
          ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
          ?.emit("retry_connection_resolution", params)
      } catch (e: Exception) {
        android.util.Log.w(TAG, "emitRetryResolution failed: ${e.message}")
      }
    }

    /**
     * The provider is read later by getCurrentUserId, processDeeplink and getLambdaDiagnostics, so
     * it can be set before or after the module exists.
     */
    fun setCurrentUserIdProvider(provider: (() -> String?)?) {
      onGetCurrentUserId = provider
    }

    @JvmStatic
    fun setStartupConfig(config: Map<String, Any?>) {
      // Drops null values and replaces the whole map; for example {a=1, b=null} is stored as
      // {a=1}. The field is volatile, so other threads see the new map.
      startupConfig = config.filterValues { it != null }.mapValues { it.value as Any }
    }

    @JvmStatic
    fun getStartupConfig(): Map<String, Any> = startupConfig

    // Host-provided callback setters
    fun setOpenUrlCallback(callback: ((String) -> String?)?) {
      // Stored first so that emitSwapLambdaReady and later openUrl calls see the new callback;
      // setting null clears it and emits nothing.
      onOpenUrl = callback
      // If the JS bridge is already ready, emit SwapLambdaReady immediately;
      // otherwise it is emitted once JS signals readiness.
      if (callback != null && _jsBridgeReady) {
        android.util.Log.d(TAG, "onOpenUrl set (late) — emitting SwapLambdaReady")
        emitSwapLambdaReady()
      } else if (callback != null) {
        android.util.Log.d(TAG, "onOpenUrl set (early) — will emit when JS ready")
      }
    }

    /**
     * Replaces any earlier callback; passing null makes requestOpenWallet and
     * requestWalletCreation post a call that does nothing.
     */
    fun setRequestOpenWalletCallback(callback: ((String?) -> Unit)?) {
      requestOpenWallet = callback
    }

    fun getRequestOpenWallet(): ((String?) -> Unit)? = requestOpenWallet

    fun getOnOpenUrl(): ((String) -> String?)? = onOpenUrl

    /**
     * Marks the JS bridge as ready and, if onOpenUrl is already set,
     * emits SwapLambdaReady.
     */
    fun onJsBridgeReady() {
      // Forms a handshake with setOpenUrlCallback: whichever of the two happens second emits
      // SwapLambdaReady. Repeating either call after both are set emits the event again.
      _jsBridgeReady = true
      if (onOpenUrl != null) {
        android.util.Log.d(TAG, "JS bridge ready + onOpenUrl already set — emitting SwapLambdaReady")
        emitSwapLambdaReady()
      }
    }

    /**
     * Tells JS that the swap lambda (onOpenUrl) is available.
     */
    fun emitSwapLambdaReady() {
      // The timestamp is sent as a double because the React bridge map has no long type.
      val params = Arguments.createMap().apply {
        putBoolean("ready", true)
        putDouble("timestamp", System.currentTimeMillis().toDouble())
      }
      // Dropped without error if no module instance exists yet.
      instance?.sendEvent("SwapLambdaReady", params)
    }

    /**
     * Handles a valleria://wallet deep link: requests a user switch, then opens a DApp URL.
     * Returns true when the link was handled natively.
     */
    @JvmStatic
    fun processDeeplink(deepLink: String, openMode: String?, swapMethod: String, locale: String, theme: String): Boolean {
      // Parses the link and returns false unless the scheme matches, the host is wallet and there
      // is a first path segment. For example, a link with host wallet and path /dapp?url=X gives
      // the action dapp.
      try {
        val uri = Uri.parse(deepLink)
        if (uri.scheme != "valleria") return false
        val host = uri.host ?: return false
        // pathSegments is read before the host comparison; both checks return false, so their
        // order does not change the outcome.
        val action = uri.pathSegments?.firstOrNull() ?: return false
        if (host != "wallet") return false

        // Step 1: Switch user
        try {
          // The switch-user step runs for every well-formed wallet link, including ones that later
          // return false. Its failure is logged and does not stop the action step.
          val userId = onGetCurrentUserId?.invoke()
          if (userId != null) {
            getInstance()?.let {
              val params = Arguments.createMap()
              params.putString("userId", userId)
              it.sendEvent("SwitchUserRequest", params)
            }
            android.util.Log.d(TAG, "FP-146: SwitchUserRequest emitted for userId=$userId")
          }
        } catch (e: Exception) {
          android.util.Log.w(TAG, "FP-146: SwitchUserRequest failed: ${e.message}")
        }

        // Step 2: Handle action
        if (action == "dapp") {
          // A dapp link without a url parameter returns false, even though SwitchUserRequest may
          // already have been emitted.
          val url = uri.getQueryParameter("url") ?: return false
          val title = uri.getQueryParameter("title")
          android.util.Log.d(TAG, "FP-146: processDeeplink DApp ($swapMethod): url=$url")
          // Miniapp: route to the swap lambda (openUrl) after resolving redirects
          if (swapMethod == "miniapp") {
            val opener = onOpenUrl
            if (opener != null) {
              CoroutineScope(Dispatchers.IO).launch {
                val resolved = OneKeyWebViewBridge.resolveRedirects(url)
                Handler(Looper.getMainLooper()).post {
                  opener(resolved)
                }
              }
              return true
            }
            // Lambda not wired for miniapp — fall through to dApp browser
          }
          // Host DApp browser callback
          val opener = onOpenDAppBrowser
          // The host browser callback receives the original url without redirect resolution, and
          // it runs on whichever thread called processDeeplink.
          if (opener != null) {
            opener(url, title)
            return true
          }
          // Final fallback: native DAppBrowserActivity
          val activity = ReactBridgeManager.currentActivity
          // Only ReactBridgeManager's activity is tried here, not the fallbacks used by
          // getActivity().
          if (activity != null) {
            DAppBrowserActivity.start(activity, url, title)
            return true
          }
          return false
        } else if (action == "swap") {
          // A swap link returns false so the caller carries on with its own handling; no event is
          // sent from here.
          android.util.Log.d(TAG, "FP-149: processDeeplink Swap — deferring to React (wallet gate)")
          // Let React decide — swap handler fires its own events.
        }
        return false
      } catch (e: Exception) {
        // Any exception, including one from Uri parsing or the host callbacks, is logged and
        // reported as unhandled.
        android.util.Log.w(TAG, "FP-146: processDeeplink error: ${e.message}")
        return false
      }
    }

    fun getOnGetCurrentUserId(): (() -> String?)? = onGetCurrentUserId

    /**
     * Backed by a volatile field; the host sets it through setPendingConnectionDialogCreation and
     * JS clears it through clearPendingConnectionDialogCreation.
     */
    fun isPendingConnectionDialogCreation(): Boolean = pendingConnectionDialogCreation

    fun setPendingConnectionDialogCreation(value: Boolean) { pendingConnectionDialogCreation = value }

    /**
     * Returns the pending disconnect origins queued from JS.
     */
    fun getPendingDisconnectOrigins(): Set<String> = pendingDisconnectOrigins

  }

  /**
   * Main-looper handler used for all UI work and most promise settlements in this module; it is
   * also handed to HostRpcBridge.
   */
  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Soft-input mode saved on the first enable of setPasswordPromptSoftInputMode; null means
   * nothing is saved. It lives per module instance.
   */
  private var passwordPromptOriginalSoftInputMode: Int? = null

  /**
   * Each new module overwrites the static instance references and the session controller, so
   * static methods always act on the most recently constructed module.
   */
  init {
    instance = this
    _instance = this
    WebViewBridge.setSharedContext(reactContext)

    // Host RPC bridge for native request/response bridging
    val hostRpcBridge = HostRpcBridge(
      { ReactBridgeManager.isBridgeReady() },
      { bridgeId, requestId, requestJson ->
        val params = Arguments.createMap()
        // The first lambda tells HostRpcBridge whether React is ready. This one forwards each
        // request to JS as an onekey_web3_request event, and JS answers through sendWeb3Response
        // with the same bridgeId and requestId.
        params.putString("bridgeId", bridgeId)
        params.putString("requestId", requestId)
        params.putString("request", requestJson)
        // This reads the static instance when the request is sent, not when the bridge was built.
        instance?.sendEvent("onekey_web3_request", params)
      },
      mainHandler
    )
    // Stored in the companion object, so every static entry point above starts working once this
    // assignment has run.
    walletSessionManager = SessionController(
      hostRpcBridge,
      WalletSessionStore(reactContext.applicationContext),
      BalanceResponseParser()
    )

    Log.d(TAG, "TwoKeyWalletSDKModule initialized")
  }

  /**
   * Masks out the adjust bits only; for example STATE_HIDDEN combined with ADJUST_RESIZE yields
   * "adjustResize". Bit patterns outside the listed constants fall through to "adjustUnknown".
   */
  private fun describeSoftInputAdjust(softInputMode: Int): String = when (softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) {
    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN -> "adjustPan"
    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE -> "adjustResize"
    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING -> "adjustNothing"
    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED -> "adjustUnspecified"
    else -> "adjustUnknown"
  }

  /**
   * Masks out the state bits only, ignoring the adjust bits described by describeSoftInputAdjust.
   */
  private fun describeSoftInputState(softInputMode: Int): String = when (softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE) {
    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN -> "stateAlwaysHidden"
    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE -> "stateAlwaysVisible"
    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN -> "stateHidden"
    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED -> "stateUnspecified"
    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED -> "stateUnchanged"
    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE -> "stateVisible"
    else -> "stateUnknown"
  }

  /**
   * The name JS uses to find this module among React Native's native modules.
   */
  override fun getName(): String = "TwoKeyWalletSDKBridge"

  /**
   * Provides constants to JavaScript; exposes the startup config.
   */
  override fun getConstants(): MutableMap<String, Any> {
    // Passes the stored map through unconverted; getStartupConfig(promise) below converts each
    // value to a bridge type explicitly.
    return mutableMapOf<String, Any>(
      "startupConfig" to getStartupConfig()
    )
  }

  /**
   * Returns the startup config as a map for JS.
   */
  @ReactMethod
  fun getStartupConfig(promise: Promise) {
    val map = Arguments.createMap()
    // Int is matched before Number so ints stay integers; other numbers become doubles, for
    // example 3L becomes 3.0, and any other type is sent as its toString().
    for ((key, value) in getStartupConfig()) {
      when (value) {
        is String -> map.putString(key, value)
        is Boolean -> map.putBoolean(key, value)
        is Int -> map.putInt(key, value)
        is Number -> map.putDouble(key, value.toDouble())
        else -> map.putString(key, value.toString())
      }
    }
    promise.resolve(map)
  }

  /**
   * Provides the host's stable userId to JS.
   * Returns the userId string, or null if not available.
   * Stateless — does not require SDK initialization.
   */
  @ReactMethod
  fun getCurrentUserId(promise: Promise) {
    Log.d(TAG, "getCurrentUserId called")
    // Invokes the host provider on the thread React uses for module calls; without a provider the
    // promise resolves with null.
    promise.resolve(onGetCurrentUserId?.invoke())
  }

  /**
   * Provides initial URL from host app (for deep linking)
   */
  @ReactMethod
  fun getInitialURL(promise: Promise) {
    Log.d(TAG, "getInitialURL called")
    promise.resolve(onGetInitialUrl?.invoke())
  }

  /**
   * Provides the host's login token data; only string, int and boolean values are passed on.
   */
  @ReactMethod
  fun getLoginJwtToken(promise: Promise) {
    Log.d(TAG, "getLoginJwtToken called")
    // Values of other types, such as Long, Double, nested maps or null, are skipped without error.
    // A null result from the host resolves null, which differs from an empty map.
    val tokenData = onGetLoginJwtToken?.invoke()
    if (tokenData != null) {
      val map = Arguments.createMap()
      for ((key, value) in tokenData) {
        when (value) {
          is String -> map.putString(key, value)
          is Int -> map.putInt(key, value)
          is Boolean -> map.putBoolean(key, value)
        }
      }
      promise.resolve(map)
      return
    }
    promise.resolve(null)
  }

  @ReactMethod
  fun getInitialParams(promise: Promise) {
    Log.d(TAG, "getInitialParams called")
    // Fixed values: they do not reflect the host's language or theme, which reach JS only through
    // emitLanguageChanged and emitThemeChanged.
    val params = Arguments.createMap().apply {
      putString("language", "en")
      putString("theme", "light")
    }
    promise.resolve(params)
  }


  /**
   * Reports whether the module instance exists.
   */
  @ReactMethod
  fun isOneKeyReady(promise: Promise) {
    // Checks only that a module instance exists, not that the JS bridge or session controller is
    // ready.
    val result = instance != null
    Log.d(TAG, "isOneKeyReady: $result")
    promise.resolve(Arguments.createMap().apply {
      putBoolean("ready", result)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    })
  }

  /**
   * Called by JS when the bridge is ready; acknowledges with a timestamp.
   */
  @ReactMethod
  fun notifyBridgeReady(promise: Promise) {
    Log.d(TAG, "notifyBridgeReady called from JS")
    // Marks JS listeners ready in ReactBridgeManager before the controller reloads the host, then
    // acknowledges to JS.
    ReactBridgeManager.onJsListenerReady()
    walletSessionManager?.reloadHost()
    promise.resolve(Arguments.createMap().apply {
      putBoolean("acknowledged", true)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    })
  }

  /**
   * Called by JS when it wants to receive bridge events.
   */
  @ReactMethod
  fun addListener(eventName: String) {
    // Present because React Native's NativeEventEmitter calls it; events are emitted whether or
    // not any listener was registered.
    Log.d(TAG, "addListener: $eventName")
    // No-op - events are sent directly via DeviceEventManager
  }

  /**
   * Required for NativeEventEmitter
   */
  @ReactMethod
  fun removeListeners(count: Int) {
    // Counterpart to addListener, required by NativeEventEmitter; nothing is tracked, so there is
    // nothing to remove.
    Log.d(TAG, "removeListeners: $count")
    // No-op
  }

  /**
   * Returns a diagnostic snapshot of all Lambda-related state.
   * Call from JS to verify Lambda is initialized before user interaction.
   */
  @ReactMethod
  fun getLambdaDiagnostics(promise: Promise) {
    val map = Arguments.createMap()
    // Each flag is a snapshot taken without locking, so a callback set on another thread at the
    // same moment may not be reflected.
    map.putBoolean("onOpenUrlSet", onOpenUrl != null)
    map.putBoolean("jsBridgeReady", _jsBridgeReady)
    map.putBoolean("instanceExists", instance != null)
    map.putBoolean("onGetCurrentUserIdSet", onGetCurrentUserId != null)
    map.putBoolean("onOpenDAppBrowserSet", onOpenDAppBrowser != null)
    map.putBoolean("onTabBarVisibilityChangeSet", onTabBarVisibilityChange != null)
    promise.resolve(map)
  }

  /**
   * Reports the state of the WebView bridge system.
   */
  @ReactMethod
  fun getBridgeStatus(promise: Promise) {
    Log.d(TAG, "getBridgeStatus called")
    val map = Arguments.createMap()
    map.putBoolean("isInitialized", OneKeyWebViewBridge.isInitialized())
    // Reports 0 both when no provider script is loaded and when it is empty.
    map.putInt("providerJsLength", OneKeyWebViewBridge.getProviderScript()?.length ?: 0)
    map.putInt("activeBridgeCount", BridgeRegistry.getActiveBridgeCount())
    val bridgeIds = Arguments.createArray()
    for (bridgeId in BridgeRegistry.getBridgeIds()) {
      bridgeIds.pushString(bridgeId)
    }
    map.putArray("activeBridgeIds", bridgeIds)
    promise.resolve(map)
  }

  /**
   * Broadcasts an event to the WebView bridges.
   */
  @ReactMethod
  fun broadcastToWebViews(scope: String, dataJson: String, targetOrigin: String) {
    Log.d(TAG, "broadcastToWebViews called - scope: $scope, targetOrigin: $targetOrigin")
    // Posted to the main thread because WebView access must happen on the UI thread. With no
    // promise, JS learns nothing about failures; they are only logged.
    mainHandler.post {
      try {
        BridgeRegistry.broadcast(scope, dataJson, targetOrigin)
      } catch (e: Exception) {
        Log.e(TAG, "Error broadcasting to WebViews: ${e.message}", e)
      }
    }
  }

  /**
   * Hide navigation TabBar
   */
  @ReactMethod
  fun hideNavigationTabBar(promise: Promise) {
    Log.d(TAG, "hideNavigationTabBar called")
    // The host callback runs on the calling module thread, not the main thread. The event then
    // reports a height of 0 for the hidden bar.
    onTabBarVisibilityChange?.invoke(false)
    val params = Arguments.createMap().apply {
      putBoolean("isTabBarVisible", false)
      putDouble("tabBarHeight", 0.0)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    sendEvent("TabBarVisibilityChanged", params)
    promise.resolve(null)
  }

  @ReactMethod
  fun showNavigationTabBar(promise: Promise) {
    Log.d(TAG, "showNavigationTabBar called")
    // The reported height is the fixed value 56, not a measured size.
    onTabBarVisibilityChange?.invoke(true)
    val params = Arguments.createMap().apply {
      putBoolean("isTabBarVisible", true)
      putDouble("tabBarHeight", 56.0)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    sendEvent("TabBarVisibilityChanged", params)
    promise.resolve(null)
  }

  /**
   * Switch to wallet tab
   */
  fun emitSwitchToWalletTab() {
    // Instance methods like this one are for the host, which reaches them through getInstance().
    val params = Arguments.createMap().apply {
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    sendEvent("SwitchToWalletTab", params)
  }

  /**
   * Emit language change event
   */
  fun emitLanguageChanged(language: String) {
    // Sends the language string exactly as the host passes it; nothing is validated here.
    val params = Arguments.createMap().apply {
      putString("language", language)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    sendEvent("LanguageChanged", params)
  }

  /**
   * Emit theme change event
   */
  fun emitThemeChanged(theme: String) {
    // Sends the theme string exactly as the host passes it; nothing is validated here.
    val params = Arguments.createMap().apply {
      putString("theme", theme)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    sendEvent("ThemeChanged", params)
  }

  /**
   * Emit wallet ready event
   */
  fun emitWalletReady() {
    // isReady is always true; JS has no not-ready variant of this event.
    val params = Arguments.createMap().apply {
      putBoolean("isReady", true)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    sendEvent("WalletReady", params)
  }

  /**
   * Emit wallet error
   */
  fun emitWalletError(error: String) {
    // Carries only a message string; there is no error code field.
    val params = Arguments.createMap().apply {
      putString("error", error)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    sendEvent("WalletError", params)
  }

  /**
   * Clear pending connection dialog flag
   */
  @ReactMethod
  fun clearPendingConnectionDialogCreation() {
    // JS-side counterpart of setPendingConnectionDialogCreation(false).
    pendingConnectionDialogCreation = false
  }

  /**
   * Get pending connection dialog creation flag
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun getPendingConnectionDialogCreation(): Boolean {
    // Declared blocking-synchronous so JS receives the Boolean directly instead of a promise; it
    // runs on the JS thread and only reads a volatile field.
    return pendingConnectionDialogCreation
  }

  /**
   * Open a DApp URL in a full-screen WebView overlay.
   */
  @ReactMethod
  fun openDAppBrowser(url: String, title: String?, promise: Promise) {
    // The promise resolves straight away with the original url and opened=true, before redirects
    // are resolved or anything opens. Each call starts its own CoroutineScope, which is not tied
    // to this module's lifecycle.
    Log.d(TAG, "openDAppBrowser called with URL: $url")
    // Resolve redirects before opening, so the DApp WebView loads the actual destination.
    CoroutineScope(Dispatchers.IO).launch {
      val resolvedUrl = OneKeyWebViewBridge.resolveRedirects(url)
      mainHandler.post {
        // The host callback is checked on the main thread at run time, so one registered during
        // redirect resolution is still used; otherwise getActivity's fallback chain picks the
        // activity.
        if (onOpenDAppBrowser != null) {
          Log.d(TAG, "Using consumer app callback for DApp browser")
          onOpenDAppBrowser?.invoke(resolvedUrl, title)
        } else {
          val activity = getActivity()
          if (activity != null) {
            DAppBrowserActivity.start(activity, resolvedUrl, title)
          } else {
            Log.w(TAG, "No activity available to open DApp browser")
          }
        }
      }
    }
    val result = Arguments.createMap().apply {
      putBoolean("opened", true)
      putString("url", url)
    }
    promise.resolve(result)
  }

  /**
   * Open an external URL
   */
  @ReactMethod
  fun openUrl(url: String, promise: Promise) {
    Log.d(TAG, "openUrl called with URL: $url")
    // The host callback runs on the main thread and its String return becomes the promise value;
    // with no callback the promise resolves null.
    mainHandler.post {
      promise.resolve(onOpenUrl?.invoke(url))
    }
  }

  /**
   * Asks the host to open the wallet creation flow
   */
  @ReactMethod
  fun requestWalletCreation(promise: Promise) {
    Log.d(TAG, "requestWalletCreation called from JS")
    Log.d(TAG, "requestWalletCreation: no host callback — launching SDK TwoKeySDKWalletCreation")
    // launched is true whether or not a callback is set, and the callback receives null as its
    // deep link.
    mainHandler.post { requestOpenWallet?.invoke(null) }
    val result = Arguments.createMap().apply { putBoolean("launched", true) }
    promise.resolve(result)
  }

  /**
   * Request native wallet opening
   * @param deepLink Optional deep link to navigate to in-app content
   */
  @ReactMethod
  fun requestOpenWallet(deepLink: String?, promise: Promise) {
    Log.d(TAG, "requestOpenWallet called, deepLink=$deepLink")
    // The flag is sampled before posting, while the posted lambda reads the field again when it
    // runs, so a change in between is not reflected in the result.
    val hasCallback = requestOpenWallet != null
    if (!hasCallback) {
      Log.w(TAG, "requestOpenWallet host callback is null, cannot open wallet directly")
    }
    mainHandler.post {
      requestOpenWallet?.invoke(deepLink)
    }
    val result = Arguments.createMap().apply {
      putBoolean("launched", hasCallback)
      putString("deepLink", deepLink)
      putBoolean("hasHostCallback", hasCallback)
    }
    promise.resolve(result)
  }

  /**
   * Close native wallet (finish activity)
   */
  @ReactMethod
  fun dismissWallet(promise: Promise) {
    Log.d(TAG, "dismissWallet called")
    val params = Arguments.createMap().apply {
      putBoolean("dismissed", true)
      putDouble("timestamp", System.currentTimeMillis().toDouble())
    }
    // The event is sent before any activity is finished, and the promise reports success whether
    // or not one was finished.
    sendEvent("WalletDismissed", params)

    // Finish the wallet activity found via getActivity()
    mainHandler.post {
      val activity = getActivity()
      if (activity != null) {
        val activityName = activity.javaClass.simpleName
        Log.d(TAG, "Current activity: $activityName")
        // The name check ignores case: MyWalletActivity contains "wallet" and is finished, while
        // MainActivity is left open.
        val lower = activityName.lowercase()
        // Safety: only finish wallet-like activities (name contains "wallet" or "onekey")
        val isWalletActivity = lower.contains("wallet") || lower.contains("onekey")
        if (isWalletActivity) {
          Log.d(TAG, "Finishing wallet activity: $activityName")
          activity.finish()
        } else {
          Log.d(TAG, "Not finishing $activityName — name must contain 'Wallet'")
        }
      }
    }

    promise.resolve(Arguments.createMap().apply { putBoolean("success", true) })
  }

  @ReactMethod
  fun getTabBarStatus(promise: Promise) {
    Log.d(TAG, "getTabBarStatus called")
    val metrics = reactApplicationContext.resources.displayMetrics
    // Converts pixels to dp; for example 1080 px at density 2.625 gives about 411.4 dp. Visibility
    // and the 56 height are fixed values.
    val widthDp = metrics.widthPixels / metrics.density
    val heightDp = metrics.heightPixels / metrics.density
    val map = Arguments.createMap().apply {
      putBoolean("isTabBarVisible", true)
      putDouble("tabBarHeight", 56.0)
      putDouble("screenWidth", widthDp.toDouble())
      putDouble("screenHeight", heightDp.toDouble())
    }
    promise.resolve(map)
  }

  @ReactMethod
  fun getWindowSoftInputMode(promise: Promise) {
    try {
      // The activity is captured on the calling thread while its window is read on the main
      // thread. A missing window or missing attributes gives mode 0, which describes as
      // stateUnspecified and adjustUnspecified.
      val activity = reactApplicationContext.currentActivity
      if (activity == null) {
        Log.w(TAG, "getWindowSoftInputMode: currentActivity is null")
        promise.resolve(null)
        return
      }

      mainHandler.post {
        try {
          val softInputMode = activity.window
            ?.let { window ->
              window.attributes?.let { attrs -> attrs.softInputMode }
            }
            ?: 0

          val result = Arguments.createMap().apply {
            putInt("softInputMode", softInputMode)
            putString("state", describeSoftInputState(softInputMode))
            putString("adjust", describeSoftInputAdjust(softInputMode))
          }

          Log.d(TAG, "getWindowSoftInputMode: $result")
          promise.resolve(result)
        } catch (e: Exception) {
          Log.e(TAG, "getWindowSoftInputMode failed in UI thread", e)
          promise.resolve(null)
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "getWindowSoftInputMode failed", e)
      promise.resolve(null)
    }
  }

  /**
   * Update connection approval dialog data.
   * Called from JS when upstream lambda confirms account data.
   */
  @ReactMethod
  fun updateConnectionApproval(updateJson: String, promise: Promise) {
    Log.d(TAG, "updateConnectionApproval called, json=$updateJson")
    // The current dialog is read here only for logging and looked up again below. With no dialog
    // open the JSON is still parsed and the promise resolves true.
    val instance = ConnectionDialog.getCurrent()
    Log.d(TAG, "updateConnectionApproval currentInstance=${instance != null}")
    try {
      val json = JSONObject(updateJson)
      // Missing fields fall back to "Account" and an empty address; invalid JSON resolves false
      // instead of rejecting.
      val accountName = json.optString("accountName", "Account")
      val accountAddress = json.optString("accountAddress", "")
      Log.d(TAG, "updateConnectionApproval name=$accountName address=${accountAddress.take(10)}...")
      ConnectionDialog.getCurrent()?.onWalletResolved(accountName, accountAddress)
      promise.resolve(true)
    } catch (e: Exception) {
      Log.e(TAG, "Error updating connection dialog: ${e.message}")
      promise.resolve(false)
    }
  }

  // ========== Dialog Methods ==========

  @ReactMethod
  fun showSigningProgress(requestJson: String, promise: Promise) {
    // The approval methods below share this pattern: run on the main thread, reject ACTIVITY_ERROR
    // when there is no activity, and reject DIALOG_ERROR if showing throws. If a dialog never
    // invokes its callback, the promise stays pending.
    Log.d(TAG, "showSigningProgress called")
    mainHandler.post {
      try {
        val activity = getActivity()
        if (activity == null) {
          Log.e(TAG, "Error: No activity available from any source")
          promise.reject("ACTIVITY_ERROR", "No current activity available")
          return@post
        }
        Log.d(TAG, "Showing SigningProgressDialog on activity: ${activity.javaClass.simpleName}")
        // The dialog parses requestJson itself; a parse error surfaces through the catch as
        // DIALOG_ERROR.
        SigningProgressDialog.showFromJson(activity, requestJson)
        promise.resolve(Arguments.createMap().apply { putBoolean("shown", true) })
      } catch (e: Exception) {
        Log.e(TAG, "Error showing signing progress: ${e.message}", e)
        promise.reject("DIALOG_ERROR", e.message)
      }
    }
  }

  @ReactMethod
  fun dismissSigningProgress(promise: Promise) {
    Log.d(TAG, "dismissSigningProgress called")
    mainHandler.post {
      try {
        // Resolves dismissed=true once the call returns without throwing; what happens with no
        // active dialog is up to SigningProgressDialog.
        SigningProgressDialog.dismissActiveDialog()
        promise.resolve(Arguments.createMap().apply { putBoolean("dismissed", true) })
      } catch (e: Exception) {
        Log.e(TAG, "Error dismissing signing progress: ${e.message}")
        promise.reject("DIALOG_ERROR", e.message)
      }
    }
  }

  /**
   * Broadcasts a disconnect event to all WebView bridges after a 500ms delay.
   */
  @ReactMethod
  fun emitDisconnectToWebViews(scope: String, targetOrigin: String) {
    Log.d(TAG, "FP-149: emitDisconnectToWebViews called - scope=$scope, origin=$targetOrigin (500ms delay)")
    // The broadcast fires 500 ms later on the main thread; there is no promise, and errors are
    // only logged.
    mainHandler.postDelayed({
      try {
        Log.d(TAG, "FP-149: emitDisconnectToAllBridges firing now")
        BridgeRegistry.emitDisconnect(scope, targetOrigin)
      } catch (e: Exception) {
        Log.e(TAG, "FP-149: emitDisconnect error: ${e.message}")
      }
    }, 500)
  }

  /**
   * Queues an origin for a later disconnect.
   */
  @ReactMethod
  fun queuePendingDisconnect(origin: String) {
    Log.d(TAG, "FP-160: queuePendingDisconnect: $origin")
    // The LinkedHashSet keeps insertion order and ignores repeats, so queuing a, b, a leaves [a,
    // b]; this file only adds to it.
    pendingDisconnectOrigins.add(origin)
  }

  @ReactMethod
  fun reportWalletStatus(status: String) {
    Log.d(TAG, "reportWalletStatus: $status")
    // A free-form string from JS, stored in a volatile field that starts as "unknown"; nothing
    // checks its value.
    walletStatus = status
  }

  @ReactMethod
  fun requestConnectionApproval(requestJson: String, promise: Promise) {
    Log.d(TAG, "requestConnectionApproval called")
    mainHandler.post {
      try {
        val activity = getActivity()
        if (activity == null) {
          Log.e(TAG, "Error: No activity available from any source")
          promise.reject("ACTIVITY_ERROR", "No current activity available")
          return@post
        }

        Log.d(TAG, "Showing ConnectionDialog on activity: ${activity.javaClass.simpleName}")
        // The callback resolves the JS promise with whatever result object ConnectionDialog
        // supplies, approval or rejection alike.
        ConnectionDialog.show(activity, requestJson) { result ->
          Log.d(TAG, "ConnectionDialog response: $result")
          promise.resolve(result)
        }
      } catch (e: Exception) {
        Log.e(TAG, "Error showing connection dialog: ${e.message}", e)
        promise.reject("DIALOG_ERROR", e.message)
      }
    }
  }

  @ReactMethod
  fun requestTransactionApproval(requestJson: String, promise: Promise) {
    Log.d(TAG, "requestTransactionApproval called")
    mainHandler.post {
      try {
        val activity = getActivity()
        if (activity == null) {
          Log.e(TAG, "Error: No activity available from any source")
          promise.reject("ACTIVITY_ERROR", "No current activity available")
          return@post
        }

        Log.d(TAG, "Showing TransactionDialog on activity: ${activity.javaClass.simpleName}")
        // Same flow as connection approval; the transaction result is passed to JS unchanged.
        TransactionDialog.show(activity, requestJson) { result ->
          Log.d(TAG, "TransactionDialog response: $result")
          promise.resolve(result)
        }
      } catch (e: Exception) {
        Log.e(TAG, "Error showing transaction dialog: ${e.message}", e)
        promise.reject("DIALOG_ERROR", e.message)
      }
    }
  }

  @ReactMethod
  fun requestSignatureApproval(requestJson: String, promise: Promise) {
    Log.d(TAG, "requestSignatureApproval called")
    mainHandler.post {
      try {
        val activity = getActivity()
        if (activity == null) {
          Log.e(TAG, "Error: No activity available from any source")
          promise.reject("ACTIVITY_ERROR", "No current activity available")
          return@post
        }

        Log.d(TAG, "Showing SignMessageDialog on activity: ${activity.javaClass.simpleName}")
        // Same flow; the signing result is passed to JS unchanged.
        SignMessageDialog.show(activity, requestJson) { result ->
          Log.d(TAG, "SignMessageDialog response: $result")
          promise.resolve(result)
        }
      } catch (e: Exception) {
        Log.e(TAG, "Error showing sign message dialog: ${e.message}", e)
        promise.reject("DIALOG_ERROR", e.message)
      }
    }
  }

  @ReactMethod
  fun requestAddChainApproval(requestJson: String, promise: Promise) {
    Log.d(TAG, "requestAddChainApproval called")

    mainHandler.post {
      try {
        val activity = getActivity()
        if (activity == null) {
          Log.e(TAG, "Error: No activity available from any source")
          promise.reject("ACTIVITY_ERROR", "No current activity available")
          return@post
        }

        Log.d(TAG, "Showing AddChainDialog on activity: ${activity.javaClass.simpleName}")
        // Same flow; the add-chain result is passed to JS unchanged.
        AddChainDialog.show(activity, requestJson) { result ->
          Log.d(TAG, "AddChainDialog response: $result")
          promise.resolve(result)
        }
      } catch (e: Exception) {
        Log.e(TAG, "Error showing add-chain dialog: ${e.message}", e)
        promise.reject("DIALOG_ERROR", e.message)
      }
    }
  }

  @ReactMethod
  fun requestPasscode(requestJson: String, promise: Promise) {
    Log.d(TAG, "requestPasscode called")

    mainHandler.post {
      try {
        val activity = getActivity()
        if (activity == null) {
          Log.e(TAG, "Error: No activity available from any source")
          promise.reject("ACTIVITY_ERROR", "No current activity available")
          return@post
        }
        Log.d(TAG, "Showing PasscodeDialog on activity: ${activity.javaClass.simpleName}")
        // Uses PasscodeDialog.show2; the entered result is passed to JS unchanged.
        PasscodeDialog.show2(activity, requestJson) { result ->
          Log.d(TAG, "PasscodeDialog response: $result")
          promise.resolve(result)
        }
      } catch (e: Exception) {
        Log.e(TAG, "Error showing passcode dialog: ${e.message}", e)
        promise.reject("DIALOG_ERROR", e.message)
      }
    }
  }

  @ReactMethod
  fun sendWeb3Response(bridgeId: String, requestId: String, result: String?, error: String?) {
    // The session controller gets the first chance at each response; a true return means it owned
    // the request. Otherwise the bridgeId selects a WebView bridge, and an unknown id logs the
    // active ids and drops the response.
    Log.d(TAG, "sendWeb3Response called - bridgeId: $bridgeId, requestId: $requestId")

    // Session requests are resolved by the SessionController first.
    if (walletSessionManager?.respondToRequest(bridgeId, requestId, result, error) == true) {
      // Handled by SessionController (resolved PendingRequest callback).
    } else {
      // Otherwise route to the matching Web3 bridge.
      val bridge = BridgeRegistry.getBridge(bridgeId)
      if (bridge != null) {
        bridge.onNativeResponse(requestId, result, error)
      } else {
        Log.e(TAG, "sendWeb3Response: No bridge found for bridgeId '$bridgeId'")
        Log.d(TAG, "Active bridges: ${BridgeRegistry.getBridgeIds()}")
      }
    }
  }

  @ReactMethod
  fun setBadgeCount(count: String?, promise: Promise) {
    // Accepts and ignores the count, then resolves null.
    Log.d(TAG, "setBadgeCount called with count: $count")
    // No-op, kept for API compatibility
    promise.resolve(null)
  }

  @ReactMethod
  fun logNative(message: String) {
    // JS messages are logged at debug level under this module's tag.
    Log.d(TAG, message)
  }

  @ReactMethod
  fun forceShowKeyboard(promise: Promise) {
    try {
      // Resolves false without posting when there is no activity; otherwise ImeHelper reports its
      // result through the callback, which settles the promise.
      val activity = reactApplicationContext.currentActivity ?: run {
        Log.w(TAG, "forceShowKeyboard: currentActivity is null")
        promise.resolve(false)
        return
      }
      mainHandler.post {
        try {
          ImeHelper.checkFocusedInput(activity, mainHandler) { result ->
            Log.d(TAG, "forceShowKeyboard: $result")
            promise.resolve(result)
          }
        } catch (e: Exception) {
          Log.e(TAG, "forceShowKeyboard failed in UI thread", e)
          promise.resolve(false)
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "forceShowKeyboard failed", e)
      promise.resolve(false)
    }
  }

  @ReactMethod
  fun setScreenSecure(enabled: Boolean, promise: Promise) {
    try {
      val activity = reactApplicationContext.currentActivity ?: run {
        Log.w(TAG, "setScreenSecure: currentActivity is null")
        promise.resolve(false)
        return
      }
      mainHandler.post {
        try {
          // FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is changed
          // on the main thread because window flags belong to the UI thread.
          if (enabled) activity.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
          else activity.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
          Log.d(TAG, "setScreenSecure: enabled=$enabled")
          promise.resolve(true)
        } catch (e: Exception) {
          Log.e(TAG, "setScreenSecure failed in UI thread", e)
          promise.resolve(false)
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "setScreenSecure failed", e)
      promise.resolve(false)
    }
  }

  @ReactMethod
  fun setPasswordPromptSoftInputMode(enabled: Boolean, promise: Promise) {
    try {
      val activity = reactApplicationContext.currentActivity ?: run {
        Log.w(TAG, "setPasswordPromptSoftInputMode: currentActivity is null")
        promise.resolve(false)
        return
      }
      mainHandler.post {
        try {
          val window = activity.window ?: run {
            promise.resolve(false)
            return@post
          }
          // Enabling keeps the state bits and forces adjustResize; for example STATE_HIDDEN with
          // ADJUST_PAN becomes STATE_HIDDEN with ADJUST_RESIZE.
          val before = window.attributes.softInputMode
          val nextMode = if (enabled) {
            // The mode is saved only on the first enable, so repeated enables cannot overwrite the
            // original with an already-resized mode.
            if (passwordPromptOriginalSoftInputMode == null) {
              passwordPromptOriginalSoftInputMode = before
            }
            (before and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE) or
              WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
          } else {
            // Disabling restores the saved mode, or reapplies the current mode if nothing was
            // saved.
            passwordPromptOriginalSoftInputMode ?: before
          }
          window.setSoftInputMode(nextMode)
          if (!enabled) {
            // Cleared after restoring so the next enable saves a fresh original.
            passwordPromptOriginalSoftInputMode = null
          }
          // Read back after the change so JS sees the mode the window actually applied.
          val after = window.attributes.softInputMode
          val result = Arguments.createMap().apply {
            putBoolean("enabled", enabled)
            putInt("previousSoftInputMode", before)
            putInt("softInputMode", after)
            putString("state", describeSoftInputState(after))
            putString("adjust", describeSoftInputAdjust(after))
          }
          Log.d(TAG, "setPasswordPromptSoftInputMode: $result")
          promise.resolve(result)
        } catch (e: Exception) {
          Log.e(TAG, "setPasswordPromptSoftInputMode failed in UI thread", e)
          promise.resolve(false)
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "setPasswordPromptSoftInputMode failed", e)
      promise.resolve(false)
    }
  }

  /**
   * Run lifecycle tests on the bridge system.
   */
  @ReactMethod
  fun testBridgeLifecycle(promise: Promise) {
    Log.d(TAG, "testBridgeLifecycle called")
    mainHandler.post {
      try {
        val activity = getActivity()
        if (activity == null) {
          promise.reject("ACTIVITY_NULL", "No current activity")
          return@post
        }

        // This must match the number of addStep calls by hand; totalSteps in the report comes from
        // this value, not from the size of results.
        val stepCount = 11 // total number of steps recorded below
        val results = Arguments.createArray()
        var allPassed = true

        // A local function that closes over results and allPassed; one failed step turns allPassed
        // false for the rest of the run.
        fun addStep(step: String, passed: Boolean, detail: String) {
          results.pushMap(Arguments.createMap().apply {
            putString("step", step)
            putBoolean("passed", passed)
            putString("detail", detail)
          })
          if (!passed) allPassed = false
        }

        // Step 1: Verify isInitialized
        val initialized = OneKeyWebViewBridge.isInitialized()
        addStep("isInitialized", initialized, "isInitialized() = $initialized")

        // Step 2: Verify provider script is loaded
        val jsLength = OneKeyWebViewBridge.getProviderScript()?.length ?: 0
        addStep("providerJsLoaded", jsLength > 0, "providerJs length = $jsLength chars")

        // Step 3: Verify active bridge count before test
        val countBefore = BridgeRegistry.getActiveBridgeCount()
        // Always passes; it only records the baseline that the later count checks compare against.
        addStep("bridgeCount_before", true, "activeBridgeCount = $countBefore before test")

        // Step 4: Create a fresh WebView for isolated testing
        val testWebView = WebView(activity)
        addStep("createWebView", true, "WebView created (hash: ${testWebView.hashCode()})")

        // Step 5: Verify attach
        val isAttachedBefore = OneKeyWebViewBridge.isAttached(testWebView)
        // Passes when the fresh WebView starts out unattached.
        addStep("isAttached_before", !isAttachedBefore, "isAttached() = $isAttachedBefore (expected false)")

        OneKeyWebViewBridge.attach(testWebView)

        val isAttachedAfter = OneKeyWebViewBridge.isAttached(testWebView)
        addStep("attachToWebView", isAttachedAfter, "isAttached() = $isAttachedAfter after attach (expected true)")

        val countAfterAttach = BridgeRegistry.getActiveBridgeCount()
        // Expects attach to register exactly one new bridge; for example 2 active before means 3
        // after.
        addStep("bridgeCount_afterAttach", countAfterAttach == countBefore + 1,
          "activeBridgeCount = $countAfterAttach (expected ${countBefore + 1})")

        // Step 6: Verify onPageStarted works correctly
        OneKeyWebViewBridge.onPageStarted(testWebView)
        // Passes as long as onPageStarted returns without throwing.
        addStep("onPageStarted", true, "onPageStarted() called without error")

        // Step 7: Verify detach cleans up the bridge
        OneKeyWebViewBridge.detach(testWebView)

        val isAttachedAfterDetach = OneKeyWebViewBridge.isAttached(testWebView)
        addStep("detachFromWebView", !isAttachedAfterDetach, "isAttached() = $isAttachedAfterDetach after detach (expected false)")

        val countAfterDetach = BridgeRegistry.getActiveBridgeCount()
        // Passes when detach brings the count back to the baseline taken before attach.
        addStep("bridgeCount_afterDetach", countAfterDetach == countBefore,
          "activeBridgeCount = $countAfterDetach (expected $countBefore)")

        // Cleanup: destroy the test WebView
        testWebView.destroy()
        // The WebView is destroyed only after detach, so the bridge is already unregistered when
        // it goes.
        addStep("cleanup", true, "Test WebView destroyed")

        val totalSteps = stepCount
        val report = Arguments.createMap().apply {
          putArray("steps", results)
          putBoolean("allPassed", allPassed)
          putInt("totalSteps", totalSteps)
        }
        // A failed step still resolves; the promise rejects only if an exception escapes, as
        // TEST_ERROR.
        promise.resolve(report)
      } catch (e: Exception) {
        Log.e(TAG, "testBridgeLifecycle error: ${e.message}", e)
        promise.reject("TEST_ERROR", e.message)
      }
    }
  }

  /**
   * Sends an event to JavaScript via DeviceEventManager
   */
  private fun sendEvent(eventName: String, params: WritableMap) {
    // Failures such as an unavailable JS context are logged and swallowed, so callers never learn
    // that an event was lost.
    try {
      reactApplicationContext
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        .emit(eventName, params)
      Log.d(TAG, "Event sent: $eventName")
    } catch (e: Exception) {
      Log.e(TAG, "Error sending event $eventName: ${e.message}")
    }
  }

  /**
   * Get the current activity — from ReactBridgeManager, the foreground DAppBrowserActivity,
   * or the React context.
   */
  fun getActivity(): Activity? {
    // Primary: activity tracked by ReactBridgeManager
    ReactBridgeManager.currentActivity?.let { return it }
    // Fallback 1: the foreground DAppBrowserActivity
    DAppBrowserActivity.current()?.let { return it }
    // Fallback 2: the React context's current activity
    return reactApplicationContext.currentActivity
  }
}
