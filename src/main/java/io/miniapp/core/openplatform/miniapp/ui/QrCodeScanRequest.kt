/*
 * Runs a QR scan through the app delegate and forwards the scanned text to the bridge.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

internal class QrCodeScanRequest(
    private val fragment: DefaultWebViewFragment,
    private val subTitle: String
) {

    suspend fun scanQrCode() {
        val result = MiniAppServiceImpl.getInstance().appDelegate
            ?.scanQrCodeForResult(fragment, subTitle)
            .orEmpty()
        fragment.webAppBridge?.onQrTextReceived(result)
        // Always follows the text callback.
        fragment.webAppBridge?.onQrScanFinished()
    }
}
