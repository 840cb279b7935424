/*
 * Shows a list of networks in a bottom sheet recycler view, built by an Epoxy controller from the
 * Mavericks view model state. Each state change rebuilds the rows through invalidate. Tapping a
 * row calls back through the controller's listener. The choice is then posted on an
 * activity-scoped shared view model and the parent sheet is closed. onViewCreated has to run
 * before any tap, because it sets the listener and gets the shared view model.
 */
package io.valleria.app.features.bindthird.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerViewBinding
import io.valleria.app.features.bindthird.bottomSheetRecyclerView
import io.valleria.chat.api.session.room.model.ChainInfo
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.utils.DimensionConverter
import javax.inject.Inject

@AndroidEntryPoint
class NetworkListFragment :
    Hilt_NetworkListFragment<RecyclerViewBinding>(), NetworkListEpoxyController.InteractionListener {

    @Inject
    lateinit var dimensionConverter: DimensionConverter

    @Inject
    lateinit var epoxyController: NetworkListEpoxyController

    private val viewModel: NetworkListViewModel by fragmentViewModel()

    private lateinit var sharedActionViewModel: NetworkListSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RecyclerViewBinding.inflate(inflater, container, false)

    /**
     * Mavericks calls this on each state change, and the whole state goes to the controller, so
     * rows reflect both the list and the selected name.
     */
    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }

    override fun onNetworkSelected(network: ChainInfo) {
        // Posts before dismissing, so observers in the activity get the choice even as the sheet
        // closes.
        sharedActionViewModel.post(NetworkListSharedAction.UpdateSelectNetwork(network))
        (parentFragment as? SelectNetworkBottomSheet)?.dismiss()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view binding is still reachable.
        views.bottomSheetRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other screens in the same activity get this instance and see
        // the posted action.
        sharedActionViewModel = activityViewModelProvider.get(NetworkListSharedActionViewModel::class.java)
        // 16 dp of padding at top and bottom only, converted to pixels.
        views.bottomSheetRecyclerView.setPadding(0, dimensionConverter.dpToPx(16), 0, dimensionConverter.dpToPx(16))
        views.bottomSheetRecyclerView.configureWith(epoxyController, hasFixedSize = false)
        epoxyController.interactionListener = this
    }

}
