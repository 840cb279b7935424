/*
 * Wraps one required activitySubscription, which Moshi reads and writes as a single-key JSON
 * object.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Associated(
    @Json(name = "activitySubscription")
    val activitySubscription: ActivitySubscription,
)
