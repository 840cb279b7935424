package io.valleria.chat.api.session.threads

/**
 * Whether a thread has messages the user has not read, and whether one of them mentions them.
 */
enum class ThreadNotificationState {
    NO_NEW_MESSAGE,
    NEW_MESSAGE,
    NEW_HIGHLIGHTED_MESSAGE
}
