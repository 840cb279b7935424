/*
 * Hosts the legals list. The fragment gives LegalsViewModel's state to LegalsController on each
 * invalidate and serves the controller's taps. A policy opens its URL outside the app. The
 * third-party notice calls flavorLegals.register with the activity. Retry sends Refresh, which
 * reloads the identity server's policies.
 */
package io.valleria.app.features.settings.legals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.push.PushSupport
import javax.inject.Inject

/** The legals page of Help & About: each policy opens its page. */
@AndroidEntryPoint
class LegalsFragment : Hilt_LegalsFragment<RecyclerLayoutBinding>(), LegalsController.Listener {

    @Inject lateinit var controller: LegalsController
    @Inject lateinit var flavorLegals: PushSupport

    private val viewModel: LegalsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the list is configured and cleared in onDestroyView, before cleanup, so taps
        // only reach a fragment whose view exists.
        controller.callback = this
        views.matrixProfileRecyclerView.configureWith(controller)
    }

    override fun onDestroyView() {
        controller.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Called by Mavericks on each state change, and setData rebuilds the rows.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun openPolicy(policy: ServerPolicy) = requireContext().openExternalUrl(policy.url)

    override fun openThirdPartyNotice() = flavorLegals.register(requireActivity())

    override fun onRetry() = viewModel.handle(LegalsAction.Refresh)
}
