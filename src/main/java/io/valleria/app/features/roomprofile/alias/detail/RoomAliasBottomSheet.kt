/*
 * Shows a bottom sheet with the actions for one room address and passes the chosen action to the
 * activity. The sheet's view model supplies the state, and invalidate pushes it into the
 * controller, which builds the rows. A row's click goes through the controller's listener, which
 * this sheet points at the activity-scoped shared action view model before dismissing itself. The
 * listener and adapter are cleared again when the view is destroyed.
 */
package io.valleria.app.features.roomprofile.alias.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint

/** The actions on one of the room's addresses; the chosen one goes to the page of addresses. */
@AndroidEntryPoint
class RoomAliasBottomSheet : Hilt_RoomAliasBottomSheet<RecyclerBinding>() {

    /**
     * Both lateinit fields must be assigned before onViewCreated, which reads them.
     */
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    lateinit var controller: RoomAliasBottomSheetController

    private val viewModel: RoomAliasBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedActionViewModel = activityViewModelProvider.get(RoomAliasBottomSheetSharedActionViewModel::class.java)
        controller.labels = { getString(it) }
        // The action is posted before dismiss, so it is already on its way to the page of
        // addresses when the sheet closes.
        controller.listener = { action ->
            sharedActionViewModel.post(action)
            dismiss()
        }
        views.recyclerView.setRecycledViewPool(sharedViewPool)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
    }

    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    companion object {
        fun newInstance(alias: String, isPublished: Boolean, isMainAlias: Boolean, isLocal: Boolean, canEditCanonicalAlias: Boolean) =
            RoomAliasBottomSheet().apply {
                // The state's secondary constructor turns these args into the sheet's initial
                // state.
                setArguments(RoomAliasBottomSheetArgs(alias, isPublished, isMainAlias, isLocal, canEditCanonicalAlias))
            }
    }
}
