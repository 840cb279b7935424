package io.valleria.app.features.spaces.manage

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.bindthird.BindThirdActivity
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.settings.RoomSettingsAction
import io.valleria.app.features.roomprofile.settings.RoomSettingsViewEvents
import io.valleria.app.features.roomprofile.settings.RoomSettingsViewModel
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleRadioAction
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel
import app.share.getDisplayName
import io.valleria.app.features.roomprofile.settings.RoomSettingsViewState
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The space's settings page of its management screen: avatar, name, topic and join rule, saved together, which closes the screen. */
@AndroidEntryPoint
class SpaceSettingsFragment : Hilt_SpaceSettingsFragment<ConstraintRecyclerBinding2>(), SpaceSettingsController.Callback,
    GalleryOrCameraDialogHelper.Listener {

    lateinit var epoxyController: SpaceSettingsController
    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomSettingsViewModel by fragmentViewModel()
    private val sharedViewModel: SpaceManageSharedViewModel by activityViewModel()

    private val galleryOrCameraDialogHelper by lazy { galleryOrCameraDialogHelperFactory.create(this) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.callback = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        views.button.setText(R.string.room_settings_save)
        views.button.setOnClickListener { viewModel.handle(RoomSettingsAction.Save) }
        activityViewModelProvider.get(RoomJoinRuleSharedActionViewModel::class.java).stream()
            .onEach { action -> if (action is RoomJoinRuleRadioAction) viewModel.handle(RoomSettingsAction.SetRoomJoinRule(action.joinRule)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomSettingsViewEvents.Failure -> displayErrorDialog(event.throwable)
                RoomSettingsViewEvents.Success -> {
                    Toast.makeText(requireContext(), R.string.room_settings_saved, Toast.LENGTH_SHORT).show()
                    sharedViewModel.handle(SpaceManagedSharedAction.HandleBack)
                }
            }
        }
    }

    override fun onDestroyView() {
        epoxyController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.button.isEnabled = state.showSaveAction() && !state.isLoading
        epoxyController.setData(state)
    }

    override fun onAvatarChange() = galleryOrCameraDialogHelper.openChooser()

    override fun onAvatarDelete() = viewModel.handle(RoomSettingsAction.SetAvatarAction(RoomSettingsViewState.AvatarAction.DeleteAvatar))

    override fun onImageReady(uri: Uri?) {
        uri ?: return
        viewModel.handle(RoomSettingsAction.SetAvatarAction(RoomSettingsViewState.AvatarAction.UpdateAvatar(uri, getDisplayName(context, uri) ?: UUID.randomUUID().toString())))
    }

    override fun onNameChanged(name: String) = viewModel.handle(RoomSettingsAction.SetRoomName(name))

    override fun onTopicChanged(topic: String) = viewModel.handle(RoomSettingsAction.SetRoomTopic(topic))

    override fun onManageRoomsClicked() = withState(viewModel) { state ->
        startActivity(SpaceManageActivity.newIntent(requireContext(), state.roomId, ManageType.ManageRooms))
    }

    override fun onJoinRuleClicked() = withState(viewModel) { state ->
        RoomJoinRuleBottomSheet.newInstance(state.newJoinRule ?: state.currentJoinRule, state.parentSpaceIds.isNotEmpty())
            .show(childFragmentManager, "SPACE_JOIN_RULE")
    }

    /** The space's X account, bound or unbound on its own screen. */
    override fun onXAccountClicked() = withState(viewModel) { state ->
        startActivity(BindThirdActivity.newIntent(requireContext(), state.roomId, BindThirdActivity.EXTRA_BIND_X))
    }
}
