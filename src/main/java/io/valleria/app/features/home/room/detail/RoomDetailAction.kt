package io.valleria.app.features.home.room.detail

import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.base.ViewMarker
import io.valleria.core.voicebroadcast.VoiceBroadcast
import model.BotCommandItem

/** What the user does on the room screen. */
sealed class RoomDetailAction : ViewMarker {
    /** An event of the timeline came into view: it is read, and plays its effect. */
    data class TimelineEventTurnsVisible(val event: TimelineEvent) : RoomDetailAction()

    /** The oldest event is in view: load the page before it. */
    object LoadMoreTimelineEvents : RoomDetailAction()

    data class SendReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()
    data class UndoReaction(val targetEventId: String, val reaction: String, val reason: String? = "") : RoomDetailAction()
    data class RedactAction(val targetEventId: String, val reason: String?) : RoomDetailAction()
    data class ResendMessage(val eventId: String) : RoomDetailAction()

    /** Stop sharing the user's live location in the room. */
    object StopLiveLocationSharing : RoomDetailAction()
    data class RemoveFailedEcho(val eventId: String) : RoomDetailAction()

    /** Show an event of the timeline, highlighted when [highlight]. */
    data class NavigateToEvent(val eventId: String, val highlight: Boolean) : RoomDetailAction()

    data class ReportContent(
        val eventId: String,
        val senderId: String?,
        val reason: String,
        val user: Boolean = false,
    ) : RoomDetailAction()

    data class VoteToPoll(val eventId: String, val optionKey: String) : RoomDetailAction()
    data class EndPoll(val eventId: String) : RoomDetailAction()

    /** Join the room that replaced this one, and open it. */
    data class JoinAndOpenReplacementRoom(val replacementRoomId: String, val viaServers: List<String>) : RoomDetailAction()

    object SelectStickerAttachment : RoomDetailAction()
    object MarkAllAsRead : RoomDetailAction()

    /** The control over the timeline: show the read marker's event, and the control no more. */
    object JumpToReadMarker : RoomDetailAction()

    /** The room's invite banner: join the room, or decline the invitation. */
    object AcceptInvite : RoomDetailAction()
    object RejectInvite : RoomDetailAction()

    /** The wallet's asset check of the room ended: [isPassed], and whether the invitation is then accepted. */
    data class AssetVerificationFinished(val isPassed: Boolean, val acceptInviteAfterVerification: Boolean) : RoomDetailAction()

    /** A command chosen in the menu of the room's bots: it is sent into the room. */
    data class SendBotCommand(val command: BotCommandItem) : RoomDetailAction()

    /** Call the room's other member, with video when [isVideo]. */
    data class StartCall(val isVideo: Boolean) : RoomDetailAction()

    /** The conference screen says a conference was joined or has ended (it may be this room's widget's). */
    data class UpdateJoinJitsiCallStatus(val conferenceEvent: io.valleria.app.features.call.conference.ConferenceEvent) : RoomDetailAction()
    /** Accept a request to verify sent in the room (its event's id is the transaction's). */
    data class AcceptVerificationRequest(val transactionId: String, val otherUserId: String) : RoomDetailAction()

    /** The user's voice broadcast in the room (recording), or one to listen to. */
    sealed class VoiceBroadcastAction : RoomDetailAction() {
        sealed class Recording : VoiceBroadcastAction() {
            object Start : Recording()
            object Pause : Recording()
            object Resume : Recording()
            /** Asks to confirm the stop first. */
            object Stop : Recording()
            object StopConfirmed : Recording()
        }

        sealed class Listening : VoiceBroadcastAction() {
            data class PlayOrResume(val voiceBroadcast: VoiceBroadcast) : Listening()
            object Pause : Listening()
            data class SeekTo(val voiceBroadcast: VoiceBroadcast, val positionMillis: Int, val duration: Int) : Listening()
            object Stop : Listening()
        }
    }
}
