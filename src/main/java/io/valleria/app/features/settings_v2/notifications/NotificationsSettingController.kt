/*
 * Renders the notification settings screen as an Epoxy list built from a push-settings state. It
 * shows a header and a group holding an enable switch and a device entry, plus a troubleshoot
 * group shown only in debug builds. Taps and switch changes go to the optional callback, which the
 * owning screen sets; while it is null they are dropped.
 */
package io.valleria.app.features.settings_v2.notifications

import io.valleria.app.features.form.buildHeader
import io.valleria.app.features.form.buildMenuItem
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.core.base.PushSettingsState
import io.valleria.core.resources.BuildMeta
import io.valleria.core.resources.StringProvider

class NotificationsSettingController(
  private val stringProvider: StringProvider,
  private var buildMeta: BuildMeta
) : TypedEpoxyController<PushSettingsState>()
{
  var callback: Callback? = null

  override fun buildModels(data: PushSettingsState?)
  {
    // No models are built until state arrives, so the list stays empty for a null state.
    if (data == null) return

    buildHeader(stringProvider.getString(ResourceIds.notificationsTitle))
    buildMenuGroupsForm("group_menu_notifications") {
      // The switch is on only when push is available and not blocked. Its listener passes the
      // switch's new checked position to the callback.
      buildMenuItem(
        id = "enable",
        title = stringProvider.getString(ResourceIds.enableNotificationsTitle),
        showSwitch = true,
        toggleChecked = data.isPushAvailable && !data.isPushBlocked,
        switchListener = { _, isChecked -> callback?.onNotificationsClicked(isChecked) })
      buildMenuItem(
        id = "device",
        title = stringProvider.getString(ResourceIds.notificationDeviceTitle),
        highlighted = false,
        actionListener = { callback?.onDeviceClicked() }
      )
    }

    // The troubleshoot header and group are added only when the build metadata reports a debug
    // build.
    if (buildMeta.isDebugBuild)
    {
      buildHeader(stringProvider.getString(ResourceIds.troubleshootTitle))
      buildMenuGroupsForm("group_menu_trouble_shoot") {
        buildMenuItem(
          id = "trouble_shoot",
          title = stringProvider.getString(ResourceIds.troubleshootTitle),
          highlighted = false,
          actionListener = { callback?.onTroubleClicked() }
        )
      }
    }
  }

  /**
   * Implemented by the host screen to react to row actions.
   */
  interface Callback
  {
    fun onDeviceClicked()
    fun onNotificationsClicked(isChecked: Boolean)
    fun onTroubleClicked()
  }
}
