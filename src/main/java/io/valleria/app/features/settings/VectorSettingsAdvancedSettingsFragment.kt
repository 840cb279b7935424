package io.valleria.app.features.settings

import app.state.StateHolder
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** Advanced settings: the homeserver row opens the homeserver's page, the account data row the dev tools' account data. */
@AndroidEntryPoint
class VectorSettingsAdvancedSettingsFragment : Hilt_VectorSettingsAdvancedSettingsFragment() {

    lateinit var nightlyProxy: StateHolder

    override var titleRes = R.string.s7_advanced_title
    override val preferenceXmlRes = R.xml.settings_advanced

    override fun bindPref() = Unit
}
