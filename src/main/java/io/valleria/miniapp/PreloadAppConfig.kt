/*
 * Passes web app preload parameters straight to MiniAppManager for preloading.
 */
package io.valleria.miniapp

import io.miniapp.core.openplatform.miniapp.WebAppPreloadParameters

suspend fun preloadAppWithConfig(config: WebAppPreloadParameters) {
    MiniAppManager.preloadWebApp(config)
}
