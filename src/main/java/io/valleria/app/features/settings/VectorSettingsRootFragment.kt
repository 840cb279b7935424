/*
 * Root settings screen: it tints the icons of its top-level preferences, makes one preference
 * launch a mini app through MiniAppManager, tags the screen for analytics and shows a developer
 * preference in debug builds. bindPref wires the click handling, while onCreate handles analytics
 * and debug-only visibility.
 */
package io.valleria.app.features.settings

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import io.valleria.core.resources.BuildMeta
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.XmlIds
import io.valleria.app.core.preference.VectorPreference
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ids.StringIds

@AndroidEntryPoint
class VectorSettingsRootFragment : Hilt_VectorSettingsRootFragment() {

    @Inject
    lateinit var buildMeta: BuildMeta

    override var titleRes = StringIds.settingsTitle
    override val preferenceXmlRes = XmlIds.settingsRoot

    /**
     * Uses the hosting activity as both owner and context, then launches in the view lifecycle
     * scope, so the launch coroutine is cancelled when the fragment's view is destroyed.
     */
    private fun launchAppMaster() {
        val launchParams = WebAppLaunchWithDialogParameters.Builder()
            .owner(requireActivity())
            .context(requireActivity())
            .miniAppId("YOUR_MINI_APP_ID")
            .onDismissListener {
            }
            .build()

        // Launch web app in lifecycle scope
        viewLifecycleOwner.lifecycleScope.launch {
            MiniAppManager.launchWebApp(launchParams)
        }
    }

    private fun tintIcons() {
        // Only direct children of the root screen are visited, so preferences nested inside
        // categories are not tinted.
        val count = preferenceScreen.preferenceCount
        for (index in 0 until count) {
            val preference = preferenceScreen.getPreference(index)
            (preference as? VectorPreference)?.setTintIcon(true)
        }
    }

    override fun bindPref() {
        tintIcons()

        // If no preference has this key, nothing is bound and clicks on it do nothing.
        findPreference<VectorPreference>("SETTINGS_APP_MASTER_PREFERENCE_KEY")?.let { appMasterPreference ->
            appMasterPreference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                launchAppMaster()
                // Returning true marks the click as handled.
                true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.Settings)
        // Developer settings are only shown for builds that allow them
        if (buildMeta.isDebug) {
            // If the key is absent, the safe call leaves nothing to show.
            val devPref = findPreference<VectorPreference>("SETTINGS_DEV_PREFERENCE_KEY")
            devPref?.isVisible = true
        }
    }
}
