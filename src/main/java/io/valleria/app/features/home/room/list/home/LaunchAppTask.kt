/*
 * Suspend function that hands the given WebAppLaunchParameters to launchWebApp on
 * MiniAppManager.instance, adding no logic of its own.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppLaunchParameters

internal suspend fun launchAppTask(
    config: WebAppLaunchParameters
) {
    MiniAppManager.instance.launchWebApp(config)
}
