package io.valleria.app.features.home.room.list.home.header

/** The tabs that filter the rooms of the home room list. */
enum class HomeRoomFilter {
    ALL,
    UNREADS,
    FAVOURITES,
    PEOPlE,
}
