/*
 * Actions the room directory picker sends to its view model: typing a server name, adding that
 * server, and removing a server the user added.
 */
package io.valleria.app.features.roomdirectory.picker

import io.valleria.core.base.ViewMarker

sealed class RoomDirectoryPickerAction : ViewMarker {
    data class SetServerUrl(val url: String) : RoomDirectoryPickerAction()
    object AddServer : RoomDirectoryPickerAction()
    data class RemoveServer(val server: String) : RoomDirectoryPickerAction()
}
