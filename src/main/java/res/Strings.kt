/*
 * Gives string resource ids Kotlin names. Each is a @JvmField, so Java reads them as static fields
 * of Strings. Most names follow their resource names in camel case.
 */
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
    /**
     * From here on, each field points to a resource with an s2_ prefix, and the field name drops
     * that prefix and keeps snake case.
     */
    @JvmField val ml_change_email = R.string.s2_ml_change_email
    @JvmField val settings_delete_forgot_password = R.string.s2_settings_delete_forgot_password
    @JvmField val settings_display_name = R.string.s2_settings_display_name
    @JvmField val settings_display_name_submit = R.string.s2_settings_display_name_submit
    @JvmField val settings_password_updated = R.string.s2_settings_password_updated
    @JvmField val settings_waiting = R.string.s2_settings_waiting
}
