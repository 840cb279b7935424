package io.valleria.app.features.media

import io.valleria.core.base.ViewMarker

sealed class VectorAttachmentViewerAction : ViewMarker {
    /** Saves the media of the event [eventId] of room [roomId] on the device. */
    data class DownloadMedia(val roomId: String, val eventId: String) : VectorAttachmentViewerAction()
}
