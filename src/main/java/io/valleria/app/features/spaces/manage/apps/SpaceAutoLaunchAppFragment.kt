/*
 * Shows a screen for choosing the app a space launches automatically, and opens a marketplace mini
 * app from the same list. Each state change is handed whole to the Epoxy controller, whose
 * callbacks come back here as view model actions or a mini app launch. The save button sends Save,
 * and the view model answers with ShowLoading and then HideLoading events. A successful save shows
 * a toast and asks the activity-scoped shared view model to go back. The controller callback is
 * attached in onViewCreated and detached in onDestroyView.
 */
package io.valleria.app.features.spaces.manage.apps

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.valleria.app.features.home.AvatarRenderer
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.ConstraintRecyclerBinding as AppBarListBinding
import app.fontscale.bindClick as bind
import app.resources.ResourceIds
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.features.spaces.manage.SpaceManageSharedViewModel
import io.valleria.app.features.spaces.manage.SpaceManagedSharedAction
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import io.valleria.core.extensions.cleanup as clear
import io.valleria.core.extensions.configureWith as setup
import io.valleria.core.utils.ToastUtils
import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.Peer
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.valleria.chat.api.session.room.model.RoomSummary

class SpaceAutoLaunchAppFragment :
    Hilt_SpaceAutoLaunchAppFragment<AppBarListBinding>(), SpaceAutoLaunchAppController.Callback {
    /**
     * Scoped to this fragment; it holds the room summary and the selected app.
     */
    private val viewModel: SpaceAutoLaunchAppViewModel by fragmentViewModel()
    /**
     * Shared with the activity, so HandleBack is handled outside this fragment.
     */
    private val sharedViewModel: SpaceManageSharedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarListBinding =
        AppBarListBinding.inflate(inflater)

    @Inject
    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @Inject
    lateinit var epoxyController: SpaceAutoLaunchAppController

    /**
     * Builds a URI with only query parameters, so only its encoded query is used, as the mini app
     * start parameter; for example "roomId=R&roomName=N&roomAvatar=A&from=Space".
     */
    private fun buildMarketPlaceParams(): Uri {
        val state = withState(viewModel) { state -> state.roomSummary }
        return Uri.Builder()
            .appendQueryParameter("roomId", state?.roomId)
            .appendQueryParameter("roomName", state?.displayName)
            .appendQueryParameter(
                "roomAvatar",
                state?.avatarUrl
            )
            .appendQueryParameter("from", "Space")
            .build()
    }

    /**
     * The peer has a null first field and carries only the room id and room type.
     */
    private fun getCurrentPeer(roomSummary: RoomSummary?): Peer {
        return Peer(null, roomSummary?.roomId, roomSummary?.roomType)
    }

    /**
     * The toast is skipped when the fragment has no activity, but HandleBack is always sent.
     */
    private fun showSuccess() {
        activity?.let {
            ToastUtils.showToast(it, it.getString(ResourceIds.auto_launch_app_updated))
        }
        sharedViewModel.handle(SpaceManagedSharedAction.HandleBack)
    }

    /**
     * Mavericks calls this on each state change; the controller rebuilds the list from the whole
     * state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }

    override fun onAppSelect(appSummary: AppSummary) {
        viewModel.handle(SpaceAutoLaunchAppViewAction.SelectedApp(appSummary))
    }

    override fun onDestroyView() {
        // The injected controller may outlive the view, so its link back to this fragment is
        // cleared before the view is gone.
        epoxyController.callback = null
        views.roomSettingsRecyclerView.clear()
        super.onDestroyView()
    }

    override fun onMarketPlaceClick() {
        // Without a room summary nothing is launched.
        val state = withState(viewModel) { state -> state.roomSummary } ?: return

        // The market place is served by the system mini app with id "10"
        val parameters = WebAppLaunchWithDialogParameters.Builder()
            .owner(requireActivity())
            .context(requireActivity())
            .peer(getCurrentPeer(state))
            .miniAppId("10")
            .isSystem(true)
            .startParam(buildMarketPlaceParams().encodedQuery)
            .params(
                mapOf(
                    "spaceId" to state.roomId,
                    "appId" to "10",
                )
            )
            .onDismissListener {
            }
            .build()
        // The launch runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            MiniAppManager.launchWebApp(parameters)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.roomSettingsToolbar)
            .configureNavigation()
        epoxyController.callback = this
        views.roomSettingsRecyclerView.setup(epoxyController, hasFixedSize = true)
        // This waiting text is set visible here and is not hidden anywhere in this class.
        views.includedBinding.waitingStatusText.setText(ResourceIds.room_info_loading)
        views.includedBinding.waitingStatusText.isVisible = true
        // ShowLoading and HideLoading are expected in pairs around a save, so the dialog opened by
        // one is dismissed by the other.
        observeViewEvents(viewModel) {
            when (it) {
                SpaceAutoLaunchAppViewEvents.ShowLoading -> {
                    showLoadingDialog()
                }
                is SpaceAutoLaunchAppViewEvents.HideLoading -> {
                    dismissLoadingDialog()
                    // On failure the view model's message is shown, or the generic unknown_error
                    // text when it is null.
                    if (it.isSuccess) {
                        showSuccess()
                    } else {
                        ToastUtils.showToast(
                            requireContext(),
                            it.error ?: getString(ResourceIds.unknown_error)
                        )
                    }
                }
            }
        }
        // Save only sends an action; the outcome arrives later as a HideLoading event.
        views.saveButton.bind {
            viewModel.handle(SpaceAutoLaunchAppViewAction.Save)
        }
    }
}

/** The page's views under the names this page gives them. */
private val AppBarListBinding.roomSettingsToolbar get() = toolbar
private val AppBarListBinding.roomSettingsRecyclerView get() = recyclerView
/**
 * The included layout holds the waiting status text shown while the room loads.
 */
private val AppBarListBinding.includedBinding get() = included
private val AppBarListBinding.saveButton get() = button
