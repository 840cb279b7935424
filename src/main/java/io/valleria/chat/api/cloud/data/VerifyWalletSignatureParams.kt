/*
 * Carries a payload map whose values may be null and a signature string, bound to the JSON keys
 * "payload" and "signature".
 */
package io.valleria.chat.api.cloud.data

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VerifyWalletSignatureParams(
    @Json(name = "payload")
    val payload: Map<String, String?>,
    @Json(name = "signature")
    val signature: String
)
