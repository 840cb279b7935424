/*
 * Holds three optional strings for launching an app, read from the JSON members app_id, type and
 * start_params.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LaunchAppConfig(

    @Json(name = "app_id")
    val appId: String?,
    val type: String?,
    @Json(name = "start_params")
    val startParams: String?,
)
