/*
 * Sets the summaries of the language and text size rows, and opens the font size screen from the
 * text size row. The summaries are written in onResume rather than bindPref, so they show any
 * change made on the screens those rows open.
 */
package io.valleria.app.features.settings

import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.settings.font.FontScaleSettingActivity
import io.valleria.app.features.settings.font.FontScaleSettingController
import io.valleria.core.settings.SettingsProvider
import io.valleria.core.settings.VectorLocale
import io.valleria.core.settings.VectorPreferences

/** Preferences: the language row shows the language in use and opens the picker; the font size row shows the size in use and opens the font size settings. */
@AndroidEntryPoint
class VectorSettingsPreferencesFragment : Hilt_VectorSettingsPreferencesFragment() {

    lateinit var fontScalePreferences: SettingsProvider
    lateinit var vectorLocale: VectorLocale
    lateinit var vectorFeatures: VectorFeatures
    lateinit var vectorPreferences: VectorPreferences

    override var titleRes = R.string.settings_preferences
    override val preferenceXmlRes = R.xml.settings_preferences

    private val textSizePreference by lazy { findPreference<Preference>(TEXT_SIZE_KEY)!! }

    override fun bindPref() {
        textSizePreference.setOnPreferenceClickListener {
            startActivity(FontScaleSettingActivity.intent(requireContext()))
            true
        }
    }

    override fun onResume() {
        super.onResume()
        findPreference<Preference>(LANGUAGE_KEY)!!.summary = vectorLocale.displayName(vectorLocale.applicationLocale)
        // When fontScalePreferences.isEnabled holds, the summary is the use-system string;
        // otherwise it is the name of the configured scale, looked up by its name key.
        textSizePreference.summary = getString(if (fontScalePreferences.isEnabled) R.string.font_scale_use_system
        else FontScaleSettingController.nameResId(fontScalePreferences.config.nameKey))
    }

    private companion object {
        /**
         * These keys must match the page's preference XML, or the !! lookups throw.
         */
        const val TEXT_SIZE_KEY = "SETTINGS_INTERFACE_TEXT_SIZE_KEY"
        const val LANGUAGE_KEY = "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY"
    }
}
