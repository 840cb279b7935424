/*
 * Adapts the shared web-view container to DefaultWebViewFragment. Configuration, app id and cache
 * data are read from the fragment's webAppParameters, and web-view callbacks are forwarded to the
 * fragment. Navigation is sorted: non-web schemes open other apps, in-app hosts reopen inside the
 * fragment, and other web links may go to the browser. onWebViewCreated wires the event handler,
 * bridge and event proxy onto the fragment and copies the web view's saved behaviours onto it.
 * setPageFinished then marks the page ready and loaded.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.display.CloseNotifier
import app.display.DisplayUtils
import app.display.EventHandler
import app.display.FileChooserHelper
import app.display.UrlOpener
import app.display.WebAppBridge
import app.display.setDappFinishedLoading
import io.miniapp.bridge.BridgeProvider
import io.miniapp.core.openplatform.miniapp.IMiniApp
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl
import io.miniapp.core.openplatform.miniapp.WebAppParameters
import io.miniapp.core.openplatform.miniapp.ui.proxy.WebAppEventProxy
import io.miniapp.core.openplatform.miniapp.utils.WebViewPermissionUtils
import java.util.Locale

internal class DefaultWebViewContainer(
    private val context: Context,
    private val fragment: DefaultWebViewFragment
) : AbsWebViewContainer(context) {
    override val owner: LifecycleOwner?
        get() = config?.owner

    override val bridgeProvider: BridgeProvider?
        get() = config?.bridgeProvider

    override val callKeyboardNumber: Boolean
        get() = false

    override val isDApp: Boolean
        get() = config?.isDApp == true

    override val miniApp: IMiniApp
        get() = fragment

    /**
     * Null when the fragment has no parameters.
     */
    override val cacheKey: String?
        get() = config?.resolveAppId()

    // Yields "null" when there is no config.
    override val cacheData: String
        get() = config?.buildCacheKey().toString()

    override val config: WebAppParameters?
        get() = fragment.webAppParameters

    override fun onPermissionRequest(request: PermissionRequest, extended: Boolean) {
        // When no permission launcher is registered, the request is not answered here.
        FileChooserHelper.permissionLauncher?.let { launcher ->
            val resourceTitle: String =
                fragment.resourcesProvider.getString("webview_permissions_resource_title")
            val body: String = fragment.getResourceTitle(request.resources, extended)
            // The !! throws if the context does not lead to an Activity.
            val activity = DisplayUtils.findActivity(context)!!
            WebViewPermissionUtils.requestPermissions(resourceTitle, body, request, activity, launcher)
        }
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (view != null) {
            fragment.customView = view
            // -1 is MATCH_PARENT, so the custom view fills the fragment in both directions.
            fragment.addView(view, -1, -1)
        }
    }

    override fun onHideCustomView() {
        fragment.customView?.let { fragment.removeView(it) }
        fragment.customView = null
    }

    override fun onCloseWindow(view: WebView?) {
        super.onCloseWindow(view)
        // The fragment is asked to dismiss before CloseNotifier is told, so listeners run after
        // the dismissal request.
        fragment.requestDismiss(true, true, false, null)
        CloseNotifier.notifyClosed()
    }

    override fun requestClose(complete: () -> Unit) {
        // The fragment decides when complete runs.
        fragment.close(true, complete)
    }

    // Only errors of the initially loaded page are handled here.
    override fun onReceivedError(url: String, errorCode: Int, description: String): Boolean =
        url == loadUrl

    override fun onOverrideUrlLoading(url: String, request: WebResourceRequest?, showAlert: Boolean): Boolean {
        try {
            // Any exception from parsing or opening is swallowed, and the method then returns
            // false, so the web view loads the URL itself.
            val uri = Uri.parse(url)
            // Schemes other than file, blob, http and https are handed to other apps.
            if (uri.scheme?.lowercase(Locale.ROOT) != "file" &&
                uri.scheme?.lowercase(Locale.ROOT) != "blob" &&
                uri.scheme?.lowercase(Locale.ROOT) != "http" &&
                uri.scheme?.lowercase(Locale.ROOT) != "https"
            ) {
                // A null scheme fails every comparison above, so it also lands here. Returning
                // true stops the web view from loading the URL.
                fragment.runAction { UrlOpener.openExternalApp(context, url) }
                return true
            }

            if (uri.scheme?.lowercase(Locale.ROOT) == "http" ||
                uri.scheme?.lowercase(Locale.ROOT) == "https"
            ) {
                // Links to hosts in the service's in-app list open inside the fragment instead of
                // the current page.
                if (
                    UrlOpener.isInAppLink(
                        Uri.parse(url),
                        MiniAppServiceImpl.getInstance().inAppHosts()
                    )
                ) {
                    fragment.openUrl(url, true)
                    return true
                }

                // With showAlert set, every remaining http or https link goes to the browser.
                if (showAlert) {
                    fragment.runAction { UrlOpener.openInBrowser(context, url) }
                    return true
                }

                // Only main-frame navigations of non-DApp pages change zoom, and false is still
                // returned so the page loads normally.
                if (!this.isDApp &&
                    request != null &&
                    true == request.isForMainFrame
                ) {
                    fragment.setZoomAllowed(!fragment.isUrlLaunchedFromOpenApp(uri))
                }
            }
        } catch (_: Exception) {
        }

        return false
    }

    override fun onPageUpdated(view: WebView?) {
        if (!this.isDApp) {
            // A page with no URL passes a null Uri to isUrlLaunchedFromOpenApp.
            val uri = view?.url?.let { Uri.parse(it) }
            fragment.setZoomAllowed(!fragment.isUrlLaunchedFromOpenApp(uri))
        }
        fragment.refreshState()
    }

    override fun onWebViewCreated(showSettings: Boolean) {
        fragment.applyShowSettings(showSettings)
        // The same handler instance is given to both the fragment and this container.
        fragment.eventHandler = EventHandler(context, fragment.resourcesProvider, fragment)
        this.eventHandle = fragment.eventHandler
        webApp?.let { app ->
            fragment.webAppBridge = WebAppBridge(app, fragment.resourcesProvider)
        }

        // The holder gets the web view before onWebViewAttached runs on the fragment.
        fragment.webViewHolder.setWebView(webView)
        fragment.onWebViewAttached()
        webView?.let { view ->
            fragment.setBackgroundColorOpacity(view.bgColor ?: fragment.windowBackgroundColor)
            view.setBackgroundColor(fragment.windowBackgroundColor)
            view.headColor?.let { fragment.updateLayout(it, true) }
            view.shareBehavior()?.let { fragment.setupShareBehavior(it) }
            view.closingBehavior()?.let { fragment.setupClosingBehavior(it) }
            view.swipeBehavior()?.let { fragment.setupSwipeBehavior(it) }
            view.showFullscreen?.let { fragment.applyFullscreen(it) }
            // Saved app settings recolour the header first and are then replaced by the fragment's
            // appSettings.
            view.appSettings?.let { fragment.toggleHeaderColor(it) }
            view.appSettings = fragment.appSettings
        }

        fragment.eventProxy = WebAppEventProxy(
            context,
            fragment.resourcesProvider,
            fragment,
            fragment.owner,
            fragment.attachSharedPrefs
        )
        // With showSettings there is no page load to wait for, so loading is marked done, and the
        // kept page hears events, at once.
        if (showSettings) {
            fragment.setLoaded(true)
            fragment.release()
            // Uses the same isActivityShowing() guard as setPageFinished.
            if (!isActivityShowing()) fragment.webAppBridge?.setPageReady(true)
        }
    }

    override fun setPageFinished(url: String) {
        // Page readiness and scroll permission are skipped while the action bar is expanded for
        // orientation.
        if (!isActivityShowing() && !fragment.isActionBarExpandedForOrientation) {
            fragment.webAppBridge?.setPageReady(true)
            webView?.let { view ->
                view.orientationLocked?.let { fragment.setAllowScroll(it) }
            }
        }

        // The base class handles the finish first. The fragment is then marked loaded and its
        // control buttons are placed.
        super.setPageFinished(url)
        fragment.setLoaded(true)
        fragment.onPageLoaded()
        fragment.updateControlButtonsPosition()
        if (this.isDApp) {
            // DApps get their control buttons placed a second time once the DApp reports that it
            // has finished loading.
            webView?.setDappFinishedLoading { fragment.updateControlButtonsPosition() }
        } else {
            fragment.setZoomAllowed(!fragment.isUrlLaunchedFromOpenApp(Uri.parse(url)))
        }
    }
}
