package io.miniapp.core.openplatform.miniapp.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.display.EventHandler
import app.display.FileChooserHelper
import app.display.ManagedWebView
import app.display.WebViewCache
import io.miniapp.bridge.BridgeProvider
import io.miniapp.core.openplatform.miniapp.IMiniApp
import io.miniapp.core.openplatform.miniapp.WebAppParameters

/**
 * Holds a mini app's WebView and turns the view's callbacks into the hooks below. The view is
 * taken from [WebViewCache] when one was kept for [cacheKey] and loaded for [cacheData], and is
 * put back there when the container lets it go.
 */
abstract class AbsWebViewContainer(context: Context) : FrameLayout(context) {
    abstract val owner: LifecycleOwner?
    abstract val bridgeProvider: BridgeProvider?
    abstract val callKeyboardNumber: Boolean
    abstract val isDApp: Boolean
    abstract val miniApp: IMiniApp
    abstract val cacheKey: String?
    abstract val cacheData: String
    abstract val config: WebAppParameters?

    var webView: ManagedWebView? = null
        private set

    /** The view the page's events go to and come from. */
    val webApp: ManagedWebView? get() = webView

    var eventHandle: EventHandler? = null

    /** The key the view was looked up under: it goes back under it though the app's id is learnt meanwhile. */
    private var viewKey: String? = null

    /** The URL the container was asked to load. */
    var loadUrl: String? = null
        private set

    abstract fun onPermissionRequest(request: PermissionRequest, extended: Boolean)
    abstract fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)
    abstract fun onHideCustomView()
    abstract fun requestClose(complete: () -> Unit)
    abstract fun onReceivedError(url: String, errorCode: Int, description: String): Boolean
    abstract fun onOverrideUrlLoading(url: String, request: WebResourceRequest?, showAlert: Boolean): Boolean
    abstract fun onPageUpdated(view: WebView?)

    /** [showSettings] is true when the view came back from the cache with its page loaded. */
    abstract fun onWebViewCreated(showSettings: Boolean)

    open fun onCloseWindow(view: WebView?) = Unit

    open fun setPageFinished(url: String) = Unit

    /** True while another screen covers the one the mini app is on. */
    fun isActivityShowing(): Boolean = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == false

    fun createWebView() {
        val key = cacheKey.also { viewKey = it }
        val cached = key?.let { WebViewCache.getWebView(it) }?.takeIf { it.cacheData == cacheData }
        if (cached != null) {
            cached.inUse = true
            WebViewCache.takeWebView(key)
            (cached.parent as? FrameLayout)?.removeView(cached)
        }
        val view = cached ?: ManagedWebView(context, nextWebAppId++).also {
            it.cacheData = cacheData
            bridgeProvider?.onWebViewCreated(it)
        }
        if (cached != null) loadUrl = view.url
        view.webViewClient = Client()
        view.webChromeClient = ChromeClient()
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        webView = view
        onWebViewCreated(cached != null)
    }

    /** Loads [url] unless the view shows it already and [alwaysReload] is false. */
    fun loadUrl(url: String, alwaysReload: Boolean) {
        val view = webView ?: return
        if (!alwaysReload && url == loadUrl && view.url != null) return
        loadUrl = url
        view.loadUrl(url)
    }

    /** Goes back in the page's history; false when there is none. */
    fun goBack(): Boolean {
        val view = webView ?: return false
        if (!view.canGoBack()) return false
        view.goBack()
        return true
    }

    /** Lets the view go: back to the cache when [keep] and the app may be cached, else destroyed. */
    fun releaseWebView(keep: Boolean) {
        val view = webView ?: return
        webView = null
        removeView(view)
        val key = viewKey.takeIf { cacheKey != null }
        if (keep && key != null) {
            view.inUse = false
            WebViewCache.putWebView(key, view)
        } else {
            WebViewCache.removeByWebView(view)
            view.release()
        }
    }

    private inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            onOverrideUrlLoading(request.url.toString(), request, false)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            bridgeProvider?.onPageStarted(view)
            onPageUpdated(view)
        }

        override fun onPageFinished(view: WebView, url: String) = setPageFinished(url)

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            val url = request.url.toString()
            if (request.isForMainFrame && onReceivedError(url, error.errorCode, error.description.toString())) {
                config?.onErrorCallback?.invoke(error.errorCode, error.description.toString())
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) =
            onPermissionRequest(request, request.resources.size > 1)

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) =
            this@AbsWebViewContainer.onShowCustomView(view, callback)

        override fun onHideCustomView() = this@AbsWebViewContainer.onHideCustomView()

        override fun onCloseWindow(window: WebView?) = this@AbsWebViewContainer.onCloseWindow(window)

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100 && isDApp) webView?.onDappFinishedLoading?.invoke()
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean = FileChooserHelper.onShowFileChooser(filePathCallback, fileChooserParams)
    }

    private companion object {
        /** Ids of the views made, so the floating window can tell them apart. */
        var nextWebAppId = 1
    }
}
