package io.miniapp.bridge

import android.webkit.WebView

/**
 * Gives a mini app's WebView the host's own JavaScript interfaces, once, when the view is made,
 * and hands it each page that starts loading there.
 */
fun interface BridgeProvider {
    fun onWebViewCreated(webView: WebView)

    fun onPageStarted(webView: WebView) = Unit
}

/** Picks the host's bridge for a mini app or DApp ([type] is MINI_APP_BRIDGE or DAPP_BRIDGE). */
fun interface BridgeProviderFactory {
    fun buildBridgeProvider(appId: String?, type: Int, url: String?): BridgeProvider?
}
