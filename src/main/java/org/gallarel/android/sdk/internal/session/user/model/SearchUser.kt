/*
 * Holds one user-search result, read from the JSON keys user_id, display_name and avatar_url; both
 * optional fields default to null.
 */
package org.gallarel.android.sdk.internal.session.user.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchUser(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
)
