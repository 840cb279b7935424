package io.valleria.app.features.call.transfer

import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.base.ViewMarker

sealed class CallTransferAction : ViewMarker {
    /** Transfers the call to the user picked. */
    data class ConnectWithUser(val user: DirectoryUser) : CallTransferAction()
}
