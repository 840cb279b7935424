package presence

/**
 * What a user's presence says: online, offline or unavailable, since when, and their status text.
 */
data class UserPresence(
    val lastActiveAgo: Long? = null,
    val statusMessage: String? = null,
    val isCurrentlyActive: Boolean? = null,
    val presence: String = "offline"
)
