/*
 * Exposes methods to a WebView's JavaScript for logging, locale and theme queries, toasts and
 * dismissing the mini app. JavaScript interface calls arrive off the main thread, so the methods
 * that touch the UI post their work to it.
 */
package webbridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import timber.log.Timber
import com.facebook.react.bridge.UiThreadUtil
import apphost.ActivityHosts
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.ToastUtils
import io.miniapp.core.PluginsManager
import io.miniapp.core.openplatform.OpenPlatformPlugin

class WebBridge(private val webView: WebView) {
    /**
     * Resolved on first use. It throws if no plugin is registered as OPEN_PLATFORM, or if that
     * plugin has another type.
     */
    val openPlatformPlugin by lazy { loadOpenPlatformPlugin() }

    val miniAppService by lazy { openPlatformPlugin.miniAppService }

    @JavascriptInterface
    fun log(message: String) {
        Timber.tag("ExampleRpc").d(message)
    }

    @JavascriptInterface
    fun getLanguage(): String = ActivityHosts.find(webView.context)?.localeInfo()?.languageTag().orEmpty()

    @JavascriptInterface
    fun getTheme(): String = if (ThemeManager.isDarkTheme(webView.context)) "dark" else "light"

    @JavascriptInterface
    fun dismiss() {
        UiThreadUtil.runOnUiThread {
            miniAppService.getMiniAppByWebView(webView)?.dismissAndRemoveCache(true)
        }
    }

    @JavascriptInterface
    fun showToast(message: String) {
        UiThreadUtil.runOnUiThread {
            // Skips the toast silently when no host activity is found.
            val hostContext = ActivityHosts.find(webView.context)?.context ?: return@runOnUiThread
            ToastUtils.show(hostContext, message)
        }
    }

    private fun loadOpenPlatformPlugin(): OpenPlatformPlugin {
        return PluginsManager.getPlugin("OPEN_PLATFORM")!! as OpenPlatformPlugin
    }
}
