/*
 * Intents from the banned users screen to its view model.
 */
package io.valleria.app.features.roomprofile.banned

import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.core.base.ViewMarker

sealed class RoomBannedMemberListAction : ViewMarker {
    /**
     * Asks for the ban details dialog. This does not unban.
     */
    data class QueryInfo(val roomMemberSummary: RoomMemberSummary) : RoomBannedMemberListAction()
    /**
     * Sent from that dialog's unban button.
     */
    data class UnBanUser(val roomMemberSummary: RoomMemberSummary) : RoomBannedMemberListAction()
    /**
     * The search text, as typed.
     */
    data class Filter(val filter: String) : RoomBannedMemberListAction()
}
