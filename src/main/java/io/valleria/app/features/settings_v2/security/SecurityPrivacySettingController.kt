package io.valleria.app.features.settings_v2.security

import io.valleria.app.features.form.buildMenuItem
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.settings_v2.RootSettingsViewState
import io.valleria.core.resources.StringProvider

/**
 * Builds the security and privacy settings list from the root settings state: a blank spacer 10
 * high, then a privacy group with one ignored-users entry whose tap goes to the optional callback.
 * The state's contents are not read, so a non-null state only triggers the build.
 */
class SecurityPrivacySettingController(
  private val stringProvider: StringProvider
) : TypedEpoxyController<RootSettingsViewState>()
{
  var callback: Callback? = null

  override fun buildModels(data: RootSettingsViewState?)
  {
    // A null state leaves the list empty.
    if (data == null) return

    FormBlankItem_().id("blank_top").blankHeight(10f).addTo(this)
    buildMenuGroupsForm("group_menu_privacy") {
      buildMenuItem(
        id = "ignored_list",
        title = stringProvider.getString(ResourceIds.ignoredUsersTitle),
        highlighted = false,
        actionListener = { callback?.onIgnoredUsersClicked() }
      )
    }
  }

  interface Callback
  {
    fun onIgnoredUsersClicked()
  }
}
