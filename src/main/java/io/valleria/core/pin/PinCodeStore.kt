package io.valleria.core.pin

/**
 * Where the encrypted PIN code is kept.
 */
interface PinCodeStore {
    fun getEncodedPin(): String?

    fun saveEncodedPin(encodedPin: String)

    fun deleteEncodedPin()

    fun hasEncodedPin(): Boolean = getEncodedPin() != null
}
