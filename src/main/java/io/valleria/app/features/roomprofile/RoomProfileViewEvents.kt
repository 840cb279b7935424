/*
 * One-shot messages from RoomProfileViewModel to its fragment: show a loading text, show an error,
 * the room was left, a shortcut is ready to pin, or a name and link to share.
 */
package io.valleria.app.features.roomprofile

import androidx.core.content.pm.ShortcutInfoCompat
import io.valleria.core.base.BaseMarker

sealed class RoomProfileViewEvents : BaseMarker {
    data class Loading(val message: String? = null) : RoomProfileViewEvents()
    data class Failure(val throwable: Throwable) : RoomProfileViewEvents()
    object RoomLeft : RoomProfileViewEvents()
    data class OnShortcutReady(val shortcutInfo: ShortcutInfoCompat) : RoomProfileViewEvents()
    data class ShareRoomProfile(val roomName: String, val permalink: String) : RoomProfileViewEvents()
}
