/*
 * Shows a list of system notifications under a toolbar, drawn by an Epoxy controller that receives
 * the activity-scoped view model's state on every invalidate. Row actions reach this fragment
 * through the controller callback and go to the view model as actions. One-off results come back
 * as view events, and handleViewEvents turns them into a loading dialog, a snackbar, a bottom
 * sheet or an opened room. Accepting an invite first runs a wallet asset check, and only a
 * confirmed verification sheet sends the actual accept. The callback is attached in onViewCreated
 * and detached in onDestroyView.
 */
package io.valleria.app.features.systemnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.ThemeAttrs
import app.theme.ThemeColorResolver
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListToolbarBinding
import io.valleria.app.features.matrixto.MatrixToBottomSheet
import io.valleria.app.features.spaces.AssetVerificationBottomSheet
import io.valleria.chat.api.session.systemnotification.SystemNotificationContent
import io.valleria.core.analytics.plan.ViewRoom
import io.valleria.core.extensions.applyListDefaults
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.extensions.showSnackbar
import io.valleria.core.navigator.OriginOfMatrixTo
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.utils.enableNavigation
import javax.inject.Inject
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs

@AndroidEntryPoint
class SystemNotificationFragment :
    Hilt_SystemNotificationFragment<ListToolbarBinding>(),
    SystemNotificationController.Callback {

    /**
     * Scoped to the host activity, so the state outlives this fragment's view and is shared with
     * other fragments of that activity that ask for the same type.
     */
    private val viewModel: SystemNotificationViewModel by activityViewModel()
    @Inject
    lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject
    lateinit var notificationsController: SystemNotificationController

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListToolbarBinding {
        return ListToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * The drawer entry for the room is cleared before the view model is told, so the system
     * notification goes away whatever the accept later returns.
     */
    private fun acceptRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.updateEvents { it.dismissRoomInvitation(room.roomId) }
        viewModel.handle(SystemNotificationAction.AcceptInvitation(room))
    }

    private fun handleViewEvents(sharedAction: SystemNotificationViewEvents) {
        when (sharedAction) {
            is SystemNotificationViewEvents.Loading -> showLoading(null)
            is SystemNotificationViewEvents.Failure -> {
                dismissLoadingDialog()
                // Closes the dialog opened by the Loading event, then shows the formatted error
                // text on the coordinator layout.
                views.coordinatorLayout.showSnackbar(errorFormatter.format(sharedAction.throwable))
            }
            is SystemNotificationViewEvents.NavigateToMxToBottomSheet -> {
                MatrixToBottomSheet.withLink(sharedAction.link, OriginOfMatrixTo.ROOM_LIST)
                    .show(childFragmentManager, "HA#MatrixToBottomSheet")
            }

            is SystemNotificationViewEvents.OpenRoom -> {
                dismissLoadingDialog()
                openRoom(sharedAction.roomSummary, sharedAction.isInviteAlreadySelected)
            }

            is SystemNotificationViewEvents.OpenWalletAssetVerify -> {
                dismissLoadingDialog()
                // The sheet reports the user's choice. Only a confirmed result dismisses the
                // drawer entry and sends AcceptInvitation, and a declined one leaves the invite as
                // it is.
                AssetVerificationBottomSheet.show(
                    childFragmentManager,
                    roomId = sharedAction.roomSummary.roomId,
                    currencyRequired = sharedAction.roomThresholdContent.balanceRequired,
                    tokenInfo = sharedAction.roomThresholdContent.tokenInfo
                ){ isConfirmed ->
                    if (isConfirmed){
                        acceptRoomInvitation(sharedAction.roomSummary)
                    }
                }
            }
        }
    }

    private fun invalidateState(state: SystemNotificationViewState){
        notificationsController.setData(state)
    }

    private fun onViewEvent(events: SystemNotificationViewEvents){
        handleViewEvents(events)
    }

    private fun setWidgetBackground(){
        try {
            val background = ThemeColorResolver.resolveColor(views.root, ThemeAttrs.toolbarBackground)
            views.publicRoomsToolbar.elevation = 0f
            views.publicRoomsToolbar.setBackgroundColor(background)
        } catch (e: Throwable){
            // Keep the default toolbar look if the color can't be resolved.
        }
    }

    private fun setupRecyclerView(){
        views.publicRoomsList.applyListDefaults()
        views.publicRoomsList.configureWith(notificationsController)
        // The loader row asks for the next page when it shows, which the tracker reports.
        com.airbnb.epoxy.EpoxyVisibilityTracker().attach(views.publicRoomsList)
        // Set after the list is configured. It is cleared again in onDestroyView.
        notificationsController.callback = this
    }

    /**
     * Runs on each state change and hands the whole state to the controller, which builds its rows
     * from it.
     */
    override fun invalidate() = withState(viewModel) { invalidateState(it) }

    override fun loadMore() {
        viewModel.handle(SystemNotificationAction.LoadMore)
    }

    override fun onAcceptRoomInvitation(room: RoomSummary, content: SystemNotificationContent) {
        // This does not accept yet. It asks the view model for the room's asset requirements, and
        // acceptance continues only from an OpenWalletAssetVerify event.
        viewModel.handle(SystemNotificationAction.GetWalletAssetsInfo(room, content))
    }

    override fun onClickMentionMessage(
        room: RoomSummary,
        eventId: String?,
        rootThreadEventId: String?
    ) {
        // A mention inside a thread opens the thread rooted at rootThreadEventId, at eventId. For
        // example, root "r1" with event "e1" opens thread r1 at e1. Without a root, the room
        // itself is opened at eventId.
        if (rootThreadEventId != null) {
            val args = ThreadTimelineArgs(
                room.roomId,
                room.displayName,
                room.avatarUrl,
                null,
                rootThreadEventId,
            )
            navigator.openThread(requireContext(), args, eventId)
        } else {
            navigator.openRoom(
                requireActivity(),
                room.roomId,
                eventId = eventId, trigger = ViewRoom.Trigger.RoomDirectory
            )
        }
    }

    override fun onDestroyView() {
        // Detached here so the controller no longer calls into this fragment once its view is
        // destroyed.
        notificationsController.callback = null
        views.publicRoomsList.cleanup()
        super.onDestroyView()
    }

    override fun onRejectRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.updateEvents { it.dismissRoomInvitation(room.roomId) }
        viewModel.handle(SystemNotificationAction.RejectInvitation(room))
    }

    override fun onUrlClicked(url: String, title: String): Boolean {
        return true
    }

    override fun onUrlLongClicked(url: String): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidgetBackground()
        setupToolbar(views.publicRoomsToolbar).enableNavigation()
        setupRecyclerView()
        // Subscribed after the list and callback are set up, so events such as OpenRoom arrive
        // once the view is ready.
        observeViewEvents(viewModel) { onViewEvent(it) }
    }

    override fun openRoom(room: RoomSummary, isInviteAlreadySelected: Boolean) {
        if (room.membership.isLeft) {
        } else {
            // Only rooms whose membership is not left are opened, and the flag tells the room
            // screen whether the invite was already selected.
            navigator.openRoom(
                requireActivity(),
                room.roomId,
                isInviteAlreadySelected = isInviteAlreadySelected,
                trigger = ViewRoom.Trigger.RoomDirectory
            )
        }
    }
}
