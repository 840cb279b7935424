/*
 * Extension functions that shorten lookups on a Session, delegating to its roomService, its
 * userCache or its myUserId. Only getUserOrDefault accepts a null session and always returns a
 * User, creating a placeholder when the cache has none.
 */
package io.valleria.services.extensions

import timber.log.Timber
import io.valleria.chat.api.session.room.model.RoomSummary
import app.user.User

fun io.valleria.auth.api.session.Session.getRoom(roomId: String): io.valleria.chat.api.session.room.RoomSession? {
    return this.roomService.get(roomId)
}

fun io.valleria.auth.api.session.Session.getRoomByIdOrAlias(roomIdOrAlias: String): RoomSummary? {
    return this.roomService.getByIdOrAlias(roomIdOrAlias)
}

fun io.valleria.auth.api.session.Session.getUser(userId: String): User? {
    return this.userCache.get(userId)
}

/**
 * Retrieves the user from the local cache, or create a fallback one if not present in cache
 */
fun io.valleria.auth.api.session.Session?.getUserOrDefault(userId: String): User {
    // A null session and a cache miss both fall through to User(userId), and either case logs the
    // warning.
    return this?.userCache?.get(userId)
        ?: User(userId)
            .also {
                Timber.w("User $userId not found in local cache, fallback to default")
            }
}

fun io.valleria.auth.api.session.Session.getMyUserId(): String = myUserId
