package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.item.AbsMessageItem
import io.valleria.app.features.home.room.detail.timeline.item.AbsMessageVoiceBroadcastItem
import io.valleria.app.features.home.room.detail.timeline.item.MessageVoiceBroadcastListeningItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageVoiceBroadcastRecordingItem_
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.voicebroadcast.VoiceBroadcast
import io.valleria.core.voicebroadcast.VoiceBroadcastConstants
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import io.valleria.core.voicebroadcast.VoiceBroadcastState
import io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder
import io.valleria.core.voicebroadcast.voiceBroadcastId
import io.valleria.core.voicebroadcast.voiceBroadcastState

/** The items of voice broadcasts: the one being recorded, or one to listen to. */
class VoiceBroadcastItemFactory(
    private val session: Session,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val colorProvider: ColorProvider,
    private val drawableProvider: DrawableProvider,
    private val errorFormatter: ErrorFormatter,
    private val voiceBroadcastRecorder: VoiceBroadcastRecorder?,
    private val voiceBroadcastPlayer: VoiceBroadcastPlayer,
    private val playbackTracker: VoiceBroadcastPlaybackTracker,
    private val noticeItemFactory: NoticeItemFactory,
    private val matrixItemAliasProvider: MatrixItemAliasProvider,
) {

    /**
     * The item of the info event that started a broadcast (the later info events of its pauses,
     * resumes and stop show nothing): the recording item for the user's own while it is live, else
     * the listening item. The broadcast's state is its sender's current info event, when that
     * belongs to it; one that another broadcast of the sender followed has ended.
     */
    fun create(params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): EpoxyModel<*>? {
        val event = params.event
        if (event.root.voiceBroadcastState() != VoiceBroadcastState.STARTED) return null
        val roomId = event.root.roomId ?: return null
        val current = session.roomService.get(roomId)?.getCallState()
            ?.getStateEvent(VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO, QueryStringValue.Equals(event.senderInfo.userId))
        val state = when {
            current == null -> VoiceBroadcastState.STARTED
            current.voiceBroadcastId() == event.eventId -> current.voiceBroadcastState()
            else -> VoiceBroadcastState.STOPPED
        }
        val voiceBroadcastAttributes = AbsMessageVoiceBroadcastItem.Attributes(VoiceBroadcast(event.eventId, roomId), state,
            voiceBroadcastRecorder, playbackTracker, params.callback)
        return if (state != VoiceBroadcastState.STOPPED && event.senderInfo.userId == session.myUserId) {
            MessageVoiceBroadcastRecordingItem_()
                .voiceBroadcastAttributes(voiceBroadcastAttributes)
                .leftGuideline(avatarSizeProvider.avatarSize)
                .highlighted(params.isHighlighted)
                .attributes(attributes)
        } else {
            MessageVoiceBroadcastListeningItem_()
                .voiceBroadcastAttributes(voiceBroadcastAttributes)
                .leftGuideline(avatarSizeProvider.avatarSize)
                .highlighted(params.isHighlighted)
                .attributes(attributes)
        }
    }
}
