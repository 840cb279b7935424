/*
 * Builds a fixed number of room-name input rows for a new space from CreateSpaceState. Each row's
 * text comes from the state's defaultRooms entry at its index. Each edit goes out through Listener
 * with that index, so the listener's owner keeps the state in step with what is typed.
 */
package io.valleria.app.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** One name field a first room of the new space. */
class SpaceDefaultRoomEpoxyController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) : TypedEpoxyController<CreateSpaceState>() {

    interface Listener {
        fun onNameChange(index: Int, newName: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: CreateSpaceState?) {
        val state = data ?: return
        // Ids "roomName0", "roomName1" and so on keep each field stable across rebuilds. The hint
        // is formatted with index + 1, so the first row's hint gets 1.
        for (index in 0 until CreateSpaceViewModel.DEFAULT_ROWS) {
            FormEditTextItem_()
                .id("roomName$index")
                .enabled(true)
                .value(state.defaultRooms?.get(index))
                .hint(stringProvider.getString(R.string.create_space_room_name_hint, index + 1))
                .autoCapitalize(true)
                .onTextChange { text -> listener?.onNameChange(index, text.toString()) }
                .addTo(this)
        }
    }
}
