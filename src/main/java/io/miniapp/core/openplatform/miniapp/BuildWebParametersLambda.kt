/*
 * Turns the outcome of resolving a URL into launch parameters. A DApp is chosen over a mini app. A
 * mini app merges its params with the stored ones. When neither is present, the URL is opened
 * through UrlOpener. The fields capture the caller's launch options once, and invoke combines them
 * with the resolved values. It resumes the continuation only when the builder returns parameters,
 * and the boolean reports whether it did.
 */
package io.miniapp.core.openplatform.miniapp

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.display.UrlOpener
import io.miniapp.bridge.BridgeProvider
import io.miniapp.core.openplatform.common.apis.data.DAppDto
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import kotlinx.coroutines.CancellableContinuation

/**
 * Builds the web parameters for a resolved DApp or mini app and completes the continuation with them.
 * Returns whether the continuation was resumed.
 */
internal class BuildWebParametersLambda(
    internal val context: Context,
    internal val url: String,
    internal val owner: LifecycleOwner,
    internal val actionBarBuilder: ((ViewGroup, MiniAppActionBar) -> Unit)?,
    internal val onErrorCallback: ((Int, String?) -> Unit)?,
    internal val continuation: CancellableContinuation<WebAppParameters>,
    internal val useWeChatStyle: Boolean,
    internal val type: Int,
    internal val useModalStyle: Boolean,
    internal val useCustomNavigation: Boolean,
    internal val isSystem: Boolean,
    internal val useCache: Boolean,
    internal val autoExpand: Boolean,
    internal val startParams: String?,
    internal val service: MiniAppServiceImpl,
    internal val params: Map<String, String>?,
    internal val peer: Peer,
    internal val bridgetProvider: BridgeProvider?
) : (MiniAppDto?, DAppDto?, String?, Map<String, String>?) -> Boolean {

    override fun invoke(app: MiniAppDto?, dapp: DAppDto?, schema: String?, params: Map<String, String>?): Boolean {
        // With neither target, the URL is opened externally and the method then returns false,
        // leaving the continuation unresumed.
        if (app == null && dapp == null) {
            UrlOpener.open(context, url)
        }
        val resumed: Boolean
        if (dapp != null) {
            // DApps ignore the mini app style flags and always use type 1. Their bridge comes from
            // the service's factory for the DApp id and url, or is null if appConfig or its
            // factory is null.
            val webAppParameters = WebAppParameters.WebAppParametersBuilder().setContext(context).setLifecycleOwner(owner)
                .setUrl(dapp.url).setDAppDto(dapp).setIsDApp(true).setType(1).setActionBarBuilder(actionBarBuilder)
                .setBridgeProvider(service.appConfig?.bridgeProviderFactory?.buildBridgeProvider(dapp.id, MiniAppServiceImpl.DAPP_BRIDGE, dapp.url))
                .setOnErrorCallback(onErrorCallback).build()
            // build may return null; then false is returned and the continuation stays suspended,
            // which is left for the caller to handle.
            if (webAppParameters == null) {
                resumed = false
            } else {
                continuation.resumeWith(Result.success(webAppParameters))
                resumed = true
            }
        } else if (app == null) {
            resumed = false
        } else {
            // A non-null schema from the resolution replaces startParams, so a schema of "x" wins
            // over a stored "y". The params passed to invoke and this.params are combined by
            // mergeParams.
            val webAppParameters = WebAppParameters.WebAppParametersBuilder().setContext(context).setLifecycleOwner(owner)
                .setUseWeChatStyle(useWeChatStyle).setType(type).setUseModalStyle(useModalStyle)
                .setUseCustomNavigation(useCustomNavigation).setIsSystem(isSystem).setUseCache(useCache)
                .setAutoExpand(autoExpand).setStartParam(schema ?: startParams)
                .setParams(MiniAppServiceImpl.mergeParams(service, params, this.params)).setPeer(peer)
                .setMiniAppDto(app).setBridgeProvider(bridgetProvider).setActionBarBuilder(actionBarBuilder)
                .setOnErrorCallback(onErrorCallback).build()
            if (webAppParameters == null) {
                resumed = false
            } else {
                continuation.resumeWith(Result.success(webAppParameters))
                resumed = true
            }
        }
        // True only when one of the two build calls produced parameters and the continuation was
        // resumed.
        return resumed
    }
}
