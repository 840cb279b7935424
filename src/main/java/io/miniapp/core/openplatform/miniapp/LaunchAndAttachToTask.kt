/*
 * Launches an app inside a caller-supplied parent view. It builds the default web view, inserts a
 * full-size tap layer into the parent, attaches the view, and then reports it through the
 * callback. The layer is added before the view, so the view is drawn on top of it.
 */
package io.miniapp.core.openplatform.miniapp

import android.view.ViewGroup
import android.widget.FrameLayout
import io.miniapp.core.openplatform.miniapp.ui.DefaultResourcesProvider
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment

internal class LaunchAndAttachToTask(
    private val config: WebAppLaunchWithParentParameters,
    private val service: MiniAppServiceImpl,
    private val parameters: WebAppParameters,
    private val callback: (IMiniApp) -> Unit
) {
    suspend fun run() {
        // Uses DefaultResourcesProvider when the service has no resources provider, and sends
        // dismissals on to config.onDismiss.
        val appView = DefaultWebViewFragment(
            config.context,
            config.owner,
            parameters,
            config.parentView,
            resourcesProvider = service.resourcesProvider ?: DefaultResourcesProvider,
            onDismissCallback = SheetDismissCallback(config)
        )

        // Full-size layer behind the app view; tapping it asks the app view to dismiss.
        val analyticsView = FrameLayout(config.context).apply {
            config.parentView?.addView(
                this,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            setOnClickListener {
                if (appView.requestDismiss(false, false, false, null)) {
                    // The layer stays in place if the view declines the dismissal.
                    config.parentView?.removeView(this)
                }
            }
        }

        // The attach hooks run on either side of addView. If parentView is null, nothing is added,
        // but the callback still receives the view.
        appView.beforeAttach()
        config.parentView?.addView(appView, config.layoutParams)
        appView.afterAttach()
        callback(appView)
    }
}
