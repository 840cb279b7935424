/*
 * Turns a list of room summaries into Epoxy rows for an autocomplete popup; each row shows the
 * room's avatar, its display item and its canonical alias, and a click passes that room to
 * whatever listener is set at that moment.
 */
package io.valleria.app.features.autocomplete.room

import io.valleria.app.features.home.AvatarRenderer
import app.matrix.MatrixItemFactory
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.autocomplete.AutocompleteMatrixItem_
import io.valleria.chat.api.session.room.model.RoomSummary

class AutocompleteRoomController(
    private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<List<RoomSummary>>() {
    var listener: AutocompleteClickListener<RoomSummary>? = null

    override fun buildModels(data: List<RoomSummary>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        data.forEach { roomSummary ->
            val matrixItem = MatrixItemFactory.create(roomSummary)
            val item = AutocompleteMatrixItem_()
            // Room id is the Epoxy model id, so rows keep their identity across data updates.
            item.id(roomSummary.roomId)
            item.matrixItem(matrixItem)
            item.subName(roomSummary.canonicalAlias)
            item.avatarRenderer(avatarRenderer)
            item.clickListener {
                // Listener is read when the click happens, so after it is set to null, clicks do
                // nothing.
                listener?.onItemClick(roomSummary)
            }
            add(item)
        }
    }
}
