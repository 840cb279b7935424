/*
 * Request body whose grant type defaults to a fixed string, with an optional access token, mapped
 * to snake_case keys.
 */
package org.gallarel.android.sdk.internal.session.user.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserIdTokenBody(
    @Json(name = "grant_type")
    val grantType: String = "exchange-jwt",
    @Json(name = "access_token")
    val accessToken: String?,
)
