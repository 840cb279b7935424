/*
 * Holds a shared location under both the stable m.* keys and the unstable org.gallarel.msc3488.*
 * keys, with helpers that pick the stable form first.
 */
package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * A shared location: the geo URI ("geo:lat,lon;u=accuracy") and the same under the extensible keys.
 */
@JsonClass(generateAdapter = true)
data class MessageLocationContent(
    @Json(name = "msgtype") override val msgType: String = "m.location",
    @Json(name = "body") override val body: String,
    @Json(name = "geo_uri") val geoUri: String,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "org.gallarel.msc3488.location") val unstableLocationInfo: LocationInfo? = null,
    @Json(name = "m.location") val locationInfo: LocationInfo? = null,
    @Json(name = "org.gallarel.msc3488.ts") val unstableTimestampMillis: Long? = null,
    @Json(name = "m.ts") val timestampMillis: Long? = null,
    @Json(name = "org.gallarel.msc1767.text") val unstableText: String? = null,
    @Json(name = "m.text") val text: String? = null,
    @Json(name = "org.gallarel.msc3488.asset") val unstableLocationAsset: LocationAsset? = null,
    @Json(name = "m.asset") val locationAsset: LocationAsset? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent {
    /**
     * Prefers the stable m.location object, falls back to the unstable one, and returns null when
     * neither key was present.
     */
    fun getBestLocationInfo(): LocationInfo? = locationInfo ?: unstableLocationInfo

    /**
     * Example: with only org.gallarel.msc3488.location set, that object's geoUri is returned. With
     * neither location object set, the answer is the required top-level geo_uri.
     */
    fun getBestGeoUri(): String = getBestLocationInfo()?.geoUri ?: geoUri
}
