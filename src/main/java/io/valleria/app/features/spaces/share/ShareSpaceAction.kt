/*
 * Declares the closed set of singleton actions for sharing a space, each a distinct view-level
 * marker.
 */
package io.valleria.app.features.spaces.share

import io.valleria.core.base.ViewMarker

sealed class ShareSpaceAction : ViewMarker {
    data object InviteByQrCode : ShareSpaceAction()
    data object InviteByLink : ShareSpaceAction()
    data object InviteByCopyLink : ShareSpaceAction()
    data object InviteByMxId : ShareSpaceAction()
}
