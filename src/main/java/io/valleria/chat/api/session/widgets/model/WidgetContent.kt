package io.valleria.chat.api.session.widgets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of a widget state event: what the widget is and where it is served.
 */
@JsonClass(generateAdapter = true)
data class WidgetContent(
    @Json(name = "creatorUserId") val creatorUserId: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "data") val data: Map<String, Any> = emptyMap()
) {
    /** A widget state event without a url or type has been removed. */
    fun isActive(): Boolean = type != null && url != null

    fun getHumanName(): String = (name ?: type ?: "").trim()
}
