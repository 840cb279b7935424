/*
 * Actions the room profile screen sends: leaving, a shortcut, sharing the profile and enabling
 * encryption.
 */
package io.valleria.app.features.roomprofile

import io.valleria.core.base.ViewMarker

sealed class RoomProfileAction : ViewMarker {
    object LeaveRoom : RoomProfileAction()
    object CreateShortcut : RoomProfileAction()
    object ShareRoomProfile : RoomProfileAction()
    object EnableEncryption : RoomProfileAction()
}
