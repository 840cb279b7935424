/*
 * Builds the sub-space form with the shared name, topic and address builders of
 * CreateRoomController, and without an avatar row.
 */
package io.valleria.app.features.roomdirectory.createroom

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormSwitchItem_
import io.valleria.core.resources.StringProvider

/** The fields of a new sub-space: name, topic, public or not, and the address of a public one. */
class CreateSubSpaceController(
    private val stringProvider: StringProvider,
    private val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<CreateRoomViewState>() {

    var listener: CreateRoomController.Listener? = null

    override fun buildModels(data: CreateRoomViewState?) {
        // No rows are built until there is a state.
        val state = data ?: return
        CreateRoomController.buildNameAndTopic(this, state, stringProvider, listener)
        // Unlike the room form, this switch shows no summary.
        FormSwitchItem_()
            .id("public")
            .enabled(true)
            .title(stringProvider.getString(R.string.create_space_public_title))
            .switchChecked(state.isPublic)
            .listener { listener?.setIsPublic(it == true) }
            .addTo(this)
        // The address row appears only for a public sub-space.
        if (state.isPublic) {
            CreateRoomController.buildAlias(this, state, roomAliasErrorFormatter, stringProvider) { listener?.setAliasLocalPart(it) }
        }
    }
}
