/*
 * Builds the detail form of a new space from CreateSpaceState: an editable avatar, a name field,
 * an address field only for public spaces, and a topic field. Every edit or avatar tap is passed
 * out through Listener. Each field reads its value back from the state, so the listener's owner
 * must write changes into the state for them to stick.
 */
package io.valleria.app.features.spaces.create

import android.text.InputType
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.app.features.form.FormEditableSquareAvatarItem_
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter
import io.valleria.chat.api.session.room.alias.RoomAliasError
import io.valleria.core.resources.StringProvider

/** The fields of the new space: avatar, name, address for a public space, and topic. */
class SpaceDetailEpoxyController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<CreateSpaceState>() {

    interface Listener {
        fun onNameChange(newName: String)
        fun onTopicChange(newTopic: String)
        fun setAliasLocalPart(aliasLocalPart: String)
        fun onAvatarChange()
        fun onAvatarDelete()
    }

    var listener: Listener? = null

    /**
     * A null state builds nothing. host holds the controller because inside apply the receiver is
     * the avatar item, and the controller's renderer and listener are reached through host.
     */
    override fun buildModels(data: CreateSpaceState?) {
        val state = data ?: return
        val host = this
        FormEditableSquareAvatarItem_().apply {
            avatarRenderer = host.avatarRenderer
            // The avatar item is given an empty id and the typed name.
            matrixItem = MatrixItem.Space("", state.name)
            imageUri = state.avatarUri
            clickListener = { host.listener?.onAvatarChange() }
            deleteListener = { host.listener?.onAvatarDelete() }
        }.id("avatar").addTo(this)
        FormEditTextItem_()
            .id("name")
            .enabled(true)
            .value(state.name)
            .hint(stringProvider.getString(R.string.create_room_name_hint))
            .autoCapitalize(true)
            .errorMessage(state.nameInlineError)
            .onTextChange { text -> listener?.onNameChange(text.toString()) }
            .addTo(this)

        // The address field is added only for SpaceType.Public; other space types get no address
        // row.
        if (state.spaceType == SpaceType.Public) {
            // aliasFailure is non-null only when alias verification ended in Fail, so no error
            // shows while it is loading or after it succeeds.
            val aliasFailure = (state.aliasVerificationTask as? Fail)?.error
            // The typed local part sits between "#" and ":" plus homeServerName. The error is the
            // formatter's text for a RoomAliasError, or the failure's localizedMessage when the
            // formatter gives null.
            FormEditTextItem_()
                .id("alias")
                .enabled(true)
                .value(state.aliasLocalPart)
                .hint(stringProvider.getString(R.string.create_space_alias_hint))
                .prefixText("#")
                .suffixText(":" + state.homeServerName)
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
                .errorMessage(roomAliasErrorFormatter.format(aliasFailure as? RoomAliasError) ?: aliasFailure?.localizedMessage)
                .onTextChange { text -> listener?.setAliasLocalPart(text.toString()) }
                .addTo(this)
        }

        // The topic is the only field here set to span several lines.
        FormEditTextItem_()
            .id("topic")
            .enabled(true)
            .value(state.topic)
            .hint(stringProvider.getString(R.string.create_space_topic_hint))
            .singleLine(false)
            .onTextChange { text -> listener?.onTopicChange(text.toString()) }
            .addTo(this)
    }
}
