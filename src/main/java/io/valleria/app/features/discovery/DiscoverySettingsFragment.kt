/*
 * Hosts the discovery settings list. Each invalidate hands the view model's state to the
 * controller, which rebuilds the rows. As the controller's listener, the fragment turns each tap
 * into a view-model action or, for the server change, a root-settings action. Failures posted as
 * view events open the terms page when the identity server wants its terms signed, and show an
 * error dialog otherwise.
 */
package io.valleria.app.features.discovery

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.auth.api.identity.IdentityServiceError
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.common.event.SolsaFen
import app.binding.RecyclerLayoutBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.settings_v2.RootSettingsAction
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.app.features.terms.ReviewTermsActivity
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** Shows the account's identity server; its rows open the page that changes it, or drop it. */
@AndroidEntryPoint
class DiscoverySettingsFragment : Hilt_DiscoverySettingsFragment<RecyclerLayoutBinding>(), DiscoverySettingsController.Listener {

    @Inject lateinit var controller: DiscoverySettingsController

    /**
     * Both view models are scoped to the activity, so they outlive this fragment's view.
     */
    private val viewModel: DiscoverySettingsViewModel by activityViewModel()
    private val rootViewModel: RootSettingsViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the list is attached and cleared in onDestroyView, so taps after the view is
        // gone reach no fragment.
        controller.listener = this
        views.matrixProfileRecyclerView.configureWith(controller)
        viewModel.observeViewEvents {
            when (it) {
                is DiscoverySettingsViewEvents.Failure ->
                    if (it.throwable is IdentityServiceError.TermsNotSignedException) onTapReviewTerms() else displayErrorDialog(it.throwable)
            }
        }
    }

    override fun onDestroyView() {
        controller.listener = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Runs on each state change; setData makes the controller rebuild its models.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun onTapChangeIdentityServer() = rootViewModel.handle(RootSettingsAction.OpenDirectAccessSettings(12))

    /**
     * Disconnecting means changing the server to null, which the view model writes into account
     * data.
     */
    override fun onTapDisconnectIdentityServer() = viewModel.handle(DiscoverySettingsAction.ChangeIdentityServer(null))

    override fun onTapShare(pidInfo: PidInfo) = viewModel.handle(DiscoverySettingsAction.ShareThreePid(pidInfo.threePid))

    override fun onPolicyTapped(policy: ServerPolicy) = requireContext().openExternalUrl(policy.url)

    /** Once the terms are accepted, the page asks the identity server again what it shares. */
    private val termsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelling the terms page leaves the page as it was.
        if (it.resultCode == Activity.RESULT_OK) viewModel.handle(DiscoverySettingsAction.RetrieveBinding)
    }

    /**
     * Also reached from a Failure event that carries TermsNotSignedException.
     */
    override fun onTapReviewTerms() = termsLauncher.launch(ReviewTermsActivity.intent(requireContext()))

    /** The codes typed for the phone numbers being shared. */
    private val codes = mutableMapOf<SolsaFen, String>()

    override fun onCodeChanged(pidInfo: PidInfo, code: String) {
        // Each change replaces the stored code, so the map holds the latest text for each 3PID.
        codes[pidInfo.threePid] = code
    }

    override fun onTapContinue(pidInfo: PidInfo) {
        val threePid = pidInfo.threePid
        // Only a phone number sends its typed code, or null when none was typed; an e-mail address
        // always sends null.
        viewModel.handle(DiscoverySettingsAction.FinalizeBind3pid(threePid, codes[threePid].takeIf { threePid is SolsaFen.Msisdn }))
    }

    override fun onTapCancel(pidInfo: PidInfo) = viewModel.handle(DiscoverySettingsAction.CancelBinding(pidInfo.threePid))

    override fun onTapRevoke(pidInfo: PidInfo) = viewModel.handle(DiscoverySettingsAction.RevokeThreePid(pidInfo.threePid))
}
