/*
 * Builds the uploads grid from RoomUploadsViewState.mediaEvents: image events become image cells,
 * video events become video cells showing their thumbnail, and every other content is left out.
 * Each cell carries the data that its tap hands to listener, which opens the image or video. After
 * the cells, a failed request adds an error row. Otherwise, when nothing is listed and nothing
 * more can come, a no-result row is added.
 */
package io.valleria.app.features.roomprofile.uploads.media

import android.view.View
import app.fontscale.noResultItem
import app.message.fileUrl
import app.uploads.UploadEvent
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import io.valleria.app.R
import io.valleria.app.features.media.VideoContentRenderer
import io.valleria.app.features.roomprofile.uploads.RoomUploadsViewState
import io.valleria.chat.api.session.room.model.message.MessageImageContent
import io.valleria.chat.api.session.room.model.message.MessageVideoContent
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.resources.StringProvider
import io.valleria.core.utils.DimensionConverter

/** The images and videos of the room as a grid of thumbnails; a tap on one opens it. */
class UploadsMediaController(
    private val errorFormatter: ErrorFormatter,
    private val imageContentRenderer: ImageContentRenderer,
    private val stringProvider: StringProvider,
    private val dimensionConverter: DimensionConverter
) : TypedEpoxyController<RoomUploadsViewState>() {

    interface Listener {
        fun onOpenImageClicked(view: View, mediaData: ImageContentRenderer.ImageData)
        fun onOpenVideoClicked(view: View, mediaData: VideoContentRenderer.Data)
    }

    var listener: Listener? = null

    /**
     * Grid cell size in pixels, from IMAGE_SIZE_DP; it is passed to each ImageData next to the
     * height and next to the width.
     */
    private val itemSize = dimensionConverter.dpToPx(IMAGE_SIZE_DP)

    override fun buildModels(data: RoomUploadsViewState?) {
        data ?: return
        data.mediaEvents.forEach { upload ->
            when (val content = upload.contentWithAttachmentContent) {
                is MessageImageContent -> {
                    val imageData = content.toImageData(upload)
                    UploadsImageItem_().id(upload.eventId).imageContentRenderer(imageContentRenderer).data(imageData)
                        .listener { view: View -> listener?.onOpenImageClicked(view, imageData) }.addTo(this)
                }
                is MessageVideoContent -> {
                    // For an encrypted video the thumbnail url comes from thumbnailFile, which
                    // wins over the plain thumbnailUrl; the mime type and encryption info come
                    // from the same video info.
                    val thumbnail = ImageContentRenderer.ImageData(upload.eventId, content.body, content.videoInfo?.thumbnailInfo?.mimeType,
                        content.videoInfo?.thumbnailFile?.url ?: content.videoInfo?.thumbnailUrl, content.videoInfo?.height, itemSize, content.videoInfo?.width,
                        itemSize, encryptedFileInfo = content.videoInfo?.thumbnailFile)
                    val videoData = VideoContentRenderer.Data(upload.eventId, content.body, content.videoInfo?.mimeType, content.url, thumbnail)
                    UploadsVideoItem_().id(upload.eventId).imageContentRenderer(imageContentRenderer).data(videoData)
                        .listener { view: View -> listener?.onOpenVideoClicked(view, videoData) }.addTo(this)
                }
                else -> Unit
            }
        }
        val request = data.asyncEventsRequest
        // An error row wins over the no-result row; while a request is loading, or while more can
        // come, an empty grid gets no row at all.
        when {
            request is Fail -> noResultItem {
                id("error")
                text(errorFormatter.toHumanReadable(request.error))
            }
            data.mediaEvents.isEmpty() && !data.hasMore -> noResultItem {
                id("no_result")
                text(stringProvider.getString(R.string.uploads_media_no_result))
            }
        }
    }

    private fun MessageImageContent.toImageData(upload: UploadEvent) =
        ImageContentRenderer.ImageData(upload.eventId, body, info?.mimeType, fileUrl, info?.height, itemSize, info?.width, itemSize,
            encryptedFileInfo = encryptedFileInfo)

    companion object {
        // Cell size in dp, also used by RoomUploadsMediaFragment to work out the column count.
        const val IMAGE_SIZE_DP = 120
    }
}
