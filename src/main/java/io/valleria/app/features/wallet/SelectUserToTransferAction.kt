package io.valleria.app.features.wallet

import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.base.ViewMarker

sealed class SelectUserToTransferAction : ViewMarker {
    data class TransferSelectedUsers(val selections: List<DirectoryUser>) : SelectUserToTransferAction()
}

/** The picked user's id, as the transfer names it. */
internal val DirectoryUser.mxId: String get() = userId
