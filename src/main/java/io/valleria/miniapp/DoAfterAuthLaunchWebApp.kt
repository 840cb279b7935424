/*
 * Forwards the dialog launch parameters unchanged to MiniAppManager.launchWebApp and suspends
 * until that call finishes.
 */
package io.valleria.miniapp

import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters

internal suspend fun doAfterAuthLaunchWebApp(config: WebAppLaunchWithDialogParameters) {
    MiniAppManager.launchWebApp(config)
}
