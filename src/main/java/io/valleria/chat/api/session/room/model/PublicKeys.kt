/*
 * Holds a public key with an optional key validity URL, mapped to snake_case JSON names.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PublicKeys(
    @Json(name = "key_validity_url") val keyValidityUrl: String? = null,
    @Json(name = "public_key") val publicKey: String
)
