package io.valleria.auth.api.session

/**
 * A signed-in account on the homeserver.
 */
interface Session {
    val sessionId: String

    val myUserId: String

    /** Stops the session's work and releases what it holds; it stays signed in. */
    fun close()

    /** Signs the session out of the homeserver. */
    suspend fun signOut(signOutFromHomeserver: Boolean)
}
