/*
 * Records one user's vote: the chosen option and the vote time as a Long.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VoteInfo(
    val userId: String,
    val option: String,
    val voteTimestamp: Long
)
