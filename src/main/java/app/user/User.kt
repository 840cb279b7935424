package app.user

/**
 * A user of the homeserver, with the display name and avatar of their profile.
 */
data class User(
    val userId: String,
    val displayName: String? = null,
    val avatarUrl: String? = null
)
