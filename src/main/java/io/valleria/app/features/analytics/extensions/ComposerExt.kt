/*
 * Maps the message composer's view state into an analytics Composer record.
 */
package io.valleria.app.features.analytics.extensions

import io.valleria.app.features.home.room.detail.composer.MessageComposerViewState
import io.valleria.app.features.home.room.detail.composer.SendMode
import io.valleria.core.analytics.plan.Composer

fun MessageComposerViewState.toAnalyticsComposer(): Composer {
    // Editing and reply are read from the send mode subtype, and any other mode leaves both false.
    return Composer(
            isEditing = sendMode is SendMode.Edit,
            isInThread = isInThreadTimeline,
            isReply = sendMode is SendMode.Reply,
            startsThread = startsThread,
            messageType = Composer.MessageType.Text,
    )
}
