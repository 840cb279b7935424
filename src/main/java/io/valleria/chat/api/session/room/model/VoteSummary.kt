package io.valleria.chat.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The votes of one answer of a poll and their share of all votes.
 */
@JsonClass(generateAdapter = true)
data class VoteSummary(
    @Json(name = "total") val total: Int = 0,
    @Json(name = "percentage") val percentage: Double = 0.0
)
