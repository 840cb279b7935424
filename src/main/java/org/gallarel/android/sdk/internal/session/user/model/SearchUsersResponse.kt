/*
 * Search result with a limited flag and the matched users under results, each defaulting when
 * absent.
 */
package org.gallarel.android.sdk.internal.session.user.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchUsersResponse(
    @Json(name = "limited")
    val limited: Boolean = false,

    @Json(name = "results")
    val users: List<SearchUser> = listOf(),
)
