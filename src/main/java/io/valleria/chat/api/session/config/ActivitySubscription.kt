/*
 * Holds one required string property read from the "allowSubscriptions" JSON key.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ActivitySubscription(
    @Json(name = "allowSubscriptions") val allowSubscriptions: String
)
