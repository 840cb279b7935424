/*
 * Builds the attachment viewer's data source for a room: each image or video event becomes one
 * page, with its URL and the data the renderer needs to fetch and decrypt it. Images are drawn
 * full size through the renderer, videos are downloaded into the cache directory on a coroutine
 * and handed over as a file, and each page gets an overlay with sender, date, position and a save
 * button that reports back through the listener.
 */
package io.valleria.app.features.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.message.fileUrl
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.helper.downloadAttachmentTo
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.chat.api.session.room.model.message.MessageImageContent
import io.valleria.chat.api.session.room.model.message.MessageVideoContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.resources.StringProvider
import io.valleria.lib.attachmentviewer.AttachmentInfo
import io.valleria.lib.attachmentviewer.AttachmentSourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/** Makes the viewer's source of a room's image and video messages. */
class AttachmentProviderFactory @Inject constructor(
    private val imageContentRenderer: ImageContentRenderer,
    private val vectorDateFormatter: DateFormatter,
    private val stringProvider: StringProvider,
    private val session: Session,
) {
    /** [attachments] are image and video events; a video is fetched into [cacheDir] when played. */
    fun createProvider(attachments: List<TimelineEvent>, coroutineScope: CoroutineScope, cacheDir: File) =
        RoomEventsAttachmentProvider(attachments, imageContentRenderer, vectorDateFormatter, stringProvider, session, coroutineScope, cacheDir)
}

class RoomEventsAttachmentProvider(
    private val attachments: List<TimelineEvent>,
    private val imageContentRenderer: ImageContentRenderer,
    private val dateFormatter: DateFormatter,
    private val stringProvider: StringProvider,
    private val session: Session,
    private val coroutineScope: CoroutineScope,
    private val cacheDir: File,
) : AttachmentSourceProvider {

    /**
     * Set by the screen hosting the viewer to save a page's media.
     */
    interface InteractionListener {
        fun onDownload(event: TimelineEvent)
    }

    var interactionListener: InteractionListener? = null

    /**
     * Built once, in the order of attachments, so a position indexes both lists alike.
     */
    private val infos: List<AttachmentInfo> = attachments.map { event ->
        val eventId = event.eventId
        // A video page carries the video content itself as data plus a thumbnail image, fetched
        // from the encrypted thumbnail file's URL when there is one, else the plain thumbnail URL;
        // an event of any other kind becomes an empty image with no data.
        when (val content = event.getLastMessageContent()) {
            is MessageVideoContent -> AttachmentInfo.Video(eventId, content.fileUrl.orEmpty(), content,
                AttachmentInfo.Image(eventId, content.videoInfo?.thumbnailUrl.orEmpty(), imageData(eventId, content.body, content.videoInfo?.mimeType,
                    content.videoInfo?.thumbnailFile?.url ?: content.videoInfo?.thumbnailUrl, content.videoInfo?.thumbnailFile)))
            is MessageImageContent -> AttachmentInfo.Image(eventId, content.fileUrl.orEmpty(),
                imageData(eventId, content.body, content.info?.mimeType, content.fileUrl, content.encryptedFileInfo))
            else -> AttachmentInfo.Image(eventId, "", null)
        }
    }

    private fun imageData(eventId: String, name: String, mimeType: String?, url: String?, encryptedFileInfo: EncryptedFileInfo?) =
        ImageContentRenderer.ImageData(eventId, name, mimeType, url, null, Int.MAX_VALUE, null, Int.MAX_VALUE, encryptedFileInfo = encryptedFileInfo)

    override fun getItemCount(): Int = infos.size

    /**
     * Throws for a position outside 0 until getItemCount().
     */
    override fun getAttachmentInfoAt(position: Int): AttachmentInfo = infos[position]

    override fun loadImage(target: ImageView, info: AttachmentInfo.Image) {
        // Pages without renderer data, such as the empty fallback pages, are left blank.
        val data = info.data as? ImageContentRenderer.ImageData ?: return
        imageContentRenderer.render(data, ImageContentRenderer.Mode.FULL_SIZE, target)
    }

    override fun loadVideo(info: AttachmentInfo.Video, onReady: (File) -> Unit) {
        // Holds because every video page built here has its MessageVideoContent as data.
        val content = info.data as MessageVideoContent
        coroutineScope.launch {
            val file = runCatching {
                withContext(Dispatchers.IO) {
                    // The cache name keeps only the letters and digits of the page id and the last
                    // path part of the body, e.g. id "$a1:b" and body "clips/run.mp4" give
                    // "attachments/a1b_run.mp4".
                    session.downloadAttachmentTo(File(cacheDir, "attachments/" + info.uid.filter(Char::isLetterOrDigit) + "_" + File(content.body).name),
                        info.url, content.encryptedFileInfo)
                }
            }.getOrNull() ?: return@launch
            // A failed download yields null and ends the coroutine, so onReady is never called for
            // it.
            onReady(file)
        }
    }

    /** The sender and the date of the attachment, its place among them all, and the button that saves it. */
    override fun overlayViewAtPosition(context: Context, position: Int): View {
        val event = attachments[position]
        val view = LayoutInflater.from(context).inflate(R.layout.view_attachment_viewer_overlay, null)
        // Names the sender by display name, else user id, next to the event's server time.
        view.findViewById<TextView>(R.id.overlayInfoText)!!.text = stringProvider.getString(R.string.attachment_viewer_info,
            event.senderInfo.displayName ?: event.senderInfo.userId, dateFormatter.format(event.root.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME))
        // Positions count from one for the reader, e.g. position 0 of 3 pages reads 1 and 3.
        view.findViewById<TextView>(R.id.overlayCounterText)!!.text =
            stringProvider.getString(R.string.attachment_viewer_item_x_of_y, position + 1, getItemCount())
        view.findViewById<View>(R.id.overlayDownloadButton)!!.setOnClickListener { interactionListener?.onDownload(event) }
        return view
    }
}
