/*
 * The only intent of the member list: its search text.
 */
package io.valleria.app.features.roomprofile.members

import io.valleria.core.base.ViewMarker

sealed class RoomMemberListAction : ViewMarker {
    data class FilterMemberList(val searchTerm: String) : RoomMemberListAction()
}
