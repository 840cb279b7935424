/*
 * Builds the help settings list from the shared root settings state. It shows a titled help group
 * with help and report entries, and a titled about group whose single entry shows the state's
 * version summary. Every click goes to the optional Callback, so clicks do nothing while no
 * callback is set. Nothing is rendered until setData supplies non-null state.
 */
package io.valleria.app.features.settings_v2.help

import io.valleria.app.features.form.addMenuItem
import io.valleria.app.features.form.addSectionTitle
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.settings_v2.RootSettingsViewState
import io.valleria.core.resources.StringProvider
import javax.inject.Inject

class HelpSettingController @Inject constructor(
    private val stringProvider: StringProvider
) : TypedEpoxyController<RootSettingsViewState>() {
    interface Callback {
        fun onHelpClicked()
        fun onReportClicked()
        fun onVersionClicked()
    }

    /**
     * Assigned by the hosting screen. While it is null, the click lambdas below do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: RootSettingsViewState?) {
        // Null data yields an empty list rather than a partial screen.
        data ?: return
        addSectionTitle(stringProvider.getString(ResourceIds.settings_help_title))
        buildMenuGroupsForm(id = "group_menu_help") {
            addMenuItem(
                id = "help",
                title = stringProvider.getString(ResourceIds.settings_help),
                onClick = {
                    callback?.onHelpClicked()
                }
            )
            // Report is the last entry in its group, so its divider is hidden.
            addMenuItem(
                id = "report",
                title = stringProvider.getString(ResourceIds.settings_report),
                showDivider = false,
                onClick = {
                    callback?.onReportClicked()
                }
            )
        }
        addSectionTitle(stringProvider.getString(ResourceIds.settings_about_title))
        buildMenuGroupsForm(id = "group_menu_about") {
            // The version summary from state appears as the subtitle. The arrow is hidden, but
            // clicks are still forwarded.
            addMenuItem(
                id = "versions",
                title = stringProvider.getString(ResourceIds.settings_versions),
                summary = data.versionSummary,
                showArrow = false,
                showDivider = false,
                onClick = {
                    callback?.onVersionClicked()
                }
            )
        }
    }
}
