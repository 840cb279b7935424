/*
 * Immutable value describing a passcode prompt: its mode, whether biometrics are enabled, and
 * optional error and purpose text.
 */
package app.connect

import com.callezo.walletsdk.dapp.dialogs.PasscodeMode

data class PasscodeRequest(
    val requestId: String,
    val mode: PasscodeMode,
    val biometricEnabled: Boolean,
    val errorMessage: String?,
    val purpose: String?
)
