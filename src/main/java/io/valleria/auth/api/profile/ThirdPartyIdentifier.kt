package io.valleria.auth.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A third-party identifier bound to the account: its medium ("email" or "msisdn") and address.
 */
@JsonClass(generateAdapter = true)
data class ThirdPartyIdentifier(
    @Json(name = "medium") val medium: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "validated_at") val validatedAt: Any? = null,
    @Json(name = "added_at") val addedAt: Any? = null
) {
    companion object {
        const val MEDIUM_EMAIL = "email"
    }
}
