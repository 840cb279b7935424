package io.valleria.core.pin.lockscreen.biometrics

import android.content.Context
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository

/**
 * The lock screen's biometrics: only removing their key is asked for (nothing in the tree unlocks
 * with biometrics).
 */
class BiometricHelper(
    private val configuration: LockScreenConfiguration,
    private val context: Context,
    private val lockScreenKeyRepository: LockScreenKeyRepository,
) {
    fun interface Factory {
        fun create(configuration: LockScreenConfiguration): BiometricHelper
    }

    fun disableAuthentication() = lockScreenKeyRepository.deleteSystemKey()
}
