/*
 * Shows a KeyRequestListViewModel's outgoingRequests in a RecyclerView through the injected
 * controller, refreshed by invalidate on state changes.
 */
package io.valleria.app.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The key requests page's Outgoing tab: the room key requests this device sent. */
@AndroidEntryPoint
class OutgoingKeyRequestListFragment : Hilt_OutgoingKeyRequestListFragment<RecyclerLayoutBinding>() {

    @Inject lateinit var epoxyController: OutgoingKeyRequestPagedController

    /**
     * fragmentViewModel makes an instance scoped to this fragment. It observes incoming requests
     * too, though this tab reads only outgoingRequests.
     */
    private val viewModel: KeyRequestListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.matrixProfileRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        // The view is remade while the fragment and controller live on, so each view is configured
        // on creation and cleaned up here, before super.
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it.outgoingRequests) }
}
