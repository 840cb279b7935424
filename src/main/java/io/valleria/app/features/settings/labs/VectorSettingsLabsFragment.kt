/*
 * Binds the labs switches, whose values the preference framework saves under their keys. The
 * threads switch also writes its value to lightweightSettingsStorage. The client-information
 * switch turns each change into an update or delete action for VectorSettingsLabsViewModel, and
 * the view model's Failure events appear as toasts.
 */
package io.valleria.app.features.settings.labs

import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.home.room.threads.ThreadsManager
import io.valleria.app.features.settings.VectorSettingsBaseFragment
import io.valleria.core.platform.collectViewEvents
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.ToastUtils
import storage.LightweightSettingsStorage

/**
 * Labs: threads, the automatic report of undecryptable messages and the recording of this device's
 * client information in the account data, each a switch kept in the preferences.
 */
@AndroidEntryPoint
class VectorSettingsLabsFragment : Hilt_VectorSettingsLabsFragment() {

    lateinit var vectorPreferences: VectorPreferences
    lateinit var lightweightSettingsStorage: LightweightSettingsStorage
    lateinit var threadsManager: ThreadsManager
    lateinit var vectorFeatures: VectorFeatures

    override var titleRes = R.string.settings_labs
    override val preferenceXmlRes = R.xml.settings_labs

    private val viewModel: VectorSettingsLabsViewModel by fragmentViewModel()

    override fun bindPref() {
        findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_ENABLE_THREAD_MESSAGES)!!.setOnPreferenceChangeListener { _, newValue ->
            // The SDK reads threads from its own settings, before any session is open.
            lightweightSettingsStorage.setThreadMessagesEnabled(newValue == true)
            // Returning true lets the switch keep and save the new value at once.
            true
        }
        // On turns into UpdateClientInfo. Off, or any non-true value, turns into
        // DeleteRecordedClientInfo.
        findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY)!!.setOnPreferenceChangeListener { _, newValue ->
            viewModel.handle(if (newValue == true) VectorSettingsLabsAction.UpdateClientInfo else VectorSettingsLabsAction.DeleteRecordedClientInfo)
            // The switch keeps its new value even before the view model's work ends, and a later
            // failure only shows a toast.
            true
        }
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is VectorSettingsLabsViewEvent.Failure -> ToastUtils.showToast(requireActivity(), baseErrorFormatter.toHumanReadable(event.throwable))
            }
        }
    }
}
