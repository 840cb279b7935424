package io.valleria.app.features.webview

import android.webkit.WebView

/**
 * What the app does to the web views it hosts: it attaches its bridge when a page starts.
 */
interface WebViewHost {
    fun onPageStarted(webView: WebView)

    fun attach(webView: WebView)
}
