/*
 * Holds a required list of FeedPost entries and a required cursor string.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Feed(
  @Json(name = "feed")
  val feed: List<FeedPost>,
  @Json(name = "cursor")
  val cursor: String,
)
