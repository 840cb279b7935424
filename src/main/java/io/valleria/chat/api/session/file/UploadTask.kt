package io.valleria.chat.api.session.file

import android.content.Context
import android.net.Uri
import java.io.IOException

/** Uploads a file of the device, given by its Uri, to the media repository. */
class UploadTask(private val context: Context, private val fileService: FileService) {
    /** Reads the file at [uri] and gives the "mxc://" URL it was stored under as [fileName]. */
    suspend fun upload(uri: Uri, fileName: String): String {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot read $uri")
        return fileService.uploadMedia(bytes, context.contentResolver.getType(uri) ?: "application/octet-stream", fileName)
    }
}
