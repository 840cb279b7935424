/*
 * Actions the directory's screens share: open room creation with a starting name, or close.
 */
package io.valleria.app.features.roomdirectory

import io.valleria.core.base.BaseTag

sealed class RoomDirectorySharedAction : BaseTag {
    data class CreateRoom(val initialName: String) : RoomDirectorySharedAction()
    object Close : RoomDirectorySharedAction()
}
