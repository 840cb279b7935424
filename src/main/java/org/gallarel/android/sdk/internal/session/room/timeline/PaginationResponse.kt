/*
 * These classes read the homeserver's answers about room history: a page of events, and the
 * context around one event. Every field except the central event may be missing and then reads as
 * null.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import com.squareup.moshi.Json
import io.valleria.chat.api.session.events.model.Event

/** A page of a room's history: the events, and the tokens before and after them. */
internal data class PaginationResponse(
        @Json(name = "start") val start: String? = null,
        @Json(name = "end") val end: String? = null,
        @Json(name = "chunk") val chunk: List<Event>? = null,
        @Json(name = "state") val stateEvents: List<Event>? = null
)

/**
 * The event that was asked for, the events just before and after it, the start and end tokens, and
 * state events, each list nullable.
 */
internal data class EventContextResponse(
        @Json(name = "event") val event: Event,
        @Json(name = "start") val start: String? = null,
        @Json(name = "events_before") val eventsBefore: List<Event>? = null,
        @Json(name = "events_after") val eventsAfter: List<Event>? = null,
        @Json(name = "end") val end: String? = null,
        @Json(name = "state") val stateEvents: List<Event>? = null
)
