package io.valleria.auth.api.profile

/**
 * The public profile of a user: display name and avatar.
 */
data class ProfileUser(val userId: String, val displayName: String?, val avatarUrl: String?)
