/*
 * Holds the single required token string read from the JSON key token.
 */
package org.gallarel.android.sdk.internal.session.user.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserIdTokenResult(
    @Json(name = "token")
    val token: String,
)
