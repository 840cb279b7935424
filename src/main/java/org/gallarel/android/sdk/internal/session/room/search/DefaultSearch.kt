/*
 * Runs a server-side search over one room's events and maps the answer into the public
 * SearchResult. The request asks only for the room_events category, filtered to this room. Each
 * result is paired with a User built from the sender profiles that the homeserver sends alongside
 * it.
 */
package org.gallarel.android.sdk.internal.session.room.search

import app.user.User
import io.valleria.chat.api.session.room.search.EventAndSender
import io.valleria.chat.api.session.room.search.Search
import io.valleria.chat.api.session.room.search.SearchResult
import org.gallarel.android.sdk.internal.session.room.RoomContext

/** Searches the room's messages on the homeserver, newest first. */
internal class DefaultSearch(private val context: RoomContext) : Search {

    /**
     * A nextBatch taken from a previous result asks for the page after it; null asks for the first
     * page.
     */
    override suspend fun search(searchTerm: String, nextBatch: String?, limit: Int): SearchResult {
        // before_limit and after_limit of 0 ask for no surrounding events. include_profile makes
        // the homeserver send the profile_info that is read below.
        val body = mapOf("search_categories" to mapOf("room_events" to mapOf(
                "search_term" to searchTerm,
                "order_by" to "recent",
                "filter" to mapOf("limit" to limit, "rooms" to listOf(context.roomId)),
                "event_context" to mapOf("before_limit" to 0, "after_limit" to 0, "include_profile" to true)
        )))
        val roomEvents = context.request { context.roomAPI.search(nextBatch, body) }.searchCategories.roomEvents
        // A missing part of the answer, such as no room_events, gives null fields rather than an
        // error.
        return SearchResult(
                nextBatch = roomEvents?.nextBatch,
                highlights = roomEvents?.highlights,
                results = roomEvents?.results?.map { item ->
                    val senderId = item.event.senderId
                    // A sender with no profile in its result's context still gets a User, with a
                    // null name and avatar. A result with no sender id gets no User.
                    val profile = senderId?.let { item.context?.profileInfo?.get(it) }
                    EventAndSender(item.event, senderId?.let { User(it, profile?.displayName, profile?.avatarUrl) })
                }
        )
    }
}
