package io.valleria.chat.api.session.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A push rule of the homeserver: the [actions] ("notify", "dont_notify", tweaks) taken on the events that meet
 * its [conditions] (or its [pattern], for content rules).
 */
@JsonClass(generateAdapter = true)
data class PushRule(
    @Json(name = "actions") val actions: List<Any>,
    @Json(name = "default") val default: Boolean? = null,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "rule_id") val ruleId: String,
    @Json(name = "conditions") val conditions: List<PushCondition>? = null,
    @Json(name = "pattern") val pattern: String? = null
)
