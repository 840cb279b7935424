/*
 * Checks a typed phone number and, if it is valid, returns its region code and its E.164 form. A
 * number without a leading + is refused before parsing.
 */
package io.valleria.app.features.onboarding.ftueauth

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** Reads a phone number typed in international form (+ and the country's calling code). */
class PhoneNumberParser(private val phoneNumberUtil: PhoneNumberUtil) {

    fun parseInternationalNumber(rawPhoneNumber: String): Result {
        if (!rawPhoneNumber.trim().startsWith("+")) return Result.ErrorMissingInternationalCode
        return try {
            // No default region is given, so the number's own calling code decides the region.
            val phoneNumber = phoneNumberUtil.parse(rawPhoneNumber, null)
            // Example: calling code 44 gives the region "GB".
            val countryCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
            if (!phoneNumberUtil.isValidNumber(phoneNumber)) Result.ErrorInvalidNumber
            else Result.Success(countryCode, phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164))
        } catch (e: NumberParseException) {
            // A parse failure is reported the same way as a number that parses but is not valid.
            Result.ErrorInvalidNumber
        }
    }

    sealed interface Result {
        object ErrorMissingInternationalCode : Result
        object ErrorInvalidNumber : Result
        data class Success(val countryCode: String, val phoneNumber: String) : Result
    }
}
