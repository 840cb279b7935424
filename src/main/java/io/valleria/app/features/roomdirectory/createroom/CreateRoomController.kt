/*
 * Builds the Epoxy rows of the room form from CreateRoomViewState: avatar, name, topic, a public
 * switch and, for public rooms only, an address field. Every edit goes to the listener, which
 * turns it into an action; no row changes the state itself. The name, topic and address builders
 * live in the companion so that CreateSubSpaceController reuses them for its shorter form.
 */
package io.valleria.app.features.roomdirectory.createroom

import android.text.InputType
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.app.features.form.FormEditableSquareAvatarItem_
import io.valleria.app.features.form.FormSwitchItem_
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.alias.RoomAliasError
import io.valleria.core.resources.StringProvider

/** The fields of a new room: name, topic, public or not, and the address of a public room. */
class CreateRoomController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<CreateRoomViewState>() {

    /**
     * Callbacks the fragment implements; each one carries a single edit of the form.
     */
    interface Listener {
        fun onNameChange(newName: String)
        fun onTopicChange(newTopic: String)
        fun onAvatarChange()
        fun onAvatarDelete()
        fun setIsPublic(isPublic: Boolean)
        fun setAliasLocalPart(aliasLocalPart: String)
    }

    /**
     * Null while no view is attached, and edits made then are dropped.
     */
    var listener: Listener? = null

    private val roomAliasErrorFormatter = RoomAliasErrorFormatter(stringProvider)

    override fun buildModels(data: CreateRoomViewState?) {
        // With no state yet, no rows are built.
        val state = data ?: return
        // Tapping the avatar asks for an image to be picked; the delete control asks for it to be
        // removed.
        FormEditableSquareAvatarItem_()
            .id("avatar")
            .avatarRenderer(avatarRenderer)
            .imageUri(state.avatarUri)
            .clickListener { listener?.onAvatarChange() }
            .deleteListener { listener?.onAvatarDelete() }
            .addTo(this)
        buildNameAndTopic(this, state, stringProvider, listener)
        // A null switch value counts as not public.
        FormSwitchItem_()
            .id("public")
            .enabled(true)
            .title(stringProvider.getString(R.string.create_room_public_title))
            .summary(stringProvider.getString(R.string.create_room_public_description))
            .switchChecked(state.isPublic)
            .listener { listener?.setIsPublic(it == true) }
            .addTo(this)
        // A private room gets no address row, so aliasLocalPart is neither shown nor edited.
        if (state.isPublic) buildAlias(this, state, roomAliasErrorFormatter, stringProvider) { listener?.setAliasLocalPart(it) }
    }

    companion object {
        /**
         * The name field shows nameError, which the view model sets when Create is pressed with a
         * blank name; the topic field accepts several lines.
         */
        internal fun buildNameAndTopic(controller: TypedEpoxyController<*>, state: CreateRoomViewState, stringProvider: StringProvider, listener: Listener?) {
            FormEditTextItem_()
                .id("name")
                .enabled(true)
                .value(state.roomName)
                .hint(stringProvider.getString(R.string.create_room_name_hint))
                .autoCapitalize(true)
                .errorMessage(state.nameError)
                .onTextChange { text -> listener?.onNameChange(text.toString()) }
                .addTo(controller)
            FormEditTextItem_()
                .id("topic")
                .enabled(true)
                .value(state.roomTopic)
                .hint(stringProvider.getString(R.string.create_room_topic_hint))
                .singleLine(false)
                .onTextChange { text -> listener?.onTopicChange(text.toString()) }
                .addTo(controller)
        }

        internal fun buildAlias(
            controller: TypedEpoxyController<*>,
            state: CreateRoomViewState,
            formatter: RoomAliasErrorFormatter,
            stringProvider: StringProvider,
            onChange: (String) -> Unit
        ) {
            // Only a Fail carries an error; Uninitialized, Loading or Success leave the field
            // without one.
            val aliasFailure = (state.asyncAlias as? Fail)?.error
            // The user types only the local part between the "#" prefix and the ":" plus
            // homeServerName suffix, so "games" reads as #games: followed by the server, the same
            // form the view model checks. The error shown is the formatter's text for a
            // RoomAliasError, else the throwable's localized message, else none.
            FormEditTextItem_()
                .id("alias")
                .enabled(true)
                .value(state.aliasLocalPart)
                .hint(stringProvider.getString(R.string.room_alias_address_hint))
                .prefixText("#")
                .suffixText(":" + state.homeServerName)
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
                .errorMessage(formatter.format(aliasFailure as? RoomAliasError) ?: aliasFailure?.localizedMessage)
                .onTextChange { text -> onChange(text.toString()) }
                .addTo(controller)
        }
    }
}
