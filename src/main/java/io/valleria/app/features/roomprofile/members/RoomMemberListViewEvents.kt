/*
 * Errors the member list's view model can report.
 */
package io.valleria.app.features.roomprofile.members

import io.valleria.core.base.BaseMarker

sealed class RoomMemberListViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : RoomMemberListViewEvents()
}
