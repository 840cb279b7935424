/*
 * Turns a poll start event and the events that refer to it into the detail page's model. It parses
 * the start content as a poll and builds response data from the references. For an ended poll, it
 * also looks up the event that ended it.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import io.valleria.app.features.roomprofile.polls.detail.domain.GetEndedPollEventIdUseCase
import io.valleria.chat.api.session.room.model.message.MessagePollContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.common.di.MoshiProvider

/** A poll start event of the room, with the events that refer to it, as the detail page shows it. */
class RoomPollDetailMapper(
    private val pollResponseDataFactory: PollResponseDataFactory,
    private val pollItemViewStateFactory: PollItemViewStateFactory,
    private val getEndedPollEventIdUseCase: GetEndedPollEventIdUseCase,
) {

    fun map(roomId: String, pollStartEvent: TimelineEvent, references: List<TimelineEvent>): RoomPollDetail? {
        val content = pollStartEvent.root.getClearContent() ?: return null
        // Content that fails to parse as a poll yields null rather than an exception.
        val pollContent = runCatching { MoshiProvider.providesMoshi().adapter(MessagePollContent::class.java).fromJsonValue(content) }.getOrNull() ?: return null
        // When the factory gives no response data, there is no detail either.
        val responseData = pollResponseDataFactory.create(pollStartEvent, references) ?: return null
        return RoomPollDetail(
            creationTimestamp = pollStartEvent.root.originServerTs ?: 0,
            isEnded = responseData.isClosed,
            endedPollEventId = if (responseData.isClosed) getEndedPollEventIdUseCase.execute(roomId, pollStartEvent.eventId) else null,
            pollItemViewState = pollItemViewStateFactory.create(pollContent, responseData),
        )
    }
}
