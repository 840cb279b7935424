/*
 * Drives the room list screen: it turns RoomListAction inputs into session calls, state changes in
 * RoomListViewState and one-off RoomListViewEvents. The constructor starts flows that copy the
 * current space summary, the user's display name, the "m.application" wallet link and membership
 * changes into state, then builds the RoomListSectionBuilder that produces the visible sections.
 * That builder hands back the live query through a callback, which the filter action later edits
 * in place. Join and leave work runs in viewModelScope, and its results come back as Loading,
 * Done, Dismiss or Failure events. Suggested-room joins are tracked in a separate LiveData map,
 * not in the view state.
 */
package io.valleria.app.features.home.room.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.HiltMavericksViewModelFactory
import di.AssistedViewModelFactory
import io.valleria.core.error.ErrorFormatter
import io.valleria.app.SpaceManager
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.scopeOf
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.chat.api.session.room.UpdatableLivePageResult
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.common.di.MoshiProvider
import io.valleria.common.network.failure.isNoAssetFound
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.plan.JoinedRoom
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.extensions.toAnalyticsJoinedRoom
import io.valleria.core.notification.NotificationStatus as AutoAcceptInvites
import io.valleria.core.room.RoomListDisplayMode
import io.valleria.core.settings.VectorPreferences
import io.valleria.services.extensions.getRoom
import io.valleria.services.extensions.getRoomSummary
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import app.matrix.bestName
import membership.ChangeMembershipState
import powerlevels.PowerLevelResult
import powerlevels.PowerLevelsEvaluator
import io.valleria.core.resources.StringProvider
import roomstate.isPublic
import app.matrix.toMatrixItemMember
import io.valleria.app.core.utils.isTrue

class RoomListViewModel @AssistedInject constructor(
    @Assisted initialState: RoomListViewState,
    val session: Session,
    stringProvider: StringProvider,
    spaceStateHandler: SpaceManager,
    vectorPreferences: VectorPreferences,
    autoAcceptInvites: AutoAcceptInvites,
    private val analyticsTracker: AnalyticsTracker,
    private val errorFormatter: ErrorFormatter,
) : EventViewModel<RoomListViewState, ViewMarker, RoomListViewEvents>(initialState) {

    /**
     * Per-room join progress for suggested rooms, keyed by room id; each update posts a new map,
     * so observers see a fresh value instead of a mutated one.
     */
    private val suggestedRoomJoiningState = MutableLiveData<Map<String, Async<Unit>>>(emptyMap())
    /**
     * Set by the section builder through its updateQuery callback; it stays null until then, and
     * handleFilter then only updates the state.
     */
    private var updatableQuery: UpdatableLivePageResult? = null

    private val roomListSectionBuilder: RoomListSectionBuilder

    /**
     * Computed only in SELECT_ROOMS mode, and otherwise null. It lists the ids of rooms where the
     * evaluator rates the current user as Allowed or Owner.
     */
    private val powerLevelRooms: List<String>? by lazy {
        if (initialState.displayMode != RoomListDisplayMode.SELECT_ROOMS) {
            return@lazy null
        }
        // Reads every "m.room.power_levels" state event with no state-key condition.
        val powerLevelEvents = session.stateService.getStateEvents("m.room.power_levels", QueryStringValue.NoCondition)
        powerLevelEvents.mapNotNull { powerLevelsEvent ->
            val powerLevelsContent = powerLevelsEvent?.content?.let { content ->
                val adapter = MoshiProvider.providesMoshi().adapter(PowerLevelsContent::class.java)
                try {
                    // Content that fails to parse is logged and treated as null. It then falls
                    // back to a default PowerLevelsContent instead of dropping the room outright.
                    adapter.fromJsonValue(content)
                } catch (e: Throwable) {
                    Timber.e(e, "To model failed : $e")
                    null
                }
            }
            val myPowerLevels = (powerLevelsContent ?: PowerLevelsContent())
                .let { PowerLevelsEvaluator(it) }
                .evaluate(session.myUserId)
            // mapNotNull drops both null events and rooms where the user is neither Allowed nor
            // Owner.
            powerLevelsEvent?.roomId?.takeIf {
                myPowerLevels is PowerLevelResult.Allowed || myPowerLevels is PowerLevelResult.Owner
            }
        }
    }

    /**
     * Lazy because it reads roomListSectionBuilder, which is assigned only at the end of init. It
     * must not be touched before construction finishes.
     */
    val sections: List<RoomsSection> by lazy {
        roomListSectionBuilder.buildSections(initialState.displayMode, powerLevelRooms)
    }

    init {

        // Subscribed first so that roomMembershipChanges is already being filled when accept or
        // reject actions check it.
        observeMembershipChanges()
        spaceStateHandler.observeSpace()
            .distinctUntilChanged()
            .execute {
                // A present summary becomes Success, and an empty one or one not yet emitted
                // becomes Loading.
                copy(roomSummary = it()?.getOrNull()?.let { summary -> Success(summary) } ?: Loading())
            }

        session.toFlowSession()
            .liveUser(
                session.myUserId
            )
            .map { it.get()?.toMatrixItemMember()?.bestName() }
            .distinctUntilChanged()
            .execute {
                // activeSpaceId takes the user's best display name and falls back to myUserId when
                // no name is available.
                copy(activeSpaceId = it() ?: session.myUserId)
            }

        session.scopeOf().launch {

            // Runs in the session's scope, not viewModelScope. The config LiveData is
            // de-duplicated before being turned into a flow.
            session.appConfigService.getConfigsLiveData("m.application", null)
                .distinctUntilChanged()
                .asFlow()
                .execute {
                    // Parse the raw config content into the app config model
                    val appConfig = it()?.getOrNull()?.let { configContent ->
                        val adapter = MoshiProvider.providesMoshi().adapter(AppConfigContent::class.java)
                        try {
                            adapter.fromJsonValue(configContent)
                        } catch (e: Throwable) {
                            Timber.e(e, "To model failed : $e")
                            null
                        }
                    }
                    // A missing config, a parse failure or a config without walletPage all leave
                    // walletLink null.
                    copy(walletLink = appConfig?.walletPage?.link)
                }
        }

        // Built after the observers above. notShowLowPriorityRooms inverts the preference, so
        // showLowPriorityRooms=false hides those rooms.
        roomListSectionBuilder = RoomListSectionBuilder(
            session = session,
            stringProvider = stringProvider,
            spaceStateHandler = spaceStateHandler,
            coroutineScope = viewModelScope,
            autoAcceptInvites = autoAcceptInvites,
            updateQuery = { updatableQuery = it },
            suggestedRoomJoiningState = suggestedRoomJoiningState,
            notShowLowPriorityRooms = !vectorPreferences.showLowPriorityRooms()
        )
    }

    override fun handle(action: ViewMarker) {
        // Only RoomListAction instances are expected here; any other ViewMarker fails the cast
        // with ClassCastException.
        handle(action as RoomListAction)
    }

    fun handle(action: RoomListAction) {
        when (action) {
            is RoomListAction.SelectRoom -> handleSelectRoom(action)
            is RoomListAction.AcceptInvitation -> handleAcceptInvitation(action)
            is RoomListAction.RejectInvitation -> handleRejectInvitation(action)
            is RoomListAction.FilterWith -> handleFilter(action)
            is RoomListAction.LeaveRoom -> handleLeaveRoom(action)
            is RoomListAction.ChangeRoomNotificationState -> handleChangeNotificationMode(action)
            is RoomListAction.ToggleTag -> handleToggleTag(action)
            is RoomListAction.ToggleSection -> handleToggleSection(action.section)
            is RoomListAction.JoinSuggestedRoom -> handleJoinSuggestedRoom(action)
            is RoomListAction.ShowRoomDetails -> handleShowRoomDetails(action)
            RoomListAction.DeleteAllLocalRoom -> handleDeleteLocalRooms()
            RoomListAction.InviteUserToSelectRooms -> handleInviteUserToSelectRooms()
        }
    }

    private fun handleAcceptInvitation(action: RoomListAction.AcceptInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        // An accept is ignored while a join or leave for the same room is already in progress.
        if (state.roomMembershipChanges[roomId]?.isInProgress.isTrue()) {
            Timber.w("Try to join an already joining room. Should not happen")
        } else {

            // Accepting only posts a SelectRoom event with the flag set to true and resets the
            // room's membership entry to Idle. No join call is made here.
            _viewEvents.post(
                RoomListViewEvents.SelectRoom(
                    action.roomSummary,
                    true
                )
            )

            // mapValues only rewrites an existing entry, so a room absent from the map gains no
            // entry.
            setState {
                copy(
                    roomMembershipChanges = roomMembershipChanges.mapValues { entry ->
                        if (entry.key == roomId) ChangeMembershipState.Idle else entry.value
                    }
                )
            }
        }
    }

    private fun handleChangeNotificationMode(action: RoomListAction.ChangeRoomNotificationState) {

        val room = session.getRoom(action.roomId)
        // An unknown room id is ignored silently. Errors from the push-rule update surface as a
        // Failure event.
        if (room != null) {
            viewModelScope.launch {
                try {
                    room.pushRules.updateNotificationState(action.notificationState)
                } catch (failure: Throwable) {
                    _viewEvents.post(RoomListViewEvents.Failure(failure))
                }
            }
        }
    }

    private fun handleDeleteLocalRooms() {
        // Runs on the session's IO dispatcher. It matches every room summary whose id contains
        // "!local." and deletes them one at a time without posting any event.
        viewModelScope.launch(session.coroutineDispatchers.io) {
            val query = roomSummaryQueryParams {
                roomId = QueryStringValue.Contains("!local.")
            }

            val localRoomIds = session.roomService.getRoomSummaries(query).map { it.roomId }

            for (roomId in localRoomIds) {
                session.roomService.deleteLocalRoom(roomId)
            }
        }
    }

    private fun handleFilter(action: RoomListAction.FilterWith) {
        // The state is updated first so the UI shows the filter text even if no live query exists
        // yet.
        setState { copy(filter = action.filter) }
        updatableQuery?.run {
            // The query is edited in place with normalised case. For example, filter "abc" becomes
            // displayName Contains("abc", NORMALIZED).
            queryParams = queryParams.copy(displayName = QueryStringValue.Contains(action.filter, QueryStringValue.Case.NORMALIZED))
        }
    }

    /**
     * Uses the state captured when the action arrived, so selections made after this point are not
     * included.
     */
    private fun handleInviteUserToSelectRooms() = withState { state ->
        _viewEvents.post(RoomListViewEvents.Loading(null))

        viewModelScope.launch(session.coroutineDispatchers.io) {
            val result = runCatching {
                val userId = state.inviteUserId
                if (userId != null) {
                    // Invites go out one by one. A room that cannot be found is skipped, and the
                    // first failing invite stops the loop, leaving earlier invites in place.
                    state.selectedRoomIds.forEach { spaceId ->
                        session.getRoom(spaceId)?.roomSummary?.invite(userId, null)
                    }
                }
                userId
            }
            // Success dismisses the screen even when inviteUserId was null and no invite was sent.
            _viewEvents.post(result.fold({ RoomListViewEvents.Dismiss }, { RoomListViewEvents.Failure(it) }))
        }
    }

    private fun handleJoinSuggestedRoom(action: RoomListAction.JoinSuggestedRoom) {
        // Marks the room as Loading before the join starts so the UI can show progress at once.
        suggestedRoomJoiningState.postValue(
            suggestedRoomJoiningState.value.orEmpty().toMutableMap().apply {
                put(action.roomId, Loading())
            }.toMap()
        )

        viewModelScope.launch {
            try {
                // A null viaServers list is passed as empty.
                session.roomService.joinRoom(action.roomId, null, action.viaServers.orEmpty())
                suggestedRoomJoiningState.postValue(
                    suggestedRoomJoiningState.value.orEmpty().toMutableMap().apply {
                        put(action.roomId, Success(Unit))
                    }.toMap()
                )
            } catch (failure: Throwable) {
                // An asset error is also shown as a dedicated event; either way the join is stored as Fail.
                if (failure.isNoAssetFound()) {
                    _viewEvents.post(RoomListViewEvents.ShowAssetError(errorFormatter.toHumanReadable(failure)))
                }
                suggestedRoomJoiningState.postValue(
                    suggestedRoomJoiningState.value.orEmpty().toMutableMap().apply {
                        put(action.roomId, Fail(failure))
                    }.toMap()
                )
            }
            // Analytics are captured after both success and failure whenever a summary for the
            // room exists locally.
            session.getRoomSummary(action.roomId)?.let { room ->
                analyticsTracker.capture(room.toAnalyticsJoinedRoom(JoinedRoom.Trigger.RoomDirectory))
            }
        }
    }

    private fun handleLeaveRoom(action: RoomListAction.LeaveRoom) {
        // Loading is posted before the coroutine starts. Exactly one Done or Failure event
        // follows.
        _viewEvents.post(RoomListViewEvents.Loading(null))
        viewModelScope.launch {
            val result = runCatching {
                session.roomService.leaveRoom(action.roomId)
            }
            val success = RoomListViewEvents.Done
            _viewEvents.post(result.fold({ success }, { RoomListViewEvents.Failure(it) }))
        }
    }

    private fun handleRejectInvitation(action: RoomListAction.RejectInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        // Same in-progress guard as accept. On success nothing is posted, and the membership flow
        // is left to reflect the change.
        if (state.roomMembershipChanges[roomId]?.isInProgress.isTrue()) {
            Timber.w("Try to left an already leaving or joining room. Should not happen")
        } else {
            viewModelScope.launch {
                try {
                    session.roomService.leaveRoom(roomId)
                } catch (failure: Throwable) {
                    _viewEvents.post(RoomListViewEvents.Failure(failure))
                }
            }
        }
    }

    private fun handleSelectRoom(action: RoomListAction.SelectRoom) = withState { state ->
        if (state.displayMode == RoomListDisplayMode.SELECT_ROOMS) {
            if (state.isInMultiSelectionMode) {
                // Toggles the room: with {A} selected, tapping A gives {} and tapping B gives {A,
                // B}.
                val set = state.selectedRoomIds.toMutableSet()
                val roomId = action.roomSummary.roomId
                if (set.contains(roomId)) {
                    set.remove(roomId)
                } else {
                    set.add(roomId)
                }
                setState { copy(selectedRoomIds = set) }
            } else {
                // Outside multi-selection mode the tapped room replaces the whole selection.
                setState { copy(selectedRoomIds = setOf(action.roomSummary.roomId)) }
            }
        } else {
            _viewEvents.post(
                RoomListViewEvents.SelectRoom(action.roomSummary, false)
            )
        }
    }

    private fun handleShowRoomDetails(action: RoomListAction.ShowRoomDetails) {
        // Nothing is posted when no permalink can be created.
        session.permalinkService().createRoomPermalink(action.roomId, action.viaServers)?.let {
            _viewEvents.post(RoomListViewEvents.NavigateToMxToBottomSheet(it))
        }
    }

    private fun handleToggleSection(roomSection: RoomsSection) {
        // Inverts the section's expanded flag through postValue, so the change reaches observers
        // asynchronously.
        roomSection.isExpanded.postValue(!roomSection.isExpanded.value.isTrue())
    }

    private fun handleToggleTag(action: RoomListAction.ToggleTag) {
        // An unknown room id ends the action without any event.
        val room = session.getRoom(action.roomId) ?: return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val store = room.relations
                val roomSummary = room.stateEvents

                // A tag already present, or missing stateEvents, means the tap removes the tag.
                if (roomSummary == null || roomSummary.hasTag(action.tag)) {
                    store.deleteTag(action.tag)
                } else {
                    // Favourite and low priority exclude each other
                    action.tag.otherTag()
                        ?.takeIf { room.stateEvents?.hasTag(it).isTrue() }
                        ?.let { otherTag -> store.deleteTag(otherTag) }
                    // New tags are always added with order 0.5.
                    store.addTag(action.tag, 0.5)
                }
            } catch (failure: Throwable) {
                _viewEvents.post(RoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun observeMembershipChanges() {
        // Mirrors the session's live membership-change map into state. The in-progress checks in
        // accept and reject read this map.
        session.toFlowSession().liveRoomChangeMembershipState().setOnEach {
            copy(roomMembershipChanges = it)
        }
    }

    /**
     * Returns the tag that excludes this one, or null for any tag other than the two shown.
     */
    internal fun String.otherTag(): String? {
        return when (this) {
            "m.favourite" -> "m.lowpriority"
            "m.lowpriority" -> "m.favourite"
            else -> null
        }
    }

    enum class SpaceFilterStrategy {
        ORPHANS_IF_SPACE_NULL,
        ALL_IF_SPACE_NULL,
        NONE
    }

    fun isPublicRoom(roomId: String): Boolean {
        // Looks the room up by id and reports isPublic on its callState.
        return session.getRoom(roomId)?.callState?.isPublic().isTrue()
    }

    /**
     * Lets Hilt build the view model with the initial state supplied at creation time.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<RoomListViewModel, RoomListViewState> {
        override fun create(initialState: RoomListViewState): RoomListViewModel
    }

    /**
     * Delegates Mavericks view model creation to the Hilt-backed factory for this class.
     */
    companion object : MavericksViewModelFactory<RoomListViewModel, RoomListViewState> by HiltMavericksViewModelFactory<RoomListViewModel, RoomListViewState>(
        RoomListViewModel::class.java
    )

    /**
     * Callback contract for moving a query to another space, where a null spaceId is allowed.
     */
    interface ActiveSpaceQueryUpdater {
        fun updateForSpaceId(spaceId: String?)
    }
}
