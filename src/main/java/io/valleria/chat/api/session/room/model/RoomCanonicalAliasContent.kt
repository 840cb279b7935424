package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kept from shrinking because the adapter looks up its synthetic constructor by reflection. Both
 * fields default to null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class RoomCanonicalAliasContent(
        /**
         * The canonical alias for the room.
         */
        @Json(name = "alias") val canonicalAlias: String? = null,

        /**
         * A list of alternative aliases for the room.
         */
        @Json(name = "alt_aliases") val alternativeAliases: List<String>? = null
)
