/*
 * Builds the state of one page of the home room list and reacts to the user's actions on it.
 * Construction starts several flows in init, each writing one slice of headersData through
 * setOnEach: the filter tabs, then, on a space's page only, the space's summary and member faces,
 * its token card with price, and its banner, plus the map of membership changes. filteredRooms is
 * a separate flow that the screen collects; it reads the current filter back out of the state, so
 * a ChangeRoomFilter action refilters the rooms. Tag, leave and card actions run in viewModelScope
 * and report their outcome as view events.
 */
package io.valleria.app.features.home.room.list.home

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.list.home.header.HomeRoomFilter
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.query.SpaceFilter
import io.valleria.chat.api.session.room.RoomSortOrder
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.RoomTag
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import app.matrix.MatrixItem
import app.matrix.toItemMember
import io.valleria.app.R
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.platform.StateView
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider
import io.valleria.services.extensions.getRoom
import io.valleria.services.extensions.getRoomSummary
import io.valleria.services.flow.toFlowRoom
import io.valleria.services.flow.toFlowSession
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.BannerContent
import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.util.Optional
import io.valleria.common.di.MoshiProvider
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The rooms of one page of the home: every room on the home page, a space's rooms on its page.
 * Its header shows the space, the number of pending invitations and the filter tabs; the rooms
 * listed follow the filter picked.
 */
class HomeRoomListViewModel @AssistedInject constructor(
    @Assisted initialState: HomeRoomListViewState,
    val session: Session,
    val preferencesStore: HomeLayoutPreferencesStore,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val analyticsTracker: AnalyticsTracker,
) : EventViewModel<HomeRoomListViewState, HomeRoomListAction, HomeRoomListViewEvents>(initialState) {

    /**
     * Assisted factory: Hilt supplies the session, store and providers, while the Mavericks
     * initial state is passed in at creation.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> {
        override fun create(initialState: HomeRoomListViewState): HomeRoomListViewModel
    }

    /**
     * Lets Mavericks build this view model through the Hilt assisted factory above instead of
     * calling the constructor itself.
     */
    companion object : MavericksViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> by HiltMavericksViewModelFactory(HomeRoomListViewModel::class.java)

    /** The joined rooms of this page that pass the filter picked, favourites and newest first. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filteredRooms: Flow<List<RoomSummary>> = session.toFlowSession().observeRooms(
        roomSummaryQueryParams {
            /**
             * A space's page queries the space's rooms through QueryStringValue.Space. Without a
             * space, the query keeps every room whose id does not start with "!local.".
             */
            roomId(initialState.currentSpaceId?.let { QueryStringValue.Space(it) } ?: QueryStringValue.NotPrefix("!local."))
            /**
             * Only joined rooms are listed, so invitations never appear here. The combine below
             * emits only once both the rooms and the filter have a value, and again whenever
             * either changes. distinctUntilChanged stops other state updates from refiltering the
             * same list.
             */
            membership(listOf(Membership.JOIN))
        },
        RoomSortOrder.PRIORITY_AND_ACTIVITY
    ).combine(stateFlow.map { it.headersData.currentFilter }.distinctUntilChanged()) { rooms, filter ->
        rooms.filter { it.passes(filter) }
    }

    /**
     * setState runs first, so showMessageHome and the empty state are in headersData before any
     * flow writes its own slice. Every setOnEach collects in viewModelScope and stops with the
     * view model.
     */
    init {
        // The empty state's title is resolved once here, from the string resource.
        setState { copy(headersData = headersData.copy(showMessageHome = showMessageHome), emptyState = StateView.State.Empty(title = stringProvider.getString(R.string.home_room_list_empty))) }
        viewModelScope.launch { observeInvites(initialState) }
        // The flow builder hands its collector to collectFilterTabs. The second argument is true
        // only when the page belongs to a space.
        flow { collectFilterTabs(this, initialState.currentSpaceId != null) }.setOnEach {
            // The emitted value is not typed for the compiler. The cast checks only that it is a
            // List or null, not the type of its elements.
            @Suppress("UNCHECKED_CAST")
            copy(headersData = headersData.copy(filtersList = it as List<HomeRoomFilter>?))
        }
        // Only a space's page does this. On the home page, spaceSummary, peopleYouKnow, caContent
        // and banner keep their initial values.
        initialState.currentSpaceId?.let { spaceId ->
            session.toFlowSession().observeRooms(roomSummaryQueryParams {
                // This matches the space's own room by exact id. Each emission also recomputes the
                // member preview, which is read synchronously from the room summary, and wraps it
                // in Success.
                roomId(QueryStringValue.Equals(spaceId))
                // Set to null so no room-type filter applies to this query.
                typeFilter = null
            }).setOnEach { copy(headersData = headersData.copy(spaceSummary = it.firstOrNull(), peopleYouKnow = Success(memberPreview(spaceId)))) }
            // Started after the summary observer, but the two run independently. Each does its own
            // observeRooms query on the same id.
            observeSpaceConfig(spaceId)
        }
        // The whole membership-change map replaces the state's copy on every emission.
        session.toFlowSession().liveRoomChangeMembershipState().setOnEach { copy(roomMembershipChanges = it) }
    }

    /** The state's reducer for the functions of this view model that live in files of their own. */
    internal fun updateState(reducer: HomeRoomListViewState.() -> HomeRoomListViewState) = setState(reducer)

    /** The rooms of the space given, or of every space when none is. */
    internal fun spaceFilter(spaceId: String?): SpaceFilter? = spaceId?.let { SpaceFilter.BySpace(it) }

    /** The filter tabs: a space's page has no tab for direct chats, which belong to no space. */
    fun getFilterTabsFlow(withSpace: Boolean): Flow<List<HomeRoomFilter>?> =
        flowOf(HomeRoomFilter.entries.filter { !withSpace || it != HomeRoomFilter.PEOPlE })

    override fun handle(action: HomeRoomListAction) {
        when (action) {
            is HomeRoomListAction.SelectRoom -> _viewEvents.post(HomeRoomListViewEvents.SelectRoom(action.roomSummary))
            is HomeRoomListAction.ChangeRoomFilter -> setState { copy(headersData = headersData.copy(currentFilter = action.filter)) }
            is HomeRoomListAction.ToggleTag -> handleToggleTag(action)
            is HomeRoomListAction.LeaveRoom -> handleLeaveRoom(action)
            // Does nothing unless caContent currently holds a value. A card that is still
            // Uninitialized ignores the click.
            HomeRoomListAction.ClickCaContent -> withState { state -> state.headersData.caContent()?.let { viewModelScope.launch { handleCaContentClick(it) } } }
        }
    }

    /**
     * The space's banner, with its token card: the banner picked in its "m.room.config.banners"
     * state and its "m.room.config.ca" state with the token's price, once the space is known here.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeSpaceConfig(spaceId: String) {
        // The card is emitted at once with a null price, so it shows without waiting for the
        // network. The price then comes in a second emission. If the price lookup throws, the null
        // price stays. transformLatest cancels a pending lookup when a new card arrives. When the
        // card or its config is null, only the first emission happens.
        spaceConfig(spaceId, "m.room.config.ca", CaContent::class.java)
            .transformLatest { ca ->
                emit(ca to null)
                ca?.config?.let { config ->
                    runCatching { session.appConfigService.getCryptoPrice(null, config.contractAddress, config.chain.id) }.getOrNull()?.let { emit(ca to it) }
                }
            }
            .setOnEach { (ca, price) -> copy(headersData = headersData.copy(caContent = ca?.let(::Success) ?: Uninitialized, tokenPriceInfo = price)) }
        // The banner is the item whose id equals selectId. It is null when there is no config or
        // no item matches. For example, items with ids a and b and selectId b give item b.
        spaceConfig(spaceId, "m.room.config.banners", BannerContent::class.java)
            .map { content -> content?.config?.let { config -> config.items.firstOrNull { it.id == config.selectId } } }
            .setOnEach { copy(headersData = headersData.copy(banner = it)) }
    }

    /**
     * The rooms query is reduced to one boolean, "is the space stored here". distinctUntilChanged
     * rebuilds the state-event flow only when that flips, not on every summary update. While
     * false, or when getRoom finds nothing, a single empty Optional is emitted, which maps to
     * null. Once true, the state event with an empty state key is observed and its content parsed
     * with Moshi into contentClass. Content that fails to parse also gives null. For example, a
     * space not synced yet emits null first, then its config once it arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> spaceConfig(spaceId: String, type: String, contentClass: Class<T>): Flow<T?> =
        session.toFlowSession().observeRooms(roomSummaryQueryParams { roomId(QueryStringValue.Equals(spaceId)); typeFilter = null })
            .map { it.isNotEmpty() }.distinctUntilChanged()
            .flatMapLatest { known -> session.getRoom(spaceId)?.takeIf { known }?.toFlowRoom()?.getStateEvent(type, QueryStringValue.IsEmpty) ?: flowOf(Optional.empty()) }
            .map { event -> event.getOrNull()?.let { runCatching { MoshiProvider.providesMoshi().adapter(contentClass).fromJsonValue(it.content) }.getOrNull() } }

    /** The faces on the space's banner: up to five of its members other than the user. */
    private fun memberPreview(spaceId: String): List<MatrixItem.MatrixItemMember> =
        session.getRoom(spaceId)?.getRoomSummary()?.getRoomMembers().orEmpty()
            .filter { it.userId != session.myUserId }.take(5).map { it.toItemMember() }

    /** Favourite and low priority exclude each other: putting one takes the other off. */
    private fun handleToggleTag(action: HomeRoomListAction.ToggleTag) {
        // Returns silently when the room is not known locally; no event is posted.
        val room = session.getRoom(action.roomId) ?: return
        viewModelScope.launch {
            try {
                // The summary is read inside the coroutine, so the toggle uses the room's tags at
                // that moment.
                val summary = session.getRoomSummary(action.roomId)
                // A tag the room already has is removed: that is the toggle's off path.
                if (summary?.hasTag(action.tag) == true) {
                    room.relations.deleteTag(action.tag)
                } else {
                    // Toggling favourite removes low priority, and toggling low priority removes
                    // favourite.
                    val otherTag = if (action.tag == RoomTag.ROOM_TAG_FAVOURITE) RoomTag.ROOM_TAG_LOW_PRIORITY else RoomTag.ROOM_TAG_FAVOURITE
                    if (summary?.hasTag(otherTag) == true) room.relations.deleteTag(otherTag)
                    // Added only after the other tag's removal has finished, because both calls
                    // suspend in order.
                    room.relations.addTag(action.tag, 0.5)
                }
            } catch (failure: Throwable) {
                // Any failure, of the delete or of the add, reaches the screen as a Failure event.
                _viewEvents.post(HomeRoomListViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Loading is posted before the call. Exactly one of Done or Failure follows once leaveRoom
     * returns or throws.
     */
    private fun handleLeaveRoom(action: HomeRoomListAction.LeaveRoom) {
        _viewEvents.post(HomeRoomListViewEvents.Loading())
        viewModelScope.launch {
            val result = runCatching { session.roomService.leaveRoom(action.roomId) }
            _viewEvents.post(result.fold({ HomeRoomListViewEvents.Done }, { HomeRoomListViewEvents.Failure(it) }))
        }
    }

    /**
     * For example, a room with notificationCount 2 passes UNREADS even when hasUnreadMessages is
     * false. PEOPlE keeps only direct rooms. The when covers every filter, so a new filter must be
     * given a rule here.
     */
    private fun RoomSummary.passes(filter: HomeRoomFilter) = when (filter) {
        HomeRoomFilter.ALL -> true
        HomeRoomFilter.UNREADS -> hasUnreadMessages || notificationCount > 0
        HomeRoomFilter.FAVOURITES -> isFavorite
        HomeRoomFilter.PEOPlE -> isDirect
    }
}
