/*
 * Screen listing the legal settings: state from the activity-scoped RootSettingsViewModel feeds
 * the controller, and each tapped item opens its own external page. onViewCreated shows the
 * waiting text and attaches the controller as its callback. invalidate then pushes the current
 * state into the controller on each state change. onDestroyView detaches the callback and cleans
 * up the recycler view. All four click handlers share one Throttle instance.
 */
package io.valleria.app.features.settings_v2.legals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.valleria.app.features.rageshake.BugReporter
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerLayoutBinding
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.app.features.settings_v2.RootSettingsViewState
import io.valleria.core.extensions.configureWith
import io.valleria.core.extensions.cleanup
import io.valleria.core.utils.Throttle
import javax.inject.Inject
import app.resources.ResourceIds

@AndroidEntryPoint
class LegalsSettingsFragment :
    Hilt_LegalsSettingsFragment<RecyclerLayoutBinding>(), LegalsSettingController.Callback {

    @Inject lateinit var legalsSettingsController: LegalsSettingController

    @Inject lateinit var bugReporter: BugReporter

    private val viewModel: RootSettingsViewModel by activityViewModel()

    /**
     * One instance shared by all four handlers, so taps on different items draw on the same
     * throttle state.
     */
    private val firstThrottler = Throttle(1000L)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding {
        return RecyclerLayoutBinding.inflate(inflater, container, false)
    }

    override fun invalidate() {
        // withState reads the current view model state; setData then has the controller run
        // buildModels with it.
        withState(viewModel) { state: RootSettingsViewState ->
            super.invalidate()
            legalsSettingsController.setData(state)
        }
    }

    private fun setupWaitingView() {
        views.contentPanel.waitingStatusText.setText(ResourceIds.waiting_status)
        views.contentPanel.waitingStatusText.isVisible = true
    }

    private fun setupRecyclerView() {
        // Routes item taps to this fragment; the link is cleared again in onDestroyView.
        legalsSettingsController.callback = this
        views.matrixProfileRecyclerView.configureWith(legalsSettingsController, hasFixedSize = true, showDivider = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWaitingView()
        setupRecyclerView()
    }

    override fun onUserPolicyClicked() {
        // A page is opened only when tryAcquire returns Ready; any other result drops the tap.
        if (firstThrottler.tryAcquire() is Throttle.ThrottleResult.Ready) {
            requireContext().openExternalUrl(null, "https://www.company.example/en/docs/terms_of_use")
        }
    }

    override fun onPrivacyPolicyClicked() {
        // Throttled through the same instance as the other three handlers.
        if (firstThrottler.tryAcquire() is Throttle.ThrottleResult.Ready) {
            requireContext().openExternalUrl(null, "https://www.company.example/en/docs/privacy_policy")
        }
    }

    override fun onCopyrightClicked() {
        if (firstThrottler.tryAcquire() is Throttle.ThrottleResult.Ready) {
            requireContext().openExternalUrl(null, "https://company.example/en/docs/copyright_policy")
        }
    }

    override fun onCommunityClicked() {
        if (firstThrottler.tryAcquire() is Throttle.ThrottleResult.Ready) {
            requireContext().openExternalUrl(null, "https://company.example/en/docs/community_guidelines")
        }
    }

    /**
     * Detaching the callback stops the controller from calling back into this fragment after its
     * view is gone.
     */
    override fun onDestroyView() {
        legalsSettingsController.callback = null
        // Runs before super.onDestroyView, while the views binding is still used here.
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }
}
