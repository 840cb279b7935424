/*
 * Prefers the thumbnail file's URL over the plain thumbnail URL.
 */
package app.message

import io.valleria.chat.api.session.room.model.message.VideoInfo

val VideoInfo.videoThumbnailUrl: String?
    get() = thumbnailFile?.url?: thumbnailUrl
