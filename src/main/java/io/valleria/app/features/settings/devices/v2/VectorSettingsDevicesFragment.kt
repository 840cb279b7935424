/*
 * Draws the session manager's main page from DevicesViewModel state and turns taps into navigation
 * or view-model actions. onViewCreated sets the fixed texts and listeners once. After that,
 * invalidate redraws the current session, the two recommendation cards, a preview of the other
 * sessions and the address toggle label on each state change. Signing the other sessions out waits
 * for a confirmation dialog. A re-authentication request from the view model comes back as a
 * password prompt, and its answer returns to the view model as an action.
 */
package io.valleria.app.features.settings.devices.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.SessionsSettingsBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.settings.askForPassword
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView
import io.valleria.app.features.settings.devices.v2.list.SecurityRecommendationView
import io.valleria.app.features.settings.devices.v2.list.SecurityRecommendationViewState
import io.valleria.app.features.settings.devices.v2.list.SessionInfoViewState
import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import io.valleria.core.date.DateFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider
import javax.inject.Inject

/**
 * The session manager's main page: security recommendations (unverified, inactive sessions), this
 * session, a preview of the other sessions with View all, signing all the others out and showing
 * their addresses.
 */
@AndroidEntryPoint
class VectorSettingsDevicesFragment : Hilt_VectorSettingsDevicesFragment<SessionsSettingsBinding>(), OtherSessionsView.Callback {

    @Inject lateinit var viewNavigator: VectorSettingsDevicesViewNavigator
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    /**
     * Scoped to this fragment; its state feeds invalidate, and its one-off events drive the
     * dialogs set up in onViewCreated.
     */
    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionsSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These texts do not depend on state, so they are set once here rather than on every
        // invalidate.
        activity?.setTitle(R.string.s3_devices_title)
        views.otherHeader.setTitle(getString(R.string.device_manager_security_recommendations_title))
        views.secondHeader.setTitle(getString(R.string.device_manager_current_session_title))
        views.thirdHeader.setTitle(getString(R.string.device_manager_other_sessions_title))
        views.thirdHeader.setDescription(getString(R.string.device_manager_other_sessions_description))
        views.fourthHeader.isVisible = false
        views.otherSessions.callback = this
        // Each card opens the other sessions list already filtered to what it warns about, with
        // the current session left out.
        views.topRecommendation.callback = recommendationCallback(R.string.device_manager_unverified_sessions_title, DeviceManagerFilterType.UNVERIFIED)
        views.bottomRecommendation.callback = recommendationCallback(R.string.device_manager_inactive_sessions_title, DeviceManagerFilterType.INACTIVE)
        views.revokeButton.setText(R.string.device_manager_sign_out_of_other_sessions)
        // Nothing is signed out unless the dialog is confirmed; only then is
        // MultiSignoutOtherSessions sent.
        views.revokeButton.setOnClickListener {
            buildConfirmSignoutDialogUseCase.execute(requireContext()) { viewModel.handle(DevicesAction.MultiSignoutOtherSessions) }.show()
        }
        // logoutButton toggles whether addresses are shown; invalidate sets its label from the
        // state.
        views.logoutButton.setOnClickListener { viewModel.handle(DevicesAction.ToggleIpAddressVisibility) }
        views.currentHeader.setOnDetailsClickedListener {
            // Looks up the current session's id at tap time; with no device list or no current
            // session, the chain yields null and nothing opens.
            withState(viewModel) { state -> state.devices()?.firstOrNull { it.isCurrentDevice }?.deviceInfo?.deviceId }
                ?.let { viewNavigator.navigateToSessionOverview(requireContext(), it) }
        }
        viewModel.observeViewEvents {
            // The invalid-password text shows only when the event carries a lastErrorCode; the
            // typed password or a cancel goes back to the view model as PasswordAuthDone or
            // ReAuthCancelled.
            when (it) {
                is DevicesViewEvent.RequestReAuth -> askForPassword(
                    it.lastErrorCode?.let { getString(R.string.s3_password_invalid) },
                    onPassword = { password -> viewModel.handle(DevicesAction.PasswordAuthDone(password)) },
                    onCancel = { viewModel.handle(DevicesAction.ReAuthCancelled) },
                )
                DevicesViewEvent.SignoutSuccess -> Unit
                is DevicesViewEvent.SignoutError -> displayErrorDialog(it.error)
            }
        }
    }

    private fun recommendationCallback(titleRes: Int, filter: DeviceManagerFilterType) = object : SecurityRecommendationView.Callback {
        override fun onViewAllClicked() = viewNavigator.navigateToOtherSessions(requireContext(), titleRes, filter, excludeCurrentDevice = true)
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.headerPanel.root.isVisible = state.isLoading
        // Until a device list exists, everything below keeps what it showed last; only the loading
        // panel follows the state.
        val devices = state.devices() ?: return@withState
        val current = devices.firstOrNull { it.isCurrentDevice }
        // others keeps every session not flagged current, so the preview never lists this session.
        val others = devices.filterNot { it.isCurrentDevice }
        // With no current session, the header is hidden and not rendered.
        views.currentHeader.isVisible = current != null
        current?.let {
            views.currentHeader.render(SessionInfoViewState(isCurrentSession = true, deviceFullInfo = it, isShowingIpAddress = state.isShowingIpAddress),
                dateFormatter, colorProvider, stringProvider)
        }
        // Shown when either count is above zero: 0 unverified and 2 inactive show the header with
        // only the inactive card.
        views.otherHeader.isVisible = state.unverifiedSessionsCount > 0 || state.inactiveSessionsCount > 0
        views.topRecommendation.isVisible = state.unverifiedSessionsCount > 0
        views.topRecommendation.render(SecurityRecommendationViewState(getString(R.string.device_manager_unverified_sessions_title),
            getString(R.string.device_manager_unverified_sessions_description, state.unverifiedSessionsCount), state.unverifiedSessionsCount))
        views.bottomRecommendation.isVisible = state.inactiveSessionsCount > 0
        // The inactive description takes the threshold in days and then the count, in that order.
        views.bottomRecommendation.render(SecurityRecommendationViewState(getString(R.string.device_manager_inactive_sessions_title),
            getString(R.string.device_manager_inactive_sessions_description, CheckIfSessionIsInactiveUseCase.SESSION_INACTIVE_AFTER_DAYS.toInt(),
                state.inactiveSessionsCount), state.inactiveSessionsCount))
        // The header, list, sign-out button and both dividers show together, and only when at
        // least one other session exists.
        listOf(views.thirdHeader, views.otherSessions, views.revokeButton, views.currentDivider, views.bottomDivider).forEach { it.isVisible = others.isNotEmpty() }
        // With 7 others, 5 rows show, the count passed is 7 and View all appears; with exactly 5
        // others, View all does not appear.
        views.otherSessions.render(others.take(NUMBER_OF_OTHER_DEVICES_TO_RENDER), others.size,
            showViewAll = others.size > NUMBER_OF_OTHER_DEVICES_TO_RENDER, isShowingIpAddress = state.isShowingIpAddress)
        views.logoutButton.setText(if (state.isShowingIpAddress) R.string.device_manager_hide_ip_address else R.string.device_manager_show_ip_address)
    }

    override fun onOtherSessionClicked(deviceId: String) = viewNavigator.navigateToSessionOverview(requireContext(), deviceId)

    /**
     * A long press on a row does nothing on this page.
     */
    override fun onOtherSessionLongClicked(deviceId: String) = Unit

    /**
     * View all lists every session but the current one, under the other-sessions title.
     */
    override fun onViewAllOtherSessionsClicked() =
        viewNavigator.navigateToOtherSessions(requireContext(), R.string.device_manager_other_sessions_title, DeviceManagerFilterType.ALL_SESSIONS, excludeCurrentDevice = true)

    companion object {
        private const val NUMBER_OF_OTHER_DEVICES_TO_RENDER = 5
    }
}
