/*
 * Shows the incoming-call ringtone as the summary of one preference and replaces it through the
 * system ringtone picker. bindPref fills the summary and hooks the click. The click launches the
 * picker with the stored ringtone preselected. The result callback stores the picked Uri and
 * refreshes the summary, so the summary always follows what was last saved.
 */
package io.valleria.app.features.settings

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.utils.RingtoneUtils

/** Voice & video: the ringtone of incoming calls, shown by its title and picked with the system's ringtone picker. */
@AndroidEntryPoint
class VectorSettingsVoiceVideoFragment : Hilt_VectorSettingsVoiceVideoFragment() {

    lateinit var ringtoneUtils: RingtoneUtils

    override var titleRes = R.string.settings_voice_video
    override val preferenceXmlRes = R.xml.settings_voice_video

    /**
     * Looked up lazily, so first use must come after the preference screen is inflated. The !!
     * throws if the screen has no preference with this key.
     */
    private val ringtonePreference by lazy { findPreference<Preference>(RingtoneUtils.SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY)!! }

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val ringtonePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.let { IntentCompat.getParcelableExtra(it, RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java) }
        // A cancelled picker, or one that returns no Uri, leaves the stored ringtone and the
        // summary unchanged.
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            ringtoneUtils.setCallRingtoneUri(uri)
            refresh()
        }
    }

    override fun bindPref() {
        refresh()
        ringtonePreference.setOnPreferenceClickListener {
            // Preselects the stored ringtone and hides the Silent entry from the list.
            ringtonePicker.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.settings_call_ringtone_dialog_title))
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUtils.getCallRingtoneUri()))
            // Returning true marks the click as handled.
            true
        }
    }

    private fun refresh() {
        ringtonePreference.summary = ringtoneUtils.getCallRingtoneName()
    }
}
