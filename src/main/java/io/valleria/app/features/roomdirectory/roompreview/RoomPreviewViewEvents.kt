/*
 * One-off events from the preview view model. There is only one: a finished join, carrying the
 * room id to open.
 */
package io.valleria.app.features.roomdirectory.roompreview

import io.valleria.core.base.BaseMarker

sealed class RoomPreviewViewEvents : BaseMarker {
    data class JoinedRoom(val roomId: String) : RoomPreviewViewEvents()
}
