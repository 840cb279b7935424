package io.valleria.lib.attachmentviewer

import android.content.Context
import android.view.View
import android.widget.ImageView
import java.io.File

/** One attachment of the viewer: an image, or a video with the image that stands for it until it plays. */
sealed class AttachmentInfo(open val uid: String) {
    data class Image(override val uid: String, val url: String, val data: Any?) : AttachmentInfo(uid)
    data class Video(override val uid: String, val url: String, val data: Any?, val thumbnail: Image) : AttachmentInfo(uid)
}

/** What [AttachmentViewerActivity] shows: the attachments, how each is loaded, and the overlay over each. */
interface AttachmentSourceProvider {
    fun getItemCount(): Int

    fun getAttachmentInfoAt(position: Int): AttachmentInfo

    fun loadImage(target: ImageView, info: AttachmentInfo.Image)

    /** Fetches the video's file and hands it to [onReady]. */
    fun loadVideo(info: AttachmentInfo.Video, onReady: (File) -> Unit)

    fun overlayViewAtPosition(context: Context, position: Int): View?
}
