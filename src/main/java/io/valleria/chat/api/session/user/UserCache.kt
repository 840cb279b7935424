package io.valleria.chat.api.session.user

import app.user.User

/**
 * The users the session has met (room members, search results), by id.
 */
interface UserCache {
    fun get(userId: String): User?
}
