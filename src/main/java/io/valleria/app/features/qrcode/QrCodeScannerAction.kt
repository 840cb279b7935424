package io.valleria.app.features.qrcode

import io.valleria.core.base.ViewMarker

sealed class QrCodeScannerAction : ViewMarker {
    /** The scanner read [result]; [isQrCode] when it came from a QR code. */
    data class CodeDecoded(val result: String, val isQrCode: Boolean) : QrCodeScannerAction()
    object SwitchMode : QrCodeScannerAction()
    /** The scanner read nothing it could decode. */
    object ScanFailed : QrCodeScannerAction()
}
