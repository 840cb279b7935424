/*
 * Shows one room's profile as a toolbar over a list that RoomProfileController builds from
 * RoomProfileViewModel's state on each invalidate. The fragment is the controller's callback. Row
 * clicks go one of three ways: as a RoomProfileSharedAction posted to an activity-scoped view
 * model for the activity to open, as a RoomProfileAction handled by the view model, or locally as
 * a dialog, sheet, clipboard copy or activity start. The view model answers through one-shot view
 * events: loading and error dialogs, leaving the room, pinning a shortcut and the share sheet. The
 * callback and adapter are attached in onViewCreated and detached in onDestroyView.
 */
package io.valleria.app.features.roomprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet
import io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet

/** The room's profile: its name and the list of its pages and actions. */
@AndroidEntryPoint
class RoomProfileFragment : Hilt_RoomProfileFragment<AppBarRecyclerBinding>(), RoomProfileController.Callback {

    lateinit var roomProfileController: RoomProfileController
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore

    /**
     * Scoped to the activity, so this fragment shares its state and events with anything else in
     * the activity that uses RoomProfileViewModel.
     */
    private val roomProfileViewModel: RoomProfileViewModel by activityViewModel()
    /**
     * Built from the activity's ViewModelProvider, so pages posted here reach the activity rather
     * than this fragment. It is created lazily on the first post, when requireActivity() must
     * succeed.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(requireActivity())[RoomProfileSharedActionViewModel::class.java] }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the adapter is attached, so rows built from the first state already have a
        // callback to call.
        roomProfileController.callback = this
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomProfileController.adapter
        // Leaving posts Loading before its outcome, so both Failure and RoomLeft dismiss the
        // loading dialog before doing anything else.
        roomProfileViewModel.observeViewEvents { event ->
            when (event) {
                is RoomProfileViewEvents.Loading -> showLoadingDialog(event.message)
                is RoomProfileViewEvents.Failure -> {
                    dismissLoadingDialog()
                    displayErrorDialog(event.throwable)
                }
                RoomProfileViewEvents.RoomLeft -> {
                    dismissLoadingDialog()
                    // Opens home and finishes this activity, so the profile of a room the user has
                    // left does not stay on the back stack.
                    navigator.openHome(requireActivity())
                    requireActivity().finish()
                }
                is RoomProfileViewEvents.OnShortcutReady ->
                    if (ShortcutManagerCompat.requestPinShortcut(requireContext(), event.shortcutInfo, null)) {
                        Toast.makeText(requireContext(), R.string.room_profile_shortcut_created, Toast.LENGTH_SHORT).show()
                    }
                is RoomProfileViewEvents.ShareRoomProfile ->
                    ShareRoomQrCodeBottomSheet.show(childFragmentManager, withState(roomProfileViewModel) { it.roomId }, event.roomName, event.permalink)
            }
        }
    }

    /**
     * The injected controller would otherwise keep calling this fragment and holding the old
     * RecyclerView after the view is gone.
     */
    override fun onDestroyView() {
        roomProfileController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on every state change; the title stays null until the room summary has loaded.
     */
    override fun invalidate() = withState(roomProfileViewModel) { state ->
        views.toolbar.title = state.roomSummary()?.displayName
        roomProfileController.setData(state)
    }

    private fun post(action: RoomProfileSharedAction) = sharedActionViewModel.post(action)

    override fun onLeaveRoomClicked() {
        // Only chooses the dialog title; while the summary is unloaded this is false and the room
        // wording is used.
        val isSpace = withState(roomProfileViewModel) { it.roomSummary()?.isSpace() == true }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (isSpace) R.string.room_profile_leave_space else R.string.room_profile_leave_room)
            .setMessage(R.string.room_profile_leave_prompt)
            .setPositiveButton(R.string.room_profile_leave_action) { _, _ -> roomProfileViewModel.handle(RoomProfileAction.LeaveRoom) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * These rows navigate nowhere here; each posts its page for the activity to show.
     */
    override fun onMemberListClicked() = post(RoomProfileSharedAction.OpenRoomMembers)
    override fun onBannedMemberListClicked() = post(RoomProfileSharedAction.OpenBannedRoomMembers)
    override fun onNotificationsClicked() = post(RoomProfileSharedAction.OpenRoomNotificationSettings)
    override fun onUploadsClicked() = post(RoomProfileSharedAction.OpenRoomUploads)
    override fun onSettingsClicked() = post(RoomProfileSharedAction.OpenRoomSettings)
    override fun onRoomAliasesClicked() = post(RoomProfileSharedAction.OpenRoomAliasesSettings)
    override fun onRoomPermissionsClicked() = post(RoomProfileSharedAction.OpenRoomPermissionsSettings)
    /**
     * The shortcut is built in the view model and comes back as OnShortcutReady, handled in the
     * event observer above.
     */
    override fun createShortcut() = roomProfileViewModel.handle(RoomProfileAction.CreateShortcut)

    override fun onRoomShareClicked() = roomProfileViewModel.handle(RoomProfileAction.ShareRoomProfile)

    /**
     * Copies the plain room id under the clip label "roomId". The !! throws if the system offers
     * no clipboard service.
     */
    override fun onRoomIdClicked() = withState(roomProfileViewModel) { state ->
        val clipboard = requireContext().getSystemService(android.content.ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("roomId", state.roomId))
        Toast.makeText(requireContext(), R.string.room_profile_copied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Encryption is requested only from the positive button; cancelling sends nothing.
     */
    override fun onEnableEncryptionClicked() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.room_profile_enable_encryption)
            .setMessage(R.string.room_profile_enable_encryption_prompt)
            .setPositiveButton(R.string.room_profile_enable_encryption_action) { _, _ -> roomProfileViewModel.handle(RoomProfileAction.EnableEncryption) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
    override fun restoreEncryptionState() = Unit
    override fun onRoomDevToolsClicked() = withState(roomProfileViewModel) { state ->
        startActivity(io.valleria.app.features.devtools.RoomDevToolActivity.intent(requireContext(), state.roomId))
    }
    override fun onPollHistoryClicked() = post(RoomProfileSharedAction.OpenPollHistory)
    override fun onLearnMoreClicked() = Unit
    /**
     * Hands the room id and the chosen version to the migration sheet, shown under the tag
     * MIGRATE_ROOM.
     */
    override fun doMigrateToVersion(newVersion: String) = withState(roomProfileViewModel) { state ->
        MigrateRoomBottomSheet.newInstance(state.roomId, newVersion).show(childFragmentManager, "MIGRATE_ROOM")
    }
    override fun onUrlInTopicLongClicked(url: String) = Unit
    override fun openGlobalBlockSettings() = Unit
    override fun setEncryptedToVerifiedDevicesOnly(enabled: Boolean) = Unit
}
