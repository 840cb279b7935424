package io.valleria.chat.api.session.room.accountdata

/**
 * The account data that the user keeps for the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface AccountData {
    suspend fun updateAccountData(type: String, content: Map<String, Any?>)

    /** The content of the room account data of [type], as the last sync gave it. */
    fun getAccountDataEvent(type: String): Map<String, Any?>?

    /** The room account data of [type], again after each change; empty while the room has none. */
    fun getLiveAccountDataEvent(type: String): androidx.lifecycle.LiveData<io.valleria.chat.api.util.Optional<io.valleria.common.event.UserAccountDataEvent>>
}
