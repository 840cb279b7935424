/*
 * Requests a phone number through the app delegate and reports to the bridge whether it succeeded.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

internal class PhoneNumberRequest(
    private val fragment: DefaultWebViewFragment
) {

    suspend fun requestPhone() {
        val succeeded = MiniAppServiceImpl.getInstance().appDelegate
            ?.requestPhoneNumberToPeer(fragment) == true
        fragment.webAppBridge?.onPhoneRequested(succeeded)
    }
}
