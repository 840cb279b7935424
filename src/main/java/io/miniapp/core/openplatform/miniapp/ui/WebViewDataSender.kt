/*
 * Responds to a send-data request solely by closing the fragment.
 */
package io.miniapp.core.openplatform.miniapp.ui

internal class WebViewDataSender(
    private val fragment: DefaultWebViewFragment
) {

    fun sendWebViewData() {
        fragment.close()
    }
}
