/*
 * Shows the account's pushers in a list and connects each row's remove button to the view model.
 * The fragment is the controller's listener while its view lives. It passes every state to the
 * controller on invalidate, and opens an error dialog when a removal fails.
 */
package io.valleria.app.features.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.chat.api.session.pushers.Pusher
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The push gateways that the homeserver sends the account's notifications to. */
@AndroidEntryPoint
class PushGatewaysFragment : Hilt_PushGatewaysFragment<RecyclerLayoutBinding>(), PushGatewayItemInteractions {

    @Inject lateinit var epoxyController: PushGateWayController

    private val viewModel: PushGatewaysViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.s4_push_gateways_title)
        // Set before the list is configured, so rows built from the first data already carry the
        // listener.
        epoxyController.interactionListener = this
        views.matrixProfileRecyclerView.configureWith(epoxyController)
        viewModel.observeViewEvents {
            when (it) {
                is PushGatewayViewEvents.RemovePusherFailed -> displayErrorDialog(it.cause)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the controller, which can outlive the view, keeps no reference to this
        // fragment.
        epoxyController.interactionListener = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Each state is handed over whole, and the controller rebuilds its rows from it.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onRemovePushTapped(pusher: Pusher) = viewModel.handle(PushGatewayAction.RemovePusher(pusher))
}
