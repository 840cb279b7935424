package io.valleria.core.pin.lockscreen.crypto

/**
 * The key-store keys of the lock screen: one that encrypts the PIN code, one for biometric unlock.
 */
class LockScreenKeyRepository(private val baseName: String, private val keyStoreCryptoFactory: KeyStoreCrypto.Factory) {
    private val pinCodeCrypto by lazy { keyStoreCryptoFactory.create("$baseName.pin_code", false) }
    private val systemKeyCrypto by lazy { keyStoreCryptoFactory.create("$baseName.system", true) }

    fun encryptPinCode(pinCode: String): String = pinCodeCrypto.encryptToString(pinCode)

    fun decryptPinCode(encodedPinCode: String): String = pinCodeCrypto.decryptToString(encodedPinCode)

    fun deletePinCodeKey() = pinCodeCrypto.deleteKey()

    fun deleteSystemKey() = systemKeyCrypto.deleteKey()
}
