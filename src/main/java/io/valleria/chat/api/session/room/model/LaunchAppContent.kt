/*
 * Wraps the single required LaunchAppConfig, read from the JSON member config.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LaunchAppContent(

    val config: LaunchAppConfig,
)
