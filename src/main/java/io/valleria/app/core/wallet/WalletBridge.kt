/*
 * Bridges the app to a wallet SDK. Startup initializes the SDK and configures it with the host's
 * locale, the app theme and a fixed network list. The registered callbacks answer the SDK's
 * requests to open a wallet page, to open a URL, or to know the current user, using the host
 * activity and the chat session. The balance check chains asynchronous SDK calls: a disconnect,
 * then a connect on the requested chain, then either an all-networks fiat total or a single token
 * balance, which is compared with the required amount. Each SDK SessionResult becomes a
 * WalletResult that carries the value and a JSON string, and context and matrix must be assigned
 * before any method that reads them runs.
 */
package io.valleria.app.core.wallet

import android.app.Application
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.wallet.bridge.BalanceInfo
import app.wallet.bridge.PortfolioValueInfo
import app.wallet.bridge.SessionInfo
import app.wallet.bridge.WalletError
import apphost.ActivityHosts
import io.valleria.app.features.webview.WebViewHost
import com.callezo.walletsdk.ReactBridgeManager
import com.callezo.walletsdk.TwoKeyWalletSDKModule
import com.callezo.walletsdk.WalletSdk
import com.callezo.walletsdk.dapp.OneKeyWebViewBridge
import com.callezo.walletsdk.session.Chain
import com.callezo.walletsdk.session.SessionResult
import io.valleria.app.features.home.expo.WalletActivity
import io.valleria.app.features.home.me.MenuLocal
import io.valleria.auth.api.session.accountdata.model.PreferencesMenusContent
import io.valleria.auth.api.session.accountdata.model.SwapParams
import io.valleria.common.di.MoshiProvider
import io.valleria.core.utils.ThemeManager
import io.valleria.miniapp.MiniAppManager
import java.math.BigDecimal
import kotlinx.coroutines.launch
import io.valleria.chat.api.Matrix
import org.json.JSONObject
import timber.log.Timber

class WalletBridge {
    /**
     * Most methods resolve the host through ActivityHosts.find(context)!!, so this must be set and
     * must map to a host, or the call throws.
     */
    lateinit var context: Context
    /**
     * Source of the last authenticated session, used both for the SDK's user id and for the
     * account-data menus that supply swap parameters.
     */
    lateinit var matrix: Matrix

    // SDK 桥接组件引用
    private val bridgeCallback = WalletBridgeReadyCallback()
    /**
     * Both callback objects are created once per bridge; bindSdkCallbacks registers this same
     * bridgeCallback as the ready listener, and webViewHost hands out this same webViewCallback on
     * every call.
     */
    private val webViewCallback = WalletWebViewCallback()

    /**
     * SDK 桥接就绪回调
     */
    private inner class WalletBridgeReadyCallback : ReactBridgeManager.BridgeReadyListener {
        // When the SDK bridge becomes ready, the three SDK callbacks are set again through inner
        // helpers that mirror bindSdkCallbacks' handlers: user id, URL opening and wallet opening.
        override fun onBridgeReady() {
            val logger = Timber.tag("MainApplication")
            logger.d("TwoKeyWalletSDK onBridgeReady!")
            TwoKeyWalletSDKModule.setCurrentUserIdProvider { resolveAccountId() }
            TwoKeyWalletSDKModule.setOpenUrlCallback { openExternalUrlReply(it) }
            TwoKeyWalletSDKModule.setRequestOpenWalletCallback { openWalletFromBridge(it) }
        }

        // Yields null when no session has authenticated, so the SDK then sees no current user.
        private fun resolveAccountId(): String? {
            val sessionInfo = matrix.lastAuthenticatedSession()
            return sessionInfo?.myUserId
        }

        // Reports "success" as soon as the launch is requested; openUrl launches the MiniApp later
        // in a coroutine, and only for an AppCompatActivity context.
        private fun openExternalUrlReply(url: String): String {
            val host = ActivityHosts.find(context)!!
            this@WalletBridge.openUrl(host.context, url)
            return "success"
        }

        private fun openWalletFromBridge(url: String?) {
            val host = ActivityHosts.find(context)!!
            this@WalletBridge.openWalletActivity(host.context, url)
        }
    }

    /**
     * WebView 桥接回调
     */
    private inner class WalletWebViewCallback : WebViewHost {
        /**
         * Both overrides pass the WebView straight to OneKeyWebViewBridge with no extra handling.
         */
        override fun onPageStarted(webView: WebView) {
            OneKeyWebViewBridge.onPageStarted(webView)
        }

        override fun attach(webView: WebView) {
            OneKeyWebViewBridge.attach(webView)
        }
    }

    // =========================
    // Bridge-facing API
    // =========================
    internal fun startupInit(application: Application) {
        // Any Throwable from initialize or configureSdk is caught and logged without the exception
        // object, so startup continues even if the SDK is left unconfigured; configure always runs
        // after initialize.
        try {
            WalletSdk.initialize(application)
            configureSdk(application)
            Timber.tag("MainApplication").d("TwoKeyWalletSDK initialized")
        } catch (e: Throwable) {
            Timber.tag("MainApplication").e("Failed to initialize TwoKeyWalletSDK!")
        }
    }

    /**
     * Only the exact status string "ready" counts; any other value, including null, gives false.
     */
    fun isWalletReady(): Boolean {
        val status = TwoKeyWalletSDKModule.walletStatus
        return status == "ready"
    }

    fun webViewHost(): WebViewHost = webViewCallback

    /**
     * The SDK callbacks are set before the ready listener is added, so requests are routed even
     * before the bridge reports readiness.
     */
    fun bindSdkCallbacks() {
        // 将钱包动作转发到原生入口。
        TwoKeyWalletSDKModule.setRequestOpenWalletCallback { url -> openWalletPageForUrl(url) }
        TwoKeyWalletSDKModule.setOpenUrlCallback { url -> openExternalUrl(url) }

        // 提供账户 ID 提供者：由 Bridge 提供用户身份给 SDK 使用。
        TwoKeyWalletSDKModule.setCurrentUserIdProvider { currentAccountId() }

        // 监听 Bridge 就绪事件，未就绪时进行预加载。
        ReactBridgeManager.addBridgeReadyListener(bridgeCallback)
        // Pre-warming starts only when the bridge is not ready yet, and uses the host's context.
        if (!ReactBridgeManager.isBridgeReady()) {
            val host = ActivityHosts.find(context)!!
            ReactBridgeManager.preWarmBridge(host.context)
        }
    }

    /**
     * The network identifiers are passed to the SDK verbatim; the SDK decides how to read them.
     */
    fun configureSdk(application: Application) {
        // Bridge 决定初始语言/主题/支持链。
        val supportedNetworks = arrayListOf(
            "sol--101", "evm--56", "evm--1"
        )
        val host = ActivityHosts.find(context)!!
        // The locale tag becomes null when the host has no locale info, and the SDK then receives
        // a null initial locale.
        val currentLocale = host.localeInfo()?.languageTag()
        // The theme string is "dark" or "light", chosen from the application's current dark-mode
        // state.
        val theme = if (ThemeManager.isDarkTheme(application)) "dark" else "light"
        WalletSdk.configure(
            WalletSdk.StartupConfig(
                useTwoKeyApi = true,
                initialLocale = currentLocale,
                initialTheme = theme,
                supportedNetworks = supportedNetworks,
                debugAuditLog = ActivityHosts.find(context)?.isDebugLogEnabled()
            )
        )
    }

    fun openWalletPageForUrl(url: String?) {
        val host = ActivityHosts.find(context)!!
        openWalletActivity(host.context, url)
    }

    fun openExternalUrl(url: String): String {
        val host = ActivityHosts.find(context)!!
        openUrl(host.context, url)
        return "success"
    }

    fun currentAccountId(): String? {
        val sessionInfo = matrix.lastAuthenticatedSession()
        return sessionInfo?.myUserId
    }

    /**
     * Contexts that are not an AppCompatActivity are ignored without any log; the launch runs in
     * the activity's lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    fun openUrl(context: Context, url: String) {
        // URL 跳转走原生 MiniApp 入口，仅在 Activity 上下文中生效。
        if (context is androidx.appcompat.app.AppCompatActivity) {
            context.lifecycleScope.launch {
                MiniAppManager.launchInternal(context, context, url, showLoading = false)
            }
        }
    }

    /**
     * 打开钱包页
     */
    fun openWalletActivity(context: Context, url: String? = null) {
        // 经由 Session 解析跳转参数，打开原生钱包 Activity。
        val sessionInfo = matrix.lastAuthenticatedSession() ?: return
        val accountData = sessionInfo.accountDataService()
        // Nothing opens when there is no authenticated session or no "m.setting.menus"
        // account-data event.
        val menusEvent = accountData.getUserAccountDataEvent("m.setting.menus") ?: return
        val moshi = MoshiProvider.providesMoshi()
        val menusContent = menusEvent
        val adapter = moshi.adapter(PreferencesMenusContent::class.java)
        // A conversion failure is logged and treated as missing menus, so the wallet still opens,
        // just without swap parameters.
        val preferenceMenus = try {
            adapter.fromJsonValue(menusContent)
        } catch (e: Throwable) {
            Timber.e(e, "To model failed : $e")
            null
        }

        // Takes the first menu item whose locale equals the WEB3_WALLET value; its params map
        // feeds parseSwapParams.
        val menuItem = preferenceMenus?.items?.firstOrNull { it.locale == MenuLocal.WEB3_WALLET.value }
        val params = menuItem?.params
        val paramsInfo = parseSwapParams(params)

        // A non-null url gives a deep-link intent; otherwise the plain wallet intent is used, and
        // both receive swapUrl and swapMode, which may be null.
        val deepLinkIntent = url?.let {
            WalletActivity.deepLinkIntent(
                context, it, paramsInfo?.swapUrl, paramsInfo?.swapMode
            )
        }
        val intent =
            deepLinkIntent ?: WalletActivity.newIntent(context, paramsInfo?.swapUrl, paramsInfo?.swapMode)
        context.startActivity(intent)
    }

    /**
     * A null map and a failed Moshi conversion both give null, and the failure is logged.
     */
    private fun parseSwapParams(params: Map<String, Any?>?): SwapParams? {
        if (params == null) {
            return null
        }
        val moshi = MoshiProvider.providesMoshi()
        val adapter = moshi.adapter(SwapParams::class.java)
        return try {
            adapter.fromJsonValue(params)
        } catch (e: Throwable) {
            Timber.e(e, "To model failed : $e")
            null
        }
    }

    /** The balance check as the asset verification sheet asks for it: the wallet's address goes to [onSuccess]. */
    fun checkRequiredBalance(
        requiredBalance: BigDecimal,
        options: WalletBalanceOptions?,
        onStart: () -> Unit,
        onSuccess: (String, Boolean) -> Unit,
        onError: (String) -> Unit,
    ) = checkRequiredBalance(requiredBalance, options?.let { TokenRequest(chainId = it.chain, tokenAddress = it.contractAddress) },
        onStart, { address, isSufficient -> onSuccess(address.orEmpty(), isSufficient) }, onError)

    /**
     * Opens the wallet page without a deep link.
     */
    fun openWalletApp(context: Context) = openWalletActivity(context)

    fun checkRequiredBalance(
        requiredCurrency: BigDecimal,
        tokenRequest: TokenRequest?,
        onConnect: () -> Unit,
        onSuccess: (String?, Boolean) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // A requirement of zero or less is met at once: onSuccess(null, true) runs without any SDK
        // call, and onConnect is never invoked, for example when requiredCurrency is 0.
        if (requiredCurrency <= BigDecimal.ZERO) {
            onSuccess(null, true)
            return
        }

        // fetchAccountBalance goes through fetchSession, which asks the SDK to disconnect. Its
        // result and error are cast to strings and passed on, and an error there does not stop the
        // check.
        fetchAccountBalance { result, error ->
            verifyBalanceAfterDisconnect(
                tokenRequest,
                onFailure,
                onConnect,
                onSuccess,
                requiredCurrency,
                result as String?,
                error as String?
            )
        }
    }

    private fun verifyBalanceAfterDisconnect(
        tokenRequest: TokenRequest?,
        onResultError: (String) -> Unit,
        openWebView: () -> Unit,
        onResult: (String?, Boolean) -> Unit,
        requiredCurrency: BigDecimal,
        result: String?,
        errorMessage: String?
    ) {
        // A disconnect error is only logged; the connect step below runs in every case.
        if (!errorMessage.isNullOrBlank()) {
            Timber.tag("WalletBridge").w("disconnect before balance check failed: %s", errorMessage)
        }
        // Without a token request, both ConnectOptions values are null, and connectChain parses a
        // null chain.
        connectWallet(ConnectOptions(tokenRequest?.chainId, tokenRequest?.chain)) { session, error ->
            verifyBalanceAfterConnect(
                onResultError,
                openWebView,
                tokenRequest,
                onResult,
                requiredCurrency,
                session as SessionInfo?,
                error as String?
            )
        }
    }

    private fun verifyBalanceAfterConnect(
        onResultError: (String) -> Unit,
        openWebView: () -> Unit,
        tokenRequest: TokenRequest?,
        onResult: (String?, Boolean) -> Unit,
        requiredCurrency: BigDecimal,
        _sessionInfo: SessionInfo?,
        errorMessage: String?
    ) {
        // A connect error is reported through onResultError and ends the check, so openWebView is
        // not called.
        if (!errorMessage.isNullOrBlank()) {
            Timber.tag("WalletBridge").w("connect before balance check failed: %s", errorMessage)
            onResultError(errorMessage)
            return
        }
        // The caller's onConnect callback runs only after a successful connect and before the
        // balance request starts.
        openWebView.invoke()

        // With no token request, the wallet's total fiat value across all networks is checked. The
        // options-based overload always builds a TokenRequest when options is non-null, so this
        // path means options was null.
        if (tokenRequest == null) {
            fetchPortfolio {
                checkAllNetworksBalance(
                    onResult,
                    _sessionInfo,
                    requiredCurrency,
                    onResultError,
                    it
                )
            }
        } else {
            fetchTokenBalance(tokenRequest) {
                checkTokenBalance(
                    onResult,
                    _sessionInfo,
                    requiredCurrency,
                    onResultError,
                    it
                )
            }
        }
    }

    private fun checkAllNetworksBalance(
        onResult: (String?, Boolean) -> Unit,
        sessionInfo: SessionInfo?,
        currency: BigDecimal,
        onResultError: (String) -> Unit,
        result: WalletResult
    ) {
        when (result) {
            is WalletResult.Success -> {
                // An unparsable totalFiatValue counts as zero. The comparison uses >=, so "12.50"
                // against a requirement of 10 gives true, and "10" against 10 also gives true.
                val value = (result.value as PortfolioValueInfo).totalFiatValue
                val balance = value.toBigDecimalOrNull() ?: BigDecimal.ZERO
                onResult(
                    sessionInfo?.address,
                    balance >= currency
                )
            }

            is WalletResult.Failure -> {
                Timber.tag("WalletBridge")
                    .w("getAllNetworksPortfolioValueResult failed: %s", result.message)
                onResultError(result.message)
            }
        }
    }

    private fun checkTokenBalance(
        onResult: (String?, Boolean) -> Unit,
        sessionInfo: SessionInfo?,
        currency: BigDecimal,
        onResultError: (String) -> Unit,
        result: WalletResult
    ) {
        when (result) {
            is WalletResult.Success -> {
                // A null parse result, from an empty or unreadable payload, counts as a zero
                // balance, so any positive requirement reports false.
                val balance = parseTokenBalance(result) ?: BigDecimal.ZERO
                onResult(
                    sessionInfo?.address,
                    balance >= currency
                )
            }

            is WalletResult.Failure -> {
                Timber.tag("WalletBridge")
                    .w("getTokenBalanceResult failed: %s", result.message)
                onResultError(result.message)
            }
        }
    }

    /**
     * A success passes the serialized JSON with a null error, and a failure passes the raw error
     * JSON together with its message.
     */
    fun fetchAccountBalance(onResult: (Any?, Any?) -> Unit) {
        fetchSession {
            forwardAccountResult(onResult, it)
        }
    }

    fun fetchPortfolio(onResult: (WalletResult) -> Unit) {
        TwoKeyWalletSDKModule.getAllNetworksPortfolioValueInfo {
            deliverPortfolioResult(onResult, it as SessionResult<*>)
        }
    }

    fun fetchTokenBalance(options: TokenRequest, onResult: (WalletResult) -> Unit) {
        // A blank or null token address fails at once with "INVALID_TOKEN_ADDRESS", without
        // calling the SDK; in the balance check this string reaches onFailure.
        if (options.tokenAddress.isNullOrBlank()) {
            onResult(WalletResult.Failure("INVALID_TOKEN_ADDRESS"))
            return
        }
        // The chain is null only when both fields are null or blank. Because the Elvis operator
        // tests only for null, a non-null chainId, even a blank one, is chosen over chain.
        val chain = if (options.chainId.isNullOrBlank() && options.chain.isNullOrBlank()) {
            null
        } else {
            Chain.parse(options.chainId ?: options.chain)
        }
        TwoKeyWalletSDKModule.getTokenBalanceBySearchInfo(
            chain,
            options.address,
            options.tokenAddress
        ) { deliverTokenResult(onResult, it as SessionResult<*>) }
    }

    fun fetchSession(onResult: (WalletResult) -> Unit) {
        // Despite the name, this asks the SDK to disconnect and delivers that call's mapped
        // result.
        TwoKeyWalletSDKModule.disconnect {
            deliverSessionResult(onResult, it as SessionResult<*>)
        }
    }

    /**
     * Prefers displayValue. Otherwise rawValue is shifted left by decimals, defaulting to 18, so
     * raw "1500000000000000000" with no decimals gives 1.5.
     */
    private fun parseTokenBalance(result: WalletResult.Success): BigDecimal? {
        val info = result.value as BalanceInfo
        val displayValue = info.displayValue?.toBigDecimalOrNull()
        val value = displayValue ?: run {
            val raw = info.rawValue?.toBigDecimalOrNull()
            val decimals = info.decimals ?: 18
            raw?.movePointLeft(decimals)
        }
        // A null value is logged at info level when both strings are blank, and as
        // BALANCE_VALUE_PARSE_FAILED otherwise; in both cases null is returned.
        if (value == null) {
            val rawEmpty = info.rawValue.isNullOrBlank()
            val displayEmpty = info.displayValue.isNullOrBlank()
            if (rawEmpty && displayEmpty) {
                Timber.tag("WalletBridge")
                    .i("Token balance empty payload, treat as zero balance")
                return null
            }
            Timber.tag("WalletBridge").w(
                "%s raw=%s decimals=%s display=%s",
                "BALANCE_VALUE_PARSE_FAILED",
                info.rawValue,
                info.decimals,
                info.displayValue
            )
        }
        return value
    }

    private fun forwardAccountResult(onResult: (Any?, Any?) -> Unit, result: WalletResult) {
        when (result) {
            is WalletResult.Success -> {
                onResult(result.json, null)
            }

            is WalletResult.Failure -> {
                onResult(result.raw, result.message)
            }
        }
    }

    private fun deliverSessionResult(
        onResult: (WalletResult) -> Unit,
        result: SessionResult<*>,
    ) {
        // The three deliver helpers differ only in the mapper they pass, and each mapper returns
        // its input unchanged.
        onResult(mapResult(result, ::sessionIdentity))
    }

    private fun deliverPortfolioResult(
        onResult: (WalletResult) -> Unit,
        result: SessionResult<*>,
    ) {
        onResult(mapResult(result, ::portfolioIdentity))
    }

    private fun deliverTokenResult(
        onResult: (WalletResult) -> Unit,
        result: SessionResult<*>,
    ) {
        onResult(mapResult(result, ::tokenIdentity))
    }

    /**
     * A success passes the mapped value itself, such as a SessionInfo, with a null error; a
     * failure passes null and the message.
     */
    fun connectWallet(options: ConnectOptions, onResult: (Any?, Any?) -> Unit) {
        connectChain(options) {
            forwardConnectResult(onResult, it)
        }
    }

    fun connectChain(options: ConnectOptions, onResult: (WalletResult) -> Unit) {
        // options.chain wins whenever it is non-null; fallbackChain is parsed only when chain is
        // null.
        val chain = Chain.parse(options.chain ?: options.fallbackChain)
        TwoKeyWalletSDKModule.connect(chain) { deliverChainResult(onResult, it as SessionResult<*>) }
    }

    private fun deliverChainResult(
        onResult: (WalletResult) -> Unit,
        result: SessionResult<*>,
    ) {
        val mapped = mapResult(result, ::sessionIdentity)
        onResult(mapped)
    }

    private fun mapResult(
        result: SessionResult<*>,
        successMapper: (Any?) -> Any?,
    ): WalletResult {
        // A success keeps the mapped value plus its JSON form. A failure keeps a readable message
        // and the error's raw JSON.
        return when (result) {
            is SessionResult.Success -> {
                val data = successMapper(result.data)
                WalletResult.Success(data, serializeResult(data))
            }

            is SessionResult.Failure -> {
                val message = errorMessage(result.error)
                WalletResult.Failure(message, result.error.rawJson)
            }
        }
    }

    /**
     * The identity mappers return their input unchanged, so each result's data passes through as
     * the SDK delivered it.
     */
    private fun sessionIdentity(value: Any?): Any? = value

    private fun portfolioIdentity(value: Any?): Any? = value

    private fun tokenIdentity(value: Any?): Any? = value

    private fun errorMessage(error: WalletError): String {
        // A blank message falls back to the error code.
        return if (error.message.isNotBlank()) {
            error.message
        } else {
            error.code
        }
    }

    private fun serializeResult(value: Any?): String? {
        // A null value gives a null string. Unit becomes {"ok":true}, the three known SDK types
        // are written field by field, and any other value uses toString.
        return when (value) {
            null -> null
            is Unit -> {
                val json = JSONObject()
                json.put("ok", true)
                json.toString()
            }

            is SessionInfo -> {
                val json = JSONObject()
                json.put("connected", value.isConnected)
                json.put("network", value.chain.network)
                json.put("chainId", value.chainId)
                json.put("address", value.address)
                json.put("connectedAt", value.connectedAt)
                json.toString()
            }

            is BalanceInfo -> {
                val json = JSONObject()
                json.put("network", value.chain.network)
                json.put("chainId", value.chainId)
                json.put("address", value.address)
                json.put("tokenAddress", value.tokenAddress)
                json.put("rawValue", value.rawValue)
                json.put("decimals", value.decimals)
                json.put("displayValue", value.displayValue)
                // The RPC response string is embedded as a nested object rather than as a quoted
                // string.
                json.put("rpcResponse", JSONObject(value.rpcResponseJson))
                json.toString()
            }

            is PortfolioValueInfo -> {
                val json = JSONObject()
                json.put("chain", value.chain.network)
                json.put("networkId", value.networkId)
                json.put("accountId", value.accountId)
                json.put("isAllNetworks", value.isAllNetworks)
                json.put("totalFiatValue", value.totalFiatValue)
                json.put("tokensFiatValue", value.tokensFiatValue)
                json.put("smallBalanceTokensFiatValue", value.smallBalanceTokensFiatValue)
                json.toString()
            }

            is JSONObject -> value.toString()
            else -> value.toString()
        }
    }

    /**
     * Unlike forwardAccountResult, this passes the value object rather than its JSON, and drops
     * the raw error JSON on failure.
     */
    private fun forwardConnectResult(onResult: (Any?, Any?) -> Unit, result: WalletResult) {
        when (result) {
            is WalletResult.Success -> {
                onResult(result.value, null)
            }

            is WalletResult.Failure -> {
                onResult(null, result.message)
            }
        }
    }

}
