/*
 * Builds one room row per summary of a section through RoomSummaryItemFactory, reading the
 * listener, display mode, membership states and selected ids at build time. Setting the states or
 * the selection always rebuilds with the current data, even for an equal value. collapsed rebuilds
 * only when it changes.
 */
package io.valleria.app.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.room.RoomListDisplayMode
import membership.ChangeMembershipState

/** Lists the rooms of a section; a collapsed section lists none. */
class RoomSummaryListController(
    private val roomSummaryItemFactory: RoomSummaryItemFactory
) : TypedEpoxyController<List<RoomSummary>>() {

    var listener: RoomListListener? = null
    var displayMode: RoomListDisplayMode = RoomListDisplayMode.ROOMS

    var roomChangeMembershipStates: Map<String, ChangeMembershipState> = emptyMap()
        set(value) {
            field = value
            setData(currentData)
        }

    var selectedRoomIds: Set<String> = emptySet()
        set(value) {
            field = value
            setData(currentData)
        }

    var collapsed = false
        set(value) {
            if (field != value) {
                field = value
                setData(currentData)
            }
        }

    override fun buildModels(data: List<RoomSummary>?) {
        // A collapsed section builds no models, and null data builds none either.
        if (collapsed) return
        data?.forEach { roomSummary ->
            add(roomSummaryItemFactory.create(roomSummary, roomChangeMembershipStates, selectedRoomIds, displayMode, listener))
        }
    }
}
