package io.valleria.chat.api.session.accountdata

/** The account data of the user, kept by the homeserver for all their devices. */
interface SessionAccountDataService {
    /** The content of the account data of [type], as the last sync gave it. */
    fun getUserAccountDataEvent(type: String): Map<String, Any?>?

    fun getUserAccountDataEvents(types: Set<String>): Map<String, Map<String, Any?>>

    suspend fun updateUserAccountData(type: String, content: Map<String, Any?>)
}
