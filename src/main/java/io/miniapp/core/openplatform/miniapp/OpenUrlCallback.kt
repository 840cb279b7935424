/*
 * Decides how a tapped URL opens. A resolved DApp or mini app is launched as a new app built from
 * the current launch's context, owner and callbacks; otherwise the URL goes to UrlOpener. The
 * returned Boolean is true only when a new app was created, so an external open reports false.
 */
package io.miniapp.core.openplatform.miniapp

import app.display.UrlOpener
import io.miniapp.core.openplatform.common.apis.data.DAppDto
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.miniapp.WebAppParameters.WebAppParametersBuilder

internal class OpenUrlCallback(
    private val launchConfig: WebAppParameters,
    private val url: String,
    private val service: MiniAppServiceImpl
) : (MiniAppDto?, DAppDto?, String?, Map<String, String>?) -> Boolean {
    override fun invoke(
        miniApp: MiniAppDto?, dApp: DAppDto?, startParam: String?, uriParams: Map<String, String>?
    ): Boolean {
        var result = false
        // When nothing is resolved, the URL is opened externally and false is still returned.
        if (miniApp == null && dApp == null) {
            UrlOpener.open(launchConfig.context, url)
        }
        // A DApp wins when both are present; the miniApp branch runs only when there is no DApp.
        if (dApp != null) {
            // The DApp loads dApp.url, and its bridge is built from the DApp id and URL. The
            // bridge provider is null when appConfig or its factory is missing.
            val params = WebAppParametersBuilder()
                .setContext(launchConfig.context)
                .setLifecycleOwner(launchConfig.owner)
                .setUrl(dApp.url)
                .setDAppDto(dApp)
                .setIsDApp(true)
                .setOnErrorCallback(launchConfig.onErrorCallback)
                .setBridgeProvider(
                    service.appConfig?.bridgeProviderFactory?.buildBridgeProvider(
                        dApp.id, MiniAppServiceImpl.DAPP_BRIDGE, dApp.url
                    )
                )
                .setType(1)
                .setActionBarBuilder(launchConfig.actionBarBuilder)
                .build()
            // build() may return null; in that case nothing is created and false is returned.
            if (params != null) {
                service.createMiniApp(
                    params, resourcesProvider = service.resourcesProvider
                )
                result = true
            }
        } else if (miniApp != null) {
            // Mini apps carry the start parameter, URI parameters and peer from the launch, and
            // their bridge gets no URL.
            val params = WebAppParametersBuilder()
                .setContext(launchConfig.context)
                .setLifecycleOwner(launchConfig.owner)
                .setOnErrorCallback(launchConfig.onErrorCallback).setMiniAppDto(miniApp)
                .setStartParam(startParam).setParams(uriParams)
                .setBridgeProvider(
                    service.appConfig?.bridgeProviderFactory?.buildBridgeProvider(
                        miniApp.id, MiniAppServiceImpl.MINI_APP_BRIDGE, null
                    )
                )
                .setType(1).setPeer(launchConfig.peer)
                .setActionBarBuilder(launchConfig.actionBarBuilder).build()
            if (params != null) {
                service.createMiniApp(
                    params, resourcesProvider = service.resourcesProvider
                )
                result = true
            }
        }
        return result
    }
}
