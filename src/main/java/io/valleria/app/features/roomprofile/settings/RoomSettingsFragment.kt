/*
 * Hosts the room settings form: the controller renders the view model's state, and the fragment
 * turns the controller's callbacks into RoomSettingsAction values for the view model. History
 * visibility and join rule are picked in bottom sheets, which post their choice to activity-scoped
 * shared view models; the fragment collects those streams for the life of its view and forwards
 * each choice as an action. Avatar changes go through the gallery-or-camera chooser, whose result
 * comes back in onImageReady. The view model answers Save with a Success or Failure event, shown
 * as a toast or an error dialog.
 */
package io.valleria.app.features.roomprofile.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityRadioAction
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleRadioAction
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel
import app.share.getDisplayName
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import java.util.UUID
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The room's settings form and its save button, enabled once something changed. */
@AndroidEntryPoint
class RoomSettingsFragment : Hilt_RoomSettingsFragment<ConstraintRecyclerBinding2>(), RoomSettingsController.Callback,
    GalleryOrCameraDialogHelper.Listener {

    /**
     * These must be set before onViewCreated runs; reading a lateinit property earlier throws.
     */
    lateinit var controller: RoomSettingsController
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    private val viewModel: RoomSettingsViewModel by fragmentViewModel()

    /**
     * Built on first use, which comes after the factory property is set.
     */
    private val galleryOrCameraDialogHelper by lazy { galleryOrCameraDialogHelperFactory.create(this) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and cleared in onDestroyView, so the callback lives exactly as long as the
        // view.
        controller.callback = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        views.button.setText(R.string.room_settings_save)
        views.button.setOnClickListener { viewModel.handle(RoomSettingsAction.Save) }
        // The history sheet posts to this same activity-scoped view model; only
        // RoomHistoryVisibilityRadioAction values are forwarded, and collection stops when the
        // view's lifecycle ends.
        activityViewModelProvider.get(RoomHistoryVisibilitySharedActionViewModel::class.java).stream()
            .onEach { action -> if (action is RoomHistoryVisibilityRadioAction) viewModel.handle(RoomSettingsAction.SetRoomHistoryVisibility(action.historyVisibility)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The join rule sheet works the same way: its RoomJoinRuleRadioAction becomes a pending
        // SetRoomJoinRule.
        activityViewModelProvider.get(RoomJoinRuleSharedActionViewModel::class.java).stream()
            .onEach { action -> if (action is RoomJoinRuleRadioAction) viewModel.handle(RoomSettingsAction.SetRoomJoinRule(action.joinRule)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Success comes once every changed setting was sent; Failure carries what the failing step
        // threw.
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomSettingsViewEvents.Failure -> displayErrorDialog(event.throwable)
                RoomSettingsViewEvents.Success -> Toast.makeText(requireContext(), R.string.room_settings_saved, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the callback and the adapter keeps the controller from holding this fragment or
        // its destroyed RecyclerView.
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.button.isEnabled = state.showSaveAction() && !state.isLoading
        controller.setData(state)
    }

    override fun onAvatarChange() = galleryOrCameraDialogHelper.openChooser()

    override fun onAvatarDelete() = viewModel.handle(RoomSettingsAction.SetAvatarAction(RoomSettingsViewState.AvatarAction.DeleteAvatar))

    override fun onImageReady(uri: Uri?) {
        // A null uri is ignored, and the avatar stays as it was.
        uri ?: return
        // The file name is the image's display name, or a random UUID string when none is found,
        // so UpdateAvatar always has a name for the upload.
        viewModel.handle(RoomSettingsAction.SetAvatarAction(RoomSettingsViewState.AvatarAction.UpdateAvatar(uri, getDisplayName(context, uri) ?: UUID.randomUUID().toString())))
    }

    override fun onNameChanged(name: String) = viewModel.handle(RoomSettingsAction.SetRoomName(name))

    override fun onTopicChanged(topic: String) = viewModel.handle(RoomSettingsAction.SetRoomTopic(topic))

    /**
     * The sheet opens with the pending visibility selected, else the room's current one.
     */
    override fun onHistoryVisibilityClicked() = withState(viewModel) { state ->
        RoomHistoryVisibilityBottomSheet.newInstance(state.newHistoryVisibility ?: state.currentHistoryVisibility)
            .show(childFragmentManager, "ROOM_HISTORY_VISIBILITY")
    }

    /** A room that spaces hold gets the join rule page, where the spaces whose members may join are chosen. */
    override fun onJoinRuleClicked() = withState(viewModel) { state ->
        if (state.parentSpaceIds.isNotEmpty()) return@withState startActivity(RoomJoinRuleActivity.newIntent(requireContext(), state.roomId))
        // A room that no joined space holds gets the bottom sheet, with the pending rule selected,
        // else the current one.
        RoomJoinRuleBottomSheet.newInstance(state.newJoinRule ?: state.currentJoinRule, state.parentSpaceIds.isNotEmpty())
            .show(childFragmentManager, "ROOM_JOIN_RULE")
    }
}
