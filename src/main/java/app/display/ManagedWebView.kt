package app.display

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import io.miniapp.core.openplatform.common.apis.data.AppSettings

/**
 * The WebView of a mini app. It remembers what the page asked of the screen around it (colours,
 * closing and swipe behaviour, fullscreen), so a view taken back from [WebViewCache] shows the same.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class ManagedWebView(context: Context, val webAppId: Int) : WebView(context) {
    var bgColor: Int? = null
    var headColor: Int? = null
    var showFullscreen: Boolean? = null
    var appSettings: AppSettings? = null
    var orientationLocked: Boolean? = null
    var allowVerticalSwipe: Boolean? = null
    var shareEnabled: Boolean? = null
    var closingConfirmation: Boolean? = null

    /** What the page was loaded for; a cached view is reused only for the same. */
    var cacheData: String? = null

    /** Set while a container shows this view; a view not in use is released when the cache drops it. */
    var inUse: Boolean = true
    private var released = false

    /** Run when a DApp's page has finished loading. */
    internal var onDappFinishedLoading: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun shareBehavior(): Boolean? = shareEnabled

    fun closingBehavior(): Boolean? = closingConfirmation

    fun swipeBehavior(): Boolean? = allowVerticalSwipe

    fun isReusable(): Boolean = !inUse && !released

    fun release() {
        if (released) return
        released = true
        (parent as? ViewGroup)?.removeView(this)
        stopLoading()
        destroy()
    }
}

fun ManagedWebView.setDappFinishedLoading(block: () -> Unit) {
    onDappFinishedLoading = block
}
