/*
 * Shows a KeyRequestListViewModel's incomingRequests in a RecyclerView. On state changes,
 * invalidate hands the list to the injected controller, which rebuilds the rows.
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

/** The key requests page's Incoming tab: the key requests this device received. */
@AndroidEntryPoint
class IncomingKeyRequestListFragment : Hilt_IncomingKeyRequestListFragment<RecyclerLayoutBinding>() {

    @Inject lateinit var epoxyController: IncomingKeyRequestPagedController

    /**
     * fragmentViewModel scopes this view model to this fragment, so this tab keeps its own
     * instance, apart from the Outgoing tab's.
     */
    private val viewModel: KeyRequestListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.matrixProfileRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        // The injected controller lives as long as the fragment while its views are remade, so
        // each view is configured in onViewCreated and cleaned up here.
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it.incomingRequests) }
}
