/*
 * The user's inputs to the room settings view model: one pending value for each edited setting,
 * and Save, which sends whichever of them differ from the room.
 */
package io.valleria.app.features.roomprofile.settings

import io.valleria.core.base.ViewMarker

sealed class RoomSettingsAction : ViewMarker {
    data class SetRoomName(val newName: String) : RoomSettingsAction()
    data class SetRoomTopic(val newTopic: String) : RoomSettingsAction()
    data class SetRoomHistoryVisibility(val visibility: String) : RoomSettingsAction()
    data class SetRoomJoinRule(val joinRule: String) : RoomSettingsAction()
    data class SetAvatarAction(val avatarAction: RoomSettingsViewState.AvatarAction) : RoomSettingsAction()
    object Save : RoomSettingsAction()
}
