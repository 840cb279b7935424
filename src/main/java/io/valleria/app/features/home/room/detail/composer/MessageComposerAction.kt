package io.valleria.app.features.home.room.detail.composer

import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.core.base.ViewMarker

/** What the user does in the composer. */
sealed class MessageComposerAction : ViewMarker {
    data class SendMessage(val text: CharSequence, val formattedText: String? = null) : MessageComposerAction()
    data class EnterEditMode(val eventId: String) : MessageComposerAction()
    data class EnterQuoteMode(val eventId: String) : MessageComposerAction()
    data class EnterReplyMode(val eventId: String) : MessageComposerAction()
    object EnterRegularMode : MessageComposerAction()
    data class UserIsTyping(val isTyping: Boolean) : MessageComposerAction()
    data class OnTextChanged(val text: CharSequence) : MessageComposerAction()
    data class InsertUserDisplayName(val userId: String) : MessageComposerAction()

    /** A button of a bot's message: its query goes to the bot. */
    data class SendCallQuery(val text: String, val callbackData: String, val eventId: String) : MessageComposerAction()

    /** The voice message: recorded, stopped to a draft, then sent or (cancelled) deleted; the draft is listened to. */
    object StartRecordingVoiceMessage : MessageComposerAction()
    object StopRecordingVoiceMessage : MessageComposerAction()
    data class EndRecordingVoiceMessage(val isCancelled: Boolean) : MessageComposerAction()
    object PlayOrPauseRecordingPlayback : MessageComposerAction()

    /** The play button of an audio message of the timeline. */
    data class PlayOrPauseVoicePlayback(val eventId: String, val messageAudioContent: MessageAudioContent) : MessageComposerAction()
}
