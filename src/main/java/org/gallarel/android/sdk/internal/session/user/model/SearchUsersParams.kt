package org.gallarel.android.sdk.internal.session.user.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The limit has no default, so every caller must pass one along with the search term.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SearchUsersParams(
    /**
     * Required. The term to search for.
     */
    @Json(name = "search_term")
    val searchTerm: String,
    /**
     * The maximum number of results to return.
     */
    @Json(name = "limit")
    val limit: Int,
)
