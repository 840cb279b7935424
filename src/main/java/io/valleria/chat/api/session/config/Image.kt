/*
 * Holds one JSON image object; all four fields are non-null, and the JSON name fullsize maps to
 * fullSize.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Image(
  @Json(name = "alt")
  val alt: String,
  @Json(name = "thumb")
  val thumb: String,
  @Json(name = "fullsize")
  val fullSize: String,
  @Json(name = "aspectRatio")
  val aspectRatio: AspectRatio
)
