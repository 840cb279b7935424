package io.valleria.chat.api.session.room.alias

/** Why an address for a room or space can't be used. */
sealed class RoomAliasError : Throwable() {
    object AliasIsBlank : RoomAliasError()
    object AliasNotAvailable : RoomAliasError()
}
