package io.valleria.common.event

/**
 * A third-party identifier of the user: an email address or a phone number (MSISDN, digits with
 * the country code and no "+").
 */
sealed class SolsaFen(open val value: String) {
    data class Email(val email: String) : SolsaFen(email)

    data class Msisdn(val msisdn: String) : SolsaFen(msisdn)
}
