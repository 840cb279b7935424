/*
 * Profile of an author. did and handle must be present in the JSON, while the other fields fall
 * back to null, or to an empty labels list, when their keys are absent.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Author(
    @Json(name = "did")
    val did: String,
    @Json(name = "handle")
    val handle: String,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "associated")
    val associated: Associated? = null,
    @Json(name = "labels")
    val labels: List<Any> = emptyList(),
    @Json(name = "createdAt")
    val createdAt: String? = null,
)
