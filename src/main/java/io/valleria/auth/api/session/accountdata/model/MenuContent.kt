package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Menu
 */
@Keep
@JsonClass(generateAdapter = true)
data class MenuContent(
        @Json(name = "title")
        val title: String?,
        @Json(name = "url")
        val url: String?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "icon_url")
        val iconUrl: String?,
        @Json(name = "locale")
        val locale: String?,
        @Json(name = "group_id")
        val groupId: Int?,
        @Json(name = "params")
        val params: Map<String, Any>?
)
