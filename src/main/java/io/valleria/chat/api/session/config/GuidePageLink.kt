/*
 * Pairs an optional Link with an optional count read from minimum_follower_count; either one may
 * be null.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GuidePageLink(
  @Json(name = "link")
  val link: Link?,
  @Json(name = "minimum_follower_count")
  val followerCount: Int?
)
