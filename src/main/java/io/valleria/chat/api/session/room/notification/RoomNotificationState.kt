package io.valleria.chat.api.session.room.notification

/**
 * How the user is notified of a room's messages, as the room's push rules set it.
 */
enum class RoomNotificationState {
    ALL_MESSAGES_NOISY,
    ALL_MESSAGES,
    MENTIONS_ONLY,
    MUTE
}
