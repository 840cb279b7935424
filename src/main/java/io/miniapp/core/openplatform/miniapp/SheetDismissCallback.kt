/*
 * Forwards a sheet dismissal to config.onDismiss, and does nothing when it is unset.
 */
package io.miniapp.core.openplatform.miniapp

internal class SheetDismissCallback(private val config: WebAppLaunchWithParentParameters) : () -> Unit {
    override fun invoke() {
        config.onDismiss?.invoke()
    }
}
