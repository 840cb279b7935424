package io.valleria.chat.api.session.file

/** The media repository of the homeserver: files go up and come back by their "mxc://" URL. */
interface FileService {
    /** Uploads the bytes and gives their "mxc://" URL. */
    suspend fun uploadMedia(bytes: ByteArray, mimeType: String, fileName: String?): String

    /** Downloads the media of an "mxc://" URL. */
    suspend fun downloadMedia(mxcUrl: String): ByteArray
}
