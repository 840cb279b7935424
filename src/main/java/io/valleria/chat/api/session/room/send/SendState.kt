package io.valleria.chat.api.session.room.send

/**
 * Where an event of the timeline is on its way to the homeserver: a local echo is [UNSENT] or
 * [SENDING] until the homeserver has it ([SENT]) and the sync brings it back ([SYNCED]).
 */
enum class SendState {
    UNKNOWN,
    UNSENT,
    SENDING,
    SENT,
    SYNCED,
    FAILED;

    fun isSent(): Boolean = this == SENT || this == SYNCED

    fun isInProgress(): Boolean = this == UNSENT || this == SENDING

    fun hasFailed(): Boolean = this == FAILED
}
