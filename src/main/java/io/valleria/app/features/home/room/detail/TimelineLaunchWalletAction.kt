/*
 * Suspend function object that passes its dialog-style launch parameters to the shared mini app
 * manager's launchWebApp.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters

class TimelineLaunchWalletAction(private val config: WebAppLaunchWithDialogParameters) : suspend () -> Unit {
    override suspend fun invoke() {
        MiniAppManager.instance.launchWebApp(config)
    }
}
