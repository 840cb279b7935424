/*
 * Actions from the member profile screen: open a DM, ignore, kick, ban or unban, set a power
 * level, or open an agent's space.
 */
package io.valleria.app.features.roommemberprofile

import io.valleria.core.base.ViewMarker

sealed class RoomMemberProfileAction : ViewMarker {
    object OpenOrCreateDm : RoomMemberProfileAction()
    object IgnoreUser : RoomMemberProfileAction()
    /**
     * reason is null when the user left the reason field blank.
     */
    data class KickUser(val reason: String?) : RoomMemberProfileAction()
    data class BanOrUnbanUser(val reason: String?) : RoomMemberProfileAction()
    data class SetPowerLevel(val newValue: Int) : RoomMemberProfileAction()
    data class OpenAgentSpace(val spaceId: String) : RoomMemberProfileAction()
}
