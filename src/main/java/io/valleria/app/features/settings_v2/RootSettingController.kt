/*
 * Builds the root settings list for Epoxy: three titled sections, each a header followed by a menu
 * group of tappable items, then a blank spacer at the bottom. Titles come from stringProvider by
 * resource id. Each item's click goes to the matching method of the optional callback, so the host
 * screen decides what happens. Rows appear in the order they are added inside buildModels.
 */
package io.valleria.app.features.settings_v2

import com.airbnb.epoxy.TypedEpoxyController
import app.icons.IconIds
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.addMenuItem
import io.valleria.app.features.form.addSectionHeader
import io.valleria.core.resources.StringProvider
import app.resources.ResourceIds

class RootSettingController(
    private val stringProvider: StringProvider
) : TypedEpoxyController<RootSettingsViewState>() {

    /**
     * Receives item taps. Each item below calls one of these methods, and the security item calls
     * onPrivacyClicked.
     */
    interface Callback {
        fun onAccountClicked()
        fun onMarketplaceClicked()
        fun onNotificationsClicked()
        fun onLanguageClicked()
        fun onCacheClicked()
        fun onThemeClicked()
        fun onAppMasterClicked()
        fun onApiDocClicked()
        fun onPrivacyClicked()
        fun onFeedbackClicked()
        fun onHelpClicked()
        fun onLegalsClicked()
    }

    /**
     * Set by the host. While it is null, taps do nothing because each onClick uses a safe call.
     */
    var callback: Callback? = null

    override fun buildModels(data: RootSettingsViewState?) {
        // Nothing is built until a non-null state is set, so the list stays empty before the first
        // setData.
        data ?: return
        addSectionHeader(stringProvider.getString(ResourceIds.basicSectionTitle))
        // Group ids must stay distinct from each other, since Epoxy uses model ids to diff the
        // list between builds.
        buildMenuGroupsForm(id = "group_menu_basic") {
            addMenuItem(
                index = "account",
                title = stringProvider.getString(ResourceIds.accountTitle),
                icon = IconIds.iconAccount,
                onClick = {
                    callback?.onAccountClicked()
                },
            )
            addMenuItem(
                index = "notifications",
                title = stringProvider.getString(ResourceIds.notificationsTitle),
                icon = IconIds.iconNotifications,
                onClick = {
                    callback?.onNotificationsClicked()
                },
            )

            addMenuItem(
                index = "language",
                title = stringProvider.getString(ResourceIds.languageTitle),
                icon = IconIds.iconLanguage,
                onClick = {
                    callback?.onLanguageClicked()
                },
            )
            addMenuItem(
                index = "theme",
                title = stringProvider.getString(ResourceIds.themeTitle),
                icon = IconIds.iconTheme,
                onClick = {
                    callback?.onThemeClicked()
                },
            )
            // The last item of each group sets showDivider to false, so no line is drawn under the
            // group's final row. A new last item should do the same.
            addMenuItem(
                index = "cache",
                title = stringProvider.getString(ResourceIds.cacheTitle),
                icon = IconIds.iconCache,
                showDivider = false,
                onClick = {
                    callback?.onCacheClicked()
                },
            )
        }

        // Sections are added in a fixed order: basic, developer, then others. Moving these blocks
        // reorders the screen.
        addSectionHeader(stringProvider.getString(ResourceIds.devSectionTitle))
        buildMenuGroupsForm(id = "group_menu_dev") {
            addMenuItem(
                index = "app-master",
                title = stringProvider.getString(ResourceIds.appMasterTitle),
                icon = IconIds.iconAppMaster,
                showDivider = false,
                onClick = {
                    callback?.onAppMasterClicked()
                },
            )
        }

        addSectionHeader(stringProvider.getString(ResourceIds.othersSectionTitle))
        buildMenuGroupsForm(id = "group_menu_others") {
            // The security row reports through onPrivacyClicked, since Callback has no security
            // method.
            addMenuItem(
                index = "security",
                title = stringProvider.getString(ResourceIds.securityTitle),
                icon = IconIds.iconSecurity,
                onClick = {
                    callback?.onPrivacyClicked()
                },
            )
            addMenuItem(
                index = "feedback",
                title = stringProvider.getString(ResourceIds.feedbackTitle),
                icon = IconIds.iconFeedback,
                onClick = {
                    callback?.onFeedbackClicked()
                },
            )
            addMenuItem(
                index = "help",
                title = stringProvider.getString(ResourceIds.helpTitle),
                icon = IconIds.iconHelp,
                onClick = {
                    callback?.onHelpClicked()
                },
            )
            addMenuItem(
                index = "legals",
                title = stringProvider.getString(ResourceIds.legalsTitle),
                icon = IconIds.iconLegals,
                showDivider = false,
                onClick = {
                    callback?.onLegalsClicked()
                },
            )
        }

        // A blank model with a fixed id and a blankHeight of 45f pads the end of the list below
        // the last group.
        val blankItem = FormBlankItem_()
        blankItem.id("blank_bottom")
        blankItem.blankHeight(45f)
        add(blankItem)
    }
}
