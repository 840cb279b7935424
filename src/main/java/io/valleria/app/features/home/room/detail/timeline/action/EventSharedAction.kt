/*
 * Lists the actions on a timeline event that the action sheet can pass to the room screen. All but
 * one carry the id of the event they act on. Some also carry the text to copy or share, a
 * reaction, or the sender to report. ViewSource carries only the source text. Being data classes,
 * two actions with equal fields compare equal.
 */
package io.valleria.app.features.home.room.detail.timeline.action

import io.valleria.core.base.BaseTag

/** An action on an event of the timeline, chosen in its action sheet and done by the room screen. */
sealed class EventSharedAction : BaseTag {
    data class Copy(val eventId: String, val content: String) : EventSharedAction()
    data class Share(val eventId: String, val content: String) : EventSharedAction()
    data class Reply(val eventId: String) : EventSharedAction()
    data class ReplyInThread(val eventId: String) : EventSharedAction()
    data class Edit(val eventId: String) : EventSharedAction()
    data class Quote(val eventId: String) : EventSharedAction()
    data class Redact(val eventId: String) : EventSharedAction()
    data class AddReaction(val eventId: String) : EventSharedAction()
    data class QuickReact(val eventId: String, val clickedOn: String, val add: Boolean) : EventSharedAction()
    data class Resend(val eventId: String) : EventSharedAction()
    data class Remove(val eventId: String) : EventSharedAction()
    /**
     * The sender may be null.
     */
    data class ReportContent(val eventId: String, val senderId: String?) : EventSharedAction()
    data class ViewSource(val content: String) : EventSharedAction()
    data class ViewReactions(val eventId: String) : EventSharedAction()
    data class ViewEditHistory(val eventId: String) : EventSharedAction()
}
