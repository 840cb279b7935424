/*
 * Saves the PIN code only in encrypted form. A PIN is checked by decrypting the saved copy and
 * comparing it with the entered one.
 */
package io.valleria.core.pin.lockscreen.pincode

import io.valleria.core.pin.PinCodeStore
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository

/**
 * Creates, checks and removes the PIN code: kept encrypted, its key in the key store.
 */
class PinCodeHelper(private val lockScreenKeyRepository: LockScreenKeyRepository, private val pinCodeStore: PinCodeStore) {
    fun createPinCode(pinCode: String) = pinCodeStore.saveEncodedPin(lockScreenKeyRepository.encryptPinCode(pinCode))

    /**
     * Gives false when no PIN is saved.
     */
    fun verifyPinCode(pinCode: String): Boolean =
        pinCodeStore.getEncodedPin()?.let { lockScreenKeyRepository.decryptPinCode(it) == pinCode } ?: false

    fun deletePinCode() {
        if (!pinCodeStore.hasEncodedPin()) return
        // Removes the saved PIN before its key, because without the key that copy could no longer
        // be decrypted.
        pinCodeStore.deleteEncodedPin()
        lockScreenKeyRepository.deletePinCodeKey()
    }
}
