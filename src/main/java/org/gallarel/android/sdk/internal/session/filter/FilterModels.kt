/*
 * Models the sync filter as Moshi data classes and writes it out as JSON. FilterOptions then fixes
 * the room part the SDK relies on: a 20-event timeline page and lazily loaded members. Every field
 * is nullable with a null default, and Moshi leaves null fields out of its output, so a field that
 * is never set does not appear in the filter at all.
 */
package org.gallarel.android.sdk.internal.session.filter

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.common.di.MoshiProvider

/** What a sync returns: which events, of which rooms, with which fields. */
@JsonClass(generateAdapter = true)
@Keep
internal data class Filter(
        @Json(name = "event_fields") val eventFields: List<String>? = null,
        @Json(name = "event_format") val eventFormat: String? = null,
        @Json(name = "presence") val presence: EventFilter? = null,
        @Json(name = "account_data") val accountData: EventFilter? = null,
        @Json(name = "room") val room: RoomFilter? = null
) {
    /**
     * Builds an adapter from the shared Moshi on each call and writes this filter as JSON. Since
     * null fields are omitted, Filter() gives {}.
     */
    fun toJSONString(): String = MoshiProvider.providesMoshi().adapter(Filter::class.java).toJson(this)
}

/**
 * Filter for events outside rooms, such as presence or account data. It keeps at most [limit]
 * events and includes or excludes them by sender and by type.
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class EventFilter(
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "senders") val senders: List<String>? = null,
        @Json(name = "not_senders") val notSenders: List<String>? = null,
        @Json(name = "types") val types: List<String>? = null,
        @Json(name = "not_types") val notTypes: List<String>? = null
)

/**
 * The room part of a filter: which rooms are included or excluded, whether left rooms count, and a
 * RoomEventFilter for each kind of room event.
 */
internal data class RoomFilter(
        @Json(name = "not_rooms") val notRooms: List<String>? = null,
        @Json(name = "rooms") val rooms: List<String>? = null,
        @Json(name = "ephemeral") val ephemeral: RoomEventFilter? = null,
        @Json(name = "include_leave") val includeLeave: Boolean? = null,
        @Json(name = "state") val state: RoomEventFilter? = null,
        @Json(name = "timeline") val timeline: RoomEventFilter? = null,
        @Json(name = "account_data") val accountData: RoomEventFilter? = null
)

/** The events of rooms a filter keeps: by count, sender, type and room, and whether members load lazily. */
internal data class RoomEventFilter(
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "not_senders") val notSenders: List<String>? = null,
        @Json(name = "not_types") val notTypes: List<String>? = null,
        @Json(name = "senders") val senders: List<String>? = null,
        @Json(name = "types") val types: List<String>? = null,
        @Json(name = "rooms") val rooms: List<String>? = null,
        @Json(name = "not_rooms") val notRooms: List<String>? = null,
        @Json(name = "contains_url") val containsUrl: Boolean? = null,
        @Json(name = "related_by_rel_types") val relationTypes: List<String>? = null,
        @Json(name = "unread_thread_notifications") val unreadThreadNotifications: Boolean? = null,
        @Json(name = "lazy_load_members") val lazyLoadMembers: Boolean? = null,
        @Json(name = "include_redundant_members") val includeRedundantMembers: Boolean? = null
) {
    // Same serialisation as Filter.toJSONString, for a room event filter that is sent on its own.
    fun toJSONString(): String = MoshiProvider.providesMoshi().adapter(RoomEventFilter::class.java).toJson(this)
}

/** The sync filter the SDK uses: a page of timeline per room, members loaded lazily. */
internal object FilterOptions {
    /**
     * Number of events per room timeline page that the filter asks for.
     */
    const val TIMELINE_LIMIT = 20

    /**
     * Keeps every other field of [filter] and of its room part, but replaces timeline and state
     * outright, so any values they had before are lost. When enableThreads is false, takeIf gives
     * null and the thread flag is left out rather than sent as false. For example, apply(Filter(),
     * true) gives a timeline of {"limit":20,"unread_thread_notifications":true} and a state of
     * {"lazy_load_members":true}.
     */
    fun apply(filter: Filter, enableThreads: Boolean): Filter = filter.copy(
            room = (filter.room ?: RoomFilter()).copy(
                    timeline = RoomEventFilter(limit = TIMELINE_LIMIT, unreadThreadNotifications = enableThreads.takeIf { it }),
                    state = RoomEventFilter(lazyLoadMembers = true)))
}
