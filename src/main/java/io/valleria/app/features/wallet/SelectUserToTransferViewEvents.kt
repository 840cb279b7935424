package io.valleria.app.features.wallet

import io.miniapp.core.openplatform.miniapp.Peer
import io.valleria.core.base.BaseMarker

sealed class SelectUserToTransferViewEvents : BaseMarker {
    /** Opens mini app [appId] with [startParams], towards [peer]. */
    data class TransferToUser(val appId: String, val startParams: String?, val peer: Peer) : SelectUserToTransferViewEvents()
}
