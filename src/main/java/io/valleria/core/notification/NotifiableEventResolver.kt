package io.valleria.core.notification

import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.app.features.home.room.detail.timeline.format.EventFormatter
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.timeline.SenderInfo
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.push.PushData
import io.valleria.core.resources.BuildMeta
import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock

/**
 * Turns a pushed or synced event into a notifiable event.
 */
class NotifiableEventResolver(
    private val stringProvider: StringProvider,
    private val eventFormatter: EventFormatter,
    private val displayableEventFormatter: DisplayableEventFormatter,
    private val clock: Clock,
    private val buildMeta: BuildMeta,
    private val vectorFeatures: VectorFeatures,
) {
    /** The message or invitation that a push tells of, from what the gateway sent with it; null without event or room. */
    fun resolvePushData(pushData: PushData, myUserId: String): NotifiableMessageEvent? {
        val eventId = pushData.eventId ?: return null
        val roomId = pushData.roomId ?: return null
        val senderName = pushData.senderDisplayName ?: pushData.senderId
        val isInvitation = pushData.membership == "invite"
        return NotifiableMessageEvent(
            // An invitation is keyed by its room and invited user, as the sync's stripped member event (which has no id) is.
            eventId = if (isInvitation) "$roomId|$myUserId" else eventId,
            roomId = roomId,
            timestamp = clock.now(),
            senderName = senderName,
            senderId = pushData.senderId,
            body = if (isInvitation) stringProvider.getString(R.string.notification_room_invite, senderName)
            else pushData.body ?: stringProvider.getString(R.string.notification_new_message),
            roomName = pushData.roomName,
            roomIsDirect = pushData.roomName == null,
            outGoingMessage = pushData.senderId == myUserId,
            threadId = pushData.threadId,
            isInvitation = isInvitation,
        )
    }

    /**
     * A synced event of [roomId] that the push rules say notifies, with the names that [session] knows for its room and sender,
     * told as the room list tells it (a call's step, an image, a poll's question);
     * an invitation's stripped member event, which has no id, is keyed by its room and invited user; an edit by the message it edits.
     */
    fun resolveEvent(event: Event, roomId: String, session: Session): NotifiableMessageEvent? {
        val summary = session.roomService.getRoomSummary(roomId)
        val content = event.getClearContent()
        val relation = content?.get("m.relates_to") as? Map<*, *>
        // An edit takes the place of the message it edits, told by its new content.
        val edited = relation?.takeIf { it["rel_type"] == "m.replace" }?.get("event_id") as? String
        @Suppress("UNCHECKED_CAST")
        val shown = (content?.get("m.new_content") as? Map<String, Any>)?.takeIf { edited != null }?.let { event.copy(type = event.getClearType(), content = it) } ?: event
        val senderName = event.senderId?.let { session.roomService.getRoomMember(it, roomId)?.displayName }
        val timelineEvent = TimelineEvent(shown, 0, event.eventId.orEmpty(), 0, SenderInfo(event.senderId.orEmpty(), senderName, true, null))
        return resolvePushData(PushData(
            eventId = edited ?: event.eventId ?: "$roomId|${event.stateKey}",
            roomId = roomId,
            unread = null,
            senderId = event.senderId,
            senderDisplayName = senderName,
            roomName = summary?.displayName?.takeIf { it.isNotEmpty() && !summary.isDirect },
            body = displayableEventFormatter.format(timelineEvent, summary?.isDirect == true, appendAuthor = false).toString(),
            threadId = relation?.takeIf { it["rel_type"] == "m.thread" }?.get("event_id") as? String,
            membership = content?.get("membership") as? String,
        ), session.myUserId)
    }
}
