/*
 * What QrCodeScannerActivity reacts to: a parsed code closes it with the result, and a failed read
 * shows a toast.
 */
package io.valleria.app.features.qrcode

import io.valleria.core.base.BaseMarker

sealed class QrCodeScannerEvents : BaseMarker {
    data class CodeParsed(val result: String, val isQrCode: Boolean) : QrCodeScannerEvents()
    object SwitchMode : QrCodeScannerEvents()
    object ParseFailed : QrCodeScannerEvents()
}
