package com.callezo.walletsdk.dapp

import android.content.Context
import android.util.Log
import android.webkit.WebView

import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.WeakHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * OneKey WebView Bridge for wallet-sdk
 *
 * FP-128: Multi-WebView isolation — each attached WebView gets a
 * per-instance [WebViewBridge] registered in [BridgeRegistry].
 * A static [AndroidBridge] JS shim delegates all operations to the
 * per-instance bridge via [DappJsInterface].
 *
 * FP-131: URL redirect resolution and provider re-injection on page start.
 *
 * Injects OneKey's provider JavaScript into WebViews.
 *
 * This is a singleton object.
 */
object OneKeyWebViewBridge {

    private const val TAG = "OneKeyWebViewBridge"

    // Cached OneKey provider JavaScript content
    @Volatile
    private var providerScript: String? = null

    // Flag to track if the bridge has been initialized
    @Volatile
    private var initialized = false

    // Document-start script handles per WebView, removed on detach or re-attach
    private val scriptHandlers: MutableMap<WebView, ScriptHandler> =
        Collections.synchronizedMap(WeakHashMap())

    /**
     * Attach the OneKey provider to a WebView.
     *
     * FP-128: Creates a per-WebView [WebViewBridge] instance, registers it in
     * [BridgeRegistry], and adds a [DappJsInterface] as `AndroidBridge`.
     *
     * This method:
     * 1. Creates a WebViewBridge instance for multi-WebView isolation
     * 2. Registers the bridge in BridgeRegistry
     * 3. Adds the DappJsInterface as a JavaScript interface named "AndroidBridge"
     * 4. Registers a document-start script if supported
     * 5. Injects the postMessage shim and the OneKey provider JavaScript
     *
     * @param webView The WebView to attach the provider to
     */
    fun attach(webView: WebView) {
        // FP-128: Create and register per-WebView bridge + JS interface
        val bridge = BridgeRegistry.createBridge(webView)
        // Set before the bridge is exposed to the page through the JavaScript interface added on
        // the next line.
        bridge.broadcastsDisabled = true
        Log.d(TAG, "Created bridge '${bridge.bridgeId}' for WebView ${webView.hashCode()} (isDAppBridge=true)")
        // The name "AndroidBridge" must match window.AndroidBridge in the shim script and the name
        // removed in detach().
        webView.addJavascriptInterface(DappJsInterface(webView, bridge), "AndroidBridge")
        Log.d(TAG, "Added JavaScript interface 'AndroidBridge' to WebView ${webView.hashCode()}")

        // FP-128: Register document-start script via WebViewCompat if supported
        registerDocumentStartScript(webView)

        // Inject the provider script (also serves as fallback on older WebView)
        injectProviderScripts(webView)

        Log.d(TAG, "WebView ${webView.hashCode()} attached. Active bridges: ${BridgeRegistry.getActiveBridgeCount()}")
    }

    /**
     * Called once the ReactNativeWebView shim has been evaluated; injects the
     * provider script unless a $valleria bridge is already present.
     *
     * @param webView The WebView being injected into
     * @param script The provider JavaScript
     * @param result The evaluation result of the shim script
     */
    fun injectShim(webView: WebView, script: String, result: String?) {
        Log.d(TAG, "Shim injected into WebView ${webView.hashCode()}, result: $result")

        // Wrap the provider so it is skipped when a $valleria bridge already exists
        val injectionScript =
            "if(!(window.${'$'}valleria&&window.${'$'}valleria.jsBridge)){" + script + ";window.${'$'}valleria=window.${'$'}onekey}"

        Log.d(TAG, "Injecting onekey-provider.js into WebView ${webView.hashCode()}...")

        // The guard skips the provider when window.$valleria.jsBridge already exists. Otherwise it
        // runs the provider and aliases $valleria to $onekey, so a repeat injection in the same
        // document is skipped only if $onekey exposes jsBridge.
        webView.evaluateJavascript(injectionScript) { result ->
            logProviderInjection(webView, result)
        }
    }

    /**
     * Log the result of provider injection.
     */
    fun logProviderInjection(webView: WebView, result: String?) {
        // Only the first 100 characters of the result are logged. A null result prints as
        // "null...".
        Log.d(
            TAG,
            "Provider injection into WebView ${webView.hashCode()} result: ${
                result?.take(
                    100
                )
            }..."
        )
    }

    /**
     * Detach the OneKey provider from a WebView.
     *
     * FP-128: Removes the WebViewBridge from BridgeRegistry and removes
     * the AndroidBridge JavaScript interface.
     *
     * @param webView The WebView to detach the provider from
     */
    fun detach(webView: WebView) {
        Log.d(TAG, "Detaching bridge from WebView ${webView.hashCode()}")

        // FP-128: Remove bridge from registry
        val bridge = BridgeRegistry.removeBridgeForWebView(webView)
        // Null when attach() was never called for this WebView or detach() already ran.
        if (bridge != null) {
            Log.d(TAG, "Unregistered bridge '${bridge.bridgeId}'. Active bridges: ${BridgeRegistry.getActiveBridgeCount()}")
        } else {
            Log.w(TAG, "No bridge found for WebView ${webView.hashCode()}")
        }
        scriptHandlers.remove(webView)?.remove()

        try {
            // Runs even when no bridge was found, so calling detach() twice only logs a warning.
            // The page keeps the interface until its next load.
            webView.removeJavascriptInterface("AndroidBridge")
            Log.d(TAG, "Removed AndroidBridge JS interface from WebView ${webView.hashCode()}")
        } catch (e: Exception) {
            Log.w(TAG, "Failed to remove AndroidBridge: ${e.message}")
        }
    }

    /**
     * Get the OneKey provider JavaScript content.
     *
     * @return The provider JavaScript or null if not loaded
     */
    fun getProviderScript(): String? {
        return providerScript
    }

    /**
     * Initialize the provider by loading the JavaScript from assets.
     *
     * @param context Context for accessing assets
     */
    fun initialize(context: Context) {
        // initialized becomes true only after a successful read, so a failed load is retried on
        // the next call.
        if (initialized) {
            Log.d(TAG, "Already initialized, skipping")
            return
        }

        try {
            // The whole asset is read once and cached; every WebView gets the same script text.
            providerScript = context.assets.open("onekey-provider.js")
                .bufferedReader()
                .use { it.readText() }
            initialized = true
            Log.d(TAG, "Initialized - loaded onekey-provider.js (${providerScript?.length ?: 0} chars)")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load onekey-provider.js from assets", e)
        }
    }

    /**
     * Inject provider scripts into a WebView.
     *
     * Order of operations:
     * 1. Create ReactNativeWebView shim that forwards to AndroidBridge
     * 2. Inject the OneKey provider JavaScript
     */
    fun injectProviderScripts(webView: WebView) {
        // Copied to a local because the field is volatile and could change between the null check
        // and its use.
        val script = providerScript
        // An empty asset is treated the same as not loaded, and nothing is injected.
        if (script == null || script.isEmpty()) {
            Log.e(TAG, "Provider JavaScript not loaded - call initialize() first")
            return
        }

        Log.d(TAG, "Injecting provider scripts (${script.length} chars) into WebView ${webView.hashCode()}")

        // First, inject the ReactNativeWebView shim that forwards to AndroidBridge
        // This is needed because OneKey's provider expects window.ReactNativeWebView.postMessage
        val bridgeShimScript = """
            (function() {
                console.log('[OneKeyProvider] Initializing OneKey Web3 provider bridge...');

                // OneKey's injected provider expects window.ReactNativeWebView
                // We need to create a shim that forwards to AndroidBridge
                window.ReactNativeWebView = {
                    postMessage: function(message) {
                        console.log('[OneKeyProvider] Forwarding message to Android native');
                        try {
                            // Forward to Android JavaScript interface
                            window.AndroidBridge.postMessage(message);
                        } catch (error) {
                            console.error('[OneKeyProvider] Error sending message to Android:', error);
                        }
                    }
                };

                console.log('[OneKeyProvider] ReactNativeWebView shim created');
                console.log('[OneKeyProvider] Waiting for provider initialization...');

                // Log when providers are available
                setTimeout(function() {
                    console.log('[OneKeyProvider] window.ethereum:', typeof window.ethereum);
                    console.log('[OneKeyProvider] window.solana:', typeof window.solana);

                    if (typeof window.ethereum !== 'undefined') {
                        console.log('[OneKeyProvider] Ethereum provider ready');
                        console.log('[OneKeyProvider] ethereum.isOneKey:', window.ethereum.isOneKey);
                    }
                    if (typeof window.solana !== 'undefined') {
                        console.log('[OneKeyProvider] Solana provider ready');
                    }
                }, 1000);
            })();
        """.trimIndent()

        Log.d(TAG, "Injecting ReactNativeWebView shim into WebView ${webView.hashCode()}...")
        // The provider is injected from this callback, so it is only evaluated after the shim has
        // defined window.ReactNativeWebView.
        webView.evaluateJavascript(bridgeShimScript) { result ->
            injectShim(webView, script, result)
        }
    }

    /**
     * Check if a WebView has the OneKey provider attached.
     *
     * FP-128: Checks BridgeRegistry for an active bridge.
     *
     * @param webView The WebView to check
     * @return true if the provider is attached, false otherwise
     */
    fun isAttached(webView: WebView): Boolean {
        return BridgeRegistry.getBridgeForWebView(webView) != null
    }

    /**
     * Check if the bridge has been initialized.
     *
     * @return true if initialize() has been called successfully
     */
    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Re-inject provider scripts when page starts loading.
     *
     * @param webView The WebView that started loading
     */
    fun onPageStarted(webView: WebView) {
        Log.d(TAG, "onPageStarted - re-injecting provider scripts into WebView ${webView.hashCode()}")
        // Each call re-creates the shim. Running the provider again relies on the $valleria guard in
        // injectShim().
        injectProviderScripts(webView)
    }

    /**
     * FP-128: Register the provider as a document-start script via WebViewCompat
     * when supported.
     *
     * Otherwise the onPageStarted/onPageFinished injection is used as fallback.
     */
    fun registerDocumentStartScript(webView: WebView) {
        try {
            scriptHandlers.remove(webView)?.remove()
            // addDocumentStartJavaScript throws on WebViews without this feature, so the check
            // must come first.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                val script = providerScript
                // If attach() runs before initialize(), no document-start script is registered.
                // Only the page-load injection path remains, and it also finds no script.
                if (script.isNullOrEmpty()) {
                    Log.w(TAG, "Cannot register document-start script — provider JS not loaded")
                    return
                }
                val bridgeScript = """
                    if (!(window.${'$'}valleria && window.${'$'}valleria.jsBridge)) {
                        $script
                        window.${'$'}valleria = window.${'$'}onekey;
                    }
                """.trimIndent()
                // The "*" rule matches every origin. The script stays registered across
                // navigations, so on supported WebViews the onPageStarted injection runs in
                // addition to it.
                scriptHandlers[webView] = WebViewCompat.addDocumentStartJavaScript(webView, bridgeScript, setOf("*"))
                Log.d(TAG, "FP-128: Registered document-start script (${script.length} chars) for WebView ${webView.hashCode()}")
            } else {
                Log.w(TAG, "FP-128: DOCUMENT_START_SCRIPT not supported — using fallback injection (onPageStarted/onPageFinished)")
            }
        } catch (e: Exception) {
            Log.w(TAG, "FP-128: Failed to register document-start script: ${e.message} — using fallback")
        }
    }

    /**
     * FP-131: Resolve redirects for a URL.
     * Returns the final URL after following HTTP redirects (up to maxHops).
     * If no redirect or on error, returns the original URL.
     *
     * @param url The URL to resolve
     * @param maxHops Maximum number of redirect hops to follow (default: 5)
     * @return The final resolved URL
     */
    suspend fun resolveRedirects(url: String, maxHops: Int = 5): String {
        // maxHops drops by one per recursive call. The default of 5 follows at most five Location
        // hops, and at zero the URL is returned unchecked.
        if (maxHops <= 0) return url

        // The network call is moved to Dispatchers.IO because Android throws on network I/O from
        // the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                // Redirects are followed by hand so each hop can be counted and checked for lost
                // query parameters.
                conn.instanceFollowRedirects = false
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                conn.requestMethod = "HEAD"
                conn.connect()

                val code = conn.responseCode
                val location = conn.getHeaderField("Location")
                // Disconnected before recursing, so at most one connection per chain is open at a
                // time.
                conn.disconnect()

                if (code in 300..399 && location != null) {
                    val resolved = URL(URL(url), location).toString()

                    // Don't follow redirects that lose query parameters
                    val originalQuery = URL(url).query
                    val resolvedQuery = URL(resolved).query
                    if (originalQuery != null && resolvedQuery == null) {
                        Log.w(TAG, "FP-131: Redirect lost query params — keeping original: $url")
                        return@withContext url
                    }

                    Log.d(TAG, "FP-131: Redirect $code: $url → $resolved")
                    return@withContext resolveRedirects(resolved, maxHops - 1)
                }

                url
            } catch (e: Exception) {
                Log.w(TAG, "FP-131: Redirect resolve failed: ${e.message} — using original")
                url
            }
        }
    }
}
