package io.valleria.app.features.call.transfer

import io.valleria.core.base.BaseMarker

sealed class CallTransferViewEvents : BaseMarker {
    /** The call was transferred (or is gone): the screen closes. */
    object Dismiss : CallTransferViewEvents()

    /** The user picked is the other side of the call itself. */
    object PickedTheOtherParty : CallTransferViewEvents()
}
