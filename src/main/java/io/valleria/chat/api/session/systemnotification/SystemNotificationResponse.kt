package io.valleria.chat.api.session.systemnotification

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 系统通知
 */
@JsonClass(generateAdapter = true)
@Keep
data class SystemNotificationResponse(
    @Json(name = "start") val start: String? = null,
    @Json(name = "end") val end: String? = null,
    @Json(name = "data") val data: List<SystemNotificationContent>? = null,
)
