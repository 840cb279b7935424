/*
 * Hosts a WebView with JavaScript and DOM storage on, loading the URL and showing the title that
 * start put in the intent extras. The bridge object is attached after the content view is set and
 * is told of each page start. It is detached before the WebView is destroyed. The companion keeps
 * a weak reference to the last resumed browser, so current can hand it out without holding a
 * destroyed activity in memory.
 */
package com.callezo.walletsdk.dapp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * Full-screen dApp browser: a WebView with the wallet provider attached, so the page's web3
 * requests reach the wallet through its bridge.
 */
class DAppBrowserActivity : Activity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    OneKeyWebViewBridge.onPageStarted(view)
                }
            }
        }
        setContentView(webView)
        OneKeyWebViewBridge.attach(webView)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        currentRef = WeakReference(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is none.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The reference is cleared only if it still points at this activity; a newer browser
        // resumed since then keeps its entry.
        if (currentRef?.get() === this) currentRef = null
        OneKeyWebViewBridge.detach(webView)
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private var currentRef: WeakReference<DAppBrowserActivity>? = null

        fun start(context: Context, url: String, title: String?) {
            context.startActivity(Intent(context, DAppBrowserActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title))
        }

        /** The browser in the foreground, if one is. */
        fun current(): Activity? = currentRef?.get()
    }
}
