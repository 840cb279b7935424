package io.valleria.chat.api.session.accountdata

import androidx.lifecycle.LiveData
import io.valleria.chat.api.util.Optional
import io.valleria.common.event.UserAccountDataEvent

/** The account data of the user, kept by the homeserver for all their devices. */
interface SessionAccountDataService {
    /** The content of the account data of [type], as the last sync gave it. */
    fun getUserAccountDataEvent(type: String): Map<String, Any?>?

    fun getUserAccountDataEvents(types: Set<String>): Map<String, Map<String, Any?>>

    /** The account data of [type], updated as each sync brings a new one; empty while there is none. */
    fun getLiveUserAccountDataEvent(type: String): LiveData<Optional<UserAccountDataEvent>>

    /** The account data of [types] (of every type when [types] is empty), updated as each sync brings new ones. */
    fun getLiveUserAccountDataEvents(types: Set<String>): LiveData<List<UserAccountDataEvent>>

    suspend fun updateUserAccountData(type: String, content: Map<String, Any?>)
}
