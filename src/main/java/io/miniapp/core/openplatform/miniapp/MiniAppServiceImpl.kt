package io.miniapp.core.openplatform.miniapp

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.display.UrlOpener
import app.display.WebViewCache
import app.display.fromHttpException
import app.display.toBotInfo
import io.miniapp.core.openplatform.bot.BotInfo
import io.miniapp.core.openplatform.common.apis.data.DAppDto
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.common.data.OpenServiceRepository
import io.miniapp.core.openplatform.common.network.error.MiniAppXError
import io.miniapp.core.openplatform.miniapp.ui.DefaultResourcesProvider
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Launches mini apps and DApps and looks them up on the open platform. A launched app is shown in
 * a sheet over the screen (or in a parent the host gives); launching one closes the sheet shown.
 */
class MiniAppServiceImpl private constructor() {
    var appConfig: AppConfig? = null
    var resourcesProvider: IResourcesProvider? = null
    var appDelegate: IAppDelegate? = null

    private val openApps = mutableListOf<DefaultWebViewFragment>()
    private val dismissListeners = HashMap<IMiniApp, () -> Unit>()
    private val dialogs = HashMap<IMiniApp, Dialog>()

    /** Launches as [config] says and returns the app shown, or null when none could be. */
    suspend fun launch(config: WebAppLaunchParameters): IMiniApp? = withContext(Dispatchers.Main) {
        val dismissRequests = dismissOpenApps()
        coroutineScope {
            suspendCancellableCoroutine { continuation ->
                launch { LaunchBlock(dismissRequests, config, this@MiniAppServiceImpl, continuation).run() }
            }
        }
    }

    private fun dismissOpenApps(): CompletableDeferred<Boolean>? {
        val apps = openApps.toList()
        if (apps.isEmpty()) return null
        val deferred = CompletableDeferred<Boolean>()
        apps.forEachIndexed { index, app ->
            app.requestDismiss(true, true, true, if (index == apps.lastIndex) DismissCallback(deferred) else null)
        }
        return deferred
    }

    private fun bridgeFor(config: WebAppLaunchParameters, type: Int) =
        appConfig?.bridgeProviderFactory?.buildBridgeProvider(config.miniAppId, type, config.url)

    suspend fun launchWithDialog(config: WebAppLaunchWithDialogParameters, callback: (IMiniApp) -> Unit) {
        val parameters = config.toWebAppParameters(bridgeFor(config, MINI_APP_BRIDGE)) ?: return
        LaunchWithDialogTask(this, parameters, config) { app ->
            dismissListeners[app] = AttachDialogSheetOnDismiss(config.onDismissListener)
            callback(app)
        }.run()
    }

    suspend fun launchAndAttachTo(config: WebAppLaunchWithParentParameters, callback: (IMiniApp) -> Unit) {
        val parameters = config.toWebAppParameters(bridgeFor(config, MINI_APP_BRIDGE)) ?: return
        LaunchAndAttachToTask(config, this, parameters, callback).run()
    }

    suspend fun launchDApp(config: DAppLaunchWParameters, callback: (IMiniApp) -> Unit) {
        val dApp = DAppDto(config.dAppId ?: config.url.orEmpty(), null, config.url, null, null, null, null, null, null, null)
        val parameters = WebAppParameters.WebAppParametersBuilder().setContext(config.context)
            .setLifecycleOwner(config.owner).setUrl(config.url).setDAppDto(dApp).setIsDApp(true).setType(1)
            .setUseCache(config.useCache).setBridgeProvider(bridgeFor(config, DAPP_BRIDGE))
            .setOnErrorCallback(config.onErrorCallback).setActionBarBuilder(config.actionBarBuilder).build() ?: return
        LaunchDAppTask(this, parameters, config, callback).run()
    }

    /**
     * Shows the app of [parameters] in a sheet over the screen. [startParam], when given, replaces
     * the one the parameters carry.
     */
    fun createMiniApp(
        parameters: WebAppParameters,
        resourcesProvider: IResourcesProvider? = null,
        startParam: String? = null
    ): IMiniApp {
        val context = parameters.context
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val root = FrameLayout(context)
        lateinit var app: DefaultWebViewFragment
        app = DefaultWebViewFragment(
            context, parameters.owner, if (startParam != null) parameters.copy(startParam = startParam) else parameters,
            root, resourcesProvider ?: DefaultResourcesProvider
        ) {
            openApps.remove(app)
            dialogs.remove(app)
            dialog.dismiss()
            dismissListeners.remove(app)?.invoke()
        }
        dialog.setContentView(root)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
            if (!app.webViewContainer.goBack()) app.close()
            true
        }
        app.beforeAttach()
        root.addView(app, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.show()
        app.afterAttach()
        openApps += app
        dialogs[app] = dialog
        return app
    }

    /** The sheet of [app] steps aside while the app is minimized. */
    fun onMinimized(app: IMiniApp) {
        dialogs[app]?.hide()
    }

    fun onMaximized(app: IMiniApp) {
        dialogs[app]?.show()
    }

    /**
     * Loads the app's page into a WebView kept in the cache, so that launching it later shows the
     * page at once.
     */
    suspend fun preload(config: WebAppLaunchParameters) = withContext(Dispatchers.Main) {
        val parameters = config.toWebAppParameters(bridgeFor(config, MINI_APP_BRIDGE)) ?: return@withContext
        if (parameters.resolveAppId() == null) return@withContext
        val app = DefaultWebViewFragment(
            parameters.context, parameters.owner, parameters, null, resourcesProvider ?: DefaultResourcesProvider
        ) {}
        app.preloading = true
        app.beforeAttach()
        app.afterAttach()
    }

    /** The app whose page runs in [webView], if it is on screen. */
    fun getMiniAppByWebView(webView: WebView): IMiniApp? = openApps.firstOrNull { it.webViewContainer.webView === webView }

    fun clearCache() {
        WebViewCache.clear()
    }

    /** Tells the pages on screen that the host's theme changed. */
    fun notifyThemeChanged() {
        openApps.forEach { it.webAppBridge?.onThemeChanged() }
    }

    fun inAppHosts(): List<String> = appConfig?.inAppHosts.orEmpty()

    fun getInternalDomains(): List<String> = appConfig?.internalDomains.orEmpty()

    /** The platform's answer to a failed call: its error body, or the failure's own code and text. */
    fun handle(t: Throwable): MiniAppXError = when (t) {
        is MiniAppXError -> t
        is HttpException -> t.response()?.fromHttpException() ?: MiniAppXError(t.code(), t.message())
        else -> MiniAppXError(-1, t.message)
    }

    fun parseError(e: Throwable): MiniAppXError = handle(e)

    /** Tells the host's delegate of a failed call. */
    fun handleError(error: Throwable) {
        val parsed = handle(error)
        appDelegate?.onApiError(parsed.code, parsed.error.orEmpty())
    }

    private val api get() = OpenServiceRepository.getInstance()

    suspend fun getMiniAppInfo(appId: String): DataResult<MiniAppDto> = suspendCancellableCoroutine { continuation ->
        launchIo { api.getStatus(appId).catch { MiniAppByIdErrorHandler(continuation)(this, it) }.collect(MiniAppByIdCollector(continuation)) }
    }

    suspend fun getDAppInfo(dAppId: String): DataResult<DAppDto> = suspendCancellableCoroutine { continuation ->
        launchIo { api.cancelRequest(dAppId).catch { DAppInfoErrorHandler(continuation)(this, it) }.collect(DAppInfoCollector(continuation)) }
    }

    suspend fun getShareInfo(appId: String): DataResult<Map<String, String?>> = suspendCancellableCoroutine { continuation ->
        launchIo { api.getInfo(appId).catch { ShareInfoErrorHandler(continuation)(this, it) }.collect(ShareInfoCollector(continuation)) }
    }

    /** The app [identifier] of the bot named [botName]; null, after telling the host, on failure. */
    suspend fun getMiniApp(botName: String, identifier: String): MiniAppDto? = suspendCancellableCoroutine { continuation ->
        launchIo { api.postRequest(identifier, botName).catch { MiniAppErrorHandler(this@MiniAppServiceImpl, continuation)(this, it) }.collect(MiniAppCollector(continuation)) }
    }

    /** Null when the platform knows no such bot, or cannot be reached. */
    suspend fun getBotInfo(botId: String): BotInfo? = try {
        api.getBotInfo(botId).first().toBotInfo()
    } catch (e: Exception) {
        handleError(e)
        null
    }

    private fun launchIo(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch(block = block)
    }

    /**
     * Finds what [url] names and hands it to [callback]: a mini app for a platform link
     * .../apps/BOT/IDENTIFIER (its "startapp" query is the start parameter, the other queries its
     * parameters), a platform DApp for .../dapps/ID, a DApp at the URL itself for another web link,
     * and nothing for a link of another scheme.
     */
    suspend fun resolveLink(url: String, callback: (MiniAppDto?, DAppDto?, String?, Map<String, String>?) -> Boolean): Boolean {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments
        var app: MiniAppDto? = null
        var dApp: DAppDto? = null
        val web = uri.scheme.equals("https", true) || uri.scheme.equals("http", true)
        if (web && UrlOpener.matchesHost(uri, getInternalDomains())) {
            val apps = segments.indexOf("apps")
            val dApps = segments.indexOf("dapps")
            if (apps >= 0 && segments.size > apps + 2) app = getMiniApp(segments[apps + 1], segments[apps + 2])
            else if (dApps >= 0 && segments.size > dApps + 1) dApp = getDAppInfo(segments[dApps + 1]).data()
        } else if (web) {
            dApp = DAppDto(url, uri.host, url, null, null, null, null, null, null, null)
        }
        // An opaque link (mailto:, tel:) has no query to read.
        val params = if (uri.isHierarchical) uri.queryParameterNames.filter { it != "startapp" }.associateWith { uri.getQueryParameter(it).orEmpty() } else emptyMap()
        return withContext(Dispatchers.Main) { callback(app, dApp, if (uri.isHierarchical) uri.getQueryParameter("startapp") else null, params.ifEmpty { null }) }
    }

    /** Opens [url] from inside a mini app: [internal] links that name an app launch it. */
    suspend fun launchUrl(parameters: WebAppParameters, url: String, internal: Boolean) {
        if (!internal) {
            UrlOpener.open(parameters.context, url)
            return
        }
        resolveLink(url, OpenUrlCallback(parameters, url, this))
    }

    /** The web parameters for the app or DApp that [url] names; null when it names neither. */
    suspend fun buildWebParameters(
        context: Context,
        owner: LifecycleOwner,
        url: String,
        params: Map<String, String>?,
        peer: Peer,
    ): WebAppParameters? = try {
        suspendCancellableCoroutine { continuation ->
            launchIo {
                val lambda = BuildWebParametersLambda(
                    context, url, owner, null, null, continuation, true, 1, false, false, false, true, false,
                    null, this@MiniAppServiceImpl, params, peer,
                    appConfig?.bridgeProviderFactory?.buildBridgeProvider(null, MINI_APP_BRIDGE, url)
                )
                if (!resolveLink(url, lambda)) continuation.cancel()
            }
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        null
    }

    companion object {
        const val MINI_APP_BRIDGE = 0
        const val DAPP_BRIDGE = 1

        private val service by lazy { MiniAppServiceImpl() }

        @JvmStatic
        fun getInstance(): MiniAppServiceImpl = service

        @get:JvmName("instance")
        val instance: MiniAppServiceImpl get() = service

        /** The parameters a link carries, with [extra] over them; null when both are null. */
        @JvmStatic
        fun mergeParams(service: MiniAppServiceImpl, params: Map<String, String>?, extra: Map<String, String>?): Map<String, String>? =
            if (params == null && extra == null) null else params.orEmpty() + extra.orEmpty()
    }
}
