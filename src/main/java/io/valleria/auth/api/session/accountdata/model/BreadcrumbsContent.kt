/*
 * Holds the room IDs listed under the JSON key "recent_rooms", or an empty list when the key is
 * absent.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BreadcrumbsContent(
        /**
         * list of room ID.
         */
        @Json(name = "recent_rooms")
        val recentRoomIds: List<String> = listOf()
)
