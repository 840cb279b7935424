/*
 * Shows the root page of the new settings as a list built by RootSettingController from the
 * activity-scoped RootSettingsViewModel's state. Most row taps send OpenDirectAccessSettings with
 * a fixed number for that row and let the view model act on it. Feedback and the app master row
 * open their screens directly.
 */
package io.valleria.app.features.settings_v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.rageshake.BugReporter
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.rageshake.ReportType
import javax.inject.Inject

/** The settings' own page: its rows open the other pages through the settings' view model. */
@AndroidEntryPoint
class RootSettingsFragment : Hilt_RootSettingsFragment<RecyclerLayoutBinding>(), RootSettingController.Callback {

    @Inject lateinit var bugReporter: BugReporter
    @Inject lateinit var rootSettingsController: RootSettingController

    /**
     * The view model is scoped to the activity, so every fragment of the same activity shares one
     * instance.
     */
    private val viewModel: RootSettingsViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding =
        RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootSettingsController.callback = this
        views.matrixProfileRecyclerView.configureWith(rootSettingsController)
    }

    override fun onDestroyView() {
        // The callback is cleared before the list is cleaned up, so the injected controller no
        // longer points at a fragment whose view is gone.
        rootSettingsController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Each state change hands the whole state to the controller, which rebuilds its rows.
     */
    override fun invalidate() = withState(viewModel) { state ->
        rootSettingsController.setData(state)
    }

    /**
     * Each row passes its own number, for example the account row passes 1. This fragment gives
     * the number no meaning.
     */
    private fun open(directAccess: Int) = viewModel.handle(RootSettingsAction.OpenDirectAccessSettings(directAccess))

    override fun onAccountClicked() = open(1)

    override fun onNotificationsClicked() = open(2)

    override fun onLanguageClicked() = open(3)

    override fun onThemeClicked() = open(4)

    override fun onCacheClicked() = open(5)

    override fun onHelpClicked() = open(6)

    override fun onLegalsClicked() = open(7)

    override fun onPrivacyClicked() = open(8)

    /**
     * Feedback skips the view model and opens the bug report screen as a suggestion.
     */
    override fun onFeedbackClicked() = bugReporter.openBugReportScreen(requireActivity(), ReportType.SUGGESTION)

    // The tree names no page for these rows.
    override fun onMarketplaceClicked() = Unit

    // The app master launcher stands on the legacy settings' root page (VectorSettingsRootFragment),
    // beside the pages it lists (e-mails and phone numbers, security and privacy, push rules...).
    override fun onAppMasterClicked() = startActivity(VectorSettingsActivity.newIntent(requireContext()))

    override fun onApiDocClicked() = Unit
}
