package io.valleria.app.features.roomdirectory.createroom

import io.valleria.app.R
import io.valleria.chat.api.session.room.alias.RoomAliasError
import io.valleria.core.resources.StringProvider

/** Words for why an address can't be used; null when there is nothing to say. */
class RoomAliasErrorFormatter(
    private val stringProvider: StringProvider
) {
    fun format(roomAliasError: RoomAliasError?): String? = when (roomAliasError) {
        RoomAliasError.AliasIsBlank -> stringProvider.getString(R.string.create_room_alias_empty)
        RoomAliasError.AliasNotAvailable -> stringProvider.getString(R.string.create_room_alias_already_in_use)
        null -> null
    }
}
