package io.valleria.core.notification

/**
 * A message, or an invitation to a room, that the notification drawer shows, as the resolver made
 * it from a pushed or synced event.
 */
data class NotifiableMessageEvent(
    val eventId: String,
    val roomId: String,
    val timestamp: Long,
    val senderName: String?,
    val senderId: String?,
    val body: String?,
    val roomName: String?,
    val roomIsDirect: Boolean = false,
    val noisy: Boolean = true,
    val outGoingMessage: Boolean = false,
    val outGoingMessageFailed: Boolean = false,
    val threadId: String? = null,
    val isInvitation: Boolean = false,
)
