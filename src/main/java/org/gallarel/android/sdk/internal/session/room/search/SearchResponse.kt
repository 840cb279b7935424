package org.gallarel.android.sdk.internal.session.room.search

import com.squareup.moshi.Json
import io.valleria.chat.api.session.events.model.Event

/** The homeserver's answer to a search: the results per category; only the room events are asked for. */
internal data class SearchResponse(
        @Json(name = "search_categories") val searchCategories: SearchResponseCategories
)

internal data class SearchResponseCategories(
        @Json(name = "room_events") val roomEvents: SearchResponseRoomEvents? = null
)

internal data class SearchResponseRoomEvents(
        @Json(name = "results") val results: List<SearchResponseItem>? = null,
        @Json(name = "count") val count: Int? = null,
        @Json(name = "highlights") val highlights: List<String>? = null,
        @Json(name = "next_batch") val nextBatch: String? = null
)

internal data class SearchResponseItem(
        @Json(name = "result") val event: Event,
        @Json(name = "context") val context: SearchResponseContext? = null
)

/** The senders' profiles at the time of their events. */
internal data class SearchResponseContext(
        @Json(name = "profile_info") val profileInfo: Map<String, SearchResponseProfile>? = null
)

internal data class SearchResponseProfile(
        @Json(name = "displayname") val displayName: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null
)
