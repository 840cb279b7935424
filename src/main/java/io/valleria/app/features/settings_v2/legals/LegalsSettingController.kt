/*
 * Builds the legal-settings list: a header, then one menu group of four items whose taps are
 * forwarded to the registered Callback. Nothing is drawn until non-null state arrives, and the
 * state's contents are never read beyond that check. Each item has a fixed string id, so rebuilds
 * produce the same set of models.
 */
package io.valleria.app.features.settings_v2.legals

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.settings_v2.RootSettingsViewState
import io.valleria.app.features.form.header
import io.valleria.app.features.form.menuItem
import app.resources.ResourceIds
import io.valleria.core.resources.StringProvider

class LegalsSettingController(private val stringProvider: StringProvider) : TypedEpoxyController<RootSettingsViewState>() {

    /**
     * Receives one call per menu item; the implementer decides what a tap does.
     */
    interface Callback {
        fun onUserPolicyClicked()

        fun onPrivacyPolicyClicked()

        fun onCopyrightClicked()

        fun onCommunityClicked()
    }

    /**
     * Left null, taps do nothing, because every onClick uses a safe call on it.
     */
    var callback: Callback? = null

    override fun buildModels(data: RootSettingsViewState?) {
        // Before the first setData the data is null, so the list stays empty.
        data ?: return

        header(stringProvider.getString(ResourceIds.settings_legals))

        // The group id must stay unique among models built by this controller.
        buildMenuGroupsForm("group_menu_legals") {
            menuItem(
                id = "use_policy",
                title = stringProvider.getString(ResourceIds.settings_legals_terms_of_use),
                onClick = {
                    callback?.onUserPolicyClicked()
                }
            )
            menuItem(
                id = "privacy_policy",
                title = stringProvider.getString(ResourceIds.settings_legals_privacy_policy),
                onClick = {
                    callback?.onPrivacyPolicyClicked()
                }
            )
            menuItem(
                id = "copyright",
                title = stringProvider.getString(ResourceIds.settings_legals_copyright),
                onClick = {
                    callback?.onCopyrightClicked()
                }
            )
            // Last item of the group
            menuItem(
                id = "community",
                title = stringProvider.getString(ResourceIds.settings_legals_community),
                showDivider = false,
                onClick = {
                    callback?.onCommunityClicked()
                }
            )
        }
    }
}
