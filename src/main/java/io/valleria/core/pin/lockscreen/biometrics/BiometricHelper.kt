package io.valleria.core.pin.lockscreen.biometrics

import android.content.Context
import android.hardware.biometrics.BiometricManager
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository

/**
 * Unlocks the lock screen with the device's biometrics where it can.
 */
class BiometricHelper(
    private val configuration: LockScreenConfiguration,
    private val context: Context,
    private val lockScreenKeyRepository: LockScreenKeyRepository,
) {
    fun interface Factory {
        fun create(configuration: LockScreenConfiguration): BiometricHelper
    }

    val canUseBiometricAuth: Boolean
        get() = configuration.isBiometricsEnabled &&
            context.getSystemService(BiometricManager::class.java)?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    fun disableAuthentication() = lockScreenKeyRepository.deleteSystemKey()
}
