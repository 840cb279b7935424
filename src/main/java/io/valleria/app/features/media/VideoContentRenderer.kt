package io.valleria.app.features.media

import android.os.Parcelable
import files.LocalFilesHelper
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.imagerender.ImageContentRenderer
import kotlinx.parcelize.Parcelize

/** Shows the videos of messages. */
class VideoContentRenderer(
    private val localFilesHelper: LocalFilesHelper,
    private val activeSessionHolder: ActiveSessionHolder,
    private val errorFormatter: ErrorFormatter
) {

    /** A video to show: where it is, its type, and the image that stands for it until it plays. */
    @Parcelize
    data class Data(
        val eventId: String,
        val filename: String,
        val mimeType: String?,
        val url: String?,
        val thumbnailMediaData: ImageContentRenderer.ImageData
    ) : Parcelable
}
