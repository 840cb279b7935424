/*
 * Passes the DApp launch parameters straight to MiniAppManager.launchWebApp and suspends until it
 * returns.
 */
package io.valleria.miniapp

import io.miniapp.core.openplatform.miniapp.DAppLaunchWParameters

internal suspend fun doAfterAuthLaunchDApp(config: DAppLaunchWParameters) {
    MiniAppManager.launchWebApp(config)
}
