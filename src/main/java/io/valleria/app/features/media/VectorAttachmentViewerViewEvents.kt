/*
 * Results of a save request, sent from the viewer's view model to the viewer screen.
 */
package io.valleria.app.features.media

import io.valleria.core.base.BaseMarker
import java.io.File

sealed class VectorAttachmentViewerViewEvents : BaseMarker {
    data class MediaDownloaded(val file: File) : VectorAttachmentViewerViewEvents()
    data class ErrorDownloadingMedia(val error: Throwable) : VectorAttachmentViewerViewEvents()
}
