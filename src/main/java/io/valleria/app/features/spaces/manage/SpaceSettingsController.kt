package io.valleria.app.features.spaces.manage

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormEditableSquareAvatarItem_
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.settings.RoomSettingsViewState
import io.valleria.app.features.roomprofile.settings.avatarField
import io.valleria.app.features.roomprofile.settings.nameAndTopicFields
import io.valleria.app.features.roomprofile.settings.joinrule.joinRuleTitle
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/** The space's avatar, its name and topic, as fields, who can join it, its rooms' page and its X account. */
class SpaceSettingsController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<RoomSettingsViewState>() {

    interface Callback {
        fun onAvatarChange()
        fun onAvatarDelete()
        fun onNameChanged(name: String)
        fun onTopicChanged(topic: String)
        fun onJoinRuleClicked()
        fun onManageRoomsClicked()
        fun onXAccountClicked()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomSettingsViewState?) {
        val summary = data?.roomSummary() ?: return
        avatarField(FormEditableSquareAvatarItem_(), data, summary, avatarRenderer, { callback?.onAvatarChange() }, { callback?.onAvatarDelete() })
        nameAndTopicFields(data, summary, stringProvider, { callback?.onNameChanged(it) }, { callback?.onTopicChanged(it) })
        FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.room_settings_join_rule), value = stringProvider.joinRuleTitle(data.newJoinRule ?: data.currentJoinRule)).apply {
            if (!data.isLoading) onClick = { callback?.onJoinRuleClicked() }
        }).id("join_rule").addTo(this)
        FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.space_manage_rooms)).apply {
            onClick = { callback?.onManageRoomsClicked() }
        }).id("manage_rooms").addTo(this)
        FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.space_settings_x_account)).apply {
            onClick = { callback?.onXAccountClicked() }
        }).id("x_account").addTo(this)
    }
}
