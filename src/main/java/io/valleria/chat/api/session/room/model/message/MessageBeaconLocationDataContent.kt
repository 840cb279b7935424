package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * One position of a live location share, related to its beacon info event.
 */
@JsonClass(generateAdapter = true)
data class MessageBeaconLocationDataContent(
    @Transient override val msgType: String = "org.gallarel.android.sdk.beacon.location.data",
    @Json(name = "body") override val body: String = "",
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "org.gallarel.msc3488.location") val unstableLocationInfo: LocationInfo? = null,
    @Json(name = "m.location") val locationInfo: LocationInfo? = null,
    @Json(name = "org.gallarel.msc3488.ts") val unstableTimestampMillis: Long? = null,
    @Json(name = "m.ts") val timestampMillis: Long? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent
