/*
 * Holds one post as read from JSON: identifiers, author, record, an optional embed, five counts,
 * an index time string and a list of labels. When PostJsonAdapter decodes it, every field except
 * embed must be present and non-null.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Post(
    @Json(name = "uri") val uri: String,
    @Json(name = "cid") val cid: String,
    @Json(name = "author") val author: Author,
    @Json(name = "record") val record: Record,
    @Json(name = "embed") val embed: Embed?,
    @Json(name = "replyCount") val replyCount: Int,
    @Json(name = "repostCount") val repostCount: Int,
    @Json(name = "likeCount") val likeCount: Int,
    @Json(name = "quoteCount") val quoteCount: Int,
    @Json(name = "bookmarkCount") val bookmarkCount: Int,
    @Json(name = "indexedAt") val indexedAt: String,
    @Json(name = "labels") val labels: List<Any>
)
