/*
 * Decides whether a timeline event can be replied to by checking three things in order. The
 * event's clear type must be a poll start, poll end, beacon-info or "m.room.message" type. The
 * user must be allowed to send messages. The message content must be present and carry one of the
 * listed msgTypes.
 */
package io.valleria.app.features.home.room.detail.timeline.action

import config.AppConfigTask
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import app.message.MessageContent

class CheckIfCanReplyEventUseCase() {
    fun execute(
        event: TimelineEvent,
        messageContent: MessageContent?,
        actionPermissions: ActionPermissions,
    ): Boolean {
        // The three config lists and the plain message type are joined into one collection of
        // allowed types.
        val allowedTypes = AppConfigTask.pollStartTypes().values() +
                AppConfigTask.pollEndTypes().values() +
                AppConfigTask.beaconInfoTypes().values() +
                "m.room.message"

        if (event.root.getClearType() !in allowedTypes) {
            return false
        }
        if (!actionPermissions.canSendMessage) {
            return false
        }

        if (messageContent == null) {
            return false
        }

        // Any msgType not listed here goes to else and returns false.
        return when (messageContent.msgType) {
            "org.gallarel.android.sdk.beacon.info",
            "m.card",
            "m.file",
            "m.text",
            "m.audio",
            "m.emote",
            "m.image",
            "m.video",
            "m.payment.transfer",
            "m.command",
            "m.location",
            "org.gallarel.android.sdk.poll.start",
            "org.gallarel.android.sdk.poll.end",
            "m.notice" -> true
            else -> false
        }
    }
}
