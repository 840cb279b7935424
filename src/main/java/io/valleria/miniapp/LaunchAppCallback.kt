/*
 * Answers bridge requests to open a mini app by building dialog launch parameters from the current
 * activity, app id and start parameter. It then launches on that activity's lifecycle scope, so
 * the launch is cancelled if the activity is destroyed.
 */
package io.valleria.miniapp

import androidx.lifecycle.lifecycleScope
import ui.LaunchOwner
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import kotlinx.coroutines.launch
import webview.BridgeCallback

class LaunchAppCallback : BridgeCallback {

    override fun requestLaunchApp(appId: String, startParam: String?) {
        // The request is dropped if there is no current activity or it is not a LaunchOwner.
        val activity =
            MiniAppManager.getCurrentActivityRef()?.get() as? LaunchOwner ?: return

        val config = WebAppLaunchWithDialogParameters.Builder()
            .owner(activity)
            .context(activity)
            .miniAppId(appId)
            .startParam(startParam)
            .onDismissListener { onDismissed() }
            .build()


        activity.lifecycleScope.launch {
            MiniAppManager.launchWebApp(config)
        }
    }

    companion object {
        private fun onDismissed() {

        }
    }
}
