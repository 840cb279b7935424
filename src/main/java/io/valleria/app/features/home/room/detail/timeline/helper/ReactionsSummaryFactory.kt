package io.valleria.app.features.home.room.detail.timeline.helper

import io.valleria.app.features.home.room.detail.timeline.item.ReactionInfoData
import io.valleria.app.features.home.room.detail.timeline.item.ReactionsSummaryData
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/** The reactions of an event as its item shows them, the earliest key first. */
class ReactionsSummaryFactory {
    fun create(event: TimelineEvent): ReactionsSummaryData = ReactionsSummaryData(
        reactions = event.annotations?.reactionsSummary.orEmpty()
            .sortedBy { it.firstTimestamp }
            .map { ReactionInfoData(it.key, it.count, it.addedByMe, synced = true) }
    )
}
