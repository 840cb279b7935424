/*
 * Shows the account's other sessions as a list under one filter and turns the view model's state
 * into the toolbar, the menu, the list and the message for a filter that finds nothing. Taps, long
 * presses, menu items and the filter sheet's choice all go to the view model as actions.
 * invalidate renders each new state and switches the back callback, so Back leaves the select mode
 * before it leaves the page. Sign-out events come back through observeViewEvents: a password
 * request opens the password dialog, whose answer goes back as another action, and an error opens
 * an error dialog.
 */
package io.valleria.app.features.settings.devices.v2.othersessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.binding.OtherSessionsBinding
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.settings.askForPassword
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterBottomSheet
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView
import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/**
 * The account's other sessions under a filter ([DeviceManagerFilterBottomSheet]); a long press starts
 * the select mode, in which the selected sessions are signed out together.
 */
@AndroidEntryPoint
class OtherSessionsFragment : Hilt_OtherSessionsFragment<OtherSessionsBinding>(), OtherSessionsView.Callback, DeviceManagerFilterBottomSheet.Callback {

    lateinit var colorProvider: ColorProvider
    lateinit var stringProvider: StringProvider
    lateinit var viewNavigator: OtherSessionsViewNavigator
    lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    private val viewModel: OtherSessionsViewModel by fragmentViewModel()
    private val args: OtherSessionsArgs by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = OtherSessionsBinding.inflate(inflater, container, false)

    /**
     * Starts disabled, and invalidate turns it on only while the select mode is on. Back then
     * clears the selection and leaves the select mode instead of closing the page.
     */
    private val exitSelectMode = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = viewModel.handle(OtherSessionsAction.SetSelectModeEnabled(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        // Tied to the view's lifecycle and shown only from RESUMED, so the menu goes away with the
        // view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, exitSelectMode)
        views.otherSessions.callback = this
        (parentFragmentManager.findFragmentByTag(FILTER_TAG) as? DeviceManagerFilterBottomSheet)?.callback = this
        views.sessionsHeader.setDescription(getString(R.string.device_manager_other_sessions_description))
        // Puts the filter back to all sessions, the one filter under which an empty list does not
        // show the none-found frame.
        views.actionButton.setOnClickListener { viewModel.handle(OtherSessionsAction.FilterDevices(DeviceManagerFilterType.ALL_SESSIONS)) }
        viewModel.observeViewEvents {
            // A non-null error code means the homeserver refused the last password, so the dialog
            // shows the invalid-password text. The password or the cancel goes back to the view
            // model, which hands it on to the pending authentication.
            when (it) {
                is OtherSessionsViewEvents.RequestReAuth -> askForPassword(
                    it.errorCode?.let { getString(R.string.s3_password_invalid) },
                    onPassword = { password -> viewModel.handle(OtherSessionsAction.PasswordAuthDone(password)) },
                    onCancel = { viewModel.handle(OtherSessionsAction.ReAuthCancelled) },
                )
                // Nothing to do here: the view model has already left the select mode and
                // restarted the list.
                OtherSessionsViewEvents.SignoutSuccess -> Unit
                is OtherSessionsViewEvents.SignoutError -> displayErrorDialog(it.error)
            }
        }
    }

    override fun onDestroyView() {
        // Detached so the list stops calling into this fragment once its view is gone;
        // onViewCreated sets it again.
        views.otherSessions.callback = null
        super.onDestroyView()
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.menu_other_sessions, menu)

        // Runs again each time invalidate calls invalidateOptionsMenu. In the select mode with 3
        // sessions listed, 2 selected shows Select all and Sign out, and 3 selected swaps Select
        // all for Deselect all. With no list and none selected, 0 equals 0, so Deselect all shows
        // and Sign out stays hidden.
        override fun onPrepareMenu(menu: Menu): Unit = withState(viewModel) { state ->
            val devices = state.devices() ?: emptyList()
            menu.findItem(R.id.otherSessionsFilter).isVisible = !state.isSelectModeEnabled
            menu.findItem(R.id.otherSessionsSelectAll).isVisible = state.isSelectModeEnabled && state.selectedDeviceIds.size < devices.size
            menu.findItem(R.id.otherSessionsDeselectAll).isVisible = state.isSelectModeEnabled && state.selectedDeviceIds.size == devices.size
            menu.findItem(R.id.otherSessionsMultiSignout).isVisible = state.isSelectModeEnabled && state.selectedDeviceIds.isNotEmpty()
            // The title names what the item will do, so it flips with the current IP address
            // visibility.
            menu.findItem(R.id.otherSessionsToggleIpAddress).setTitle(
                if (state.isShowingIpAddress) R.string.device_manager_hide_ip_address else R.string.device_manager_show_ip_address
            )
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                // The sheet opens on the current filter and is tagged so onViewCreated can
                // reattach it after recreation.
                R.id.otherSessionsFilter -> withState(viewModel) { state ->
                    DeviceManagerFilterBottomSheet.newInstance(state.currentFilter, this@OtherSessionsFragment).show(parentFragmentManager, FILTER_TAG)
                }
                R.id.otherSessionsSelectAll -> viewModel.handle(OtherSessionsAction.SelectAll)
                R.id.otherSessionsDeselectAll -> viewModel.handle(OtherSessionsAction.DeselectAll)
                // The sign-out starts only from the dialog's confirm action. The view model then
                // signs out whatever is selected when it handles MultiSignout.
                R.id.otherSessionsMultiSignout -> buildConfirmSignoutDialogUseCase.execute(requireContext()) {
                    viewModel.handle(OtherSessionsAction.MultiSignout)
                }.show()
                R.id.otherSessionsToggleIpAddress -> viewModel.handle(OtherSessionsAction.ToggleIpAddressVisibility)
                else -> return false
            }
            // True marks the item as handled. Other items return false above, so other menu
            // providers can take them.
            return true
        }
    }

    override fun onFilterSelected(filterType: DeviceManagerFilterType) = viewModel.handle(OtherSessionsAction.FilterDevices(filterType))

    /**
     * In the select mode a tap toggles the session; otherwise it opens that session's overview.
     */
    override fun onOtherSessionClicked(deviceId: String) = withState(viewModel) { state ->
        if (state.isSelectModeEnabled) viewModel.handle(OtherSessionsAction.ToggleSelectionForDevice(deviceId))
        else viewNavigator.navigateToSessionOverview(requireActivity(), deviceId)
    }

    /**
     * Outside the select mode a long press selects the session, and the view model's toggle also
     * turns the select mode on. Inside the select mode a long press does nothing.
     */
    override fun onOtherSessionLongClicked(deviceId: String) = withState(viewModel) { state ->
        if (!state.isSelectModeEnabled) viewModel.handle(OtherSessionsAction.ToggleSelectionForDevice(deviceId))
    }

    /**
     * Nothing to do: the list is rendered with showViewAll false.
     */
    override fun onViewAllOtherSessionsClicked() = Unit

    override fun invalidate() = withState(viewModel) { state ->
        requireActivity().invalidateOptionsMenu()
        exitSelectMode.isEnabled = state.isSelectModeEnabled
        views.toolbar.title = if (state.isSelectModeEnabled) {
            // The number of selected sessions is the format argument, so the title follows each
            // toggle.
            getString(R.string.device_manager_other_sessions_selected, state.selectedDeviceIds.size)
        } else {
            getString(args.titleResourceId)
        }
        // The loading overlay covers the page while a sign-out runs.
        views.includedLayout.root.isVisible = state.isLoading
        renderRecommendation(state.currentFilter)
        views.sessionsHeader.setTitle(getString(FILTER_NAMES.getValue(state.currentFilter)))
        // A Loading value carries the previous list, so a filter change keeps the old list on
        // screen until the new one arrives. With no list at all, the rest is skipped and the list
        // stays as it was.
        val devices = (state.devices as? Success)?.invoke() ?: state.devices() ?: return@withState
        // Example: an empty list under all sessions still shows the list view, while an empty list
        // under the inactive filter shows the none-found frame.
        val noneFound = devices.isEmpty() && state.currentFilter != DeviceManagerFilterType.ALL_SESSIONS
        views.frame.isVisible = noneFound
        views.otherSessions.isVisible = !noneFound
        views.title.text = when (state.currentFilter) {
            DeviceManagerFilterType.VERIFIED -> getString(R.string.device_manager_other_sessions_no_verified_sessions_found)
            DeviceManagerFilterType.UNVERIFIED -> getString(R.string.device_manager_other_sessions_no_unverified_sessions_found)
            DeviceManagerFilterType.INACTIVE -> getString(R.string.device_manager_other_sessions_no_inactive_sessions_found)
            // Empty because the frame is hidden under this filter.
            DeviceManagerFilterType.ALL_SESSIONS -> ""
        }
        // The count passed is the list's own size, so every session is listed.
        views.otherSessions.render(devices, devices.size, showViewAll = false, state.isShowingIpAddress, state.selectedDeviceIds)
    }

    /**
     * The card describes what the chosen filter keeps. Under all sessions both ids are null, so
     * the card is hidden.
     */
    private fun renderRecommendation(filterType: DeviceManagerFilterType) {
        val (title, description) = when (filterType) {
            DeviceManagerFilterType.VERIFIED -> R.string.device_manager_other_sessions_recommendation_title_verified to
                    R.string.device_manager_other_sessions_recommendation_description_verified
            DeviceManagerFilterType.UNVERIFIED -> R.string.device_manager_unverified_sessions_title to
                    R.string.device_manager_other_sessions_recommendation_description_unverified
            DeviceManagerFilterType.INACTIVE -> R.string.device_manager_inactive_sessions_title to
                    R.string.device_manager_other_sessions_recommendation_description_inactive
            DeviceManagerFilterType.ALL_SESSIONS -> null to null
        }
        views.securityRecommendation.isVisible = title != null
        // Both ids are checked so they can be passed as non-null; they are null together only for
        // all sessions.
        if (title != null && description != null) {
            views.securityRecommendation.render(OtherSessionsSecurityRecommendationViewState(getString(title), getString(description)))
        }
    }

    companion object {
        /**
         * Used both to show the sheet and to find it in onViewCreated; the two must stay the same
         * for the sheet to be reattached.
         */
        private const val FILTER_TAG = "DeviceManagerFilterBottomSheet"
        /**
         * getValue throws for a filter with no entry, so every filter type needs a name here.
         */
        private val FILTER_NAMES = mapOf(
            DeviceManagerFilterType.ALL_SESSIONS to R.string.device_manager_filter_option_all_sessions,
            DeviceManagerFilterType.VERIFIED to R.string.device_manager_filter_option_verified,
            DeviceManagerFilterType.UNVERIFIED to R.string.device_manager_filter_option_unverified,
            DeviceManagerFilterType.INACTIVE to R.string.device_manager_filter_option_inactive,
        )
    }
}
