/*
 * Builds the theme settings list: a title header, then one group holding three check items for the
 * system, dark and light themes. Each build reads the saved theme name from ThemeManager to decide
 * which item gets the check icon. Clicks are passed to the Callback that the hosting fragment
 * sets.
 */
package io.valleria.app.features.settings_v2.theme

import android.content.Context
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import app.icons.IconIds
import io.valleria.app.AppResourceIds
import io.valleria.app.features.settings_v2.RootSettingsViewState
import io.valleria.core.utils.ThemeManager
import io.valleria.app.features.form.checkItem
import io.valleria.app.features.form.header
import io.valleria.core.resources.StringProvider
import app.resources.ResourceIds

class ThemeSettingController(
    private val stringProvider: StringProvider,
    private val context: Context
) :
    TypedEpoxyController<RootSettingsViewState>() {

    /**
     * Set by the host and cleared when its view is destroyed; while it is null, item clicks do
     * nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: RootSettingsViewState?) {
        // A null state builds no models at all, not even the header. Otherwise the state is not
        // read, because the selection comes from ThemeManager.
        if (data == null) return

        header(stringProvider.getString(ResourceIds.themeTitle))

        val group = GroupModel_()
        group.layout(AppResourceIds.groupLayout)
        group.id("group_menu_theme")

        // Only the item whose key equals the saved theme name gets the checked icon; the others
        // get 0. For example, a saved "dark" marks only the second item. These keys must match the
        // strings the fragment saves.
        group.checkItem(
            id = "auto",
            title = stringProvider.getString(ResourceIds.themeAuto),
            checkboxVisibility = if (ThemeManager.getThemeName(context) == "system") IconIds.checkedIcon else 0,
            onClick = { _ ->
                callback?.onAutoClick()
            }
        )

        group.checkItem(
            id = "dark",
            title = stringProvider.getString(ResourceIds.themeDark),
            checkboxVisibility = if (ThemeManager.getThemeName(context) == "dark") IconIds.checkedIcon else 0,
            onClick = { _ ->
                callback?.onDarkClicked()
            }
        )

        group.checkItem(
            id = "light",
            title = stringProvider.getString(ResourceIds.themeLight),
            checkboxVisibility = if (ThemeManager.getThemeName(context) == "light") IconIds.checkedIcon else 0,
            showDivider = false,
            onClick = { _ ->
                callback?.onLightClicked()
            }
        )

        // The group is added only after all three items are attached to it.
        add(group)
    }

    interface Callback {

        fun onAutoClick()

        fun onDarkClicked()

        fun onLightClicked()
    }
}
