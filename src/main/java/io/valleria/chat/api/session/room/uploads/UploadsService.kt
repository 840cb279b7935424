package io.valleria.chat.api.session.room.uploads

import app.uploads.GetUploadsResult

/**
 * The files and media shared in the room, newest first. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface UploadsService {
    /** The next [numberOfEvents] messages that carry a file, before [since] (null for the newest). */
    suspend fun getUploads(numberOfEvents: Int, since: String?): GetUploadsResult
}
