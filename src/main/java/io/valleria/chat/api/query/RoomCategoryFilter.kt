package io.valleria.chat.api.query

/** Which rooms of the list are kept: direct chats only, other rooms only, or those with notifications. */
enum class RoomCategoryFilter {
    ONLY_DM,
    ONLY_ROOMS,
    ONLY_WITH_NOTIFICATIONS
}
