/*
 * Builds the room settings form as Epoxy models from the view state each time setData is called:
 * an editable avatar, name and topic fields, and two menu rows for history visibility and join
 * rule. Every field shows the user's pending value when there is one, else the room's current
 * value. Edits and clicks go out through the Callback, which the fragment sets and clears along
 * with its view. The two extension functions take their item, state and listeners as parameters
 * and add their models to whichever EpoxyController calls them.
 */
package io.valleria.app.features.roomprofile.settings

import app.matrix.toMatrixItem
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import history.HistoryVisibilityFormatter
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.app.features.form.FormEditableAvatarItem
import io.valleria.app.features.form.FormEditableAvatarItem_
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.settings.joinrule.joinRuleTitle
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/** The room's avatar, its name and topic, as fields, who can read its history and who can join. */
class RoomSettingsController(
    private val stringProvider: StringProvider,
    private val vectorPreferences: VectorPreferences,
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<RoomSettingsViewState>() {

    interface Callback {
        fun onAvatarChange()
        fun onAvatarDelete()
        fun onNameChanged(name: String)
        fun onTopicChanged(topic: String)
        fun onHistoryVisibilityClicked()
        fun onJoinRuleClicked()
    }

    /**
     * Held only while the fragment's view exists; every listener calls it through ?. so a click
     * after it is cleared does nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomSettingsViewState?) {
        // Until the summary has loaded (the Async is not yet Success), no models are built and the
        // list stays empty.
        val summary = data?.roomSummary() ?: return
        avatarField(FormEditableAvatarItem_(), data, summary, avatarRenderer, { callback?.onAvatarChange() }, { callback?.onAvatarDelete() })
        nameAndTopicFields(data, summary, stringProvider, { callback?.onNameChanged(it) }, { callback?.onTopicChanged(it) })
        // The row shows the picked visibility while one is pending, else the room's current one,
        // e.g. the default "shared" before the state event arrives.
        val historyVisibility = HistoryVisibilityFormatter(stringProvider).getSetting(data.newHistoryVisibility ?: data.currentHistoryVisibility)
        FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.room_settings_history_visibility), value = historyVisibility).apply {
            // While a save runs the row gets no click handler, so the sheet cannot be opened
            // during the save.
            if (!data.isLoading) onClick = { callback?.onHistoryVisibilityClicked() }
        }).id("history_visibility").addTo(this)
        // The join rule row follows the same pattern: the pending rule first, else the current
        // one, with its title from joinRuleTitle.
        FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.room_settings_join_rule), value = stringProvider.joinRuleTitle(data.newJoinRule ?: data.currentJoinRule)).apply {
            if (!data.isLoading) onClick = { callback?.onJoinRuleClicked() }
        }).id("join_rule").addTo(this)
    }
}

/** The avatar of a room's or a space's settings in [item]: the image picked, else the room's own (none once removed). */
internal fun EpoxyController.avatarField(item: FormEditableAvatarItem, data: RoomSettingsViewState, summary: RoomSummary, avatarRenderer: AvatarRenderer,
                                         onChange: () -> Unit, onDelete: () -> Unit) {
    item.apply {
        enabled = !data.isLoading
        this.avatarRenderer = avatarRenderer
        // With a pending delete the matrix item is null, so the room's own avatar is not shown;
        // for None or UpdateAvatar it is kept.
        matrixItem = summary.toMatrixItem().takeIf { data.avatarAction != RoomSettingsViewState.AvatarAction.DeleteAvatar }
        // Set only for UpdateAvatar; for None and DeleteAvatar the safe cast yields null, so
        // imageUri is null.
        imageUri = (data.avatarAction as? RoomSettingsViewState.AvatarAction.UpdateAvatar)?.newAvatarUri
        clickListener = { onChange() }
        deleteListener = { onDelete() }
    }.id("avatar").addTo(this@avatarField)
}

/** The name and topic fields of a room's or a space's settings, editable while nothing is saving. */
internal fun EpoxyController.nameAndTopicFields(data: RoomSettingsViewState, summary: RoomSummary, stringProvider: StringProvider,
                                                onNameChanged: (String) -> Unit, onTopicChanged: (String) -> Unit) {
    // The ids "name" and "topic" stay fixed so Epoxy diffs these models across rebuilds; the value
    // is the pending edit when there is one, else the room's name.
    FormEditTextItem_()
        .id("name")
        .enabled(!data.isLoading)
        .value(data.newName ?: summary.name)
        .hint(stringProvider.getString(R.string.room_settings_name_hint))
        .onTextChange { onNameChanged(it.toString()) }
        .addTo(this@nameAndTopicFields)
    // The topic field is multi-line, and its value falls back to the room's topic while no edit is
    // pending.
    FormEditTextItem_()
        .id("topic")
        .enabled(!data.isLoading)
        .value(data.newTopic ?: summary.topic)
        .hint(stringProvider.getString(R.string.room_settings_topic_hint))
        .singleLine(false)
        .onTextChange { onTopicChanged(it.toString()) }
        .addTo(this@nameAndTopicFields)
}
