package io.valleria.chat.api.session.room.search

/**
 * The search through the messages of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Search {
    /**
     * The messages of the room whose text holds [searchTerm], newest first, [limit] at a time;
     * [nextBatch] is the token of the page after, given by the previous page.
     */
    suspend fun search(searchTerm: String, nextBatch: String?, limit: Int): SearchResult
}
