/*
 * Drives a system notification list: it pages notifications from the session's system notification
 * service, resolves each one's room summary, and handles invitation actions for those rooms.
 * Startup subscribes membership changes into state and requests the first page; later pages come
 * through LoadMore, which reuses the same load routine. The mutable fields currentJob and
 * sinceFrom/sinceTo hold the running request and the pagination cursor between calls. Results
 * reach the screen through state updates and one-shot view events (Loading, OpenRoom,
 * OpenWalletAssetVerify, Failure).
 */
package io.valleria.app.features.systemnotification

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.appendAt
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.findState
import io.valleria.chat.api.session.room.model.RoomThresholdContent
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.EventViewModel
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.toFlowSession
import timber.log.Timber
import membership.ChangeMembershipState
import request.SystemNotificationRequest
import rooms.isValid
import io.valleria.common.utils.orFalse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The initial state is supplied through the assisted factory, while the session and notification
 * drawer manager come from dependency injection.
 */
class SystemNotificationViewModel @AssistedInject constructor(
    @Assisted initialState: SystemNotificationViewState,
    private val session: Session,
    private val notificationDrawerManager: NotificationDrawerManager,
) : EventViewModel<SystemNotificationViewState, SystemNotificationAction, SystemNotificationViewEvents>(initialState) {

    /**
     * Assisted factory whose only argument is the initial state.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SystemNotificationViewModel, SystemNotificationViewState> {
        override fun create(initialState: SystemNotificationViewState): SystemNotificationViewModel
    }

    /**
     * Delegates Mavericks view model creation to HiltMavericksViewModelFactory for this class.
     */
    companion object :
        MavericksViewModelFactory<SystemNotificationViewModel, SystemNotificationViewState>
        by HiltMavericksViewModelFactory<SystemNotificationViewModel, SystemNotificationViewState>(SystemNotificationViewModel::class.java)


    /**
     * Non-null while a page request runs, and loadMore returns early while it is set. It is
     * cleared after a response or a non-cancellation failure.
     */
    private var currentJob: Job? = null

    /**
     * Pagination tokens taken from the last response; sinceTo is sent as the cursor for the next
     * page, and null requests the first page.
     */
    private var sinceFrom: String? = null
    private var sinceTo: String? = null

    /**
     * The membership observer starts before the first load; this first request does not set
     * loadState to Loading, only loadMore does.
     */
    init {
        observeMembershipChanges()
        load()
    }

    /**
     * Reads the room's local state event of the threshold type with an empty state key and decodes
     * its content with Moshi. It returns null when the room is unknown, the event is missing, or
     * decoding throws, in which case the error is logged.
     */
    fun getThresholdContentFromSyncEvent(roomId: String): RoomThresholdContent? {
        var thresholdContent: RoomThresholdContent? = null
        session.getRoom(roomId)?.findState("m.room.config.web3_threshold", QueryStringValue.IsEmpty)?.let { ev ->
            val adapter = MoshiProvider.providesMoshi()
                .adapter(RoomThresholdContent::class.java)
            thresholdContent = try {
                adapter.fromJsonValue(ev.content)
            } catch (e: Throwable) {
                Timber.e(e, "To model failed : $e")
                null
            }
        }
        return thresholdContent
    }

    override fun handle(action: SystemNotificationAction) {
        when (action) {
            SystemNotificationAction.LoadMore -> loadMore()
            is SystemNotificationAction.AcceptInvitation -> handleAcceptInvitation(action)
            is SystemNotificationAction.RejectInvitation -> handleRejectInvitation(action)
            is SystemNotificationAction.GetWalletAssetsInfo -> handleGetWalletAssetsInfo(action)
        }
    }

    /**
     * Skips the accept while a membership change for this room is in progress; orFalse treats a
     * missing map entry as not in progress.
     */
    private fun handleAcceptInvitation(action: SystemNotificationAction.AcceptInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        val membershipChangeState = state.changeMembershipStates[roomId]
        if (membershipChangeState?.isInProgress.orFalse()) {
            // Request already sent, should not happen
            Timber.w("Try to join an already joining room. Should not happen")
            return@withState
        }

        // Only rewrites an existing entry for this room to None; if the room has no entry, the map
        // is copied unchanged and gains no key.
        setState {
            val changeMembershipStates = changeMembershipStates.toMutableMap().apply {
                keys.forEach { key ->
                    if (key == roomId) {
                        this[key] = ChangeMembershipState.None
                    }
                }
            }
            copy(changeMembershipStates = changeMembershipStates)
        }
        handleAcceptInvite(action)
    }

    /**
     * Removes the room from the notification drawer before the join starts; a successful join
     * posts OpenRoom, and any throw from joinRoom becomes a Failure event.
     */
    private fun handleAcceptInvite(action: SystemNotificationAction.AcceptInvitation) {
        val room = action.roomSummary
        _viewEvents.post(SystemNotificationViewEvents.Loading)
        // We need to remove the notification from the notification drawer
        notificationDrawerManager.updateEvents {
            it.removeRoom(room.roomId)
        }
        viewModelScope.launch {
            try {
                session.roomService.joinRoom(room.roomId)

                _viewEvents.post(SystemNotificationViewEvents.OpenRoom(room, false))
            } catch (failure: Throwable) {
                _viewEvents.post(SystemNotificationViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Prefers the threshold event carried in the invite's state list; if decoding it yields null
     * or throws, the synced room state is tried instead.
     */
    private fun handleGetWalletAssetsInfo(action: SystemNotificationAction.GetWalletAssetsInfo) {
        _viewEvents.post(SystemNotificationViewEvents.Loading)

        viewModelScope.launch {
            try {
                val thresholdEvent = action.content.inviteState?.firstOrNull {
                    it.type == "m.room.config.web3_threshold"
                }?.content

                val adapter = MoshiProvider.providesMoshi()
                    .adapter(RoomThresholdContent::class.java)
                var thresholdContent = try {
                    adapter.fromJsonValue(thresholdEvent)
                } catch (e: Throwable) {
                    Timber.e(e, "To model failed : $e")
                    null
                }

                if (thresholdContent == null) {
                    thresholdContent = getThresholdContentFromSyncEvent(action.roomSummary.roomId)
                }
                // A valid threshold opens the wallet asset verification, otherwise the invitation is accepted
                if (thresholdContent != null && isValid(thresholdContent)) {
                    _viewEvents.post(SystemNotificationViewEvents.OpenWalletAssetVerify(
                        action.roomSummary,
                        thresholdContent
                    ))

                } else {
                    // Routing through handleAcceptInvitation applies the same in-progress guard as
                    // a direct accept.
                    handleAcceptInvitation(SystemNotificationAction.AcceptInvitation(action.roomSummary))
                }
            } catch (failure: Throwable) {
                _viewEvents.post(SystemNotificationViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Uses the same in-progress guard as accept, but posts no Loading event and nothing on
     * success; only a failure from leaveRoom is reported.
     */
    private fun handleRejectInvitation(action: SystemNotificationAction.RejectInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        val membershipChangeState = state.changeMembershipStates[roomId]
        if (membershipChangeState?.isInProgress.orFalse()) {
            // Request already sent, should not happen
            Timber.w("Try to left an already leaving or joining room. Should not happen")
            return@withState
        }

        viewModelScope.launch {
            try {
                session.roomService.leaveRoom(roomId)

            } catch (failure: Throwable) {
                _viewEvents.post(SystemNotificationViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Loads the next page of system notifications.
     */
    private fun load() {

        // Only sinceTo acts as the cursor; since is always sent as null.
        val params = SystemNotificationRequest(
            sinceTo = sinceTo,
            since = null,
            limit = "b"
        )

        currentJob = viewModelScope.launch {
            val response = try {
                session.systemNotificationService().getSystemNotificationEvents(params)
            } catch (failure: Throwable) {
                // Cancellation returns without recording a failure in loadState.
                if (failure is CancellationException) {
                    return@launch
                }
                // Clearing the job before publishing Fail lets a following LoadMore retry.
                currentJob = null
                setState { copy(loadState = Fail(failure)) }
                return@launch
            }
            currentJob = null

            // The end token becomes the next request's cursor.
            sinceFrom = response.start
            sinceTo = response.end

            // Items without a roomId, or whose summary lookup returns null, are dropped by
            // mapNotNull.
            val responseChunk = response.data?.mapNotNull { item ->
                item.roomId?.let {
                    session.roomService.getRoomSummary(it)
                }
            }.orEmpty()

            // appendAt at the current size appends to the end, and distinctBy keeps the first
            // occurrence, so existing entries win: knownRooms [A, B] plus chunk [B, C] gives [A,
            // B, C]. Paging stops once the end token is null or blank.
            setState {
                copy(
                    loadState = Success(Unit),
                    knownRooms = knownRooms.appendAt(responseChunk, knownRooms.size).distinctBy { it.roomId },
                    canLoadMore = !sinceTo.isNullOrBlank(),
                    notificationContents = notificationContents.appendAt(response.data, notificationContents.size)
                        .distinctBy { it.key }
                )
            }
        }
    }

    /**
     * Drops the request while a page load is running; otherwise it shows Loading and then starts
     * the next page.
     */
    private fun loadMore() = withState { state ->
        if (currentJob != null) {
            // A request is already running
            return@withState
        }

        setState {
            copy(loadState = Loading())
        }
        load()
    }

    /**
     * Each emitted membership map replaces the whole changeMembershipStates map in state, which
     * the accept and reject guards then read.
     */
    private fun observeMembershipChanges() {
        session.toFlowSession()
            .changeMembershipStates()
            .setOnEach { memberships ->
                copy(changeMembershipStates = memberships)
            }
    }

    /**
     * Resets the pagination tokens and applies the new filter.
     */
    private fun reset(newFilter: String?) {
        sinceFrom = null
        sinceTo = null
        setState {
            copy(
                filter = newFilter,
                notificationContents = emptyList(),
                loadState = Uninitialized,
                canLoadMore = false,
            )
        }
    }
}
