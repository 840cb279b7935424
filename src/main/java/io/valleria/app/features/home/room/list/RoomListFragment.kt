/*
 * Screen that turns the sections of RoomListViewModel into one RecyclerView. setupRecyclerView
 * chains a header adapter and then an Epoxy controller adapter for each section into a
 * ConcatAdapter. It also wires LiveData observers so each header follows its section's size,
 * expansion and unread count. Row clicks come back through RoomListListener and become
 * RoomListAction values for the view model. One-shot RoomListViewEvents open dialogs, toasts and
 * navigation. invalidate pushes the Mavericks state into the room controllers and the footer.
 */
package io.valleria.app.features.home.room.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerScreenBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.matrixto.MatrixToBottomSheet
import io.valleria.core.navigator.OriginOfMatrixTo
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.settings.UserPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A list of rooms in sections (invites, favourites, rooms, low priority, the space's suggested
 * rooms), or the rooms matching a filter, or the rooms to pick for an invite. A tap opens the
 * room; invitations are accepted or rejected in place; a section's header collapses it.
 */
@AndroidEntryPoint
class RoomListFragment : Hilt_RoomListFragment<RecyclerScreenBinding>(), RoomListListener {

    /**
     * Hilt fills these injected fields when the fragment attaches, so they are ready by
     * onViewCreated.
     */
    @Inject
    lateinit var pagedControllerFactory: RoomSummaryPagedControllerFactory

    @Inject
    lateinit var notificationDrawerManager: NotificationDrawerManager

    @Inject
    lateinit var footerController: RoomListFooterController

    @Inject
    lateinit var userPreferencesProvider: UserPreferences

    /**
     * The display mode read from these arguments is handed to every room-list controller.
     */
    private val roomListParams: RoomListParams by args()
    val roomListViewModel: RoomListViewModel by fragmentViewModel()

    /**
     * Only controllers for liveList sections go here, because those are the ones invalidate
     * updates. Suggested-room controllers are not added.
     */
    private val roomControllers = mutableListOf<RoomSummaryListController>()
    /**
     * Stays null until setCloseCallback is called; a Dismiss event then only closes the loading
     * dialog.
     */
    private var closeCallback: (() -> Unit)? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerScreenBinding =
        RecyclerScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewEvents(roomListViewModel) { event ->
            when (event) {
                is RoomListViewEvents.Loading -> showLoadingDialog(event.message)
                is RoomListViewEvents.Failure -> {
                    // Failure, Done and Dismiss all close the loading dialog first, since an
                    // earlier Loading event may have opened it.
                    dismissLoadingDialog()
                    displayErrorDialog(event.throwable)
                }
                is RoomListViewEvents.SelectRoom -> handleSelectRoom(event)
                is RoomListViewEvents.NavigateToMxToBottomSheet ->
                    MatrixToBottomSheet.withLink(event.link, OriginOfMatrixTo.ROOM_LIST).show(childFragmentManager, "MatrixToBottomSheet")
                is RoomListViewEvents.ShowAssetError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                RoomListViewEvents.Done -> dismissLoadingDialog()
                RoomListViewEvents.Dismiss -> {
                    dismissLoadingDialog()
                    closeCallback?.invoke()
                }
            }
        }
        // This stream is activity-scoped, so an InviteSelectUsers posted from anywhere in the
        // activity starts the invite to the picked rooms here.
        activityViewModelProvider[RoomListQuickActionsSharedActionViewModel::class.java].stream()
            .onEach { action ->
                if (action == RoomListQuickActionsSharedAction.InviteSelectUsers) {
                    roomListViewModel.handle(RoomListAction.InviteUserToSelectRooms)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The quick actions of a room this list's sheet opened (the sheet posts to its parent).
        ViewModelProvider(this)[RoomListQuickActionsSharedActionViewModel::class.java].stream()
            .onEach { action ->
                when (action) {
                    is RoomListQuickActionsSharedAction.ToggleTag -> roomListViewModel.handle(RoomListAction.ToggleTag(action.roomId, action.tag))
                    is RoomListQuickActionsSharedAction.Leave -> roomListViewModel.handle(RoomListAction.LeaveRoom(action.roomId))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupRecyclerView() {
        // Clearing first keeps controllers of a destroyed view out of invalidate when the view is
        // created again.
        roomControllers.clear()
        val concatAdapter = ConcatAdapter()
        // Adapters are added in section order, so the list reads header, rows, header, rows and so
        // on, with the footer last.
        roomListViewModel.sections.forEach { section ->
            val headerAdapter = SectionHeaderAdapter(SectionHeaderAdapter.RoomsSectionData(section.sectionName)) {
                roomListViewModel.handle(RoomListAction.ToggleSection(section))
            }
            concatAdapter.addAdapter(headerAdapter)
            // Each source a section has, a room list or suggested space children, gets its own
            // controller placed right after the same header.
            section.liveList?.let { liveList ->
                val controller = pagedControllerFactory.createRoomSummaryListController().also {
                    it.listener = this
                    it.displayMode = roomListParams.displayMode
                }
                roomControllers += controller
                concatAdapter.addAdapter(controller.adapter)
                // The observers are tied to viewLifecycleOwner, so they stop with the view and do
                // not pile up when it is recreated.
                liveList.observe(viewLifecycleOwner) { rooms ->
                    headerAdapter.updateSection { it.copy(itemCount = rooms.size) }
                    controller.setData(rooms)
                }
                // Collapsing hides the controller's rows while the header stays. The header arrow
                // and the controller are set from the same value, so they cannot disagree.
                section.isExpanded.observe(viewLifecycleOwner) { expanded ->
                    headerAdapter.updateSection { it.copy(isExpanded = expanded) }
                    controller.collapsed = !expanded
                }
            }
            section.liveSuggested?.let { liveSuggested ->
                val controller = pagedControllerFactory.createSuggestedRoomListController().also { it.listener = this }
                concatAdapter.addAdapter(controller.adapter)
                liveSuggested.observe(viewLifecycleOwner) { info ->
                    headerAdapter.updateSection { it.copy(itemCount = info.rooms.size) }
                    controller.setData(info)
                }
                section.isExpanded.observe(viewLifecycleOwner) { expanded ->
                    headerAdapter.updateSection { it.copy(isExpanded = expanded) }
                    controller.collapsed = !expanded
                }
            }
            // The count and highlight come from the SectionNotificationCount that
            // RoomListSectionBuilder posts for each room list emission.
            section.notificationCount.observe(viewLifecycleOwner) { count ->
                headerAdapter.updateSection { it.copy(notificationCount = count.totalCount, isHighlighted = count.isHighlighted) }
            }
            // Launched in the view's lifecycle scope, so it is cancelled together with the view.
            viewLifecycleOwner.lifecycleScope.launch { observeItemCount(section, this@RoomListFragment, headerAdapter) }
        }
        // Appended after every section so the footer always sits at the bottom.
        concatAdapter.addAdapter(footerController.adapter)
        // The footer's room-directory link opens the directory with the current filter text as its
        // starting query.
        footerController.listener = object : io.valleria.app.features.home.room.filtered.FilteredRoomFooterItem.Listener {
            override fun openRoomDirectory(initialFilter: String) = navigator.openRoomDirectory(requireContext(), initialFilter)
        }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = concatAdapter
    }

    /**
     * Mavericks calls this on every state change. Only the room-list controllers get membership
     * changes and selection; the footer gets the whole state and decides for itself whether to
     * show.
     */
    override fun invalidate() = withState(roomListViewModel) { state ->
        roomControllers.forEach {
            it.roomChangeMembershipStates = state.roomMembershipChanges
            it.selectedRoomIds = state.selectedRoomIds
        }
        footerController.setData(state)
    }

    private fun handleSelectRoom(event: RoomListViewEvents.SelectRoom) {
        // The event's isInviteAlreadyAccepted flag is passed on as isInviteAlreadySelected.
        navigator.openRoom(
            context = requireActivity(),
            roomId = event.roomSummary.roomId,
            isInviteAlreadySelected = event.isInviteAlreadyAccepted
        )
    }

    /** Shows only the rooms whose name contains [filter]. */
    fun filterRoomsWith(filter: String) {
        roomListViewModel.handle(RoomListAction.FilterWith(filter))
    }

    /** What to do once the invites to the picked rooms are sent. */
    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    /**
     * These are no-ops here; only the room, suggested-room and invitation callbacks act.
     */
    override fun onRoomsClicked() = Unit

    override fun onInviteFriendClicked() = Unit

    override fun onRoomClicked(room: RoomSummary) {
        roomListViewModel.handle(RoomListAction.SelectRoom(room))
    }

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        // The sheet is shown in childFragmentManager, which is why its results arrive on the
        // fragment-scoped stream. Returning true consumes the long-press.
        RoomListQuickActionsBottomSheet.newInstance(room.roomId).show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS_ACTIONS")
        return true
    }

    override fun onSuggestedRoomClicked(room: SpaceChildInfo) {
        // A tap on a suggested room asks for its details, while the join button joins it; both
        // pass the child room id and its via servers.
        roomListViewModel.handle(RoomListAction.ShowRoomDetails(room.childRoomId, room.viaServers))
    }

    override fun onJoinSuggestedRoom(room: SpaceChildInfo) {
        roomListViewModel.handle(RoomListAction.JoinSuggestedRoom(room.childRoomId, room.viaServers))
    }

    override fun onAcceptRoomInvitation(room: RoomSummary) {
        // The room's notifications are cleared before the action is sent, for accept and reject
        // alike.
        notificationDrawerManager.clearMessagesForRoom(room.roomId)
        roomListViewModel.handle(RoomListAction.AcceptInvitation(room))
    }

    override fun onRejectRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.clearMessagesForRoom(room.roomId)
        roomListViewModel.handle(RoomListAction.RejectInvitation(room))
    }
}
