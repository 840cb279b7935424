package io.miniapp.core.openplatform.miniapp.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.action.Action2
import app.display.BotApi
import app.display.DisplayUtils
import app.display.EventHandler
import app.display.ManagedWebView
import app.display.MiniAppFloatingWindow
import app.display.SensorController
import app.display.ShareToolbar
import app.display.WebAppBridge
import app.display.WebViewCache
import io.miniapp.core.openplatform.common.apis.data.AppSettings
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.miniapp.BotApiProvider
import io.miniapp.core.openplatform.miniapp.IMiniApp
import io.miniapp.core.openplatform.miniapp.IResourcesProvider
import io.miniapp.core.openplatform.miniapp.MiniAppActionBar
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl
import io.miniapp.core.openplatform.miniapp.ShareDto
import io.miniapp.core.openplatform.miniapp.WebAppParameters
import io.miniapp.core.openplatform.miniapp.ui.proxy.WebAppEventProxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * A mini app (or DApp) on screen: a sheet with a bar over the app's WebView. It finds the app's
 * details on the platform, asks the platform for the URL to load, and answers the page's events.
 * It is a view: the launch tasks add it to a parent (a dialog's, or one the host gives).
 */
@SuppressLint("ViewConstructor")
class DefaultWebViewFragment(
    context: Context,
    val owner: LifecycleOwner,
    parameters: WebAppParameters,
    parentView: ViewGroup?,
    val resourcesProvider: IResourcesProvider,
    private val onDismissCallback: () -> Unit
) : FrameLayout(context), IMiniApp, MiniAppActionBar {

    var webAppParameters: WebAppParameters? = parameters
    val botApi: BotApi by lazy(BotApiProvider)
    internal val miniAppRepository: BotApi by lazy(MiniAppRepositoryProvider)
    val exceptionHandler = CoroutineExceptionHandler { _, t -> Timber.e(t, "Mini app task failed") }

    /** The colours the app is launched with, so its page matches the host. */
    val themeConfig: ThemeConfig get() = ThemeConfig(resourcesProvider)

    // What ContentOffsetView lays the sheet out by.
    var suppressDropShadow = false
    var isActionBarExpandedForOrientation = false
    var keepFullHeight = false
    var isFullscreen = false
        private set
    private var customNavigation = parameters.useCustomNavigation
    val hasActionBar: Boolean get() = !customNavigation
    val includeStatusBar = false
    val extraHeightDp = 0
    val useBottomInset = false
    val bottomInset = 0

    internal val sheetContainer = ContentOffsetView(context, this)
    private val titleView = TitleTextView(context)
    internal val headerView = ActionBarView(context, resourcesProvider, ActionBarViewFactory(this))
    val containerView = FrameLayout(context)
    internal val webViewContainer = DefaultWebViewContainer(context, this)
    internal val progressView = ProgressIndicatorView(context, resourcesProvider)
    private val errorView = ScaledWidthView(context, resourcesProvider)
    var showAnimation: SpringAnimation? = null

    /** True when the system has animations off. */
    val shouldSkipShowAnimation: Boolean get() = !ValueAnimator.areAnimatorsEnabled()

    var customView: View? = null
    var eventHandler: EventHandler? = null
    var webAppBridge: WebAppBridge? = null
    var sensors: SensorController? = null
        private set
    val webViewHolder = WebViewHolder()

    /** Registered on the WebView as the page's bridge. */
    var eventProxy: WebAppEventProxy? = null
        set(value) {
            field = value
            value?.let { webViewContainer.webView?.addJavascriptInterface(it, WebAppEventProxy.NAME) }
        }

    val windowBackgroundColor: Int get() = resourcesProvider.getColor("bg_color")
    val appSettings: AppSettings? get() = webAppParameters?.miniAppDto?.options
    val attachSharedPrefs: Boolean get() = webAppParameters?.isSystem == true

    /** The app's details once loaded; sharing builds on them. */
    var shareInfoResponse: MiniAppDto? = null
        private set
    private var appId: String? = parameters.miniAppId
    private var loaded = false
    private var shareEnabled = true
    private var closingConfirmation = false
    private var allowScroll = true
    private var removeCache = false
    private var dismissed = false
    /** What asked for the dismissal while it was under way, to run when it ends. */
    private val dismissCompletes = mutableListOf<Action2>()

    init {
        isClickable = true
        val sheet = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        sheet.addView(headerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        sheet.addView(containerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        containerView.addView(webViewContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        containerView.addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        errorView.visibility = GONE
        errorView.retryButton.setOnClickListener { reloadPage(true) }
        containerView.addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        sheetContainer.addView(sheet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(sheetContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.BOTTOM))
        titleView.text = parameters.miniAppDto?.title ?: parameters.dAppDto?.title
    }

    /** Makes the WebView (or takes the cached one) before the view is added to its parent. */
    fun beforeAttach() {
        webViewContainer.createWebView()
    }

    /**
     * Shows the sheet and loads the app, once the view is in its parent. A page kept from before
     * shows at once; the app's details (title, share, bar) are then fetched quietly.
     */
    fun afterAttach() {
        post(LayoutChangeAction(this))
        if (!loaded) load(false) else if (webAppParameters?.isDApp == false) loadMiniAppInfo(silent = true) {}
    }

    private fun load(force: Boolean) {
        val parameters = webAppParameters ?: return
        owner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            val dto = parameters.miniAppDto
            when {
                parameters.isDApp -> {
                    setLoading(true)
                    botApi.updateRequest(parameters.url.orEmpty(), parameters.dAppDto?.id.orEmpty())
                        .catch { handleRequest110Error(it) }
                        .collect(Request110UrlCollector(this@DefaultWebViewFragment))
                }
                dto != null -> {
                    applyMiniAppInfo(dto)
                    onMiniAppReady()
                    LaunchUrlRequest(this@DefaultWebViewFragment, dto, force).run()
                }
                parameters.miniAppId.isNullOrBlank() && parameters.miniAppName.isNullOrBlank() ->
                    parameters.url?.let { loadMiniAppUrl(it, force) }
                else -> loadMiniAppInfo { loadedDto ->
                    if (loadedDto != null) owner.lifecycleScope.launch(exceptionHandler) {
                        LaunchUrlRequest(this@DefaultWebViewFragment, loadedDto, force).run()
                    }
                }
            }
        }
    }

    /**
     * Finds the app on the platform, by id or by its bot and identifier. A failure shows the error
     * page and reaches the host's error callback, unless [silent].
     */
    fun loadMiniAppInfo(silent: Boolean = false, callback: (MiniAppDto?) -> Unit) {
        val parameters = webAppParameters ?: return callback(null)
        owner.lifecycleScope.launch(exceptionHandler) {
            val id = parameters.miniAppId
            val flow = if (!id.isNullOrBlank()) botApi.getStatus(id)
            else botApi.postRequest(parameters.miniAppName.orEmpty(), parameters.botName ?: parameters.botId.orEmpty())
            flow.catch {
                if (silent) MiniAppInfoFallbackHandler(callback).handle(it)
                else MiniAppInfoErrorHandler(this@DefaultWebViewFragment, callback).handle(it)
            }.collect(MiniAppInfoCollector(this@DefaultWebViewFragment, callback))
        }
    }

    fun setAppId(id: String) {
        appId = id
    }

    fun applyMiniAppInfo(dto: MiniAppDto) {
        shareInfoResponse = dto
        shareEnabled = dto.isShareEnabled != false
    }

    fun onMiniAppReady() {
        setTitle(shareInfoResponse?.title)
        appSettings?.let { toggleHeaderColor(it) }
    }

    fun loadMiniAppUrl(url: String, alwaysReload: Boolean) {
        errorView.visibility = GONE
        webViewContainer.loadUrl(url, alwaysReload)
    }

    fun loadDAppUrl(url: String) = loadMiniAppUrl(url, false)

    fun setLoading(loading: Boolean) {
        progressView.animate().alpha(if (loading) 1f else 0f).setListener(VisibilityAnimatorListener(loading, this))
        if (loading) progressView.visibility = VISIBLE
    }

    /** The page has loaded: the app is shown as it is. */
    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
        if (loaded) setLoading(false)
    }

    fun release() {
        errorView.visibility = GONE
        progressView.visibility = GONE
    }

    /** Shows the error page; [clear] also drops the app's cached WebView. */
    fun setupError(show: Boolean, clear: Boolean) {
        errorView.visibility = if (show) VISIBLE else GONE
        if (clear) webAppParameters?.resolveAppId()?.let { WebViewCache.takeWebView(it)?.release() }
    }

    /** Set while the app loads off screen only to fill the cache. */
    internal var preloading = false

    /** The page has loaded; it hears events from now on, unless another screen covers this one. */
    fun onPageLoaded() {
        errorView.visibility = GONE
        if (!webViewContainer.isActivityShowing()) webAppBridge?.setPageReady(true)
        if (preloading) hideAndDestroy(immediate = true, clear = false)
    }

    fun applyShowSettings(showSettings: Boolean) {
        setLoading(!showSettings)
    }

    fun onWebViewAttached() {
        sensors = webAppBridge?.let { SensorController(context, it) }
    }

    fun setBackgroundColorOpacity(color: Int) {
        containerView.setBackgroundColor(color)
    }

    /** Colours the bar as the page asked. */
    fun updateLayout(color: Int, animated: Boolean) {
        headerView.setBackgroundColor(color)
    }

    fun setupShareBehavior(enabled: Boolean) {
        shareEnabled = enabled
    }

    fun setupClosingBehavior(needConfirmation: Boolean) {
        closingConfirmation = needConfirmation
    }

    fun setupSwipeBehavior(allowVerticalSwipe: Boolean) {
        allowScroll = allowVerticalSwipe
    }

    fun setAllowScroll(allow: Boolean) {
        allowScroll = allow
        webViewContainer.webView?.isNestedScrollingEnabled = allow
    }

    fun applyFullscreen(fullscreen: Boolean) {
        isFullscreen = fullscreen
        showHeader(!fullscreen && !customNavigation)
        sheetContainer.requestLayout()
    }

    /** An app with the "custom" navigation style draws its own bar. */
    fun toggleHeaderColor(settings: AppSettings) {
        customNavigation = webAppParameters?.useCustomNavigation == true || settings.navigationStyle == "custom"
        showHeader(!customNavigation && !isFullscreen)
    }

    private fun showHeader(visible: Boolean) {
        if (visible) headerView.visibility = VISIBLE
        headerView.animate().alpha(if (visible) 1f else 0f).setListener(HideAnimatorListener(visible, this))
    }

    fun refreshState() {
        if (shareInfoResponse == null && webAppParameters?.dAppDto?.title == null) {
            setTitle(webViewContainer.webView?.title)
        }
    }

    fun updateControlButtonsPosition() {
        headerView.requestLayout()
    }

    fun setZoomAllowed(allowed: Boolean) {
        webViewContainer.webView?.settings?.apply {
            setSupportZoom(allowed)
            builtInZoomControls = allowed
            displayZoomControls = false
        }
    }

    /** True when [uri] is the page the platform launched the app at. */
    fun isUrlLaunchedFromOpenApp(uri: Uri?): Boolean {
        val launched = webViewContainer.loadUrl?.let { Uri.parse(it) } ?: return false
        return uri != null && uri.host == launched.host && uri.path == launched.path
    }

    /** The page asked to open its own launch page again: reload it in place. */
    fun handleSpecialUrl(url: String): Boolean {
        if (!isUrlLaunchedFromOpenApp(Uri.parse(url))) return false
        reloadPage(false)
        return true
    }

    fun openUrl(url: String, isInternal: Boolean) {
        owner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) { openUrlInFragment(url, isInternal) }
    }

    fun runAction(action: () -> Unit) {
        post(action)
    }

    /** The names of the page resources asked for, for the permission dialog. */
    fun getResourceTitle(resources: Array<String>, extended: Boolean): String {
        val names = resources.map {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> resourcesProvider.getString("permission_camera")
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> resourcesProvider.getString("permission_microphone")
                else -> resourcesProvider.getString("permission_media")
            }
        }.distinct().joinToString(", ")
        val title = shareInfoResponse?.title ?: webAppParameters?.dAppDto?.title
        return if (extended && title != null) "$title: $names" else names
    }

    /** The bar's content: the title, then the share, minimize and close buttons. */
    fun createActionBarContent(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        gravity = Gravity.CENTER_VERTICAL
        val padding = DisplayUtils.dpToPxInt(12)
        setPadding(padding, 0, padding, 0)
        titleView.setTextColor(resourcesProvider.getColor("text_color"))
        addView(titleView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val toolbar = ShareToolbar(resourcesProvider, parent.context, isFullscreen)
        toolbar.share = { showMenu() }
        toolbar.mini = { minimization() }
        toolbar.dismiss = { close() }
        addView(toolbar, LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(100), DisplayUtils.dpToPxInt(30)))
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** The menu sheet, with what the host's delegate adds or takes away. */
    private fun showMenu() {
        val types = mutableListOf("RELOAD")
        if (shareEnabled) types += "SHARE"
        if (MiniAppServiceImpl.getInstance().appDelegate?.onMoreButtonClick(this, types) == true) return
        val activity = DisplayUtils.findActivity(context) as? FragmentActivity ?: return
        val items = types.map { MenuBottomSheet.MenuItem(it, 0, resourcesProvider.getString("menu_" + it.lowercase())) }
        MenuBottomSheet.newInstance(items) { clickMenu(it) }.show(activity.supportFragmentManager, "miniapp_menu")
    }

    /** Slides the sheet in from below; it comes to rest open when the app asked to start expanded. */
    fun prepareForShow() {
        visibility = VISIBLE
        isActionBarExpandedForOrientation = webAppParameters?.autoExpand == true
        sheetContainer.offsetY = (height.takeIf { it > 0 } ?: DisplayUtils.getRealScreenHeight(context)).toFloat()
    }

    fun showImmediately() {
        sheetContainer.offsetY = 0f
    }

    /** Opens the sheet fully ([expanded]) or to its resting height. */
    fun animateToHeight(expanded: Boolean, animate: Boolean) {
        isActionBarExpandedForOrientation = expanded
        if (!expanded) sheetContainer.requestLayout()
        else if (animate) SpringAnimation(sheetContainer, webapp.SheetContainer.offsetProperty(), 0f).start()
        else showImmediately()
    }

    // IMiniApp

    override fun getAppId(): String = appId ?: webAppParameters?.resolveAppId() ?: webAppParameters?.url.orEmpty()

    override fun isSystem(): Boolean = webAppParameters?.isSystem == true

    /**
     * Closes the app. When the page asked to confirm closing, a close that is not [force]d asks the
     * user first and returns false. [immediately] skips the slide out.
     */
    override fun requestDismiss(force: Boolean, immediately: Boolean, isSilent: Boolean, complete: Action2?): Boolean {
        if (dismissed) {
            complete?.let { if (parent == null) it() else dismissCompletes += it }
            return true
        }
        if (!force && closingConfirmation) {
            AlertDialog.Builder(context)
                .setMessage(resourcesProvider.getString("dialog_close_confirmation"))
                .setPositiveButton(resourcesProvider.getString("action_close")) { _, _ -> requestDismiss(true, immediately, isSilent, complete) }
                .setNegativeButton(resourcesProvider.getString("action_cancel"), null)
                .show()
            return false
        }
        dismissed = true
        if (immediately || shouldSkipShowAnimation) {
            finishDismiss(complete)
        } else {
            sheetContainer.animate().translationY(sheetContainer.height.toFloat()).withEndAction { finishDismiss(complete) }
        }
        return true
    }

    private fun finishDismiss(complete: Action2?) {
        if (MiniAppFloatingWindow.isCurrentApp(this)) MiniAppFloatingWindow.reset()
        sensors?.stopAll()
        webViewContainer.releaseWebView(keep = !removeCache && webAppParameters?.useCache == true)
        (parent as? ViewGroup)?.removeView(this)
        onDismissCallback()
        complete?.invoke()
        dismissCompletes.forEach { it() }
    }

    fun close(force: Boolean = false, complete: () -> Unit = {}) {
        requestDismiss(force, false, false, complete)
    }

    fun hideAndDestroy(immediate: Boolean, clear: Boolean) {
        removeCache = removeCache || clear
        requestDismiss(true, immediate, true, null)
    }

    override fun dismissAndRemoveCache(isSilent: Boolean) {
        removeCache = true
        requestDismiss(true, true, isSilent, null)
    }

    /** Back from the host's floating window: the page returns to the sheet. */
    override fun maximize() {
        visibility = VISIBLE
        webViewContainer.webView?.let { view ->
            if (view.parent == null) webViewContainer.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        MiniAppServiceImpl.getInstance().onMaximized(this)
        MiniAppServiceImpl.getInstance().appDelegate?.onMaximize(this)
    }

    /** Hides the sheet; the host's delegate may show the page in a floating window meanwhile. */
    override fun minimization() {
        visibility = GONE
        MiniAppServiceImpl.getInstance().onMinimized(this)
        MiniAppServiceImpl.getInstance().appDelegate?.onMinimization(this)
    }

    /** A picture of the page as it is shown. */
    override fun capture(): Bitmap {
        val view: View = webViewContainer.webView ?: this
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Loads the page again; [force] also asks the platform for a fresh launch URL. */
    override fun reloadPage(force: Boolean) {
        errorView.visibility = GONE
        if (force || webViewContainer.webView?.url == null) load(true) else webViewContainer.webView?.reload()
    }

    override fun clickMenu(type: String) {
        val delegate = MiniAppServiceImpl.getInstance().appDelegate
        when (type) {
            "RELOAD" -> reloadPage(true)
            "SHARE" -> owner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                val url = getShareUrl() ?: return@launch
                delegate?.shareLink(this@DefaultWebViewFragment, url, shareInfoResponse?.title.orEmpty())
            }
            else -> delegate?.onMenuButtonClick(this, type)
        }
    }

    override suspend fun getShareInfo(): ShareDto? = suspendCancellableCoroutine { ShareInfoRequest(this, it)() }

    /** The link the platform gives for sharing the app; null when it gives none. */
    override suspend fun getShareUrl(): String? =
        MiniAppServiceImpl.getInstance().getShareInfo(getAppId()).data()?.get("url")

    fun toShareDto(dto: MiniAppDto) = ShareDto(
        id = dto.id, type = "MINIAPP", identifier = dto.identifier, title = dto.title,
        description = dto.description, iconUrl = dto.iconUrl, bannerUrl = dto.bannerUrl, url = null,
        params = webAppParameters?.params
    )

    /** The WebView the page currently runs in. */
    class WebViewHolder {
        var webView: ManagedWebView? = null
            private set

        fun setWebView(webView: ManagedWebView?) {
            this.webView = webView
        }
    }

    /** The host's colours, sent with each launch. */
    class ThemeConfig(provider: IResourcesProvider) {
        val themes: Map<String, Any> = mapOf(
            "color_scheme" to if (provider.isDark) "dark" else "light",
            "bg_color" to hex(provider.getColor("bg_color")),
            "text_color" to hex(provider.getColor("text_color")),
        )

        private fun hex(color: Int) = String.format("#%06X", color and 0xFFFFFF)
    }
}
