package app.solsafen

import com.google.i18n.phonenumbers.PhoneNumberUtil

import io.valleria.common.event.SolsaFen

fun SolsaFen.Msisdn.msisdnToRegion(): String {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    // prefix with "+" so the country calling code is read from the number itself
    val inputNumber = phoneUtil.parse("+$msisdn", null)
    // Shared calling codes give one region, e.g. 1 yields "US".
    return phoneUtil.getRegionCodeForCountryCode(inputNumber.countryCode)
}

/**
 * Exhaustive when: a new SolsaFen subtype won't compile until named here.
 */
fun SolsaFen.mediumName(): String {
    return when (this) {
        is SolsaFen.Email -> "email"
        is SolsaFen.Msisdn -> "msisdn"
    }
}
