package io.valleria.chat.api.session.room.model

/**
 * A tag the user put on a room ("m.favourite", "m.lowpriority", or their own), with its order.
 */
data class RoomTag(val name: String, val order: Double? = null) {
    companion object {
        const val ROOM_TAG_FAVOURITE = "m.favourite"
        const val ROOM_TAG_LOW_PRIORITY = "m.lowpriority"
    }
}
