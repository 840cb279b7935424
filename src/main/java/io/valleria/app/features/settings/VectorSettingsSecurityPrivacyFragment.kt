package io.valleria.app.features.settings

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewActions
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet
import io.valleria.app.features.crypto.recover.SetupMode
import io.valleria.core.analytics.AnalyticsClient

/**
 * Security and privacy: the PIN code page, the key backup, and whether the app may send analytics.
 */
@AndroidEntryPoint
class VectorSettingsSecurityPrivacyFragment : Hilt_VectorSettingsSecurityPrivacyFragment() {

    lateinit var analyticsConfig: AnalyticsClient

    override var titleRes = R.string.settings_security_and_privacy
    override val preferenceXmlRes = R.xml.settings_security_privacy

    private val analyticsConsentViewModel: AnalyticsConsentViewModel by fragmentViewModel()

    private val analyticsConsentPref by lazy { findPreference<SwitchPreferenceCompat>(ANALYTICS_CONSENT_KEY)!! }

    override fun bindPref() {
        findPreference<Preference>(KEYS_BACKUP_KEY)!!.setOnPreferenceClickListener {
            startActivity(KeysBackupManageActivity.intent(requireContext()))
            true
        }
        findPreference<Preference>(SECURE_BACKUP_SETUP_KEY)!!.setOnPreferenceClickListener {
            BootstrapBottomSheet.show(childFragmentManager, SetupMode.NORMAL)
            true
        }
        analyticsConsentPref.isVisible = analyticsConfig.isEnabled
        analyticsConsentPref.setOnPreferenceChangeListener { _, newValue ->
            analyticsConsentViewModel.handle(AnalyticsConsentViewActions.SetUserConsent(newValue == true))
            true
        }
    }

    override fun invalidate() = withState(analyticsConsentViewModel) { state ->
        analyticsConsentPref.isChecked = state.userConsent
    }

    private companion object {
        const val ANALYTICS_CONSENT_KEY = "SETTINGS_USER_ANALYTICS_CONSENT_KEY"
        const val KEYS_BACKUP_KEY = "SETTINGS_KEYS_BACKUP_MANAGE"
        const val SECURE_BACKUP_SETUP_KEY = "SETTINGS_SECURE_BACKUP_SETUP_PREFERENCE_KEY"
    }
}
