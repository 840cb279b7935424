/*
 * Holds an invite's required display name and Signed value, read from the JSON members
 * display_name and signed.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Invite(

    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "signed")
    val signed: Signed,
)
