package io.valleria.core.pin

/**
 * Where the encrypted PIN code is kept. It is the [PinManager] that the PIN screens are given.
 */
interface PinCodeStore : PinManager {
    fun getEncodedPin(): String?

    fun saveEncodedPin(encodedPin: String)

    fun deleteEncodedPin()

    fun hasEncodedPin(): Boolean = getEncodedPin() != null
}
