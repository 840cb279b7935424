package io.valleria.chat.api.session.room.alias

/**
 * The addresses of the room in its homeserver's directory. A service of a
 * [io.valleria.chat.api.session.room.RoomSession].
 */
interface AliasService {
    /** Every address of the room on the user's homeserver (its local addresses). */
    suspend fun getRoomAliases(): List<String>

    /** Creates the address #[aliasLocalPart]:server (the user's homeserver) for the room. */
    suspend fun addAlias(aliasLocalPart: String)

    /** Deletes the address [alias] from the directory. */
    suspend fun deleteAlias(alias: String)
}
