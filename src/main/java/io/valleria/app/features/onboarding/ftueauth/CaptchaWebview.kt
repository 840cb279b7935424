package io.valleria.app.features.onboarding.ftueauth

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.valleria.app.features.login.javascriptResponseOf
import io.valleria.core.utils.AssetReader
import javax.inject.Inject

/**
 * Shows the captcha of a sign-up stage: the page of the app's assets, given the homeserver's site
 * key, runs the provider's puzzle and hands its answer back through a "js:" link.
 */
class CaptchaWebview @Inject constructor(private val assetReader: AssetReader) {

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView, publicKey: String, homeServerUrl: String, onResponse: (String) -> Unit) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = handle(request.url.toString())

            @Deprecated("Before API 24")
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = handle(url)

            private fun handle(url: String): Boolean {
                if (!url.startsWith("js:")) return false
                val answer = javascriptResponseOf(url)
                if (answer?.action == "verifyCallback") answer.response?.let(onResponse)
                return true
            }
        }
        val page = assetReader.readAssetFile("reCaptchaPage.html").orEmpty().replace("%s", publicKey)
        webView.loadDataWithBaseURL(homeServerUrl, page, "text/html", "utf-8", null)
    }
}
