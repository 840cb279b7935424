package io.valleria.chat.api.session.room.search

import app.user.User
import io.valleria.chat.api.session.events.model.Event

/** A page of search results: the token of the next page (null for the last), the words matched and the events found. */
data class SearchResult(
    val nextBatch: String? = null,
    val highlights: List<String>? = null,
    val results: List<EventAndSender>? = null,
)

/** A message found, with its sender as the room knew them then. */
data class EventAndSender(
    val event: Event,
    val sender: User?,
)
