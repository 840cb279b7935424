/*
 * Declares the callbacks a WebView host can send to a listener: page start and finish, errors,
 * navigation, closing, request interception and URL-loading overrides. onLoadUrl, onPageLoaded and
 * onLoadError have empty default bodies, so implementers must override only the rest.
 */
package app.display

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * WebView 事件监听回调接口。
 */
interface WebViewListener2 {
    fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?)
    fun onPageFinished(view: WebView?, url: String)
    fun onErrorOccurred(error: String, errorCode: Int, description: String): Boolean

    /**
     * 默认实现：不处理任何操作
     */
    fun onLoadUrl(url: String) {
    }

    fun onClose()
    fun onNavigate(view: WebView?, url: String, reload: Boolean)
    fun interceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse?
    fun shouldOverrideUrlLoading(
        view: WebView,
        webResourceRequest: WebResourceRequest,
        canGoForward: Boolean = false
    ): Boolean

    /**
     * This overload receives the url separately from the request. In both overloads canGoForward
     * defaults to false, and Kotlin overrides inherit that default rather than declaring their
     * own.
     */
    fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
        request: WebResourceRequest,
        canGoForward: Boolean = false
    ): Boolean

    /**
     * 默认实现：不处理任何操作
     */
    fun onPageLoaded(
        webView: WebView?
    ) {
    }

    /**
     * 默认实现：不处理任何操作
     */
    fun onLoadError(
        url: String,
        errorCode: Int,
        description: String
    ) {
    }
}
