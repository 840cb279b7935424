package io.valleria.core.imagerender

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.widget.ImageView
import com.github.piasy.biv.view.BigImageView
import image.ImageSize
import files.LocalFilesHelper
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.room.detail.timeline.helper.downloadAttachment
import io.valleria.app.features.home.room.detail.timeline.helper.downloadAttachmentTo
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.core.utils.DimensionConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import io.valleria.app.R

/**
 * Shows the images of messages: a file of the device (an attachment being sent) is read from it,
 * an "mxc://" image is downloaded from the homeserver's media repository (and decrypted when it was
 * sent encrypted). Until the image is there the view shows a placeholder.
 */
class ImageContentRenderer(
    private val localFilesHelper: LocalFilesHelper,
    private val activeSessionHolder: ActiveSessionHolder,
    private val dimensionConverter: DimensionConverter,
) {

    /** An image to show: where it is, its type and size, how big it may be drawn, and its keys if it was sent encrypted. */
    @Parcelize
    data class ImageData(
        val eventId: String,
        val filename: String,
        val mimeType: String?,
        val url: String?,
        val height: Int?,
        val maxHeight: Int,
        val width: Int?,
        val maxWidth: Int,
        val allowNonMxcUrls: Boolean = false,
        val encryptedFileInfo: EncryptedFileInfo? = null,
    ) : Parcelable

    enum class Mode {
        FULL_SIZE,
        THUMBNAIL,
        STICKER,
    }

    private val loads = HashMap<ImageView, Job>()

    fun render(data: ImageData, mode: Mode, imageView: ImageView) {
        clear(imageView)
        imageView.setImageResource(R.drawable.image_placeholder)
        val url = data.url ?: return
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        if (!localFilesHelper.isLocalFile(url) && !url.startsWith("mxc://") && !data.allowNonMxcUrls) return
        loads[imageView] = session.coroutineScope.launch(Dispatchers.Main) {
            val bitmap = runCatching {
                withContext(Dispatchers.IO) {
                    val bytes = if (localFilesHelper.isLocalFile(url)) {
                        localFilesHelper.openInputStream(url)?.use { it.readBytes() }
                    } else {
                        session.downloadAttachment(url, data.encryptedFileInfo)
                    }
                    bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
            }.getOrNull()
            if (bitmap != null && isActive) imageView.setImageBitmap(bitmap)
            if (loads[imageView] === coroutineContext[Job]) loads.remove(imageView)
        }
    }

    /** Shows the image full size in a zoomable [BigImageView], which BigImageViewer's loader fills. */
    fun render(data: ImageData, imageView: BigImageView) {
        val url = data.url ?: return
        if (!localFilesHelper.isLocalFile(url) && !url.startsWith("mxc://") && !data.allowNonMxcUrls) return
        val keys = data.encryptedFileInfo ?: return imageView.showImage(Uri.parse(url))
        // BigImageViewer's loader fetches in clear only: an encrypted image is decrypted into the cache first.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.coroutineScope.launch(Dispatchers.Main) {
            val file = runCatching { withContext(Dispatchers.IO) {
                session.downloadAttachmentTo(java.io.File(imageView.context.cacheDir, "decrypted/" + data.eventId.replace(Regex("[^A-Za-z0-9._-]"), "_")),
                    url, keys) } }.getOrNull() ?: return@launch
            imageView.showImage(Uri.fromFile(file))
        }
    }

    /** An image given only by its address ("mxc://", a device file or a web link). */
    fun render(url: String, imageView: ImageView) = loadImage(url, imageView, 0)

    fun loadImage(imagePath: String, imageView: ImageView, targetHeight: Int) =
        render(ImageData("", imagePath, null, imagePath, targetHeight.takeIf { it > 0 }, targetHeight, null, 0, allowNonMxcUrls = true), Mode.THUMBNAIL, imageView)

    /** Shows the image at [url], [placeholderResId] until it is there. */
    fun load(url: String, imageView: ImageView, placeholderResId: Int) {
        loadImage(url, imageView, 0)
        imageView.setImageResource(placeholderResId)
    }

    /** Shows the image at [url] drawn at most [size], [placeholderResId] until it is there. */
    fun renderUrl(url: String, imageView: ImageView, placeholderResId: Int, rotation: Int, canChangeDimensions: Boolean, size: ImageSize) {
        render(ImageData(url, url, null, url, size.height, size.height, size.width, size.width, allowNonMxcUrls = true), Mode.THUMBNAIL, imageView)
        imageView.setImageResource(placeholderResId)
    }

    /** Shows the image at [url] ("mxc://", a device file or a web link); [centerCrop] fills the view. */
    fun load(url: String, imageView: ImageView, radius: Int, centerCrop: Boolean) {
        if (centerCrop) imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        loadImage(url, imageView, 0)
    }

    /** Shows the app's own image [res]; [centerCrop] fills the view. */
    fun loadResource(res: Int, imageView: ImageView, radius: Int, centerCrop: Boolean) {
        clear(imageView)
        if (centerCrop) imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(res)
    }

    fun clear(imageView: ImageView) {
        loads.remove(imageView)?.cancel()
    }
}
