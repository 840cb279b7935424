package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import io.valleria.app.features.home.room.detail.timeline.item.BasedMergedItem
import io.valleria.app.features.home.room.detail.timeline.item.MergedRoomCreationItem
import io.valleria.app.features.home.room.detail.timeline.item.MergedRoomCreationItem_
import io.valleria.app.features.home.room.detail.timeline.item.MergedSimilarEventsItem
import io.valleria.app.features.home.room.detail.timeline.item.MergedSimilarEventsItem_
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/**
 * The header that stands for a run of similar events folded into one item: the room's creation
 * with the settings its creator gave it, and two or more membership changes in a row.
 */
class MergedHeaderItemFactory(
    private val activeSessionHolder: ActiveSessionHolder,
    private val avatarRenderer: AvatarRenderer,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
    private val matrixItemAliasProvider: MatrixItemAliasProvider,
) {

    /** The events [first]..[last] (indexes in the timeline, oldest first) fold under one header. */
    data class MergedRun(val first: Int, val last: Int, val isRoomCreation: Boolean)

    /** The runs of [events] (oldest first) that fold. */
    fun findRuns(events: List<TimelineEvent>): List<MergedRun> {
        val runs = ArrayList<MergedRun>()
        var index = 0
        val createIndex = events.indexOfFirst { it.root.getClearType() == CREATE }
        if (createIndex >= 0) {
            val creator = events[createIndex].root.senderId
            var last = createIndex
            while (last + 1 < events.size && events[last + 1].isConfigurationBy(creator)) last++
            // A room that continues another keeps its creation item alone, with its link to the older room.
            val first = if (events[createIndex].root.getClearContent()?.get("predecessor") != null) createIndex + 1 else createIndex
            if (last > first) runs += MergedRun(first, last, true)
            index = last + 1
        }
        while (index < events.size) {
            var last = index
            while (events[index].isMembership() && last + 1 < events.size && events[last + 1].isMembership()) last++
            if (last > index) runs += MergedRun(index, last, false)
            index = last + 1
        }
        return runs
    }

    fun create(
        events: List<TimelineEvent>,
        run: MergedRun,
        isCollapsed: Boolean,
        highlightedEventId: String?,
        onCollapsedStateChanged: (Boolean) -> Unit,
    ): BasedMergedItem<*> {
        val merged = events.subList(run.first, run.last + 1)
        val eventIds = merged.map { it.eventId }
        val members = merged.map { it.member() }.distinctBy { it.userId }
        val highlighted = highlightedEventId in eventIds
        return if (run.isRoomCreation) {
            // The creator's name as the room knows it once they joined (the creation itself comes before).
            val creator = merged.last { it.senderInfo.userId == merged.first().senderInfo.userId }.senderInfo
            MergedRoomCreationItem_()
                .id("merged_${eventIds.first()}")
                .highlighted(highlighted)
                .attributes(MergedRoomCreationItem.Attributes(
                    matrixItemAliasProvider.getAlias(creator.userId) ?: creator.displayName ?: creator.userId,
                    isCollapsed, members, eventIds, avatarRenderer, onCollapsedStateChanged))
        } else {
            MergedSimilarEventsItem_()
                .id("merged_${eventIds.first()}")
                .highlighted(highlighted)
                .attributes(MergedSimilarEventsItem.Attributes(isCollapsed, members, eventIds, avatarRenderer, onCollapsedStateChanged))
        }
    }

    /** Whom the event concerns: the member a membership change is about, else its sender. */
    private fun TimelineEvent.member(): BasedMergedItem.Member {
        if (!isMembership()) return BasedMergedItem.Member(senderInfo.userId, senderInfo.displayName, senderInfo.avatarUrl)
        val content = root.getClearContent().orEmpty()
        return BasedMergedItem.Member(root.stateKey ?: senderInfo.userId, content["displayname"] as? String, content["avatar_url"] as? String)
    }

    private fun TimelineEvent.isMembership() = root.getClearType() == MEMBER

    private fun TimelineEvent.isConfigurationBy(creator: String?) =
        root.isStateEvent() && root.senderId == creator && root.getClearType() in CONFIGURATION_TYPES

    companion object {
        private const val CREATE = "m.room.create"
        private const val MEMBER = "m.room.member"
        private val CONFIGURATION_TYPES = setOf(
            MEMBER, "m.room.power_levels", "m.room.join_rules", "m.room.history_visibility", "m.room.guest_access",
            "m.room.encryption", "m.room.name", "m.room.topic", "m.room.avatar", "m.room.canonical_alias", "m.room.server_acl",
        )
    }
}
