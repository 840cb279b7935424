/*
 * Wraps one required Post found under the JSON name post.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeedPost(
  @Json(name = "post")
  val post: Post,
)
