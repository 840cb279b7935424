package io.valleria.chat.api.session.user

/** The users known to the session, and the homeserver's user directory. */
interface UserService {
    /** Users of the homeserver whose id or display name contains [search], without [excludedUserIds]. */
    suspend fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>): List<DirectoryUser>

    /** A user as the rooms shared with them name them, if known. */
    fun getUser(userId: String): DirectoryUser?

    /** The id token that the open platform and the wallet backend take for the user; waits until the homeserver gives one. */
    suspend fun requestTokenToOpenPlatform(): String
}

data class DirectoryUser(val userId: String, val displayName: String? = null, val avatarUrl: String? = null)
