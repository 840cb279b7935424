/*
 * Shows a member's profile from RoomMemberProfileViewModel. Each state sets the toolbar title and
 * is fed to the controller. One-off events from the view model are handled here: a loading dialog
 * stays up until any other event arrives, failures show an error dialog, navigation events open a
 * room or home, and success events show a short toast. Controller callbacks either send an action
 * straight to the view model or, for kick, ban and power level, ask in a dialog first. The
 * fragment may sit inside a dialog fragment or alone in an activity; mention and user-not-found
 * close whichever host it has.
 */
package io.valleria.app.features.roommemberprofile

import io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.MatrixItemColorProvider
import io.valleria.app.features.home.room.detail.RoomDetailPendingAction
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.permalink.PermalinkFactory
import io.valleria.core.resources.StringProvider

/** A member's profile and the actions on them; kick, ban and power level are confirmed first. */
@AndroidEntryPoint
class RoomMemberProfileFragment : Hilt_RoomMemberProfileFragment<AppBarRecyclerBinding>(), RoomMemberProfileController.Callback {

    /**
     * Its callback is this fragment while the view exists.
     */
    lateinit var roomMemberProfileController: RoomMemberProfileController
    lateinit var avatarRenderer: AvatarRenderer
    /**
     * Holds the mention that the room screen takes up.
     */
    lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    lateinit var matrixItemColorProvider: MatrixItemColorProvider
    lateinit var discoverBridge: DiscoverBridge
    lateinit var vectorStringProvider: StringProvider
    lateinit var permalinkFactory: PermalinkFactory

    private val viewModel: RoomMemberProfileViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared again in onDestroyView.
        roomMemberProfileController.callback = this
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomMemberProfileController.adapter
        viewModel.observeViewEvents { event ->
            if (event !is RoomMemberProfileViewEvents.Loading) dismissLoadingDialog()
            when (event) {
                is RoomMemberProfileViewEvents.Loading -> showLoadingDialog(event.message)
                is RoomMemberProfileViewEvents.Failure -> displayErrorDialog(event.throwable)
                is RoomMemberProfileViewEvents.OpenRoom -> navigator.openRoom(requireActivity(), event.roomId)
                RoomMemberProfileViewEvents.OpenHome -> navigator.openHome(requireActivity())
                // A plain dialog with only an OK button; nothing else is sent.
                RoomMemberProfileViewEvents.ShowPowerLevelDemoteWarning ->
                    MaterialAlertDialogBuilder(requireContext()).setMessage(R.string.room_member_power_level_too_high).setPositiveButton(android.R.string.ok, null).show()
                // Opens the not-found screen with only the user id. It then closes the enclosing
                // dialog fragment if there is one, or else the activity.
                RoomMemberProfileViewEvents.UserNotFound -> withState(viewModel) { state ->
                    startActivity(RoomMemberProfileNoFoundActivity.newIntent(requireContext(), UserProfileArgs(state.userId, null)))
                    (parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss() ?: requireActivity().finish()
                }
                // These four success events share one toast.
                RoomMemberProfileViewEvents.OnIgnoreActionSuccess,
                RoomMemberProfileViewEvents.OnKickActionSuccess,
                RoomMemberProfileViewEvents.OnBanActionSuccess,
                RoomMemberProfileViewEvents.OnSetPowerLevelSuccess -> Toast.makeText(requireContext(), R.string.room_member_action_done, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        roomMemberProfileController.callback = null
        // The list lets go of the adapter before the view goes away.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each state sets the toolbar title and rebuilds the list.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.toolbar.title = state.displayName
        roomMemberProfileController.setData(state)
    }

    override fun onOpenDmClicked() = viewModel.handle(RoomMemberProfileAction.OpenOrCreateDm)

    override fun onIgnoreClicked() = viewModel.handle(RoomMemberProfileAction.IgnoreUser)

    /** Leaves the mention for the room screen, which puts it in its composer as it shows again. */
    override fun onMentionClicked() {
        // The mention is stored before the host closes.
        roomDetailPendingActionStore.data = RoomDetailPendingAction.MentionUser(withState(viewModel) { it.userId })
        val sheet = parentFragment as? androidx.fragment.app.DialogFragment
        if (sheet == null) {
            requireActivity().finish()
        } else {
            sheet.dismiss()
            // In a dialog fragment, the first TimelineFragment in the same fragment manager is
            // told to take the action now. If there is none, the action stays stored.
            sheet.parentFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takePendingAction()
        }
    }

    /** Asks for the reason of a kick or ban, then acts. */
    private fun confirmWithReason(title: Int, action: (String?) -> RoomMemberProfileAction) {
        // Blank input becomes null; any other input is passed on untrimmed.
        val reason = EditText(requireContext()).apply { setHint(R.string.room_member_reason_hint) }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setView(reason)
            .setPositiveButton(title) { _, _ -> viewModel.handle(action(reason.text.toString().takeIf { it.isNotBlank() })) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Shown in this fragment's child fragment manager under a fixed tag.
     */
    override fun onShowDeviceList() = withState(viewModel) { state ->
        DeviceListBottomSheet.newInstance(state.userId).show(childFragmentManager, "DEV_LIST")
    }

    override fun onAgentSpaceClicked(spaceId: String) = viewModel.handle(RoomMemberProfileAction.OpenAgentSpace(spaceId))

    override fun onKickClicked() = confirmWithReason(R.string.room_member_kick) { RoomMemberProfileAction.KickUser(it) }

    /**
     * isBanned only chooses the dialog title. The action sent is the same BanOrUnbanUser, carrying
     * just the reason.
     */
    override fun onBanClicked(isBanned: Boolean) =
        confirmWithReason(if (isBanned) R.string.room_member_unban else R.string.room_member_ban) { RoomMemberProfileAction.BanOrUnbanUser(it) }

    override fun onEditPowerLevel(currentLevel: Int) {
        // Only three levels are offered: 0, 50 and 100, labelled default, moderator and admin. A
        // current level outside these, such as 25, gives index -1, so no choice is preselected.
        val levels = intArrayOf(0, 50, 100)
        val labels = arrayOf(getString(R.string.room_member_power_level_default), getString(R.string.room_member_power_level_moderator), getString(R.string.room_member_power_level_admin))
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.room_member_power_level)
            .setSingleChoiceItems(labels, levels.indexOf(currentLevel)) { dialog, which ->
                dialog.dismiss()
                // which indexes the levels array. For example, picking the second choice sends 50.
                viewModel.handle(RoomMemberProfileAction.SetPowerLevel(levels[which]))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
