/*
 * Holds the PIN length and which other unlock means are allowed. The default is a four-digit PIN
 * with biometrics on and device credentials off.
 */
package io.valleria.core.pin.lockscreen.configuration

/**
 * How the lock screen asks for the PIN.
 */
data class LockScreenConfiguration(
    val pinCodeLength: Int,
    val isBiometricsEnabled: Boolean,
    val isDeviceCredentialUnlockEnabled: Boolean,
) {
    companion object {
        @JvmStatic
        fun provideDefault(): LockScreenConfiguration =
            LockScreenConfiguration(pinCodeLength = 4, isBiometricsEnabled = true, isDeviceCredentialUnlockEnabled = false)
    }
}
