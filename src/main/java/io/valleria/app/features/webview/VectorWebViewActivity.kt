/*
 * Loads the intent's URL into a WebView that is the whole content view and forwards its
 * page-started, finished and main-frame error callbacks to a listener. The listener is the
 * activity itself unless the mode is CONSENT_POLICY, when a ConsentWebViewEventListener takes
 * over. The clients read the field on each callback, so the listener chosen before loading is the
 * one that hears the first page. The page's permission requests are denied, and back walks the
 * page history before leaving.
 */
package io.valleria.app.features.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebViewBinding

/**
 * Shows a web page: the URL and title come with the intent, and the mode says who follows the
 * page's loading (the consent page closes the screen once consent is given).
 */
class VectorWebViewActivity : Hilt_VectorWebViewActivity<WebViewBinding>(), WebEventListener {

    /**
     * Replaced in initUiAndData for the consent mode.
     */
    private var listener: WebViewEventListener = this

    /**
     * The WebView itself is the root, so views.root is the page.
     */
    override fun getBinding(): WebViewBinding = WebViewBinding.bind(WebView(this))

    @SuppressLint("SetJavaScriptEnabled")
    override fun initUiAndData() {
        val url = intent.getStringExtra(EXTRA_URL)
        // A missing or blank URL finishes the screen at once, before any WebView setup.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        // A missing or blank title keeps the activity's default one.
        intent.getStringExtra(EXTRA_TITLE)?.takeIf { it.isNotBlank() }?.let { title = it }
        // With no mode extra this is null, so the default listener stays.
        if (intent.getSerializableExtra(EXTRA_MODE) == WebViewMode.CONSENT_POLICY) {
            listener = ConsentWebViewEventListener(this)
        }
        val webView = views.root
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = listener.onPageStarted(url)

            override fun onPageFinished(view: WebView, url: String) = listener.onPageFinished(url)

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures reach the listener; a failed image or script inside the
                // page isn't a page error.
                if (request.isForMainFrame) listener.onPageError(request.url.toString(), error.errorCode, error.description.toString())
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            // Goes to the activity's own handler, which denies every request.
            override fun onPermissionRequest(request: PermissionRequest) = this@VectorWebViewActivity.onPermissionRequest(request)
        }
        webView.loadUrl(url)
    }

    /** A plain page gets no camera, microphone or other protected resource. */
    override fun onPermissionRequest(request: PermissionRequest) = request.deny()

    override fun onBackPressed() {
        // Back first steps through the page's history and leaves the screen only at its start.
        if (views.root.canGoBack()) views.root.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MODE = "EXTRA_MODE"

        /**
         * A null title is still put, and reads back as null, keeping the default title.
         */
        fun getIntent(context: Context, url: String, title: String? = null, mode: WebViewMode = WebViewMode.DEFAULT): Intent =
            Intent(context, VectorWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MODE, mode)
    }
}
