package io.valleria.common.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A third-party identifier of the user: an email address or a phone number (MSISDN, digits with
 * the country code and no "+").
 */
sealed class SolsaFen(open val value: String) {
    @JsonClass(generateAdapter = true)
    data class Email(@Json(name = "email") val email: String) : SolsaFen(email)

    @JsonClass(generateAdapter = true)
    data class Msisdn(@Json(name = "msisdn") val msisdn: String) : SolsaFen(msisdn)
}
