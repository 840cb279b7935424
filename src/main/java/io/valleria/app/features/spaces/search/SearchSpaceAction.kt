/*
 * Actions the shared view model handles: a URL to parse, a decoded QR result, and back and scan
 * requests.
 */
package io.valleria.app.features.spaces.search

import io.valleria.core.base.ViewMarker

sealed class SearchSpaceAction : ViewMarker {
    data class UrlParse(
        val content: String
    ) : SearchSpaceAction()

    data class DecodedQRCode(
        val result: String
    ) : SearchSpaceAction()

    data object OnBackPressed : SearchSpaceAction()

    data object ShowQrCodeScan : SearchSpaceAction()
}
