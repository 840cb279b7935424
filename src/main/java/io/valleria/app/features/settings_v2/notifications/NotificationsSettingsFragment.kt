/*
 * Shows notification settings as a recycler list and turns the user's clicks and the view model's
 * events into notification changes for this device. On each invalidate, the controller renders the
 * state of notificationViewModel, and it reports clicks back through the Callback methods. Those
 * callbacks become actions on the fragment-scoped notificationViewModel, or on the activity-scoped
 * RootSettingsViewModel for navigation. One-shot events from the view model start permission
 * requests, open distributor selection or show toasts. The controller callback is attached in
 * onViewCreated and cleared in onDestroyView, so it only points at this fragment while a view
 * exists.
 */
package io.valleria.app.features.settings_v2.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import app.resources.ResourceIds
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewAction
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewEvent
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewModel
import io.valleria.app.features.settings_v2.RootSettingsAction
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.core.base.VectorSettingsNotificationViewState
import io.valleria.core.extensions.registerForActivityResult
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.notification.NotificationPermissionManager
import io.valleria.core.push.PushProvider
import io.valleria.core.push.PushersManager
import io.valleria.core.push.UnifiedPushHelper
import io.valleria.core.utils.registerForPermissionsInFragment
import io.valleria.core.utils.ToastUtils
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsSettingsFragment : Hilt_NotificationsSettingsFragment<RecyclerLayoutBinding>(),
    NotificationsSettingController.Callback {

    @Inject lateinit var fcmHelper: PushProvider
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager
    @Inject lateinit var notificationsSettingsController: NotificationsSettingController
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding {
        return RecyclerLayoutBinding.inflate(inflater, container, false)
    }

    private val viewModel: RootSettingsViewModel by activityViewModel()
    private val notificationViewModel: VectorSettingsNotificationViewModel by fragmentViewModel()

    /**
     * The result handler is empty, so coming back from distributor selection triggers nothing
     * here, and the screen only changes through later view model state.
     */
    private val notificationStartForActivityResult = registerForActivityResult(
        this
    ) {
        // nop
    }

    /**
     * The first lambda argument is ignored, and distributor selection opens only when showSettings
     * is true. A plain grant or denial with showSettings false does nothing.
     */
    private val postPermissionLauncher =
        registerForPermissionsInFragment { _: Boolean, showSettings: Boolean ->
            if (showSettings) {
                ToastUtils.launchDistributorSelection(requireContext(), notificationStartForActivityResult)
            }
        }

    private fun observeViewEvents() {
        // Shows the waiting text while showWaiting is true and hides it otherwise.
        // setupWaitingView in onViewCreated has already made it visible before this subscription
        // starts.
        notificationViewModel.onEach(VectorSettingsNotificationViewState::showWaiting) { showWaiting: Boolean ->
            if (showWaiting) {
                setupWaitingView()
            } else {
                views.contentPanel.waitingStatusText.visibility = View.GONE
            }
        }
        notificationViewModel.observeViewEvents {
            when (it) {
                VectorSettingsNotificationViewEvent.NotificationsForDeviceDisabled -> onNotificationsForDeviceDisabled()
                VectorSettingsNotificationViewEvent.NotificationsForDeviceEnabled -> onNotificationsForDeviceEnabled()
                is VectorSettingsNotificationViewEvent.Failure -> it.throwable.localizedMessage?.let {
                    ToastUtils.showToast(
                        requireActivity(),
                        it
                    )
                }

                is VectorSettingsNotificationViewEvent.AskUserForPushDistributor ->
                    ToastUtils.launchDistributorSelection(requireActivity(), notificationStartForActivityResult)

                // Listed so the when stays exhaustive, but this screen does nothing for it.
                VectorSettingsNotificationViewEvent.NotificationMethodChanged -> Unit
            }
        }
    }

    private fun onNotificationsForDeviceDisabled() {
        notificationPermissionManager.disableForDevice(requireActivity())
    }

    private fun onNotificationsForDeviceEnabled() {
        // The result of the request arrives in postPermissionLauncher, which may open distributor
        // selection when settings should be shown.
        notificationPermissionManager.requestPermission(
            requireActivity(),
            postPermissionLauncher,
            postNotificationPermissionEnabled = false,
            manageSettingsIfDenied = true
        )
    }

    private fun setupRecyclerView() {
        // Set before the recycler is configured, so clicks on the first rendered rows already
        // reach this fragment.
        notificationsSettingsController.callback = this
        views.matrixProfileRecyclerView.configureWith(
            notificationsSettingsController,
            showDivider = true,
            hasFixedSize = false
        )
    }

    private fun setupWaitingView() {
        views.contentPanel.waitingStatusText.setText(ResourceIds.waiting_status)
        views.contentPanel.waitingStatusText.visibility = View.VISIBLE
    }

    /**
     * Runs on every state change and hands the whole state to the controller, which rebuilds the
     * list from it.
     */
    override fun invalidate() = withState(notificationViewModel) { state ->
        super.invalidate()
        notificationsSettingsController.setData(state)
    }

    override fun onDestroyView() {
        // Cleared before the recycler is cleaned up, so the controller no longer calls into a
        // fragment whose view is gone.
        notificationsSettingsController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWaitingView()
        setupRecyclerView()
        observeViewEvents()
    }

    override fun onDeviceClicked() {
        ToastUtils.launchDistributorSelection(requireActivity(), notificationStartForActivityResult)
    }

    override fun onNotificationsClicked(isChecked: Boolean) {
        val action = if (isChecked) {
            VectorSettingsNotificationViewAction.EnableNotificationsForDevice("")
        } else {
            VectorSettingsNotificationViewAction.DisableNotificationsForDevice
        }
        // Two actions go out in order for one click. For example, unchecking sends
        // DisableNotificationsForDevice and then UpdateEnabledForAccount(false).
        notificationViewModel.handle(action)
        // also handle setting "enabled" status on the account
        notificationViewModel.handle(VectorSettingsNotificationViewAction.UpdateEnabledForAccount(isChecked))
    }

    override fun onTroubleClicked() {
        // Goes to the activity-scoped view model, so the navigation is handled outside this
        // fragment.
        viewModel.handle(RootSettingsAction.OpenDirectAccessSettings(10))
    }
}
