/*
 * Suspends while MiniAppManager launches a web app from the given dialog parameters.
 */
package io.valleria.app.features.home.room.list

import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters

internal suspend fun launchWalletWithDialog(config: WebAppLaunchWithDialogParameters) {
    MiniAppManager.launchWebApp(config)
}
