package io.valleria.chat.api.query

/** Keeps the rooms of one space, or those outside it, or those in no space at all. */
sealed interface SpaceFilter {
    object OrphanRooms : SpaceFilter

    data class BySpace(val spaceId: String) : SpaceFilter

    data class ExcludeSpace(val spaceId: String) : SpaceFilter
}
