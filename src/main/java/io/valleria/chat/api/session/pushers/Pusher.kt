package io.valleria.chat.api.session.pushers

/** A gateway that the homeserver pushes the account's notifications to, as the homeserver lists it. */
data class Pusher(
    val pushKey: String,
    /** "http" for a push gateway, "email" for mail. */
    val kind: String,
    val appId: String,
    val appDisplayName: String?,
    val deviceDisplayName: String?,
    /** The address of the push gateway (kind "http"). */
    val url: String?,
)
