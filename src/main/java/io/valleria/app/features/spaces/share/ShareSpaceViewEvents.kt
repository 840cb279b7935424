/*
 * Events the share-space screen sends for the view to act on: copying the space link, opening the
 * invite-by-link or QR-code flows, or going to user invitation.
 */
package io.valleria.app.features.spaces.share

import io.valleria.core.base.BaseMarker
import io.valleria.chat.api.session.room.model.RoomSummary

sealed class ShareSpaceViewEvents : BaseMarker {

    data class CopySpaceLink(val permalink: String) : ShareSpaceViewEvents()

    data class ShowInviteByLink(val permalink: String, val spaceName: String) : ShareSpaceViewEvents()

    data class ShowInviteByQrCode(val permalink: String, val spaceSummary: RoomSummary) : ShareSpaceViewEvents()

    data class NavigateToInviteUser(val spaceId: String) : ShareSpaceViewEvents()

}
