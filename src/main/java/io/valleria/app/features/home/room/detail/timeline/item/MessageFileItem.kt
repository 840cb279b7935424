/*
 * Binds a file message's name, formatted size and optional icon, and shows its upload state. For a
 * remote file, a tap on the name starts a download whose bytes are written into the app's cache
 * directory. Upload binding is keyed by event id and download binding by the URL. unbind releases
 * both under those keys and clears the tap listener before the base unbinds.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo

/**
 * A file (or audio file) of a message: its icon, name and size. A tap downloads it; its item shows
 * when it is there. The user's own file shows how its upload goes.
 */
abstract class MessageFileItem : AbsMessageItem<MessageFileItem.Holder>() {

    var filename: String = ""
    var fileSize: Long = 0
    var mxcUrl: String = ""
    var iconRes: Int = 0
    var izLocalFile: Boolean = false
    var izDownloaded: Boolean = false
    var encryptedFileInfo: EncryptedFileInfo? = null
    /**
     * Both binders are lateinit and used by bind and unbind without a null check, so they must be
     * set first.
     */
    lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder
    lateinit var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.filenameView.text = filename
        holder.fileSizeView.text = Formatter.formatShortFileSize(holder.view.context, fileSize)
        // An icon resource of 0 means no icon, and the icon view's current image is left as it is.
        if (iconRes != 0) holder.fileIconView.setImageResource(iconRes)
        contentUploadStateTrackerBinder.bind(attributes.informationData.eventId, attributes.informationData.sendState, holder.stateView)
        // Only a remote file with a non-empty URL gets a tap listener; a local file gets none.
        if (!izLocalFile && mxcUrl.isNotEmpty()) {
            holder.filenameView.setOnClickListener {
                contentDownloadStateTrackerBinder.download(mxcUrl, holder.stateView, encryptedFileInfo) { bytes ->
                    holder.view.context.cacheDir.resolve(filename.substringAfterLast('/').ifEmpty { "file" }).writeBytes(bytes)
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        contentUploadStateTrackerBinder.unbind(attributes.informationData.eventId)
        // Download state is unbound by mxcUrl, the key that download was started with.
        contentDownloadStateTrackerBinder.unbind(mxcUrl)
        holder.filenameView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val fileIconView: ImageView by bind(R.id.messageFileIconView)
        val filenameView: TextView by bind(R.id.messageFilenameView)
        val fileSizeView: TextView by bind(R.id.messageFileSizeView)
        val stateView: TextView by bind(R.id.messageFileStateView)
    }

    companion object {
        private val STUB_ID = R.id.messageContentFileStub
    }
}
