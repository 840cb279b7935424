/*
 * Connects one Android WebView to a React Native JavaScript runtime for wallet requests: a page
 * request enters handleWeb3Request, is recorded in pendingRequests and emitted as a device event,
 * and the matching onNativeResponse call delivers the answer back into the page through injected
 * JavaScript. Requests that arrive before the JS side is ready are held in a lock-guarded queue
 * and drained either by onJsListenerReady or by a main-thread retry loop polling every 500 ms. A
 * daemon timer fails pending requests that go unanswered for too long. destroy() sets a flag that
 * every entry point checks, and it fails all outstanding callbacks. broadcast and emitDisconnect
 * push events into the page without a request.
 */
package com.callezo.walletsdk.dapp

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.callezo.walletsdk.ReactBridgeManager
import com.callezo.walletsdk.TwoKeyWalletSDKModule
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Web3 response callback type
 */
typealias Web3Callback = (result: Any?, error: String?) -> Unit

/**
 * Kotlin WebView bridge instance
 * Manages a single WebView connection to React Native
 */
class WebViewBridge(
  val bridgeId: String,
  webView: WebView
) {
  /**
   * State here is static, so one React context and one Application are shared by every bridge
   * instance in the process.
   */
  companion object {
    private const val TAG = "OneKeyBridge"

    /**
     * Shared React context for all OneKeyBridge instances
     */
    @Volatile
    private var reactContext: ReactContext? = null

    /**
     * Application instance for ReactHost fallback
     */
    @Volatile
    private var application: Application? = null

    /**
     * Set the shared React context for all bridges
     */
    fun setSharedContext(context: ReactContext?) {
      reactContext = context
      // Clearing the context with null leaves any previously stored Application in place, so the
      // ReactHost fallback in getReactContext can still find a context later.
      context?.let {
        application = it.applicationContext as? Application
      }
      Log.d(TAG, "Shared React context ${if (context != null) "set" else "cleared"}")
    }

    /**
     * A request becomes stale only after more than 90 s and the sweep runs every 10 s, so a
     * timeout fires between roughly 90 and 100 s after the request was stored.
     */
    private const val CLEANUP_INTERVAL_MS = 10_000L
    private const val REQUEST_TIMEOUT_MS = 90_000L
    private const val MAX_RETRY_COUNT = 60 // 30 seconds of retrying (500ms intervals)
    private const val RETRY_DELAY_MS = 500L
  }

  /**
   * Pending request record - thread-safe
   */
  data class PendingRequest(
    val scope: String?,
    val method: String? = null,
    val callback: Web3Callback,
    val timestamp: Long = System.currentTimeMillis()
  )

  /**
   * Queued request when RN not ready
   */
  data class QueuedRequest(
    val request: Map<String, Any?>,
    val callback: Web3Callback
  )

  // Use WeakReference to prevent memory leaks
  private val webViewRef = WeakReference(webView)
  /**
   * Taken once from the strong constructor argument, so the value stays available for logging
   * after the weak reference has been cleared.
   */
  val webViewHash = webView.hashCode() // Store hash for identification
  /**
   * Keyed by the request id as a string. A second request with the same id replaces the earlier
   * record, and only the newest callback is then reachable by a response.
   */
  private val pendingRequests = ConcurrentHashMap<String, PendingRequest>()
  /**
   * Read and written only inside synchronized(queueLock), except for the size read in the
   * retry-exhausted log line.
   */
  private val queuedRequests = mutableListOf<QueuedRequest>()
  private val queueLock = Any()
  /**
   * Every WebView script evaluation and most callbacks are posted through this handler, so they
   * run on the main looper whatever thread calls in.
   */
  private val mainHandler = Handler(Looper.getMainLooper())
  private var cleanupTimer: java.util.Timer? = null
  /**
   * Kept so resetRetry, onJsListenerReady and destroy can remove the scheduled check before it
   * runs.
   */
  private var retryRunnable: Runnable? = null
  private var retryCount = 0

  /**
   * Set once by destroy and never cleared. Request, response, broadcast and timer paths all check
   * it and stop early.
   */
  @Volatile
  private var destroyed = false

  /** When true, broadcasts to this WebView are skipped. */
  @Volatile
  var broadcastsDisabled = false

  /**
   * Written from the origin field of each incoming request and compared by isOriginAllowed.
   */
  @Volatile
  private var origin: String? = null

  /**
   * The stale-request sweep starts with the instance, so it runs for the bridge's whole life until
   * destroy stops it.
   */
  init {
    Log.d(TAG, "OneKeyBridge '$bridgeId' created for WebView $webViewHash")
    startCleanupTimer()
  }

  /**
   * Get the current React context with fallback logic
   */
  private fun getReactContext(): ReactContext? {
    // Try shared context first
    reactContext?.let { return it }

    // Try ReactBridgeManager
    ReactBridgeManager.getReactContext()?.let { context ->
      reactContext = context
      Log.d(TAG, "[$bridgeId] Got ReactContext from ReactBridgeManager")
      return context
    }

    // Try ReactHost through application
    application?.let { app ->
      if (app is ReactApplication) {
        try {
          // The lookup can throw while the host is not set up, which is why it is wrapped in try
          // and treated the same as finding no context.
          val context = app.reactHost?.currentReactContext
          if (context != null) {
            reactContext = context
            Log.d(TAG, "[$bridgeId] Got ReactContext from ReactHost")
            return context
          }
        } catch (e: Exception) {
          Log.w(TAG, "[$bridgeId] Could not get context from ReactHost: ${e.message}")
        }
      }
    }

    // A context found by either fallback is stored in the shared static field, so later calls from
    // any bridge return on the first check.
    return null
  }

  /**
   * Get the WebView instance if still alive
   */
  private fun getWebView(): WebView? {
    return webViewRef.get()
  }

  /**
   * Check if WebView is still alive
   */
  fun hasWebView(): Boolean {
    return webViewRef.get() != null
  }

  /**
   * Handle Web3 request from WebView
   */
  fun handleWeb3Request(request: Map<String, Any?>, callback: (Any?, String?) -> Unit) {
    // The callback is invoked synchronously on the caller's thread here, unlike response delivery,
    // which is posted to the main thread.
    if (destroyed) {
      Log.w(TAG, "[$bridgeId] Bridge is cleaned up, rejecting request")
      callback(null, "Bridge is no longer available")
      return
    }

    if (getWebView() == null) {
      Log.e(TAG, "[$bridgeId] WebView no longer available")
      callback(null, "WebView no longer available")
      return
    }

    Log.d(TAG, "[$bridgeId] Handling Web3 request: $request")

    val id = request["id"]
    // The id is normalised to a string, which is the key later passed to onNativeResponse. A
    // numeric 7 becomes "7", but a Double 7.0 becomes "7.0", so the responder must echo the exact
    // string form.
    val requestId = when (id) {
      is String -> id
      is Number -> id.toString()
      else -> {
        Log.e(TAG, "[$bridgeId] Request missing ID")
        callback(null, "Request missing ID")
        return
      }
    }

    val scope = request["scope"] as? String

    // Capture origin from request and check pending disconnects
    val requestOrigin = request["origin"] as? String
    // An origin that is null or empty leaves the previously stored origin unchanged.
    if (!requestOrigin.isNullOrEmpty()) {
      setOrigin(requestOrigin)
      // The remove call both tests and consumes the queued disconnect for this origin, so it fires
      // only once, on the first request from that origin. Disconnect is emitted on both provider
      // scopes.
      if (TwoKeyWalletSDKModule.pendingDisconnectOrigins.remove(requestOrigin)) {
        Log.d(TAG, "[$bridgeId] FP-160: Pending disconnect for $requestOrigin — emitting on all scopes")
        emitDisconnect("solana")
        emitDisconnect("ethereum")
      }
    }
    val data = request["data"] as? Map<*, *>
    val method = data?.get("method") as? String

    // Store pending request; the method is used when delivering errors
    pendingRequests[requestId] = PendingRequest(scope, method, callback)

    // Check if ready (both context AND JS listener)
    val jsReady = ReactBridgeManager.isBridgeReady()
    // The context is looked up only when the JS listener reports ready, so a missing listener and
    // a missing context both lead to the queue path below.
    val context = if (jsReady) getReactContext() else null

    if (context == null) {
      val reason = if (!jsReady) "JS listener not ready" else "React context not available"
      Log.w(TAG, "[$bridgeId] $reason, queueing request $requestId")
      // The record is removed again so a queued request is not timed out by the stale sweep. While
      // queued, it is limited only by the retry loop.
      pendingRequests.remove(requestId)

      synchronized(queueLock) {
        queuedRequests.add(QueuedRequest(request, callback))
        Log.d(TAG, "[$bridgeId] Queued request, total: ${queuedRequests.size}")
      }

      // Each newly queued request restarts the count at zero, so the 60 × 500 ms window runs again
      // from the latest arrival rather than from the first.
      resetRetry()
      return
    }

    // Emit Web3 request event to React Native
    emitRequestToReactNative(context, requestId, request)
  }

  /**
   * Check if target origin matches bridge origin
   */
  fun isOriginAllowed(targetOrigin: String): Boolean {
    // The wildcard is accepted even before any origin has been recorded. Any other target is
    // rejected while origin is still null.
    if (targetOrigin == "*") return true
    val currentOrigin = origin ?: return false
    return currentOrigin == targetOrigin ||
      currentOrigin.trimEnd('/').equals(targetOrigin.trimEnd('/'), ignoreCase = true)
  }

  /**
   * Called when JS listener is ready - flush all queued requests
   */
  fun onJsListenerReady() {
    if (destroyed) {
      Log.d(TAG, "[$bridgeId] onJsListenerReady called but bridge is cleaned up")
      return
    }

    // Only ReactBridgeManager is consulted here, not the shared-context or ReactHost fallbacks.
    // Queued requests are emitted without re-checking isBridgeReady, because this call itself
    // signals readiness.
    val context = ReactBridgeManager.getReactContext()
    if (context == null) {
      Log.w(TAG, "[$bridgeId] onJsListenerReady called but ReactContext still null")
      return
    }

    synchronized(queueLock) {
      if (queuedRequests.isNotEmpty()) {
        Log.d(TAG, "[$bridgeId] JS listener ready, processing ${queuedRequests.size} queued requests")

        // Cancel retry timer
        retryRunnable?.let { mainHandler.removeCallbacks(it) }
        retryRunnable = null
        retryCount = 0

        // The queue is copied and cleared before emitting, so the loop works on a snapshot while
        // the lock is still held.
        val requests = queuedRequests.toList()
        queuedRequests.clear()

        for (queued in requests) {
          val id = queued.request["id"]
          val requestId = when (id) {
            is String -> id
            is Number -> id.toString()
            else -> {
              Log.w(TAG, "[$bridgeId] Skipping queued request without valid ID")
              queued.callback(null, "Request missing ID")
              continue
            }
          }

          val scope = queued.request["scope"] as? String
          val method = (queued.request["data"] as? Map<*, *>)?.get("method") as? String
          pendingRequests[requestId] = PendingRequest(scope, method, queued.callback)
          emitRequestToReactNative(context, requestId, queued.request)
        }
      } else {
        Log.d(TAG, "[$bridgeId] JS listener ready, no queued requests to process")
      }
    }
  }

  /**
   * Flush all queued requests through handleWeb3Request (which checks both readiness conditions)
   */
  private fun flushQueuedRequests(context: ReactContext) {
    // Each request goes back through handleWeb3Request, which re-checks readiness. A request that
    // still cannot be sent is re-queued, which is allowed because the JVM monitor is reentrant and
    // the list being iterated is a copy.
    synchronized(queueLock) {
      if (queuedRequests.isNotEmpty()) {
        Log.d(TAG, "[$bridgeId] Processing ${queuedRequests.size} queued requests")
        val requests = queuedRequests.toList()
        queuedRequests.clear()

        for (queued in requests) {
          handleWeb3Request(queued.request, queued.callback)
        }
      }
    }
  }

  /**
   * Handle response from React Native
   */
  fun onNativeResponse(requestId: String, result: String?, error: String?) {
    Log.d(TAG, "[$bridgeId] Received response for request $requestId")
    Log.d(TAG, "[$bridgeId] Result string: $result")

    // A response that arrives after destroy is dropped. Its callback was already failed with
    // "Bridge destroyed".
    if (destroyed) {
      Log.w(TAG, "[$bridgeId] Bridge is cleaned up, ignoring response")
      return
    }

    // Removing before delivery means a second response for the same id, or a later sweep, finds
    // nothing and cannot deliver twice.
    val pending = pendingRequests.remove(requestId)
    if (pending == null) {
      Log.w(TAG, "[$bridgeId] No pending request found for $requestId")
      return
    }

    val webView = getWebView()
    // With no page to receive it, only the Kotlin callback is told. No script is sent.
    if (webView == null) {
      Log.w(TAG, "[$bridgeId] WebView deallocated for request $requestId")
      mainHandler.post {
        pending.callback(null, "WebView was deallocated")
      }
      return
    }

    // Ensure all callbacks and WebView operations happen on main thread
    mainHandler.post {
      // An explicit error string from React Native wins over any result text and is sent with the
      // default code -1. The method is not passed, so no disconnect is chained.
      if (error != null) {
        Log.d(TAG, "[$bridgeId] Error response: $error")
        sendResponse(webView, requestId, pending.scope, data = null, error = error)
        pending.callback(null, error)
        return@post
      }

      // Parsing as a JSONObject throws for arrays, bare strings and numbers. Those cases go to the
      // fallback in the catch block.
      if (result != null) {
        try {
          // Parse as JSON-RPC response envelope
          val jsonObject = JSONObject(result)
          Log.d(TAG, "[$bridgeId] Parsed JSON-RPC envelope successfully")
          Log.d(TAG, "[$bridgeId] Envelope keys: ${jsonObject.keys().asSequence().joinToString()}")

          if (jsonObject.has("error")) {
            val errorObj = jsonObject.optJSONObject("error")
            // When "error" is present but is not an object, errorObj is null, so the page gets
            // "Unknown error" with code -1. The request's method is passed so sendResponse can
            // chain a disconnect after a rejected connect.
            val errorMessage = errorObj?.optString("message") ?: "Unknown error"
            val errorCode = errorObj?.optInt("code", -1) ?: -1
            Log.d(TAG, "[$bridgeId] JSON-RPC error response: code=$errorCode, message=$errorMessage")

            sendResponse(webView, requestId, pending.scope, data = null, error = errorMessage, code = errorCode, method = pending.method)
            pending.callback(null, errorMessage)
          } else {
            Log.d(TAG, "[$bridgeId] JSON-RPC success response")
            sendResponse(webView, requestId, pending.scope, data = jsonObject, error = null)
            pending.callback(result, null) // Pass raw string
          }
        } catch (e: Exception) {
          // The fallback builds a JSON-RPC 2.0 envelope around the raw text, using the string
          // request id.
          Log.w(TAG, "[$bridgeId] Failed to parse as JSON-RPC envelope: ${e.message}")
          Log.d(TAG, "[$bridgeId] Attempting fallback handling for raw result")

          // Fallback: wrap raw result in minimal envelope
          try {
            val fallbackObj = JSONObject().apply {
              put("jsonrpc", "2.0")
              put("id", requestId)
              // Try to parse the result string as JSON, fallback to string if invalid
              val trimmed = result.trim()
              // Raw text "42" fails the envelope parse, starts with neither brace nor bracket, and
              // is stored as the string "42". Text such as "{bad" starts with a brace, fails
              // again, and ends in "Invalid response format".
              val resultValue: Any = when {
                trimmed.startsWith("{") -> JSONObject(result)
                trimmed.startsWith("[") -> org.json.JSONArray(result)
                else -> result // primitive value or invalid JSON, use as string
              }
              put("result", resultValue)
            }
            Log.d(TAG, "[$bridgeId] Wrapped raw result in JSON-RPC envelope")
            sendResponse(webView, requestId, pending.scope, data = fallbackObj, error = null)
            pending.callback(result, null) // Pass raw string
          } catch (fallbackError: Exception) {
            Log.e(TAG, "[$bridgeId] Fallback also failed: ${fallbackError.message}")
            sendResponse(webView, requestId, pending.scope, data = null, error = "Invalid response format")
            pending.callback(null, "Invalid response format")
          }
        }
      } else {
        // A null result with no error gives a RESPONSE carrying neither data nor error, and the
        // callback receives two nulls.
        Log.d(TAG, "[$bridgeId] Empty response")
        sendResponse(webView, requestId, pending.scope, data = null, error = null)
        pending.callback(null, null)
      }
    }
  }

  /**
   * Schedule retry for bridge readiness
   */
  private fun scheduleRetry() {
    // The runnable is stored before posting so it can be cancelled by reference later.
    retryRunnable = Runnable { checkBridgeReady() }
    mainHandler.postDelayed(retryRunnable!!, RETRY_DELAY_MS)
  }

  /**
   * Check bridge readiness and flush if ready
   */
  private fun checkBridgeReady() {
    if (destroyed) return

    retryCount++
    Log.d(TAG, "[$bridgeId] Retry attempt $retryCount/$MAX_RETRY_COUNT for full bridge readiness")

    val jsReady = ReactBridgeManager.isBridgeReady()
    val context = if (jsReady) getReactContext() else null

    // The three branches are success, keep polling, or give up after 60 checks, which is about 30
    // s from the last reset.
    when {
      jsReady && context != null -> {
        Log.d(TAG, "[$bridgeId] Bridge fully ready after $retryCount retries")
        flushQueuedRequests(context)
      }
      // Only this branch reschedules, so each check posts at most one successor and the loop ends
      // on success or exhaustion.
      retryCount < MAX_RETRY_COUNT -> {
        scheduleRetry()
      }
      else -> {
        Log.e(TAG, "[$bridgeId] Max retries reached, failing ${queuedRequests.size} queued requests")
        synchronized(queueLock) {
          for (queued in queuedRequests) {
            // Id and scope are read from the raw request map. A missing id is sent to the page as
            // the text "null".
            getWebView()?.let { sendResponse(it, queued.request["id"].toString(), queued.request["scope"] as? String, data = null, error = "Bridge not fully ready after timeout") }
            queued.callback(null, "Bridge not fully ready after timeout")
          }
          queuedRequests.clear()
        }
      }
    }
  }

  /**
   * Reset retry count and schedule new retry
   */
  private fun resetRetry() {
    // The old runnable is removed first so two polling chains never run side by side.
    retryRunnable?.let { mainHandler.removeCallbacks(it) }
    retryCount = 0
    scheduleRetry()
  }

  /**
   * Send response to WebView
   * Response format:
   * - Always has: type, id, scope (if applicable)
   * - Error case: error: { message, code }
   * - Success case: data: {JSON-RPC envelope}
   * - Empty case: neither data nor error
   */
  private fun sendResponse(
    webView: WebView,
    id: String,
    scope: String?,
    data: JSONObject?,
    error: String?,
    code: Int = -1,
    method: String? = null
  ) {
    // Build or script failures are only logged, so the page gets no response and the caller's
    // callback is not invoked here. Callers invoke their callback themselves.
    try {
      val response = JSONObject().apply {
        put("type", "RESPONSE")
        put("id", id)
        if (scope != null) {
          put("scope", scope)
        }

        when {
          error != null -> {
            // Error case: build error object with message and code
            put("error", JSONObject().apply {
              put("message", error)
              put("code", code)
            })
          }
          data != null -> {
            // Success case: data contains the JSON-RPC envelope
            put("data", data)
          }
          // else: No data and no error = empty response, omit both fields
        }
      }

      // Debug logging for WebView response payload
      Log.d(TAG, "[$bridgeId] WebView payload: $response")

      val responseJson = response.toString()
      // The response JSON is embedded inside a double-quoted JavaScript string literal, so the
      // page's receive function gets a JSON string, not an object.
      val script = """
                (function() {
                    if (window.${'$'}valleria && window.${'$'}valleria.jsBridge && window.${'$'}valleria.jsBridge.receive) {
                        console.log('[OneKeyBridge] Delivering response to jsBridge.receive()');
                        window.${'$'}valleria.jsBridge.receive("${escapeString(responseJson)}");
                    } else {
                        console.error('[OneKeyBridge] Cannot send response - window.${'$'}valleria.jsBridge.receive not found');
                    }
                })();
            """.trimIndent()

      // Posted even when already on the main thread. The evaluation result callback runs after the
      // page script has executed, which orders the disconnect after the response.
      mainHandler.post {
        webView.evaluateJavascript(script) {
          Log.d(TAG, "[$bridgeId] Response sent to WebView for request $id")
          // After a rejected connect (4001) has been delivered, also emit disconnect
          if (error != null && code == 4001 && method == "connect") {
            Log.d(TAG, "[$bridgeId] FP-149: Chaining disconnect after connect 4001 delivery")
            // This is reached only for a code 4001 error on a "connect" request. Only the JSON-RPC
            // error path passes method, so the other error paths never chain. A missing scope
            // defaults to "solana".
            emitDisconnect(scope ?: "solana")
          }
        }
      }

    } catch (e: Exception) {
      Log.e(TAG, "[$bridgeId] Error preparing response: ${e.message}")
    }
  }

  /**
   * Emit Web3 request event to React Native
   */
  private fun emitRequestToReactNative(context: ReactContext, requestId: String, request: Map<String, Any?>) {
    try {
      // JSONObject(Map) converts the request map, including nested maps, into a JSON string that
      // the JS side receives as one string field.
      val requestJson = JSONObject(request).toString()

      Log.d(TAG, "[$bridgeId] Emitting onekey_web3_request for request $requestId")
      val params: WritableMap = Arguments.createMap().apply {
        putString("bridgeId", bridgeId)
        putString("requestId", requestId)
        putString("request", requestJson)
      }

      // The event name and the three string keys form the contract with the JS listener. The
      // request id must come back to onNativeResponse unchanged.
      context
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        .emit("onekey_web3_request", params)

      Log.d(TAG, "[$bridgeId] Web3 request sent to React Native")
    } catch (e: Exception) {
      Log.e(TAG, "[$bridgeId] Error emitting request: ${e.message}")
      // On emit failure the pending record is removed, and both the page and the callback get the
      // exception message, which can be null.
      val pending = pendingRequests.remove(requestId)
      getWebView()?.let { webView -> pending?.let { sendResponse(webView, requestId, it.scope, data = null, error = e.message) } }
      pending?.callback?.invoke(null, e.message)
    }
  }

  /**
   * Set the current origin for this bridge
   */
  fun setOrigin(origin: String?) {
    // Null is accepted and clears the origin, after which isOriginAllowed rejects every target
    // except the wildcard.
    this.origin = origin
    if (origin != null) {
      Log.d(TAG, "[$bridgeId] Origin set to: $origin")
    }
  }

  /**
   * Start cleanup timer for stale requests
   */
  private fun startCleanupTimer() {
    // Cancelling any existing timer first means repeated calls never leave two sweeps running.
    stopCleanupTimer()

    // The timer is a daemon, so it does not keep the JVM alive. Its task runs on the timer's own
    // thread, not the main looper.
    cleanupTimer = java.util.Timer("OneKeyBridge-$bridgeId-Cleanup", true).apply {
      scheduleAtFixedRate(object : java.util.TimerTask() {
        override fun run() {
          // After destroy the task cancels itself on its next tick, in case the timer was not
          // already stopped.
          if (destroyed) {
            cancel()
            return
          }
          try {
            cleanupStaleRequests()
          } catch (e: Exception) {
            Log.e(TAG, "[$bridgeId] Cleanup timer error: ${e.message}")
          }
        }
      }, CLEANUP_INTERVAL_MS, CLEANUP_INTERVAL_MS)
    }

    Log.d(TAG, "[$bridgeId] Cleanup timer started")
  }

  /**
   * Stop cleanup timer
   */
  private fun stopCleanupTimer() {
    // cancel followed by purge discards the scheduled task, so the Timer and its thread can be
    // released.
    try {
      cleanupTimer?.cancel()
      cleanupTimer?.purge()
    } catch (e: Exception) {
      Log.d(TAG, "[$bridgeId] Error stopping cleanup timer: ${e.message}")
    }
    cleanupTimer = null
  }

  /**
   * Broadcast message to this WebView (for event broadcasts)
   *
   * @param scope Event scope
   * @param dataJson JSON string containing the broadcast data
   */
  fun broadcast(scope: String, dataJson: String) {
    // The disable flag is checked before destroyed, so a disabled bridge returns silently without
    // logging.
    if (broadcastsDisabled) return
    if (destroyed) {
      Log.d(TAG, "[$bridgeId] broadcastToWebView called but bridge is cleaned up")
      return
    }

    val webView = getWebView()
    if (webView == null) {
      Log.w(TAG, "[$bridgeId] broadcastToWebView called but WebView is null")
      return
    }

    Log.d(TAG, "[$bridgeId] Broadcasting to WebView - scope: $scope")

    mainHandler.post {
      try {
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled. The result is parsed back into an object by JSON.parse inside the page.
        val escapedData = dataJson.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
        // The payload is re-serialised with JSON.stringify, so receive gets a string in the same
        // form that sendResponse delivers, but typed BROADCAST instead of RESPONSE.
        val script = """
                    (function() {
                        try {
                            if (window.${'$'}valleria && window.${'$'}valleria.jsBridge && window.${'$'}valleria.jsBridge.receive) {
                                var payload = {
                                    type: 'BROADCAST',
                                    scope: '$scope',
                                    data: JSON.parse("$escapedData")
                                };
                                console.log('[OneKeyBridge] Broadcasting to jsBridge:', payload);
                                window.${'$'}valleria.jsBridge.receive(JSON.stringify(payload));
                            } else {
                                console.log('[OneKeyBridge] Cannot broadcast - window.${'$'}valleria.jsBridge.receive not found');
                            }
                        } catch (e) {
                            console.error('[OneKeyBridge] Broadcast error:', e);
                        }
                    })();
                """.trimIndent()

        webView.evaluateJavascript(script) {
          Log.d(TAG, "[$bridgeId] Broadcast script executed for scope: $scope")
        }
      } catch (e: Exception) {
        Log.e(TAG, "[$bridgeId] Broadcast error: ${e.message}")
      }
    }
  }

  /**
   * Clean up bridge instance
   */
  fun destroy() {
    // A repeated call returns here, so callbacks are failed only once.
    if (destroyed) return

    // The flag is set before cleanup so concurrent requests, responses and the timer task stop as
    // early as possible.
    destroyed = true
    Log.d(TAG, "[$bridgeId] Cleaning up bridge")

    // Stop cleanup timer
    stopCleanupTimer()

    // Cancel any pending retry
    retryRunnable?.let { mainHandler.removeCallbacks(it) }
    retryRunnable = null

    // Notify all pending requests of cancellation
    pendingRequests.forEach { (_, pending) ->
      mainHandler.post {
        pending.callback(null, "Bridge destroyed")
      }
    }
    // Clearing after the loop drops records whose failure callbacks are already posted. Any late
    // response then finds no entry.
    pendingRequests.clear()

    // Notify all queued requests of cancellation
    synchronized(queueLock) {
      for (queued in queuedRequests) {
        mainHandler.post {
          queued.callback(null, "Bridge destroyed")
        }
      }
      // Queued callbacks are failed the same way as pending ones, and the retry runnable was
      // removed above, so no flush can run afterwards.
      queuedRequests.clear()
    }

    Log.d(TAG, "[$bridgeId] Bridge cleanup complete")
  }

  /**
   * Clean up requests that have timed out
   */
  private fun cleanupStaleRequests() {
    val currentTime = System.currentTimeMillis()

    // Stale entries are collected first and removed afterwards, rather than removing while
    // iterating the map.
    val staleRequests = mutableListOf<Pair<String, PendingRequest>>()
    pendingRequests.forEach { (key, pending) ->
      val age = currentTime - pending.timestamp
      if (age > REQUEST_TIMEOUT_MS) { // 90 seconds timeout
        Log.d(TAG, "[$bridgeId] Cleaning up timed out request $key")
        staleRequests.add(key to pending)
      }
    }

    staleRequests.forEach { (key, pending) ->
      pendingRequests.remove(key)

      // The WebView is looked up again inside the posted block because it may have been collected
      // since the sweep ran. The callback is failed either way.
      mainHandler.post {
        val webView = getWebView()
        if (webView != null) {
          sendResponse(webView, key, pending.scope, data = null, error = "Request timed out")
        }
        pending.callback(null, "Request timed out")
      }
    }

    if (staleRequests.isNotEmpty()) {
      Log.d(TAG, "[$bridgeId] Cleaned up ${staleRequests.size} stale requests")
    }
  }

  /**
   * Emit disconnect and accountChanged directly on the scope's provider object.
   */
  fun emitDisconnect(scope: String) {
    // A missing WebView returns before the destroyed check. Either case makes the call a silent
    // no-op.
    val webView = getWebView() ?: return
    if (destroyed) return

    mainHandler.post {
      try {
        // A scope equal to "solana" selects window.solana, and any other value selects
        // window.ethereum. The page-side try swallows errors, so a missing provider does nothing.
        val script = "(function(){" +
          "try{" +
          "var p='$scope'==='solana'?window.solana:window.ethereum;" +
          "if(p&&p.emit){p.emit('disconnect');p.emit('accountChanged',null)}" +
          "}catch(e){}" +
          "})()"
        webView.evaluateJavascript(script, null)
      } catch (e: Exception) {
        Log.e(TAG, "[$bridgeId] emitDisconnectDirect error: ${e.message}")
      }
    }
  }

  /**
   * Escape string for JavaScript
   */
  private fun escapeString(str: String): String {
    // Backslash is replaced first so escapes added for quotes and line breaks are not escaped a
    // second time. For example, a"b becomes a\"b, which is safe inside the double-quoted literal
    // in sendResponse.
    return str
      .replace("\\", "\\\\")
      .replace("\"", "\\\"")
      .replace("\n", "\\n")
      .replace("\r", "\\r")
  }
}
