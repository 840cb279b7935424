/*
 * The preview screen has a single action: joining the room shown.
 */
package io.valleria.app.features.roomdirectory.roompreview

import io.valleria.core.base.ViewMarker

sealed class RoomPreviewAction : ViewMarker {
    object Join : RoomPreviewAction()
}
