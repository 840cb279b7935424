/*
 * Suspend function that hands the given WebAppPreloadParameters to preloadWebApp on
 * MiniAppManager.instance, adding no logic of its own.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppPreloadParameters

internal suspend fun preloadAppTask(
    config: WebAppPreloadParameters
) {
    MiniAppManager.instance.preloadWebApp(config)
}
