/*
 * Holds the composer's Mavericks state for one room or thread: whether sending is allowed, what is
 * being written, the send button, the voice recording phase and whether a thread starts. The
 * TimelineArgs constructor fills only the room and the thread root and leaves every other field at
 * its default. The two derived properties are read from canSendMessage and rootThreadEventId.
 */
package io.valleria.app.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/** What the composer is writing: a new message, or a reply to, a quote of or an edit of an event. */
sealed interface SendMode {
    /**
     * Every mode carries the text, so callers can read it without matching on the mode.
     */
    val text: String

    data class Regular(override val text: String, val fromSharing: Boolean = false) : SendMode
    data class Quote(val timelineEvent: TimelineEvent, override val text: String) : SendMode
    data class Edit(val timelineEvent: TimelineEvent, override val text: String) : SendMode
    data class Reply(val timelineEvent: TimelineEvent, override val text: String) : SendMode
}

data class MessageComposerViewState(
    val roomId: String,
    val rootThreadEventId: String? = null,
    val canSendMessage: CanSendStatus = CanSendStatus.Allowed,
    val sendMode: SendMode = SendMode.Regular("", false),
    val isSendButtonVisible: Boolean = false,
    val voiceRecordingUiState: VoiceMessageRecorderView.RecordingUiState = VoiceMessageRecorderView.RecordingUiState.Idle,
    val startsThread: Boolean = false,
) : MavericksState {

    /**
     * A state built this way allows sending, starts in Regular mode with empty text and an Idle
     * recorder, and has a null root when threadTimelineArgs is null.
     */
    constructor(args: TimelineArgs) : this(roomId = args.roomId, rootThreadEventId = args.threadTimelineArgs?.rootThreadEventId)

    /**
     * Any status other than Allowed hides the composer.
     */
    val isComposerVisible: Boolean get() = canSendMessage is CanSendStatus.Allowed

    val isInThreadTimeline: Boolean get() = rootThreadEventId != null
}
