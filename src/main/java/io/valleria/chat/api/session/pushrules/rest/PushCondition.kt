package io.valleria.chat.api.session.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One condition of a push rule: its [kind] ("event_match", "contains_display_name", "room_member_count"...),
 * the event field [key] with its glob [pattern], or the member count test in [iz] ("is").
 */
@JsonClass(generateAdapter = true)
data class PushCondition(
    @Json(name = "kind") val kind: String,
    @Json(name = "key") val key: String? = null,
    @Json(name = "pattern") val pattern: String? = null,
    @Json(name = "is") val iz: String? = null
)
