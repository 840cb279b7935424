/*
 * Declares the callbacks a host supplies to a mini app. Every method except onApiError receives
 * the IMiniApp it concerns. The suspend methods let host work such as QR scanning, biometry and
 * peer messaging finish before they return a result.
 */
package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep


@Keep
interface IAppDelegate {
    fun onMoreButtonClick(app: IMiniApp, menuTypes: MutableList<String>): Boolean
    fun onMenuButtonClick(app: IMiniApp, type: String)
    fun onApiError(code: Int, message: String)
    fun onMinimization(app: IMiniApp)
    fun onMaximize(app: IMiniApp)
    fun shareLink(app: IMiniApp, link: String, text: String)
    fun switchInlineQuery(app: IMiniApp, query: String, types: MutableList<String>)

    @Keep
    fun shareLinkOrText(app: IMiniApp, linkOrText: String)

    /**
     * 触发某个action
     */
    suspend fun attachWithAction(app: IMiniApp, action: String, payload: String): Boolean
    suspend fun launchScheme(app: IMiniApp, url: String): Boolean
    suspend fun scanQrCodeForResult(app: IMiniApp, subTitle: String): String
    fun openBiometrySettings(app: IMiniApp)

    suspend fun canUseBiometryAuth(app: IMiniApp): Boolean

    suspend fun updateBiometryToken(app: IMiniApp, token: String, reason: String): String
    suspend fun requestPhoneNumberToPeer(app: IMiniApp): Boolean
    suspend fun requestPeerMessageAccess(app: IMiniApp): Boolean
    suspend fun sendMessageToPeer(app: IMiniApp, content: String): Boolean
    suspend fun checkPeerMessageAccess(app: IMiniApp): Boolean
    /**
     * Returns a success flag paired with an optional string result for the given method name and
     * its params string.
     */
    suspend fun callCustomMethod(app: IMiniApp, method: String, params: String): Pair<Boolean, String?>
}
