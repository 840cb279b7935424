/*
 * Turns a display mode into the RoomsSection objects that the fragment observes. Each room section
 * runs a live query by membership, sorted by activity. A MediatorLiveData then re-filters that
 * query's rooms by a predicate and by the current space whenever either changes. The suggested
 * section combines the joined rooms, the current space's children and the joining states.
 * buildSections also follows the space manager and, for each section, keeps the item count and
 * unread totals in step, all within coroutineScope. Only sections built with updatable set to true
 * have their query handed to updateQuery.
 */
package io.valleria.app.features.home.room.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import com.airbnb.mvrx.Async
import io.valleria.app.R
import io.valleria.app.SpaceManager
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.RoomQueryParams
import io.valleria.chat.api.session.room.RoomSortOrder
import io.valleria.chat.api.session.room.UpdatableLivePageResult
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.notification.NotificationStatus
import io.valleria.core.resources.StringProvider
import io.valleria.core.room.RoomListDisplayMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Builds the sections of a room list for its display mode: invites, favourites, rooms, low
 * priority and the current space's suggested rooms; the rooms matching the filter; or the rooms
 * the user may invite into. The rooms of the current space are shown when a space is selected.
 */
class RoomListSectionBuilder(
    private val session: Session,
    private val stringProvider: StringProvider,
    private val spaceStateHandler: SpaceManager,
    private val coroutineScope: CoroutineScope,
    private val autoAcceptInvites: NotificationStatus,
    private val updateQuery: (UpdatableLivePageResult?) -> Unit,
    private val suggestedRoomJoiningState: LiveData<Map<String, Async<Unit>>>,
    private val notShowLowPriorityRooms: Boolean
) {
    /**
     * Shared by every section. Null means no space is selected, and then no space filter applies.
     */
    private val currentSpace = MutableLiveData<RoomSummary?>(null)

    fun buildSections(mode: RoomListDisplayMode, powerLevelRooms: List<String>?): List<RoomsSection> {
        // postValue may be called from any thread and delivers the value on the main thread, where
        // the mediators read it.
        spaceStateHandler.observeSpace()
            .onEach { currentSpace.postValue(it.getOrNull()) }
            .launchIn(coroutineScope)
        val sections = when (mode) {
            RoomListDisplayMode.ROOMS -> buildRoomsSections()
            RoomListDisplayMode.FILTERED -> listOf(
                section(R.string.room_list_section_rooms, Membership.JOIN, updatable = true) { true }
            )
            RoomListDisplayMode.SELECT_ROOMS -> listOf(
                section(R.string.room_list_section_rooms, Membership.JOIN, updatable = true) { it.roomId in powerLevelRooms.orEmpty() }
            )
        }
        // Each emission refreshes the count and posts a SectionNotificationCount. For example,
        // rooms with notification counts 2, 0 and 5, where only the last has highlights, give a
        // total of 7 and a highlight of true.
        sections.forEach { section ->
            section.liveList?.asFlow()?.onEach { rooms ->
                section.updateItemCount(rooms.size)
                section.notificationCount.postValue(
                    SectionNotificationCount(rooms.sumOf { it.notificationCount }, rooms.any { it.highlightCount > 0 })
                )
            }?.launchIn(coroutineScope)
            // Suggested sections only track their count; they post no notification totals.
            section.liveSuggested?.asFlow()?.onEach { section.updateItemCount(it.rooms.size) }?.launchIn(coroutineScope)
        }
        return sections
    }

    private fun buildRoomsSections(): List<RoomsSection> = buildList {
        // When auto-accept is enabled, no invites section is built.
        if (!autoAcceptInvites.isEnabled()) {
            add(section(R.string.room_list_section_invites, Membership.INVITE) { true })
        }
        add(section(R.string.room_list_section_favourites, Membership.JOIN) { it.isFavorite })
        // Every non-favourite goes here. Low-priority rooms join only when notShowLowPriorityRooms
        // is true, and then no low-priority section exists. So a low-priority, non-favourite room
        // lands in exactly one section, and a favourite always goes to favourites.
        add(section(R.string.room_list_section_rooms, Membership.JOIN, updatable = true) {
            !it.isFavorite && (!it.isLowPriority || notShowLowPriorityRooms)
        })
        if (!notShowLowPriorityRooms) {
            add(section(R.string.room_list_section_low_priority, Membership.JOIN) { it.isLowPriority && !it.isFavorite })
        }
        add(suggestedSection())
    }

    /**
     * A section of the rooms with [membership] that pass [predicate], in the current space when
     * one is selected. The section whose query the name filter changes is [updatable].
     */
    private fun section(
        title: Int,
        membership: Membership,
        updatable: Boolean = false,
        predicate: (RoomSummary) -> Boolean
    ): RoomsSection {
        // The server-side query filters only by membership; the predicate and the space check are
        // applied client-side in the mediator.
        val query = LiveQuery(roomSummaryQueryParams { memberships = listOf(membership) })
        // The query is handed out while the section is built. In ROOMS mode only the Rooms section
        // is updatable.
        if (updatable) updateQuery(query)
        val inSpace = MediatorLiveData<List<RoomSummary>>().apply {
            // Keeps the latest query result, so a space change can re-filter without a new query.
            var rooms: List<RoomSummary> = emptyList()
            fun update() {
                val spaceId = currentSpace.value?.roomId
                // A room passes when the predicate holds and, if a space is selected, the space id
                // is among its flattened or direct parent ids. For example, with space S, a room
                // whose flattenParentIds contain S passes, and a room with S in neither list is
                // dropped.
                value = rooms.filter { predicate(it) && (spaceId == null || spaceId in it.flattenParentIds || spaceId in it.spaceParentIds) }
            }
            addSource(query.livePagedList) { rooms = it; update() }
            addSource(currentSpace) { update() }
        }
        // Only the invites section sets notifyOfLocalEcho, because it compares the membership to
        // INVITE.
        return RoomsSection(
            sectionName = stringProvider.getString(title),
            liveList = inSpace,
            notifyOfLocalEcho = membership == Membership.INVITE
        )
    }

    /** The rooms the current space suggests that the user has not joined. */
    private fun suggestedSection(): RoomsSection {
        // Joined rooms are used only to exclude children the user is already in, so their order
        // does not matter.
        val joined = session.roomService.getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
        val suggested = MediatorLiveData<SuggestedRoomInfo>().apply {
            fun update() {
                val joinedIds = joined.value.orEmpty().map { it.roomId }.toSet()
                // With no current space there are no children, so the section is empty outside a
                // space. A child counts only when suggested is exactly true.
                val children = currentSpace.value?.spaceChildren.orEmpty()
                    .filter { it.suggested == true && it.childRoomId !in joinedIds }
                // The joining states go along so each suggested row can reflect a join under way.
                value = SuggestedRoomInfo(children, suggestedRoomJoiningState.value.orEmpty())
            }
            addSource(joined) { update() }
            addSource(currentSpace) { update() }
            // Any of the three sources re-runs the same update, so the result always reflects all
            // of them.
            addSource(suggestedRoomJoiningState) { update() }
        }
        return RoomsSection(
            sectionName = stringProvider.getString(R.string.room_list_section_suggested),
            liveSuggested = suggested
        )
    }

    /** A live list of the rooms of a query that the name filter can change. */
    private inner class LiveQuery(initial: RoomQueryParams) : UpdatableLivePageResult {
        /**
         * params holds the current query. switchMap swaps the underlying live list each time
         * params changes, so assigning queryParams re-runs the query.
         */
        private val params = MutableLiveData(initial)

        override val livePagedList: LiveData<List<RoomSummary>> = params.switchMap {
            session.roomService.getRoomSummariesLive(it, RoomSortOrder.ACTIVITY)
        }

        override var queryParams: RoomQueryParams
            get() = params.value!!
            set(value) {
                // This is LiveData setValue, so assignment has to happen on the main thread.
                params.value = value
            }
    }
}
