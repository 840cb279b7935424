/*
 * Shows a write-access dialog with strings from the fragment's resourcesProvider and reports the
 * answer to the bridge. Allow leaves the decision to the delegate, while Not allow reports false
 * at once.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import io.miniapp.core.openplatform.miniapp.IAppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SendMessageAccessRequest(
    private val fragment: DefaultWebViewFragment,
    private val delegate: IAppDelegate
) {

    fun showDialog() {
        AlertDialog.Builder(fragment.context)
            .setTitle(fragment.resourcesProvider.getString("dialog_write_access_title"))
            .setMessage(fragment.resourcesProvider.getString("dialog_write_access_message"))
            .setPositiveButton(fragment.resourcesProvider.getString("action_allow")) { _, _ ->
                fragment.owner.lifecycleScope.launch(Dispatchers.Main + fragment.exceptionHandler) {
                    // Access is reported as granted only when the delegate returns true.
                    if (delegate.requestPeerMessageAccess(fragment)) {
                        fragment.webAppBridge?.onWriteAccessRequested(true)
                    } else {
                        fragment.webAppBridge?.onWriteAccessRequested(false)
                    }
                }
            }
            .setNegativeButton(fragment.resourcesProvider.getString("action_not_allow")) { _, _ ->
                fragment.webAppBridge?.onWriteAccessRequested(false)
            }
            .create()
            .show()
    }
}
