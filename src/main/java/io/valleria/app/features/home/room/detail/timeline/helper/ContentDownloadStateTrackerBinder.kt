package io.valleria.app.features.home.room.detail.timeline.helper

import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.common.di.MoshiProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Downloads the file of a message when its item asks for it, and shows on the item that it is
 * downloading and when it is there.
 */
class ContentDownloadStateTrackerBinder(private val activeSessionHolder: ActiveSessionHolder) {
    private val downloads = HashMap<String, Job>()

    /** A file sent encrypted ([encryptedFileInfo]: its key, iv and hash) is decrypted once downloaded. */
    fun download(mxcUrl: String, stateView: TextView, encryptedFileInfo: EncryptedFileInfo? = null, onDone: (ByteArray) -> Unit) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        stateView.isVisible = true
        stateView.setText(R.string.timeline_downloading)
        downloads[mxcUrl] = session.coroutineScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            val bytes = runCatching { session.downloadAttachment(mxcUrl, encryptedFileInfo) }.getOrNull()
            ensureActive()
            stateView.setText(if (bytes != null) R.string.timeline_downloaded else R.string.timeline_download_failed)
            bytes?.let(onDone)
            if (downloads[mxcUrl] === coroutineContext[Job]) downloads.remove(mxcUrl)
        }
    }

    fun unbind(mxcUrl: String) {
        downloads.remove(mxcUrl)?.cancel()
    }
}

/** Downloads the file at [mxcUrl]; a file sent encrypted ([encryptedFileInfo]: its key, iv and hash) is decrypted. */
suspend fun Session.downloadAttachment(mxcUrl: String, encryptedFileInfo: EncryptedFileInfo?): ByteArray {
    val data = fileService().downloadMedia(mxcUrl)
    return if (encryptedFileInfo == null) data
    else cryptoService().decryptAttachment(data, MoshiProvider.providesMoshi().adapter(EncryptedFileInfo::class.java).toJson(encryptedFileInfo), null) as ByteArray
}

/** Downloads the file at [mxcUrl] (decrypted as [downloadAttachment] does) into [file], for viewers that read files only. */
suspend fun Session.downloadAttachmentTo(file: java.io.File, mxcUrl: String, encryptedFileInfo: EncryptedFileInfo?): java.io.File =
    file.apply { parentFile?.mkdirs(); writeBytes(downloadAttachment(mxcUrl, encryptedFileInfo)) }
