/*
 * Fills the summaries of the version and build rows when the page is bound; no other row gets
 * behaviour here.
 */
package io.valleria.app.features.settings

import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.version.VersionProvider
import io.valleria.core.resources.BuildMeta

/** Help & About: the app's version and build, and the legals row that opens the legals page. */
@AndroidEntryPoint
class VectorSettingsHelpAboutFragment : Hilt_VectorSettingsHelpAboutFragment() {

    lateinit var versionProvider: VersionProvider
    lateinit var buildMeta: BuildMeta

    override var titleRes = R.string.s7_help_about_title
    override val preferenceXmlRes = R.xml.settings_help_about

    override fun bindPref() {
        findPreference<Preference>("SETTINGS_VERSION_PREFERENCE_KEY")!!.summary = versionProvider.getVersion(longFormat = true)
        // Build number and date are joined by a space, and trim drops that space when either one
        // is empty.
        findPreference<Preference>("SETTINGS_BUILD_PREFERENCE_KEY")!!.summary = "${buildMeta.buildNumber} ${buildMeta.buildDate}".trim()
    }
}
