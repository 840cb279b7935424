package io.valleria.auth.api.session

import crypto.CryptoManager
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService
import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.user.UserCache
import kotlinx.coroutines.CoroutineScope

/**
 * A signed-in account on the homeserver.
 */
interface Session {
    val sessionId: String

    val myUserId: String

    /** Runs the session's own work; cancelled when the session closes. */
    val coroutineScope: CoroutineScope

    val roomService: RoomService

    val userCache: UserCache

    fun cryptoService(): CryptoManager

    fun crossSigningService(): CrossSigningService

    /** Stops the session's work and releases what it holds; it stays signed in. */
    fun close()

    /** Signs the session out of the homeserver. */
    suspend fun signOut(signOutFromHomeserver: Boolean)
}

fun Session.sessionScope(): CoroutineScope = coroutineScope
