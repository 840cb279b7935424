package io.valleria.app.features.webview

/**
 * What a page of the web-view screen tells about its loading.
 */
interface WebViewEventListener {
    fun onPageStarted(url: String) = Unit

    fun onPageFinished(url: String) = Unit

    /** The page [url] failed to load, with the WebView's [description] of the error. */
    fun onPageError(url: String, errorCode: Int, description: String) = Unit
}
