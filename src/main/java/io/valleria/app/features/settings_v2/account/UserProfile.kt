package io.valleria.app.features.settings_v2.account

/**
 * The signed-in user's public profile.
 */
data class UserProfile(val userId: String, val displayName: String?, val avatar: String?)
