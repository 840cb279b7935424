/*
 * Answer to a passcode prompt: the passcode may be null, and usedBiometric records whether
 * biometrics were used.
 */
package app.connect

data class PasscodeResponse(
    val requestId: String,
    val passcode: String?,
    val usedBiometric: Boolean
)
