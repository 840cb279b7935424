/*
 * Keeps the PIN switch and the change-PIN row in step with the stored PIN flag. Turning the switch
 * on opens PIN creation and sets the flag only when that screen returns RESULT_OK. Turning it off
 * clears the PIN, turns off biometric unlock and clears the flag at once. refresh rereads the flag
 * after each such step and whenever the PinManager reports a change; the fragment listens for that
 * from bindPref until onDestroy.
 */
package io.valleria.app.features.settings

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.navigation.Navigator
import io.valleria.app.features.pin.PinMode
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.pin.PinManager
import io.valleria.core.pin.PinSetUpListener
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration
import io.valleria.core.settings.VectorPreferences

/**
 * The PIN settings: turning the PIN on asks for a new one, turning it off removes it, and a set PIN
 * can be changed.
 */
@AndroidEntryPoint
class VectorSettingsPinFragment : Hilt_VectorSettingsPinFragment(), PinSetUpListener {

    lateinit var pinCodeStore: PinManager
    lateinit var navigator: Navigator
    lateinit var notificationDrawerManager: NotificationDrawerManager
    lateinit var biometricHelperFactory: BiometricHelper.Factory
    lateinit var defaultLockScreenConfiguration: LockScreenConfiguration

    override var titleRes = R.string.settings_pin_title
    override val preferenceXmlRes = R.xml.settings_pin

    private val usePinCodePref by lazy { findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG)!! }
    private val changePinCodePref by lazy { findPreference<Preference>(CHANGE_PIN_CODE_KEY)!! }

    private val vectorPreferences: VectorPreferences get() = (requireActivity() as VectorSettingsActivity).vectorPreferences

    /**
     * Registered in the property initializer, before the fragment is created, as
     * registerForActivityResult requires. refresh runs on any result, so a cancelled creation puts
     * the switch back off.
     */
    private val createPinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) vectorPreferences.setUseFlagPinCode(true)
        refresh()
    }

    override fun bindPref() {
        pinCodeStore.addPinSetUpListener(this)
        // The summary names the PIN length from the default lock screen configuration.
        usePinCodePref.summary = getString(R.string.settings_pin_use_summary, defaultLockScreenConfiguration.pinCodeLength)
        usePinCodePref.setOnPreferenceChangeListener { _, newValue ->
            if (newValue == true) {
                navigator.openPinCode(requireContext(), createPinLauncher, PinMode.CREATE)
            } else {
                pinCodeStore.clearPin()
                // Without a PIN there is no biometric unlock either.
                biometricHelperFactory.create(defaultLockScreenConfiguration).disableAuthentication()
                vectorPreferences.setUseFlagPinCode(false)
                refresh()
            }
            // The flag is written once the PIN is created or removed, not by the switch itself.
            false
        }
        changePinCodePref.setOnPreferenceClickListener {
            // No launcher is passed here, so the result of changing the PIN is not read back.
            navigator.openPinCode(requireContext(), null, PinMode.MODIFY)
            true
        }
        refresh()
    }

    override fun onPinSetUpChange(isPinSetUp: Boolean) = refresh()

    private fun refresh() {
        // refresh can come from the PinManager callback or from an activity result, so it returns
        // when the fragment is not added.
        if (!isAdded) return
        val isPinOn = vectorPreferences.useFlagPinCode()
        usePinCodePref.isChecked = isPinOn
        // The change-PIN row is shown only while the flag is on.
        changePinCodePref.isVisible = isPinOn
    }

    override fun onDestroy() {
        pinCodeStore.removePinSetUpListener(this)
        super.onDestroy()
    }

    private companion object {
        const val CHANGE_PIN_CODE_KEY = "SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG"
    }
}
