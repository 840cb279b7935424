package io.valleria.common.utils

/** The families of MIME types, as shared content is sorted by them. */
object MimeTypes {
    fun isImage(mimeType: String?) = mimeType?.startsWith("image/") == true

    fun isVideo(mimeType: String?) = mimeType?.startsWith("video/") == true

    fun isAudio(mimeType: String?) = mimeType?.startsWith("audio/") == true

    fun isApplication(mimeType: String?) = mimeType?.startsWith("application/") == true

    fun isFile(mimeType: String?) = mimeType?.startsWith("file/") == true

    fun isText(mimeType: String?) = mimeType?.startsWith("text/") == true

    fun isAny(mimeType: String?) = mimeType == "*/*"
}
