/*
 * Builds one suggestion row per room of the SuggestedRoomInfo, passing each row the whole join map
 * so its button shows that room's join state. collapsed rebuilds only when it changes.
 */
package io.valleria.app.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController

/** Lists the rooms the current space suggests; a collapsed section lists none. */
class SuggestedRoomListController(
    private val roomSummaryItemFactory: RoomSummaryItemFactory
) : TypedEpoxyController<SuggestedRoomInfo>() {

    var listener: RoomListListener? = null

    var collapsed = false
        set(value) {
            if (field != value) {
                field = value
                setData(currentData)
            }
        }

    override fun buildModels(data: SuggestedRoomInfo?) {
        // A collapsed section, or null data, builds no rows.
        if (collapsed) return
        data?.rooms?.forEach { info ->
            add(roomSummaryItemFactory.createSuggestion(info, data.joinEcho, listener))
        }
    }
}
