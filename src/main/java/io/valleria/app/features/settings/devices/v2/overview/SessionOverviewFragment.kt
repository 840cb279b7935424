/*
 * Shows one session of the account from its view model's state. A card shows the name, trust and
 * last activity with Verify and Learn more. Other parts are a row to the details, a push
 * notifications switch unless the session does not support it, and Sign out for another session.
 * Taps and the rename menu item go to the navigator or to the view model as actions. The view
 * model answers with events that open verification, a secrets reset or the password dialog, or go
 * back after a sign-out or when the session disappears.
 */
package io.valleria.app.features.settings.devices.v2.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.binding.SessionDetailBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet
import io.valleria.app.features.crypto.recover.SetupMode
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.settings.askForPassword
import io.valleria.app.features.settings.devices.v2.list.SessionInfoViewState
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreArgs
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreBottomSheet
import io.valleria.app.features.settings.devices.v2.notification.NotificationsStatus
import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.core.date.DateFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider
import javax.inject.Inject

/**
 * One session: its info (name, trust, last activity, Verify), a row to its details, its push
 * notifications switch where it keeps them in the account data, and, for another session, Sign out.
 * The menu renames it.
 */
@AndroidEntryPoint
class SessionOverviewFragment : Hilt_SessionOverviewFragment<SessionDetailBinding>() {

    @Inject lateinit var viewNavigator: SessionOverviewViewNavigator
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    private val viewModel: SessionOverviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SessionDetailBinding.bind(inflater.inflate(R.layout.session_detail, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read once; every listener below uses this same id for the fragment's lifetime.
        val deviceId = withState(viewModel) { it.deviceId }
        views.overviewEntry.setTitle(getString(R.string.session_details_title))
        views.overviewEntry.setDescription(getString(R.string.session_overview_details_description))
        views.overviewEntry.setOnClickListener { viewNavigator.goToSessionDetails(requireContext(), deviceId) }
        views.overviewSwitch.setTitle(getString(R.string.session_overview_push_title))
        views.overviewSwitch.setDescription(getString(R.string.session_overview_push_description))
        views.revokeButton.setText(R.string.session_overview_signout)
        views.revokeButton.setOnClickListener {
            // The view model is told to sign out only from the dialog's confirm action.
            buildConfirmSignoutDialogUseCase.execute(requireContext()) { viewModel.handle(SessionOverviewViewAction.SignoutOtherSession) }.show()
        }
        views.sessionInfo.setOnVerifyClickedListener { viewModel.handle(SessionOverviewViewAction.VerifySession) }
        views.sessionInfo.setOnLearnMoreClickedListener { showLearnMore() }
        // Tied to the view's lifecycle and shown only from RESUMED.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, R.id.sessionOverviewRename, Menu.NONE, R.string.s3_device_rename)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Other items return false so other menu providers can take them.
                if (menuItem.itemId != R.id.sessionOverviewRename) return false
                viewNavigator.goToRenameSession(requireContext(), deviceId)
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        observeViewEvents()
    }

    override fun onResume() {
        super.onResume()
        // Back from its renaming, the session is read again.
        viewModel.handle(SessionOverviewViewAction.Refresh)
    }

    private fun observeViewEvents() = viewModel.observeViewEvents {
        when (it) {
            // The current session and another session open the same verification sheet; only the
            // other one passes its device id.
            SessionOverviewViewEvent.ShowVerifyCurrentSession ->
                UserVerificationBottomSheet.show(parentFragmentManager, myUserId(), true)
            is SessionOverviewViewEvent.ShowVerifyOtherSession ->
                UserVerificationBottomSheet.show(parentFragmentManager, myUserId(), true, otherDeviceId = it.deviceId)
            // Opens the secrets setup in the HARD_RESET mode.
            SessionOverviewViewEvent.PromptResetSecrets -> BootstrapBottomSheet.show(parentFragmentManager, SetupMode.HARD_RESET)
            is SessionOverviewViewEvent.RequestReAuth -> askForPassword(
                it.errorCode?.let { getString(R.string.s3_password_invalid) },
                onPassword = { password -> viewModel.handle(SessionOverviewViewAction.PasswordAuthDone(password)) },
                onCancel = { viewModel.handle(SessionOverviewViewAction.ReAuthCancelled) },
            )
            // After the session is signed out there is nothing left to show, so the page closes.
            SessionOverviewViewEvent.SignoutSuccess -> viewNavigator.goBack(requireActivity())
            // The session is no longer listed; the toast tells why the page closes.
            SessionOverviewViewEvent.SessionGone -> {
                Toast.makeText(requireContext(), R.string.deviceinfo_gone, Toast.LENGTH_LONG).show()
                viewNavigator.goBack(requireActivity())
            }
            is SessionOverviewViewEvent.SignoutError -> displayErrorDialog(it.error)
        }
    }

    /**
     * Works only when the host activity is a VectorBaseActivity2; any other host throws on this
     * cast.
     */
    private fun myUserId() = (requireActivity() as io.valleria.core.platform.VectorBaseActivity2<*>).activeSessionHolder.getActiveSession().myUserId

    /**
     * Does nothing until the session's info has loaded.
     */
    private fun showLearnMore() = withState(viewModel) { state ->
        val info = state.deviceInfo.invoke() ?: return@withState
        // A null trust level picks the no-keys texts, Trusted picks the verified texts, and every
        // other level picks the unverified texts.
        val (title, description) = when {
            info.roomEncryptionTrustLevel == null -> R.string.session_learn_more_no_keys_title to R.string.session_learn_more_no_keys_description
            info.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted ->
                R.string.session_learn_more_verified_title to R.string.session_learn_more_verified_description
            else -> R.string.session_learn_more_unverified_title to R.string.session_learn_more_unverified_description
        }
        SessionLearnMoreBottomSheet.show(childFragmentManager, SessionLearnMoreArgs(getString(title), getString(description)))
    }

    override fun invalidate() = withState(viewModel) { state ->
        val info = state.deviceInfo.invoke()
        // The card stays hidden until the info loads or after it becomes null.
        views.sessionInfo.isVisible = info != null
        if (info != null) {
            // Example: for another session while the current one is not trusted, Verify is hidden;
            // once the current session is trusted, Verify shows. The current session always shows
            // Verify. Details stay hidden because the row below already opens them.
            views.sessionInfo.render(
                SessionInfoViewState(
                    isCurrentSession = info.isCurrentDevice,
                    deviceFullInfo = info,
                    isVerifyButtonVisible = info.isCurrentDevice || state.isCurrentSessionTrusted,
                    isDetailsButtonVisible = false,
                    isLastActivityVisible = true,
                    isShowingIpAddress = state.isShowingIpAddress,
                ),
                dateFormatter, colorProvider, stringProvider,
            )
        }
        // Only NOT_SUPPORTED hides the switch; any status other than ENABLED shows it off.
        views.overviewSwitch.isVisible = state.notificationsStatus != NotificationsStatus.NOT_SUPPORTED
        // setChecked mutes the listener while it sets the value, so rendering a state does not
        // send a toggle back. Only the user's change reaches the view model.
        views.overviewSwitch.setChecked(state.notificationsStatus == NotificationsStatus.ENABLED) { enabled ->
            viewModel.handle(SessionOverviewViewAction.TogglePushNotifications(state.deviceId, enabled))
        }
        // Hidden while the info is missing and for the current session.
        views.revokeButton.isVisible = info != null && !info.isCurrentDevice
        // Disabled while a sign-out runs, so it cannot be started twice.
        views.revokeButton.isEnabled = !state.isLoading
    }
}
