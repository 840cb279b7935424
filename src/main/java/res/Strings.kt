package res

import io.valleria.app.R

object Strings {
    @JvmField val ok = R.string.ok
    @JvmField val cancel = R.string.cancel
    @JvmField val fallbackBiometricTitle = R.string.fallback_biometric_title
    @JvmField val fallbackBiometricPrompt = R.string.fallback_biometric_prompt
    @JvmField val fallbackBiometricFailure = R.string.fallback_biometric_failure
    @JvmField val fallbackBiometricSuccess = R.string.fallback_biometric_success
    @JvmField val loginFailed = R.string.login_failed
    @JvmField val loggingInProgress = R.string.logging_in_progress
}
